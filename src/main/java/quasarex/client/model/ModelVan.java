/*
 * Defines a static body model as one "body" part with twenty boxes and two rotated children.
 * createBodyLayer builds it, the constructor retrieves the part from the baked root under the same
 * name, and rendering draws it with the caller's pose, light, overlay and tint. The animation hook
 * does nothing, so the geometry never moves relative to the entity.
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

public class ModelVan<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lijms_expanse", "model_van"), "main");
    public final ModelPart body;

    public ModelVan(ModelPart root) {
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The pose offset (-19, 24, 19) recentres the model. The 32-wide boxes run from x 3 to 35,
        // so their middle, x 19, moves to the origin, and y values rise by 24.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(6, 192).m_171488_(3.0F, -17.0F, -37.0F, 7.0F, 11.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(73, 191).m_171488_(10.0F, -18.0F, -38.0F, 18.0F, 12.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 165).m_171488_(28.0F, -17.0F, -37.0F, 7.0F, 11.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(197, 69).m_171488_(31.0F, -13.0F, -35.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(161, 43).m_171488_(31.0F, -13.0F, 1.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(161, 69).m_171488_(2.0F, -13.0F, -35.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(118, 98).m_171488_(3.0F, -30.0F, -27.0F, 32.0F, 12.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(138, 168).m_171488_(3.0F, -30.0F, -11.0F, 32.0F, 12.0F, 27.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(3.0F, -18.0F, -27.0F, 32.0F, 12.0F, 43.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 137).m_171488_(3.0F, -19.0F, -13.0F, 32.0F, 13.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 82).m_171488_(3.0F, -29.0F, -27.0F, 32.0F, 0.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 0).m_171488_(3.0F, -20.0F, -27.0F, 32.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(114, 137).m_171488_(2.0F, -19.0F, -27.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 65).m_171488_(0.0F, -21.0F, -27.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 65).m_171488_(36.0F, -21.0F, -27.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(114, 137).m_171488_(35.0F, -19.0F, -27.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(97, 210).m_171488_(5.0F, -30.0F, -9.0F, 0.0F, 21.0F, 25.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 210).m_171488_(33.0F, -30.0F, -9.0F, 0.0F, 21.0F, 25.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 235).m_171488_(5.0F, -30.0F, -9.0F, 28.0F, 21.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(175, 231).m_171488_(5.0F, -9.0F, -9.0F, 28.0F, 0.0F, 25.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-19.0F, 24.0F, 19.0F));

        // cube_r1 reuses texture (0, 137) and the 32×13×2 size of the body box at z -13. The
        // quarter turn (1.5708) about x lays it flat, so its 13-unit side runs along z and its
        // 2-unit side becomes its height.
        body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 137).m_171488_(-22.0F, -3.0F, -1.0F, 32.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.0F, -8.0F, -23.0F, 1.5708F, 0.0F, 3.1416F));

        // Half a turn about y maps local x -3..2 and z -7..6 to -2..3 and -6..7. Adding the pivot
        // (4, -5, 7) puts the box at x 2 to 7, y -13 to 0 and z 1 to 14. That is the corner left
        // open by the three body boxes, and it uses the same texture (161, 43) as the box at (31,
        // 1).
        body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(161, 43).m_171488_(-3.0F, -8.0F, -7.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.0F, 7.0F, 0.0F, 3.1416F, 0.0F));

        // The 256 by 256 sheet must hold offsets as far as (197, 69) and (175, 231) plus their box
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
