/*
 * Holds a counter handle as a long, alongside one static NativeSharedCounter that all instances
 * share.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder {
    public static final NativeSharedCounter nativeSharedCounter = new NativeSharedCounter();
    public final long counterHandle;

    public SharedCounterHolder(final long j) {
        this.counterHandle = j;
    }
}
