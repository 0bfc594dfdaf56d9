/*
 * Converts ComparisonPrice3 to and from Apollo JSON for a fragment that shares its object with
 * __typename. Reading collects __typename, then rewinds so MoneyAdapter8 reads the same object
 * again. Writing emits __typename followed by the money fields into that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ComparisonPriceAdapter : Adapter<ComparisonPrice3> {
    val typenameList: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComparisonPrice3 {
        var typename: String? = null
        // The loop keeps going only while the next name is __typename, which is index 0 in
        // typenameList, and stops at the first other name or at the end of the object.
        while (reader.selectName(typenameList) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding returns to the start of the object, so MoneyAdapter8 also sees the fields the
        // loop above stepped past.
        reader.rewind()
        val comparisonPrice = MoneyAdapter8.fromJson(reader,customScalarAdapters)
        // A null typename goes to missingField, which throws, so the object is never built without
        // one.
        return ComparisonPrice3(
            typename ?: missingField(reader, "__typename"),
            comparisonPrice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComparisonPrice3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}
