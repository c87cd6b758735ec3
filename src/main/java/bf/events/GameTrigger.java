package bf.events;

import app.game.util.GameMatch;
import net.minecraft.world.World;

/**
 * Something a match checks on every tick; it is dropped once update returns false.
 */
public interface GameTrigger {

    boolean update(World world, GameMatch match);
}
