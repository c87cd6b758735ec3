/*
 * Defines a fixed set of playable divisions, each tied to a side string, a Nation and a type, and
 * fills in each division's class loadouts and regiments while the class initializes. Every
 * constructor call adds the new division to the shared static list, and getById and fromKey scan
 * that list in order, returning US_AIRBORNE when nothing matches. Regiments are attached through
 * addRegiment, which sets their division back-reference so Regiment can build emblem texture paths
 * from the division's nation code and type. The nested Nation enum holds a country code, a flag
 * texture location built from that code, and a per-nation map of keyed sound events; its own
 * static block fills the map, and getSound falls back to a default. Related divisions share
 * equipment by cloning another division's loadout list, so the static block has to fill the source
 * division before it copies from it.
 */
package bf.teams;

import app.game.util.Loadout;

import bf.sound.IndexedSoundEvent;
import bf.sound.Sounds;

import com.cyvovia.bf.common.registry.ItemsBF;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * A division can be found by its numeric id or by the key formed from its nation code and type.
 * Both lookups scan the same static list, which the constructor fills.
 */
public class Division {
    /**
     * Must stay declared above the division constants. Static fields initialize in textual order,
     * and each constructor adds itself here, so moving this line below them would hand the
     * constructors a null list.
     */
    public static final ArrayList<Division> divisions = Lists.newArrayList();
    /**
     * Ids are grouped by nation in blocks of ten (US 0-2, Germany 10-12, UK 20-22, Soviet 30,
     * Poland 40, Japan 50). getById returns the first match, so ids need to stay unique.
     * US_AIRBORNE is also the fallback result of both lookups.
     */
    public static final Division US_AIRBORNE = new Division(0, "allies", Nation.UNITED_STATES, "airborne");
    public static final Division US_MARINES = new Division(1, "allies", Nation.UNITED_STATES, "marines");
    public static final Division US_INFANTRY = new Division(2, "allies", Nation.UNITED_STATES, "infantry");
    /**
     * The side argument is a free-form string: only "allies" and "axis" are used here, and nothing
     * in this class checks it.
     */
    public static final Division GERMAN_WEHRMACHT = new Division(10, "axis", Nation.NAZI_GERMANY, "wehrmacht");
    public static final Division GERMAN_AFRIKAKORPS = new Division(11, "axis", Nation.NAZI_GERMANY, "afrikakorps");
    public static final Division GERMAN_SS = new Division(12, "axis", Nation.NAZI_GERMANY, "ss");
    public static final Division UK_INFANTRY = new Division(20, "allies", Nation.GREAT_BRITAIN, "infantry");
    public static final Division UK_AFRICA = new Division(21, "allies", Nation.GREAT_BRITAIN, "africa");
    public static final Division UK_PARACHUTE = new Division(22, "allies", Nation.GREAT_BRITAIN, "parachute");
    public static final Division SOVIET_INFANTRY = new Division(30, "allies", Nation.SOVIET_UNION, "infantry");
    public static final Division POLISH_INFANTRY = new Division(40, "allies", Nation.POLAND, "infantry");
    public static final Division JAPANESE_INFANTRY = new Division(50, "axis", Nation.JAPAN, "infantry");
    /**
     * Matched by getById; a duplicate id would make the later division unreachable by id.
     */
    public final int id;
    /**
     * Supplies the code used both in fromKey keys and in regiment emblem paths.
     */
    public final Nation nation;
    /**
     * Second half of the lookup key, so "airborne" gives "us_airborne" for US_AIRBORNE. It is also
     * a folder name in emblem paths. Types repeat across nations ("infantry"), so only the
     * nation-and-type pair is unique.
     */
    public final String type;
    public final String side;
    /**
     * Not final because copyLoadouts replaces the whole list. Entry order follows the order of the
     * addLoadout calls in the static block.
     */
    public ArrayList<Loadout> loadouts = Lists.newArrayList();
    /**
     * Each entry gets its division back-reference from addRegiment. The list is public, and
     * getRegiments returns this same instance.
     */
    public ArrayList<Regiment> regiments = Lists.newArrayList();

    /**
     * Registers the new division in the shared list as a side effect, so a division constructed
     * anywhere else also becomes reachable through getById and fromKey.
     */
    public Division(int __id, String __side, Nation __nation, String __type) {
        this.id = __id;
        this.side = __side;
        this.nation = __nation;
        this.type = __type;
        divisions.add(this);
    }

