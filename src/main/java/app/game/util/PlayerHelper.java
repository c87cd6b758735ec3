package app.game.util;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

import bf.achievement.Achievement;
import bf.achievement.Achievements;
import bf.living.BeaconEntity;
import bf.chat.MessageStyle;
import bf.client.ClientMessenger;
import gun.GunItem;
import bf.marker.MarkerEntity;
import bf.weapon.KnifeItem;
import bf.network.PacketSender;
import com.cyvovia.bf.common.registry.ItemsBF;
import bf.network.packets.ActionBarPacket;
import bf.network.packets.BroadcastPacket;
import bf.network.packets.InventoryPacket;
import bf.network.packets.LoadoutPacket;
import bf.network.packets.MatchSyncPacket;
import bf.network.packets.NamedSoundPacket;
import bf.network.packets.SoundPacket;
import bf.network.packets.StatusUpdatePacket;
import bf.network.packets.StyledMessagePacket;
import bf.player.PlayerData;
import bf.core.FeatureFlags;
import bf.sound.IndexedSoundEvent;
import bf.sound.Sounds;
import bf.teams.Division;
import packets.state.MatchInfoPacket;
import packets.state.MatchStatePacket;
import bf.network.AchievementSender;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPlayerListItemPacket;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.thread.SidedThreadGroups;

public class PlayerHelper {
	
	public static void clearArea(GameMatch match) {
		// Does nothing unless the match, its player manager and spawn point all exist.
		if (match != null && match.getPlayerManager() != null && match.getPlayerManager().getSpawnPoint() != null) {
			
			// Get the players spawn point
			SpawnPoint spawn = match.getPlayerManager().getSpawnPoint();
			
			// Get the overworld
			ServerWorld world = FeatureFlags.getServer().func_71218_a(World.field_234918_g_);
			
			// Calculate the radius based on max players
			int radius = match.getMaxPlayers();
			
			// Clear all items
			List<ItemEntity> itemList = world.func_217357_a(ItemEntity.class, 
					new AxisAlignedBB(new BlockPos(spawn.x, spawn.y, spawn.z)).func_186662_g(radius));
			if (!itemList.isEmpty())
				for (ItemEntity item : itemList)
					item.func_70106_y();
			
			// Clear all markers
			List<MarkerEntity> markerList = world.func_217357_a(MarkerEntity.class, 
					new AxisAlignedBB(new BlockPos(spawn.x, spawn.y, spawn.z)).func_186662_g(radius));
			if (!markerList.isEmpty())
				for (MarkerEntity marker : markerList)
					marker.func_70106_y();
			
			// Clear all beacons
			List<BeaconEntity> beaconList = world.func_217357_a(BeaconEntity.class, 
					new AxisAlignedBB(new BlockPos(spawn.x, spawn.y, spawn.z)).func_186662_g(radius));
			if (!beaconList.isEmpty())
				for (BeaconEntity beacon : beaconList)
					beacon.func_70106_y();
				
		}
	}
	
	/**
	 * Wipe a list of player inventories (clear all items)
	 * @param players
	 */
	public static void clearInventories(ArrayList<String> players) {
		for (String player : players) {
			clearInventory(player);
		}
	}
	
	/**
	 * Clear a players inventory
	 * @param player
	 */
	public static void clearInventory(String player) {
		
		// Get the player
		PlayerEntity playerEntity = getPlayer(player);
		if (playerEntity == null) return;
		
		// Clear the players inventory
		playerEntity.field_71071_by.func_174888_l();
		playerEntity.field_71069_bz.func_75142_b();
		
	}
	
	public static void playSpawnSounds(World world, BlockPos position) {
		
		world.func_184134_a(position.func_177958_n(), position.func_177956_o(), 
				position.func_177952_p(), SoundEvents.field_187631_bo, 
				SoundCategory.AMBIENT, 1.0f, 1.0f, false);
		
		world.func_184134_a(position.func_177958_n(), position.func_177956_o(), 
				position.func_177952_p(), SoundEvents.field_187625_bm, 
				SoundCategory.AMBIENT, 1.0f, 1.0f, false);
		
		world.func_184134_a(position.func_177958_n(), position.func_177956_o(), 
				position.func_177952_p(), SoundEvents.field_187631_bo, 
				SoundCategory.AMBIENT, 1.0f, 1.0f, false);
		
		world.func_184134_a(position.func_177958_n(), position.func_177956_o(), 
				position.func_177952_p(), SoundEvents.field_187637_bq, 
				SoundCategory.AMBIENT, 1.0f, 1.0f, false);
		
	}
	
	/**
	 * Play team sounds
	 * @param match
	 * @param team
	 * @param key
	 */
	public static void playTeamSound(GameMatch match, Team team, String key) {
		// Any team whose name is not exactly "Axis" uses the Allies sound set. A key missing from
		// the nation's table gives the default sound.
		Division type = (team.name.equals("Axis")) ? match.getAxisTeamType() : match.getAlliesTeamType();
		IndexedSoundEvent sound = type.nation.getSound(key);
		playSound(team.getPlayerNames(), sound);
	}
	
	/**
	 * Play team sounds for a single player
	 * @param match
	 * @param player
	 * @param team
	 * @param key
	 */
	public static void playTeamSound(GameMatch match, PlayerEntity player, Team team, String key) {
		Division type = (team.name.equals("Axis")) ? match.getAxisTeamType() : match.getAlliesTeamType();
		IndexedSoundEvent sound = type.nation.getSound(key);
		playSound(player.func_195047_I_(), sound);
	}
	
	/**
	 * Play team sound for a single player
	 * @param match
	 * @param playerName
	 * @param team
	 * @param key
	 */
	public static void playTeamSound(GameMatch match, String playerName, Team team, String key) {
		Division type = (team.name.equals("Axis")) ? match.getAxisTeamType() : match.getAlliesTeamType();
		IndexedSoundEvent sound = type.nation.getSound(key);
		playSound(playerName, sound);
	}
	
