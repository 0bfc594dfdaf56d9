/*
 * Converts PointsOfInterest3 to and from Apollo JSON, where __typename is handled here and the
 * other fields of the same object are handled by PointsOfInterestAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as StringAdapter2

public object TypenameValueAdapter2 : Adapter<PointsOfInterest3> {
    val typenameFieldNames = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointsOfInterest3) {
        // No object is opened here, so the typename and the attributes are written as names of the
        // object the caller writes.
        writer.name("__typename")
        StringAdapter2.toJson(writer, customScalarAdapters, value.__typename)
        PointsOfInterestAdapter.toJson(writer, customScalarAdapters, value.productPointsOfInterestAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsOfInterest3 {
        var typename: String? = null
        // The loop reads values only while selectName reports the __typename position, and it
        // stops at any other result.
        while (reader.selectName(typenameFieldNames) == 0) {
            typename = StringAdapter2.fromJson(reader, customScalarAdapters) as String?
        }
        // The attributes are read from the same object again.
        reader.rewind()
        val attributes = PointsOfInterestAdapter.fromJson(reader, customScalarAdapters)
        return PointsOfInterest3(
            typename ?: missingField(reader, "__typename"),
            attributes,
        )
    }
}
