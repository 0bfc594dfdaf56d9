/*
 * Reads a required __typename plus the place fields of the same JSON object into
 * PrimaryDestination7, and writes both back flat into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameWithFieldsAdapter : Adapter<PrimaryDestination7> {
    public val TYPENAME_PATH: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryDestination7 {
        var typename: String? = null
        while (reader.selectName(TYPENAME_PATH) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Returns to the start of the current object so PlaceAdapter sees every field, including
        // those the loop above passed over.
        reader.rewind()
        val placeModel = PlaceAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after the place fields are parsed; an absent __typename fails through
        // missingField.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return PrimaryDestination7(typename, placeModel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryDestination7) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The place fields follow __typename in the same object the caller opened, with no nested
        // name.
        PlaceAdapter.toJson(writer, customScalarAdapters, value.destinationAttributes)
    }
}
