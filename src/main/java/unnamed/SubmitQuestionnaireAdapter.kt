/*
 * Converts SubmitVisitorTravellerPreferencesData to and from JSON. The data has one required
 * field, "submitVisitorTravellerPreferencesQuestionnaire", whose nested object is handled by
 * UpdatedSuccessfullyAdapter wrapped with obj(false). Writing emits the field name and delegates
 * the value. Reading loops over names, keeps the nested result when the field matches, and stops
 * at the first other name. If the field was never read, the reader reports it as missing. The
 * write and read paths use the same wrapped adapter, so one JSON shape goes both ways.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SubmitQuestionnaireAdapter : Adapter<SubmitVisitorTravellerPreferencesData> {
    val FIELD_NAMES = listOf("submitVisitorTravellerPreferencesQuestionnaire")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitVisitorTravellerPreferencesData,
    ) {
        writer.name("submitVisitorTravellerPreferencesQuestionnaire")
        // obj(false) wraps the adapter so it handles its own begin and end of the nested object,
        // without buffering.
        UpdatedSuccessfullyAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.submitVisitorTravellerPreferencesQuestionnaire)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubmitVisitorTravellerPreferencesData {
        // Initialise default values
        var `t__submitVisitorTravellerPreferencesQuestionnaire`: TravellerPreferencesSubmitResult? = null

        // selectName returns 0 only for the one known name; anything else leaves the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    `t__submitVisitorTravellerPreferencesQuestionnaire` =
                        UpdatedSuccessfullyAdapter.obj(false)
                            .fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }
        // missingField throws when the field never appeared, so the constructor never gets null.
        return SubmitVisitorTravellerPreferencesData(
            submitVisitorTravellerPreferencesQuestionnaire = `t__submitVisitorTravellerPreferencesQuestionnaire`
                ?: missingField(reader, "submitVisitorTravellerPreferencesQuestionnaire"),
        )
    }
}
