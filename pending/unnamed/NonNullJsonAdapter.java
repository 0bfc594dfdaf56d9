/*
 * Wraps another Moshi adapter and forwards only non-null values to it. A null token on read, or a
 * null value on write, throws JsonDataException naming the current JSON path. toString appends
 * ".nonNull()" to the delegate's text.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * Delegating adapter that rejects null values.
 */
public final class NonNullJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // peek does not consume the token, so the delegate still reads the value from its start.
        if (reader.peek() == JsonToken2.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        }
        this.delegate.toJson(writer, value);
    }

    @Override
    public final String toString() {
        return this.delegate + ".nonNull()";
    }
}
