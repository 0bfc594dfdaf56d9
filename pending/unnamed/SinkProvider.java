/*
 * Static access to the OutputSink held in SinkHolder.sink.
 */
package unnamed;

public final class SinkProvider {
    public static OutputSink getSink() {
        return SinkHolder.sink;
    }
}
