/*
 * Collects QueuedPacket records for one PacketChannel. Each enqueue call captures the channel's
 * current owner and pending buffer together with the given int, then appends the record to the
 * pending list.
 */
package unnamed;

import java.util.ArrayList;

public final class PacketQueue {
    public final PacketChannel channel;
    public final int index;
    public final ArrayList pending;

    public PacketQueue(PacketChannel packetChannel, int i) {
        this.channel = packetChannel;
        this.index = i;
        this.pending = new ArrayList<>();
    }

    public final void enqueue(int i) {
        PacketChannel packetChannel = this.channel;
        PacketTarget target = packetChannel.owner;
        // When the channel has no owner, the call is dropped and nothing is recorded.
        if (target == null) {
            return;
        }
        PacketBuffer buffer = packetChannel.pending;
        QueuedPacket packet = new QueuedPacket(target, i, buffer, null);
        this.pending.add(packet);
    }
}
