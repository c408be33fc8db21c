// Plays Forge's and the game's part: loads the mod, moves a player and draws the HUD.
package example;

import com.veltevex.AbyssCurseMod;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class HostExample {
    public static void main(String[] args) {
        // Single player runs both sides in one process.
        new AbyssCurseMod().init(new FMLInitializationEvent(Side.CLIENT));
        EntityPlayerMP player = new EntityPlayerMP();
        player.field_70170_p = new World(0);
        Minecraft.func_71410_x().field_71439_g = player;
        for (String arg : args) {
            if (arg.equals("logout")) {
                System.out.println("logout");
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
                continue;
            }
            System.out.println("Y " + arg);
            player.field_70163_u = Double.parseDouble(arg);
            // Posts only the END phase; Forge fires both START and END each tick.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
        }
    }
}
