package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes a NewTravellerInput (GraphQlAdapter kind 2's new travellers): names and age band always,
 * answers only when present, each through GraphqlTypeAdapter's traveller answer writer. The field
 * names follow the schema's BookingTraveller (ageBand firstName lastName); chosen: not shown in the
 * code for this input.
 */
object NewTravellerInputAdapter : Adapter<NewTravellerInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewTravellerInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewTravellerInput) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("ageBand")
        writer.value(value.ageBand.rawValue)
        val answers = value.answers
        if (answers is Optional.Present) {
            writer.name("answers")
            @Suppress("UNCHECKED_CAST")
            (GraphqlTypeAdapter.questionAdapter as Adapter<TravellerAnswerInput>).obj(false).list().nullable().present()
                .toJson(writer, customScalarAdapters, answers)
        }
    }
}
