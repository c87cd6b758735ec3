package com.cyvovia.bf;

import com.cyvovia.bf.common.registry.EntitiesBF;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers the entity types and hands the mod's event handlers to the
 * mod and game buses.
 */
@Mod("bf")
public class BFMod {
	public BFMod() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		EntitiesBF.ENTITY_TYPES.register(modBus);
		modBus.register(RegistryEvents.class);
		modBus.register(GunEvents.Setup.class);
		MinecraftForge.EVENT_BUS.register(GunEvents.class);
		modBus.register(CloudEvents.Setup.class);
		MinecraftForge.EVENT_BUS.register(CloudEvents.class);
		MinecraftForge.EVENT_BUS.register(MatchEvents.class);
		modBus.register(ClientEvents.Setup.class);
		MinecraftForge.EVENT_BUS.register(ClientEvents.class);
		System.out.println("[bf] mod started");
	}
}
