/*
 * Reads and writes the query's Data, which holds one field,
 * visitorTravellerPreferencesQuestionnaire. Decoding loops over selectName: index 0 decodes a
 * nullable object through QuestionnaireQuestionAdapter, and any other result ends the loop and
 * builds Data. If the field never appears, it stays null. Encoding writes the name and then the
 * value, which may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object VisitorTravellerPreferencesQuestionnaireAdapter: Adapter<VisitorTravellerPreferencesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("visitorTravellerPreferencesQuestionnaire")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VisitorTravellerPreferencesQuery.Data {
        var visitorTravellerPreferencesQuestionnaire: VisitorTravellerPreferencesQuestionnaire? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> visitorTravellerPreferencesQuestionnaire =
                    QuestionnaireQuestionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> return VisitorTravellerPreferencesQuery.Data(visitorTravellerPreferencesQuestionnaire)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VisitorTravellerPreferencesQuery.Data
    ) {
        writer.name("visitorTravellerPreferencesQuestionnaire")
        QuestionnaireQuestionAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.visitorTravellerPreferencesQuestionnaire)
    }
}
