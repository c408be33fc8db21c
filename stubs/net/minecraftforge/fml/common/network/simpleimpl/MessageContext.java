// Stand-in for Forge's context of a received message.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext {
}
