package client.packets.outbound;

import cloud.torvatec.NoDataPacket;

/**
 * Registered under its own packet id. Its body is empty, like NoDataPacket's.
 */
public class StringPairPacket extends NoDataPacket
{
}
