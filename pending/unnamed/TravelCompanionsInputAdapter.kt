package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter

/**
 * Adapter for [CompanionSharingInfo]
 */
object TravelCompanionsInputAdapter : Adapter<CompanionSharingInfo> {

    val FIELD_NAMES = listOf("maxTravelCompanions", "travelCompanions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanionSharingInfo {
        var maxTravelCompanions: Int? = null
        var travelCompanions: List<TravelCompanion3>? = null

        // Fields may come in any order; any index other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> maxTravelCompanions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> travelCompanions = TravelCompanionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // travelCompanions is required and goes through missingField when absent;
        // maxTravelCompanions may stay null.
        return CompanionSharingInfo(maxTravelCompanions, ArrayList<Any>(travelCompanions ?: missingField(reader, "travelCompanions")))
    }

    /**
     * Writes both fields in FIELD_NAMES order, including a null maxTravelCompanions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanionSharingInfo) {
        writer.name("maxTravelCompanions")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxTravelCompanions)

        writer.name("travelCompanions")
        TravelCompanionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.travelCompanions as List<TravelCompanion3>)
    }

}
