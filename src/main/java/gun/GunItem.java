/*
 * Implements a configurable firearm item: per-gun settings are set once through chained with*
 * builders, and per-stack state (reserve ammo, loaded rounds, max ammo, reload countdown, heat) is
 * kept in each stack's stored data under string keys. On the client, clientTick reads input every
 * tick and gates firing on cooldown, aim and player state. It then calls shoot, which runs
 * fireClient to spend a round, spawn bullets or request a burst, apply recoil and send a
 * ShootPacket. On the side where func_201670_d() is false, handleShot and fireServer spend the
 * round on that stack, add heat and build a RemoteShotPacket for each other player. Reloads are
 * started by reload, counted down in func_77663_a and completed by loadMagazine, and several
 * static fields are shared by every gun.
 */
package gun;

import app.game.util.GameMatch;
import app.game.util.GameRegistry;
import bf.rocket.RocketEntity;
import bf.firing.FireMode;
import bf.firing.FireModeItem;
import bf.network.PacketSender;
import bf.network.packets.BurstShootPacket;
import bf.network.packets.RemoteShotPacket;
import bf.network.packets.ShootPacket;
import bf.network.packets.StartReloadPacket;
import bf.player.PlayerData;
import bf.render.CameraShake;
import bf.render.MuzzleFlash;
import bf.recoil.RecoilPattern;
import bf.sound.Sounds;
import bf.task.IdleTask;
import bf.task.ReloadTask;
import bf.task.ShootTask;
import bf.task.Task;
import bf.task.TaskManager;
import bf.core.FeatureFlags;
import bf.view.ZoomHandler;

import com.cyvovia.bf.common.registry.EntitiesBF;
import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.LocatableSound;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundEngine;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * One GunItem object serves every stack of its type, so per-stack values go through the static
 * get/set helpers while the instance fields hold per-gun settings; FireModeItem is served through
 * fireModes and fireModeId.
 */
public class GunItem extends BaseItem implements FireModeItem {
    /**
     * Quiet-time counter read by fireClient: at 1200 or more, the next outdoor shot in a match
     * plays the combat stinger, and every shot in a match resets it to 0.
     */
    public static int idleTicks = 0;
    /**
     * The constructor appends every GunItem here, so this static list holds all guns built so far.
     */
    public static ArrayList<GunItem> instances = Lists.newArrayList();
    /**
     * Global gate for clientTick: while it is above 0, neither firing nor aim toggling is
     * processed, whichever gun is held.
     */
    public static int cooldownTicks = 0;
    /**
     * Shared trigger state: in SEMI mode it blocks further shots until clientTick runs its stop
     * branch and sets it back to false.
     */
    public static boolean firing = false;
    /**
     * Edge detector for the aim input, so that holding it toggles aiming once rather than on every
     * tick.
     */
    public static boolean aimToggled = false;
    /**
     * Ticks between shots; shoot copies it into cooldownRemaining, which clientTick lowers by 1
     * per tick. It is stored as a double although the constructor takes an int.
     */
    public final double fireDelay;
    public float recoil;
    public double reloadTime;
    /**
     * Default is 8 * 20 = 160 ticks.
     */
    public int adsTime = 8 * 20;
    public boolean zoomEnabled = true;
    public boolean aimRequired = false;
    public int magazineSize = 0;
    public int totalAmmo = 0;
    public int rateOfFire;
    public FireMode[] fireModes;
    public int fireModeId = 0;
    /**
     * Sound slots read by playShotSounds and startReload; secondarySound, echoSound and loopSound
     * play only when they are non-null.
     */
    public SoundEvent fireSound = Sounds.GUN_SHOT, suppressedSound = Sounds.GUN_SHOT_FAR, actionSound = Sounds.GUN_RELOAD, secondarySound = null, distantSound = Sounds.GUN_DISTANT_SHOT, echoSound = null, loopSound = null;
    /**
     * Last non-positional shot sound started for the local player; playShotSounds stops it before
     * starting the next, so rapid shots do not pile up.
     */
    public SimpleSound loopingSound = null;
    public ResourceLocation sightTexture, scopeTexture;
    public int sightOffsetX, sightOffsetY;
    /**
     * Decides whether fireClient applies ammoDelay before spawning bullets (true) or after
     * (false); either way it is applied once per shot.
     */
    public boolean deferredMagazine = false;
    public float ammoDelay;
    public float aimOffsetX = -1f;
    public float aimOffsetY = -1f;
    public float aimOffsetZ = -1f;
    public float hipOffsetX = -1f;
    public float hipOffsetY = -1f;
    public float kickX = -1f;
    public float kickY = -1f;
    /**
     * Clamped to 0..1 by withAccuracy and returned unchanged by getAccuracy.
     */
    public double accuracy = 0.0D;
    /**
     * Set by withZoom; clientTick handles the aim toggle only when this is true.
     */
    public boolean zoomSet = false;
    /**
     * For guns with aimRequired, clientTick fires only once ZoomHandler.zoomProgress has reached
     * this value.
     */
    public float zoomAmount = 0f;
    public boolean holdToFire = true;
    public int spread;
    /**
     * When true, every shot turns aiming off.
     */
    public boolean noScopeOnFire = false;
    /**
     * Number of Bullet objects fired per non-burst shot.
     */
    public int pelletCount = 1;
    /**
     * Client-side ticks left before shoot may fire again; prevCooldown and prevReload keep the
     * values from before the latest clientTick update.
     */
    public double cooldownRemaining;
    public double prevCooldown = 0.0D, prevReload = 0D;
    /**
     * clickSound plays when aiming turns on and emptySound when it turns off; toggling plays
     * nothing unless both are non-null.
     */
    private SoundEvent clickSound = Sounds.AIM_IN, emptySound = Sounds.AIM_OUT;
    /**
     * Added to the stack's heat on each shot that handleShot accepts.
     */
    public int heatGain = 1;
    public Color tracerColor;
    public double tracerLength;
    private boolean burstFire = false;
    /**
     * Task classes instantiated reflectively by the create*Task methods; each needs an accessible
     * no-argument constructor.
     */
    private Class reloadTaskClass = ReloadTask.class;
    private Class shootTaskClass = ShootTask.class;
    private Class idleTaskClass = IdleTask.class;
    private RecoilPattern.Type recoilPattern;
    /**
     * Starts as a zero vector, so getRecoilVector returns null only if withRecoilVector was given
     * null.
     */
    private Vector3d recoilVector = new Vector3d(0.0, 0.0, 0.0);
    /**
     * Optional spin-up sound: when set, the first shot of each trigger hold plays it and delays
     * the real shot by 3 ticks.
     */
    private SoundEvent startSound;
    /**
     * startPlayed marks that the spin-up already played in the current hold. canPlayStart is false
     * between the spin-up and the delayed shot, which keeps clientTick firing even if the input is
     * released.
     */
    private boolean startPlayed = false;
    private boolean canPlayStart = true;

