package client.packets.inbound;

import cloud.torvatec.NoDataPacket;

/**
 * Registered under its own packet id. Its body is empty, like NoDataPacket's.
 */
public class NotifyPacket extends NoDataPacket
{
}
