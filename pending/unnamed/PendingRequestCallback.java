/*
 * Handles the outcome of one keyed request tracked in PendingRequestRegistry.pending. Mode 0
 * receives an AnimationComposition and any other mode a Throwable. Both modes do the same
 * bookkeeping and use the value only for the cast: the key is removed, the shared completed flag
 * is set, and release() runs once no keys remain.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements ResultCallback {
    public final AtomicBoolean completed;
    public final int mode;
    public final String key;

    public PendingRequestCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.mode = i;
        this.key = str;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                AnimationComposition composition = (AnimationComposition) result;
                String str = this.key;
                HashMap hashMap = PendingRequestRegistry.pending;
                // Removing an absent key leaves the map unchanged. A repeated callback for the
                // same key therefore calls release() again if the map is already empty.
                hashMap.remove(str);
                this.completed.set(true);
                if (hashMap.size() == 0) {
                    PendingRequestRegistry.release();
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) result;
                String str2 = this.key;
                HashMap hashMap2 = PendingRequestRegistry.pending;
                hashMap2.remove(str2);
                this.completed.set(true);
                if (hashMap2.size() == 0) {
                    PendingRequestRegistry.release();
                    return;
                }
                return;
        }
    }
}
