/*
 * Shared stateless clock that stamps the current wall-clock time in milliseconds since the epoch.
 */
package unnamed;

public final class SystemClockSource implements ClockSource {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    public final Timestamp currentTime() {
        return new Timestamp(System.currentTimeMillis());
    }
}
