// Stand-in for Minecraft's potion effect: only its text.
package net.minecraft.potion;

public class PotionEffect {
    private final String text;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        text = potion + " " + duration + " ticks, amplifier " + amplifier;
    }

    @Override
    public String toString() {
        return text;
    }
}
