/*
 * Wires the mod up when Forge initializes it: it opens the network channel first, then puts the
 * ascent tracker on the event bus for every side and the layer HUD only when the loading side is
 * the client.
 */
package com.veltevex;

import com.veltevex.Network.NetworkHandler;
import com.veltevex.tracker.LayerHUD;
import com.veltevex.tracker.PlayerAscentTracker;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = AbyssCurseMod.MODID)
public class AbyssCurseMod {

    public static final String MODID = "abysscurse";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkHandler.init();
        MinecraftForge.EVENT_BUS.register(new PlayerAscentTracker());
        // The HUD is client-only.
        if (event.getSide() == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.register(new LayerHUD());
        }
    }
}
