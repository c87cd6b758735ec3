// Stand-in for Minecraft 1.16.5 (host): the client: its player, world, screen, window, mouse, font, sounds, particles, renderers.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.Session;

public class Minecraft {
    private static Minecraft instance;

    /** player */
    public ClientPlayerEntity field_71439_g;
    /** world */
    public ClientWorld field_71441_e;
    /** currentScreen */
    public Screen field_71462_r;
    /** mouseHelper */
    public final MouseHelper field_71417_B = new MouseHelper();
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();
    /** particles */
    public final ParticleManager field_71452_i = new ParticleManager();
    /** ingameGUI */
    public final IngameGui field_71456_v = new IngameGui();
    private final SoundHandler soundHandler = new SoundHandler();
    private final MainWindow mainWindow = new MainWindow(854, 480, 2);
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final ClientPlayNetHandler connection = new ClientPlayNetHandler(this);
    private final SkinManager skinManager = new SkinManager();
    /**
     * The name comes from the bf.player system property (Player when unset), not from the launch
     * arguments as in the game.
     */
    private Session session = new Session(System.getProperty("bf.player", "Player"));

    /** getInstance */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /** getSession */
    public Session func_110432_I() {
        return session;
    }

    /** getMainWindow */
    public MainWindow func_228018_at_() {
        return mainWindow;
    }

    /** getSoundHandler */
    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** getRenderManager */
    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** getItemRenderer */
    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    /** getConnection */
    public ClientPlayNetHandler func_147114_u() {
        return connection;
    }

    /** getSkinManager */
    public SkinManager func_152342_ad() {
        return skinManager;
    }

    /** displayGuiScreen: shows the screen at the window's scaled size, or closes the current one (null). */
    public void func_147108_a(Screen screen) {
        // Unlike the game, which calls the old screen's removed hook and swaps a null screen for
        // the main menu when there is no world, this only stores the screen, sizes it and prints a
        // line.
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, mainWindow.func_198107_o(), mainWindow.func_198087_p());
        }
        System.out.println("[screen] " + (screen == null ? "closed" : screen.func_231171_q_().getString()));
    }

    /** Runs a task on the client thread (at once when already there). */
    public void execute(Runnable task) {
        standin.Launcher.execute(net.minecraftforge.fml.LogicalSide.CLIENT, task);
    }

    /** runImmediately */
    public void func_222817_e(Runnable task) {
        task.run();
    }
}
