package bf.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.game.util.SpawnPoint;
import bf.client.PermissionSender;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

/**
 * State kept for each player by name for as long as the game runs: chat lock and mute, the time
 * of the last death, the chosen spawn, the round flag, the gun pose (aiming, firing, reload) and
 * the player's permissions.
 */
public class PlayerData
{
	private static final HashMap<String, PlayerData> players = new HashMap<>();

	private final PermissionSender permissions;

	private boolean chatLocked;
	private String pendingMessage;
	private boolean muted;
	// Epoch milliseconds of the last death in a game; 0 while alive
	private long deathTime;
	private SpawnPoint spawn;
	private boolean round;
	private boolean aiming;
	private int firingTicks;
	private int muzzleFlashTicks;
	private int reloadTicks;
	private float ammoDelay;
	private boolean downed;
	private boolean spectating;
	// The profile shown on the profile screens: earned achievement ids and punishments received
	public final List<Integer> achievements = new ArrayList<>();
	public final List<String> punishments = new ArrayList<>();

	private PlayerData(String name)
	{
		this.permissions = new PermissionSender(name);
	}

	public static synchronized PlayerData get(String name)
	{
		return players.computeIfAbsent(name, PlayerData::new);
	}

	public static PlayerData get(PlayerEntity player)
	{
		return get(player.func_195047_I_());
	}

	/**
	 * The data of the player this client plays as.
	 */
	public static PlayerData getLocal()
	{
		return get(Minecraft.func_71410_x().func_110432_I().func_111285_a());
	}

	public static PermissionSender getPermissions(String name)
	{
		return get(name).permissions;
	}

	/**
	 * Back to the defaults of a fresh spawn. Chat settings and permissions stay.
	 */
	public void reset()
	{
		this.deathTime = 0L;
		this.spawn = null;
		this.aiming = false;
		this.firingTicks = 0;
		this.muzzleFlashTicks = 0;
		this.reloadTicks = 0;
		this.ammoDelay = 0.0F;
		this.downed = false;
		this.spectating = false;
	}

	/**
	 * Counts the gun timers down by one tick.
	 */
	public static synchronized void tickAll()
	{
		for (PlayerData data : players.values())
		{
			if (data.firingTicks > 0)
				data.firingTicks--;
			if (data.muzzleFlashTicks > 0)
				data.muzzleFlashTicks--;
			if (data.reloadTicks > 0)
				data.reloadTicks--;
			if (data.ammoDelay > 0.0F)
				data.ammoDelay = Math.max(0.0F, data.ammoDelay - 1.0F);
		}
	}

	public void setChatLocked(boolean chatLocked)
	{
		this.chatLocked = chatLocked;
	}

	public void setPendingMessage(String pendingMessage)
	{
		this.pendingMessage = pendingMessage;
	}

	public boolean isMuted()
	{
		return this.muted;
	}

	/**
	 * A muted player's team messages are filtered out.
	 */
	public boolean isFiltered()
	{
		return this.muted;
	}

	public long getTimestamp()
	{
		return this.deathTime;
	}

	public void setTimestamp(long time)
	{
		this.deathTime = time;
	}

	public void setLastDeath(long time)
	{
		this.deathTime = time;
	}

	public void setDeathTime(long time)
	{
		this.deathTime = time;
	}

	public boolean isDead()
	{
		return this.deathTime != 0L;
	}

	public void setSpawn(SpawnPoint spawn)
	{
		this.spawn = spawn;
	}

	public void setRound(boolean round)
	{
		this.round = round;
	}

	public boolean isAiming()
	{
		return this.aiming;
	}

	public void setAiming(boolean aiming)
	{
		this.aiming = aiming;
	}

	/**
	 * Aiming down the sights zooms the view.
	 */
	public boolean isZooming()
	{
		return this.aiming;
	}

	/**
	 * Ticks left in which the arms stay raised after a shot.
	 */
	public int getAimTicks()
	{
		return this.firingTicks;
	}

	public void setFiringTicks(int ticks)
	{
		this.firingTicks = ticks;
	}

	public void setMuzzleFlashTicks(int ticks)
	{
		this.muzzleFlashTicks = ticks;
	}

	public void setReloadTicks(int ticks)
	{
		this.reloadTicks = ticks;
	}

	public void applyAmmoDelay(float ammoDelay)
	{
		this.ammoDelay = ammoDelay;
	}

	public boolean isDowned()
	{
		return this.downed;
	}

	public boolean isSpectating()
	{
		return this.spectating;
	}
}
