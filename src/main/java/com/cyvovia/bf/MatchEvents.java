package com.cyvovia.bf;

import app.game.util.GameMatch;
import app.game.util.GameMode;
import app.game.util.GameRegistry;
import app.game.util.PlayerHelper;
import bf.settings.ClientSettings;
import bf.teams.BlockMaterials;
import bf.teams.MapCatalog;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import game.mode.RumbleGame;
import game.teams.TeamMatch;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Game-bus handlers that run the matches: the server start creates them, the server tick ticks
 * them, and each player event is handed to the player's match and its game mode. On the client,
 * team chat goes through the mode's chat filter.
 */
public class MatchEvents {
	/** A chat line starting with this goes to the sender's team only. */
	public static final String TEAM_CHAT_MARK = "#";

	/**
	 * The server hosts one game type (the bf.game setting): one match for each of its maps, so that
	 * a map vote has a match to move the players to. Logins enter the first.
	 */
	@SubscribeEvent
	public static void onServerStarting(FMLServerStartingEvent event) {
		String type = ClientSettings.getInstance().game;
		FDSTagCompound lobby = loadLobby(type);
		for (BlockMaterials map : MapCatalog.forType(type).getMaps()) {
			GameMatch match = type.equals("tdm") ? new TeamMatch() : new RumbleGame();
			// Each map plays on the type's layout under its own map name and match id.
			lobby.setString("map", map.mapName);
			lobby.setString("matchId", UUID.randomUUID().toString());
			match.readLobbyData(lobby);
			GameRegistry.getInstance().register(match);
		}
	}

	/**
	 * Reads the game type's map layout from bf/TYPE.fds in the server folder, when there is one.
	 */
	private static FDSTagCompound loadLobby(String type) {
		File file = new File("bf", type + ".fds");
		FDSTagCompound lobby = new FDSTagCompound();
		if (file.isFile()) {
			try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
				lobby.load(input);
			} catch (IOException e) {
				System.out.println("[bf] could not read " + file + ": " + e);
			}
		}
		return lobby;
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (event.phase != TickEvent.Phase.END || server == null) {
			return;
		}
		World world = server.func_71218_a(World.field_234918_g_);
		for (GameMatch match : new ArrayList<>(GameRegistry.getInstance().matches.values())) {
			match.tick(world);
		}
	}

	/** The game mode of the player's match, or null outside a match. */
	private static GameMode getMode(PlayerEntity player) {
		GameMatch match = GameRegistry.getInstance().getMatch(player);
		return match == null ? null : match.getPlayerManager();
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		GameMatch match = GameRegistry.getInstance().currentMatch;
		if (match != null && !event.getPlayer().field_70170_p.func_201670_d()) {
			GameRegistry.getInstance().transfer(event.getPlayer(), match);
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		PlayerEntity player = event.getPlayer();
		GameMatch match = GameRegistry.getInstance().getMatch(player);
		if (match != null) {
			PlayerHelper.handleRageQuit(match, player);
			match.getPlayerManager().removePlayer(player);
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || event.side != LogicalSide.SERVER) {
			return;
		}
		GameMode mode = getMode(event.player);
		if (mode != null) {
			mode.onPlayerTick(event.player);
		}
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		if (event.getEntityLiving() instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) event.getEntityLiving();
			GameMode mode = getMode(player);
			if (mode != null) {
				mode.onPlayerKilled(player, event.getSource());
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
		GameMode mode = getMode(event.getPlayer());
		if (mode != null) {
			mode.onPlayerRespawn(event.getPlayer());
		}
	}

	/**
	 * Players are judged by their own match; other living things by the match of the player who
	 * hits them.
	 */
	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		LivingEntity entity = event.getEntityLiving();
		if (entity instanceof PlayerEntity) {
			GameMode mode = getMode((PlayerEntity) entity);
			if (mode != null && !mode.canDamagePlayer((PlayerEntity) entity, event.getSource())) {
				event.setCanceled(true);
			}
		} else {
			Entity attacker = event.getSource().func_76346_g();
			GameMode mode = attacker instanceof PlayerEntity ? getMode((PlayerEntity) attacker) : null;
			if (mode != null && !mode.canLivingTakeDamage(entity, event.getSource())) {
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		if (event.getEntityLiving() instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) event.getEntityLiving();
			GameMode mode = getMode(player);
			if (mode != null) {
				ArrayList<ItemEntity> drops = mode.filterDrops(player, new ArrayList<>(event.getDrops()));
				if (drops != null) {
					event.getDrops().clear();
					event.getDrops().addAll(drops);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onItemToss(ItemTossEvent event) {
		GameMode mode = getMode(event.getPlayer());
		if (mode != null && !mode.canDropItem(event.getPlayer(), event.getEntityItem().func_92059_d())) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onItemPickup(EntityItemPickupEvent event) {
		GameMode mode = getMode(event.getPlayer());
		if (mode != null && !mode.canPickUpItem(event.getPlayer(), event.getItem().func_92059_d(), event.getItem())) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		GameMode mode = getMode(event.getPlayer());
		if (mode != null && !mode.canBreakBlock(event.getPlayer(), event.getState().func_177230_c())) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		if (event.getEntity() instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) event.getEntity();
			GameMode mode = getMode(player);
			if (mode != null && !mode.canPlaceBlock(player, event.getPlacedBlock().func_177230_c())) {
				event.setCanceled(true);
			}
		}
	}

	/**
	 * A player's chat line ("<name> text") is shown through the chat filter of the local player's
	 * match; a line whose text starts with the team mark is team chat.
	 */
	@SubscribeEvent
	public static void onClientChat(ClientChatReceivedEvent event) {
		Minecraft minecraft = Minecraft.func_71410_x();
		String text = event.getMessage().getString();
		GameMode mode = minecraft.field_71439_g == null ? null : getMode(minecraft.field_71439_g);
		if (mode == null || !text.startsWith("<") || text.indexOf("> ") < 0) {
			return;
		}
		String name = text.substring(1, text.indexOf("> "));
		String line = text.substring(text.indexOf("> ") + 2);
		boolean team = line.startsWith(TEAM_CHAT_MARK);
		if (team) {
			line = line.substring(TEAM_CHAT_MARK.length()).trim();
		}
		IFormattableTextComponent message = mode.filterChatMessage(team, new StringTextComponent("<" + name + "> " + line), name, team ? "team" : "all");
		if (message == null) {
			event.setCanceled(true);
		} else {
			event.setMessage(message);
		}
	}
}
