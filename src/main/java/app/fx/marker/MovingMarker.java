/*
 * Holds a point that eases from a start position toward a fixed target by one step per update
 * call, keeping the previous position beside the current one so a drawer can blend between two
 * steps. Callers keep calling update until it returns false, and read the positions, size, age and
 * color to draw the marker. disableFade and setColor return the same instance, so they can be
 * chained after the constructor.
 */
package app.fx.marker;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class MovingMarker {
    
    public final Vector3d target;
    private final Vector3d start;
    public boolean finished = false;
    
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public float lerpSpeed;
    /**
     * Starts true; only disableFade clears it.
     */
    public boolean fading = true;
    
    public float size;
    /**
     * Counts update calls and is the only input to the 40-step cap.
     */
    private int age;
    
    private Color color;
    
    public MovingMarker(Vector3d start, Vector3d target, float lerpSpeed) {
        this.color = new Color(255,245,190);
        this.start = start;
        this.target = target;
        
        
        this.posX = this.start.field_72450_a;
        this.posY = this.start.field_72448_b;
        this.posZ = this.start.field_72449_c;
        
        // Starting prev equal to the current position means the first blend covers no distance.
        this.prevPosX = posX;
        this.prevPosY = posY;
        this.prevPosZ = posZ;
        
        this.lerpSpeed = lerpSpeed;
        this.size = 2.5f;
    }
    
    public MovingMarker disableFade() {
        this.fading = false;
        return this;
    }
    
    public MovingMarker setColor(Color color) {
        this.color=color;
        return this;
    }
    
    // moves towards the target; returns false once within 5 blocks or after 40 updates
    public boolean update(Minecraft mc) {
        // The old position is saved before moving, so prev and current always differ by exactly
        // one step.
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        // Each axis moves the fraction lerpSpeed of its remaining gap. With lerpSpeed 0.2, posX 0
        // and target x 50, posX becomes 10 and then 18, so for speeds below 1 the gap shrinks
        // geometrically and never reaches zero.
        this.posX = MathHelper.func_219803_d(this.lerpSpeed, this.posX, this.target.field_72450_a);
        this.posY = MathHelper.func_219803_d(this.lerpSpeed, this.posY, this.target.field_72448_b);
        this.posZ = MathHelper.func_219803_d(this.lerpSpeed, this.posZ, this.target.field_72449_c);
        this.age += 1;
        // In that case, with start and target differing only in x, the gap is 50·0.8^10 ≈ 5.4
        // after ten steps and 50·0.8^11 ≈ 4.3 after eleven. The eleventh call therefore returns
        // false, well before the cap of 40.
        return this.target.func_72438_d(new Vector3d(this.posX, this.posY, this.posZ)) > 5 && age<40;
    }
    
    public final int getAge() {
        return this.age;
    }
    
    public final Color getColor() {
        return this.color;
    }
}