    /**
     * Scans in registration order. An unknown id yields US_AIRBORNE instead of null, so callers
     * cannot tell a miss from a real lookup of id 0.
     */
    public static Division getById(int __id) {
        for (Division division : divisions)
            if (division.id == __id)
                return division;
        return US_AIRBORNE;
    }

    /**
     * Builds each division's key as nation code, underscore and type, and compares it ignoring
     * case. So "us_airborne", "GER_SS" and "Gb_Parachute" resolve to US_AIRBORNE, GERMAN_SS and
     * UK_PARACHUTE. A null or unmatched key falls through to US_AIRBORNE, because
     * equalsIgnoreCase(null) is false.
     */
    public static Division fromKey(String key) {
        // Reads Nation's private code field directly, which Java allows because Nation is nested
        // inside this class.
        for (Division division : divisions)
            if ((division.nation.code + "_" + division.type).equalsIgnoreCase(key))
                return division;
        return US_AIRBORNE;
    }

    /**
     * Private, so regiments can only be attached from inside this class. Setting the
     * back-reference here is what makes Regiment.getEmblem usable. The regiment object itself is
     * stored, not a copy.
     */
    private void addRegiment(Regiment regiment) {
        this.regiments.add(regiment.withDivision(this));
    }

    /**
     * Matches on the regiment's own index field, not its list position. The static block assigns
     * indexes 0, 1, 2 and so on in insertion order, so the two agree for every division here.
     * Returns null when no regiment has that index, unlike the division lookups, which fall back
     * to a default.
     */
    public Regiment getRegiment(int id) {
        for (Regiment regiment : this.regiments)
            if (regiment.index == id)
                return regiment;
        return null;
    }

    /**
     * Appends to whatever list this division holds at the moment. After copyLoadouts that list
     * belongs to this division alone, so the source division's list does not grow.
     */
    private void addLoadout(Loadout loadout) {
        this.loadouts.add(loadout);
    }

    /**
     * ArrayList.clone is shallow: the target gets a new list holding the same Loadout objects, so
     * changing a Loadout through one division changes it for every division that copied it. The
     * list is replaced rather than merged, so loadouts added to the target before this call are
     * discarded, and anything added to the source afterwards is not seen.
     */
    @SuppressWarnings("unchecked")
    private void copyLoadouts(Division from) {
        // clone returns Object, so this cast cannot be checked at runtime; the annotation above
        // silences that warning.
        this.loadouts = (ArrayList<Loadout>) from.loadouts.clone();
    }

    /**
     * Returns the live list, not a copy, so additions or removals by callers are seen by
     * getRegiment.
     */
    public ArrayList<Regiment> getRegiments() {
        return this.regiments;
    }

    /**
     * A named unit inside a division, keyed by a per-division index and a folder that locates its
     * emblem texture. It is built without a division and gets one only through withDivision.
     */
    public static class Regiment {
        /**
         * Directory name under the division's units folder. It can differ from the displayed name,
         * as with folder "2nd_home" shown as "2nd Home Army (Kielce-Radom)".
         */
        private final String folder;
        private final String displayName;
        /**
         * Compared by Division.getRegiment. It is unique only within one division; several
         * divisions reuse 0 through 3.
         */
        private final int index;
        /**
         * Null until withDivision runs; addRegiment sets it for every regiment built in this file.
         */
        private Division division;

        public Regiment(int __index, String __folder, String __displayName) {
            this.index = __index;
            this.folder = __folder;
            this.displayName = __displayName;
        }

        public int getIndex() {
            return this.index;
        }

        public String getFolder() {
            return this.folder;
        }

        public String getDisplayName() {
            return this.displayName;
        }

        /**
         * Needs division to be set, otherwise reading its nation throws NullPointerException. For
         * the "82nd" regiment of US_AIRBORNE the result is
         * bf:textures/teams/us/airborne/units/82nd/emblem.png. Folders such as "15th" recur in all
         * three German divisions but give distinct paths, because the path includes the division
         * type.
         */
        public ResourceLocation getEmblem() {
            return new ResourceLocation("bf", "textures/teams/" + this.division.nation.code + "/" + this.division.type + "/units/" + this.folder + "/emblem.png");
        }

        public Division getDivision() {
            return this.division;
        }

