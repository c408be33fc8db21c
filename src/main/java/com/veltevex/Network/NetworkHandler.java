/*
 * Holds the mod's single network channel, named by the mod id and shared through static methods.
 * init registers the sync packet with discriminator 0 for LayerHUD's client handler, and it must
 * run before sendTo, as AbyssCurseMod's init does.
 */
package com.veltevex.Network;

import com.veltevex.AbyssCurseMod;
import com.veltevex.tracker.LayerHUD;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {

    private static final SimpleNetworkWrapper CHANNEL = new SimpleNetworkWrapper(AbyssCurseMod.MODID);

    public static void init() {
        CHANNEL.registerMessage(LayerHUD.SyncRemainingHandler.class, SyncRemainingPacket.class, 0, Side.CLIENT);
    }

    public static void sendTo(IMessage message, EntityPlayerMP player) {
        CHANNEL.sendTo(message, player);
    }
}
