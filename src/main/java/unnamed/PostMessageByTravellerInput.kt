package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The postMessageByTraveller mutation's input: the conversation (by its reference, or by the
 * booking for a conversation not started yet) and the message's text, the fields of the
 * traveller's post-message request.
 */
typealias PostMessageByTravellerInput = PostMessageByTravellerRequest

/** Writes [PostMessageByTravellerInput] as the mutation's `input` object; absent references are left out. */
object PostMessageByTravellerInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMessageByTravellerInput) {
        writer.beginObject()
        value.conversationReference?.let { writer.name("conversationReference").value(it) }
        value.bookingReference?.let { writer.name("bookingReference").value(it) }
        writer.name("message").value(value.message)
        writer.endObject()
    }
}

/** The mutation's selections: `postMessageByTraveller(input: $input) { messageReference }`. */
object PostMessageByTravellerMutationSelections {
    val root: List<CompiledField> = listOf(
        CompiledField.Builder("postMessageByTraveller", ObjectType.Builder("PostMessageResult").build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
            .selections(listOf(CompiledField.Builder("messageReference", GraphQLString.type).build()))
            .build()
    )
}
