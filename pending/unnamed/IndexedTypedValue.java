/*
 * Immutable triple of an int index, an EventPayload2 type and text, all set once in the
 * constructor.
 */
package unnamed;

public final class IndexedTypedValue {
    public final int index;
    public final EventPayload2 type;
    public final String text;

    public IndexedTypedValue(int i, EventPayload2 eventPayload, String str) {
        this.index = i;
        this.type = eventPayload;
        this.text = str;
    }
}
