// Stand-in for the game's net.minecraft.client.model.PigModel: a pig's head, body and four legs.
package net.minecraft.client.model;

import java.util.List;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class PigModel<T extends Entity> extends EntityModel<T> {
	private final List<ModelPart> parts;

	public PigModel(ModelPart root) {
		this.parts = Stream.of("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg").map(root::m_171324_).toList();
	}

	/** The head follows the look. */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head turns here; the game's pig model also swings its four legs with limbSwing,
		// which this stub ignores.
		parts.get(0).f_104204_ = (float) Math.toRadians(netHeadYaw);
		parts.get(0).f_104203_ = (float) Math.toRadians(headPitch);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelPart part : parts)
			part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