    /**
     * Adds this gun to instances and, on the client, registers an "ammo" model property whose
     * value is the stack's loaded round count.
     */
    public GunItem(String ID, int fireDelay, int reloadTime, float recoil, int rateOfFire, int spread) {
        super(ID);

        this.fireDelay = fireDelay;
        this.reloadTime = reloadTime;
        this.recoil = recoil;
        this.rateOfFire = rateOfFire;
        this.spread = spread;

        instances.add(this);

        if (FeatureFlags.isClient())
            ItemModelsProperties.func_239418_a_(this, new ResourceLocation("ammo"), (stack, world, entity) -> getAmmoLoaded(stack));
    }

    /**
     * Reads loaded rounds from the stack's data; a stack that fails the func_77942_o check reads
     * as 0, and the other getters below follow the same rule.
     */
    public static int getAmmoLoaded(ItemStack item) {
        return item.func_77942_o() ? item.func_77978_p().func_74762_e("ammoLoaded") : 0;
    }

    /**
     * Unlike the getters, the setters have no func_77942_o guard, so callers pass stacks whose
     * data already exists.
     */
    public static void setAmmoLoaded(ItemStack stack, int i) {
        stack.func_77978_p().func_74768_a("ammoLoaded", i);
    }

    /**
     * Heat rises by heatGain per handled shot and falls by 1 on about one in five func_77663_a
     * calls while the gun is selected; above 15, clientTick shows smoke.
     */
    public static int getHeat(ItemStack item) {
        return item.func_77942_o() ? item.func_77978_p().func_74762_e("heat") : 0;
    }

    public static void setHeat(ItemStack stack, int i) {
        stack.func_77978_p().func_74768_a("heat", i);
    }

    public static boolean hasAmmoLoaded(ItemStack stack) {
        return getAmmoLoaded(stack) > 0;
    }

    /**
     * Reserve rounds outside the magazine; loadMagazine moves them into ammoLoaded.
     */
    public static int getAmmo(ItemStack item) {
        return item.func_77942_o() ? item.func_77978_p().func_74762_e("ammo") : 0;
    }

    public static void setAmmo(ItemStack stack, int i) {
        stack.func_77978_p().func_74768_a("ammo", i);
    }

    /**
     * Resets the reserve to maxAmmo, which initStack sets to totalAmmo.
     */
    public static void refillAmmo(ItemStack stack) {
        setAmmo(stack, getMaxAmmo(stack));
    }

    public static int getMaxAmmo(ItemStack item) {
        return item.func_77942_o() ? item.func_77978_p().func_74762_e("maxAmmo") : 0;
    }

    public static void setMaxAmmo(ItemStack stack, int n) {
        stack.func_77978_p().func_74768_a("maxAmmo", n);
    }

    public static void clearReload(ItemStack stack) {
        setReloadTick(stack, 0.0);
    }

    public static void setReloadTick(ItemStack stack, double reloadTick) {
        stack.func_77978_p().func_74780_a("reloadTick", reloadTick);
    }

    /**
     * Any reloadTick above 0 counts as reloading, which blocks shooting, aim toggling, new reloads
     * and the idle task.
     */
    public static boolean isReloading(ItemStack item) {
        return getReloadTick(item) > 0.0;
    }

    public static double getReloadTick(ItemStack item) {
        return item.func_77942_o() ? item.func_77978_p().func_74769_h("reloadTick") : 0.0;
    }

    /**
     * With burst fire on, fireClient sends a BurstShootPacket instead of spawning Bullets locally.
     */
    public GunItem withBurstFire() {
        this.burstFire = true;
        return this;
    }

