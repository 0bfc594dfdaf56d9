/*
 * Converts meeting-point info to and from JSON. fromJson reads fields by name into locals in any
 * order, then builds MeetingPointInfo2. toJson writes the same five names in a fixed order using
 * the matching scalar, nullable or list adapters. Both rely on the order of FIELD_NAMES matching
 * the branch indices.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LogisticsPointsAdapter2 : Adapter<MeetingPointInfo2> {

    /**
     * The index in this list is the branch number in fromJson, so reordering or inserting a name
     * without changing the branches maps values to the wrong fields.
     */
    @JvmField
    val FIELD_NAMES = listOf(
        "logisticsPoints",
        "pickupAvailable",
        "pickupPointCount",
        "startPointCount",
        "endPointCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingPointInfo2 {
        var logisticsPoints: List<LogisticsPoint>? = null
        var pickupAvailable: Boolean? = null
        var pickupPointCount: Int? = null
        var startPointCount: Int? = null
        var endPointCount: Int? = null

        while (true) {
            // The loop stops as soon as selectName yields no index in 0..4.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> logisticsPoints = TypenameObjectAdapter11.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pickupAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> pickupPointCount = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startPointCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> endPointCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // pickupAvailable and pickupPointCount are required: if either was absent from the JSON,
        // the !! throws NullPointerException; the three other fields stay null when absent.
        return MeetingPointInfo2(
            logisticsPoints = logisticsPoints,
            pickupAvailable = pickupAvailable!!,
            pickupPointCount = pickupPointCount!!,
            startPointCount = startPointCount,
            endPointCount = endPointCount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingPointInfo2) {
        writer.name("logisticsPoints")
        (TypenameObjectAdapter11.obj(true).list().nullable()).toJson(writer, customScalarAdapters, value.logisticsPoints)

        writer.name("pickupAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pickupAvailable)

        writer.name("pickupPointCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.pickupPointCount)

        writer.name("startPointCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.startPointCount)

        writer.name("endPointCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.endPointCount)
    }
}
