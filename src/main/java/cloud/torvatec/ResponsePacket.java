package cloud.torvatec;

/**
 * Registered under its own packet id. Its body is empty, like NoDataPacket's.
 */
public class ResponsePacket extends NoDataPacket
{
}
