/*
 * Apollo adapter that maps a JSON object with usedSource, otherSources and rankerScore to
 * RankedSourceMetaData and back. fromJson loops on selectName over RESPONSE_NAMES. It delegates
 * the nested object to CandidateScoreAdapter and each list element to CandidateInfoAdapter, then
 * checks the required fields before building the result. toJson writes all three names in the same
 * fixed order, with otherSources written as JSON null when it is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RankedSourcesAdapter : Adapter<RankedSourceMetaData> {
    /**
     * selectName returns the position in this list, and fromJson matches positions 0 to 2.
     * Changing the order means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf<String>(
        "usedSource",
        "otherSources",
        "rankerScore",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankedSourceMetaData {
        var usedSource: UsedSource2? = null
        var otherSources: List<OtherSource>? = null
        var rankerScore: Double? = null

        do {
            when (reader.selectName(RESPONSE_NAMES)) {
                // usedSource is a single object; otherSources a list that may be null.
                0 -> usedSource = CandidateScoreAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> otherSources = CandidateInfoAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> rankerScore = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        // usedSource and rankerScore are required, and their absence is reported through
        // missingField. otherSources may stay null.
        if (usedSource == null) {
            // Apollo's missingField does not return, so past these two checks both usedSource and
            // rankerScore are known to be non-null.
            missingField(reader, "usedSource")
        }

        if (rankerScore == null) {
            missingField(reader, "rankerScore")
        }

        return RankedSourceMetaData(
            usedSource = usedSource,
            otherSources = otherSources,
            rankerScore = rankerScore,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RankedSourceMetaData) {
        writer.name("usedSource")
        CandidateScoreAdapter.obj(false).toJson(writer, customScalarAdapters, value.usedSource)
        writer.name("otherSources")
        // nullable() writes a null otherSources as JSON null instead of passing null to list().
        CandidateInfoAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.otherSources)
        writer.name("rankerScore")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.rankerScore)
    }
}
