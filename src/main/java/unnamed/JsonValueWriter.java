/*
 * Writer interface whose write methods each return a JsonValueWriter, so calls chain; because it
 * extends Closeable, callers release it with close or try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public interface JsonValueWriter extends Closeable {
    JsonValueWriter nullValue();

    JsonValueWriter jsonValue(StringValue value);

    JsonValueWriter longValue(long value);

    JsonValueWriter intValue(int value);

    JsonValueWriter beginArray();

    JsonValueWriter beginObject();

    JsonValueWriter endArray();

    JsonValueWriter endObject();

    JsonValueWriter doubleValue(double value);

    JsonValueWriter booleanValue(boolean value);

    JsonValueWriter name(String value);

    JsonValueWriter stringValue(String value);
}
