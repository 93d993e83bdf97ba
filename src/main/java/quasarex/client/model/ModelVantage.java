/*
 * Defines a static body model as one "body" part with twenty boxes and five rotated children.
 * createBodyLayer builds it, and the constructor fetches the part from the baked root under the
 * same name "body". Rendering draws it with the caller's pose, light, overlay and tint. The
 * animation hook is empty, so nothing moves after construction.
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

public class ModelVantage<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lijms_expanse", "model_vantage"), "main");
    public final ModelPart body;

    public ModelVantage(ModelPart root) {
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // As with the other vehicle layers, the (-19, 24, 19) offset moves x 19, the middle of the
        // 3 to 35 span, to the origin, and lifts y so that -17 becomes 7. The three front boxes
        // cover x 3 to 10, 10 to 28 and 28 to 35 at z -50 to -27. They butt against the 43-deep
        // main box, which starts at z -27.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(1, 187).m_171488_(3.0F, -17.0F, -50.0F, 7.0F, 12.0F, 23.0F, new CubeDeformation(0.0F))
                .m_171514_(61, 179).m_171488_(10.0F, -16.0F, -50.0F, 18.0F, 11.0F, 23.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 144).m_171488_(28.0F, -17.0F, -50.0F, 7.0F, 12.0F, 23.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(3.0F, -17.0F, -27.0F, 32.0F, 12.0F, 43.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 137).m_171488_(3.0F, -18.0F, -13.0F, 32.0F, 13.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 0).m_171488_(3.0F, -18.0F, -27.0F, 32.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 66).m_171488_(2.0F, -16.0F, -29.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 65).m_171488_(0.0F, -16.5F, -29.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 65).m_171488_(36.0F, -16.5F, -29.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 65).m_171488_(35.0F, -16.0F, -29.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(116, 243).m_171488_(5.0F, -17.0F, -9.0F, 28.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(-1, 90).m_171488_(14.0F, -17.0F, -44.0F, 10.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(108, 42).m_171488_(3.0F, -18.0F, 16.0F, 32.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(147, 28).m_171488_(3.0F, -25.0F, -27.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(147, 28).m_171488_(34.0F, -25.0F, -27.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 52).m_171488_(3.0F, -26.0F, -27.0F, 32.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 52).m_171488_(3.0F, -26.0F, -27.0F, 32.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(147, 28).m_171488_(3.0F, -25.0F, -27.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(147, 28).m_171488_(34.0F, -25.0F, -27.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 55).m_171488_(4.0F, -25.0F, -26.5F, 30.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-19.0F, 24.0F, 19.0F));

        // cube_r1 follows the same quarter-turn-about-x layout as the flattened 32×13×2 slab on
        // the other body models, but uses texture (32, 152) and pivot y -7.
        body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(32, 152).m_171488_(-22.0F, -3.0F, -1.0F, 32.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.0F, -7.0F, -23.0F, 1.5708F, 0.0F, 3.1416F));

        // cube_r2 to cube_r5 share one box and texture (161, 43) and differ only in pivot. With
        // the half turn about y, pivot (4, -5, -42) places the box at x 2 to 7 and z -48 to -35.
        // Pivot x 33 shifts it to x 31 to 36, and pivot z 7 to z 1 to 14, so together the four
        // boxes fill the four corners.
        body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(161, 43).m_171488_(-3.0F, -8.0F, -7.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.0F, -42.0F, 0.0F, 3.1416F, 0.0F));

        body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(161, 43).m_171488_(-3.0F, -8.0F, -7.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(33.0F, -5.0F, -42.0F, 0.0F, 3.1416F, 0.0F));

        body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(161, 43).m_171488_(-3.0F, -8.0F, -7.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(33.0F, -5.0F, 7.0F, 0.0F, 3.1416F, 0.0F));

        body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(161, 43).m_171488_(-3.0F, -8.0F, -7.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.0F, 7.0F, 0.0F, 3.1416F, 0.0F));

        // The 256 by 256 sheet must hold offsets as far as (161, 43) and (116, 243) plus their box
        // sizes.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
