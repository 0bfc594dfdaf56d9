package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.RedemptionLocation as RedemptionLocation2

public object TypenameAdapter32 : Adapter<RedemptionLocation2> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RedemptionLocation2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The attribute fields follow __typename in the same JSON object.
        LocationAdapter5.toJson(writer, customScalarAdapters, value.productLocationAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedemptionLocation2 {
        var __typename: String? = null
        // Reading stops at the first name other than __typename. The rest is read by
        // LocationAdapter5.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val attributes = LocationAdapter5.fromJson(reader, customScalarAdapters)

        // A missing __typename fails through FieldAssertions instead of falling back to a default.
        return RedemptionLocation2(
            __typename = __typename ?: missingField(reader, "__typename"),
            productLocationAttributes = attributes
        )
    }
}
