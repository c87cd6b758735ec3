/*
 * Exercises the client–cloud link through TestCloud in both directions. Outgoing packets are read
 * back as frames whose id is in cloud.lastId, with fields in write order. Incoming frames are sent
 * by id, run on the client, and then checked for their effects on chat, settings, sounds, clan
 * stats, screens and player data. Each wait with tickUntil watches for what the last sent frame
 * does, so the test relies on frames running in the order they were sent.
 */
package cloud.torvatec;

import bf.chat.ChatCommands;
import bf.client.ClientMessenger;
import bf.command.Command;
import bf.command.CommandSender;
import bf.data.ClanStatsData;
import bf.network.AchievementSender;
import bf.player.PlayerData;
import bf.profile.AchievementsScreen;
import bf.store.StoreScreen;
import bf.settings.ClientSettings;
import com.cyvovia.bflib.cloud.G_TcpPacket;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.mojang.blaze3d.matrix.MatrixStack;
import packets.state.MatchInfoPacket;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CloudLinkTest {
	/**
	 * This command declares no permission. It records the sender name and the comma-joined
	 * arguments, so a command run by the cloud can be checked.
	 */
	public static class RecordCommand extends Command {
		static final List<String> runs = new ArrayList<>();

		@Override
		public String getName() {
			return "record";
		}

		@Override
		public String getUsage() {
			return "/record <word>";
		}

		@Override
		public boolean execute(CommandSender sender, String[] args) {
			runs.add(sender.getSenderName() + " " + String.join(",", args));
			return true;
		}
	}

	/**
	 * Counts every bf:aim_in sound played so far, so a test can compare before and after.
	 */
	private static long aimSounds() {
		return Minecraft.func_71410_x().func_147118_V().played.stream().filter(sound -> sound.func_147650_b().toString().equals("bf:aim_in")).count();
	}

	@Test
	void packetIdsAndSendingReachTheCloudInWireOrder() throws Exception {
		try (TestCloud cloud = new TestCloud()) {
			Set<Class<?>> classes = new HashSet<>();
			// Ids 10 to 69 give 60 distinct packet classes, and id 70 has none.
			for (int id = 10; id < 70; id++) {
				classes.add(G_TcpPacket.getPacketClass(id));
			}
			classes.remove(null);
			assertEquals(60, classes.size());
			assertSame(DataRequestPacket.class, G_TcpPacket.getPacketClass(10));
			assertSame(packets.command.AckPacket.class, G_TcpPacket.getPacketClass(65));
			assertSame(packets.command.EnableFlagPacket.class, G_TcpPacket.getPacketClass(69));
			assertNull(G_TcpPacket.getPacketClass(70));

			// A data request frame holds a key, a boolean, an int count and then that many
			// strings: here "status", true, 1 and the name.
			Launcher.onClient(() -> DataRequestPacket.sendClient(CloudDataType.PLAYER_DATA, "name"));
			DataInputStream frame = cloud.next();
			assertEquals(10, cloud.lastId);
			assertEquals("status", TestCloud.readString(frame));
			assertTrue(frame.readBoolean());
			assertEquals(1, frame.readInt());
			assertEquals("name", TestCloud.readString(frame));

			// A match info frame holds the player name, the key and the int, with no bytes left
			// over.
			Launcher.onServer(() -> AchievementSender.send(new MatchInfoPacket(Launcher.serverPlayer(), "kills", 3)));
			frame = cloud.next();
			assertEquals(54, cloud.lastId);
			assertEquals(Launcher.serverPlayer().func_195047_I_(), TestCloud.readString(frame));
			assertEquals("kills", TestCloud.readString(frame));
			assertEquals(3, frame.readInt());
			assertEquals(0, frame.available());

			// An unset setting goes out as null (-1), and the fields after it stay in place.
			Launcher.onServer(() -> AchievementSender.send(new ServerInfoPacket("srv", "here", null)));
			frame = cloud.next();
			assertEquals(63, cloud.lastId);
			assertEquals("srv", TestCloud.readString(frame));
			// The packet inserts the version from client settings between the two strings it was
			// given.
			assertEquals(ClientSettings.getInstance().version, TestCloud.readString(frame));
			assertEquals("here", TestCloud.readString(frame));
			assertEquals(-1, frame.readInt());
		}
	}

	@Test
	void framesFromTheCloudRunOnTheClient() throws Exception {
		Launcher.boot();
		ChatCommands.DISPATCHER.register(new RecordCommand());
		List<String> chat = Launcher.clientPlayer().chat;
		ClanStatsData stats = ClanStatsData.getInstance();
		// These old values let the test show that the stats frame leaves the reset time at 77 when
		// given "soon", and replaces the clan map, dropping "Old".
		stats.scoreboardResetTime = 77L;
		stats.clanScores.put("Old", 1);
		// ready is cleared so the final wait lasts until a frame sets it again. The last frame
		// sent has id 58.
		ClientSettings.getInstance().ready = false;
		long aimSounds = aimSounds();
		try (TestCloud cloud = new TestCloud()) {
			// An unknown id and a send-only packet are skipped; the frames after them still run.
			cloud.send(99, out -> out.writeInt(5));
			cloud.send(10, out -> TestCloud.writeString(out, "status"));
			// An id 14 frame holds a sender, a count, then that many strings. A key with the
			// argument "4" shows as "+4 Kills", and a count of 0 prints nothing.
			cloud.send(14, out -> {
				TestCloud.writeString(out, "Cloud");
				out.writeInt(1);
				TestCloud.writeString(out, "Welcome");
			});
			cloud.send(14, out -> {
				TestCloud.writeString(out, "Cloud");
				out.writeInt(2);
				TestCloud.writeString(out, "bf.popup.message.kills");
				TestCloud.writeString(out, "4");
			});
			cloud.send(14, out -> {
				TestCloud.writeString(out, "Empty");
				out.writeInt(0);
			});
			// Both frames have id 15, and only the known sound plays, so the aim count should rise
			// by one.
			cloud.send(15, out -> out.writeUTF("aim_in"));
			cloud.send(15, out -> out.writeUTF("no_such_sound"));
			// The stats tag lists two clans, one with an empty name. Only "Red" remains, so the
			// clan map ends with one entry.
			cloud.send(28, out -> {
				FDSTagCompound tag = new FDSTagCompound("cloudstats");
				tag.setInteger("usersOnline", 12);
				tag.setInteger("usersOnlineGamemodeCount", 1);
				tag.setString("usersOnlineGamemode0", "rumble");
				tag.setInteger("usersOnlineGamemode0Count", 8);
				tag.setBoolean("compRequiresRank", true);
				tag.setString("scoreboardResetTime", "soon");
				tag.setInteger("clanScoreCount", 2);
				tag.setString("clan_0", "");
				tag.setInteger("clan_score_0", 5);
				tag.setString("clan_1", "Red");
				tag.setInteger("clan_score_1", 40);
				tag.setInteger("playerScoreCount", 1);
				tag.setString("player_0", "Ann");
				tag.setInteger("player_score_0", 9);
				tag.save(out);
			});
			cloud.send(13, out -> TestCloud.writeString(out, "Hello from the cloud"));
			// An id 68 frame runs the command as the local player, so "a b" arrives as the
			// arguments a and b.
			cloud.send(68, out -> TestCloud.writeString(out, "/record a b"));
			// The empty id 69 frame is expected to set the messenger's flagEnabled.
			cloud.send(69, out -> {
			});
			cloud.send(58, out -> {
			});
			TestCloud.tickUntil(() -> ClientSettings.getInstance().ready);
		}

		assertTrue(chat.contains("Cloud: Welcome"), chat.toString());
		assertTrue(chat.contains("Cloud: +4 Kills"), chat.toString());
		assertFalse(chat.stream().anyMatch(line -> line.startsWith("Empty")));
		assertTrue(chat.contains("Hello from the cloud"));
		assertTrue(ClientMessenger.getInstance().flagEnabled);
		assertEquals(aimSounds + 1, aimSounds());
		assertEquals(Arrays.asList(Launcher.clientPlayer().func_195047_I_() + " a,b"), RecordCommand.runs);

		assertEquals(12, stats.usersOnline);
		assertEquals(8, (int) stats.usersOnlineGamemodes.get("rumble"));
		assertTrue(stats.compRequiresRank);
		assertEquals(77L, stats.scoreboardResetTime);
		assertEquals(1, stats.clanScores.size());
		assertEquals(40, (int) stats.clanScores.get("Red"));
		assertEquals(9, (int) stats.playerScores.get("Ann"));
	}

	@Test
	void cloudOpensMenuPagesAndFillsTheProfileItAsksFor() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		String name = Launcher.clientPlayer().func_195047_I_();
		try (TestCloud cloud = new TestCloud()) {
			// An id 38 frame opens a menu page by name: "store" opens the store screen and
			// "profile" opens the achievements screen.
			cloud.send(38, out -> TestCloud.writeString(out, "store"));
			TestCloud.tickUntil(() -> mc.field_71462_r instanceof StoreScreen);
			cloud.send(38, out -> TestCloud.writeString(out, "profile"));
			TestCloud.tickUntil(() -> mc.field_71462_r instanceof AchievementsScreen);
			// Opening the profile sends two data requests for the local player, status first and
			// then punishments.
			for (String key : new String[] {"status", "punishments"}) {
				DataInputStream frame = cloud.next();
				assertEquals(10, cloud.lastId);
				assertEquals(key, TestCloud.readString(frame));
				assertTrue(frame.readBoolean());
				assertEquals(1, frame.readInt());
				assertEquals(name, TestCloud.readString(frame));
			}
			cloud.send(38, out -> TestCloud.writeString(out, "nothing"));
			// The replies use id 29 and mirror the request layout. The count includes the name, so
			// the status reply has count 3: the name, "0" and "20".
			for (String[] values : new String[][] {{"status", "0", "20"}, {"punishments", "Muted for spam"}}) {
				cloud.send(29, out -> {
					TestCloud.writeString(out, values[0]);
					out.writeBoolean(true);
					out.writeInt(values.length);
					TestCloud.writeString(out, name);
					for (int i = 1; i < values.length; i++) {
						TestCloud.writeString(out, values[i]);
					}
				});
			}
			// The wait is on the punishments, which come in the last reply sent.
			TestCloud.tickUntil(() -> !PlayerData.get(name).punishments.isEmpty());
		}
		assertEquals(Arrays.asList("Muted for spam"), PlayerData.get(name).punishments);
		Launcher.onClient(() -> {
			mc.field_71466_p.drawn.clear();
			mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
			// The status values 0 and 20 must appear on the open profile screen as the two
			// achievement titles.
			assertTrue(mc.field_71466_p.drawn.stream().map(d -> d.text).collect(Collectors.toList())
					.containsAll(Arrays.asList("Boom, Headshot", "Get 20 total kills")));
			mc.func_147108_a(null);
		});
	}
}
