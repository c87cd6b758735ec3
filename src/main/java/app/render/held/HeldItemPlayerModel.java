/*
 * Poses a player model every animation frame, after the standard pose has been applied. For player
 * entities it uses a clock offset per entity and a run bob, turns the head toward the mouse on the
 * main menu screen, hides the overlay layers, and sets arm poses from the main-hand item. Guns are
 * split by zoomEnabled, the PlayerData zoom flag and the aim ticks, and frag grenades and radios
 * get fixed raised-arm poses. Later steps read head rotations that earlier steps wrote, and the
 * zoom and idle blocks overwrite or add to the arm values just set, so the order of the blocks
 * matters.
 */
package app.render.held;

import bf.store.MainMenuScreen;
import bf.equipment.RadioItem;
import bf.grenade.FragGrenadeItem;
import bf.player.PlayerData;
import app.client.ClientTicks;
import gun.GunItem;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class HeldItemPlayerModel<T extends LivingEntity> extends PlayerModel {

    public HeldItemPlayerModel(float modelSize, boolean smallArmsIn) {
        super(modelSize, smallArmsIn);
    }

    @Override
    public void func_225597_a_(LivingEntity livingEntity,
            float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        
        super.func_225597_a_(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        Minecraft mc = Minecraft.func_71410_x();

        if (livingEntity instanceof PlayerEntity) {
            PlayerEntity entity = (PlayerEntity)livingEntity;
            String playerName = entity.func_195047_I_();
            PlayerData pd = PlayerData.get(playerName);
            boolean running = entity.func_70051_ag();
            
            // Offsetting the shared tick clock by 200 per unit of the entity's integer keeps
            // nearby entities out of phase. For example, 3 puts that entity 600 ticks ahead.
            float t = ClientTicks.ticks + entity.func_145782_y() * 200;
            int speed = running ? 6 : 12;
            
            // When running, this adds a bob of at most 1/14 ≈ 0.071 to the rotations that use it;
            // when not running it stays 0.
            float bz = !running ? 0 : (float)(Math.sin((t) / speed)/14);

            // sway peaks at ±0.125 and breathe at ±0.5, on divisors of 45 and 65 ticks; both are
            // used only in the menu-screen block below.
            float sway = (float)(Math.sin((t) / 45.0F) / 8.0D);
            float breathe = (float)(Math.sin((t) / 65.0F) / 2.0D);
            
            // Zeroing the roll of head and hat every frame lets the later += in the gun branches
            // produce exactly -0.4 instead of building up from frame to frame.
            this.field_78116_c.field_78808_h = 0.0F;
            field_178720_f.  field_78808_h  =0.0F;
            
            if (mc.field_71462_r instanceof MainMenuScreen) {
                String name = mc.func_110432_I().func_111285_a();
                MainWindow wnd = mc.func_228018_at_();

                // on the menu screen the local player's head follows the mouse
                float xp = playerName.equals(name) ? (float)((wnd.func_198107_o() - mc.field_71417_B.func_198024_e()) / 1000D) : 0.0F;
                float yr = playerName.equals(name) ? (float)((wnd.func_198087_p() - mc.field_71417_B.func_198026_f()) / 1000D) : 0.0F;
                
                // Head and hat share the pitch value sway − yr and the yaw value breathe + xp, so
                // the hat stays on the head.
                this.field_78116_c.field_78795_f = field_178720_f.field_78795_f = sway - (playerName.equals(name) ? yr : 0.0F);
                this.field_78116_c.field_78796_g = field_178720_f.field_78796_g =  breathe +  (playerName.equals(name) ? xp : 0.0F);
            }
            
            // Collapses any positive aim-tick count to 1, so only aiming or not aiming matters
            // below.
            int aiming = pd.getAimTicks() > 0 ? 1 : 0;
            
            // These four layers and the hat are hidden every frame, whatever item is held.
            this.field_178734_a.field_78806_j = false;
            this.field_178732_b.field_78806_j = false;
            field_178733_c.field_78806_j = false;
            field_178731_d.field_78806_j = false;
            
            field_178720_f.field_78806_j = false;

            ItemStack stack;
            // With an empty main hand, the arms keep the standard pose from the super call.
            if (!(stack = entity.func_184614_ca()).func_190926_b()) {
                Item item = stack.func_77973_b();
                if (item instanceof GunItem) {
                    GunItem gun = (GunItem)item;
                    boolean zoom = pd.isZooming();
                    
                    // aiming == 0: resting pose with the run bob, otherwise the arms follow the head
                    this.field_178723_h.field_78795_f = this.field_178732_b.field_78795_f = aiming == 0 ? -0.5F + bz
                            : -1.6F + this.field_78116_c.field_78795_f;
                    this.field_178723_h.field_78796_g = this.field_178732_b.field_78796_g = aiming == 0 ? -1.2F + bz
                            : this.field_78116_c.field_78796_g;
                    
                    this.field_178723_h.field_78808_h = this.field_178732_b.field_78808_h = aiming == 0 ? -0.4F + bz
                            : this.field_78116_c.field_78808_h;
                   
                    // The left arm is set here only when zoomEnabled is true or the zoom flag is
                    // off; otherwise it keeps the standard pose until the zoom block below
                    // overwrites it.
                    if (gun.zoomEnabled) {
                        this.field_178724_i.field_78795_f = this.field_178734_a.field_78795_f = aiming == 0 ? -0.2F + bz
                                : -1.6F + this.field_78116_c.field_78795_f;
                        this.field_178724_i.field_78796_g = this.field_178734_a.field_78796_g = aiming == 0 ? -0.5F + bz
                                : 0.9F + this.field_78116_c.field_78796_g;
                        this.field_178724_i.field_78808_h = this.field_178734_a.field_78808_h = aiming == 0 ? -0.4F + bz
                                : this.field_78116_c.field_78808_h;
                         
                        // Because of the reset above, aiming gives head and hat a roll of exactly
                        // -0.4, and resting leaves it at 0.
                        this.field_78116_c.field_78808_h = field_178720_f.field_78808_h += aiming == 0 ? 0.0F : -0.4F;
                    }
                    else if (!zoom) {
                        this.field_178724_i.field_78795_f = this.field_178734_a.field_78795_f = aiming == 0 ? -0.4F + bz
                                : -1.6F + this.field_78116_c.field_78795_f;
                        this.field_178724_i.field_78796_g = this.field_178734_a.field_78796_g = aiming == 0 ? -0.5F + bz
                                : 0.9F + this.field_78116_c.field_78796_g;
                        this.field_178724_i.field_78808_h = this.field_178734_a.field_78808_h = aiming == 0 ? 0.6F + bz
                                : this.field_78116_c.field_78808_h;
                         
                        this.field_78116_c.field_78808_h = field_178720_f.field_78808_h += aiming == 0 ? 0.0F : -0.4F;
                    }
                            
                    if(zoom) {
                        // aim1 and aim2 multiply sines of different periods, so each stays within
                        // ±1 and drifts without an obvious repeat.
                        float yBase = (float)Math.sin((t) / 30.0F);
                        float xBase = (float)Math.sin((t) / 25.0F);
                        
                        float xBase2 = (float)Math.sin((t) / 5.0F);
                        float strength = (float)Math.sin((t) / 15.0F);
                        float aim1 = yBase * strength;
                        float aim2 = xBase2 * strength * xBase;
                        
                        // While zoomed, the head's pitch is pinned to 0.9 and its yaw swings by at
                        // most ±0.2. Everything set for the arms above is replaced.
                        this.field_78116_c.field_78795_f = field_178720_f.field_78795_f = 0.9F;

                        this.field_78116_c.field_78796_g = field_178720_f.field_78796_g = aim1 * 0.2F;
                        
                        this.field_178723_h.field_78795_f  =this.field_178732_b.field_78795_f= 0.2F*aim2-0.5f;
                        this.field_178723_h.field_78796_g=this.field_178732_b.field_78796_g= -0.4f;
                        this.field_178723_h.field_78808_h  =this.field_178732_b.field_78808_h= 0;
                        
                        this.field_178724_i.field_78795_f   = this.field_178734_a.field_78795_f = -0.6f;
                        this.field_178724_i.field_78796_g   = this.field_178734_a.field_78796_g = 0.6F+0.2F * aim2;
                        this.field_178724_i.field_78808_h   = this.field_178734_a.field_78808_h = 0.6F;
                        
                    }
                    else {
                        
                        // When not zoomed, an idle drift of ±0.05 is added to whatever the
                        // branches above set. The left arm subtracts on X, so the arms move
                        // against each other on X and together on Y and Z.
                        float pf = 50;
                        float xBase = (float)Math.sin((t) / (pf));
                        float yBase = (float)Math.sin((t) / (pf-5));
                        float zBase = (float)Math.sin((t) / 35.0F);
                        
                        this.field_178723_h.field_78795_f  =this.field_178732_b.field_78795_f+= 0.05 * xBase;
                        this.field_178723_h.field_78796_g  =this.field_178732_b.field_78796_g+= 0.05 * yBase;
                        this.field_178723_h.field_78808_h   =this.field_178732_b.field_78808_h+= 0.05 * zBase;
                        
                        this.field_178724_i.field_78795_f   = this.field_178734_a.field_78795_f -= 0.05 * xBase;
                        this.field_178724_i.field_78796_g   = this.field_178734_a.field_78796_g += 0.05 * yBase;
                        this.field_178724_i.field_78808_h   = this.field_178734_a.field_78808_h += 0.05 * zBase;
                    
                    }
                }
                else if (item instanceof FragGrenadeItem) {
                    // The left arm is raised 1.6 and the right arm 2.6 from the head's pitch, both
                    // follow the head's yaw, and the right arm also gets a roll of -0.2.
                    float ce = 1.6F;
                    
                    this.field_178724_i.field_78795_f = this.field_178734_a.field_78795_f = -ce
                            + this.field_78116_c.field_78795_f;
                    this.field_178724_i.field_78796_g = this.field_178734_a.field_78796_g = this.field_78116_c.field_78796_g;
                    
                    this.field_178723_h.field_78795_f = this.field_178732_b.field_78795_f = -(ce + 1)
                            + this.field_78116_c.field_78795_f;
                    this.field_178723_h.field_78796_g = this.field_178732_b.field_78796_g = this.field_78116_c.field_78796_g;
                    this.field_178723_h.field_78808_h = this.field_178732_b.field_78808_h = -0.2f;
                }
                else if (item instanceof RadioItem) {
                    float ce = 1.6F;
                    
                    this.field_178724_i.field_78795_f = this.field_178734_a.field_78795_f = -ce
                            + this.field_78116_c.field_78795_f;
                    this.field_178724_i.field_78796_g = this.field_178734_a.field_78796_g = this.field_78116_c.field_78796_g;
                    
                    // The right arm is raised 0.75·1.6 = 1.2 from the head's pitch and rolled 0.8,
                    // while the left arm matches the grenade pose.
                    this.field_178723_h.field_78795_f = this.field_178732_b.field_78795_f = -0.75F * ce
                            + this.field_78116_c.field_78795_f;
                    this.field_178723_h.field_78796_g = this.field_178732_b.field_78796_g = this.field_78116_c.field_78796_g;
                    this.field_178723_h.field_78808_h = this.field_178732_b.field_78808_h = 0.8f;
                }
            }
        }
        
    }

}
