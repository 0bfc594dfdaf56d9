/*
 * Converts NextSoonToExpireCredit to and from Apollo JSON. This adapter handles __typename and
 * AwardAdapter handles creditAwardAttributes, both on the same JSON object. toJson writes
 * __typename and then lets AwardAdapter add its fields. fromJson reads __typename, rewinds the
 * reader, and then has AwardAdapter read the whole object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TimedProductOptionDataAdapter : Adapter<NextSoonToExpireCredit> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextSoonToExpireCredit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AwardAdapter.toJson(writer, customScalarAdapters, value.creditAwardAttributes)
    }
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextSoonToExpireCredit {
        var __typename: String? = null
        while (true) {
            // selectName gives the name's index in RESPONSE_NAMES, and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val creditAwardAttributes = AwardAdapter.fromJson(reader, customScalarAdapters)
        return NextSoonToExpireCredit(
            __typename = __typename ?: missingField(reader, "__typename"),
            creditAwardAttributes = creditAwardAttributes
        )
    }
}