	/**
	 * Play a sound across a team
	 * @param world
	 * @param team
	 * @param sound
	 */
	public static void playSound(World world, Team team, IndexedSoundEvent sound) {
		playSound(world, team.getPlayerNames(), sound);
	}
	
	/**
	 * Play a sound effect for a list of players
	 * @param world
	 * @param players
	 * @param sound
	 */
	public static void playSound(World world, ArrayList<String> players, IndexedSoundEvent sound) {
		players.forEach(playerName -> {
			playSound(world, playerName, sound);
		});
	}
	
	/**
	 * Play a sound effect for a list of players
	 * @param players
	 * @param sound
	 */
	public static void playSound(ArrayList<String> players, IndexedSoundEvent sound) {
		playSound(players, sound, 1.0f);
	}
	
	/**
	 * Play a sound effect for a list of players
	 * @param players
	 * @param sound
	 */
	public static void playNamedSound(ArrayList<String> players, String sound) {
		playNamedSound(players, sound, 1.0f);
	}
	
	/**
	 * Play a sound effect for a single player
	 * @param playerName
	 * @param sound
	 */
	public static void playSound(String playerName, IndexedSoundEvent sound) {
		playSound(playerName, sound, 1.0f);
	}
	
	/**
	 * Play a sound effect for a single player
	 * @param player
	 * @param sound
	 */
	public static void playNamedSound(String player, String sound) {
		playNamedSound(player, sound, 1.0f);
	}
	
	/**
	 * Play a sound for a player
	 * @param player
	 * @param sound
	 */
	public static void playNamedSound(PlayerEntity player, String sound) {
		playNamedSound(player.func_195047_I_(), sound, 1.0f);
	}
	
	/**
	 * Play a sound effect for a list of players
	 * @param players
	 * @param sound
	 * @param volume
	 */
	public static void playSound(ArrayList<String> players, IndexedSoundEvent sound, float volume) {
		players.forEach(playerName -> {
			playSound(playerName, sound, volume);
		});
	}
	
	/**
	 * Play a sound effect for a list of players
	 * @param players
	 * @param sound
	 * @param volume
	 */
	public static void playNamedSound(ArrayList<String> players, String sound, float volume) {
		players.forEach(playerName -> {
			playNamedSound(playerName, sound, volume);
		});
	}
	
	/**
	 * Play a sound effect on a player
	 * @param world
	 * @param playerName
	 * @param sound
	 */
	public static void playSound(World world, String playerName, IndexedSoundEvent sound) {
		PlayerEntity player = getPlayer(playerName);
		if (player != null)
			PlayerHelper.playSound(world, player.func_233580_cy_(), sound);
	}
	
	/**
	 * Play a sound effect for a player
	 * @param player
	 * @param sound
	 */
	public static void playSound(PlayerEntity player, IndexedSoundEvent sound, float volume) {
		playSound(player.func_195047_I_(), sound, volume);
	}
	
	/**
	 * Play a sound effect for a player
	 * @param playerName
	 * @param sound
	 */
	public static void playSound(String playerName, IndexedSoundEvent sound, float volume) {
		PlayerEntity player = getPlayer(playerName);
		// Names that do not resolve to a player are skipped. The cast assumes the player is
		// server-side.
		if (player != null)
			PacketSender.send(new SoundPacket(sound.getSoundId(), volume), (ServerPlayerEntity) player);
	}
	
	/**
	 * Play a sound effect for a player
	 * @param playerName
	 * @param sound
	 */
	public static void playNamedSound(String playerName, String sound, float volume) {
		PlayerEntity player = getPlayer(playerName);
		if (player != null)
			PacketSender.send(new NamedSoundPacket(sound, volume), (ServerPlayerEntity) player);
	}
	
	/**
	 * Play a sound at a block position
	 * @param world
	 * @param position
	 * @param sound
	 */
	public static void playSound(World world, BlockPos position, IndexedSoundEvent sound) {
		playSound(world, position, sound, 1.0f, 1.0f);
	}
	
	/**
	 * Send a popup to a player
	 * @param player
	 * @param popup
	 */
	public static void sendPopup(PlayerEntity player, PopupMessage popup) {
		PacketSender.send(new LoadoutPacket(popup), (ServerPlayerEntity) player);
	}
	
	/**
	 * Send a popup to a player
	 * @param playerName
	 * @param popup
	 */
	public static void sendPopup(String playerName, PopupMessage popup) {
		PlayerEntity player = getPlayer(playerName);
		if (player != null)
			sendPopup(player, popup);
	}
	
	/**
	 * Play a sound at a block position
	 * @param world
	 * @param position
	 * @param sound
	 */
	public static void playSound(World world, BlockPos position, IndexedSoundEvent sound, float volume, float pitch) {
		world.func_184134_a(position.func_177958_n(), position.func_177956_o(), 
				position.func_177952_p(), sound, SoundCategory.PLAYERS, volume, pitch, false);
	}
	
	/**
	 * Send a score entry to a player
	 * @param player
	 * @param scoreEntry
	 */
	public static void sendScore(PlayerEntity player, ScoreEntry scoreEntry) {
		// Unlike the sound helpers, the name is not null-checked before the cast and send.
		sendScore(player.func_195047_I_(), scoreEntry);
	}
	
	/**
	 * Send a score entry to a player
	 * @param playerName
	 * @param scoreEntry
	 */
	public static void sendScore(String playerName, ScoreEntry scoreEntry) {
		// Send the score packet to the player
		PacketSender.send(new InventoryPacket(scoreEntry), (ServerPlayerEntity) getPlayer(playerName));
	}
	
	/**
	 * Send a broadcast packet to all players
	 * @param match
	 * @param data
	 */
	public static void sendBroadcast(GameMatch match, BroadcastData data) {
		// Loop through all players and broadcast a message
		for (String playerName : match.getPlayerManager().getPlayerNames()) {
			// Names that are no longer online are passed over.
			PlayerEntity player = getPlayer(playerName);
			if (player != null)
				PacketSender.send(new BroadcastPacket(data), (ServerPlayerEntity) player);
		}
	}
	
