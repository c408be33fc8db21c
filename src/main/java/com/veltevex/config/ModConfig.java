/*
 * Keeps the mod's settings as static fields that the rest of the mod reads: the climb per curse
 * check, where and in what color the HUD draws its two lines, and the dimension ids the mod acts
 * in. isDimensionAllowed tests a world's dimension against that list.
 */
package com.veltevex.config;

import com.veltevex.AbyssCurseMod;

import java.util.stream.IntStream;

import net.minecraft.world.World;
import net.minecraftforge.common.config.Config;

@Config(modid = AbyssCurseMod.MODID)
public class ModConfig {

    public static final Layers layers = new Layers();
    public static final Hud HUD = new Hud();
    /**
     * Defaults to dimension 0 only; an empty array allows none, since anyMatch on an empty stream
     * is false.
     */
    public static int[] allowedDimensions = {0};

    public static class Layers {
        // Blocks of climb per curse check.
        public int Threshold = 20;
    }

    public static class Hud {
        public boolean showLayerHUD = true;
        public int layerTextX = 5;
        public int layerTextY = 5;
        public String layerTextColor = "#FFFFFF";
        public int curseTextX = 5;
        public int curseTextY = 17;
        public String curseTextColor = "#FF5555";
    }

    public static boolean isDimensionAllowed(World world) {
        int dimension = world.field_73011_w.getDimension();
        return IntStream.of(allowedDimensions).anyMatch(allowed -> allowed == dimension);
    }
}
