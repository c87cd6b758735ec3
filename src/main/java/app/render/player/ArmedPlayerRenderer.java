/*
 * Draws an ArmedPlayerEntity as a posed player figure plus layered arm models. The renderer owns a
 * wide-arm and a slim-arm HeldItemPlayerModel and picks one per call from the player's skin type,
 * guessing from the UUID when no network entry exists. Each call hides parts, pushes a matrix,
 * turns the figure sideways by facing, writes a fixed pose with swing offsets into the chosen
 * model, and copies it into the three models of an ArmRenderHelper built from the local player's
 * renderer. It then draws both, pops, and restores visibility. The engine's render and texture
 * entry points both route to the methods here.
 */
package app.render.player;

import app.render.arm.ArmRenderHelper;
import app.render.held.HeldItemPlayerModel;
import bf.misc.ArmedPlayerEntity;
import bf.render.SkinTextures;
import bf.web.PoseCopier;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

public class ArmedPlayerRenderer extends EntityRenderer<ArmedPlayerEntity> {
    private final HeldItemPlayerModel    wideModel = new HeldItemPlayerModel<>(0.0f, false);
    private final HeldItemPlayerModel     slimModel = new HeldItemPlayerModel<>(0.0f, true);
    Minecraft mc = Minecraft.func_71410_x();
    
    /**
     * Replaced by a new helper on every renderArmedPlayer call, so it only ever holds the last
     * frame's helper.
     */
    private ArmRenderHelper armRenderer;
    
    public ArmedPlayerRenderer(EntityRendererManager renderManager) {
        super(renderManager);
        this.wideModel.field_217114_e=false;
        this.slimModel.field_217114_e = false;
    }
    
