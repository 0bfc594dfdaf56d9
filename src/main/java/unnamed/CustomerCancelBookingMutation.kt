/*
 * Apollo mutation that cancels a customer booking. It supplies the GraphQL text, a fixed operation
 * id and the name customerCancelBooking, and it writes its single required input variable through
 * the input adapter. Responses are parsed with CustomerCancelBookingAdapter, which reads only the
 * success field selected in the document.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CustomerCancelBookingMutation(
    val input: CustomerCancelBookingInput,
) : Mutation<CustomerCancelBookingData> {

    override fun adapter(): Adapter<CustomerCancelBookingData> = CustomerCancelBookingAdapter.obj(false)

    override fun document(): String =
        "mutation customerCancelBooking(\$input: CustomerCancelBookingInput!) { customerCancelBooking(input: \$input) { success } }"

    /**
     * The root field is named "data", is typed with AddWishlistItemsFields.mutationType, and uses
     * SelectionSets3.cancelBookingSelection as its selections.
     */
    override fun rootField(): CompiledField {
        val type = AddWishlistItemsFields.mutationType
        val arguments = emptyList<CompiledCondition>()
        val selections = SelectionSets3.cancelBookingSelection
        return CompiledField.Builder("data", type).selections(selections).build()
    }

    /**
     * withDefaultValues is not read. The input is always written under "input", which the document
     * declares as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        InputTypeAdapters.customerCancelBookingInput.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Fixed operation identifier returned alongside document() and name().
     */
    override fun id(): String =
        "6644c158112f3322498e548f36552badabb01ce05128def4707dd1a9e7831f5f"

    override fun name(): String = "customerCancelBooking"
}
