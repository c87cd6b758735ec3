/*
 * Holds the pose of a dead player's body: which player it was, which way it fell, the angles of
 * its head and limbs, and which parts are hidden. It keeps that pose in the save data and in the
 * spawn data. Saving writes each field under a fixed key, and loading reads each one back by the
 * same key. The spawn methods reuse both, writing the saved compound into the packet and loading
 * it back on arrival. A new field therefore needs only a matching key in the save and load
 * methods.
 */
package bf.misc;

import java.util.UUID;

import entities.SyncedEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * Its spawn on the clients carries the same fields as its save data.
 */
public class ArmedPlayerEntity extends SyncedEntity implements IEntityAdditionalSpawnData {
	// The dead player, the side the body fell to, how its limbs lie and which parts are gone
	private UUID playerId = new UUID(0L, 0L);
	private boolean facingLeft;
	public float headTurn;
	public float leftArmSwing;
	public float rightArmSwing;
	public float leftLegSwing;
	public float rightLegSwing;
	public boolean partVisibilityOverride;
	public boolean hideLegs;
	public boolean hideRightArm;
	public boolean hideLeftArm;
	public boolean hideHead;

	public ArmedPlayerEntity(EntityType<? extends ArmedPlayerEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		// PlayerId is set only when the compound holds it, so data without it keeps the default id
		// and playerId is never null.
		if (compound.func_186857_a("PlayerId") != null) {
			this.playerId = compound.func_186857_a("PlayerId");
		}
		// Absent keys load as false or 0, so older or partial data gives a body that is not facing
		// left, with no turn and nothing hidden.
		this.facingLeft = compound.func_74767_n("FacingLeft");
		this.headTurn = compound.func_74760_g("HeadTurn");
		this.leftArmSwing = compound.func_74760_g("LeftArmSwing");
		this.rightArmSwing = compound.func_74760_g("RightArmSwing");
		this.leftLegSwing = compound.func_74760_g("LeftLegSwing");
		this.rightLegSwing = compound.func_74760_g("RightLegSwing");
		this.partVisibilityOverride = compound.func_74767_n("PartVisibilityOverride");
		this.hideLegs = compound.func_74767_n("HideLegs");
		this.hideRightArm = compound.func_74767_n("HideRightArm");
		this.hideLeftArm = compound.func_74767_n("HideLeftArm");
		this.hideHead = compound.func_74767_n("HideHead");
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.func_186854_a("PlayerId", this.playerId);
		compound.func_74757_a("FacingLeft", this.facingLeft);
		compound.func_74776_a("HeadTurn", this.headTurn);
		compound.func_74776_a("LeftArmSwing", this.leftArmSwing);
		compound.func_74776_a("RightArmSwing", this.rightArmSwing);
		compound.func_74776_a("LeftLegSwing", this.leftLegSwing);
		compound.func_74776_a("RightLegSwing", this.rightLegSwing);
		compound.func_74757_a("PartVisibilityOverride", this.partVisibilityOverride);
		compound.func_74757_a("HideLegs", this.hideLegs);
		compound.func_74757_a("HideRightArm", this.hideRightArm);
		compound.func_74757_a("HideLeftArm", this.hideLeftArm);
		compound.func_74757_a("HideHead", this.hideHead);
	}

	@Override
	public void writeSpawnData(PacketBuffer buffer) {
		CompoundNBT compound = new CompoundNBT();
		// Built by the save method, so the spawn packet carries exactly the saved fields under the
		// same keys.
		this.func_213281_b(compound);
		buffer.func_150786_a(compound);
	}

	@Override
	public void readSpawnData(PacketBuffer buffer) {
		// Goes through the load method, so the PlayerId check and the absent-key defaults apply
		// here too; it must read back what writeSpawnData wrote.
		this.func_70037_a(buffer.func_150793_b());
	}

	public UUID getPlayerId() {
		return this.playerId;
	}

	public boolean isFacingLeft() {
		return this.facingLeft;
	}

	/**
	 * The dead player if it is still in this world, else null.
	 */
	public PlayerEntity getPlayer() {
		// Looks the id up among this entity's own world's players, so a player in another world
		// also yields null.
		return this.field_70170_p.func_217371_b(this.playerId);
	}
}