    public GunItem withTracer(Color color, double length) {
        this.tracerColor = color;
        this.tracerLength = length;
        return this;
    }

    public GunItem withDefaultZoom() {
        return this.withZoom(0.3f);
    }

    public GunItem withZoom(float zoom) {
        this.zoomAmount = zoom;
        this.zoomSet = true;
        return this;
    }

    public GunItem withHoldToFire(boolean holdToFire) {
        this.holdToFire = holdToFire;
        return this;
    }

    public GunItem withStartSound(SoundEvent sound) {
        this.startSound = sound;
        return this;
    }

    public GunItem withHeatGain(int heatGain) {
        this.heatGain = heatGain;
        return this;
    }

    public GunItem withFireSound(SoundEvent sound) {
        this.fireSound = sound;
        return this;
    }

    public GunItem withSuppressedSound(SoundEvent sound) {
        this.suppressedSound = sound;
        return this;
    }

    /**
     * totalAmmo covers the reserve only: withMagazine(30, 4) gives totalAmmo 120, and initStack
     * also loads a full 30, so a fresh stack holds 150 rounds.
     */
    public GunItem withMagazine(int magSize, int mags) {
        this.magazineSize = magSize;
        this.totalAmmo = magSize * mags;
        return this;
    }

    public GunItem withAmmoDelay(float ammoDelay) {
        this.ammoDelay = ammoDelay;
        return this;
    }

    public GunItem withAdsTime(int ticks) {
        this.adsTime = ticks;
        return this;
    }

    public GunItem withDeferredMagazine() {
        this.deferredMagazine = true;
        return this;
    }

    /**
     * Clamps to 0..1; for example 1.5 becomes 1.0 and -0.2 becomes 0.0.
     */
    public GunItem withAccuracy(double accuracy) {
        this.accuracy = accuracy > 1.0D ? 1.0D : (accuracy < 0.0D ? 0.0D : accuracy);
        return this;
    }

    public GunItem withAimOffset(float offsetX, float offsetY, float offsetZ) {
        this.aimOffsetX = offsetX;
        this.aimOffsetY = offsetY;
        this.aimOffsetZ = offsetZ;
        return this;
    }

    public GunItem withHipOffset(float offsetX, float offsetY) {
        this.hipOffsetX = offsetX;
        this.hipOffsetY = offsetY;
        return this;
    }

    public GunItem withKick(float kickX, float kickY) {
        this.kickX = kickX;
        this.kickY = kickY;
        return this;
    }

    public GunItem withAimRequired() {
        this.aimRequired = true;
        return this;
    }

    public GunItem withoutZoom() {
        this.zoomEnabled = false;
        return this;
    }

    public GunItem withSightTexture(String texName) {
        this.sightTexture = new ResourceLocation("bf", "textures/misc/sights/" + texName + ".png");
        return this;
    }

    public GunItem withScopeTexture(String texName) {
        this.scopeTexture = new ResourceLocation("bf", "textures/misc/sights/" + texName + ".png");
        return this;
    }

    public GunItem withSightOffset(int x, int y) {
        this.sightOffsetX = x;
        this.sightOffsetY = y;
        return this;
    }

    /**
     * The class is checked only when createShootTask casts the new instance, so a class that is
     * not a Task fails there with a ClassCastException.
     */
    public GunItem withShootTask(Class clazz) {
        this.shootTaskClass = clazz;
        return this;
    }

    public GunItem withReloadTask(Class clazz) {
        this.reloadTaskClass = clazz;
        return this;
    }

    public GunItem withIdleTask(Class clazz) {
        this.idleTaskClass = clazz;
        return this;
    }

    /**
     * Resolves the current id through FireMode.byId rather than by indexing fireModes.
     */
    public FireMode getFireMode() {
        return FireMode.byId(this.fireModeId);
    }

    /**
     * fireModes must be non-empty, because its first entry becomes the starting mode.
     */
    public GunItem withFireModes(FireMode[] fireModes) {
        this.fireModes = fireModes;
        this.fireModeId = fireModes[0].id;
        return this;
    }

    public void cycleFireMode() {
        // The next mode is the one after the current one in fireModes.
        int position = Arrays.asList(this.fireModes).indexOf(this.getFireMode());
        // With modes {SEMI, AUTO}, SEMI at position 0 moves to AUTO at 1, and AUTO, being last,
        // wraps to index 0. If the current mode is not in the array, indexOf gives -1 and position
        // + 1 picks the first entry.
        this.fireModeId = this.fireModes[position >= this.fireModes.length - 1 ? 0 : position + 1].id;
    }

    public GunItem withPelletCount(int pelletCount) {
        this.pelletCount = pelletCount;
        return this;
    }

