/*
 * Reads a value from a JSON reader and writes a value to a JSON writer, both with Apollo's custom
 * scalar adapters.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;

public interface ValueCodec {
    Object read(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters);

    void write(JsonValueWriter jsonValueWriter, CustomScalarAdapters customScalarAdapters, Object obj);
}
