/*
 * Defines five creative item groups as public static fields. Each is an anonymous ItemGroup
 * labelled by a key string, whose func_78016_d override returns a new ItemStack of one BlocksBF
 * block or ItemsBF item.
 */
package com.cyvovia.bf.common.registry;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

@SuppressWarnings("unused")
public class ItemGroupsBF {
	/**
	 * These fields are built when ItemGroupsBF first loads, in declaration order.
	 */
	public static ItemGroup blocksGroup = new ItemGroup("bf.blocks") { public ItemStack func_78016_d() { return new ItemStack(BlocksBF.POWER_LINE); } };
	public static ItemGroup blocksPostersGroup = new ItemGroup("bf.blocks.posters") { public ItemStack func_78016_d() { return new ItemStack(BlocksBF.WALL_POSTER_GER_0); } };
	public static ItemGroup blocksFramesGroup = new ItemGroup("bf.blocks.frames") { public ItemStack func_78016_d() { return new ItemStack(BlocksBF.FRAME_11_CIVILIAN_0); } };
	public static ItemGroup blocksVehiclesGroup = new ItemGroup("bf.blocks.vehicles") { public ItemStack func_78016_d() { return new ItemStack(BlocksBF.SHERMAN_TANK); } };
	public static ItemGroup itemsGroup = new ItemGroup("bf.items") { public ItemStack func_78016_d() { return new ItemStack(ItemsBF.gun_thompson); } };
}
