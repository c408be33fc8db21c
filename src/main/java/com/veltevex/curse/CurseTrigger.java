package com.veltevex.curse;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class CurseTrigger {

    // Per layer, layer 1 at the top, its half-open [start, end) Y intervals.
    private static final int[][][] LAYER_BOUNDS = {
            {{192, 224}}, {{160, 192}}, {{128, 160}}, {{96, 128}}, {{64, 96}}, {{32, 64}}, {{0, 32}}
    };

    // Layer N applies the first N, so the deeper, the worse.
    private static final Potion[] CURSES = {
            MobEffects.field_76431_k, MobEffects.field_76421_d, MobEffects.field_76440_q, MobEffects.field_76436_u,
            MobEffects.field_76437_t, MobEffects.field_82731_v, MobEffects.field_76433_i
    };

    public static int[][][] getLayerBounds() {
        return LAYER_BOUNDS;
    }

    public static void applyLayerCurse(EntityPlayer player, int layer) {
        for (int i = 0; i < layer; i++) {
            // N times 10 seconds; layer 7's instant damage at amplifier 3 kills.
            player.func_70690_d(new PotionEffect(CURSES[i], layer * 200, (layer - 1) / 2));
        }
    }
}
