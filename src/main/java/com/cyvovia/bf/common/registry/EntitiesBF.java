/*
 * Declares the mod's entity types and registers them under the "bf" namespace through one Forge
 * DeferredRegister. Each entry pairs a name constant with a supplier that builds an EntityType
 * from an entity constructor. The types are therefore created only when Forge fires the entity
 * registry event, and only if ENTITY_TYPES has been attached to the mod event bus before then. The
 * same name string serves as the registry path and, prefixed with "bf:", as the string passed to
 * the builder's last call, which keeps the two in step.
 */
package com.cyvovia.bf.common.registry;

import bf.equipment.BombEntity;
import bf.grenade.DecoyGrenadeEntity;
import bf.grenade.FireGrenadeEntity;
import bf.grenade.FlashGrenadeEntity;
import bf.grenade.FragGrenadeEntity;
import bf.grenade.SmokeGrenadeEntity;
import bf.living.BeaconEntity;
import bf.misc.ArmedPlayerEntity;
import bf.misc.HeadEntity;
import bf.rocket.AirstrikeRocketEntity;
import bf.rocket.PrecisionAirstrikeRocketEntity;
import bf.rocket.RocketEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hides unused-member warnings for this class; it has no runtime effect.
 */
@SuppressWarnings("unused")
public class EntitiesBF {

