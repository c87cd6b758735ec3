/*
 * Binds packet classes to numeric ids in G_TcpPacket, handing each one the next value of a shared
 * counter that starts at 10. The `registered` flag makes registration run at most once per class
 * load, so repeated calls cannot hand out a second set of ids. An id depends only on a class's
 * position in the list, so both ends of a connection must register the same classes in the same
 * order. Both fields are public and mutable, and any outside use of them changes the ids given to
 * later classes.
 */
package cloud.torvatec;

import com.cyvovia.bflib.cloud.G_TcpPacket;

public class PacketRegistry {
   /**
    * Holds the id the next nextPacketId call returns; after registerPackets it stands at 70, one
    * past the 60 ids 10 through 69.
    */
   public static int nextId = 10;
   public static boolean registered = false;

   public static void registerPackets() {
      if (!registered) {
         // Set before the first mapping, so a nested or repeated call returns at once; nothing
         // resets it.
         registered = true;
         // The first mapping receives id 10.
         G_TcpPacket.addPacketMapping(nextPacketId(), DataRequestPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), ConnectionPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), ForwardCommandPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), MessagePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), NotificationPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), PlaySoundPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), UpdatePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), KeyPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), ResponsePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), TripleFieldPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), TokenPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), ReasonPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), InfoPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), TextPacket.class);
         // Several classes share a simple name, such as PlayerNamePacket here (id 24) and at ids 40
         // and 60, or AckPacket at ids 50 and 65. The package prefixes keep them apart, and each
         // one gets its own id.
         G_TcpPacket.addPacketMapping(nextPacketId(), PlayerNamePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), ListPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), ResultPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), StatePacket.class);
         // CloudStatsPacket receives id 28; inserting or removing any line above shifts it and
         // every later id.
         G_TcpPacket.addPacketMapping(nextPacketId(), CloudStatsPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), DataPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), EventPacket.class);
         // From here on, fully qualified names are used where simple names clash, as the existing
         // comment describes.
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.KeepAlivePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.StatusPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.HeartbeatPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.NotifyPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.SyncPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.RequestPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.ReceivedPairPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.OpenScreenPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.LogPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.outbound.PlayerNamePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.outbound.PlayerStringIntPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.outbound.PlayerTokenPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.outbound.StringPairPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.outbound.SingleStringPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.value.IntValuePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), NoDataPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.ConfirmPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.PublicStringPairPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.ToggleFlagPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), client.packets.inbound.AckPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), KeyValuePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), bf.query.QueryPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), bf.query.ReplyPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.MatchInfoPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), UuidPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.MatchStatePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.ProfilePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.ReadyPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.StateUpdatePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.PlayerNamePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.ServerNamePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.MarkerPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), ServerInfoPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.state.ChatNamePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.command.AckPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.command.IntCommandPacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.command.IdlePacket.class);
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.command.StringCommandPacket.class);
         // The last mapping receives id 69; new lines appended after it take 70 upward without
         // moving existing ids.
         G_TcpPacket.addPacketMapping(nextPacketId(), packets.command.EnableFlagPacket.class);
      }
   }

   // Ids are handed out in registration order, starting at 10.
   public static int nextPacketId() {
      // Post-increment returns the current value and then advances, so the first call yields 10
      // and leaves 11; a call from anywhere else consumes an id.
      return nextId++;
   }
}
