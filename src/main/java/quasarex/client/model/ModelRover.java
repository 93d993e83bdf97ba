/*
 * Builds and draws a static single-part model on a 256×256 texture. createBodyLayer puts every box
 * under one "body" part, some through rotated children, and the constructor fetches that part by
 * name. m_7695_ draws only that part, and m_6973_ is empty, so nothing is ever animated.
 */
package quasarex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelRover<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lijms_expanse", "model_rover"), "main");
	public final ModelPart body;

	public ModelRover(ModelPart root) {
		this.body = root.m_171324_("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The offset of (-19, 24, 19) recentres boxes laid out from x 0 to 38, so the 32-wide
		// boxes at x 3 span -16 to 16. The four zero-thickness planes at the end bound x 5 to 33,
		// y -19 to -10 and z -9 to 14 with a floor and four sides but no top plane.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 186).m_171488_(3.0F, -18.0F, -43.0F, 7.0F, 11.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 187).m_171488_(10.0F, -19.0F, -42.0F, 18.0F, 12.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 159).m_171488_(28.0F, -18.0F, -43.0F, 7.0F, 11.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(161, 69).m_171488_(32.0F, -13.0F, -41.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(161, 43).m_171488_(32.0F, -13.0F, 1.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(161, 69).m_171488_(1.0F, -13.0F, -41.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 98).m_171488_(3.0F, -31.0F, -27.0F, 32.0F, 12.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(3.0F, -19.0F, -27.0F, 32.0F, 12.0F, 43.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 137).m_171488_(3.0F, -20.0F, -13.0F, 32.0F, 13.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 82).m_171488_(3.0F, -30.0F, -27.0F, 32.0F, 0.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(150, 0).m_171488_(3.0F, -21.0F, -27.0F, 32.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(114, 137).m_171488_(2.0F, -20.0F, -27.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(150, 65).m_171488_(0.0F, -22.0F, -27.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(150, 65).m_171488_(36.0F, -22.0F, -27.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(114, 137).m_171488_(35.0F, -20.0F, -27.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(114, 137).m_171488_(2.0F, -22.0F, -27.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(114, 137).m_171488_(35.0F, -22.0F, -27.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(-1, 35).m_171488_(10.0F, -10.0F, -43.0F, 18.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(144, 186).m_171488_(5.0F, -10.0F, -9.0F, 28.0F, 0.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 243).m_171488_(5.0F, -19.0F, -9.0F, 28.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 232).m_171488_(5.0F, -19.0F, 14.0F, 28.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 221).m_171488_(33.0F, -19.0F, -9.0F, 0.0F, 9.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 221).m_171488_(5.0F, -19.0F, -9.0F, 0.0F, 9.0F, 23.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-19.0F, 24.0F, 19.0F));

		// Reuses the upright 32×13×2 panel's size and texture offset (0, 137), turned a quarter
		// turn about x and a half turn about z, so it no longer stands upright.
		body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 137).m_171488_(-22.0F, -3.0F, -1.0F, 32.0F, 13.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(13.0F, -9.0F, -23.0F, 1.5708F, 0.0F, 3.1416F));

		// Another 5×13×13 box, yawed -90° about y, which swaps its 5-unit and 13-unit horizontal
		// sides.
		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(161, 69).m_171488_(-3.0F, -8.0F, -7.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(22.0F, -13.0F, 19.0F, 0.0F, -1.5708F, 0.0F));

		// The half turn about y negates x and z. With the offset, box x -3..2 becomes 1..6, y
		// -8..5 becomes -13..0 and z -7..6 becomes 1..14. That is the same span as the box at x
		// 32, z 1, but on the x 1 side, matching the x 1 box at z -41.
		body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(161, 43).m_171488_(-3.0F, -8.0F, -7.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(3.0F, -5.0F, 7.0F, 0.0F, 3.1416F, 0.0F));
		// The 256×256 size has to cover the largest texture offsets used above, such as (116,
		// 243).
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	@Override
	public void m_6973_(T Entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}


}
