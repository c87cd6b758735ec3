package app.game.util;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

/**
 * A block position (with the facing) where players are placed: team spawns, lobbies and weapon
 * points. It is saved as a compound under its own key.
 */
public class SpawnPoint {

    public int x;
    public int y;
    public int z;
    public int yaw;

    public SpawnPoint(int x, int y, int z, int yaw) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public SpawnPoint(PlayerEntity player) {
        BlockPos pos = player.func_233580_cy_();
        this.x = pos.func_177958_n();
        this.y = pos.func_177956_o();
        this.z = pos.func_177952_p();
        this.yaw = (int) player.field_70177_z;
    }

    public void write(String key, FDSTagCompound tag) {
        FDSTagCompound point = new FDSTagCompound(key);
        point.setInteger("x", this.x);
        point.setInteger("y", this.y);
        point.setInteger("z", this.z);
        point.setInteger("yaw", this.yaw);
        tag.setTagCompound(key, point);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static SpawnPoint read(String key, FDSTagCompound tag) {
        if (!tag.hasTag(key)) {
            return null;
        }

        FDSTagCompound point = tag.getTagCompound(key);
        return new SpawnPoint(point.getInteger("x"), point.getInteger("y"), point.getInteger("z"), point.getInteger("yaw"));
    }

    @Override
    public String toString() {
        return "SpawnPoint{" + this.x + ", " + this.y + ", " + this.z + ", yaw " + this.yaw + "}";
    }
}
