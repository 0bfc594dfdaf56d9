/*
 * Reads and writes an OnExploreDisclaimerShelf as one JSON object. __typename comes from its own
 * field, while DisclaimerResponseAdapter reads and writes the shelf attributes over the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter17 : Adapter<OnExploreDisclaimerShelf> {

    override fun fromJson(reader: JsonReader, customScalarAdapters2: CustomScalarAdapters): OnExploreDisclaimerShelf {
        var typename: String? = null

        // Reads __typename for as long as it is the next name; any other name ends the loop.
        while (reader.selectName(typenameFields) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters2)
        }

        // Rewinding lets DisclaimerResponseAdapter read the object from its first field, so it
        // sees every field whatever the loop consumed.
        reader.rewind()
        val shelfAttributes = DisclaimerResponseAdapter.fromJson(reader, customScalarAdapters2)
        // missingField throws when __typename never appeared.
        return OnExploreDisclaimerShelf(typename ?: missingField(reader, "__typename"), shelfAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters2: CustomScalarAdapters, value: OnExploreDisclaimerShelf) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters2, value.__typename)
        with(DisclaimerResponseAdapter) {
            toJson(writer, customScalarAdapters2, value.exploreDisclaimerShelfAttributes)
        }
    }
    val typenameFields = listOf("__typename")
}
