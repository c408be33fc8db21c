/*
 * Draws a client-side text overlay after the game's text pass. One line lists the numbered layers
 * whose intervals contain the player's height. A second line shows either a curse countdown when
 * the player is inside a layer, or the distance to the nearest layer start above. The countdown
 * comes from the server: SyncRemainingHandler stores it in the shared static clientRemaining, and
 * onRenderHUD reads it on every frame. Visibility, positions and colours are read from ModConfig
 * on each render, so config changes apply at once.
 */
package com.veltevex.tracker;

import com.veltevex.Network.SyncRemainingPacket;
import com.veltevex.config.ModConfig;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerHUD {

    /**
     * Accepts hex with or without a leading "#", so "#FF0000" and "FF0000" both give 0xFF0000.
     * Parsing as a long and then casting lets eight-digit values with a high alpha byte through.
     * Anything unparsable, including an empty string, logs an error and falls back to white.
     */
    private int parseColor(String colorStr) {
        try {
            String hex = colorStr.startsWith("#") ? colorStr.substring(1) : colorStr;
            return (int) Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            System.err.println("Invalid color format: " + colorStr);
            return 0xFFFFFF; // Default white
        }
    }

    @SubscribeEvent
    public void onRenderHUD(RenderGameOverlayEvent.Post event) {
        // Only the TEXT element pass is handled, so the overlay is drawn once per frame rather
        // than once for each element type.
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;
        if (!ModConfig.HUD.showLayerHUD) return;

        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return;
        World world = player.field_70170_p;
        if (!ModConfig.isDimensionAllowed(world)) return;

        double yPos = player.field_70163_u;
        Set<Integer> layers = PlayerAscentTracker.getLayersByY(yPos);
        String layerText = "Layers: " + formatLayers(layers);
        String triggerText = "";

        int threshold = ModConfig.layers.Threshold;

        if (!layers.isEmpty()) {
            // 显示 Curse 倒计时
            clientRemaining = Math.max(clientRemaining, 0.0);
            String text = String.format("Curse Remaining: %.0f blocks", clientRemaining);
            Minecraft.func_71410_x().field_71466_p.func_175065_a(
                    text,
                    ModConfig.HUD.curseTextX,
                    ModConfig.HUD.curseTextY,
                    parseColor(ModConfig.HUD.curseTextColor),
                    true
            );
        } else {
            // 显示最近层距离
            double nearestY = PlayerAscentTracker.findNearestAboveY(yPos);
            // findNearestAboveY signals "nothing above" with -1.
            if (nearestY != -1) {
                double delta = nearestY - yPos;
                // 👇 显示：总 blocks 还需要上去多少
                double total = delta + threshold;
                triggerText = String.format("Nearest Abyss Layer: %.0f blocks (%.0f + %d required)",
                        total, delta, threshold);
            } else {
                triggerText = "No Abyss layers above";
            }
        }

        Minecraft.func_71410_x().field_71466_p.func_175065_a(
                layerText,
                ModConfig.HUD.layerTextX,
                ModConfig.HUD.layerTextY,
                parseColor(ModConfig.HUD.layerTextColor),
                true
        );

        // Inside a layer triggerText stays empty, because the countdown has already been drawn at
        // the same curse position.
        if (!triggerText.isEmpty()) {
            Minecraft.func_71410_x().field_71466_p.func_175065_a(
                    triggerText,
                    ModConfig.HUD.curseTextX,
                    ModConfig.HUD.curseTextY,
                    parseColor(ModConfig.HUD.curseTextColor),
                    true
            );
        }
    }

    /**
     * Output order follows the set's iteration order. For example, {1, 3} gives "1, 3".
     */
    private String formatLayers(Set<Integer> layers) {
        if (layers.isEmpty()) return "Left the Abyss";
        StringBuilder sb = new StringBuilder();
        for (int layer : layers) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(layer);
        }
        return sb.toString();
    }

    // === 客户端剩余距离（由服务器同步） ===
    private static double clientRemaining = 0.0;


    /**
     * The handler does not write the field directly; it hands the assignment off as a task.
     * Returning null sends no reply packet.
     */
    public static class SyncRemainingHandler implements IMessageHandler<SyncRemainingPacket, IMessage> {
        @Override
        public IMessage onMessage(SyncRemainingPacket message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                clientRemaining = message.getRemaining();
            });
            return null;
        }
    }
}
