/*
 * Converts AtomicBoolean (kind 0) or AtomicInteger (any other kind) to and from JSON by reading or
 * writing the wrapped primitive value. The kind fixed at construction chooses the branch in both
 * directions, so a mismatched value fails the cast in write.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicTypeAdapter extends JsonValueAdapter {
    public final int kind;

    public AtomicTypeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object read(JsonInput reader) {
        switch (this.kind) {
            case 0:
                return new AtomicBoolean(reader.nextBoolean());
            default:
                try {
                    int value = reader.nextInt();
                    return new AtomicInteger(value);
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        switch (this.kind) {
            case 0:
                AtomicBoolean boolValue = (AtomicBoolean) value;
                // Writes the value as it stands at this moment.
                out.writeBoolean(boolValue.get());
                break;
            default:
                AtomicInteger intValue = (AtomicInteger) value;
                out.writeNumber(intValue.get());
        }
    }
}
