/*
 * Converts PointsOfInterest5 to and from JSON for Apollo. fromJson scans the object for
 * __typename, rewinds, and hands the same object to ToeAdapter9 for the attributes. toJson writes
 * __typename and then lets ToeAdapter9 write its fields into that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TypenameAdapter47 : Adapter<PointsOfInterest5> {

    private val typenameList = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsOfInterest5 {
        var typename: String? = null

        // Keeps reading while the next name is __typename and stops at the first other field.
        while (reader.selectName(typenameList) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }

        // Returns the reader to the object's start so that ToeAdapter9 reads every field,
        // including the ones skipped above.
        reader.rewind()
        val pointsOfInterestAttributes = ToeAdapter9.fromJson(reader, customScalarAdapters)
        return PointsOfInterest5(
            `typename` = typename ?: reader.reportMissingField("__typename"),
            pointsOfInterestAttributes = pointsOfInterestAttributes
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointsOfInterest5
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val pointsOfInterestAttributes = value.pointsOfInterestAttributes
        ToeAdapter9.toJson(writer, customScalarAdapters, pointsOfInterestAttributes)
    }
}
