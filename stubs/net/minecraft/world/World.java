// Stand-in for Minecraft's world: which side it runs on and its dimension.
package net.minecraft.world;

public class World {
    public boolean field_72995_K;
    public final WorldProvider field_73011_w;

    public World(int dimension) {
        field_73011_w = new WorldProvider(dimension);
    }
}
