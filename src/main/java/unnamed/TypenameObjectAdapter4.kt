/*
 * Reads and writes an AgeBandCount3 with Apollo's JSON reader and writer, handling __typename
 * itself and passing the other fields to AgeBandCountAdapter2. Reading scans the object for
 * __typename, rewinds, and lets the other adapter parse the same object from the start. Writing
 * emits __typename and then the attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf
import unnamed.AgeBandCount3 as AgeBandCount

object TypenameObjectAdapter4 : Adapter<AgeBandCount> {

    @JvmField
    val ROOT_FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            run {
                var typename: String? = null

                // selectName returns 0 only for __typename, so the loop stops at the first other
                // name or at the object's end. If __typename appears more than once, the last
                // value is kept.
                while (reader.selectName(ROOT_FIELD_NAMES) == 0) {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }

                // rewind returns the reader to the object's start, so AgeBandCountAdapter2 sees
                // every field, __typename included.
                reader.rewind()
                val attributes = AgeBandCountAdapter2.fromJson(reader, customScalarAdapters)

                // A missing __typename is reported through missingField, which raises an error for
                // that field name.
                if (typename == null) {
                    missingField(reader, "__typename")
                    throw NullPointerException()
                } else {
                    AgeBandCount(typename, attributes)
                }
            }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgeBandCount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val `$RESPONSE_FIELDS` = AgeBandCountAdapter2.RESPONSE_FIELDS
        AgeBandCountAdapter2.toJson(writer, customScalarAdapters, value.ageBandCountAttributes)
    }
}

/** The count's __typename and attributes, under the names this adapter writes them. */
private val AgeBandCount.typename: String get() = __typename
private val AgeBandCount.ageBandCountAttributes: BookingAgeBandCountAttributes get() = bookingAgeBandCountAttributes
private val AgeBandCountAdapter2.RESPONSE_FIELDS: List<String> get() = RESPONSE_NAMES
