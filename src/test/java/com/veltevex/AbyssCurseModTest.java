/*
 * Runs the mod against the stubs. It loads the mod once as the client, then moves one player to a
 * Y, posts a tick and a HUD frame, and checks the printed EFFECT and HUD lines. Config fields and
 * bus registrations are static, so they carry over between tests.
 */
package com.veltevex;

import com.veltevex.config.ModConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AbyssCurseModTest {

    private static final PrintStream STDOUT = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final EntityPlayerMP player = new EntityPlayerMP();

    @BeforeClass
    public static void load() {
        // Runs once per class, since the stub bus keeps every registration and a second load would
        // double each handler's output.
        new AbyssCurseMod().init(new FMLInitializationEvent(Side.CLIENT));
    }

    @Before
    public void join() {
        // Gives each test a fresh dimension-0 world, undoing the -1 that hudFollowsItsSettings
        // sets.
        player.field_70170_p = new World(0);
        Minecraft.func_71410_x().field_71439_g = player;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(STDOUT);
    }

    // One tick and one HUD frame at y; what they printed.
    private String move(double y) {
        out.reset();
        player.field_70163_u = y;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
        return out.toString();
    }

    // Layer 3's curse for a duration; layer 4 adds poison.
    private static final String LAYER3 = "EFFECT nausea %1$d ticks, amplifier 1\nEFFECT slowness %1$d ticks, amplifier 1\n"
            + "EFFECT blindness %1$d ticks, amplifier 1\n";
    /**
     * Layer 4 applies the first four curses for 4 × 200 = 800 ticks at amplifier (4 − 1) / 2 = 1;
     * LAYER3 takes its duration, 600 for layer 3.
     */
    private static final String LAYER4 = String.format(LAYER3, 800) + "EFFECT poison 800 ticks, amplifier 1\n";

    @Test
    public void climbCountsDownThenCursesAndRestarts() {
        move(100);
        assertTrue(move(110).contains("Curse Remaining: 10 blocks"));
        // 25 blocks up crosses the threshold at Y 125, inside layer 4's [96, 128).
        assertTrue(move(125).startsWith(LAYER4 + "HUD"));
        // Only 5 blocks are counted since 125, so the count restarted where the curse hit.
        assertTrue(move(130).contains("Curse Remaining: 15 blocks"));
    }

    @Test
    public void logoutForgetsTheClimb() {
        move(100);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        // The start at 100 is forgotten, so 125 counts as a first position.
        assertFalse(move(125).contains("EFFECT"));
    }

    @Test
    public void hudOutsideTheLayersPointsUp() {
        // Below layer 7, it takes 5 blocks to reach Y 0 plus the 20-block threshold.
        assertEquals("HUD 5,5 #FFFFFF Layers: Left the Abyss\n"
                + "HUD 5,17 #FF5555 Nearest Abyss Layer: 25 blocks (5 + 20 required)\n", move(-5));
        assertTrue(move(230).endsWith("Left the Abyss\nHUD 5,17 #FF5555 No Abyss layers above\n"));
    }

    @Test
    public void goingDownOrClimbingFromOutsideNeverCurses() {
        assertFalse((move(150) + move(100)).contains("EFFECT"));
        // 20 up from 100 equals the threshold and curses.
        assertTrue(move(120).startsWith(LAYER4)); // counted from the new low
        assertFalse((move(-5) + move(30)).contains("EFFECT"));
    }

    @Test
    public void climbPastTwoChecksCursesEachLayerOnce() {
        move(90);
        // 45 blocks from 90 makes two checks: layer 3's curse at 600 ticks and layer 4's at 800,
        // once each.
        assertTrue(move(135).startsWith(String.format(LAYER3, 600) + LAYER4 + "HUD"));
    }

    @Test
    public void boundsAreHalfOpen() {
        assertTrue(move(96).contains("Layers: 4\n"));
        // 96 is layer 4's inclusive start; just below it falls in layer 5's [64, 96).
        assertTrue(move(95.9).contains("Layers: 5\n"));
    }

    @Test
    public void hudFollowsItsSettings() {
        String color = ModConfig.HUD.curseTextColor;
        try {
            ModConfig.HUD.showLayerHUD = false;
            assertEquals("", move(100));
            ModConfig.HUD.showLayerHUD = true;
            ModConfig.HUD.curseTextColor = "red";
            // A color that isn't #RRGGBB is expected to draw white.
            assertTrue(move(100).startsWith("HUD 5,17 #FFFFFF Curse"));
        } finally {
            ModConfig.HUD.showLayerHUD = true;
            ModConfig.HUD.curseTextColor = color;
        }
        // Dimension -1 isn't in the default allowed list, so nothing prints.
        player.field_70170_p = new World(-1);
        assertEquals("", move(100));
    }
}
