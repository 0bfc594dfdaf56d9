/*
 * SequencedEvent subtype that passes its four constructor arguments straight to the superclass.
 */
package unnamed;

public final class TimedEntry extends SequencedEvent {
    public TimedEntry(int i, long j, long timestamp, Object obj) {
        super(i, j, timestamp, obj);
    }
}
