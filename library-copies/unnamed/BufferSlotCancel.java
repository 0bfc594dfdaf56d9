// Library copy of kotlinx.coroutines' SharedFlowImpl.Emitter (dispose clears the emitter's buffer slot under the flow's lock); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;

/**
 * Disposable that clears this entry's buffer slot when run.
 */
public final class BufferSlotCancel implements Disposable {
    public final EventChannel buffer;
    public final PendingContinuation continuation;
    public final long index;
    public final Object value;

    public BufferSlotCancel(EventChannel eventChannel, long index, Object value, PendingContinuation pendingContinuation) {
        this.buffer = eventChannel;
        this.index = index;
        this.value = value;
        this.continuation = pendingContinuation;
    }

    @Override
    public final void run() {
        EventChannel eventChannel = this.buffer;
        // Locking the channel keeps the check and the clear together, so no other thread can
        // change the slot between them.
        synchronized (eventChannel) {
            // Only clear the slot if it is still in the buffer and still holds this entry.
            if (this.index >= eventChannel.getHeadIndex() && ChannelFactory.getSlot(eventChannel.slots, this.index) == this) {
                ChannelFactory.setSlot(eventChannel.slots, this.index, ChannelFactory.EMPTY);
                // Cleanup runs only after a slot was actually emptied.
                eventChannel.cleanup();
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
