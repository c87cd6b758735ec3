// Stand-in for Forge 1.16.5 (host): the launcher. It does Forge's part at start-up (builds the @Mod class, posts the
// registry and setup events, starts the server with one world and logs the local player in on both sides), then runs
// the server and client threads at 20 ticks a second and gives each line typed on stdin to the game as the player's chat
// ("!key R" presses the R key instead, "!summon" and "!frame" are the server's /summon and one frame the client draws).
// Each server tick sends the client what the game's server would: the local player's changed inventory slots and the
// other players, spawned, moved and removed.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.entity.player.RemoteClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IServerWorldInfo;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.thread.SidedThreadGroup;
import net.minecraftforge.fml.common.thread.SidedThreadGroups;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public final class Launcher {
    /** One logical side: its thread group, its tick thread (when running) and the tasks queued for it. */
    private static final class Side {
        final SidedThreadGroup group;
        final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
        volatile Thread ticker;

        Side(SidedThreadGroup group) {
            this.group = group;
        }
    }

    private static final Side SERVER = new Side(SidedThreadGroups.SERVER);
    private static final Side CLIENT = new Side(SidedThreadGroups.CLIENT);
    private static Object mod;
    private static MinecraftServer server;
    private static ServerPlayerEntity serverPlayer;
    private static ClientPlayerEntity clientPlayer;
    /** The local player's inventory slots as last sent to the client. */
    private static final ItemStack[] sentSlots = new ItemStack[36];

    private Launcher() {
    }

    /** Starts the mod and the game without the tick threads; a second call does nothing. */
    public static synchronized void boot() {
        if (mod != null) {
            return;
        }
        try {
            Class<?> modClass = Class.forName(System.getProperty("bf.mod", "com.cyvovia.bf.BFMod"));
            mod = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to build the mod class", e);
        }
        IEventBus modBus = ModLoadingContext.get().getModEventBus();
        // the vanilla items stand in the item registry before the mod's
        Objects.requireNonNull(Items.field_151121_aF);
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            postRegister(modBus, registry);
            ObjectHolderRegistry.applyObjectHolders(registry);
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());

        server = new MinecraftServer();
        ServerWorld overworld = new ServerWorld(server, World.field_234918_g_);
        server.addWorld(World.field_234918_g_, overworld);
        ServerLifecycleHooks.setCurrentServer(server);
        onServer(() -> MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent()));

        serverPlayer = newPlayer(System.getProperty("bf.player", "Player"));
        GameProfile profile = serverPlayer.func_146103_bH();
        onClient(() -> {
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e = new ClientWorld();
            clientPlayer = new ClientPlayerEntity(mc.field_71441_e, profile);
            // the client knows its player by the server's entity id, as in the game
            clientPlayer.func_145769_d(serverPlayer.func_145782_y());
            mc.field_71439_g = clientPlayer;
            mc.field_71441_e.func_217376_c(clientPlayer);
        });
        login(serverPlayer);
    }

    private static ServerPlayerEntity newPlayer(String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        return new ServerPlayerEntity(server, server.func_241755_D_(), profile);
    }

    private static void login(ServerPlayerEntity player) {
        onServer(() -> server.func_184103_al().func_72355_a(new NetworkManager(), player));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void postRegister(IEventBus modBus, IForgeRegistry<?> registry) {
        modBus.post(new RegistryEvent.Register(registry));
    }

    /** The local player on the server side (the one whose client runs here). */
    public static ServerPlayerEntity serverPlayer() {
        return serverPlayer;
    }

    /** The local player on the client side. */
    public static ClientPlayerEntity clientPlayer() {
        return clientPlayer;
    }

    public static MinecraftServer server() {
        return server;
    }

    private static Side side(LogicalSide side) {
        return side == LogicalSide.SERVER ? SERVER : CLIENT;
    }

    /** Runs the work on a thread of the server side and waits for it, rethrowing its failure. */
    public static void onServer(Runnable work) {
        runAndWait(SERVER, work);
    }

    /** Runs the work on a thread of the client side and waits for it, rethrowing its failure. */
    public static void onClient(Runnable work) {
        runAndWait(CLIENT, work);
    }

    /**
     * Runs the work on the side's thread: at once when already there, queued for the next tick while the tick
     * threads run, else on a new thread of the side (waiting for it).
     */
    public static CompletableFuture<Void> execute(LogicalSide logicalSide, Runnable work) {
        Side side = side(logicalSide);
        CompletableFuture<Void> future = new CompletableFuture<>();
        if (Thread.currentThread().getThreadGroup() == side.group || side.ticker == null) {
            runAndWait(side, work);
            future.complete(null);
            return future;
        }
        side.tasks.add(() -> {
            try {
                work.run();
                future.complete(null);
            } catch (RuntimeException | Error e) {
                future.completeExceptionally(e);
                e.printStackTrace();
            }
        });
        return future;
    }

    private static void runAndWait(Side side, Runnable work) {
        if (Thread.currentThread().getThreadGroup() == side.group) {
            work.run();
            return;
        }
        FutureTask<Void> task = new FutureTask<>(work, null);
        if (side.ticker != null) {
            side.tasks.add(task);
        } else {
            side.group.newThread(task).start();
        }
        try {
            task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /** One server tick and one client tick, each on its side (for tests; the tick threads do this 20 times a second). */
    public static void tick() {
        onServer(Launcher::serverTick);
        onClient(Launcher::clientTick);
    }

    private static void serverTick() {
        runTasks(SERVER);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerWorld world : server.func_212370_w()) {
            IServerWorldInfo info = world.func_72912_H();
            info.func_82572_b(info.func_82573_f() + 1L);
            info.func_76068_b(info.func_76073_f() + 1L);
            tickEntities(world);
        }
        // a player dead for a second presses Respawn
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            if (player.field_70725_aQ >= 20) {
                server.func_184103_al().func_232644_a_(player, false);
            }
        }
        sendToClient();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /**
     * The local player's slots that changed since last sent (as its container does) and the other players, spawned
     * in the client's world by the server's entity id, placed where they are and removed when gone (as the entity
     * tracker does), handled on the client.
     */
    private static void sendToClient() {
        List<Runnable> updates = new ArrayList<>();
        for (int i = 0; i < sentSlots.length; i++) {
            ItemStack stack = serverPlayer.field_71071_by.field_70462_a.get(i);
            ItemStack sent = sentSlots[i] == null ? ItemStack.field_190927_a : sentSlots[i];
            if (!ItemStack.func_179545_c(stack, sent) || stack.func_190916_E() != sent.func_190916_E() || !ItemStack.func_77970_a(stack, sent)) {
                ItemStack copy = sentSlots[i] = stack.func_77946_l();
                int slot = i;
                updates.add(() -> clientPlayer.field_71071_by.func_70299_a(slot, copy.func_77946_l()));
            }
        }
        Set<Integer> others = new HashSet<>();
        for (ServerPlayerEntity other : server.func_184103_al().func_181057_v()) {
            if (other != serverPlayer) {
                int id = other.func_145782_y();
                others.add(id);
                GameProfile profile = other.func_146103_bH();
                double x = other.func_226277_ct_(), y = other.func_226278_cu_(), z = other.func_226281_cx_();
                float yaw = other.field_70177_z, pitch = other.field_70125_A;
                updates.add(() -> {
                    ClientWorld world = Minecraft.func_71410_x().field_71441_e;
                    Entity copy = world.func_73045_a(id);
                    if (copy == null) {
                        copy = new RemoteClientPlayerEntity(world, profile);
                        copy.func_145769_d(id);
                        world.func_217376_c(copy);
                    }
                    copy.func_70080_a(x, y, z, yaw, pitch);
                });
            }
        }
        updates.add(() -> Minecraft.func_71410_x().field_71441_e.func_217357_a(RemoteClientPlayerEntity.class, null).stream()
                .filter(copy -> !others.contains(copy.func_145782_y())).forEach(Entity::func_70106_y));
        execute(LogicalSide.CLIENT, () -> updates.forEach(Runnable::run));
    }

    private static void clientTick() {
        runTasks(CLIENT);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e != null) {
            tickEntities(mc.field_71441_e);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private static void tickEntities(World world) {
        for (Entity entity : world.func_217357_a(Entity.class, null)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
    }

    private static void runTasks(Side side) {
        Runnable task;
        while ((task = side.tasks.poll()) != null) {
            task.run();
        }
    }

    /**
     * The local player types a chat line: ClientChatEvent on the client; unless canceled or a "/" command, every
     * player on the server receives the line.
     */
    public static void chat(String line) {
        String[] message = new String[1];
        onClient(() -> {
            ClientChatEvent event = new ClientChatEvent(line);
            if (!MinecraftForge.EVENT_BUS.post(event) && !event.getMessage().isEmpty()) {
                message[0] = event.getMessage();
            }
        });
        if (message[0] == null) {
            return;
        }
        if (message[0].startsWith("/")) {
            System.out.println("[host] Unknown command: " + message[0]);
            return;
        }
        onServer(() -> {
            StringTextComponent component = new StringTextComponent("<" + serverPlayer.func_195047_I_() + "> " + message[0]);
            for (PlayerEntity player : server.func_184103_al().func_181057_v()) {
                player.func_145747_a(component, serverPlayer.func_110124_au());
            }
        });
    }

    /** A stdin line "!key R" presses the R key. */
    private static final String KEY_MARK = "!key ";

    /**
     * The local player presses a letter or digit key (its GLFW code is the character's), on the client: an open
     * screen takes it, else the key binding.
     */
    public static void pressKey(char key) {
        onClient(() -> {
            Screen screen = Minecraft.func_71410_x().field_71462_r;
            if (screen != null) {
                screen.func_231046_a_(Character.toUpperCase(key), 0, 0);
            } else if (!KeyBinding.press(Character.toUpperCase(key))) {
                System.out.println("[key] nothing is bound to " + key);
            }
        });
    }

    /** A stdin line "!summon bf:dead_corpse {HideHead:1b}": the server's /summon, at the local player, with the tag. */
    public static void summon(String type, String tag) {
        onServer(() -> {
            Entity entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(type)).func_200721_a(serverPlayer.func_71121_q());
            entity.func_70012_b(serverPlayer.func_226277_ct_(), serverPlayer.func_226278_cu_(), serverPlayer.func_226281_cx_(), 0.0F, 0.0F);
            entity.func_70020_e(JsonToNBT.func_180713_a(tag));
            entity.field_70170_p.func_217376_c(entity);
            System.out.println("[host] summoned " + type + " #" + entity.func_145782_y());
        });
    }

    /** A stdin line "!frame": the client draws one frame: the open screen, then each entity of its world but players. */
    public static void drawFrame() {
        onClient(() -> {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71462_r != null) {
                mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
            }
            for (Entity entity : mc.field_71441_e.func_217357_a(Entity.class, null)) {
                if (!(entity instanceof PlayerEntity) && mc.func_175598_ae().func_78713_a(entity) != null) {
                    System.out.println("[render] " + entity.func_200600_R() + " #" + entity.func_145782_y());
                    mc.func_175598_ae().func_229084_a_(entity, 0, 0, 0, 0.0F, 1.0F, new MatrixStack(), type -> new IVertexBuilder() {
                        @Override
                        public IVertexBuilder func_225582_a_(double x, double y, double z) {
                            System.out.println(String.format("[render]   %s part at (%.3f, %.3f, %.3f)", type, x, y, z));
                            return this;
                        }

                        @Override
                        public void func_181675_d() {
                        }
                    }, 0);
                }
            }
        });
    }

    private static void startTicking(Side side, Runnable tick) {
        Thread thread = side.group.newThread(() -> {
            long next = System.nanoTime();
            while (true) {
                try {
                    tick.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                next += 50_000_000L;
                long wait = next - System.nanoTime();
                if (wait > 0) {
                    try {
                        Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                    } catch (InterruptedException e) {
                        return;
                    }
                } else {
                    next = System.nanoTime();
                }
            }
        });
        side.ticker = thread;
        thread.start();
    }

    public static void main(String[] args) throws Exception {
        boot();
        startTicking(SERVER, Launcher::serverTick);
        startTicking(CLIENT, Launcher::clientTick);
        System.out.println("[host] " + serverPlayer.func_195047_I_() + " joined; type chat lines, end with Ctrl-D");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                if (line.startsWith(KEY_MARK) && line.length() == KEY_MARK.length() + 1) {
                    pressKey(line.charAt(KEY_MARK.length()));
                    continue;
                }
                if (line.startsWith("!summon ")) {
                    String[] words = line.split(" ", 3);
                    summon(words[1], words.length > 2 ? words[2] : "{}");
                    continue;
                }
                if (line.equals("!frame")) {
                    drawFrame();
                    continue;
                }
                chat(line);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // let each side run what is queued for it
        onServer(() -> { });
        onClient(() -> { });
        System.out.println("[host] stdin closed, stopping");
    }
}
