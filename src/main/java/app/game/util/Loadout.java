package app.game.util;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

/**
 * The items of one class: primary, secondary, knife, off-hand, extra items and armour, and how
 * many players of a team may hold the class at once.
 */
public class Loadout {

	private String name;
	public ItemStack primary;
	public ItemStack secondary;
	public ItemStack knife;
	public ItemStack offHand;
	public ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	private ItemStack head;
	private ItemStack chest;
	private ItemStack legs;
	private ItemStack feet;
	// No limit unless one is set
	private int limit = Integer.MAX_VALUE;

	/**
	 * An empty loadout
	 */
	public Loadout() {
		this("", null, null, null, null, null, null, null, null);
	}

	public Loadout(String name, ItemStack primary, ItemStack secondary, ItemStack knife, ItemStack offHand,
			ItemStack head, ItemStack chest, ItemStack legs, ItemStack feet) {
		this.name = name;
		this.primary = primary;
		this.secondary = secondary;
		this.knife = knife;
		this.offHand = offHand;
		this.head = head;
		this.chest = chest;
		this.legs = legs;
		this.feet = feet;
	}

	public Loadout withItem(ItemStack item) {
		this.items.add(item);
		return this;
	}

	public Loadout withLimit(int limit) {
		this.limit = limit;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public int getLimit() {
		return this.limit;
	}

	/**
	 * The armour pieces that are set, head to feet
	 * @return
	 */
	public ArrayList<ItemStack> getArmor() {
		ArrayList<ItemStack> armor = new ArrayList<ItemStack>();
		for (ItemStack piece : new ItemStack[] { this.head, this.chest, this.legs, this.feet })
			if (piece != null)
				armor.add(piece);
		return armor;
	}

	/**
	 * A copy holding copies of every stack, so giving it away leaves this loadout untouched
	 * @return
	 */
	public Loadout copy() {
		Loadout copy = new Loadout(this.name, copyOf(this.primary), copyOf(this.secondary), copyOf(this.knife),
				copyOf(this.offHand), copyOf(this.head), copyOf(this.chest), copyOf(this.legs), copyOf(this.feet));
		for (ItemStack item : this.items)
			copy.withItem(copyOf(item));
		return copy.withLimit(this.limit);
	}

	private static ItemStack copyOf(ItemStack stack) {
		return stack == null ? null : stack.func_77946_l();
	}

}
