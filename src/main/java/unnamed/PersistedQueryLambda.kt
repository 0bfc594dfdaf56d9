/*
 * Writes an extensions object into a JSON writer, holding a persistedQuery entry with version 1
 * and a fixed SHA-256 hash, and writes nothing when the flag is false.
 */
package unnamed

import com.squareup.moshi.JsonWriter

class PersistedQueryLambda(@JvmField val withExtensions: Boolean) : ((JsonWriter) -> kotlin.Unit) {
    override fun invoke(writer: JsonWriter) {
        if (withExtensions) {
            writer.name("extensions")
            writer.beginObject()
            writer.name("persistedQuery")
            writer.beginObject()
            writer.name("version").value(1)
            writer.name("sha256Hash").value("02bb806a013580f6f98e42a36f93ebcbc112e5c2c06829bf65679fcbf28fc4ff")
            writer.endObject()
            writer.endObject()
        }
    }
}
