/*
 * Writes a timestamp into the TimeSource3 held in store.state and then applies it. The private
 * lock keeps concurrent setTimestamp calls from interleaving the field write with applyTimestamp.
 */
package unnamed;

import kotlin.Unit;

public final class TimestampSetter {
    public final CacheStore2 store;
    public final TimestampObserver observer;
    public final Object lock;

    public TimestampSetter(CacheStore2 cacheStore2, TimestampObserver timestampObserver) {
        this.store = cacheStore2;
        this.observer = timestampObserver;
        this.lock = new Object();
    }

    public final void setTimestamp(long timestamp) {
        synchronized (this.lock) {
            // store.state must be a TimeSource3, or the cast throws ClassCastException.
            TimeSource3 timeSource3 = (TimeSource3) this.store.state;
            timeSource3.timestamp = timestamp;
            timeSource3.applyTimestamp(timestamp);
            Unit unit = Unit.INSTANCE;
        }
    }
}
