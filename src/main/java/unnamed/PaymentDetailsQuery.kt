/*
 * Defines an Apollo GraphQL query for an itinerary's payment details. It supplies the query text,
 * operation name and id, and writes the single itineraryId variable. Parsing of the response is
 * handed to PaymentDetailsAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class PaymentDetailsQuery(val itineraryId: String) : Query<PaymentDetailsQuery.Data> {
    /** The query's data: paymentDetails, null when the itinerary has none (PaymentDetailsAdapter2 reads it). */
    data class Data(val paymentDetails: PaymentDetails?) : Query.Data

    companion object {
        /**
         * The PriceAttributes fragment requests totalAmountDue's amount and currency along with
         * its __typename.
         */
        const val QUERY_DOCUMENT: String = """query paymentDetails(${'$'}itineraryId: ID!) { paymentDetails(itineraryId: ${'$'}itineraryId) { creditCardLastFourDigits paymentDueDate paymentMethod rnplStatus totalAmountDue { __typename ...PriceAttributes } } }  fragment PriceAttributes on Money { amount currency }"""

        const val OPERATION_NAME: String = "paymentDetails"
    }

    override fun adapter(): Adapter<Data> = PaymentDetailsAdapter2.obj(false)

    override fun document(): String = QUERY_DOCUMENT

    /**
     * The root field is named data and has no alias, conditions or arguments; its selections come
     * from PaymentDetailsSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        CustomQuery,
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        PaymentDetailsSelections.__root
    ).build(
    )

    /**
     * Only itineraryId is written; withDefaults has no effect because the query declares no
     * variables with defaults.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("itineraryId")
        writer.value(this.itineraryId)
    }

    override fun id(): String = "be1e424a5403c50cb2813c6140abe9b7d5470972b000133bc0fc9e60a72ae3a2"

    override fun name(): String = OPERATION_NAME
}
