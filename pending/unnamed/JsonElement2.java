/*
 * Abstract JSON value whose numeric accessors throw unless a subclass overrides them. It offers a
 * checked cast to the object subtype and renders itself as JSON text through a lenient writer.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement2 {

    public Number getAsNumber() {
        // The message is the concrete subclass's simple name, which tells which kind of element
        // rejected the numeric read.
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    public final EventNode getAsJsonObject() {
        // The cast is checked first so a wrong type fails with IllegalStateException that includes
        // the element's JSON text, not with ClassCastException.
        if (!(this instanceof EventNode)) {
            throw new IllegalStateException("Not a JSON Object: " + this);
        } else {
            return (EventNode) this;
        }
    }


    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonOutput jsonWriter = new JsonOutput(stringWriter);
            // Lenient mode lets the writer emit values that strict JSON output would reject.
            jsonWriter.lenient = true;
            TypeAdapter typeAdapter = StandardTypeAdapters.classAdapter;
            Streams.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // The writer targets an in-memory StringWriter, so any IOException is turned into an
            // AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }
}
