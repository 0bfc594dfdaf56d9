/*
 * Reads and writes a GraphQL object made of __typename plus money fields, and hands the money
 * fields to MoneyAdapter2. fromJson scans for __typename, rewinds, and then lets MoneyAdapter2
 * read the same object from its start. toJson writes __typename and then MoneyAdapter2's fields
 * into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter5 : Adapter<BookingResultsAvailabilitySearchOption_TypenameAndNodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingResultsAvailabilitySearchOption_TypenameAndNodeData {
        var _typename: String? = null
        while (true) {
            // Index 0 means __typename; any other result ends the scan.
            when (reader.selectName(typenameFields)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, MoneyAdapter2 would miss the fields the scan already passed.
        reader.rewind()
        val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)

        return BookingResultsAvailabilitySearchOption_TypenameAndNodeData(
            __typename = _typename ?: missingField(reader, "__typename"),
            creditMoneyAttributes = creditMoneyAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingResultsAvailabilitySearchOption_TypenameAndNodeData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No object is opened here, so the caller must have begun one.
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
    }

    val typenameFields = listOf("__typename")
}
