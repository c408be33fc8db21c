// Stand-in for Forge's mod annotation and its event handler mark.
package net.minecraftforge.fml.common;

public @interface Mod {
    String modid();

    @interface EventHandler {
    }
}
