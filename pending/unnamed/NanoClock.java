package unnamed;

public final class NanoClock extends ClockBase {

    @Override
    public final long read() {
        // Forces initialization of the holder class.
        int initMarker = TimeSourceHolder.marker;
        // Monotonic nanoseconds, not wall-clock time; only differences between readings mean
        // anything.
        return System.nanoTime();
    }
}