        /**
         * Changes this regiment and returns it for chaining. Calling it again points the regiment
         * at another division, while the first division's list still holds it.
         */
        public Regiment withDivision(Division __division) {
            this.division = __division;
            return this;
        }
    }

    /**
     * Each constant carries a short code used in flag paths, in Division keys and by fromCode.
     * Sounds are attached per nation in the static block below.
     */
    public enum Nation {
        UNITED_STATES("us"),
        NAZI_GERMANY("ger"),
        GREAT_BRITAIN("gb"),
        SOVIET_UNION("ussr"),
        FRANCE("fr"),
        POLAND("pol"),
        JAPAN("jap");

        /**
         * One map per constant, created while each constant is constructed, so it exists before
         * the static block fills it. Keys are event names such as "gamemode_intro".
         */
        private final TreeMap<String, IndexedSoundEvent> sounds = new TreeMap<>();
        /**
         * Must be unique across constants, because fromCode returns the first constant whose code
         * matches.
         */
        private final String code;
        /**
         * Computed once in the constructor from the code; JAPAN gives
         * bf:textures/misc/flag_jap.png.
         */
        private final ResourceLocation flagTexture;

        static {
            // An enum's static block runs only after every constant has been constructed, so these
            // calls always reach an existing map. Each nation that registers anything gets the
            // same nine keys. GREAT_BRITAIN, SOVIET_UNION and POLAND register none, so getSound
            // always returns the default for them.
            Nation.UNITED_STATES.registerSound("gamemode_intro", Sounds.US_GAMEMODE_INTRO);
            Nation.UNITED_STATES.registerSound("gamemode_victory_music", Sounds.US_GAMEMODE_VICTORY_MUSIC);
            Nation.UNITED_STATES.registerSound("gamemode_victory", Sounds.US_GAMEMODE_VICTORY);
            Nation.UNITED_STATES.registerSound("gamemode_defeat", Sounds.US_GAMEMODE_DEFEAT);
            Nation.UNITED_STATES.registerSound("gamemode_cp_captured", Sounds.US_GAMEMODE_CP_CAPTURED);
            Nation.UNITED_STATES.registerSound("gamemode_cp_captured_enemy", Sounds.US_GAMEMODE_CP_CAPTURED_ENEMY);
            Nation.UNITED_STATES.registerSound("gamemode_cp_lost", Sounds.US_GAMEMODE_CP_LOST);
            Nation.UNITED_STATES.registerSound("gamemode_airstrike_resupply", Sounds.US_GAMEMODE_AIRSTRIKE_RESUPPLY);
            Nation.UNITED_STATES.registerSound("gamemode_airstrike_start", Sounds.US_GAMEMODE_AIRSTRIKE_START);
            // Same nine keys as the US block; a key left out here would quietly fall back to the
            // default sound instead of failing.
            Nation.NAZI_GERMANY.registerSound("gamemode_intro", Sounds.GER_GAMEMODE_INTRO);
            Nation.NAZI_GERMANY.registerSound("gamemode_victory_music", Sounds.GER_GAMEMODE_VICTORY_MUSIC);
            Nation.NAZI_GERMANY.registerSound("gamemode_victory", Sounds.GER_GAMEMODE_VICTORY);
            Nation.NAZI_GERMANY.registerSound("gamemode_defeat", Sounds.GER_GAMEMODE_DEFEAT);
            Nation.NAZI_GERMANY.registerSound("gamemode_cp_captured", Sounds.GER_GAMEMODE_CP_CAPTURED);
            Nation.NAZI_GERMANY.registerSound("gamemode_cp_captured_enemy", Sounds.GER_GAMEMODE_CP_CAPTURED_ENEMY);
            Nation.NAZI_GERMANY.registerSound("gamemode_cp_lost", Sounds.GER_GAMEMODE_CP_LOST);
            Nation.NAZI_GERMANY.registerSound("gamemode_airstrike_resupply", Sounds.GER_GAMEMODE_AIRSTRIKE_RESUPPLY);
            Nation.NAZI_GERMANY.registerSound("gamemode_airstrike_start", Sounds.GER_GAMEMODE_AIRSTRIKE_START);
            // Follows the same key list; keeping the key strings identical across nations is what
            // lets callers ask any nation for the same event.
            Nation.FRANCE.registerSound("gamemode_intro", Sounds.FR_GAMEMODE_INTRO);
            Nation.FRANCE.registerSound("gamemode_victory_music", Sounds.FR_GAMEMODE_VICTORY_MUSIC);
            Nation.FRANCE.registerSound("gamemode_victory", Sounds.FR_GAMEMODE_VICTORY);
            Nation.FRANCE.registerSound("gamemode_defeat", Sounds.FR_GAMEMODE_DEFEAT);
            Nation.FRANCE.registerSound("gamemode_cp_captured", Sounds.FR_GAMEMODE_CP_CAPTURED);
            Nation.FRANCE.registerSound("gamemode_cp_captured_enemy", Sounds.FR_GAMEMODE_CP_CAPTURED_ENEMY);
            Nation.FRANCE.registerSound("gamemode_cp_lost", Sounds.FR_GAMEMODE_CP_LOST);
            Nation.FRANCE.registerSound("gamemode_airstrike_resupply", Sounds.FR_GAMEMODE_AIRSTRIKE_RESUPPLY);
            Nation.FRANCE.registerSound("gamemode_airstrike_start", Sounds.FR_GAMEMODE_AIRSTRIKE_START);
            // Last of the registering nations. Adding a new key means adding one line per nation
            // here, or that nation plays the default.
            Nation.JAPAN.registerSound("gamemode_intro", Sounds.JAP_GAMEMODE_INTRO);
            Nation.JAPAN.registerSound("gamemode_victory_music", Sounds.JAP_GAMEMODE_VICTORY_MUSIC);
            Nation.JAPAN.registerSound("gamemode_victory", Sounds.JAP_GAMEMODE_VICTORY);
            Nation.JAPAN.registerSound("gamemode_defeat", Sounds.JAP_GAMEMODE_DEFEAT);
            Nation.JAPAN.registerSound("gamemode_cp_captured", Sounds.JAP_GAMEMODE_CP_CAPTURED);
            Nation.JAPAN.registerSound("gamemode_cp_captured_enemy", Sounds.JAP_GAMEMODE_CP_CAPTURED_ENEMY);
            Nation.JAPAN.registerSound("gamemode_cp_lost", Sounds.JAP_GAMEMODE_CP_LOST);
            Nation.JAPAN.registerSound("gamemode_airstrike_resupply", Sounds.JAP_GAMEMODE_AIRSTRIKE_RESUPPLY);
            Nation.JAPAN.registerSound("gamemode_airstrike_start", Sounds.JAP_GAMEMODE_AIRSTRIKE_START);
        }

