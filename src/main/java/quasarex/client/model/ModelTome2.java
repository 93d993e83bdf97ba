/*
 * Builds and animates a two-part winged model. createBodyLayer declares "rightwing" and "leftwing"
 * with their boxes and poses, and the constructor fetches those same parts by name from the baked
 * root, so the names in both places must stay identical. Each frame the animation hook swings the
 * wings from the entity's limb motion, and the render hook draws both with the caller's pose
 * stack, buffer, light, overlay and tint.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelTome2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lijms_expanse", "model_tome_2"), "main");
	public final ModelPart rightwing;
	public final ModelPart leftwing;

	public ModelTome2(ModelPart root) {
		this.rightwing = root.m_171324_("rightwing");
		this.leftwing = root.m_171324_("leftwing");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both wings share one pivot and the same 0.7854 (about π/4) pitch. They differ only in
		// their child cube's side and in its opposite ±0.7854 roll, which nearly mirrors one wing
		// onto the other.
		PartDefinition rightwing = partdefinition.m_171599_("rightwing", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.45F, 15.6F, 5.0F, -0.7854F, 0.0F, 0.0F));

		// Each wing pairs a 1×0×8 strip with a 5×1×8 slab; the strip's zero height makes it a flat
		// panel with no thickness.
		rightwing.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-5.0F, -2.0F, -4.0F, 1.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-4.0F, -2.0F, -4.0F, 5.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.65F, 2.0711F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition leftwing = partdefinition.m_171599_("leftwing", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.45F, 15.6F, 5.0F, -0.7854F, 0.0F, 0.0F));

		leftwing.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(18, 18).m_171488_(4.0F, -2.0F, -4.0F, 1.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 9).m_171488_(-1.0F, -2.0F, -4.0F, 5.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.75F, 2.0711F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// The 64 by 64 sheet has to cover every texture offset used above, such as (18, 18) and
		// (0, 9), plus the size of its box.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Flap the wings around their z axis while the entity moves
		this.rightwing.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.leftwing.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the two top-level wings are drawn here; their cube children come along because
		// createBodyLayer added them under each wing.
		rightwing.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftwing.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
