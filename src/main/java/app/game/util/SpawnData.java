package app.game.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A named spawn position of the map with the ticks left before it can be used again.
 */
public class SpawnData {

    public final String name;
    public final BlockPos pos;
    public int timer;

    public SpawnData(String name, BlockPos pos, int timer) {
        this.name = name;
        this.pos = pos;
        this.timer = timer;
    }

    /**
     * One tick of the match: the wait counts down to zero.
     */
    public void update(World world) {
        if (this.timer > 0) {
            this.timer--;
        }
    }
}
