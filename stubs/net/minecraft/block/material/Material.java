// Stand-in for Minecraft 1.16.5 (host): what a block is made of.
package net.minecraft.block.material;

public final class Material {
    /** AIR */
    public static final Material field_151579_a = new Material(false);
    /** WATER */
    public static final Material field_151586_h = new Material(false);
    /** ROCK */
    public static final Material field_151576_e = new Material(true);

    private final boolean blocksMovement;

    private Material(boolean blocksMovement) {
        this.blocksMovement = blocksMovement;
    }

    /** blocksMovement */
    public boolean func_76230_c() {
        return blocksMovement;
    }
}
