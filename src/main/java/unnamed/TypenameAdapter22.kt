/*
 * Reads and writes Inclusion2. Its JSON object holds __typename and the fields that FeeItemAdapter
 * handles, all in one flat object. fromJson reads the typename first, then rewinds so
 * FeeItemAdapter can read the same object, and only after that checks for a missing typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.CommonAdapters

object TypenameAdapter22 : Adapter<Inclusion2> {
    @JvmField
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("__typename")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Inclusion2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // FeeItemAdapter writes its fields into the same object right after __typename; no object
        // is begun or ended here.
        FeeItemAdapter.toJson(writer, customScalarAdapters, value.productInclusionExclusionDetailAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Inclusion2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The typename loop has consumed keys, so the reader returns to the start of the object so
        // that FeeItemAdapter can read its fields from the beginning.
        reader.rewind()
        val inclusionDetailAttributes = FeeItemAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after FeeItemAdapter has read the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return Inclusion2(typename, inclusionDetailAttributes)
    }
}
