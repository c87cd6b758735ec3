/*
 * Names the categories of cloud data that can be requested. Each has a lowercase key, which
 * toString returns and DataRequestPacket writes.
 */
package cloud.torvatec;

public enum CloudDataType
{
	PLAYER_DATA("status"),
	PLAYER_INVENTORY("inventory"),
	CLOUDSTATS("cloudstats"),
	PLAYER_INVENTORY_DEFAULTS("itemdefaultall"),
	PLAYER_FRIENDS("friends"),
	PLAYER_PUNISHMENTS("punishments"),
	STOREITEMS("storeitems");

	private final String key;

	public static CloudDataType[] copyValues()
	{
		return values().clone();
	}

	public static CloudDataType parse(String name)
	{
		// Matches the constant name, such as PLAYER_DATA, not the key; an unknown name throws
		// IllegalArgumentException.
		return valueOf(CloudDataType.class, name);
	}

	CloudDataType(String key)
	{
		this.key = key;
	}

	@Override
	public String toString()
	{
		return this.key;
	}
}
