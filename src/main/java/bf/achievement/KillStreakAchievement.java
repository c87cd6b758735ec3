/*
 * Achievement earned by scoring a set number of kills with any of a listed set of guns. The kills
 * are counted per match in a stat named from the key and the consecutive flag. When consecutive is
 * true, a HeadshotDamageSource that is not a headshot is rejected before counting.
 */
package bf.achievement;

import app.game.util.GameMatch;
import app.game.util.PlayerHelper;
import bf.damage.HeadshotDamageSource;
import gun.GunItem;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

public class KillStreakAchievement extends Achievement
{
	private final String key;
	private final boolean consecutive;
	private final int required;
	private final List<GunItem> weapons;

	public KillStreakAchievement(int id, String title, String description, String key, boolean consecutive, int required, GunItem[] weapons)
	{
		super(id, title, description);
		this.key = key;
		this.consecutive = consecutive;
		this.required = required;
		this.weapons = Arrays.asList(weapons);
	}

	@Override
	public boolean isEarned(PlayerEntity victim, DamageSource lastHit, GameMatch match)
	{
		// Only kills whose func_76346_g value is a PlayerEntity can count.
		if (lastHit.func_76346_g() instanceof PlayerEntity)
		{
			if (lastHit instanceof HeadshotDamageSource)
			{
				HeadshotDamageSource headshotDmg = (HeadshotDamageSource) lastHit;

				if (this.consecutive)
				{
					if (!headshotDmg.isHeadshot()) return false;
				}
			}

			// For example, key "sniper" with consecutive true gives "achievement_ks_sniper_true".
			String statKey = "achievement_ks_" + this.key + "_" + this.consecutive;

			PlayerEntity killer = (PlayerEntity) lastHit.func_76346_g();

			if (killer.func_184586_b(Hand.MAIN_HAND) != null && killer.func_184586_b(Hand.MAIN_HAND).func_77973_b() instanceof GunItem)
			{
				GunItem gun = (GunItem) killer.func_184586_b(Hand.MAIN_HAND).func_77973_b();

				if (this.weapons.contains(gun))
				{
					PlayerHelper.addStat(match, killer.func_195047_I_(), statKey);
					// Compared with ==, so it is true only on the kill that brings the count
					// exactly to required; later kills push it past and return false again.
					return PlayerHelper.getStat(match, killer.func_195047_I_(), statKey) == this.required;
				}
			}
		}

		return false;
	}
}
