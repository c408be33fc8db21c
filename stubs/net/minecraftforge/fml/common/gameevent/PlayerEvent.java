// Stand-in for Forge's player events: the logout.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent {
    public static class PlayerLoggedOutEvent {
        public final EntityPlayer player;

        public PlayerLoggedOutEvent(EntityPlayer player) {
            this.player = player;
        }
    }
}
