package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads and writes a companion booking's traveller summary (`travellerSummary { ageBandCounts { __typename ...BookingAgeBandCountAttributes } }`). */
object AgeBandCountsAdapter : Adapter<TravellerSummary> {
    val RESPONSE_NAMES = listOf("ageBandCounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerSummary {
        var ageBandCounts: List<AgeBandCount3>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ageBandCounts = TypenameAdapter36.obj(true).list().fromJson(reader, customScalarAdapters)
        }
        if (ageBandCounts == null) {
            missingField(reader, "ageBandCounts")
        }
        return TravellerSummary(ArrayList(ageBandCounts))
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravellerSummary) {
        writer.name("ageBandCounts")
        TypenameAdapter36.obj(true).list()
            .toJson(writer, customScalarAdapters, value.ageBandCounts as List<AgeBandCount3>)
    }
}