    /**
     * Clears field_82175_bq for a player holding the gun selected. When the gun is selected and
     * func_201670_d() is false, it also advances the reload countdown and cools the barrel.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(stack, world, entity, slot, selected);
        if (entity instanceof PlayerEntity && selected) {
            ((PlayerEntity) entity).field_82175_bq = false;
        }
        if (selected && stack.func_77942_o() && !world.func_201670_d()) {
            double reloadTick = getReloadTick(stack);
            if (reloadTick > 0.0) {
                setReloadTick(stack, reloadTick - 1.0);
            }
            // The reload completes on its last tick
            if (getReloadTick(stack) == 1.0) {
                // The check reads the value after this call's decrement and must hit exactly 1.0,
                // so reloadTick has to be a whole number. Example: reloadTime 40 counts from 40 to
                // 1 over 39 calls and loads on the 39th; the 40th call drops it to 0 and
                // isReloading becomes false.
                loadMagazine(stack);
            }
            int heat = getHeat(stack);
            // Random cooling removes about one point per five calls on average and never goes
            // below 0.
            if (heat > 0 && Math.random() < 0.2) {
                setHeat(stack, heat - 1);
            }
        }
    }

    /**
     * Client input handling for the held gun, synchronized on this GunItem. Order: save the
     * previous values, tick the cooldown, cancel aiming during a reload, show smoke, then handle
     * firing, then the aim toggle.
     */
    @OnlyIn(Dist.CLIENT)
    public synchronized void clientTick(Minecraft minecraft, ItemStack stack) {
        if (minecraft.field_71441_e.func_201670_d()) {
            PlayerData data = PlayerData.getLocal();
            double reloadTick = getReloadTick(stack);
            // The prev* fields pair with cooldownRemaining and the stack's reloadTick as
            // before-and-after values for this tick.
            this.prevCooldown = this.cooldownRemaining;
            this.prevReload = reloadTick;
            if (this.cooldownRemaining > 0.0) {
                this.cooldownRemaining -= 1.0;
            }
            if (reloadTick > 0.0) {
                // Aiming is forced off on every tick of a reload, not just when it starts.
                data.setAiming(false);
            }
            // An overheated barrel smokes
            if (getHeat(stack) > 15 && minecraft.field_71439_g != null && !isReloading(stack) && Math.random() < 0.5) {
                // The smoke work runs through minecraft.execute; its offsets use field_70177_z
                // turned by 15 degrees and field_70125_A, converted to radians by dividing by 180
                // and multiplying by pi.
                minecraft.execute(() -> {
                    double offsetX = -MathHelper.func_76126_a((minecraft.field_71439_g.field_70177_z + 15.0F) / 180.0F
                            * 3.1415927F);
                    double offsetY = -MathHelper.func_76126_a(minecraft.field_71439_g.field_70125_A / 180.0F * 3.1415927F);
                    double offsetZ = MathHelper.func_76134_b((minecraft.field_71439_g.field_70177_z + 15.0F) / 180.0F
                            * 3.1415927F);
                    minecraft.func_147118_V()
                            .func_147682_a(SimpleSound.func_194007_a(SoundEvents.field_187659_cY, 0.5F, 0.05F));
                    minecraft.field_71441_e.func_195590_a(ParticleTypes.field_197601_L, true,
                            minecraft.field_71439_g.func_226277_ct_() + offsetX,
                            minecraft.field_71439_g.func_226278_cu_() + minecraft.field_71439_g.func_70047_e() + offsetY,
                            minecraft.field_71439_g.func_226281_cx_() + offsetZ, 0.0, 0.0, 0.0);
                });
            }
            // Nothing below runs while field_71462_r is non-null or cooldownTicks is above 0.
            if (minecraft.field_71462_r == null && cooldownTicks <= 0) {
                // Guns with aimRequired fire only once zoomProgress has reached zoomAmount; other
                // guns skip this check.
                if (!this.aimRequired || ZoomHandler.zoomProgress >= this.zoomAmount) {
                    // Firing stops when func_198030_b() is false, unless a spin-up is pending
                    // (startSound set and canPlayStart false), which lets the delayed first shot
                    // still go off. It also stops whenever the player is downed, spectating, in
                    // field_206959_a fluid, or func_70051_ag() is true. Stopping resets
                    // startPlayed, so the next hold plays the spin-up again.
                    if (!minecraft.field_71417_B.func_198030_b() && (this.startSound == null || this.canPlayStart)
                            || data.isDowned() || data.isSpectating()
                            || minecraft.field_71439_g.func_208600_a(FluidTags.field_206959_a)
                            || minecraft.field_71439_g.func_70051_ag()) {
                        firing = false;
                        this.startPlayed = false;
                    } else {
                        // Semi-automatic guns fire once per trigger press
                        if (getFireMode().equals(FireMode.SEMI) && firing) {
                            // This return also skips the aim toggle for the tick, and firing stays
                            // true until the stop branch runs.
                            return;
                        }
                        firing = true;
                        // shoot applies its own ammo, health, cooldown and reload checks, so
                        // firing can be true on ticks when no round leaves.
                        shoot(stack, minecraft);
                    }
                }
                // Toggles only on the first tick the func_198031_d() input is seen, and aimToggled
                // clears once it is not, ready for the next press. Guns without zoomSet never
                // toggle.
                if (minecraft.field_71417_B.func_198031_d() && this.zoomSet) {
                    if (!aimToggled) {
                        aimToggled = true;
                        if (!isReloading(stack)) {
                            data.setAiming(!data.isAiming());
                            // Each toggle adds 1.5 to CameraShake.intensity.
                            CameraShake.intensity += 1.5F;
                            if (this.clickSound != null && this.emptySound != null) {
                                minecraft.execute(() -> minecraft.func_147118_V()
                                        .func_147682_a(SimpleSound.func_194007_a(data.isAiming() ? this.clickSound : this.emptySound, 1.0F, 1.0F)));
                            }
                        }
                    }
                } else {
                    aimToggled = false;
                }
            }
        }
    }

