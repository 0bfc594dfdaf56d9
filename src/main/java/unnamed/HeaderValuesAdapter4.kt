/*
 * Reads and writes a header-values object through an adapter typed as Any?. Reading accepts header
 * and values in any order, values being a list of item inputs, and fails unless both are present.
 * Writing emits the same two fields in the same order and through the same nested adapters, so a
 * written object reads back as it was.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

internal object HeaderValuesAdapter4 : Adapter<Any?> {
    /**
     * Each name's position is the index matched in the when of fromJson.
     */
    private val fieldNames = listOf("header", "values")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        var header: String? = null
        var values: ArrayList<Any?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> header = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> values = ItemInputAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as ArrayList<Any?>?
                else -> {
                    // Both fields are required; an object without either one is reported through
                    // missingField rather than built with a null.
                    if (header == null) {
                        missingField(reader, "header")
                        throw NullPointerException()
                    }
                    if (values == null) {
                        missingField(reader, "values")
                        throw NullPointerException()
                    }
                    return HeaderValues(header, values)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Only a HeaderValues may be passed; any other value, null included, makes this cast
        // throw.
        val headerValues = value as HeaderValues
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, headerValues.header)
        writer.name("values")
        // obj(false) matches the adapter used by fromJson, so both directions handle the list
        // items alike.
        ItemInputAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, @Suppress("UNCHECKED_CAST") (headerValues.values as List<KeyedInputValue>))
    }
}