    // Entities Registry target
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "bf");

    // Entity names
    public static final String GRENADE_ENTITY_NAME = "grenade_frag";
    /**
     * Names must be unique within ENTITY_TYPES, because DeferredRegister rejects a second
     * registration under the same name. They must also be valid resource paths, or building the
     * ResourceLocation fails.
     */
    public static final String FLASH_GRENADE_ENTITY_NAME = "grenade_flash";
    public static final String SMOKE_GRENADE_ENTITY_NAME = "grenade_smoke";
    public static final String FIRE_GRENADE_ENTITY_NAME = "grenade_fire";
    public static final String DECOY_GRENADE_ENTITY_NAME = "grenade_decoy";
    public static final String EQUIPMENT_ENTITY_BOMB_NAME = "bomb";
    public static final String MISC_ENTITY_HEAD_NAME = "head";
    public static final String MISC_ENTITY_DEAD_CORPSE_NAME = "dead_corpse";
    public static final String ROCKET_ENTITY_NAME = "rocket";
    public static final String AIRSTRIKE_ROCKET_ENTITY_NAME = "airstrike_rocket";
    public static final String PRECISION_AIRSTRIKE_ROCKET_ENTITY_NAME = "precision_airstrike_rocket";
    public static final String LIVING_ENTITY_HUMAN = "human";

    // Entities
    public static final RegistryObject<EntityType<FragGrenadeEntity>> GRENADE_ENTITY = ENTITY_TYPES.register(GRENADE_ENTITY_NAME, () -> EntityType.Builder.<FragGrenadeEntity>func_220322_a(FragGrenadeEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", GRENADE_ENTITY_NAME).toString()));
    /**
     * Each supplier body runs only during registration, so calling get() on one of these
     * RegistryObjects before then fails. For example, GRENADE_ENTITY_NAME gives the path
     * "grenade_frag", and the builder's last call receives "bf:grenade_frag".
     */
    public static final RegistryObject<EntityType<FlashGrenadeEntity>> FLASH_GRENADE_ENTITY = ENTITY_TYPES.register(FLASH_GRENADE_ENTITY_NAME, () -> EntityType.Builder.<FlashGrenadeEntity>func_220322_a(FlashGrenadeEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", FLASH_GRENADE_ENTITY_NAME).toString()));
    public static final RegistryObject<EntityType<SmokeGrenadeEntity>> SMOKE_GRENADE_ENTITY = ENTITY_TYPES.register(SMOKE_GRENADE_ENTITY_NAME, () -> EntityType.Builder.<SmokeGrenadeEntity>func_220322_a(SmokeGrenadeEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", SMOKE_GRENADE_ENTITY_NAME).toString()));
    public static final RegistryObject<EntityType<FireGrenadeEntity>> FIRE_GRENADE_ENTITY = ENTITY_TYPES.register(FIRE_GRENADE_ENTITY_NAME, () -> EntityType.Builder.<FireGrenadeEntity>func_220322_a(FireGrenadeEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", FIRE_GRENADE_ENTITY_NAME).toString()));
    /**
     * The five grenade types share every builder argument: MISC classification, 0.4f and 0.4f to
     * func_220321_a, tracking range 48, update interval 20 and velocity updates on. Only the
     * entity constructor and the name differ.
     */
    public static final RegistryObject<EntityType<DecoyGrenadeEntity>> DECOY_GRENADE_ENTITY = ENTITY_TYPES.register(DECOY_GRENADE_ENTITY_NAME, () -> EntityType.Builder.<DecoyGrenadeEntity>func_220322_a(DecoyGrenadeEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", DECOY_GRENADE_ENTITY_NAME).toString()));

    /**
     * The bomb passes 0.5f and 0.2f to func_220321_a but otherwise matches the grenades.
     */
    public static final RegistryObject<EntityType<BombEntity>> BOMB_ENTITY = ENTITY_TYPES.register(EQUIPMENT_ENTITY_BOMB_NAME, () -> EntityType.Builder.<BombEntity>func_220322_a(BombEntity::new, EntityClassification.MISC).func_220321_a(0.5f, 0.2f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", EQUIPMENT_ENTITY_BOMB_NAME).toString()));

    public static final RegistryObject<EntityType<HeadEntity>> HEAD_ENTITY = ENTITY_TYPES.register(MISC_ENTITY_HEAD_NAME, () -> EntityType.Builder.<HeadEntity>func_220322_a(HeadEntity::new, EntityClassification.MISC).func_220321_a(0.65f, 0.65f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", MISC_ENTITY_HEAD_NAME).toString()));
    /**
     * This type is registered under "dead_corpse" but builds ArmedPlayerEntity instances, so its
     * RegistryObject is typed on ArmedPlayerEntity.
     */
    public static final RegistryObject<EntityType<ArmedPlayerEntity>> DEAD_CORPSE_ENTITY = ENTITY_TYPES.register(MISC_ENTITY_DEAD_CORPSE_NAME, () -> EntityType.Builder.<ArmedPlayerEntity>func_220322_a(ArmedPlayerEntity::new, EntityClassification.MISC).func_220321_a(0.5f, 0.5f).setTrackingRange(48).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", MISC_ENTITY_DEAD_CORPSE_NAME).toString()));

    /**
     * The rockets use an update interval of 1 instead of 20, so their tracking updates go out
     * every tick rather than once per 20 ticks.
     */
    public static final RegistryObject<EntityType<RocketEntity>> ROCKET_ENTITY = ENTITY_TYPES.register(ROCKET_ENTITY_NAME, () -> EntityType.Builder.<RocketEntity>func_220322_a(RocketEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(1).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", ROCKET_ENTITY_NAME).toString()));
    public static final RegistryObject<EntityType<AirstrikeRocketEntity>> AIRSTRIKE_ROCKET_ENTITY = ENTITY_TYPES.register(AIRSTRIKE_ROCKET_ENTITY_NAME, () -> EntityType.Builder.<AirstrikeRocketEntity>func_220322_a(AirstrikeRocketEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(1).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", AIRSTRIKE_ROCKET_ENTITY_NAME).toString()));
    public static final RegistryObject<EntityType<PrecisionAirstrikeRocketEntity>> PRECISION_AIRSTRIKE_ROCKET_ENTITY = ENTITY_TYPES.register(PRECISION_AIRSTRIKE_ROCKET_ENTITY_NAME, () -> EntityType.Builder.<PrecisionAirstrikeRocketEntity>func_220322_a(PrecisionAirstrikeRocketEntity::new, EntityClassification.MISC).func_220321_a(0.4f, 0.4f).setTrackingRange(48).setUpdateInterval(1).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", PRECISION_AIRSTRIKE_ROCKET_ENTITY_NAME).toString()));

    /**
     * The "human" type builds BeaconEntity instances. It is the only entry with tracking range 128
     * and with the pair 0.6f, 1.8f. It shares the update interval of 1 with the rockets and is
     * still classed MISC.
     */
    public static final RegistryObject<EntityType<BeaconEntity>> HUMAN_ENTITY = ENTITY_TYPES.register(LIVING_ENTITY_HUMAN, () -> EntityType.Builder.<BeaconEntity>func_220322_a(BeaconEntity::new, EntityClassification.MISC).func_220321_a(0.6f, 1.8f).setTrackingRange(128).setUpdateInterval(1).setShouldReceiveVelocityUpdates(true).func_206830_a(new ResourceLocation("bf", LIVING_ENTITY_HUMAN).toString()));
}
