/*
 * A network message holding one double, which toBytes writes and fromBytes reads back as a single
 * 8-byte value.
 */
package com.veltevex.Network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SyncRemainingPacket implements IMessage {

    private double remaining;

    // The channel makes an empty one to read into.
    public SyncRemainingPacket() {
    }

    public SyncRemainingPacket(double remaining) {
        this.remaining = remaining;
    }

    public double getRemaining() {
        return remaining;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must read the same type in the same order that toBytes writes, or the value arrives
        // garbled.
        remaining = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(remaining);
    }
}