    // Poses the model to the state of the ArmedPlayer entity provided
    // then passes the entity to a player renderer instance which renders it
    public void renderArmedPlayer(ArmedPlayerEntity apEntity, float entityYaw, float partialTicks, MatrixStack matrixStackIn, 
        IRenderTypeBuffer bufferIn, int light) {
        
        //sets what body parts are drawn
        if (apEntity.partVisibilityOverride) {
            // These flags change both models; the head takes its hat with it. The end of
            // renderArmedPlayer sets them all back to true, so without the override every part is drawn.
            wideModel.field_178721_j.field_78806_j= slimModel.field_178721_j.field_78806_j=   !apEntity.hideLegs;
            wideModel.field_178722_k.field_78806_j= slimModel.field_178722_k.field_78806_j=   !apEntity.hideLegs;
            wideModel.field_178723_h.field_78806_j= slimModel.field_178723_h.field_78806_j=  !apEntity.hideRightArm;
            wideModel.field_178724_i.field_78806_j= slimModel.field_178724_i.field_78806_j= !apEntity.hideLeftArm;
            wideModel.field_78116_c.field_78806_j = wideModel.field_178720_f.field_78806_j = slimModel.field_78116_c.field_78806_j = slimModel.field_178720_f.field_78806_j = !apEntity.hideHead;
        }
        // The end of the method sets these four layers back to true, so they must be hidden again
        // on every call.
        wideModel.field_178734_a.field_78806_j= slimModel.field_178734_a.field_78806_j= false;
        wideModel.field_178732_b.field_78806_j= slimModel.field_178732_b.field_78806_j= false;
        wideModel.field_178733_c.field_78806_j= slimModel.field_178733_c.field_78806_j= false;
        wideModel.field_178731_d.field_78806_j= slimModel.field_178731_d.field_78806_j= false;

        // This calls EntityRenderer's own render rather than the override below, so there is no
        // recursion, and it runs on the stack before any push.
        super.func_225623_a_(apEntity, entityYaw, partialTicks, matrixStackIn, bufferIn, light);
        
        Minecraft mc = Minecraft.func_71410_x();
        PlayerRenderer playerRenderer =  (PlayerRenderer)  mc.func_175598_ae().func_78713_a(mc.field_71439_g);
        ResourceLocation location = getSkinLocation(apEntity);
        
        boolean slim = isSlim(apEntity.getPlayerId());
        boolean left = apEntity.isFacingLeft();
       
        // The cast requires the local player renderer's model to be a HeldItemPlayerModel, or it
        // throws ClassCastException.
        this.armRenderer = new ArmRenderHelper(playerRenderer, (HeldItemPlayerModel) playerRenderer.func_217764_d(), slim);
        
        // bobbing
        float maxArmSwing = 45.0F;
        // the arms swing with the entity's vertical movement
        
        float armSwingDirection = left ? (-maxArmSwing) : maxArmSwing;
        // The value is the facing-signed 45 times (previous Y minus current Y). For a drop of 0.02
        // while facing right, 0.9 is added to every limb's X rotation.
        float armsRotationAngle = (float) (armSwingDirection * (apEntity.field_70137_T - apEntity.func_226278_cu_()));
        
        // This outer push is popped only at the very end, so the translate and rotations below
        // apply to both the figure and the helper's arms.
        matrixStackIn.func_227860_a_();
        // The figure is moved up 0.12 and shifted ±0.4 along Z by facing. It is then given a
        // quarter turn whose sign follows facing, and rotated by the entity's rotation field plus
        // 5 degrees per unit of leftArmSwing.
        matrixStackIn.func_227861_a_(0.0, 0.12, (left ? 0.4 : -0.4));
        matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229179_b_.func_229187_a_(left ? -90.0F : 90.0F)));
        matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229183_f_.func_229187_a_(apEntity.field_70177_z + 5.0f*apEntity.leftArmSwing)));
        
        if (slim) {
            slimModel.field_78116_c.field_78795_f=slimModel.field_178720_f.field_78795_f = -0.15F;
            // The head's yaw moves from -0.25 by 0.3 per unit of headTurn; pitch and roll are
            // fixed.
            slimModel.field_78116_c.field_78796_g=slimModel.field_178720_f.field_78796_g = -0.25F + 0.3F*apEntity.headTurn;
            slimModel.field_78116_c.field_78808_h=slimModel.field_178720_f.field_78808_h = -0.25F;
    
            slimModel.field_178724_i.field_78795_f =slimModel.field_178734_a.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            slimModel.field_178724_i.field_78796_g=slimModel.field_178734_a.field_78796_g = -0.25F;
            // Arm rolls use 0.7 per unit of swing and leg rolls 0.3, mirrored by sign between
            // sides. For example, rightArmSwing 1 gives a right-arm roll of 0.25 + 0.7 = 0.95.
            slimModel.field_178724_i.field_78808_h=slimModel.field_178734_a.field_78808_h = -0.25F-0.7F*apEntity.leftArmSwing;
    
            slimModel.field_178722_k.field_78795_f =slimModel.field_178733_c.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            slimModel.field_178722_k.field_78796_g=slimModel.field_178733_c.field_78796_g = -0.25F;
            slimModel.field_178722_k.field_78808_h=slimModel.field_178733_c.field_78808_h = -0.25F-0.3F*apEntity.leftLegSwing;
    
            slimModel.field_178723_h.field_78795_f =slimModel.field_178732_b.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            slimModel.field_178723_h.field_78796_g=slimModel.field_178732_b.field_78796_g = 0.25F;
            slimModel.field_178723_h.field_78808_h=slimModel.field_178732_b.field_78808_h = 0.25F+0.7F*apEntity.rightArmSwing;
    
            slimModel.field_178721_j.field_78795_f =slimModel.field_178731_d.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            slimModel.field_178721_j.field_78796_g=slimModel.field_178731_d.field_78796_g = 0.25F;
            slimModel.field_178721_j.field_78808_h=slimModel.field_178731_d.field_78808_h = 0.25F+0.3F*apEntity.rightLegSwing;
    
            // The pose is copied into all three helper models before anything is drawn, so the
            // helper's arms match this figure.
            PoseCopier.copyPose(armRenderer.overlayModel, slimModel);
            PoseCopier.copyPose(armRenderer.baseModel, slimModel);
            PoseCopier.copyPose(armRenderer.layerModel, slimModel);
            matrixStackIn.func_227860_a_();
            slimModel.func_225598_a_(matrixStackIn, bufferIn.getBuffer(slimModel.func_228282_a_(location)), light, 16777215, 1.0F, 1.0F, 1.0F, 1.0F);
            matrixStackIn.func_227865_b_();
        } else {
            wideModel.field_78116_c.field_78795_f=wideModel.field_178720_f.field_78795_f = -0.15F;
            wideModel.field_78116_c.field_78796_g=wideModel.field_178720_f.field_78796_g = -0.25F + 0.3F*apEntity.headTurn;
            wideModel.field_78116_c.field_78808_h=wideModel.field_178720_f.field_78808_h = -0.25F;
    
            wideModel.field_178724_i.field_78795_f =wideModel.field_178734_a.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            wideModel.field_178724_i.field_78796_g=wideModel.field_178734_a.field_78796_g = -0.25F;
            wideModel.field_178724_i.field_78808_h=wideModel.field_178734_a.field_78808_h = -0.25F-0.7F*apEntity.leftArmSwing;
    
            wideModel.field_178722_k.field_78795_f =wideModel.field_178733_c.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            wideModel.field_178722_k.field_78796_g=wideModel.field_178733_c.field_78796_g = -0.25F;
            wideModel.field_178722_k.field_78808_h=wideModel.field_178733_c.field_78808_h = -0.25F-0.3F*apEntity.leftLegSwing;
    
            wideModel.field_178723_h.field_78795_f =wideModel.field_178732_b.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            wideModel.field_178723_h.field_78796_g=wideModel.field_178732_b.field_78796_g = 0.25F;
            wideModel.field_178723_h.field_78808_h=wideModel.field_178732_b.field_78808_h = 0.25F+0.7F*apEntity.rightArmSwing;
    
            wideModel.field_178721_j.field_78795_f =wideModel.field_178731_d.field_78795_f = (left ? -0.1F : 0.1F) + armsRotationAngle;
            wideModel.field_178721_j.field_78796_g=wideModel.field_178731_d.field_78796_g = 0.25F;
            wideModel.field_178721_j.field_78808_h=wideModel.field_178731_d.field_78808_h = 0.25F+0.3F*apEntity.rightLegSwing;
    
            PoseCopier.copyPose(armRenderer.overlayModel, wideModel);
            PoseCopier.copyPose(armRenderer.baseModel, wideModel);
            PoseCopier.copyPose(armRenderer.layerModel, wideModel);
            matrixStackIn.func_227860_a_();
            wideModel.func_225598_a_(matrixStackIn, bufferIn.getBuffer(wideModel.func_228282_a_(location)), light, 16777215, 1.0F, 1.0F, 1.0F, 1.0F);
            matrixStackIn.func_227865_b_();
        }
       
        matrixStackIn.func_227860_a_();
        // When hideHead is true, the helper's hat visibility is left as it already was.
        if (!apEntity.hideHead) {
            armRenderer.overlayModel.field_178720_f.field_78806_j = true;
            armRenderer.baseModel.field_178720_f.field_78806_j = true;
            armRenderer.layerModel.field_178720_f.field_78806_j = true;
        }
        armRenderer.render(matrixStackIn, bufferIn, light, apEntity.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        matrixStackIn.func_227865_b_();
        // Pops the outer push made before the translate.
        matrixStackIn.func_227865_b_();
        // Restores full visibility of both models so a later call without partVisibilityOverride
        // draws every part.
        wideModel.field_78116_c.field_78806_j=wideModel.field_178720_f.field_78806_j= slimModel.field_78116_c.field_78806_j=slimModel.field_178720_f.field_78806_j= true;
        wideModel.field_178721_j.field_78806_j=wideModel.field_178731_d.field_78806_j= slimModel.field_178721_j.field_78806_j=slimModel.field_178731_d.field_78806_j= true;
        wideModel.field_178722_k.field_78806_j=wideModel.field_178733_c.field_78806_j= slimModel.field_178722_k.field_78806_j=slimModel.field_178733_c.field_78806_j= true;
        wideModel.field_178723_h.field_78806_j=wideModel.field_178732_b.field_78806_j= slimModel.field_178723_h.field_78806_j=slimModel.field_178732_b.field_78806_j= true;
        wideModel.field_178724_i.field_78806_j=wideModel.field_178734_a.field_78806_j= slimModel.field_178724_i.field_78806_j=slimModel.field_178734_a.field_78806_j= true;
    }
    
    public boolean isSlim(UUID uuid)
    {
        // With no network entry, the parity of the UUID's hashCode decides, which keeps a stable
        // choice per player. Otherwise the reported model type is compared to "slim".
        NetworkPlayerInfo networkplayerinfo = this.mc.func_147114_u().func_175102_a(uuid);
        return networkplayerinfo == null ? (uuid.hashCode() & 1)==1 : networkplayerinfo.func_178851_f().equals("slim");
    }

    
    public ResourceLocation getSkinLocation(ArmedPlayerEntity entity) {
        return SkinTextures.getSkin(entity.getPlayerId());
    }
    
    @Override
    public ResourceLocation func_110775_a(ArmedPlayerEntity entity) {
        return this.getSkinLocation(entity);
    }

    @Override
    public void func_225623_a_(ArmedPlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer renderTypeBuffer, int light) {
        this.renderArmedPlayer(entity, entityYaw, partialTicks, matrixStackIn, renderTypeBuffer, light);
    }
}
