/*
 * Copies one biped model's pose onto another. It copies three model-wide values, then, for the
 * head, the head overlay and each arm and leg, the visibility flag and three rotation angles. When
 * the destination is a player model, each limb's overlay part gets the same values as the limb, so
 * the overlay follows the copied pose. The source's overlay parts are never read, so any biped
 * model can be the source.
 */
package bf.web;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;

public class PoseCopier {
	public static void copyPose(BipedModel<?> dest, BipedModel<?> from) {
		dest.field_228270_o_ = from.field_228270_o_;
		dest.field_217112_c = from.field_217112_c;
		dest.field_205061_a = from.field_205061_a;

		// For each part, field_78806_j is the visibility flag and the other three fields are the
		// rotation angles around x, y and z.
		dest.field_78116_c.field_78806_j = from.field_78116_c.field_78806_j;
		dest.field_78116_c.field_78795_f = from.field_78116_c.field_78795_f;
		dest.field_78116_c.field_78796_g = from.field_78116_c.field_78796_g;
		dest.field_78116_c.field_78808_h = from.field_78116_c.field_78808_h;

		dest.field_178720_f.field_78806_j = from.field_178720_f.field_78806_j;
		dest.field_178720_f.field_78795_f = from.field_178720_f.field_78795_f;
		dest.field_178720_f.field_78796_g = from.field_178720_f.field_78796_g;
		dest.field_178720_f.field_78808_h = from.field_178720_f.field_78808_h;

		// Only the destination's type is checked; the source is read purely through its biped limb
		// parts.
		if (dest instanceof PlayerModel) {
			PlayerModel playerDest = (PlayerModel) dest;

			// In each chained assignment the value read from the source limb goes into the
			// destination's overlay part, then into its limb, so both end equal. Example: a source
			// right-arm x angle of 0.5 sets 0.5 on the right arm and on its overlay.
			dest.field_178723_h.field_78806_j = playerDest.field_178732_b.field_78806_j = from.field_178723_h.field_78806_j;
			dest.field_178723_h.field_78795_f = playerDest.field_178732_b.field_78795_f = from.field_178723_h.field_78795_f;
			dest.field_178723_h.field_78796_g = playerDest.field_178732_b.field_78796_g = from.field_178723_h.field_78796_g;
			dest.field_178723_h.field_78808_h = playerDest.field_178732_b.field_78808_h = from.field_178723_h.field_78808_h;

			// The left arm, then the right and left legs below, follow the same pairing of limb
			// and overlay.
			dest.field_178724_i.field_78806_j = playerDest.field_178734_a.field_78806_j = from.field_178724_i.field_78806_j;
			dest.field_178724_i.field_78795_f = playerDest.field_178734_a.field_78795_f = from.field_178724_i.field_78795_f;
			dest.field_178724_i.field_78796_g = playerDest.field_178734_a.field_78796_g = from.field_178724_i.field_78796_g;
			dest.field_178724_i.field_78808_h = playerDest.field_178734_a.field_78808_h = from.field_178724_i.field_78808_h;

			dest.field_178721_j.field_78806_j = playerDest.field_178731_d.field_78806_j = from.field_178721_j.field_78806_j;
			dest.field_178721_j.field_78795_f = playerDest.field_178731_d.field_78795_f = from.field_178721_j.field_78795_f;
			dest.field_178721_j.field_78796_g = playerDest.field_178731_d.field_78796_g = from.field_178721_j.field_78796_g;
			dest.field_178721_j.field_78808_h = playerDest.field_178731_d.field_78808_h = from.field_178721_j.field_78808_h;

			dest.field_178722_k.field_78806_j = playerDest.field_178733_c.field_78806_j = from.field_178722_k.field_78806_j;
			dest.field_178722_k.field_78795_f = playerDest.field_178733_c.field_78795_f = from.field_178722_k.field_78795_f;
			dest.field_178722_k.field_78796_g = playerDest.field_178733_c.field_78796_g = from.field_178722_k.field_78796_g;
			dest.field_178722_k.field_78808_h = playerDest.field_178733_c.field_78808_h = from.field_178722_k.field_78808_h;
		}
		else {
			// A non-player destination gets only the four limbs from the source, with no overlay
			// parts set.
			dest.field_178723_h.field_78806_j = from.field_178723_h.field_78806_j;
			dest.field_178723_h.field_78795_f = from.field_178723_h.field_78795_f;
			dest.field_178723_h.field_78796_g = from.field_178723_h.field_78796_g;
			dest.field_178723_h.field_78808_h = from.field_178723_h.field_78808_h;

			dest.field_178724_i.field_78806_j = from.field_178724_i.field_78806_j;
			dest.field_178724_i.field_78795_f = from.field_178724_i.field_78795_f;
			dest.field_178724_i.field_78796_g = from.field_178724_i.field_78796_g;
			dest.field_178724_i.field_78808_h = from.field_178724_i.field_78808_h;

			dest.field_178721_j.field_78806_j = from.field_178721_j.field_78806_j;
			dest.field_178721_j.field_78795_f = from.field_178721_j.field_78795_f;
			dest.field_178721_j.field_78796_g = from.field_178721_j.field_78796_g;
			dest.field_178721_j.field_78808_h = from.field_178721_j.field_78808_h;

			dest.field_178722_k.field_78806_j = from.field_178722_k.field_78806_j;
			dest.field_178722_k.field_78795_f = from.field_178722_k.field_78795_f;
			dest.field_178722_k.field_78796_g = from.field_178722_k.field_78796_g;
			dest.field_178722_k.field_78808_h = from.field_178722_k.field_78808_h;
		}
	}
}
