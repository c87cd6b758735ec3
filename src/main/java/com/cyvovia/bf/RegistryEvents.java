package com.cyvovia.bf;

import bf.block.LargePropBlock;
import bf.block.WaterloggedCubeBlock;
import bf.sound.IndexedSoundEvent;
import bf.sound.Sounds;

import com.cyvovia.bf.common.registry.BlocksBF;
import com.cyvovia.bf.common.registry.ClientRegistry;
import com.cyvovia.bf.common.registry.ItemGroupsBF;
import com.cyvovia.bf.common.registry.ItemsBF;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Mod-bus handlers that create and register the mod's blocks, block items, items and sounds, and
 * set the client block attributes once the BlocksBF fields hold their blocks.
 */
public class RegistryEvents {
	/**
	 * Each BlocksBF field gets a block of the field's own class, named after the field in lower
	 * case, so that @ObjectHolder finds it under that name and type.
	 */
	@SubscribeEvent
	public static void onRegisterBlocks(RegistryEvent.Register<Block> event) {
		for (Field field : blockFields()) {
			AbstractBlock.Properties properties = AbstractBlock.Properties.func_200945_a(Material.field_151576_e);
			// Barbed wire must let entities into it, or its slow-down and damage never happen.
			if (field.getType() == WaterloggedCubeBlock.class) {
				properties = properties.func_200942_a();
			}

			try {
				Block block = (Block) field.getType().getConstructor(AbstractBlock.Properties.class).newInstance(properties);
				event.getRegistry().register(block.setRegistryName("bf", field.getName().toLowerCase()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create block " + field.getName(), e);
			}
		}
	}

	/**
	 * Registers every ItemsBF item (guns included), then a block item for each block in the
	 * creative tab of its kind. Runs after the block registry has filled the BlocksBF fields.
	 */
	@SubscribeEvent
	public static void onRegisterItems(RegistryEvent.Register<Item> event) {
		for (ItemsBF item : ItemsBF.ITEMS.values()) {
			event.getRegistry().register(item);
		}

		for (Field field : blockFields()) {
			try {
				Block block = (Block) field.get(null);
				event.getRegistry().register(new BlockItem(block, new Item.Properties().func_200916_a(groupOf(block))).setRegistryName(block.getRegistryName()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException("Cannot read block " + field.getName(), e);
			}
		}
	}

	@SubscribeEvent
	public static void onRegisterSounds(RegistryEvent.Register<SoundEvent> event) {
		for (IndexedSoundEvent sound : Sounds.soundsById.values()) {
			event.getRegistry().register(sound.setRegistryName(sound.func_187503_a()));
		}
	}

	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		ClientRegistry.registerClientBlockAttributes();
	}

	// Posters, frames and vehicles have tabs of their own; every other block goes to the blocks tab.
	private static ItemGroup groupOf(Block block) {
		String name = block.getRegistryName().func_110623_a();
		if (name.startsWith("wall_poster_")) {
			return ItemGroupsBF.blocksPostersGroup;
		} else if (name.startsWith("frame_")) {
			return ItemGroupsBF.blocksFramesGroup;
		} else if (block instanceof LargePropBlock && block != BlocksBF.BRONZE_HORSE_STATUE && block != BlocksBF.TANK_SHELLS) {
			return ItemGroupsBF.blocksVehiclesGroup;
		}
		return ItemGroupsBF.blocksGroup;
	}

	private static List<Field> blockFields() {
		List<Field> fields = new ArrayList<>();
		for (Field field : BlocksBF.class.getDeclaredFields()) {
			if (Modifier.isPublic(field.getModifiers()) && Modifier.isStatic(field.getModifiers()) && Block.class.isAssignableFrom(field.getType())) {
				fields.add(field);
			}
		}
		return fields;
	}
}
