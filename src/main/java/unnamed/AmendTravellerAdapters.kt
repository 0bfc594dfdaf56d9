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
 * Input adapters of the travellers to amend. GraphqlAdapters kind 2 writes
 * AmendBookingTravellersInput.amendExistingTravellers through AMEND_TRAVELLER: each
 * TravellerUpdateInput as its id, then the fields NewTravellerInputAdapter writes for a new
 * traveller (names and age band always, answers only when present).
 * chosen: not shown in the code (the id's field name; "id", as the traveller holds it).
 */
object AmendTravellerAdapters {
    @JvmField
    val AMEND_TRAVELLER: Adapter<TravellerUpdateInput> = object : Adapter<TravellerUpdateInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerUpdateInput {
            throw IllegalStateException("Input type used in output position")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravellerUpdateInput) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
}
