// Stand-in for Minecraft's player: its world, height, id and effects.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityPlayer {
    private final UUID id = UUID.randomUUID();

    public World field_70170_p;
    public double field_70163_u;

    public UUID getPersistentID() {
        return id;
    }

    public void func_70690_d(PotionEffect effect) {
        System.out.println("EFFECT " + effect);
    }
}
