// Stand-in for Forge's config annotation; the stand-in keeps the defaults.
package net.minecraftforge.common.config;

public @interface Config {
    String modid();
}
