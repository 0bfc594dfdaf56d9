/*
 * Reads and writes a money value tagged with its GraphQL __typename. fromJson scans for __typename
 * first, then rewinds so MoneyAdapter3 parses the same object into the attributes. toJson writes
 * __typename, then the attributes, into the object the caller has open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object TypenameAdapter26 : Adapter<MoneyWithTypename> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyWithTypename {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> { __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String }
                else -> break@loop
            }
        }
        // Rewinding lets MoneyAdapter3 read the object from its start, so fields passed over while
        // looking for __typename are still seen.
        reader.rewind()
        val moneyAttributes = MoneyAdapter3.fromJson(reader, customScalarAdapters)
        // __typename is required. If it never appeared, missingField reports it and no value is
        // built.
        if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return MoneyWithTypename(
            __typename,
            moneyAttributes
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoneyWithTypename) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter3.toJson(writer, customScalarAdapters, value.moneyAttributes)
    }
}
