/*
 * Exercises PlayerHelper against a booted game: stats with their popups and sounds, chat and
 * titles sent to match members, division loadouts, announcer sounds, and the rage-quit message
 * with its cloud report. The game boots once for the class, and each test runs its body on the
 * server thread through Launcher.onServer. Each test builds a fresh TeamMatch from players that
 * TestMatches logs in. Small helpers read what the client recorded (played sounds, titles, chat
 * lines) as plain text with formatting codes removed. Sound and chat checks compare against counts
 * taken just before each action.
 */
package app.game.util;

import bf.network.packets.BroadcastPacket;
import bf.network.packets.StyledMessagePacket;
import bf.player.PlayerData;
import bf.teams.Division;
import bf.teams.PlayerClass;
import cloud.torvatec.TestCloud;
import com.cyvovia.bf.common.registry.ItemsBF;
import com.cyvovia.bflib.cloud.G_TcpPacket;
import game.teams.TeamMatch;
import gun.GunItem;
import packets.state.MatchInfoPacket;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlayerHelperTest {
	@BeforeAll
	static void boot() {
		// Runs once before every test in the class, so all tests share one game and its recorded
		// sounds, titles and chat; that is why later checks compare with counts taken first rather
		// than absolute totals.
		Launcher.boot();
	}

	private static long played(String sound) {
		// Counts the client's recorded sounds whose location string equals the argument, such as
		// bf:stat_update; callers take a count before acting and compare against it afterwards.
		return Minecraft.func_71410_x().func_147118_V().played.stream().filter(s -> s.func_147650_b().toString().equals(sound)).count();
	}

	private static String lastTitle() {
		List<String> titles = Minecraft.func_71410_x().field_71456_v.titles;
		// Takes the newest title and removes each formatting code (the section sign plus the
		// character after it), so a styled title compares as plain "+2 Kills"; with no titles yet,
		// get(-1) throws.
		return titles.get(titles.size() - 1).replaceAll("\u00a7.", "");
	}

	private static String last(List<String> lines) {
		// Same stripping as lastTitle, for any list of lines, but an empty list gives null instead
		// of throwing.
		return lines.isEmpty() ? null : lines.get(lines.size() - 1).replaceAll("\u00a7.", "");
	}

	private static Item slot(PlayerEntity player, int slot) {
		// Wraps one inventory slot as a value, so expected and actual slots compare with
		// assertEquals and print readably on failure.
		return new Item(player.field_71071_by.func_70301_a(slot));
	}

	/** An inventory slot's item and count, compared by value. */
	private static final class Item {
		/**
		 * The item object, or null for an empty stack; equals compares it by identity, which works
		 * because each registered item is a single instance.
		 */
		final Object item;
		/**
		 * Stack size, with 0 for any empty stack, so every empty slot equals new Item(null, 0).
		 */
		final int count;

		Item(ItemStack stack) {
			this.item = stack.func_190926_b() ? null : stack.func_77973_b();
			this.count = stack.func_190926_b() ? 0 : stack.func_190916_E();
		}

		Item(Object item, int count) {
			this.item = item;
			this.count = count;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Item && ((Item) other).item == this.item && ((Item) other).count == this.count;
		}

		@Override
		public int hashCode() {
			// Hashes on the count alone, which still gives equal Items equal hashes as equals
			// requires.
			return this.count;
		}

		@Override
		public String toString() {
			return this.count + " " + this.item;
		}
	}

	@Test
	void statsCountWithPopupsAndSoundsAndRankPlayers() {
		Launcher.onServer(() -> {
			ServerPlayerEntity player = Launcher.serverPlayer();
			ServerPlayerEntity alf = TestMatches.login("Alf"), bea = TestMatches.login("Bea");
			TeamMatch match = TestMatches.teamMatch("Axis", player, alf, bea);
			// Baseline taken first, so the sound checks below count only the plays made by this
			// test.
			long statSounds = played("bf:stat_update");

			PlayerHelper.addStat(match, player, "kills");
			// Adding by name reaches the same record as adding by entity; the title shows this
			// increment, +2, not the running total of 3.
			PlayerHelper.addStat(match, player.func_195047_I_(), "kills", 2);
			assertEquals("+2 Kills", lastTitle());
			PlayerHelper.addStat(match, player, "score", 5);
			assertEquals("+5 Score", lastTitle());
			// Three additions have been made so far, but only two more stat sounds are expected.
			assertEquals(statSounds + 2, played("bf:stat_update"));
			PlayerHelper.addStat(match, player, "deaths");
			assertEquals("+1 Deaths", lastTitle());
			assertEquals(statSounds + 3, played("bf:stat_update"));
			PlayerHelper.subtractStat(match, player, "kills");
			// 1 + 2 - 1 leaves 2 kills.
			assertEquals(2, PlayerHelper.getStat(match, player, "kills"));

			// A player outside the match has no stats and gets none
			PlayerHelper.addStat(match, "Ghost", "kills");
			assertEquals(0, PlayerHelper.getStat(match, "Ghost", "kills"));
			// Adding for a non-member must not create a data entry, not merely leave the stat at
			// 0.
			assertFalse(match.hasPlayerData("Ghost"));

			PlayerHelper.setStat(match, bea, "kills", 7);
			PlayerHelper.setStat(match, alf, "kills", 2);
			ArrayList<String> names = new ArrayList<>(Arrays.asList(player.func_195047_I_(), "Alf", "Bea"));
			// Bea has 7, and the local player and Alf tie at 2; the test expects the tie to keep
			// the input order, so the local player stays ahead of Alf.
			assertEquals(Arrays.asList("Bea", player.func_195047_I_(), "Alf"), PlayerHelper.sortByStat(match, names, "kills"));
			// topByStat takes the count before the stat and the list last; asking for 2 cuts the
			// list after the first name of the tie.
			assertEquals(Arrays.asList("Bea", player.func_195047_I_()), PlayerHelper.topByStat(match, 2, "kills", names));
			// Asking for more names than exist returns all three.
			assertEquals(3, PlayerHelper.topByStat(match, 5, "kills", names).size());
		});
	}

	@Test
	void messagesReachMembersOnly() {
		Launcher.onServer(() -> {
			ServerPlayerEntity player = Launcher.serverPlayer();
			ServerPlayerEntity cid = TestMatches.login("Cid"), dan = TestMatches.login("Dan");
			TeamMatch match = TestMatches.teamMatch("Allies", player, dan);
			// Cid is logged in but not in the match, so his chat size must stay unchanged.
			int cidChat = cid.chat.size();

			PlayerHelper.sendChat(match, "Dan", "Game", "/c Hello");
			String padding = new String(new char[23]).replace('\0', ' ');
			// The /c prefix is dropped, and 23 spaces are expected between "Game >> " and the
			// text; the padding is built from 23 null chars turned into spaces.
			assertEquals("Game >> " + padding + "Hello", last(dan.chat));
			PlayerHelper.broadcastChat(match, "Round over");
			assertEquals("Game >> Round over", last(dan.chat));
			assertEquals("Game >> Round over", last(player.chat));
			assertEquals(cidChat, cid.chat.size());

			// Team chat is shown by the client in the team's colours
			int clientChat = Launcher.clientPlayer().chat.size();
			PlayerHelper.sendTeamChat(match.getPlayerManager().getTeam("Allies"), new StringTextComponent("Dan"), new StringTextComponent("go"));
			assertEquals("Dan >> go", last(Launcher.clientPlayer().chat));
			assertEquals(clientChat + 1, Launcher.clientPlayer().chat.size());
			// Dan's own connection must also have been sent the styled packet.
			assertTrue(dan.field_71135_a.func_147362_b().sentPackets.stream().anyMatch(p -> p instanceof StyledMessagePacket));

			// The action bar goes over the network from the server, straight to the screen on the client
			PlayerHelper.sendMessage(player, new StringTextComponent("from server"));
			// Called on the server thread, the message still lands in the client player's action
			// bar.
			assertEquals("from server", last(Launcher.clientPlayer().actionBar));
			Launcher.onClient(() -> PlayerHelper.sendMessage(Launcher.clientPlayer(), new StringTextComponent("on client")));
			assertEquals("on client", last(Launcher.clientPlayer().actionBar));

			// A live reference to Dan's sent packets; later checks read its last element after
			// each send.
			List<Object> danPackets = dan.field_71135_a.func_147362_b().sentPackets;
			PlayerHelper.sendTitleToAll(match.getPlayerManager().getOnlinePlayers(), new StringTextComponent("Allies Won!"));
			assertEquals("STitlePacket[TITLE: Allies Won!]", danPackets.get(danPackets.size() - 1).toString());

			// Only the server disconnects, with the reason translated
			Launcher.onClient(() -> PlayerHelper.disconnect(cid, "bf.message.disconnect.mm.restarting"));
			// Called from the client thread, disconnect leaves Cid connected with no reason
			// recorded.
			assertNull(cid.field_71135_a.getDisconnectReason());
			// The name-list form must not fail on "Nobody", who is not logged in, and still
			// disconnects Cid with the translated reason.
			PlayerHelper.disconnect(new ArrayList<>(Arrays.asList("Cid", "Nobody")), "bf.message.disconnect.mm.restarting");
			assertEquals("The match is restarting. Please reconnect.", cid.field_71135_a.getDisconnectReason().getString());

			// A member still listed after leaving the server is passed over by the broadcast and the clearing
			ServerPlayerEntity gone = TestMatches.login("Ike");
			TestMatches.join(match, "Allies", gone);
			// Ike is removed from the server's player list while the match still lists him.
			Launcher.server().func_184103_al().func_181057_v().remove(gone);
			PlayerHelper.sendBroadcast(match, new BroadcastData(new StringTextComponent("Last round")));
			// Dan must still get the broadcast as his latest packet despite Ike's missing entity.
			assertTrue(danPackets.get(danPackets.size() - 1) instanceof BroadcastPacket);
			PlayerHelper.clearInventories(match.getPlayerManager().getPlayerNames());
			assertTrue(dan.field_71071_by.func_70301_a(0).func_190926_b());
			// Takes Ike out of the match so he does not stay listed as a member.
			match.getPlayerManager().removePlayer(gone);
		});
	}

	@Test
	void classLoadoutsOfTheDivisionFillTheSlots() {
		Launcher.onServer(() -> {
			ServerPlayerEntity player = Launcher.serverPlayer();
			ServerPlayerEntity eve = TestMatches.login("Eve");
			TeamMatch match = TestMatches.teamMatch("Axis", player, eve);
			Team axis = match.getPlayerManager().getTeam("Axis");
			// Joining gives the team's loadout: the division's first class
			assertEquals(new Item(ItemsBF.gun_kar98k, 1), slot(player, 0));
			assertEquals(new Item(ItemsBF.equipment_item_bandage, 2), slot(player, 3));

			PlayerHelper.giveLoadout(player, PlayerHelper.findLoadout(match, axis, PlayerClass.CLASS_ASSAULT));
			// The assault loadout fills slots 0 to 5 and leaves slot 6 empty; it replaces the
			// joining loadout, so the bandages move from slot 3 to slot 5.
			assertEquals(Arrays.asList(new Item(ItemsBF.gun_mp40, 1), new Item(ItemsBF.gun_p38, 1), new Item(ItemsBF.melee_item_knife_tactical, 1),
					new Item(ItemsBF.grenade_frag_stielhandgranate, 1), new Item(ItemsBF.grenade_smoke_stielhandgranate, 2),
					new Item(ItemsBF.equipment_item_bandage, 2), new Item(null, 0)),
					Arrays.asList(slot(player, 0), slot(player, 1), slot(player, 2), slot(player, 3), slot(player, 4), slot(player, 5), slot(player, 6)));

			// What the player holds is a copy: using it up leaves the division's loadout whole
			// Tossing an item sorts the main inventory and keeps what is worn and in the off hand
			player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151121_aF));
			player.func_184611_a(Hand.OFF_HAND, new ItemStack(ItemsBF.equipment_item_radio));
			// Posts the toss event directly, with an mp40 dropped at height 64.
			MinecraftForge.EVENT_BUS.post(new ItemTossEvent(new ItemEntity(player.field_70170_p, 0, 64, 0, new ItemStack(ItemsBF.gun_mp40)), player));
			assertEquals(new Item(Items.field_151121_aF, 1), new Item(player.func_184582_a(EquipmentSlotType.HEAD)));
			assertEquals(new Item(ItemsBF.equipment_item_radio, 1), new Item(player.func_184582_a(EquipmentSlotType.OFFHAND)));
			assertEquals(new Item(ItemsBF.equipment_item_bandage, 2), slot(player, 5));

			// Shrinks the player's bandages to 1; Eve's assault loadout must still give 2, which
			// shows that the player held a copy.
			player.field_71071_by.func_70301_a(5).func_190920_e(1);
			PlayerHelper.giveLoadout(eve, PlayerHelper.findLoadout(match, axis, PlayerClass.CLASS_ASSAULT));
			assertEquals(new Item(ItemsBF.equipment_item_bandage, 2), slot(eve, 5));

			// The Allies read their own division; an unknown class gives an empty loadout
			match.setAlliesTeamType(Division.SOVIET_INFANTRY);
			// Switching the Allies to Soviet infantry changes the division their lookups read.
			Loadout sovietSniper = PlayerHelper.findLoadout(match, match.getPlayerManager().getTeam("Allies"), PlayerClass.CLASS_SNIPER);
			assertSame(ItemsBF.gun_m1944, sovietSniper.primary.func_77973_b());
			// The Soviet sniper class is capped at 2; the rifleman check below reports no cap as
			// Integer.MAX_VALUE.
			assertEquals(2, sovietSniper.getLimit());
			// An unknown class still yields a loadout object, and giving it empties slot 0.
			Loadout unknown = PlayerHelper.findLoadout(match, axis, "Cook");
			assertEquals(Integer.MAX_VALUE, PlayerHelper.findLoadout(match, axis, PlayerClass.CLASS_RIFLEMAN).getLimit());
			PlayerHelper.giveLoadout(player, unknown);
			assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());

			match.getOrCreatePlayerData("Eve").setString("class", PlayerClass.CLASS_ASSAULT);
			match.getOrCreatePlayerData(player.func_195047_I_()).setString("class", PlayerClass.CLASS_ASSAULT);
			// Both Axis members are set to assault, giving 2; the Allies have no members here,
			// giving 0.
			assertEquals(2, PlayerHelper.countClass(match, PlayerClass.CLASS_ASSAULT, "Axis"));
			assertEquals(0, PlayerHelper.countClass(match, PlayerClass.CLASS_ASSAULT, "Allies"));

			// Guns are refilled to their full ammunition
			eve.func_70071_h_();
			ItemStack gun = eve.field_71071_by.func_70301_a(0);
			GunItem.setAmmo(gun, 3);
			// The refill is seen through the same stack object, so the refill must change the
			// stack in place.
			PlayerHelper.refillGuns("Eve");
			// Confirms that 3 is below the maximum, so the equality check after it proves a real
			// refill.
			assertTrue(GunItem.getMaxAmmo(gun) > 3);
			assertEquals(GunItem.getMaxAmmo(gun), GunItem.getAmmo(gun));
		});
	}

	@Test
	void announcerSoundsFollowTheNation() {
		Launcher.onServer(() -> {
			ServerPlayerEntity player = Launcher.serverPlayer();
			TeamMatch match = TestMatches.teamMatch("Axis", player);
			// With the Allies as UK infantry, their intro is expected to fall back to
			// bf:default_sound.
			match.setAlliesTeamType(Division.UK_INFANTRY);
			long intro = played("bf:ger_gamemode_intro"), fallback = played("bf:default_sound");
			// The Axis team's key gains the ger_ prefix.
			PlayerHelper.playTeamSound(match, match.getPlayerManager().getTeam("Axis"), "gamemode_intro");
			assertEquals(intro + 1, played("bf:ger_gamemode_intro"));
			PlayerHelper.playTeamSound(match, player, match.getPlayerManager().getTeam("Allies"), "gamemode_intro");
			assertEquals(fallback + 1, played("bf:default_sound"));
		});
	}

	@Test
	void leavingSoonAfterDyingInAGameIsARageQuit() throws Exception {
		// The cloud stays open around the server body so it receives what is sent there, and it is
		// closed when the test ends.
		try (TestCloud cloud = new TestCloud()) {
			Launcher.onServer(() -> {
				ServerPlayerEntity player = Launcher.serverPlayer();
				ServerPlayerEntity fay = TestMatches.login("Fay"), gus = TestMatches.login("Gus");
				TeamMatch match = TestMatches.teamMatch("Allies", player, fay, gus);
				// The rage-quit rule is checked in the GAME state.
				match.setState(GameState.GAME);
				// Gus leaves alive, Fay right after dying
				Launcher.server().func_184103_al().func_72367_e(gus);
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(fay, DamageSource.field_76367_g));
				assertTrue(PlayerData.get(fay).isDead());
				Launcher.server().func_184103_al().func_72367_e(fay);
				assertEquals("Game >> Fay rage-quit the game. LOL, what a noob!", last(player.chat));
				// Fay's stored timestamp is reset to 0 once her quit has been handled.
				assertEquals(0L, PlayerData.get(fay).getTimestamp());
			});
			// The cloud hears of the achievement, and only Fay's
			while (true) {
				DataInputStream frame = cloud.next();
				// The type comes from the id of the frame just read, so lastId is read only after
				// next().
				if (G_TcpPacket.getPacketClass(cloud.lastId) == MatchInfoPacket.class) {
					// The frame body holds the player name first, then the kind of info.
					String name = TestCloud.readString(frame);
					if (TestCloud.readString(frame).equals("achievement")) {
						assertEquals("Fay", name);
						// The test expects the achievement value to be 80.
						assertEquals(80, frame.readInt());
						break;
					}
				}
			}
		}
	}
}
