/*
 * Declares the mod's items as static fields and keeps a sorted index of every ItemsBF instance,
 * keyed by the short name passed to its constructor. Each ItemsBF goes through the single
 * constructor, which sets a registry name in the "bf" namespace and then puts the object into
 * ITEMS. Initializing the class therefore fills the map as a side effect of the field
 * initializers, which run in textual order. Guns are GunItem objects set up by long fluent chains
 * of tuning numbers, recoil data, Sounds constants and fire modes. getItemByRegistryName finds an
 * indexed item by comparing full registry name strings, and returns null when nothing matches.
 */
package com.cyvovia.bf.common.registry;

import bf.firing.FireMode;
import bf.weapon.KnifeItem;
import bf.equipment.BandageItem;
import bf.equipment.BombItem;
import bf.equipment.DefuseKitItem;
import bf.equipment.RadioItem;
import bf.grenade.DecoyGrenadeItem;
import bf.grenade.FireGrenadeItem;
import bf.grenade.FlashbangGrenadeItem;
import bf.grenade.FragGrenadeItem;
import bf.grenade.SmokeGrenadeItem;
import gun.GunItem;
import bf.recoil.RecoilPattern;
import bf.sound.Sounds;

import java.awt.Color;
import java.util.TreeMap;

import net.minecraft.item.Item;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Serves as the concrete type for the boosters, misc entries, coins and cape, and as the declared
 * type of the equipment, grenade and knife fields. Every instance gets the same base Properties
 * from the constructor, so items of this plain class differ only by name.
 */
public class ItemsBF extends Item {
    /**
     * Maps each constructor's short name to its item, and is filled by the constructor itself. It
     * must stay declared above every item field: static initializers run top to bottom, so a map
     * declared later would still be null at the first put, and class initialization would fail.
     * TreeMap keeps keys in String.compareTo order, not declaration order. For example, cape_item
     * is declared last but iterates before coin_item_alpha_tester, because 'a' sorts before 'o'.
     */
    public static final TreeMap<String, ItemsBF> ITEMS = new TreeMap<>();

    /**
     * Plain ItemsBF instances, so the constructor is all the behavior shown for them: shared
     * Properties plus one ITEMS entry under the literal name. The fields are public static but not
     * final. Assigning another object to one of them does not by itself change ITEMS; only a new
     * constructor call does, and one that reuses a name replaces the earlier map entry.
     */
    public static ItemsBF booster_item_emeralds_x2 = new ItemsBF("booster_item_emeralds_x2");
    public static ItemsBF booster_item_emeralds_x3 = new ItemsBF("booster_item_emeralds_x3");
    public static ItemsBF booster_item_emeralds_x4 = new ItemsBF("booster_item_emeralds_x4");
    public static ItemsBF booster_item_emeralds_x5 = new ItemsBF("booster_item_emeralds_x5");
    /**
     * Same pattern as the emerald boosters. Their keys sort after all four booster_item_emeralds_
     * keys, because after the shared prefix booster_item_e the 'm' of emeralds comes before the
     * 'x' of exp.
     */
    public static ItemsBF booster_item_exp_x2 = new ItemsBF("booster_item_exp_x2");
    public static ItemsBF booster_item_exp_x3 = new ItemsBF("booster_item_exp_x3");
    public static ItemsBF booster_item_exp_x4 = new ItemsBF("booster_item_exp_x4");
    public static ItemsBF booster_item_exp_x5 = new ItemsBF("booster_item_exp_x5");

    /**
     * These fields hold subclass instances typed as ItemsBF, so each class extends ItemsBF.
     * ItemsBF declares a single constructor, so each subclass constructor must chain to it. As a
     * result, a subclass instance is already in ITEMS under its name before the subclass's own
     * constructor body has run.
     */
    public static ItemsBF equipment_item_defuse_kit = new DefuseKitItem("equipment_item_defuse_kit");
    public static ItemsBF equipment_item_bomb = new BombItem("equipment_item_bomb");
    public static ItemsBF equipment_item_radio = new RadioItem("equipment_item_radio");
    public static ItemsBF equipment_item_bandage = new BandageItem("equipment_item_bandage");

    /**
     * Grenade classes are reused across names: SmokeGrenadeItem backs three fields and
     * FragGrenadeItem six. Each call passes a distinct string, so each is a separate object with
     * its own ITEMS key and registry name. Any difference between, say, grenade_frag_mk2 and
     * grenade_frag_type97 can come only from that name, since nothing else is passed.
     */
    public static ItemsBF grenade_flashbang = new FlashbangGrenadeItem("grenade_flashbang");
    public static ItemsBF grenade_decoy = new DecoyGrenadeItem("grenade_decoy");
    public static ItemsBF grenade_smoke = new SmokeGrenadeItem("grenade_smoke");
    public static ItemsBF grenade_smoke_stielhandgranate = new SmokeGrenadeItem("grenade_smoke_stielhandgranate");
    public static ItemsBF grenade_fire = new FireGrenadeItem("grenade_fire");
    public static ItemsBF grenade_frag_mk2 = new FragGrenadeItem("grenade_frag_mk2");
    public static ItemsBF grenade_frag_rgd33 = new FragGrenadeItem("grenade_frag_rgd33");
    public static ItemsBF grenade_smoke_rgd2 = new SmokeGrenadeItem("grenade_smoke_rgd2");
    public static ItemsBF grenade_frag_wz24 = new FragGrenadeItem("grenade_frag_wz24");
    public static ItemsBF grenade_frag_type97 = new FragGrenadeItem("grenade_frag_type97");
    public static ItemsBF grenade_frag_type94 = new FragGrenadeItem("grenade_frag_type94");
    public static ItemsBF grenade_frag_stielhandgranate = new FragGrenadeItem("grenade_frag_stielhandgranate");

    /**
     * Stored as ItemsBF like the equipment, so it gets an ITEMS entry under
     * melee_item_knife_tactical. getItemByRegistryName("bf:melee_item_knife_tactical") returns it.
     */
    public static ItemsBF melee_item_knife_tactical = new KnifeItem("melee_item_knife_tactical");

    /**
     * Plain ItemsBF instances. In ITEMS, misc_item_card iterates before misc_item_name_tag,
     * because 'c' precedes 'n'.
     */
    public static ItemsBF misc_item_name_tag = new ItemsBF("misc_item_name_tag");
    public static ItemsBF misc_item_card = new ItemsBF("misc_item_card");