    /**
     * Using the item always reports FAIL and hands back the held stack unchanged.
     */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return new ActionResult<>(ActionResultType.FAIL, player.func_184586_b(hand));
    }

    /**
     * Client half of a reload: plays actionSound and replaces all running tasks with a new reload
     * task. It does not set reloadTick, which reload does.
     */
    @OnlyIn(Dist.CLIENT)
    public void startReload(Minecraft minecraft, ItemStack stack) {
        minecraft.func_147118_V().func_147682_a(SimpleSound.func_184371_a(getActionSound(), 1.0F));
        ReloadTask task = createReloadTask();
        TaskManager.getInstance().stopAll();
        TaskManager.getInstance().start(task);
    }

    /**
     * Runs only where func_201670_d() is false, with reserve ammo and no reload in progress, and
     * returns early on a full magazine. The duration comes from the stack's own item's reloadTime
     * and is written to both PlayerData and the stack. player must be a ServerPlayerEntity for the
     * cast.
     */
    public void reload(PlayerEntity player, World world, ItemStack stack) {
        if (!world.func_201670_d() && getAmmo(stack) > 0 && !isReloading(stack)) {
            if (getAmmoLoaded(stack) >= this.magazineSize) {
                return;
            }
            PacketSender.send(new StartReloadPacket(), (ServerPlayerEntity) player);
            double reloadTime = ((GunItem) stack.func_77973_b()).reloadTime;
            PlayerData.get(player).setReloadTicks((int) reloadTime);
            setReloadTick(stack, reloadTime);
        }
    }

    /**
     * Example with magazineSize 30: 5 loaded plus 40 reserve makes a total of 45, so 30 are loaded
     * and 15 stay in reserve. With 20 in reserve the total is 25, so all 25 are loaded and the
     * reserve becomes 0. An empty reserve changes nothing.
     */
    public void loadMagazine(ItemStack stack) {
        int ammo;
        if ((ammo = getAmmo(stack)) > 0) {
            int total = ammo + getAmmoLoaded(stack);
            if (total <= this.magazineSize) {
                setAmmoLoaded(stack, total);
                setAmmo(stack, 0);
            } else {
                int rest = total - this.magazineSize;
                setAmmoLoaded(stack, this.magazineSize);
                setAmmo(stack, rest);
            }
        }
    }

    /**
     * Requests the re-equip animation whatever the old and new stacks are.
     */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return true;
    }

    /**
     * While a client world exists, appends the localized bf.item.gun.reloading text to the name of
     * a reloading stack; otherwise it returns the plain name.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public ITextComponent func_200295_i(ItemStack stack) {
        if (Minecraft.func_71410_x().field_71441_e != null) {
            String name = super.func_200295_i(stack).getString();
            if (stack.func_77942_o() && isReloading(stack)) {
                name = name + " " + I18n.func_135052_a("bf.item.gun.reloading");
            }
            return new StringTextComponent(name);
        }
        return super.func_200295_i(stack);
    }

    /**
     * A fresh stack gets reserve and max both set to totalAmmo, a full magazine loaded and no
     * reload pending.
     */
    @Override
    protected void initStack(ItemStack stack, Entity entity) {
        super.initStack(stack, entity);
        setAmmo(stack, this.totalAmmo);
        setMaxAmmo(stack, this.totalAmmo);
        setAmmoLoaded(stack, this.magazineSize);
        clearReload(stack);
    }

    /**
     * Client entry point for one trigger tick. It needs loaded ammo, health above 0, no cooldown
     * and no reload, and does nothing otherwise.
     */
    @OnlyIn(Dist.CLIENT)
    public void shoot(ItemStack stack, Minecraft minecraft) {
        ClientWorld world = minecraft.field_71441_e;
        PlayerEntity player = minecraft.field_71439_g;
        if (hasAmmoLoaded(stack) && player.func_110143_aJ() > 0.0F && this.cooldownRemaining <= 0.0 && !isReloading(stack)) {
            this.cooldownRemaining = this.fireDelay;
            if (this.startSound != null && !this.startPlayed) {
                // Play the start-up sound first and fire a few ticks later
                this.startPlayed = true;
                this.canPlayStart = false;
                // The 3.0 overrides the fireDelay set above, and the spin-up spends no ammo.
                // clientTick decrements before calling shoot (3 to 2, 2 to 1, 1 to 0), so the real
                // shot fires on the third tick.
                this.cooldownRemaining = 3.0;
                minecraft.func_222817_e(() -> minecraft.func_147118_V()
                        .func_147682_a(SimpleSound.func_194007_a(this.startSound, 1.0F, 1.0F)));
            } else {
                // The returned stack is written back into slot field_70461_c of field_71071_by
                // before the ShootPacket is sent.
                ItemStack result = fireClient(stack, world, player);
                PlayerData data = PlayerData.get(player);
                MuzzleFlash.ticks = 2;
                // Picks flash variant 0, 1 or 2.
                MuzzleFlash.variant = new Random().nextInt(3);
                if (this.noScopeOnFire) {
                    data.setAiming(false);
                }
                // Sets 40 firing ticks on the local PlayerData, the same value playShotSounds sets
                // for a player shooter.
                data.setFiringTicks(40);
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result);
                PacketSender.sendToServer(new ShootPacket());
                // Re-arms canPlayStart after a real shot, so the stop check in clientTick applies
                // normally again.
                if (this.startSound != null) {
                    this.canPlayStart = true;
                }
            }
        }
    }

    /**
     * When func_201670_d() is false: spends one loaded round, notifies the match's player manager
     * if the shooter is in a match, then sends a RemoteShotPacket with the shooter's block
     * position and id to each entity in func_217369_A() other than the shooter. The last-round
     * flag is computed after the decrement, so with 1 loaded it becomes 0 and the flag is true.
     * Each recipient is cast to ServerPlayerEntity.
     */
    public ItemStack fireServer(ItemStack stack, World world, PlayerEntity player) {
        if (!world.func_201670_d()) {
            setAmmoLoaded(stack, getAmmoLoaded(stack) - 1);
            GameMatch game = GameRegistry.getInstance().getMatch(player);
            if (game != null) {
                game.getPlayerManager().onPlayerShoot(player, stack);
            }
            world.func_217369_A().stream().filter(other -> other.func_145782_y() != player.func_145782_y())
                    .forEach(other -> {
                BlockPos pos = player.func_233580_cy_();
                PacketSender.send(new RemoteShotPacket(stack, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        player.func_145782_y(), getAmmoLoaded(stack) <= 0), (ServerPlayerEntity) other);
            });
        }
        return stack;
    }

    /**
     * Plays the layered sound of one shot at pos on a client world: effects for the shooter,
     * optional damping of playing sounds, a suppressed far layer, the shot body, a tail, an echo,
     * the fire sound and optional extras.
     */
    @OnlyIn(Dist.CLIENT)
    public void playShotSounds(ItemStack stack, World world, BlockPos pos, boolean local, boolean lastRound, int shooterId) {
        if (world.func_201670_d()) {
            Entity shooter = world.func_73045_a(shooterId);
            if (shooter instanceof PlayerEntity) {
                // Only a PlayerEntity shooter gets muzzle-flash and firing ticks; a missing or
                // non-player id skips them.
                PlayerData data = PlayerData.get((PlayerEntity) shooter);
                data.setMuzzleFlashTicks(2);
                data.setFiringTicks(40);
            }
            Minecraft minecraft = Minecraft.func_71410_x();
            float distanceSq = (float) minecraft.field_71439_g.func_70092_e(pos.func_177958_n(), pos.func_177956_o(),
                    pos.func_177952_p());
            // Drops by 0.002 per squared distance unit: 0.5 at the shooter, 0.3 at distanceSq 100
            // and 0 at 250. It is used only for the remote fire sound, the secondary sound and the
            // echo.
            float volume = 0.5F - 10.0F / 5000.0F * distanceSq;
            // far compares squared distance, so the cut-off of 20 lies at about 4.5 blocks.
            boolean far = distanceSq > 20.0F;
            // A block above the shot means it was fired indoors
            boolean indoors = world.func_205770_a(Heightmap.Type.MOTION_BLOCKING, pos).func_177956_o()
                    > MathHelper.func_76141_d(pos.func_177956_o() + 1.0F);
            // Only a non-empty stack holding a GunItem plays anything, and the sounds come from
            // this object's fields rather than the stack item's.
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof GunItem) {
                if (local && !indoors) {
                    // Quieten every positional sound that is currently playing
                    SoundHandler handler = minecraft.func_147118_V();
                    // Reads and writes private fields by name through reflection. Each local
                    // outdoor shot divides the value again, so two quick shots leave a
                    // still-playing sound at a sixteenth.
                    SoundEngine engine = ObfuscationReflectionHelper.getPrivateValue(SoundHandler.class,
                            handler, "field_147694_f");
                    ((Map<?, ?>) ObfuscationReflectionHelper.getPrivateValue(SoundEngine.class, engine,
                            "field_217942_m")).keySet().forEach(playing -> {
                        if (playing instanceof LocatableSound) {
                            LocatableSound sound = (LocatableSound) playing;
                            ObfuscationReflectionHelper.setPrivateValue(LocatableSound.class, sound,
                                    sound.func_147653_e() / 4.0F, "field_147662_b");
                        }
                    });
                }
                // Far shots add suppressedSound at 8.0 on top of the main layer.
                if (far) {
                    minecraft.field_71441_e.func_184156_a(pos, getSuppressedSound(), SoundCategory.PLAYERS, 8.0F, 1.0F, false);
                }
                // Chooses by local and far: self far, self near, the gun's distant sound for a far
                // remote shot, or SHOT_OTHER for a near one. Pitch is 0.8 plus 0.1 times 0 to 3,
                // giving 0.8 to 1.1.
                SoundEvent event = local ? far ? Sounds.SHOT_SELF_FAR : Sounds.SHOT_SELF : far ? getDistantSound() : Sounds.SHOT_OTHER;
                minecraft.field_71441_e.func_184156_a(pos, event, SoundCategory.PLAYERS, far ? 6.0F : 3.0F,
                        0.8F + 0.1F * field_77697_d.nextInt(4), false);
                // Tail volume is 0.2 when far, otherwise 1.0 indoors or 0.35 outdoors.
                minecraft.field_71441_e.func_184156_a(pos,
                        indoors ? far ? Sounds.INDOOR_TAIL_FAR : Sounds.INDOOR_TAIL : far ? Sounds.OUTDOOR_TAIL_FAR : Sounds.OUTDOOR_TAIL,
                        SoundCategory.PLAYERS, far ? 0.2F : indoors ? 1.0F : 0.35F, 1.0F, false);
                minecraft.field_71441_e.func_184156_a(pos,
                        indoors ? far ? Sounds.INDOOR_ECHO_FAR : Sounds.INDOOR_ECHO : far ? Sounds.OUTDOOR_ECHO_FAR : Sounds.OUTDOOR_ECHO,
                        SoundCategory.PLAYERS, far ? 0.2F : 0.3F, 1.0F, false);
                // For the local player the fire sound is non-positional and replaces the previous
                // one; the null check only gives the first stop call a sound object.
                if (local) {
                    if (this.loopingSound == null) {
                        this.loopingSound = SimpleSound.func_184371_a(getFireSound(), 1.0F);
                    }
                    minecraft.func_147118_V().func_147683_b(this.loopingSound);
                    this.loopingSound = SimpleSound.func_184371_a(getFireSound(), 0.8F + 0.1F * field_77697_d.nextInt(4));
                    minecraft.func_147118_V().func_147682_a(this.loopingSound);
                } else {
                    // A remote shooter gets a positional fire sound at the distance-scaled volume.
                    minecraft.field_71441_e.func_184156_a(pos, getFireSound(), SoundCategory.PLAYERS, volume, 1.0F, false);
                }
                // secondarySound plays only on the round that empties the magazine.
                if (lastRound && getSecondarySound() != null) {
                    minecraft.field_71441_e.func_184156_a(pos, getSecondarySound(), SoundCategory.PLAYERS, volume, 1.0F, false);
                }
                if (getLoopSound() != null) {
                    // loopSound is passed to func_147681_a with argument 14, at pitch 0.9 or 1.0.
                    SimpleSound sound = new SimpleSound(getLoopSound(), SoundCategory.PLAYERS, 1.0F,
                            0.9F + 0.1F * field_77697_d.nextInt(2), pos);
                    minecraft.func_147118_V().func_147681_a(sound, 14);
                }
                if (getEchoSound() != null) {
                    minecraft.field_71441_e.func_184156_a(pos, getEchoSound(), SoundCategory.PLAYERS, volume, 1.0F, false);
                }
            }
        }
    }

    /**
     * Client work for one shot: spends a round, restarts the task manager with a shoot task,
     * queues smoke and sounds, handles the match stinger, fires bullets or requests a burst, then
     * applies camera shake and recoil. Being final, it can be varied only through the builder
     * fields and task classes.
     */
    @OnlyIn(Dist.CLIENT)
    public final ItemStack fireClient(ItemStack stack, World world, PlayerEntity player) {
        Minecraft minecraft = Minecraft.func_71410_x();
        PlayerData data = PlayerData.getLocal();
        // This decrement is client-side; fireServer makes its own on the other side.
        setAmmoLoaded(stack, getAmmoLoaded(stack) - 1);
        Task task = createShootTask();
        TaskManager.getInstance().stopAll();
        TaskManager.getInstance().start(task);
        if (this.deferredMagazine) {
            data.applyAmmoDelay(this.ammoDelay);
        }
        // Computed outside the execute lambda, so the smoke offset uses the view angles from
        // before the recoil lines below change field_70125_A and field_70177_z.
        double offsetX = -MathHelper.func_76126_a((player.field_70177_z + 15.0F) / 180.0F * 3.1415927F);
        double offsetY = -MathHelper.func_76126_a(player.field_70125_A / 180.0F * 3.1415927F);
        double offsetZ = MathHelper.func_76134_b((player.field_70177_z + 15.0F) / 180.0F * 3.1415927F);
        minecraft.execute(() -> {
            world.func_195590_a(ParticleTypes.field_197601_L, true, player.func_226277_ct_() + offsetX,
                    player.func_226278_cu_() + player.func_70047_e() + offsetY, player.func_226281_cx_() + offsetZ, 0.0, 0.0, 0.0);
            // The last-round flag is read when the lambda runs, after the decrement above.
            playShotSounds(stack, world, player.func_233580_cy_(), true, getAmmoLoaded(stack) <= 0, player.func_145782_y());
        });
        if (GameRegistry.getInstance().currentMatch != null) {
            // This indoor test compares the heightmap top with the floor of the player's own y,
            // where playShotSounds uses y + 1.
            boolean indoors = minecraft.field_71441_e.func_205770_a(Heightmap.Type.MOTION_BLOCKING, player.func_233580_cy_())
                    .func_177956_o() > MathHelper.func_76141_d(player.func_233580_cy_().func_177956_o());
            // First shot outdoors after a long quiet spell
            if (idleTicks >= 1200 && !indoors) {
                new GameMatch.Audio.Cue(Sounds.COMBAT_STINGER, false).play();
            }
            // Any shot in an active match resets the quiet counter, indoors or out.
            idleTicks = 0;
        }
        // Burst guns leave bullets to the BurstShootPacket; other guns spawn pelletCount Bullets,
        // for example 8 after withPelletCount(8).
        if (isBurstFire()) {
            PacketSender.sendToServer(new BurstShootPacket());
        } else {
            for (int i = 0; i < this.pelletCount; i++) {
                new Bullet().fire(player, this);
            }
        }
        if (!this.deferredMagazine) {
            data.applyAmmoDelay(this.ammoDelay);
        }
        CameraShake.intensity += 1.0F;
        // With recoil 4, field_70125_A drops by 4 on every shot, and on about 30% of shots
        // field_70177_z also moves by 2 in a random direction.
        float kick = this.recoil;
        float halfKick = kick / 2.0F;
        minecraft.field_71439_g.field_70125_A -= kick;
        if (Math.random() < 0.3) {
            minecraft.field_71439_g.field_70177_z -= Math.random() < 0.5 ? -halfKick : halfKick;
        }
        return stack;
    }

    /**
     * Builds a fresh task on each call through the no-argument constructor. On
     * InstantiationException or IllegalAccessException it prints the trace and returns null, which
     * the callers pass on to TaskManager.start.
     */
    public final Task createIdleTask() {
        try {
            return (Task) this.idleTaskClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Task createShootTask() {
        try {
            return (Task) this.shootTaskClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same pattern as createIdleTask; the cast requires reloadTaskClass to be a ReloadTask type.
     */
    public final ReloadTask createReloadTask() {
        try {
            return (ReloadTask) this.reloadTaskClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final SoundEvent getFireSound() {
        return this.fireSound;
    }

    public final SoundEvent getSecondarySound() {
        return this.secondarySound;
    }

    public final GunItem withSecondarySound(SoundEvent secondarySound) {
        this.secondarySound = secondarySound;
        return this;
    }

    public final SoundEvent getDistantSound() {
        return this.distantSound;
    }

    public final GunItem withDistantSound(SoundEvent distantSound) {
        this.distantSound = distantSound;
        return this;
    }

    private final SoundEvent getEchoSound() {
        return this.echoSound;
    }

    public final GunItem withEchoSound(SoundEvent echoSound) {
        this.echoSound = echoSound;
        return this;
    }

    private final SoundEvent getLoopSound() {
        return this.loopSound;
    }

    public final GunItem withLoopSound(SoundEvent loopSound) {
        this.loopSound = loopSound;
        return this;
    }

    private final SoundEvent getClickSound() {
        return this.clickSound;
    }

    public final GunItem withClickSound(SoundEvent clickSound) {
        this.clickSound = clickSound;
        return this;
    }

    public final SoundEvent getEmptySound() {
        return this.emptySound;
    }

    public final GunItem withEmptySound(SoundEvent emptySound) {
        this.emptySound = emptySound;
        return this;
    }

    public final SoundEvent getSuppressedSound() {
        return this.suppressedSound;
    }

    public final SoundEvent getActionSound() {
        return this.actionSound;
    }

    public final GunItem withActionSound(SoundEvent actionSound) {
        this.actionSound = actionSound;
        return this;
    }

    /**
     * Starts the idle task only when no reload is counting down and TaskManager reports no current
     * task.
     */
    @OnlyIn(Dist.CLIENT)
    public void startIdleTask(ItemStack stack) {
        if (getReloadTick(stack) <= 0.0 && TaskManager.getInstance().getCurrent() == null) {
            Task task = createIdleTask();
            TaskManager.getInstance().stopAll();
            TaskManager.getInstance().start(task);
        }
    }

    /**
     * Needs a loaded round, func_70089_S() true and health above 0. Heat then rises by heatGain,
     * fireServer spends the round, and the stack is written back into slot field_70461_c.
     */
    public void handleShot(ItemStack stack, World world, PlayerEntity player) {
        if (hasAmmoLoaded(stack) && player.func_70089_S() && player.func_110143_aJ() > 0.0F) {
            setHeat(stack, getHeat(stack) + this.heatGain);
            ItemStack result = fireServer(stack, world, player);
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result);
        }
    }

    @Override
    public boolean canUse(PlayerEntity player, ItemStack stack) {
        return true;
    }

    @Override
    public double getAccuracy(ItemStack stack) {
        return this.accuracy;
    }

    /**
     * Hitting entities, left-clicking entities and breaking blocks with a gun all return false.
     */
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        return false;
    }

    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        return false;
    }

    public boolean isBurstFire() {
        return this.burstFire;
    }

    /**
     * Unless the player is downed or spectating, spawns one rocket shot from the player with 3.0
     * and a new stack of this gun. It uses none of the ammo, cooldown or heat of this class.
     */
    public void fireRocket(World world, PlayerEntity player) {
        PlayerData data = PlayerData.get(player);
        if (!data.isDowned() && !data.isSpectating()) {
            RocketEntity rocket = EntitiesBF.ROCKET_ENTITY.get().func_200721_a(world);
            rocket.shoot(player, 3.0, new ItemStack(this));
            world.func_217376_c(rocket);
        }
    }

    /**
     * Null until withRecoilPattern is called.
     */
    public RecoilPattern.Type getRecoilPattern() {
        return this.recoilPattern;
    }

    public GunItem withRecoilPattern(RecoilPattern.Type pattern) {
        this.recoilPattern = pattern;
        return this;
    }

    public Vector3d getRecoilVector() {
        return this.recoilVector;
    }

    public GunItem withRecoilVector(Vector3d recoilVector) {
        this.recoilVector = recoilVector;
        return this;
    }

}
