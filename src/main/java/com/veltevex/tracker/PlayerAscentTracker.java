/*
 * Tracks each player's climb on the server, keyed by persistent UUID string. At the end of every
 * tick it records the lowest Y since the last reset and measures the rise above it. It syncs the
 * remaining blocks to the client whenever that value moves by at least one. When the rise reaches
 * whole multiples of the configured threshold, it curses every layer crossed and starts a new
 * baseline. getLayersByY and findNearestAboveY read the layer intervals from CurseTrigger and are
 * also used by the client HUD. The three static maps are shared by all instances and are cleared
 * when a player logs out.
 */
package com.veltevex.tracker;

import com.veltevex.Network.NetworkHandler;
import com.veltevex.Network.SyncRemainingPacket;
import com.veltevex.config.ModConfig;
import com.veltevex.curse.CurseTrigger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class PlayerAscentTracker {

    /**
     * Lowest Y seen since the last reset; this is the baseline that rises are measured from.
     */
    private static final Map<String, Double> minYMap = new HashMap<>();
    /**
     * Largest rise recorded since the last reset, so curses are checked only on a new high.
     */
    private static final Map<String, Double> maxRiseMap = new HashMap<>();
    private static final Map<String, Double> lastSentRemaining = new HashMap<>(); // ✅ 上次发送的剩余距离

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled. Worlds with the checked flag set are skipped, because the
        // sends below cast the player to EntityPlayerMP.
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K) return;

        EntityPlayer player = event.player;
        String uuid = player.getPersistentID().toString();
        double currentY = player.field_70163_u;

        // On a player's first tick, or whenever they go below the baseline, the baseline moves
        // down and nothing else happens that tick.
        if (!minYMap.containsKey(uuid) || currentY < minYMap.get(uuid)) {
            resetTracker(uuid, currentY);
            return;
        }

        double minY = minYMap.get(uuid);
        double deltaY = currentY - minY;
        double currentMaxRise = maxRiseMap.get(uuid); // 用于触发诅咒

        // ✅ 计算真实剩余距离（可正可负）
        double climbedBlocks = Math.max(Math.ceil(deltaY),0);
        double remaining = ModConfig.layers.Threshold - climbedBlocks;

        // ✅ 仅当剩余距离变化 >= 1.0 时才发送
        double lastSent = lastSentRemaining.getOrDefault(uuid, Double.MAX_VALUE);
        if (Math.abs(remaining - lastSent) >= 1.0) {
            NetworkHandler.sendTo(new SyncRemainingPacket(remaining), (EntityPlayerMP) player);
            lastSentRemaining.put(uuid, remaining);
        }

        Set<Integer> validLayers = getLayersByY(minY);
        // If the baseline lies outside every layer, it follows the player upward, so climbing
        // outside layers never builds toward a curse.
        if (validLayers.isEmpty()) {
            resetTracker(uuid, currentY);
            return;
        }

        // === 触发诅咒逻辑 ===
        if (deltaY > currentMaxRise) {
            maxRiseMap.put(uuid, deltaY);
            int threshold = ModConfig.layers.Threshold;
            // With a threshold of 10 and a rise of 23.5, triggerCount is 2, so the layers at
            // minY+10 and minY+20 are checked. The set means each layer is cursed at most once.
            int triggerCount = (int)(deltaY / threshold);

            if (triggerCount > 0) {
                Set<Integer> triggeredLayers = new HashSet<>();
                for (int i = 1; i <= triggerCount; i++) {
                    double checkY = minY + (i * threshold);
                    triggeredLayers.addAll(getLayersByY(checkY));
                }
                for (int layer : triggeredLayers) {
                    CurseTrigger.applyLayerCurse(player, layer);
                }

                // The next threshold is counted from the current height, and the client is told 0
                // straight away.
                resetTracker(uuid, currentY);
                // ✅ 重置后剩余距离为 0（阈值新阶段开始）
                NetworkHandler.sendTo(new SyncRemainingPacket(0.0), (EntityPlayerMP) player);
                lastSentRemaining.put(uuid, 0.0); // 更新缓存
            }
        }
    }

    /**
     * Layer numbers are 1-based indexes into the bounds array, and each interval is half-open
     * [start, end). One Y can belong to several layers; break only stops checking further
     * intervals of the same layer.
     */
    public static Set<Integer> getLayersByY(double y) {
        Set<Integer> layers = new HashSet<>();
        int[][][] allLayerBounds = CurseTrigger.getLayerBounds();
        for (int i = 0; i < allLayerBounds.length; i++) {
            int layer = i + 1;
            int[][] intervals = allLayerBounds[i];
            for (int[] interval : intervals) {
                if (y >= interval[0] && y < interval[1]) {
                    layers.add(layer);
                    break;
                }
            }
        }
        return layers;
    }

    /**
     * lastSentRemaining is left untouched, so throttling continues against the last value actually
     * sent.
     */
    private void resetTracker(String uuid, double newY) {
        minYMap.put(uuid, newY);
        maxRiseMap.put(uuid, 0.0);
    }

    @SubscribeEvent
    public void onPlayerQuit(PlayerEvent.PlayerLoggedOutEvent event) {
        String uuid = event.player.getPersistentID().toString();
        minYMap.remove(uuid);
        maxRiseMap.remove(uuid);
        lastSentRemaining.remove(uuid);
    }


    public static Set<Integer> getCurrentLayers(EntityPlayer player) {
        return getLayersByY(player.field_70163_u);
    }


    /**
     * Takes the smallest interval start strictly above currentY across all layers. With starts 0,
     * 64 and 128 and a Y of 70, it returns 128.
     */
    public static double findNearestAboveY(double currentY) {
        int[][][] allLayerBounds = CurseTrigger.getLayerBounds();
        double nearestY = Double.MAX_VALUE;

        for (int[][] layerIntervals : allLayerBounds) {
            for (int[] interval : layerIntervals) {
                int start = interval[0];
                if (start > currentY && start < nearestY) {
                    nearestY = start;
                }
            }
        }

        return nearestY == Double.MAX_VALUE ? -1 : nearestY;
    }
}
