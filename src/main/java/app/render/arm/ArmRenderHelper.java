package app.render.arm;

import app.render.held.HeldItemPlayerModel;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws a player's gear on a posed body: the worn armour on the two armour models and the item in
 * the main hand at the right hand of the base model. The caller copies its pose into all three
 * models first.
 */
public class ArmRenderHelper {
	// The armour models are the same for every helper, so building one each frame costs nothing.
	private static final BipedModel<LivingEntity> OUTER_ARMOUR = new BipedModel<>(1.0F);
	private static final BipedModel<LivingEntity> INNER_ARMOUR = new BipedModel<>(0.5F);

	/** Helmet, chestplate and boots. */
	public final BipedModel<?> overlayModel = OUTER_ARMOUR;
	/** The body the gear is placed on: the renderer's own model. */
	public final BipedModel<?> baseModel;
	/** Leggings. */
	public final BipedModel<?> layerModel = INNER_ARMOUR;

	private final boolean slim;

	public ArmRenderHelper(IEntityRenderer<?, ?> renderer, HeldItemPlayerModel<?> model, boolean slim) {
		this.baseModel = model;
		this.slim = slim;
	}

	public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, PlayerEntity player,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Without its player the corpse has no gear to show.
		if (player == null) {
			return;
		}
		renderArmour(matrixStack, buffer, packedLight, player.func_184582_a(EquipmentSlotType.HEAD), overlayModel, EquipmentSlotType.HEAD);
		renderArmour(matrixStack, buffer, packedLight, player.func_184582_a(EquipmentSlotType.CHEST), overlayModel, EquipmentSlotType.CHEST);
		renderArmour(matrixStack, buffer, packedLight, player.func_184582_a(EquipmentSlotType.LEGS), layerModel, EquipmentSlotType.LEGS);
		renderArmour(matrixStack, buffer, packedLight, player.func_184582_a(EquipmentSlotType.FEET), overlayModel, EquipmentSlotType.FEET);

		ItemStack held = player.func_184614_ca();
		ModelRenderer arm = this.baseModel.field_178723_h;
		if (!held.func_190926_b() && arm.field_78806_j) {
			matrixStack.func_227860_a_();
			// From the shoulder, turned with the arm, down to the hand.
			matrixStack.func_227861_a_(arm.field_78800_c / 16.0F, arm.field_78797_d / 16.0F, arm.field_78798_e / 16.0F);
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(arm.field_78808_h)));
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(arm.field_78796_g)));
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(arm.field_78795_f)));
			matrixStack.func_227861_a_((this.slim ? -0.5F : -1.0F) / 16.0F, 0.625F, -0.125F);
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
			Minecraft.func_71410_x().func_175599_af().func_229110_a_(held, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND,
					packedLight, 655360, matrixStack, buffer);
			matrixStack.func_227865_b_();
		}
	}

	/**
	 * Draws one armour piece with only the parts of its slot that the pose shows.
	 */
	private static void renderArmour(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, ItemStack stack,
			BipedModel<?> model, EquipmentSlotType slot) {
		if (!(stack.func_77973_b() instanceof ArmorItem) || ((ArmorItem) stack.func_77973_b()).func_185083_B_() != slot) {
			return;
		}
		ModelRenderer[] parts = {model.field_78116_c, model.field_178720_f, model.field_78115_e, model.field_178723_h,
				model.field_178724_i, model.field_178721_j, model.field_178722_k};
		boolean[] shown = new boolean[parts.length];
		for (int i = 0; i < parts.length; i++) {
			shown[i] = parts[i].field_78806_j;
		}
		boolean head = slot == EquipmentSlotType.HEAD;
		boolean body = slot == EquipmentSlotType.CHEST || slot == EquipmentSlotType.LEGS;
		boolean arms = slot == EquipmentSlotType.CHEST;
		boolean legs = slot == EquipmentSlotType.LEGS || slot == EquipmentSlotType.FEET;
		boolean[] inSlot = {head, head, body, arms, arms, legs, legs};
		for (int i = 0; i < parts.length; i++) {
			parts[i].field_78806_j = shown[i] && inSlot[i];
		}

		String material = ((ArmorItem) stack.func_77973_b()).func_200880_d().func_200897_d();
		String domain = material.contains(":") ? material.substring(0, material.indexOf(':')) : "minecraft";
		String name = material.substring(material.indexOf(':') + 1);
		ResourceLocation texture = new ResourceLocation(domain, "textures/models/armor/" + name + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png");
		model.func_225598_a_(matrixStack, buffer.getBuffer(model.func_228282_a_(texture)), packedLight, 655360, 1.0F, 1.0F, 1.0F, 1.0F);

		for (int i = 0; i < parts.length; i++) {
			parts[i].field_78806_j = shown[i];
		}
	}
}