    /**
     * Seven plain ItemsBF coins. With the shared coin_item_ prefix they iterate in ITEMS as
     * alpha_tester, beta_tester, mapper, modeler, prestige, skinner, supporter. That order comes
     * from the rest of each name, not from declaration.
     */
    public static ItemsBF coin_item_beta_tester = new ItemsBF("coin_item_beta_tester");
    public static ItemsBF coin_item_alpha_tester = new ItemsBF("coin_item_alpha_tester");
    public static ItemsBF coin_item_skinner = new ItemsBF("coin_item_skinner");
    public static ItemsBF coin_item_supporter = new ItemsBF("coin_item_supporter");
    public static ItemsBF coin_item_modeler = new ItemsBF("coin_item_modeler");
    public static ItemsBF coin_item_mapper = new ItemsBF("coin_item_mapper");
    public static ItemsBF coin_item_prestige = new ItemsBF("coin_item_prestige");

    /**
     * Starts the pistol group: the thirteen guns that pass 200 as the fourth constructor value,
     * from here to gun_webley_mk6. None of them sets a RecoilPattern, and each calls withoutZoom
     * immediately before withDefaultZoom. All use PISTOL_DISTANT, and all but gun_type26 use
     * PISTOL_CLICK and PISTOL_EMPTY. gun_type14, gun_type94 and gun_webley_mk6 repeat this gun's
     * constructor values 1, 40, 2f, 200, 300. Every GunItem in this class passes 300 as its last
     * constructor value.
     */
    public static GunItem gun_colt = new GunItem("gun_colt", 1, 40, 2f, 200, 300)
            .withRecoilVector(new Vector3d(0f, 0f, -3f))
                .withMagazine(7, 5)
                .withSightOffset(5, 8)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.COLT_FIRE)
                .withSuppressedSound(Sounds.COLT_SUPPRESSED)
                .withActionSound(Sounds.COLT_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Begins its chain with withMagazine rather than withRecoilVector, as gun_c96 also does. Its
     * withSightOffset(7, 6) is the only sight offset here whose first value exceeds the second.
     * Its ammo delay of 2.2f is the highest in the pistol group. gun_fn_model_1910 repeats its
     * constructor values and withMagazine(14, 3).
     */
    public static GunItem gun_beretta_m1934 = new GunItem("gun_beretta_m1934", 2, 30, 2f, 200, 300)
            .withMagazine(14, 3)
            .withRecoilVector(new Vector3d(0.25f, 0f, -2.5f))
                .withSightOffset(7, 6)
                .withAmmoDelay(2.2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.BERETTA_M1934_FIRE)
                .withSuppressedSound(Sounds.BERETTA_M1934_SUPPRESSED)
                .withActionSound(Sounds.BERETTA_M1934_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Same constructor values and magazine as gun_beretta_m1934. It differs in recoil vector
     * (-0.7f, -0.2f, -3f), SightOffset(6, 8), an ammo delay of 1.8f instead of 2.2f, and its
     * FN_MODEL_1910 sounds.
     */
    public static GunItem gun_fn_model_1910 = new GunItem("gun_fn_model_1910", 2, 30, 2f, 200, 300)
            .withMagazine(14, 3)
            .withRecoilVector(new Vector3d(-0.7f, -0.2f, -3f))
                .withSightOffset(6, 8)
                .withAmmoDelay(1.8f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.FN_MODEL_1910_FIRE)
                .withSuppressedSound(Sounds.FN_MODEL_1910_SUPPRESSED)
                .withActionSound(Sounds.FN_MODEL_1910_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Uses the pistol group's aim (0.2f, 0.6f, 2f), hip (1.2f, 2f) and kick (2f, 3.5f) values, as
     * gun_gewehr_43, gun_tokarev_avt40 and gun_type4 also do. It is the only gun here that calls
     * withSecondarySound. gun_type4 repeats its constructor values 8, 60, 2.5f, 2250, 300 exactly.
     */
    public static GunItem gun_m1_garand = new GunItem("gun_m1_garand", 8, 60, 2.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.75f, -0.2f, 2.5f))
                .withMagazine(8, 5)
                .withSightOffset(14, 20)
                .withAmmoDelay(1.8f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.M1_GARAND_FIRE)
                .withSuppressedSound(Sounds.M1_GARAND_SUPPRESSED)
                .withActionSound(Sounds.M1_GARAND_ACTION)
                .withSecondarySound(Sounds.M1_GARAND_SECONDARY)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Leads a group of nine: gun_thompson, gun_mp40, gun_stg44, gun_blysk, gun_koppal, gun_pps43,
     * gun_ppsh, gun_type100 and gun_sten_mk2. All share aim (0.4f, 0.8f, 2f), hip (1.4f, 2.2f) and
     * kick (5, 100), list AUTO before SEMI, and set no distant sound. gun_type100 and gun_sten_mk2
     * repeat this gun's constructor values 4, 60, 1.5f, 2250, 300.
     */
    public static GunItem gun_thompson = new GunItem("gun_thompson", 4, 60, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.4f, -0.1f, -0.2f))
                .withMagazine(30, 4)
                .withSightOffset(7, 17)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.THOMPSON_FIRE)
                .withSuppressedSound(Sounds.THOMPSON_SUPPRESSED)
                .withActionSound(Sounds.THOMPSON_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.13D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Leads the ten guns that pass 5200 as the fourth constructor value: gun_bar, gun_browning30,
     * gun_mg42, gun_dp28, gun_mg34, gun_zb26, gun_type92, gun_type11, gun_bren_mk1 and
     * gun_vickers_k. Each uses aim (2.2f, 4f, 12f) and hip (1f, 1.5f). Its RecoilPattern values
     * are all zero, as are gun_bren_mk1's. gun_zb26 repeats its constructor values, magazine,
     * sight offset, ammo delay, kick and accuracy.
     */
    public static GunItem gun_bar = new GunItem("gun_bar", 5, 80, 2f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.0, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.8f, 0f, 0.5f))
                .withMagazine(20, 4)
                .withSightOffset(8, 12)
                .withAmmoDelay(3f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(8f, 100f)
                .withFireSound(Sounds.BAR_FIRE)
                .withSuppressedSound(Sounds.BAR_SUPPRESSED)
                .withActionSound(Sounds.BAR_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.18D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Leads the eleven guns that pass 1700 as the fourth constructor value. Each of them uses ammo
     * delay 25f, kick (25f, 100f), aim (2.6f, 4.6f, 8f), hip (0.8f, 1.2f) and SEMI alone. It is
     * one of four guns that replace withDefaultZoom with withZoom(0.8f), withHoldToFire(false) and
     * a sight and scope texture pair. It is also the only one of the four whose textures are not
     * the scope_kar98k pair.
     */
    public static GunItem gun_springfield = new GunItem("gun_springfield", 50, 80, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.03, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-1f, 0f, 2.5f))
                .withMagazine(5, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.SPRINGFIELD_FIRE)
                .withSuppressedSound(Sounds.SPRINGFIELD_SUPPRESSED)
                .withActionSound(Sounds.SPRINGFIELD_ACTION)
                .withEchoSound(Sounds.SPRINGFIELD_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withZoom(0.8f)
                .withHoldToFire(false)
                .withSightTexture("scope_springfield")
                .withScopeTexture("scope_springfield_blur");

    /**
     * One of two guns with a tracer, new Color(50, 255, 50) with 0.5D; gun_mg42 is the other.
     * gun_vickers_k repeats its constructor values 4, 120, 1f, 5200, 300, RecoilPattern values,
     * sight offset, ammo delay, kick and accuracy. It differs with withMagazine(100, 3) instead of
     * (250, 2), no tracer, and MG42_START instead of MG34_START.
     */
    public static GunItem gun_browning30 = new GunItem("gun_browning30", 4, 120, 1f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.0, 0.28, -10f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.3f, 0.3f, 1f))
                .withMagazine(250, 2)
                .withSightOffset(10, 15)
                .withAmmoDelay(1.5f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(6f, 80f)
                .withFireSound(Sounds.BROWNING30_FIRE)
                .withSuppressedSound(Sounds.BROWNING30_SUPPRESSED)
                .withActionSound(Sounds.BROWNING30_ACTION)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MG34_START)
                .withTracer(new Color(50, 255, 50), 0.5D)
                .withAccuracy(0.35D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Shares aim (0.2f, 0.55f, 2f), hip (1.4f, 1.6f) and kick (4f, 25f) with the four launchers
     * and gun_lee_enfield_turner. It is the only gun outside the pistol group that calls
     * withoutZoom before withDefaultZoom. gun_lee_enfield_turner repeats its constructor values
     * and RecoilPattern values exactly.
     */
    public static GunItem gun_m1_carbine = new GunItem("gun_m1_carbine", 1, 40, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.075, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.3f, -0.2f, 2.0f))
                .withMagazine(30, 3)
                .withSightOffset(5, 7)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.2f, 0.55f, 2f)
                .withHipOffset(1.4f, 1.6f)
                .withKick(4f, 25f)
                .withFireSound(Sounds.M1_CARBINE_FIRE)
                .withSuppressedSound(Sounds.M1_CARBINE_SUPPRESSED)
                .withActionSound(Sounds.M1_CARBINE_ACTION)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Launcher group: gun_bazooka, gun_panzerschreck, gun_panzerfaust and gun_piat all use
     * withMagazine(1, 4), withSightOffset(1, 1), a fifth RecoilPattern value of 45f,
     * withAimRequired, withBurstFire and SEMI alone. Within the group, this gun alone has a third
     * RecoilPattern value of 0.0, against 0.4 or 0.85 for the others. Its recoil vector is also
     * the only one in the group with a positive z, 1.5f.
     */
    public static GunItem gun_bazooka = new GunItem("gun_bazooka", 40, 80, 5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.2, 0.0, 0.0, 0f, 45f, 0f))
                .withRecoilVector(new Vector3d(0f, 0.3f, 1.5f))
                .withMagazine(1, 4)
                .withSightOffset(1, 1)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.2f, 0.55f, 2f)
                .withHipOffset(1.4f, 1.6f)
                .withKick(4f, 25f)
                .withFireSound(Sounds.BAZOOKA_FIRE)
                .withSuppressedSound(Sounds.BAZOOKA_SUPPRESSED)
                .withActionSound(Sounds.BAZOOKA_ACTION)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.16D)
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withAimRequired()
                .withDefaultZoom()
                .withBurstFire();

    /**
     * gun_luger copies this gun's constructor values 2, 30, 1.5f, 200, 300, magazine (8, 8), sight
     * offset, ammo delay and accuracy. The two differ only in recoil vector and in P38 versus
     * LUGER sounds. gun_c96 also shares these constructor values.
     */
    public static GunItem gun_p38 = new GunItem("gun_p38", 2, 30, 1.5f, 200, 300)
            .withRecoilVector(new Vector3d(-0.2f, 0.1f, -3f))
                .withMagazine(8, 8)
                .withSightOffset(5, 8)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.P38_FIRE)
                .withSuppressedSound(Sounds.P38_SUPPRESSED)
                .withActionSound(Sounds.P38_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Mirrors gun_p38 except for recoil vector (0.2f, 0.2f, -3f): its x component has the opposite
     * sign, and its y is doubled.
     */
    public static GunItem gun_luger = new GunItem("gun_luger", 2, 30, 1.5f, 200, 300)
            .withRecoilVector(new Vector3d(0.2f, 0.2f, -3f))
                .withMagazine(8, 8)
                .withSightOffset(5, 8)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.LUGER_FIRE)
                .withSuppressedSound(Sounds.LUGER_SUPPRESSED)
                .withActionSound(Sounds.LUGER_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Same constructor values as gun_p38 and gun_luger. Its accuracy of 0.04D is double the 0.02D
     * used by the other eleven pistol-group guns apart from gun_m712, the only other gun with
     * 0.04D.
     */
    public static GunItem gun_c96 = new GunItem("gun_c96", 2, 30, 1.5f, 200, 300)
            .withMagazine(10, 5)
            .withRecoilVector(new Vector3d(0f, 0f, -1.5f))
                .withSightOffset(6, 10)
                .withAmmoDelay(1.8f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.C96_FIRE)
                .withSuppressedSound(Sounds.C96_SUPPRESSED)
                .withActionSound(Sounds.C96_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.04D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Reuses every C96 sound and gun_c96's recoil vector and accuracy. It is the only pistol-group
     * gun whose fire modes include AUTO, and its third constructor value, 1.0f, is the lowest in
     * that group.
     */
    public static GunItem gun_m712 = new GunItem("gun_m712", 4, 40, 1.0f, 200, 300)
            .withRecoilVector(new Vector3d(0f, 0f, -1.5f))
                .withMagazine(20, 3)
                .withSightOffset(5, 8)
                .withAmmoDelay(1.6f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.C96_FIRE)
                .withSuppressedSound(Sounds.C96_SUPPRESSED)
                .withActionSound(Sounds.C96_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.04D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * gun_kar98k_scoped and gun_lee_enfield_mk1 keep this gun's constructor values 60, 4f, 1700,
     * 300 after the first, and its RecoilPattern values. gun_kbk29 reuses its recoil vector
     * (-0.75f, 0.1f, 2f) and magazine (5, 8). KAR98K_ECHO is the echo sound of every 1700-group
     * gun that sets one, except gun_springfield.
     */
    public static GunItem gun_kar98k = new GunItem("gun_kar98k", 50, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.75f, 0.1f, 2f))
                .withMagazine(5, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.KAR98K_FIRE)
                .withSuppressedSound(Sounds.KAR98K_SUPPRESSED)
                .withActionSound(Sounds.KAR98K_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Differs from gun_kar98k in three ways: first constructor value 70 instead of 50, accuracy
     * 0.14D instead of 0.11D, and the zoom, hold and texture calls in place of withDefaultZoom.
     * gun_lee_enfield_mk1_scoped differs from gun_lee_enfield_mk1 in exactly the same three ways.
     */
    public static GunItem gun_kar98k_scoped = new GunItem("gun_kar98k_scoped", 70, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.75f, 0.1f, 2f))
                .withMagazine(5, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.KAR98K_FIRE)
                .withSuppressedSound(Sounds.KAR98K_SUPPRESSED)
                .withActionSound(Sounds.KAR98K_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.14D)
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withZoom(0.8f)
                .withHoldToFire(false)
                .withSightTexture("scope_kar98k")
                .withScopeTexture("scope_kar98k_blur");

    /**
     * One of two guns, with gun_blysk, that set a RecoilPattern but no recoil vector. Its pattern
     * has a non-zero third value, 0.2, and a sixth value of -10f. gun_stg44, gun_blysk,
     * gun_koppal, gun_pps43 and gun_ppsh share that shape. MP40_START is also the start sound of
     * gun_stg44 and gun_dp28.
     */
    public static GunItem gun_mp40 = new GunItem("gun_mp40", 4, 40, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.0, 0.2, 0f, 0f, -10f))
                .withMagazine(32, 3)
                .withSightOffset(7, 17)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.MP40_FIRE)
                .withSuppressedSound(Sounds.MP40_SUPPRESSED)
                .withActionSound(Sounds.MP40_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MP40_START)
                .withAccuracy(0.1D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Belongs to gun_thompson's group by its aim, hip and kick values. It differs by taking
     * MACHINE_GUN_CLICK and MACHINE_GUN_EMPTY where the other eight use the SMG pair. Its first
     * constructor value is 5, where the others use 3 or 4.
     */
    public static GunItem gun_stg44 = new GunItem("gun_stg44", 5, 40, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.08, 0.04, 0.25, 0f, 0f, -10f))
                .withRecoilVector(new Vector3d(-0.5f, 0.1f, 0f))
                .withMagazine(30, 3)
                .withSightOffset(8, 16)
                .withAmmoDelay(1.8f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.STG44_FIRE)
                .withSuppressedSound(Sounds.STG44_SUPPRESSED)
                .withActionSound(Sounds.STG44_ACTION)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MP40_START)
                .withAccuracy(0.12D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * One of two AUTO-only guns, with gun_mg34. Its second constructor value, 130, is the largest
     * in the class. Its magazine (250, 2) and tracer match gun_browning30. Its accuracy of 0.35D
     * is shared by gun_browning30, gun_type92, gun_type11 and gun_vickers_k.
     */
    public static GunItem gun_mg42 = new GunItem("gun_mg42", 3, 130, 1.5f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.03, 0.1, 0.48, -10f, 0f, 0f))
                .withRecoilVector(new Vector3d(0f, 0.2f, 1.3f))
                .withMagazine(250, 2)
                .withSightOffset(10, 15)
                .withAmmoDelay(1.5f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(6f, 80f)
                .withFireSound(Sounds.MG42_FIRE)
                .withSuppressedSound(Sounds.MG42_SUPPRESSED)
                .withActionSound(Sounds.MG42_ACTION)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MG42_START)
                .withAccuracy(0.35D)
                .withTracer(new Color(50, 255, 50), 0.5D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO});

    /**
     * gun_piat repeats every argument of this chain, including the PANZERSCHRECK sounds, so the
     * two differ only by name.
     */
    public static GunItem gun_panzerschreck = new GunItem("gun_panzerschreck", 40, 80, 5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.3, 0.1, 0.4, 0f, 45f, 0f))
                .withRecoilVector(new Vector3d(-0.3f, 0f, -1f))
                .withMagazine(1, 4)
                .withSightOffset(1, 1)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.2f, 0.55f, 2f)
                .withHipOffset(1.4f, 1.6f)
                .withKick(4f, 25f)
                .withFireSound(Sounds.PANZERSCHRECK_FIRE)
                .withSuppressedSound(Sounds.PANZERSCHRECK_SUPPRESSED)
                .withActionSound(Sounds.PANZERSCHRECK_ACTION)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.16D)
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withAimRequired()
                .withDefaultZoom()
                .withBurstFire();

    /**
     * Shares withMagazine(10, 4), withSightOffset(10, 20), ammo delay 1.8f and the pistol group's
     * aim, hip and kick with gun_type4. Its constructor values after the first, 60, 2.5f, 2250,
     * 300, also appear on gun_m1_garand, gun_tokarev_avt40 and gun_type4.
     */
    public static GunItem gun_gewehr_43 = new GunItem("gun_gewehr_43", 5, 60, 2.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.7f, 0f, 2f))
                .withMagazine(10, 4)
                .withSightOffset(10, 20)
                .withAmmoDelay(1.8f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.GEWEHR_43_FIRE)
                .withSuppressedSound(Sounds.GEWEHR_43_SUPPRESSED)
                .withActionSound(Sounds.GEWEHR_43_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Its constructor values 2, 40, 2f, 200, 300 appear nowhere else in the pistol group. Its
     * magazine (14, 3) matches gun_beretta_m1934 and gun_fn_model_1910.
     */
    public static GunItem gun_tokarev_tt33 = new GunItem("gun_tokarev_tt33", 2, 40, 2f, 200, 300)
            .withRecoilVector(new Vector3d(0.3f, 0.1f, -1f))
                .withMagazine(14, 3)
                .withSightOffset(5, 8)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.TOKAREV_TT33_FIRE)
                .withSuppressedSound(Sounds.TOKAREV_TT33_SUPPRESSED)
                .withActionSound(Sounds.TOKAREV_TT33_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Sets neither a recoil vector nor a start sound. gun_koppal repeats its constructor values,
     * RecoilPattern values, magazine, sight offset and accuracy, and adds the vector (-0.2f, 0.1f,
     * -2.8f) along with its own sounds.
     */
    public static GunItem gun_blysk = new GunItem("gun_blysk", 4, 40, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.1, 0.15, 0.2, 0f, 0f, -10f))
                .withMagazine(32, 3)
                .withSightOffset(7, 17)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.BLYSK_FIRE)
                .withSuppressedSound(Sounds.BLYSK_SUPPRESSED)
                .withActionSound(Sounds.BLYSK_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.1D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * The only gun with a negative second RecoilPattern value, -0.1, and the only one with 15f as
     * the fifth. Its recoil vector y of 0.7f is the largest in the class. Like gun_mp40 and
     * gun_stg44, it uses MP40_START.
     */
    public static GunItem gun_dp28 = new GunItem("gun_dp28", 4, 100, 2f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, -0.1, 0.4, 0f, 15f, 0f))
                .withRecoilVector(new Vector3d(-0.4f, 0.7f, 1.3f))
                .withMagazine(47, 4)
                .withSightOffset(8, 12)
                .withAmmoDelay(1.5f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(8f, 100f)
                .withFireSound(Sounds.DP28_FIRE)
                .withSuppressedSound(Sounds.DP28_SUPPRESSED)
                .withActionSound(Sounds.DP28_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MP40_START)
                .withAccuracy(0.18D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Keeps gun_kar98k's RecoilPattern values, recoil vector and magazine, but sets the first two
     * constructor values to 60 and 65 and accuracy to 0.1D. KBK29 fire, suppressed and action
     * sounds replace the KAR98K ones, while the echo stays KAR98K_ECHO.
     */
    public static GunItem gun_kbk29 = new GunItem("gun_kbk29", 60, 65, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.75f, 0.1f, 2f))
                .withMagazine(5, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.KBK29_FIRE)
                .withSuppressedSound(Sounds.KBK29_SUPPRESSED)
                .withActionSound(Sounds.KBK29_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.1D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Apart from its sounds, the recoil vector (-0.2f, 0.1f, -2.8f) is the only thing that sets it
     * apart from gun_blysk. Unlike gun_mp40, it has no start sound.
     */
    public static GunItem gun_koppal = new GunItem("gun_koppal", 4, 40, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.1, 0.15, 0.2, 0f, 0f, -10f))
                .withRecoilVector(new Vector3d(-0.2f, 0.1f, -2.8f))
                .withMagazine(32, 3)
                .withSightOffset(7, 17)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.KOPPAL_FIRE)
                .withSuppressedSound(Sounds.KOPPAL_SUPPRESSED)
                .withActionSound(Sounds.KOPPAL_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.1D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * A scoped entry whose name lacks _scoped: it makes the withZoom, withHoldToFire and
     * scope_kar98k texture calls, and no withDefaultZoom call. It and gun_mosin_nagant are the
     * only guns with withMagazine(5, 7), and they share constructor values 60, 60, 4f, 1700, 300.
     */
    public static GunItem gun_m1944 = new GunItem("gun_m1944", 60, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.08, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-1f, -0.2f, 2f))
                .withMagazine(5, 7)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.M1944_FIRE)
                .withSuppressedSound(Sounds.M1944_SUPPRESSED)
                .withActionSound(Sounds.M1944_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withZoom(0.8f)
                .withHoldToFire(false)
                .withSightTexture("scope_kar98k")
                .withScopeTexture("scope_kar98k_blur");

    /**
     * AUTO-only like gun_mg42. Its accuracy of 0.25D, withMagazine(150, 3) and withAmmoDelay(2.5f)
     * each appear on no other gun in the class.
     */
    public static GunItem gun_mg34 = new GunItem("gun_mg34", 4, 100, 1f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.05, 0.1, 0.58, -10f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.7f, 0.1f, 0f))
                .withMagazine(150, 3)
                .withSightOffset(6, 10)
                .withAmmoDelay(2.5f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(6f, 80f)
                .withFireSound(Sounds.MG34_FIRE)
                .withSuppressedSound(Sounds.MG34_SUPPRESSED)
                .withActionSound(Sounds.MG34_ACTION)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MG34_START)
                .withAccuracy(0.25D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO});

    /**
     * Shares RecoilPattern values (-0.03, 0.05, 0.0, ...) with gun_springfield and gun_ptrs. It
     * also shares constructor values and magazine with gun_m1944. Its recoil vector x of -1.1f is
     * the most negative in the 1700 group.
     */
    public static GunItem gun_mosin_nagant = new GunItem("gun_mosin_nagant", 60, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.03, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-1.1f, -0.3f, 2f))
                .withMagazine(5, 7)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.MOSIN_NAGANT_FIRE)
                .withSuppressedSound(Sounds.MOSIN_NAGANT_SUPPRESSED)
                .withActionSound(Sounds.MOSIN_NAGANT_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Its third constructor value, 10f, is the largest in the class. Its accuracy of 0.06D is far
     * below the 0.16D of the other three launchers. It calls withDefaultZoom before withFireModes,
     * while those three call it after withAimRequired.
     */
    public static GunItem gun_panzerfaust = new GunItem("gun_panzerfaust", 40, 60, 10f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.05, 0.1, 0.85, 0f, 45f, 0f))
                .withRecoilVector(new Vector3d(-0.7f, 0.2f, -1f))
                .withMagazine(1, 4)
                .withSightOffset(1, 1)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.2f, 0.55f, 2f)
                .withHipOffset(1.4f, 1.6f)
                .withKick(4f, 25f)
                .withFireSound(Sounds.PANZERFAUST_FIRE)
                .withSuppressedSound(Sounds.PANZERFAUST_SUPPRESSED)
                .withActionSound(Sounds.PANZERFAUST_ACTION)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.06D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withAimRequired()
                .withBurstFire();

    /**
     * Shares recoil vector (-0.3f, 0.1f, 0f) and magazine (35, 4) with gun_ppsh. Its accuracy of
     * 0.08D is the lowest in gun_thompson's group. Its kick is written 5f, 100f, which are the
     * same numbers as the 5.0f, 100.0f used by the rest of the group.
     */
    public static GunItem gun_pps43 = new GunItem("gun_pps43", 4, 40, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.1, 0.0, 0.2, 0f, 0f, -10f))
                .withRecoilVector(new Vector3d(-0.3f, 0.1f, 0f))
                .withMagazine(35, 4)
                .withSightOffset(6, 15)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5f, 100f)
                .withFireSound(Sounds.PPS43_FIRE)
                .withSuppressedSound(Sounds.PPS43_SUPPRESSED)
                .withActionSound(Sounds.PPS43_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.08D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Within gun_thompson's group, its first constructor value 3 and second value 50 are each
     * unique. Its RecoilPattern also has the largest magnitudes there in both the first value,
     * -0.2, and the third, 0.38.
     */
    public static GunItem gun_ppsh = new GunItem("gun_ppsh", 3, 50, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.2, 0.0, 0.38, 0f, 0f, -10f))
                .withRecoilVector(new Vector3d(-0.3f, 0.1f, 0f))
                .withMagazine(35, 4)
                .withSightOffset(7, 17)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.PPSH_FIRE)
                .withSuppressedSound(Sounds.PPSH_SUPPRESSED)
                .withActionSound(Sounds.PPSH_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.1D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * In the 1700 group, but with magazine (5, 3), constructor values 16, 80, 6f and no echo
     * sound. Its SightOffset(40, 80) is the largest sight offset in the class. Its accuracy of
     * 0.14D equals that of the scoped rifles, yet it keeps withDefaultZoom.
     */
    public static GunItem gun_ptrs = new GunItem("gun_ptrs", 16, 80, 6f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.03, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.85f, 0.1f, 2f))
                .withMagazine(5, 3)
                .withSightOffset(40, 80)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.PTRS_FIRE)
                .withSuppressedSound(Sounds.PTRS_SUPPRESSED)
                .withActionSound(Sounds.PTRS_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.14D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * With gun_m712, one of two guns that use the pistol group's aim (0.2f, 0.6f, 2f) and kick
     * (2f, 3.5f) yet list AUTO. Its recoil vector z of 3.2f is the largest in the class.
     */
    public static GunItem gun_tokarev_avt40 = new GunItem("gun_tokarev_avt40", 4, 60, 2.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.6f, 0.15f, 3.2f))
                .withMagazine(10, 4)
                .withSightOffset(8, 18)
                .withAmmoDelay(1.8f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.TOKAREV_AVT40_FIRE)
                .withSuppressedSound(Sounds.TOKAREV_AVT40_SUPPRESSED)
                .withActionSound(Sounds.TOKAREV_AVT40_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Same recoil vector (0f, 0f, -3f), sight offset and ammo delay as gun_colt. It differs with
     * constructor values 2, 40, 1.5f instead of 1, 40, 2f, and magazine (8, 5) instead of (7, 5).
     */
    public static GunItem gun_vis = new GunItem("gun_vis", 2, 40, 1.5f, 200, 300)
            .withRecoilVector(new Vector3d(0f, 0f, -3f))
                .withMagazine(8, 5)
                .withSightOffset(5, 8)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.VIS_FIRE)
                .withSuppressedSound(Sounds.VIS_SUPPRESSED)
                .withActionSound(Sounds.VIS_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Same constructor values 5, 80, 2f, 5200, 300 as gun_bar. Its first RecoilPattern value,
     * 0.085, matches gun_type11's. It uses BREN_MK1_START, like gun_type11 and gun_bren_mk1.
     */
    public static GunItem gun_zb26 = new GunItem("gun_zb26", 5, 80, 2f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.085, 0.0, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.4f, 0.15f, 2f))
                .withMagazine(20, 4)
                .withSightOffset(8, 12)
                .withAmmoDelay(3f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(8f, 100f)
                .withFireSound(Sounds.ZB26_FIRE)
                .withSuppressedSound(Sounds.ZB26_SUPPRESSED)
                .withActionSound(Sounds.ZB26_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.BREN_MK1_START)
                .withAccuracy(0.18D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Shares gun_colt's constructor values and pistol-group settings, but uses recoil vector
     * (0.4f, 0.1f, -1.5f) and withMagazine(8, 4).
     */
    public static GunItem gun_type14 = new GunItem("gun_type14", 1, 40, 2f, 200, 300)
            .withRecoilVector(new Vector3d(0.4f, 0.1f, -1.5f))
                .withMagazine(8, 4)
                .withSightOffset(5, 8)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.TYPE14_FIRE)
                .withSuppressedSound(Sounds.TYPE14_SUPPRESSED)
                .withActionSound(Sounds.TYPE14_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Constructor values again equal gun_colt's. Its recoil vector x of 0.9f ties gun_type26 for
     * the largest positive first component in the class. Its withMagazine(6, 6) appears on no
     * other gun.
     */
    public static GunItem gun_type94 = new GunItem("gun_type94", 1, 40, 2f, 200, 300)
            .withRecoilVector(new Vector3d(0.9f, 0.5f, -1f))
                .withMagazine(6, 6)
                .withSightOffset(5, 8)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.TYPE94_FIRE)
                .withSuppressedSound(Sounds.TYPE94_SUPPRESSED)
                .withActionSound(Sounds.TYPE94_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Its third constructor value, 6f, is the largest in the pistol group. It uses SightOffset(10,
     * 18), as gun_webley_mk6 does, and RIFLE_CLICK and RIFLE_EMPTY instead of the pistol pair. The
     * vector's z is written -0f, which compares equal to 0f.
     */
    public static GunItem gun_type26 = new GunItem("gun_type26", 4, 40, 6f, 200, 300)
            .withRecoilVector(new Vector3d(0.9f, 0.1f, -0f))
                .withMagazine(6, 4)
                .withSightOffset(10, 18)
                .withAmmoDelay(1.5f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.TYPE26_FIRE)
                .withSuppressedSound(Sounds.TYPE26_SUPPRESSED)
                .withActionSound(Sounds.TYPE26_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * gun_type99 repeats every numeric argument of this chain, and both use KAR98K_ECHO. The two
     * differ only in name and in TYPE38 versus TYPE99 fire, suppressed and action sounds.
     */
    public static GunItem gun_type38 = new GunItem("gun_type38", 50, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.02, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.2f, 0f, 2f))
                .withMagazine(5, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.TYPE38_FIRE)
                .withSuppressedSound(Sounds.TYPE38_SUPPRESSED)
                .withActionSound(Sounds.TYPE38_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Numerically identical to gun_type38. Its RecoilPattern (-0.02, 0.1, 0.0, ...) is also used
     * by gun_type4.
     */
    public static GunItem gun_type99 = new GunItem("gun_type99", 50, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.02, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.2f, 0f, 2f))
                .withMagazine(5, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.TYPE99_FIRE)
                .withSuppressedSound(Sounds.TYPE99_SUPPRESSED)
                .withActionSound(Sounds.TYPE99_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Its constructor values equal gun_m1_garand's, while its magazine, sight offset, ammo delay
     * and accuracy match gun_gewehr_43. Its recoil vector (-0.2f, 0f, 2f) and RecoilPattern equal
     * gun_type38's.
     */
    public static GunItem gun_type4 = new GunItem("gun_type4", 8, 60, 2.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(-0.02, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.2f, 0f, 2f))
                .withMagazine(10, 4)
                .withSightOffset(10, 20)
                .withAmmoDelay(1.8f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.TYPE4_FIRE)
                .withSuppressedSound(Sounds.TYPE4_SUPPRESSED)
                .withActionSound(Sounds.TYPE4_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * The only gun outside the launcher group with a fifth RecoilPattern value of 45f. Its first
     * constructor value 9 and its magazine (30, 8) are unique; its second value, 90, is shared
     * with gun_type11. It shares recoil vector (-1.1f, 0f, 0f) with gun_type11.
     */
    public static GunItem gun_type92 = new GunItem("gun_type92", 9, 90, 2f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.02, 0.1, 0.6, 0f, 45f, 0f))
                .withRecoilVector(new Vector3d(-1.1f, 0f, 0f))
                .withMagazine(30, 8)
                .withSightOffset(12, 15)
                .withAmmoDelay(2f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(6f, 80f)
                .withFireSound(Sounds.TYPE92_FIRE)
                .withSuppressedSound(Sounds.TYPE92_SUPPRESSED)
                .withActionSound(Sounds.TYPE92_ACTION)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MG34_START)
                .withAccuracy(0.35D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Its withKick(12f, 105f) is the only kick pair used by a single gun, and its RecoilPattern
     * equals gun_zb26's. Its constructor values 4, 90, 1f appear on no other entry.
     */
    public static GunItem gun_type11 = new GunItem("gun_type11", 4, 90, 1f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.085, 0.0, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-1.1f, 0f, 0f))
                .withMagazine(30, 6)
                .withSightOffset(11, 13)
                .withAmmoDelay(3f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(12f, 105f)
                .withFireSound(Sounds.TYPE11_FIRE)
                .withSuppressedSound(Sounds.TYPE11_SUPPRESSED)
                .withActionSound(Sounds.TYPE11_ACTION)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.BREN_MK1_START)
                .withAccuracy(0.35D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Constructor values, magazine (30, 4), sight offset (7, 17) and accuracy all equal
     * gun_thompson's; the RecoilPattern (0.02, 0.1, 0.02, ...) and recoil vector set it apart.
     * Float and double literals both work for Vector3d, because its constructor takes doubles and
     * floats widen to double.
     */
    public static GunItem gun_type100 = new GunItem("gun_type100", 4, 60, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.02, 0.1, 0.02, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.4, 0.1, 0.0))
                .withMagazine(30, 4)
                .withSightOffset(7, 17)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.TYPE100_FIRE)
                .withSuppressedSound(Sounds.TYPE100_SUPPRESSED)
                .withActionSound(Sounds.TYPE100_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.13D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Keeps gun_kar98k's constructor values, RecoilPattern and KAR98K_ACTION. It differs with
     * recoil vector (-0.25, -0.15, 0.8) and withMagazine(10, 8); with its scoped twin, it is one
     * of the only two 1700-group guns whose magazine starts with 10.
     */
    public static GunItem gun_lee_enfield_mk1 = new GunItem("gun_lee_enfield_mk1", 50, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.25, -0.15, 0.8))
                .withMagazine(10, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.LEE_ENFIELD_FIRE)
                .withSuppressedSound(Sounds.LEE_ENFIELD_SUPPRESSED)
                .withActionSound(Sounds.KAR98K_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Uses the scope_kar98k texture pair, like gun_kar98k_scoped and gun_m1944, so changing those
     * strings affects three guns, not one.
     */
    public static GunItem gun_lee_enfield_mk1_scoped = new GunItem("gun_lee_enfield_mk1_scoped", 70, 60, 4f, 1700, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.05, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.25, -0.15, 0.8))
                .withMagazine(10, 8)
                .withSightOffset(20, 30)
                .withAmmoDelay(25f)
                .withAimOffset(2.6f, 4.6f, 8f)
                .withHipOffset(0.8f, 1.2f)
                .withKick(25f, 100f)
                .withFireSound(Sounds.LEE_ENFIELD_FIRE)
                .withSuppressedSound(Sounds.LEE_ENFIELD_SUPPRESSED)
                .withActionSound(Sounds.KAR98K_ACTION)
                .withEchoSound(Sounds.KAR98K_ECHO)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.14D)
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withZoom(0.8f)
                .withHoldToFire(false)
                .withSightTexture("scope_kar98k")
                .withScopeTexture("scope_kar98k_blur");

    /**
     * Zero RecoilPattern like gun_bar. It also reuses gun_bar's action sound, magazine, sight
     * offset, ammo delay, kick and accuracy. It differs in constructor values 5, 60, 1f, in its
     * recoil vector x of -1.15, the most negative in the class, and in an added BREN_MK1_START.
     */
    public static GunItem gun_bren_mk1 = new GunItem("gun_bren_mk1", 5, 60, 1f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.0, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-1.15, -0.2, 0.8))
                .withMagazine(20, 4)
                .withSightOffset(8, 12)
                .withAmmoDelay(3f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(8f, 100f)
                .withFireSound(Sounds.BREN_MK1_FIRE)
                .withSuppressedSound(Sounds.BREN_MK1_SUPPRESSED)
                .withActionSound(Sounds.BAR_ACTION)
                .withDistantSound(Sounds.RIFLE_DISTANT)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.BREN_MK1_START)
                .withAccuracy(0.18D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Shares most numbers with gun_browning30 and borrows BROWNING30_ACTION and MG42_START. Unlike
     * gun_browning30 and gun_mg42, it makes no withTracer call.
     */
    public static GunItem gun_vickers_k = new GunItem("gun_vickers_k", 4, 120, 1f, 5200, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.0, 0.28, -10f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.8, 0.5, 0.0))
                .withMagazine(100, 3)
                .withSightOffset(10, 15)
                .withAmmoDelay(1.5f)
                .withAimOffset(2.2f, 4f, 12f)
                .withHipOffset(1f, 1.5f)
                .withKick(6f, 80f)
                .withFireSound(Sounds.VICKERS_K_FIRE)
                .withSuppressedSound(Sounds.VICKERS_K_SUPPRESSED)
                .withActionSound(Sounds.BROWNING30_ACTION)
                .withClickSound(Sounds.MACHINE_GUN_CLICK)
                .withEmptySound(Sounds.MACHINE_GUN_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withStartSound(Sounds.MG42_START)
                .withAccuracy(0.35D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Copies gun_panzerschreck's arguments under a different name, PANZERSCHRECK sounds included.
     * The two are separate literals, so editing one leaves the other unchanged.
     */
    public static GunItem gun_piat = new GunItem("gun_piat", 40, 80, 5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.3, 0.1, 0.4, 0f, 45f, 0f))
                .withRecoilVector(new Vector3d(-0.3f, 0f, -1f))
                .withMagazine(1, 4)
                .withSightOffset(1, 1)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.2f, 0.55f, 2f)
                .withHipOffset(1.4f, 1.6f)
                .withKick(4f, 25f)
                .withFireSound(Sounds.PANZERSCHRECK_FIRE)
                .withSuppressedSound(Sounds.PANZERSCHRECK_SUPPRESSED)
                .withActionSound(Sounds.PANZERSCHRECK_ACTION)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.16D)
                .withFireModes(new FireMode[]{FireMode.SEMI})
                .withAimRequired()
                .withDefaultZoom()
                .withBurstFire();

    /**
     * Shares gun_colt's constructor values and reuses COLT_ACTION. It uses recoil vector (-0.75f,
     * -0.4f, -3f), magazine (6, 5) and the same SightOffset(10, 18) as gun_type26.
     */
    public static GunItem gun_webley_mk6 = new GunItem("gun_webley_mk6", 1, 40, 2f, 200, 300)
            .withRecoilVector(new Vector3d(-0.75f, -0.4f, -3f))
                .withMagazine(6, 5)
                .withSightOffset(10, 18)
                .withAmmoDelay(2f)
                .withAimOffset(0.2f, 0.6f, 2f)
                .withHipOffset(1.2f, 2f)
                .withKick(2f, 3.5f)
                .withFireSound(Sounds.WEBLEY_MK6_FIRE)
                .withSuppressedSound(Sounds.WEBLEY_MK6_SUPPRESSED)
                .withActionSound(Sounds.COLT_ACTION)
                .withDistantSound(Sounds.PISTOL_DISTANT)
                .withClickSound(Sounds.PISTOL_CLICK)
                .withEmptySound(Sounds.PISTOL_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.02D)
                .withoutZoom()
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Matches gun_m1_carbine's constructor values, RecoilPattern, aim, hip and kick, and reuses
     * M1_CARBINE_ACTION. It makes no withoutZoom call, and uses magazine (10, 5), sight offset (8,
     * 12) and gun_lee_enfield_mk1's recoil vector.
     */
    public static GunItem gun_lee_enfield_turner = new GunItem("gun_lee_enfield_turner", 1, 40, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.075, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.25, -0.15, 0.8))
                .withMagazine(10, 5)
                .withSightOffset(8, 12)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.2f, 0.55f, 2f)
                .withHipOffset(1.4f, 1.6f)
                .withKick(4f, 25f)
                .withFireSound(Sounds.LEE_ENFIELD_FIRE)
                .withSuppressedSound(Sounds.LEE_ENFIELD_SUPPRESSED)
                .withActionSound(Sounds.M1_CARBINE_ACTION)
                .withClickSound(Sounds.RIFLE_CLICK)
                .withEmptySound(Sounds.RIFLE_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.11D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.SEMI});

    /**
     * Same constructor values and RecoilPattern as gun_thompson, and reuses THOMPSON_ACTION. Its
     * recoil vector (-0.8, 0.5, 0.0) is also used by gun_vickers_k.
     */
    public static GunItem gun_sten_mk2 = new GunItem("gun_sten_mk2", 4, 60, 1.5f, 2250, 300)
            .withRecoilPattern(new RecoilPattern.Values(0.0, 0.1, 0.0, 0f, 0f, 0f))
                .withRecoilVector(new Vector3d(-0.8, 0.5, 0.0))
                .withMagazine(32, 4)
                .withSightOffset(6, 15)
                .withAmmoDelay(1.7f)
                .withAimOffset(0.4f, 0.8f, 2f)
                .withHipOffset(1.4f, 2.2f)
                .withKick(5.0f, 100.0f)
                .withFireSound(Sounds.STEN_MK2_FIRE)
                .withSuppressedSound(Sounds.STEN_MK2_SUPPRESSED)
                .withActionSound(Sounds.THOMPSON_ACTION)
                .withClickSound(Sounds.SMG_CLICK)
                .withEmptySound(Sounds.SMG_EMPTY)
                .withLoopSound(Sounds.GUN_LOOP)
                .withAccuracy(0.13D)
                .withDefaultZoom()
                .withFireModes(new FireMode[]{FireMode.AUTO, FireMode.SEMI});

    /**
     * Declared after every gun, so it is the last ItemsBF constructed during class initialization.
     * In ITEMS it still sorts by key, ahead of all coin_item_ entries.
     */
    public static ItemsBF cape_item = new ItemsBF("cape_item");

    /**
     * The only constructor, so every instance, subclasses included, passes through it. The one
     * name feeds both the registry path and the ITEMS key, which stay in step only while neither
     * is changed elsewhere.
     */
    public ItemsBF(String name) {
        // Every instance gets identical Properties: ItemGroupsBF.itemsGroup is passed to
        // func_200916_a and 1 to func_200917_a. Nothing given to this constructor can vary them
        // per item.
        super(new Properties().func_200916_a(ItemGroupsBF.itemsGroup).func_200917_a(1));
        // Forge builds the registry name from the namespace and path. For example, "grenade_fire"
        // becomes bf:grenade_fire, whose toString is "bf:grenade_fire". This runs before the put,
        // so every map entry already has the non-null registry name that getItemByRegistryName
        // dereferences.
        this.setRegistryName("bf", name);
        // TreeMap.put replaces any earlier value for the same key, so two items built with one
        // name leave only the later one in ITEMS while both objects still exist. TreeMap with
        // natural ordering throws NullPointerException on a null key.
        ITEMS.put(name, this);
    }
    /**
     * Linear scan over ITEMS that expects the full namespaced form.
     * getItemByRegistryName("bf:grenade_smoke") returns that grenade, while "grenade_smoke" alone
     * returns null, since it is only the map key. The return type is Item, so callers need a cast
     * to reach ItemsBF members.
     */
    public static Item getItemByRegistryName(String name) {
        // Visits values in ascending key order and returns on the first match. Each entry's
        // registry name is "bf:" plus its unique key, so at most one entry can match.
        for (ItemsBF item : ITEMS.values()) {
            // Exact, case-sensitive String.equals against a non-null string. A null argument never
            // matches and falls through to null rather than throwing.
            if (item.getRegistryName().toString().equals(name)) {
                return item;
            }
        }
        // Reached on no match, so callers must handle a null result.
        return null;
    }
}