        /**
         * Runs for each constant during enum initialization, before the static block. The flag
         * location depends only on the code passed here.
         */
        Nation(String __code) {
            this.code = __code;
            this.flagTexture = new ResourceLocation("bf", "textures/misc/flag_" + this.code + ".png");
        }

        /**
         * Returns an array that callers may reorder or overwrite without affecting later calls.
         */
        public static Nation[] copyValues() {
            return Nation.values().clone();
        }

        /**
         * Matches the constant name exactly, for example "GREAT_BRITAIN", not the code.
         * Enum.valueOf throws IllegalArgumentException for unknown names and NullPointerException
         * for null; there is no fallback.
         */
        public static Nation fromName(String str) {
            return Enum.valueOf(Nation.class, str);
        }

        /**
         * Case-sensitive match against codes such as "ussr". An unknown code, "USSR" or null all
         * give UNITED_STATES, the same kind of silent default that Division's lookups use.
         */
        public static Nation fromCode(String str) {
            for (Nation nation : copyValues())
                if (nation.code.equals(str))
                    return nation;
            return Nation.UNITED_STATES;
        }

        /**
         * Public, so code outside this enum can add or replace entries at runtime. Registering a
         * key again overwrites the earlier event.
         */
        public void registerSound(String key, IndexedSoundEvent sound) {
            this.sounds.put(key, sound);
        }

        /**
         * Falls back to Sounds.DEFAULT_SOUND for any key this nation never registered, so callers
         * get a value without checking first.
         */
        public IndexedSoundEvent getSound(String key) {
            if (this.sounds.containsKey(key)) return this.sounds.get(key);
            return Sounds.DEFAULT_SOUND;
        }

        public String getCode() {
            return this.code;
        }

        public ResourceLocation getFlagTexture() {
            return this.flagTexture;
        }
    }

