/*
 * Defines a humanoid model carrying a rifle. createBodyLayer lays out head, body, two arms, two
 * legs and a rifle on a 128×128 texture, and the constructor fetches those parts by name. m_6973_
 * poses only the head and legs before m_7695_ draws them, so the arms and rifle keep the fixed
 * angles set in the layer. The rifle is a root-level part, not a child of either arm, so any pose
 * given to the arms leaves it where it is.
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

public class ModelGuardianGunner<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lijms_expanse", "model_guardian_gunner"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart leftArm;
	public final ModelPart rightArm;
	public final ModelPart rightLeg;
	public final ModelPart leftLeg;
	public final ModelPart BattleRifle;
	public final ModelPart group;

	public ModelGuardianGunner(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.leftArm = root.m_171324_("leftArm");
		this.rightArm = root.m_171324_("rightArm");
		this.rightLeg = root.m_171324_("rightLeg");
		this.leftLeg = root.m_171324_("leftLeg");
		this.BattleRifle = root.m_171324_("BattleRifle");
		// group is defined under BattleRifle, not under the root, so it is looked up on that part.
		this.group = BattleRifle.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot at y -12 is where the body's top edge lands (24 + -36); the three small boxes
		// at z -5 sit just in front of the main box's front face at z -4.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(67, 4).m_171488_(-5.0F, -9.0F, -4.0F, 10.0F, 9.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 21).m_171488_(2.0F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 21).m_171488_(-2.0F, -4.0F, -5.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 21).m_171488_(-3.0F, -3.0F, -5.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, -12.0F, 2.0F));

		// With the offset of y 24, the upper box covers model y -12 to 3 and the lower one 3 to 8,
		// which is where the legs' pivots start.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -36.0F, -3.0F, 16.0F, 15.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 25).m_171488_(-7.0F, -21.0F, -2.0F, 14.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Each arm is an empty pivot at shoulder height whose box lives in a rotated child 2.5
		// units lower; at x ±10.5 a 5-wide box spans 8 to 13, just outside the body's ±8
		// half-width.
		PartDefinition leftArm = partdefinition.m_171599_("leftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(10.5F, -12.0F, 2.0F));

		leftArm.m_171599_("leftArm_r1", CubeListBuilder.m_171558_().m_171514_(52, 16).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 21.0F, 5.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 2.5F, 0.0F, -1.1252F, 0.2521F, 0.0711F));

		PartDefinition rightArm = partdefinition.m_171599_("rightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-10.5F, -12.0F, 2.0F));

		// Turned about -77° about x against the left arm's -64°, with different small y and z
		// twists, so the two arms hold different fixed angles.
		rightArm.m_171599_("rightArm_r1", CubeListBuilder.m_171558_().m_171514_(52, 42).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 21.0F, 5.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 2.5F, 0.0F, -1.3498F, -0.3924F, -0.0082F));

		// Legs pivot at their top edge, y 8, and being 16 tall reach y 24.
		partdefinition.m_171599_("rightLeg", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-3.5F, 0.0F, -3.0F, 7.0F, 16.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-3.5F, 8.0F, 2.0F));

		partdefinition.m_171599_("leftLeg", CubeListBuilder.m_171558_().m_171514_(26, 38).m_171488_(-3.5F, 0.0F, -3.0F, 7.0F, 16.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(3.5F, 8.0F, 2.0F));

		// An empty pivot turned 15° (0.2618) about y; group's offset of (8, -17, -36) then places
		// the rifle boxes relative to it.
		PartDefinition BattleRifle = partdefinition.m_171599_("BattleRifle", CubeListBuilder.m_171558_(), PartPose.m_171423_(13.0F, 18.75F, 8.75F, 0.0F, 0.2618F, 0.0F));

		// Some boxes are offset by hundredths, such as x -9.01 with width 1.02 or -8.99 with width
		// 0.95, so their faces sit just off the -9 and -8 faces of neighbouring boxes; boxes with
		// a zero dimension are flat planes.
		PartDefinition group = BattleRifle.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(55, 74).m_171488_(-9.0F, -7.7F, 19.2F, 1.0F, 5.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 77).m_171488_(-8.5F, -5.0F, 7.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 85).m_171488_(-8.5F, -4.0F, 7.0F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 77).m_171488_(-8.5F, -5.0F, 9.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 78).m_171488_(-9.01F, -6.0F, 6.0F, 1.02F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 89).m_171488_(-9.5F, -8.0F, 6.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 80).m_171488_(-9.0F, -7.0F, -16.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 69).m_171488_(-15.5F, -7.5F, 7.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 76).m_171488_(-9.0F, -9.0F, 14.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 76).m_171488_(-9.0F, -9.5F, -14.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 80).m_171488_(-8.99F, -7.0F, 15.0F, 0.95F, 1.0F, 4.2F, new CubeDeformation(0.0F))
		.m_171514_(8, 80).m_171488_(-8.99F, -5.0F, 15.0F, 0.95F, 1.0F, 4.2F, new CubeDeformation(0.0F))
		.m_171514_(25, 74).m_171488_(-10.0F, -8.5F, -14.0F, 3.0F, 3.0F, 20.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(8.0F, -17.0F, -36.0F));

		// cube_r1 and cube_r2 share texture offset (0, 69) and a 0×5×1 plane, tilted 22.5°
		// (0.3927) about z in opposite directions.
		group.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 69).m_171488_(0.5F, -4.5F, 0.0F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-6.0F, -2.0F, -8.0F, 0.0F, 0.0F, -0.3927F));

		group.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 69).m_171488_(-2.5F, -1.5F, 0.0F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.0F, -4.0F, -8.0F, 0.0F, 0.0F, 0.3927F));

		// The pivot is group's own origin, so the box coordinates alone set the grip's place and
		// the 22.5° x tilt swings it around that origin.
		group.m_171599_("Grip1_r1", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(-9.0F, 4.0F, 13.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 69).m_171488_(-9.0F, -1.0F, 12.5F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T Entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// head follows the look direction (degrees to radians)
		this.head.f_104204_ = netHeadYaw / 57.295776f;
		// For example, a headPitch of 30 gives about 0.524 radians.
		this.head.f_104203_ = headPitch / 57.295776f;

		// Both legs use the same Mth.m_14089_ term of limbSwing, with the left one negated, so
		// their angles are always equal and opposite; the 1.0f factors leave values unchanged, and
		// a limbSwingAmount of 0 sets both legs to 0.
		this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the seven root-level parts are listed; group and the _r1 parts are reached through
		// their parents.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BattleRifle.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
