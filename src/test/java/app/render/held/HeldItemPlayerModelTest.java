/*
 * Checks the arm and head angles that HeldItemPlayerModel sets when the local player is drawn
 * holding a gun, grenade or radio, and how the head follows the mouse on the main menu. Each test
 * draws through the entity render dispatcher into a sink that discards geometry, then reads the
 * model back from the player's renderer and compares rotations within 1e-4. Expected values repeat
 * the idle wobble, sine terms driven by time(). After each test the hand is emptied, firing ticks
 * reset and the screen closed.
 */
package app.render.held;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.client.ClientTicks;
import bf.player.PlayerData;
import bf.store.MainMenuScreen;

import com.cyvovia.bf.common.registry.ItemsBF;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class HeldItemPlayerModelTest {
	/**
	 * A vertex sink that accepts and discards everything, so drawing runs fully without producing
	 * output.
	 */
	private static final IVertexBuilder NOTHING = new IVertexBuilder() {
		@Override
		public IVertexBuilder func_225582_a_(double x, double y, double z) {
			return this;
		}

		@Override
		public void func_181675_d() {
		}
	};

	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	@AfterEach
	void emptyHand() {
		Launcher.onClient(() -> {
			Launcher.clientPlayer().func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			PlayerData.get(Launcher.clientPlayer()).setFiringTicks(0);
			Minecraft.func_71410_x().func_147108_a(null);
		});
	}

	/** Draws the local player holding the item, as the game draws players, and returns the model. */
	private static HeldItemPlayerModel<?> drawHolding(Item item) {
		ClientPlayerEntity player = Launcher.clientPlayer();
		// A null item means an empty hand.
		player.func_184611_a(Hand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item));
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_175598_ae().func_229084_a_(player, 0, 0, 0, 0.0F, 1.0F, new MatrixStack(), type -> NOTHING, 0);
		// Fetches the model of the renderer for this player; its part angles still hold the pose
		// from the draw just made.
		return (HeldItemPlayerModel<?>) ((PlayerRenderer) mc.func_175598_ae().func_78713_a(player)).func_217764_d();
	}

	private static float time() {
		// Each entity id shifts the phase by 200 ticks; for example, id 1 at tick 10 gives 210.
		return ClientTicks.ticks + Launcher.clientPlayer().func_145782_y() * 200;
	}

	private static void assertAngles(ModelRenderer part, double x, double y, double z) {
		assertEquals(x, part.field_78795_f, 1e-4);
		assertEquals(y, part.field_78796_g, 1e-4);
		assertEquals(z, part.field_78808_h, 1e-4);
	}

	@Test
	void gunHeldAtRestThenRaisedWhileFiring() {
		Launcher.onClient(() -> {
			float t = time();
			double wobbleX = 0.05 * Math.sin(t / 50.0F), wobbleY = 0.05 * Math.sin(t / 45.0F), wobbleZ = 0.05 * Math.sin(t / 35.0F);
			HeldItemPlayerModel<?> model = drawHolding(ItemsBF.gun_colt);
			// At rest the right arm sits at -0.5, -1.2, -0.4 plus the wobble; the left arm's X
			// wobble is mirrored.
			assertAngles(model.field_178723_h, -0.5 + wobbleX, -1.2 + wobbleY, -0.4 + wobbleZ);
			assertAngles(model.field_178724_i, -0.4 - wobbleX, -0.5 + wobbleY, 0.6 + wobbleZ);
			assertAngles(model.field_178732_b, -0.5 + wobbleX, -1.2 + wobbleY, -0.4 + wobbleZ);

			// 40 firing ticks switch the model to the raised aiming pose.
			PlayerData.get(Launcher.clientPlayer()).setFiringTicks(40);
			model = drawHolding(ItemsBF.gun_colt);
			ModelRenderer head = model.field_78116_c;
			// Aiming rolls the head to -0.4.
			assertEquals(-0.4, head.field_78808_h, 1e-4);
			// the arms take the head's tilt from before the aim tilts it
			assertAngles(model.field_178723_h, head.field_78795_f - 1.6 + wobbleX, head.field_78796_g + wobbleY, wobbleZ);
			assertAngles(model.field_178724_i, head.field_78795_f - 1.6 - wobbleX, head.field_78796_g + 0.9 + wobbleY, wobbleZ);
		});
	}

	@Test
	void grenadeIsWoundUpAndRadioHeldToTheEar() {
		Launcher.onClient(() -> {
			HeldItemPlayerModel<?> model = drawHolding(ItemsBF.grenade_frag_mk2);
			ModelRenderer head = model.field_78116_c;
			// The grenade winds the right arm back 2.6 from the head's pitch, with a -0.2 roll and
			// no wobble.
			assertAngles(model.field_178723_h, head.field_78795_f - 2.6, head.field_78796_g, -0.2);
			assertEquals(head.field_78795_f - 1.6, model.field_178724_i.field_78795_f, 1e-4);
			model = drawHolding(ItemsBF.grenade_frag_type94);
			assertAngles(model.field_178723_h, head.field_78795_f - 2.6, head.field_78796_g, -0.2);

			model = drawHolding(ItemsBF.equipment_item_radio);
			// The radio raises the arm 1.2 from the head's pitch and rolls it 0.8.
			assertAngles(model.field_178723_h, head.field_78795_f - 1.2, head.field_78796_g, 0.8);
		});
	}

	@Test
	void onTheMainMenuTheLocalHeadFollowsTheMouse() {
		Launcher.onClient(() -> {
			Minecraft mc = Minecraft.func_71410_x();
			drawHolding(null);
			mc.func_147108_a(new MainMenuScreen());
			mc.field_71417_B.mouseX = 100;
			mc.field_71417_B.mouseY = 50;
			// Drawing the menu poses the model from the mouse fields set just above.
			mc.field_71462_r.func_230430_a_(new MatrixStack(), 50, 25, 0.0F);
			HeldItemPlayerModel<?> model = (HeldItemPlayerModel<?>) ((PlayerRenderer) mc.func_175598_ae().func_78713_a(Launcher.clientPlayer())).func_217764_d();
			float t = time();
			// the scaled window is 427 x 240
			assertEquals(Math.sin(t / 45.0F) / 8 - (240 - 50) / 1000.0, model.field_78116_c.field_78795_f, 1e-4);
			// Yaw: a wobble over 2 plus (427 - 100) / 1000 = 0.327.
			assertEquals(Math.sin(t / 65.0F) / 2 + (427 - 100) / 1000.0, model.field_78116_c.field_78796_g, 1e-4);
			// The second part must share the head's yaw.
			assertEquals(model.field_78116_c.field_78796_g, model.field_178720_f.field_78796_g, 1e-6);
		});
	}
}