    static {
        // Runs once when Division initializes, after all twelve constants above exist and have
        // registered themselves. Each loadout passes a class, then the primary, secondary and
        // melee stacks, then five nulls, and then chains withLimit and withItem. The rifleman and
        // light rifleman kits skip withLimit, so they keep whatever default Loadout sets.
        US_AIRBORNE.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_m1_garand),
                        new ItemStack(ItemsBF.gun_colt),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        // The two-argument ItemStack constructor sets the stack count, so this assault kit carries
        // one frag grenade, two smoke grenades and two bandages.
        US_AIRBORNE.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ASSAULT,
                        new ItemStack(ItemsBF.gun_thompson),
                        new ItemStack(ItemsBF.gun_beretta_m1934),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(3).withItem(new ItemStack(ItemsBF.grenade_frag_mk2))
                        .withItem(new ItemStack(ItemsBF.grenade_smoke, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        // The support kit carries two frag grenades in one stack instead of the assault kit's
        // single frag plus smoke.
        US_AIRBORNE.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SUPPORT,
                        new ItemStack(ItemsBF.gun_bar),
                        new ItemStack(ItemsBF.gun_colt),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2).withItem(new ItemStack(ItemsBF.grenade_frag_mk2, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        US_AIRBORNE.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SNIPER,
                        new ItemStack(ItemsBF.gun_springfield),
                        new ItemStack(ItemsBF.gun_colt),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        US_AIRBORNE.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_MACHINE_GUNNER,
                        new ItemStack(ItemsBF.gun_browning30),
                        new ItemStack(ItemsBF.gun_colt),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        // The rocket kit takes a carbine as its second weapon where the other US kits take a
        // pistol.
        US_AIRBORNE.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ROCKET,
                        new ItemStack(ItemsBF.gun_bazooka),
                        new ItemStack(ItemsBF.gun_m1_carbine),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        // The only US_AIRBORNE kit with a radio. The commander kit of every division in this file
        // gets one.
        US_AIRBORNE.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_COMMANDER,
                        new ItemStack(ItemsBF.gun_thompson),
                        new ItemStack(ItemsBF.gun_beretta_m1934),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1).withItem(new ItemStack(ItemsBF.grenade_frag_mk2, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_radio))
        );
        // Indexes run upward from 0 in insertion order, so getRegiment's index match agrees with
        // list position. addRegiment also binds each regiment to US_AIRBORNE.
        US_AIRBORNE.addRegiment(new Regiment(0, "11th", "11th Airborne"));
        US_AIRBORNE.addRegiment(new Regiment(1, "13th", "13th Airborne"));
        US_AIRBORNE.addRegiment(new Regiment(2, "18th", "18th Airborne"));
        US_AIRBORNE.addRegiment(new Regiment(3, "82nd", "82nd Airborne"));
        US_AIRBORNE.addRegiment(new Regiment(4, "101st", "101st Airborne"));
        // Must stay after all seven US_AIRBORNE loadouts are added, because the copy is a
        // snapshot; placed earlier, the marines would get a partial list. Regiments are not
        // copied, so each division lists its own.
        US_MARINES.copyLoadouts(US_AIRBORNE);
        US_MARINES.addRegiment(new Regiment(0, "1st", "1st Marine"));
        US_MARINES.addRegiment(new Regiment(1, "2nd", "2nd Marine"));
        US_MARINES.addRegiment(new Regiment(2, "3rd", "3rd Marine"));
        US_MARINES.addRegiment(new Regiment(3, "4th", "4th Marine"));
        US_MARINES.addRegiment(new Regiment(4, "5th", "5th Marine"));
        US_MARINES.addRegiment(new Regiment(5, "6th", "6th Marine"));
        // Through the shallow clone, shares the same Loadout objects as US_AIRBORNE and
        // US_MARINES.
        US_INFANTRY.copyLoadouts(US_AIRBORNE);
        US_INFANTRY.addRegiment(new Regiment(0, "1st", "1st Army"));
        US_INFANTRY.addRegiment(new Regiment(1, "2nd", "2nd Army"));
        US_INFANTRY.addRegiment(new Regiment(2, "3rd", "3rd Army"));
        US_INFANTRY.addRegiment(new Regiment(3, "4th", "4th Army"));
        US_INFANTRY.addRegiment(new Regiment(4, "5th", "5th Army"));
        US_INFANTRY.addRegiment(new Regiment(5, "6th", "6th Army"));
        // UK kits differ from the US set by adding a light rifleman entry and giving the rifleman
        // two grenades, for eight loadouts that UK_AFRICA and UK_PARACHUTE copy below.
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_lee_enfield_mk1),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.grenade_frag_mk2, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_LIGHT_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_lee_enfield_turner),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(
                        new ItemStack(ItemsBF.equipment_item_bandage, 2)
                )
        );
        // Same grenade mix as the US assault kit: one frag stack of one and a smoke stack of two.
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ASSAULT,
                        new ItemStack(ItemsBF.gun_sten_mk2),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(3)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_mk2))
                        .withItem(new ItemStack(ItemsBF.grenade_smoke, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SUPPORT,
                        new ItemStack(ItemsBF.gun_bren_mk1),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_mk2, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SNIPER,
                        new ItemStack(ItemsBF.gun_lee_enfield_mk1_scoped),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_MACHINE_GUNNER,
                        new ItemStack(ItemsBF.gun_vickers_k),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ROCKET,
                        new ItemStack(ItemsBF.gun_piat),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        UK_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_COMMANDER,
                        new ItemStack(ItemsBF.gun_sten_mk2),
                        new ItemStack(ItemsBF.gun_webley_mk6),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_mk2, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_radio))
        );
        // Folder names reuse ones from other nations without clashing, because emblem paths
        // include the nation code and division type.
        UK_INFANTRY.addRegiment(new Regiment(0, "1st", "1st Infantry"));
        UK_INFANTRY.addRegiment(new Regiment(1, "2nd", "2nd Infantry"));
        UK_INFANTRY.addRegiment(new Regiment(2, "3rd", "3rd Infantry"));
        UK_INFANTRY.addRegiment(new Regiment(3, "12th", "12th Eastern"));
        UK_INFANTRY.addRegiment(new Regiment(4, "9th", "19th Highland"));
        // Copies all eight UK_INFANTRY loadouts, so it must stay after the last
        // UK_INFANTRY.addLoadout.
        UK_AFRICA.copyLoadouts(UK_INFANTRY);
        UK_AFRICA.addRegiment(new Regiment(0, "1st", "1st South African"));
        UK_AFRICA.addRegiment(new Regiment(1, "2nd", "2nd South African"));
        UK_AFRICA.addRegiment(new Regiment(2, "78th", "78th Infantry"));
        UK_AFRICA.addRegiment(new Regiment(3, "70th", "70th Infantry"));
        // Only two regiments, at indexes 0 and 1; getRegiment returns null for any higher index.
        UK_PARACHUTE.copyLoadouts(UK_INFANTRY);
        UK_PARACHUTE.addRegiment(new Regiment(0, "1st", "1st Airborne"));
        UK_PARACHUTE.addRegiment(new Regiment(1, "6th", "6th Airborne"));
        // German kits use stick grenade items and choose the sidearm per class instead of one
        // pistol for the whole division.
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_kar98k),
                        new ItemStack(ItemsBF.gun_p38),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_LIGHT_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_gewehr_43),
                        new ItemStack(ItemsBF.gun_p38),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ASSAULT,
                        new ItemStack(ItemsBF.gun_mp40),
                        new ItemStack(ItemsBF.gun_p38),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(3)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_stielhandgranate))
                        .withItem(new ItemStack(ItemsBF.grenade_smoke_stielhandgranate, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        // The support kit's sidearm differs from the rifleman's; each kit's secondary stack is set
        // on its own.
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SUPPORT,
                        new ItemStack(ItemsBF.gun_stg44),
                        new ItemStack(ItemsBF.gun_c96),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_stielhandgranate, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SNIPER,
                        new ItemStack(ItemsBF.gun_kar98k_scoped),
                        new ItemStack(ItemsBF.gun_luger),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_MACHINE_GUNNER,
                        new ItemStack(ItemsBF.gun_mg42),
                        new ItemStack(ItemsBF.gun_luger),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ROCKET,
                        new ItemStack(ItemsBF.gun_panzerschreck),
                        new ItemStack(ItemsBF.gun_m712),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        GERMAN_WEHRMACHT.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_COMMANDER,
                        new ItemStack(ItemsBF.gun_mp40),
                        new ItemStack(ItemsBF.gun_m712),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_stielhandgranate, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_radio))
        );
        // Four regiments with indexes 0 to 3, bound to GERMAN_WEHRMACHT.
        GERMAN_WEHRMACHT.addRegiment(new Regiment(0, "3rd", "3rd Motorized"));
        GERMAN_WEHRMACHT.addRegiment(new Regiment(1, "7th", "7th Infantry"));
        GERMAN_WEHRMACHT.addRegiment(new Regiment(2, "14th", "14th Luftwaffe"));
        GERMAN_WEHRMACHT.addRegiment(new Regiment(3, "15th", "15th Panzergrenadier"));
        // Takes a snapshot of the eight Wehrmacht loadouts; it has to run after they are all
        // added.
        GERMAN_AFRIKAKORPS.copyLoadouts(GERMAN_WEHRMACHT);
        GERMAN_AFRIKAKORPS.addRegiment(new Regiment(0, "5th", "5th Light"));
        GERMAN_AFRIKAKORPS.addRegiment(new Regiment(1, "15th", "15th Panzer"));
        GERMAN_AFRIKAKORPS.addRegiment(new Regiment(2, "90th", "90th Light"));
        // Shares the same Loadout objects as the Wehrmacht and the Afrikakorps; only the regiment
        // lists differ.
        GERMAN_SS.copyLoadouts(GERMAN_WEHRMACHT);
        // Display names are free text shown as given; only the folder feeds the emblem path.
        GERMAN_SS.addRegiment(new Regiment(0, "24th", "24th Waffen Mountain (Karstj\u00c3\u00a4ger)"));
        GERMAN_SS.addRegiment(new Regiment(1, "15th", "15th Waffen Grenadier (1st Latvian)"));
        GERMAN_SS.addRegiment(new Regiment(2, "38th", "38th SS Grenadier"));
        GERMAN_SS.addRegiment(new Regiment(3, "11th", "11th SS Volunteer Panzergrenadier"));
        // Seven entries, with a specialist in place of the rocket class and no light rifleman.
        SOVIET_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_mosin_nagant),
                        new ItemStack(ItemsBF.gun_tokarev_tt33),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        SOVIET_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ASSAULT,
                        new ItemStack(ItemsBF.gun_ppsh),
                        new ItemStack(ItemsBF.gun_tokarev_tt33),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(3)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_rgd33))
                        .withItem(new ItemStack(ItemsBF.grenade_smoke_rgd2, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        SOVIET_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SUPPORT,
                        new ItemStack(ItemsBF.gun_tokarev_avt40),
                        new ItemStack(ItemsBF.gun_tokarev_tt33),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_rgd33, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        SOVIET_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SNIPER,
                        new ItemStack(ItemsBF.gun_m1944),
                        new ItemStack(ItemsBF.gun_tokarev_tt33),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        SOVIET_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_MACHINE_GUNNER,
                        new ItemStack(ItemsBF.gun_dp28),
                        new ItemStack(ItemsBF.gun_tokarev_tt33),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        // CLASS_SPECIALIST appears only in the Soviet and Japanese kits.
        SOVIET_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SPECIALIST,
                        new ItemStack(ItemsBF.gun_ptrs),
                        new ItemStack(ItemsBF.gun_tokarev_tt33),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        SOVIET_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_COMMANDER,
                        new ItemStack(ItemsBF.gun_pps43),
                        new ItemStack(ItemsBF.gun_tokarev_tt33),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_rgd33, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_radio))
        );
        // The numbering in folder names is unrelated to the index; "51st" sits at index 1.
        SOVIET_INFANTRY.addRegiment(new Regiment(0, "4th", "4th Rifle Infantry"));
        SOVIET_INFANTRY.addRegiment(new Regiment(1, "51st", "51st Rifle Infantry"));
        SOVIET_INFANTRY.addRegiment(new Regiment(2, "5th", "5th Vitebsk Rifle Infantry"));
        SOVIET_INFANTRY.addRegiment(new Regiment(3, "39th", "39th Rifle Infantry"));
        // Eight entries covering the same classes as the UK and German kits.
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_kbk29),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_LIGHT_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_koppal),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        // The assault kit reuses the German stick smoke grenade item next to its own frag type.
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ASSAULT,
                        new ItemStack(ItemsBF.gun_blysk),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(3)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_wz24))
                        .withItem(new ItemStack(ItemsBF.grenade_smoke_stielhandgranate, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SUPPORT,
                        new ItemStack(ItemsBF.gun_zb26),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_wz24, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SNIPER,
                        new ItemStack(ItemsBF.gun_kar98k_scoped),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(2)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_MACHINE_GUNNER,
                        new ItemStack(ItemsBF.gun_mg34),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ROCKET,
                        new ItemStack(ItemsBF.gun_panzerfaust),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
        );
        POLISH_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_COMMANDER,
                        new ItemStack(ItemsBF.gun_koppal),
                        new ItemStack(ItemsBF.gun_vis),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withLimit(1)
                        .withItem(new ItemStack(ItemsBF.grenade_frag_wz24, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_bandage, 2))
                        .withItem(new ItemStack(ItemsBF.equipment_item_radio))
        );
        POLISH_INFANTRY.addRegiment(new Regiment(0, "1st", "Legions 1st of J\u00c3\u00b3zef Pi\u00c5\u201asudski"));
        POLISH_INFANTRY.addRegiment(new Regiment(1, "30th", "30th Polesie (Kobry\u00c5\u201e)"));
        POLISH_INFANTRY.addRegiment(new Regiment(2, "2nd", "2nd Rifle"));
        // A suffix such as "_home" keeps folders apart inside one division's units directory, so
        // "2nd" at index 2 and "2nd_home" at index 3 get different emblem paths.
        POLISH_INFANTRY.addRegiment(new Regiment(3, "2nd_home", "2nd Home Army (Kielce-Radom)"));
        POLISH_INFANTRY.addRegiment(new Regiment(4, "8th_home", "8th Home Army (Warsaw)"));
        POLISH_INFANTRY.addRegiment(new Regiment(5, "19th_home", "19th Home Army (Wilno)"));
        POLISH_INFANTRY.addRegiment(new Regiment(6, "27th_home", "27th Home Army (Wo\u00c5\u201ay\u00c5\u201e)"));
        // Passes null as the secondary, so this kit has no sidearm. None of the Japanese kits
        // calls withLimit, and none gives bandages.
        JAPANESE_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_RIFLEMAN,
                        new ItemStack(ItemsBF.gun_type99),
                        null,
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.grenade_frag_type97))
        );
        // Grenades are added as separate one-item withItem calls rather than one counted stack;
        // how repeated stacks end up in the kit depends on withItem.
        JAPANESE_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_ASSAULT,
                        new ItemStack(ItemsBF.gun_type100),
                        new ItemStack(ItemsBF.gun_type26),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.grenade_frag_type94))
        );
        // Also has a null secondary, with three single frag stacks in its place.
        JAPANESE_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SUPPORT,
                        new ItemStack(ItemsBF.gun_type11),
                        null,
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.grenade_frag_type97))
        );
        // No withItem call, so this kit holds only its three weapon stacks.
        JAPANESE_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SNIPER,
                        new ItemStack(ItemsBF.gun_type38),
                        new ItemStack(ItemsBF.gun_type94),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                )
        );
        // Like the sniper kit, this one has no extra items.
        JAPANESE_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_MACHINE_GUNNER,
                        new ItemStack(ItemsBF.gun_type92),
                        new ItemStack(ItemsBF.gun_type14),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                )
        );
        // The specialist kit repeats the assault kit's grenade mix of two type97 stacks and one
        // type94.
        JAPANESE_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_SPECIALIST,
                        new ItemStack(ItemsBF.gun_type4),
                        new ItemStack(ItemsBF.gun_type14),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.grenade_frag_type94))
        );
        // The radio replaces the assault kit's type94 grenade; primary and sidearm match the
        // assault kit.
        JAPANESE_INFANTRY.addLoadout(
                new Loadout(
                        PlayerClass.CLASS_COMMANDER,
                        new ItemStack(ItemsBF.gun_type100),
                        new ItemStack(ItemsBF.gun_type26),
                        new ItemStack(ItemsBF.melee_item_knife_tactical),
                        null, null, null, null, null
                ).withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.grenade_frag_type97))
                        .withItem(new ItemStack(ItemsBF.equipment_item_radio))
        );
        // Last statements of the initializer; only after they finish is every division fully
        // populated with loadouts and regiments.
        JAPANESE_INFANTRY.addRegiment(new Regiment(0, "1st", "1st Infantry"));
        JAPANESE_INFANTRY.addRegiment(new Regiment(1, "15th", "15th Infantry"));
        JAPANESE_INFANTRY.addRegiment(new Regiment(2, "47th", "47th Infantry"));
        JAPANESE_INFANTRY.addRegiment(new Regiment(3, "142nd", "142nd Infantry"));
    }
}
