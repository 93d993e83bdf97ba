/*
 * Builds and draws a fixed, single-part model for a blade-shaped entity. createBodyLayer places
 * every box under one "blade" part on a 64×64 texture. The constructor fetches that part by the
 * same name from the root, and m_7695_ draws only it. m_6973_ is empty, so the pose set in the
 * layer is all the model ever shows.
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

public class ModelBladeAmmo<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lijms_expanse", "model_blade_ammo"), "main");
	public final ModelPart blade;

	public ModelBladeAmmo(ModelPart root) {
		// The name must match the one given in createBodyLayer; the whole blade, including its
		// cube_r1 child, hangs under this one part.
		this.blade = root.m_171324_("blade");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Eleven 1-wide columns step one unit in y each, with their z ranges shifting one unit per
		// step, forming a diagonal staircase: the column at y 0.364 spans z -1.0503 to 4.9497, the
		// one at -0.636 spans -2.0503 to 3.9497. The part is turned 90° about y (1.5708) and 45°
		// about z (0.7854).
		PartDefinition blade = partdefinition.m_171599_("blade", CubeListBuilder.m_171558_().m_171514_(36, 25).m_171488_(0.0F, 3.364F, 1.9497F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 14).m_171488_(0.0F, 1.364F, -0.0503F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 34).m_171488_(0.0F, 2.364F, 0.9497F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 32).m_171488_(0.0F, 0.364F, -1.0503F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(0.0F, -0.636F, -2.0503F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 7).m_171488_(0.0F, -1.636F, -3.0503F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 32).m_171488_(0.0F, -2.636F, -4.0503F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 39).m_171488_(0.0F, -3.636F, -4.0503F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 39).m_171488_(0.0F, -4.636F, -4.0503F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 28).m_171488_(0.0F, -5.636F, -4.0503F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 39).m_171488_(0.0F, -6.636F, -4.0503F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-1.0F, 22.0F, -1.0F, 0.0F, 1.5708F, 0.7854F));

		// Two flat 16×16 planes with zero x thickness; with the child's x offset of 1 they sit at
		// x 1.0001 and -0.0001, just outside the columns' faces at 0 and 1, so neither plane
		// coincides with a box face.
		blade.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, -16).m_171488_(0.0001F, -15.75F, -8.0F, 0.0F, 16.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, -16).m_171488_(-1.0001F, -15.75F, -8.0F, 0.0F, 16.0F, 16.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(1.0F, -0.636F, 8.6997F, 1.5708F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T Entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		blade.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