	/**
	 * Send a message to an array of players
	 * @param players
	 * @param message
	 */
	public static void sendMessage(ArrayList<String> players, ITextComponent message) {
		for (String player : players)
			sendMessage(player, message);
	}
	
	/**
	 * Send a message (actionbar text) to a player
	 * @param playerName
	 * @param message
	 */
	public static void sendMessage(String playerName, ITextComponent message) {
		// Scope
		PlayerEntity player;
		
		// Return
		if ((player = getPlayer(playerName)) == null) return;
		
		// Send the message
		sendMessage(player, message);
	}
	
	/**
	 * Send a message (actionbar text) to a player entity
	 * @param player
	 * @param message
	 */
	public static void sendMessage(PlayerEntity player, ITextComponent message) {
		
		// Create the chat message object
		ChatMessage chatMessage = new ChatMessage(message);
		
		// Check thread group
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			
			// Send on the server
			PacketSender.send(new ActionBarPacket(chatMessage), (ServerPlayerEntity) player);
		
		} else if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.CLIENT) {
			
			// Send on the client
			ClientMessenger.send(chatMessage);
		}
		
	}
	
	/**
	 * Heal a list of players
	 * @param players
	 */
	public static void refillHealth(ArrayList<String> players) {
		
		for (String player : players) {
			refillHealth(getPlayer(player));
		}
		
	}
	
	/**
	 * Refill a players health
	 * @param player
	 */
	public static void refillHealth(PlayerEntity player) {
		
		// Names that do not resolve reach here as null and are skipped.
		if (player != null && !player.field_70170_p.field_72995_K) {
			
			// Restore health
			player.func_70606_j(player.func_110138_aP());
			
			// Set saturation
			player.func_71024_bL().func_75122_a(20, 20.0f);
			
		}
		
	}
	
	/**
	 * Sort players by stat amount
	 * @param match
	 * @param players
	 * @param stat
	 * @return
	 */
	public static ArrayList<String> sortByStat(GameMatch match, ArrayList<String> players, String stat) {
		// For a null stat or a list of zero or one names, the caller's own list is returned rather
		// than a new one. Changes to the result then change the input.
		if (stat == null || players.size() <= 1) return players;
		
		ArrayList<String> copy = new ArrayList<String>(players);
		ArrayList<String> sortedList = Lists.newArrayList();
		
		// Selection sort from highest to lowest. Because the comparison is strict ">", tied
		// players keep their input order. Each pass scans all remaining names, so the cost grows
		// with the square of the player count.
		while (copy.size() > 0) {
			String highest = copy.get(0);
			for (String player : copy) {
				if (match.getOrCreatePlayerData(player).getInteger(stat) > match.getOrCreatePlayerData(highest).getInteger(stat))
					highest = player;
			}
			sortedList.add(highest);
			copy.remove(highest);
		}
				
		// Remove duplicates
		ArrayList<String> newList = Lists.newArrayList();
		for (String player : sortedList)
			if (!newList.contains(player))
				newList.add(player);
		
		return newList;
	}
	
	/**
	 * Calculate the top players
	 * @param players
	 * @param amount
	 * @param stat
	 * @return
	 */
	public static ArrayList<String> topByStat(GameMatch match, int amount, String stat, ArrayList<String> players) {
		
		// Sort players by stat
		ArrayList<String> sorted = PlayerHelper.sortByStat(match, players, stat);
		
		// Asking for at least as many as exist returns the whole sorted list. subList needs a
		// non-negative amount.
		if (amount >= sorted.size())
			return sorted;
		
		return new ArrayList<String>(sorted.subList(0, amount));
	}
	
	/**
	 * Pick random players
	 * @param match
	 * @param amount
	 * @return
	 */
	public static ArrayList<String> pickRandomPlayers(GameMatch match, int amount) {
		ArrayList<String> candidates = new ArrayList<String>(match.getPlayerManager().getPlayerNames());
		ArrayList<String> picked = Lists.newArrayList();
		Random rand = new Random();
		
		// Streams run one element at a time, so the size check in filter sees removals from
		// earlier picks. Once every name is taken, the remaining indices are skipped. The result
		// holds at most min(amount, player count) entries, and no name is picked twice. Because i
		// is a primitive int, candidates.remove(i) removes by index, not by value.
		IntStream.range(0, amount).filter(i -> candidates.size() > 0).map(i -> rand.nextInt(candidates.size())).forEach(i -> {
			
			// Add the player
			picked.add(candidates.get(i));
			
			// Remove the name
			candidates.remove(i);
			
		});
		
		return picked;
	}
	
	/**
	 * Lock chat for all players in the match
	 * @param match
	 */
	public static void lockChat(GameMatch match) {
		for (String name : match.getPlayerManager().getPlayerNames())
			lockChat(name);
	}
	
	/**
	 * Unlock chat for all players in the match
	 * @param match
	 */
	public static void unlockChat(GameMatch match) {
		for (String name : match.getPlayerManager().getPlayerNames())
			unlockChat(name);
	}
	
	/**
	 * Lock the players chat
	 * @param player
	 */
	public static void lockChat(PlayerEntity player) {
		lockChat(player.func_195047_I_());
	}
	
	/**
	 * Lock players chat
	 * @param player
	 */
	public static void lockChat(String player) {
		PlayerData filter = PlayerData.get(player);
		filter.setChatLocked(true);
	}
	
	/**
	 * Unlock the players chat
	 * @param player
	 */
	public static void unlockChat(PlayerEntity player) {
		unlockChat(player.func_195047_I_());
	}
	
	/**
	 * Unlock players chat
	 * @param player
	 */
	public static void unlockChat(String player) {
		PlayerData filter = PlayerData.get(player);
		filter.setChatLocked(false);
		// Unlocking also discards any pending message. Locking leaves it as it was.
		filter.setPendingMessage(null);
	}
	
	/**
	 * Disconnect a list of players with a translated reason
	 * @param players
	 * @param key
	 */
	public static void disconnect(ArrayList<String> players, String key) {
		players.forEach(player -> {
			disconnect(player, key);
		});
	}
	
	/**
	 * Disconnect a list of player entities with a translated reason
	 * @param players
	 * @param key
	 */
	public static void disconnectEntities(ArrayList<PlayerEntity> players, String key) {
		players.forEach(player -> {
			disconnect(player.func_195047_I_(), key);
		});
	}
	
	/**
	 * Disconnect a player with a translated reason
	 * @param player
	 * @param key
	 */
	public static void disconnect(PlayerEntity player, String key) {
		disconnect(player.func_195047_I_(), key);
	}
	
	/**
	 * Disconnect a player with a translated reason
	 * @param name
	 * @param key
	 */
	public static void disconnect(String name, String key) {
		
		// Check thread group
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
		
			// Disconnect the player on the server
			PlayerEntity player = getPlayer(name);
			// Nothing happens off the server thread group or for a name that does not resolve to a
			// server player. The key is sent untranslated for the client to resolve.
			if (player instanceof ServerPlayerEntity)
				((ServerPlayerEntity) player).field_71135_a.func_194028_b(new TranslationTextComponent(key));
			
		}
		
	}	
	
	/**
	 * Get an online player by name
	 * @param name
	 * @return
	 */
	public static PlayerEntity getPlayer(String name) {
		return FeatureFlags.getServer().func_184103_al().func_152612_a(name);
	}
	
	/**
	 * Send a status update packet to the client
	 * @param player
	 */
	public static void sendSpawnPoint(PlayerEntity player) {
		// Create the spawn point
		SpawnPoint point = new SpawnPoint(player);
		
		// Send the packet
		PacketSender.send(new StatusUpdatePacket(player.func_145782_y(), point));
	}
	
	/**
	 * Set the spawn point
	 * @param player
	 * @param spawnPoint
	 */
	public static void setSpawnPoint(String player, SpawnPoint spawnPoint) {
		setSpawnPoint(PlayerHelper.getPlayer(player), spawnPoint);
		// The player is looked up twice with no null check, so the name must be online.
		PlayerHelper.getPlayer(player).field_71069_bz.func_75142_b();
	}
	
	/**
	 * Set the spawn point
	 * @param player
	 * @param spawnPoint
	 */
	public static void setSpawnPoint(PlayerEntity player, SpawnPoint spawnPoint) {
		
		// A null spawn point is ignored. The point is stored before the update packet is built
		// from the player.
		if (spawnPoint != null && !player.field_70170_p.field_72995_K) {
			// Store the spawn point
			PlayerData.get(player).setSpawn(spawnPoint);
			sendSpawnPoint(player);
		}
		
	}
	
	/**
	 * Send a chat message to a player
	 * @param match
	 * @param player
	 * @param title
	 * @param message
	 */
	public static void sendChat(GameMatch match, PlayerEntity player, ITextComponent title, ITextComponent message) {
		sendChat(match, player.func_195047_I_(), title, message);
	}
	
	/**
	 * Send a chat message to a player
	 * @param match
	 * @param playerName
	 * @param title
	 * @param message
	 */
	public static void sendChat(GameMatch match, String playerName, String title, String message) {
		sendChat(match, playerName, new StringTextComponent(title), new StringTextComponent(message));
	}
	
	/**
	 * Send a chat message to a player
	 * @param match
	 * @param player
	 * @param title
	 * @param message
	 */
	public static void sendChat(GameMatch match, PlayerEntity player, String title, String message) {
		sendChat(match, player.func_195047_I_(), new StringTextComponent(title), new StringTextComponent(message));
	}
	
	/**
	 * Send a chat message to a player
	 * @param match
	 * @param playerName
	 * @param title
	 * @param message
	 */
	public static void sendChat(GameMatch match, String playerName, ITextComponent title, ITextComponent message) {
		// Scope
		PlayerEntity playerEntity = getPlayer(playerName);
		
		// Check match and player
		if (match.getPlayerManager().hasPlayer(playerName) && playerEntity != null) {
			
			// Scope the message instances
			ITextComponent titleMessage = new StringTextComponent(""), messageFinal = message;
			
			// Build the style
			Style messageStyle = message.func_150256_b();
			
			// Check the source name
			if (playerName != null && playerName.length() > 0) {
				
				// Allocate a new message
				titleMessage = new StringTextComponent(title.getString()).func_230529_a_(new StringTextComponent(PlayerHelper.getChatPrefix()));
				
			}
			
			// Build a padded message based on the length
			StringBuilder padding = new StringBuilder();
			String baseSpacing = "                                                                 ";
			
			// Padding is built only for the centred form. Other messages follow the title
			// directly.
			if (message.getString().startsWith("/c")) {
				// Centring applies only when the text starts with "/c". Every "/c" in the text is
				// removed and the rest is trimmed. Each character is counted as 5 units against a
				// line of 4 × baseSpacing.length() units. Example: with L spaces in baseSpacing
				// and a 10-character message, size is 50 and padding is (2L − 25) / 5 spaces,
				// using integer division. Text long enough to make this zero or negative gets no
				// padding.
				int length = baseSpacing.length() * 4;
				// The centred text is rebuilt from getString() with only the root style of the
				// original message, so sibling components lose their own styling.
				messageFinal = new StringTextComponent(message.getString().replaceAll("/c", "").trim()).func_230530_a_(messageStyle);
				
				// Calculate the size from the true message
				int size = messageFinal.getString().length() * 5;
				
				// Calculate the length
				int paddingLength = ((length / 2) - (size / 2)) / 5;
				
				// Generate the padding string
				for (int i = 0; i < paddingLength; i++)
					padding.append(" ");
			}
			
			// Build and send the message
			playerEntity.func_145747_a(new StringTextComponent(TextFormatting.GRAY + titleMessage.getString()).func_230529_a_(new StringTextComponent(padding.toString())).func_230529_a_(messageFinal), 
					playerEntity.func_110124_au());
			
		}
	}
	
	/**
	 * Send a broadcast chat message
	 * @param match
	 * @param message
	 */
	public static void broadcastChat(GameMatch match, ITextComponent message) {
		broadcastChat(match, new StringTextComponent("Game"), message);
	}
	
	/**
	 * Send a broadcast chat message
	 * @param match
	 * @param message
	 */
	public static void broadcastChat(GameMatch match, String message) {
		broadcastChat(match, new StringTextComponent("Game"), new StringTextComponent(message));
	}
	
	/**
	 * Send a broadcast chat message
	 * @param match
	 * @param sourcePlayer
	 * @param message
	 */
	public static void broadcastChat(GameMatch match, ITextComponent sourcePlayer, ITextComponent message) {
		// Each recipient goes through sendChat, which checks match membership again for each name.
		match.getPlayerManager().getPlayerNames().forEach(player -> {
			sendChat(match, player, sourcePlayer, message);
		});
	}
	
	/**
	 * Send a broadcast chat message
	 * @param match
	 * @param sourcePlayer
	 * @param message
	 */
	public static void broadcastChat(GameMatch match, String sourcePlayer, String message) {
		match.getPlayerManager().getPlayerNames().forEach(player -> {
			sendChat(match, player, new StringTextComponent(sourcePlayer), new StringTextComponent(message));
		});
	}
	
	/**
	 * Send a message to all team members
	 * @param match
	 * @param team
	 * @param sourcePlayer
	 * @param message
	 */
	public static void sendTeamChat(GameMatch match, Team team, ITextComponent sourcePlayer, ITextComponent message) {
		team.getPlayerNames().forEach(playerName -> {
			sendChat(match, playerName, sourcePlayer, message);
		});
	}
	
	/**
	 * Send a message to all team members
	 * @param match
	 * @param team
	 * @param sourcePlayer
	 * @param message
	 */
	public static void sendTeamChat(GameMatch match, Team team, String sourcePlayer, String message) {
		team.getPlayerNames().forEach(playerName -> {
			sendChat(match, playerName, new StringTextComponent(sourcePlayer), new StringTextComponent(message));
		});
	}
	
	/**
	 * Send a message to a team
	 * @param team
	 * @param sourcePlayer
	 * @param message
	 */
	public static void sendTeamChat(Team team, ITextComponent sourcePlayer, ITextComponent message) {
		sendTeamChat(team, sourcePlayer, message, MessageStyle.forTeam(team));
	}
	
	/**
	 * Send a message to a team
	 * @param team
	 * @param sourcePlayer
	 * @param message
	 * @param style
	 */
	public static void sendTeamChat(Team team, ITextComponent sourcePlayer, ITextComponent message, MessageStyle style) {
		team.getPlayerNames().forEach(playerName -> {
			sendChat(playerName, sourcePlayer, message, style);
		});
	}
	
	/**
	 * Send a chat message with a style
	 * @param player
	 * @param sourcePlayer
	 * @param message
	 * @param style
	 */
	public static void sendChat(String player, ITextComponent sourcePlayer, ITextComponent message, MessageStyle style) {
		// Scope
		PlayerEntity playerEntity;
				
		// Check the player
		if ((playerEntity = getPlayer(player)) != null) {
			
			// Send the packet to the client
			PacketSender.send(new StyledMessagePacket(sourcePlayer, message, style), (ServerPlayerEntity) playerEntity);
					
		}
	}
	
	/**
	 * Get the chat prefix
	 * @return
	 */
	public static String getChatPrefix() {
		// Resets formatting, draws a bold white " >> ", and leaves the following text gray.
		return TextFormatting.RESET + "" + TextFormatting.WHITE + TextFormatting.BOLD + " >> " + 
				TextFormatting.RESET + TextFormatting.GRAY;
	}
	
	/**
	 * Get a players match stat
	 * @param match
	 * @param player
	 * @param stat
	 * @return
	 */
	public static int getStat(GameMatch match, PlayerEntity player, String stat) {
		return getStat(match, player.func_195047_I_(), stat);
	}
	
	/**
	 * Get a players match stat
	 * @param match
	 * @param playerName
	 * @param stat
	 * @return
	 */
	public static int getStat(GameMatch match, String playerName, String stat) {
		// Check the player actually exists in the match, do not create a new entry for the player
		if (match.getPlayerManager().hasPlayer(playerName))
			return match.getOrCreatePlayerData(playerName).getInteger(stat);
		
		// Non-members read as 0 and no data entry is made for them.
		return 0;
	}
	
	/**
	 * Set the stat
	 * @param match
	 * @param player
	 * @param stat
	 * @param value
	 */
	public static void setStat(GameMatch match, PlayerEntity player, String stat, int value) {
		setStat(match, player.func_195047_I_(), stat, value);
	}
	
	/**
	 * Set the stat
	 * @param match
	 * @param playerName
	 * @param stat
	 * @param value
	 */
	public static void setStat(GameMatch match, String playerName, String stat, int value) {
		// Check the player actually exists in the match, do not create a new entry for the player
		if (match.getPlayerManager().hasPlayer(playerName))
			match.getOrCreatePlayerData(playerName).setInteger(stat, value);
	}
	
	/**
	 * Add to a match stat
	 * @param match
	 * @param player
	 * @param stat
	 */
	public static void addStat(GameMatch match, PlayerEntity player, String stat) {
		addStat(match, player.func_195047_I_(), stat, 1);
	}
	
	/**
	 * Add to a match stat
	 * @param match
	 * @param playerName
	 * @param stat
	 */
	public static void addStat(GameMatch match, String playerName, String stat) {
		addStat(match, playerName, stat, 1);
	}
	
	/**
	 * Add to a match stat
	 * @param match
	 * @param player
	 * @param stat
	 * @param amount
	 */
	public static void addStat(GameMatch match, PlayerEntity player, String stat, int amount) {
		addStat(match, player.func_195047_I_(), stat, amount);
	}
	
	/**
	 * Add to a match stat
	 * @param match
	 * @param playerName
	 * @param stat
	 * @param amount
	 */
	public static void addStat(GameMatch match, String playerName, String stat, int amount) {
		// Reads and writes go through getStat and setStat, so a name not in the match reads as 0
		// and its stat is not stored.
		setStat(match, playerName, stat, getStat(match, playerName, stat) + amount);
		
		// Only "score", "kills" and "deaths" give feedback. The popup shows the amount added, not
		// the new total. Score has no sound.
		switch (stat) {
		case "score":
			// Score popup
			sendPopup(playerName, new PopupMessage(new TranslationTextComponent(
					"bf.popup.message.score", TextFormatting.WHITE + "" + amount + TextFormatting.AQUA).func_240699_a_(TextFormatting.AQUA)
					, 40));
			break;
		case "kills":
			// Play the stat sound
			playSound(playerName, Sounds.STAT_UPDATE, 1.0f);
			
			// Kill popup
			sendPopup(playerName, new PopupMessage(new TranslationTextComponent(
					"bf.popup.message.kills", TextFormatting.WHITE + "" + amount + TextFormatting.YELLOW).func_240699_a_(TextFormatting.YELLOW)
					, 40));
			break;
		case "deaths":
			// Play the stat sound
			playSound(playerName, Sounds.STAT_UPDATE, 1.0f);
			
			// Death popup
			sendPopup(playerName, new PopupMessage(new TranslationTextComponent(
					"bf.popup.message.deaths", TextFormatting.WHITE + "" + amount + TextFormatting.RED).func_240699_a_(TextFormatting.RED)
					, 40));
			break;
		}
	}
	
	/**
	 * Subtract a match stat
	 * @param match
	 * @param player
	 * @param stat
	 */
	public static void subtractStat(GameMatch match, PlayerEntity player, String stat) {
		subtractStat(match, player.func_195047_I_(), stat);
	}
	
	/**
	 * Subtract a match stat
	 * @param match
	 * @param playerName
	 * @param stat
	 */
	public static void subtractStat(GameMatch match, String playerName, String stat) {
		setStat(match, playerName, stat, getStat(match, playerName, stat) - 1);
	}
	
	/**
	 * Subtract a match stat
	 * @param match
	 * @param playerName
	 * @param stat
	 */
	public static void subtractStat(GameMatch match, String playerName, String stat, int amount) {
		setStat(match, playerName, stat, getStat(match, playerName, stat) - amount);
	}
	
	/**
	 * Reorder the inventory
	 * @param player
	 */
	public static void reorderInventory(PlayerEntity player) {
		
		// Scope
		ArrayList<ItemStack> inventory = new ArrayList<ItemStack>(player.field_71071_by.field_70462_a);
		
		// Clear the main inventory; the armour and the off hand stay where they are
		player.field_71071_by.field_70462_a.clear();
		
		// Slot index
		int i = 3;
		
		// Loop through inventory and handle items	
		for (ItemStack itemStack : inventory) {
			
			// Return empty stacks
			if (itemStack.func_190926_b()) continue;
			
			// Slot layout: a scoped gun goes to 0, any other gun to 1, a knife to 2, everything
			// else from 3 upward in its original order. Only one stack fits each of slots 0–2, so
			// a later gun or knife of the same kind replaces an earlier one there.
			if (itemStack.func_77973_b() instanceof GunItem) {
				if (((GunItem) itemStack.func_77973_b()).zoomEnabled) {
					// Scoping weapon
					player.field_71071_by.func_70299_a(0, itemStack);
				} else {
					
					// Hip fire weapon
					player.field_71071_by.func_70299_a(1, itemStack);
				}
			} else if (itemStack.func_77973_b() instanceof KnifeItem) {
				
				// Melee weapon
				player.field_71071_by.func_70299_a(2, itemStack);
				
			} else {
				
				// i only grows for items placed here, so other items fill slots 3, 4, 5… with no
				// gaps where empty stacks or weapons were skipped.
				player.field_71071_by.func_70299_a(i, itemStack);
				
				// Increase the slot
				i++;
				
			}
			
		}
		
        // Sync inventory changes
        player.field_71069_bz.func_75142_b();
		
		// Update player container
		if (player instanceof ServerPlayerEntity)
			((ServerPlayerEntity) player).func_71120_a(player.field_71069_bz);
		
	}
	
	/**
	 * Set the players loadout
	 * @param player
	 * @param loadout
	 */
	public static void giveLoadout(PlayerEntity player, Loadout loadout) {
		// The three-argument form receives loadout.copy(), not the loadout passed in, and keeps
		// the current inventory unless told otherwise.
		giveLoadout(player, loadout.copy(), false);
	}
	
	/**
	 * Set the players loadout
	 * @param player
	 * @param loadout
	 */
	public static void giveLoadout(PlayerEntity player, Loadout loadout, boolean ignoreInventory) {
		if (loadout == null || player.field_70170_p.field_72995_K) return;
		
		// With ignoreInventory set, existing items survive only where the loadout does not write a
		// slot.
		if (!ignoreInventory)
			player.field_71071_by.func_174888_l();
		
		// Slots 0–2 are reserved for primary, secondary and knife. Extra items start at 3.
		int i = 3;
		
		// Set the primary weapon
		if (loadout.primary != null)
			player.field_71071_by.func_70299_a(0, loadout.primary);
		
		// Set the secondary weapon
		if (loadout.secondary != null)
			player.field_71071_by.func_70299_a(1, loadout.secondary);
		
		// Set the knife
		if (loadout.knife != null)
			player.field_71071_by.func_70299_a(2, loadout.knife);
		
		// Set the offhand item
		if (loadout.offHand != null)
			player.func_184611_a(Hand.OFF_HAND, loadout.offHand);
		
		// Add items to the inventory
		for (ItemStack itemStack : loadout.items) {
			// Null and empty stacks are skipped without using up a slot.
			if (itemStack != null && !itemStack.func_190926_b()) {
				player.field_71071_by.func_70299_a(i, itemStack);
				i++;
			}
		}
		
		// Set the armor pieces
		loadout.getArmor().stream().map(ItemStack::func_77946_l).forEach(armorItem -> {
			// Stacks that are not ArmorItem are ignored. Each piece goes to the slot named by its
			// own item, so two pieces for the same slot leave only the later one.
			if (armorItem.func_77973_b() instanceof ArmorItem) {
				ArmorItem item = (ArmorItem) armorItem.func_77973_b();
				switch (item.func_185083_B_()) {
				case HEAD:
					player.func_184201_a(EquipmentSlotType.HEAD, armorItem);
					break;
				case CHEST:
					player.func_184201_a(EquipmentSlotType.CHEST, armorItem);
					break;
				case LEGS:
					player.func_184201_a(EquipmentSlotType.LEGS, armorItem);
					break;
				case FEET:
					player.func_184201_a(EquipmentSlotType.FEET, armorItem);
					break;
				}
			}
		});
		
        // Sync inventory changes
        player.field_71069_bz.func_75142_b();
	}
	
	/**
	 * Equip a loadout on a living entity
	 * @param entity
	 * @param loadout
	 */
	public static void equipLoadout(LivingEntity entity, Loadout loadout) {
		if (loadout == null || entity.field_70170_p.field_72995_K) return;
		
		// Primary, secondary and knife all go to the main hand in that order, so the last non-null
		// of the three is the one held. The item list is not applied to these entities.
		
		// Set the primary weapon
		if (loadout.primary != null)
			entity.func_184611_a(Hand.MAIN_HAND, loadout.primary);
		
		// Set the secondary weapon
		if (loadout.secondary != null)
			entity.func_184611_a(Hand.MAIN_HAND, loadout.secondary);
		
		// Set the knife
		if (loadout.knife != null)
			entity.func_184611_a(Hand.MAIN_HAND, loadout.knife);
		
		// Set the offhand item
		if (loadout.offHand != null)
			entity.func_184611_a(Hand.OFF_HAND, loadout.offHand);
		
		// Set the armor pieces
		loadout.getArmor().stream().map(ItemStack::func_77946_l).forEach(armorItem -> {
			if (armorItem.func_77973_b() instanceof ArmorItem) {
				ArmorItem item = (ArmorItem) armorItem.func_77973_b();
				switch (item.func_185083_B_()) {
				case HEAD:
					entity.func_184201_a(EquipmentSlotType.HEAD, armorItem);
					break;
				case CHEST:
					entity.func_184201_a(EquipmentSlotType.CHEST, armorItem);
					break;
				case LEGS:
					entity.func_184201_a(EquipmentSlotType.LEGS, armorItem);
					break;
				case FEET:
					entity.func_184201_a(EquipmentSlotType.FEET, armorItem);
					break;
				}
			}
		});
	}
	
	/**
	 * Update the game mode
	 * @param player
	 */
	public static void updateGameMode(PlayerEntity player) {
		ServerPlayerEntity playerEntity = (ServerPlayerEntity) player;
		// The cast needs a server player. The update is sent through the server's player list.
		playerEntity.field_71133_b.func_184103_al().func_148540_a(new SPlayerListItemPacket(
				SPlayerListItemPacket.Action.UPDATE_GAME_MODE, new ServerPlayerEntity[] {playerEntity}));
	}
	
	/**
	 * Check achievements
	 * @param player
	 * @param source
	 */
	public static void checkAchievements(PlayerEntity player, DamageSource source, GameMatch match) {
		for (Achievement achievement : Achievements.registry.values()) {
			// Every registered achievement is checked, and each one earned is sent on its own. The
			// source's entity is cast to a player.
			if (achievement.isEarned(player, source, match)) {
				// Send the achievement for the attacker
				PlayerEntity attacker = (PlayerEntity) source.func_76346_g();
				AchievementSender.send(new MatchInfoPacket(attacker, "achievement", achievement.getId()));
			}
		}
	}
	
	/**
	 * Format a time
	 * @param ticks
	 * @return
	 */
	public static String formatTime(int ticks) {
		// Calculate minutes and seconds
		int minutes = (ticks / GameTimer.TICKS_PER_SECOND) / 60;
		// 20 ticks per second. Example: 1500 ticks is 75 seconds, which gives "1:15". 130 ticks is
		// 6 seconds and is padded to "0:06". Minutes are not wrapped into hours.
		int seconds = (ticks / GameTimer.TICKS_PER_SECOND) % 60;
		
		// Check the value to add padding to the seconds
		String padding = (seconds < 10) ? "0" : "";
		
		return minutes + ":" + padding + seconds;
	}
	
	/**
	 * Handle a rage quit
	 * @param match
	 * @param player
	 */
	public static void handleRageQuit(GameMatch match, PlayerEntity player) {
		String playerName = player.func_195047_I_();
		
		// Get the chat filter instance
		PlayerData chatFilter = PlayerData.get(player);
		
		// Check the rage-quit timestamp is valid
		long difference = (Calendar.getInstance().getTime().getTime() - chatFilter.getTimestamp()) / 1000;
		// The stored timestamp is in milliseconds and the difference is in whole seconds. A quit
		// 5.9 s after the stamp gives 5 and counts; 6 s does not. A timestamp of 0 means none is
		// set. The timestamp is reset to 0 afterwards in every case, so a second call cannot
		// trigger again from the same stamp.
		if (match.isRageQuitEnabled() && difference <= 5 && match.getState() == GameState.GAME
				&& chatFilter.getTimestamp() != 0) {
			
			// Send a message to all players when a player quits
			PlayerHelper.broadcastChat(match, new StringTextComponent("Game"), 
					new StringTextComponent(playerName + " rage-quit the game. LOL, what a noob!").func_240699_a_(TextFormatting.RED));
			
			// Send the rage quit achievement
			sendAchievement(playerName, Achievements.RAGE_QUIT_CLOWN);
			
		}
		
		// Reset the timestamp
		chatFilter.setTimestamp(0L);
	}
	
	/**
	 * Send an achievement to a player
	 * @param player
	 */
	private static void sendAchievement(String player, Achievement achievement) {
		// Unlike checkAchievements, this passes the name and the Achievement object rather than an
		// entity and an id.
		AchievementSender.send(new MatchInfoPacket(player, "achievement", achievement));
	}
	
	/**
	 * Refill a list of players guns
	 * @param players
	 */
	public static void refillGuns(ArrayList<String> players) {
		
		for (String player : players) {
			refillGuns(player);
		}
		
	}
	
	/**
	 * Refill guns
	 * @param player
	 */
	public static void refillGuns(PlayerEntity player) {
		refillGuns(player.func_195047_I_());
	}
	
	/**
	 * Refill guns
	 * @param playerName
	 */
	public static void refillGuns(String playerName) {
		
		// Scope
		PlayerEntity player = getPlayer(playerName);
		
		if (player != null) {
			
			for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {	
				ItemStack item = player.field_71071_by.field_70462_a.get(i);
				// Syncs after each gun that is refilled. Offline names are skipped.
				if (!item.func_190926_b() && item.func_77973_b() instanceof GunItem) {
					
					// Refill the ammo
					GunItem.refillAmmo(item);
					
					// Sync inventory changes
			        player.field_71069_bz.func_75142_b();
					
				}
			}
		}
	}
	
	/**
	 * Apply loadouts
	 * @param match
	 */
	public static void applyLoadouts(GameMatch match) {
		
		for (String playerName : match.getPlayerManager().getPlayerNames()) {
			
			// Get the team
			Team team = match.getPlayerManager().getPlayerTeam(playerName);
			
			// Get the class of the entity
			String className = match.getOrCreatePlayerData(playerName).getString("class");
			
			// Get the player
			PlayerEntity player = getPlayer(playerName);
			
			// Players who are offline, have no team or have no "class" stat are left untouched.
			if (player != null && team != null && className != null)
				giveLoadout(player, findLoadout(match, team, className));
			
		}
		
	}
	
	/**
	 * Find a loadout
	 * @param team
	 * @param className
	 * @return
	 */
	public static Loadout findLoadout(GameMatch match, Team team, String className) {
		
		// Any team name other than exactly "Axis" reads the Allies loadouts.
		for (Loadout loadout : (team.name.equals("Axis") ? match.getAxisTeamType().loadouts : 
			match.getAlliesTeamType().loadouts)) {
			
			// The first loadout whose name equals the class exactly, including case, wins.
			if (loadout.getName().equals(className))
				return loadout;
			
		}
		
		// An unknown class name gives an empty Loadout, never null. Through applyLoadouts this
		// still clears the player's inventory.
		return new Loadout();
		
	}
	
	/**
	 * Count the amount of a specific class that exists on a team
	 * @param match
	 * @param className
	 * @param team
	 * @return
	 */
	public static int countClass(GameMatch match, String className, String team) {
		// Scope
		int count = 0;
		
		// Check the teams
		for (String playerName : match.getPlayerManager().getTeam(team).getPlayerNames()) {
			// Comparing from className means players with no class never match. className must not
			// be null.
			if (className.equals(match.getOrCreatePlayerData(playerName).getString("class")))
				count++;
		}
		
		return count;
	}
	
	/**
	 * Move a player to a spawn point, facing its way. A null point leaves the player where it is.
	 * @param player
	 * @param point
	 */
	public static void teleport(PlayerEntity player, SpawnPoint point) {
		if (point != null && player instanceof ServerPlayerEntity)
			((ServerPlayerEntity) player).field_71135_a.func_147364_a(point.x, point.y, point.z, point.yaw, 0.0f);
	}
	
	/**
	 * Show a title on a player's screen
	 * @param player
	 * @param title
	 */
	public static void sendTitle(PlayerEntity player, ITextComponent title) {
		if (player instanceof ServerPlayerEntity)
			((ServerPlayerEntity) player).field_71135_a.func_147359_a(new STitlePacket(STitlePacket.Type.TITLE, title));
	}
	
	/**
	 * Show a title on the screens of a list of players
	 * @param players
	 * @param title
	 */
	public static void sendTitleToAll(ArrayList<PlayerEntity> players, ITextComponent title) {
		for (PlayerEntity player : players)
			sendTitle(player, title);
	}
	
	/**
	 * The class every player starts with: the tactical knife alone
	 * @return
	 */
	private static Loadout defaultClass() {
		return new Loadout("Default", null, null, new ItemStack(ItemsBF.melee_item_knife_tactical), null, null, null, null, null);
	}
	
	/**
	 * Give a player the default class
	 * @param player
	 */
	public static void giveDefaultClass(PlayerEntity player) {
		giveLoadout(player, defaultClass());
	}
	
	/**
	 * Put the default class's armour on a player, keeping the inventory
	 * @param player
	 */
	public static void giveDefaultArmor(PlayerEntity player) {
		Loadout armor = defaultClass();
		armor.knife = null;
		giveLoadout(player, armor, true);
	}
	
	/**
	 * Spawn players into their match through its respawn rules
	 * @param players
	 */
	public static void spawnPlayers(ArrayList<String> players) {
		for (String playerName : players) {
			PlayerEntity player = getPlayer(playerName);
			GameMatch match = GameRegistry.getInstance().getMatch(player);
			if (match != null)
				match.getPlayerManager().onPlayerRespawn(player);
		}
	}
	
	/**
	 * Send the match's state to its own players: its map, and the classes each player's team offers
	 * when the match has class selection
	 * @param match
	 */
	public static void syncGame(GameMatch match) {
		for (String name : match.getPlayerManager().getPlayerNames()) {
			Team team = match.getPlayerManager().getPlayerTeam(name);
			List<String> classes = new ArrayList<>();
			if (match.hasClassSelection() && team != null) {
				for (Loadout loadout : (team.name.equals("Axis") ? match.getAxisTeamType() : match.getAlliesTeamType()).loadouts)
					classes.add(loadout.getName());
			}
			PlayerEntity player = getPlayer(name);
			if (player != null)
				PacketSender.send(new MatchSyncPacket(match.getMapName(), classes), (ServerPlayerEntity) player);
		}
	}
	
	/**
	 * Publish the state of the server's match (type, map, free slots, players, open) to the cloud
	 * @param match
	 */
	public static void publishGame(GameMatch match) {
		AchievementSender.send(new MatchStatePacket());
	}

}
