// Stand-in for Minecraft's font renderer: prints each line it would draw.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
        System.out.printf("HUD %d,%d #%06X %s%n", (int) x, (int) y, color & 0xFFFFFF, text);
        return text.length();
    }
}
