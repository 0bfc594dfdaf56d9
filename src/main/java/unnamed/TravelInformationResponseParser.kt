/*
 * Reads a required travelInformation field into TravelInformationData. The parsing lives in the
 * companion's fromJson, so it is called on the class itself; the abstract class adds no Adapter
 * methods of its own. The nested value is read as a JSON object by SearchParamsAdapter and then
 * cast to TravelInformation3.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.TravelInformation3 as TravelInformation

/**
 * Reads the "travelInformation" field into a [TravelInformationData].
 */
abstract class TravelInformationResponseParser : Adapter<TravelInformationData> {
    companion object {
        val TRAVEL_INFORMATION_NAMES = listOf("travelInformation")

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): TravelInformationData {
            var travelInformation: TravelInformation? = null
            while (true) {
                when (reader.selectName(TRAVEL_INFORMATION_NAMES)) {
                    // The as cast throws ClassCastException if SearchParamsAdapter returns
                    // anything other than a TravelInformation3.
                    0 -> travelInformation = SearchParamsAdapter.obj(false).fromJson(reader, customScalarAdapters) as TravelInformation
                    else -> break
                }
            }
            val travelInfo = travelInformation
            if (travelInfo == null) {
                missingField(reader, "travelInformation")
                throw NullPointerException()
            }
            return TravelInformationData(travelInfo)
        }
    }
}
