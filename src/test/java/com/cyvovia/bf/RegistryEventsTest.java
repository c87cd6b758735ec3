/*
 * Reflects over the block holder class and reads the item and entity registries after
 * Launcher.boot. It checks that every static Block field is registered under its lowercased field
 * name with a matching BlockItem, and that the item map and creative tabs have the expected sizes
 * and icons. It also checks that 96 block fields render in the tested layer and that the bf
 * namespace holds 12 entity types. The counts are fixed numbers, so adding or removing a block,
 * item or entity means updating them here.
 */
package com.cyvovia.bf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.cyvovia.bf.common.registry.BlocksBF;
import com.cyvovia.bf.common.registry.EntitiesBF;
import com.cyvovia.bf.common.registry.ItemGroupsBF;
import com.cyvovia.bf.common.registry.ItemsBF;

import bf.misc.ArmedPlayerEntity;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

class RegistryEventsTest {
	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	@Test
	void everyHolderFieldGetsABlockOfItsClassAndABlockItemUnderItsName() throws IllegalAccessException {
		int blocks = 0;
		for (Field field : BlocksBF.class.getDeclaredFields()) {
			// Instance fields and fields of other types are skipped; only static Block fields
			// count toward the 284.
			if (!Modifier.isStatic(field.getModifiers()) || !Block.class.isAssignableFrom(field.getType())) {
				continue;
			}
			// A field named POWER_LINE is expected under bf:power_line.
			ResourceLocation name = new ResourceLocation("bf", field.getName().toLowerCase());
			Block block = (Block) field.get(null);
			assertNotNull(block, field.getName());
			// The block must be exactly the field's declared class, not a subclass of it.
			assertSame(field.getType(), block.getClass());
			assertSame(block, ForgeRegistries.BLOCKS.getValue(name));
			Item item = ForgeRegistries.ITEMS.getValue(name);
			assertSame(block, ((BlockItem) item).func_179223_d());
			assertSame(item, new ItemStack(block).func_77973_b());
			blocks++;
		}
		assertEquals(284, blocks);
	}

	@Test
	void everyItemIsRegisteredUnderItsName() {
		assertEquals(88, ItemsBF.ITEMS.size());
		for (Map.Entry<String, ItemsBF> entry : ItemsBF.ITEMS.entrySet()) {
			assertSame(entry.getValue(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("bf", entry.getKey())));
			assertSame(ItemGroupsBF.itemsGroup, entry.getValue().func_77640_w());
		}
		assertSame(ItemsBF.gun_thompson, ItemsBF.getItemByRegistryName("bf:gun_thompson"));
	}

	@Test
	void theFiveCreativeTabsHoldTheirKindWithTheirIcons() {
		assertTab(ItemGroupsBF.blocksPostersGroup, BlocksBF.WALL_POSTER_GER_0, 42);
		assertTab(ItemGroupsBF.blocksFramesGroup, BlocksBF.FRAME_11_CIVILIAN_0, 47);
		assertTab(ItemGroupsBF.blocksVehiclesGroup, BlocksBF.SHERMAN_TANK, 23);
		// The general block tab holds what the other three block tabs do not: 284 - 42 - 47 - 23 =
		// 172 stacks.
		assertTab(ItemGroupsBF.blocksGroup, BlocksBF.POWER_LINE, 284 - 42 - 47 - 23);
		assertTab(ItemGroupsBF.itemsGroup, ItemsBF.gun_thompson, 88);
		// Spot checks that these blocks sit in the general block tab and not in one of the other
		// three.
		assertSame(ItemGroupsBF.blocksGroup, BlocksBF.TANK_SHELLS.func_199767_j().func_77640_w());
		assertSame(ItemGroupsBF.blocksGroup, BlocksBF.BRONZE_HORSE_STATUE.func_199767_j().func_77640_w());
		assertSame(ItemGroupsBF.blocksGroup, BlocksBF.WALL_FLAG_FRANCE.func_199767_j().func_77640_w());
	}

	private static void assertTab(ItemGroup group, net.minecraft.util.IItemProvider icon, int size) {
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		// Fills the list with every stack the tab offers; the tab's name labels a size mismatch.
		group.func_78018_a(items);
		assertEquals(size, items.size(), group.func_78013_b());
		assertSame(icon.func_199767_j(), group.func_78016_d().func_77973_b());
	}

	@Test
	void clientSetupGivesTheCutoutBlocksTheirLayer() throws IllegalAccessException {
		int cutout = 0;
		for (Field field : BlocksBF.class.getDeclaredFields()) {
			if (Block.class.isAssignableFrom(field.getType()) && RenderTypeLookup.canRenderInLayer(((Block) field.get(null)).func_176223_P(), RenderType.func_228643_e_())) {
				cutout++;
			}
		}
		// 96 of the 284 block fields render in that layer.
		assertEquals(96, cutout);
		assertTrue(RenderTypeLookup.canRenderInLayer(BlocksBF.BARBED_WIRE_END.func_176223_P(), RenderType.func_228643_e_()));
		assertFalse(RenderTypeLookup.canRenderInLayer(BlocksBF.CRATE1.func_176223_P(), RenderType.func_228643_e_()));
	}

	@Test
	void entityTypesAreRegisteredAndBuildTheirClass() {
		// Counts every entity key in the bf namespace, whatever registered it.
		assertEquals(12, ForgeRegistries.ENTITIES.getKeys().stream().filter(key -> key.func_110624_b().equals("bf")).count());
		assertSame(EntitiesBF.DEAD_CORPSE_ENTITY.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("bf", "dead_corpse")));
		// Building the corpse type in the server player's world must give an ArmedPlayerEntity.
		assertTrue(EntitiesBF.DEAD_CORPSE_ENTITY.get().func_200721_a(Launcher.serverPlayer().func_71121_q()) instanceof ArmedPlayerEntity);
	}
}
