/*
 * Converts Credits objects, typed as Any, to and from JSON. It handles __typename itself and
 * passes the user credits summary fragment to other adapters, so both end up as fields of one JSON
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SummaryAdapter2 : Adapter<Any> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as Credits
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters, value.__typename
        )
        val userCreditsSummary: UserCreditsSummaryAttributes = value.userCreditsSummaryAttributes
        // Writes the summary field, as nullable, straight from the fragment's summary value, next
        // to __typename in the same object.
        writer.name("summary")
        UserCreditsSummaryAdapter.obj(false).nullable()
            .toJson(
                writer,
                customScalarAdapters,
                userCreditsSummary.summary
            )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader,
                    customScalarAdapters
                ) as String?
        }
        // The typename loop has moved past the object's fields, so rewind returns to the start of
        // the object for readSummary to read the fragment fields from it.
        reader.rewind()
        val userCreditsSummary: UserCreditsSummaryAttributes = SummaryAdapter4.readSummary(reader, customScalarAdapters)
        // The fragment is read before this check, so a missing __typename is reported only after
        // readSummary has run.
        if (typename != null) {
            return Credits(typename, userCreditsSummary)
        }
        missingField(reader, "__typename")
        throw NullPointerException()
    }
}
