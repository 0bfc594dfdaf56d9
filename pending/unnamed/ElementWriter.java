/*
 * Adds one value to a JsonSink: kind 0 adds it as a String, any other kind as a Boolean, so a
 * value of the other type fails its cast.
 */
package unnamed;

import java.io.IOException;

public final class ElementWriter implements Marker4 {
    public final int kind;

    public ElementWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((JsonSink) obj2).add((String) obj);
                return;
            default:
                ((JsonSink) obj2).addBoolean((Boolean) obj);
                return;
        }
    }
}
