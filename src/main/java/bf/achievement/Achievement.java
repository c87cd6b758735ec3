/*
 * Base achievement with an id, title and description. Each instance adds itself to
 * Achievements.registry when it is constructed, and subclasses override isEarned to decide whether
 * a kill grants it.
 */
package bf.achievement;

import app.game.util.GameMatch;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;

public class Achievement
{
    private final int id;
    private final String title;
    private final String description;
    private boolean visible = true;

    public Achievement(int id, String title, String description)
    {
        this.id = id;
        this.title = title;
        this.description = description;

        // Registering here means a later instance with the same id replaces the earlier entry in
        // the map.
        Achievements.registry.put(this.id, this);
    }

    /**
     * Returns this so the call can be chained straight onto construction, as Achievements does.
     */
    public Achievement hidden()
    {
        this.visible = false;
        return this;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getDescription()
    {
        return this.description;
    }

    public int getId()
    {
        return this.id;
    }

    /**
     * The base version never grants anything; KillStreakAchievement overrides it with its own
     * rule.
     */
    public boolean isEarned(PlayerEntity victim, DamageSource lastHit, GameMatch match)
    {
        return false;
    }
}
