/*
 * Defines a static, unanimated model made of a single "body" part. createBodyLayer lays out all
 * its boxes and rotated children in one pass, and the constructor takes that part from the baked
 * root by the same name. Rendering draws it with the caller's pose, light, overlay and colour. The
 * animation hook is empty, so the boxes keep the poses built here.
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

public class ModelTractor<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("lijms_expanse", "model_tractor"), "main");
    public final ModelPart body;

    public ModelTractor(ModelPart root) {
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Box coordinates are local to the body pose offset (-19, 24, 19). The 12-wide main box
        // spans x 13 to 25, centred on 19, so the offset brings its centre to x 0. Its y range of
        // -19 to -5 lands at 5 to 19.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(13.0F, -19.0F, -54.0F, 12.0F, 14.0F, 27.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 41).m_171488_(27.0F, -17.0F, -25.0F, 5.0F, 17.0F, 17.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 67).m_171488_(11.0F, -25.0F, -13.0F, 16.0F, 13.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 91).m_171488_(11.0F, -21.0F, -27.0F, 16.0F, 16.0F, 21.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 1).m_171488_(25.0F, -17.0F, -51.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 1).m_171488_(11.0F, -17.0F, -51.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-19.0F, 24.0F, 19.0F));

        body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(78, 0).m_171488_(3.0F, -3.0F, -1.0F, 16.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -22.25F, -29.25F, 1.1781F, 0.0F, 0.0F));

        body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171488_(-14.0F, -3.0F, -1.0F, 16.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.0F, -18.0F, -24.0F, 1.5708F, 0.0F, 3.1416F));

        // Boxes that need a rotation are added as child parts with their own pose. Turning
        // cube_r3's local x -3..2 and z -11..6 half a turn (3.1416) about y gives x -2..3 and z
        // -6..11. The pivot (8, -5, -19) then places it at x 6 to 11, y -17 to 0 and z -25 to -8.
        // That exactly mirrors the body's 5×17×17 box at x 27 to 32 across x 19, using the same
        // texture (0, 41).
        body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.0F, -12.0F, -11.0F, 5.0F, 17.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -5.0F, -19.0F, 0.0F, 3.1416F, 0.0F));

        // cube_r4 and cube_r5 use an identical box and texture and differ only in pivot x (10
        // versus 27), forming a matched pair at z -44.
        body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(44, 41).m_171488_(-3.0F, -8.0F, -6.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -5.0F, -44.0F, 0.0F, 3.1416F, 0.0F));

        body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(44, 41).m_171488_(-3.0F, -8.0F, -6.0F, 5.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(27.0F, -5.0F, -44.0F, 0.0F, 3.1416F, 0.0F));

        // The 128 by 128 sheet must hold offsets as far as (78, 0) and (54, 91) plus their box
        // sizes.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
