// Stand-in for Minecraft's effect registry: the effects the curses apply.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Only seven effects, each just a name, unlike Minecraft's full registry.
 */
public class MobEffects {
    public static final Potion field_76431_k = new Potion("nausea");
    public static final Potion field_76421_d = new Potion("slowness");
    public static final Potion field_76440_q = new Potion("blindness");
    public static final Potion field_76436_u = new Potion("poison");
    public static final Potion field_76437_t = new Potion("weakness");
    public static final Potion field_82731_v = new Potion("wither");
    public static final Potion field_76433_i = new Potion("instant_damage");
}
