/*
 * Defines the productAvailability GraphQL query, which asks for a product's traveler rules on an
 * optional date and for its price calendar. The query text, name and id are fixed.
 * serializeVariables always writes productCode but writes date only when it is present, and
 * adapter parses the reply into ProductAvailabilityData. Equality, hashing and toString use only
 * productCode and date, so two queries with the same variables compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

class ProductAvailabilityQuery(
    @JvmField val productCode: String,
    @JvmField val date: Optional<Any?>
) : Query<ProductAvailabilityData> {

    override fun id(): String = "1a9694e0952224917b05c208009b109d5ce9d3c15e14f8a0e7ba7f0a7c8e3d1c"

    override fun name(): String = "productAvailability"

    /**
     * productCode is a required ID shared by product and priceCalendar, while date is a nullable
     * Date passed only to paxRules.
     */
    override fun document(): String = "query productAvailability(\$productCode: ID!, \$date: Date) { product(productCode: \$productCode) { paxRules(date: \$date) { displayTravelers minTravelers maxTravelers requiresAdult date ageBands { ageBand minAge maxAge minPerBooking maxPerBooking countableAsAdult } } } priceCalendar(productCode: \$productCode) { date price { __typename ...PriceAttributes } } }  fragment PriceAttributes on Money { amount currency }"

    override fun adapter(): Adapter<ProductAvailabilityData> = ProductAvailabilityDataAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withIntrospection: Boolean) {
        writer.name("productCode")
        writer.value(productCode)
        // The date variable is only written when it was given.
        if (date is Optional.Present) {
            writer.name("date")
            // date goes through nullable and present adapters, so a present null is sent as a JSON
            // null.
            MultiRoleHandler2(4, 0.toByte()).nullable().present().toJson(writer, customScalarAdapters, date)
        }
    }

    override fun rootField(): CompiledField {
        val type = CustomQuery
        val conditions = emptyList<CompiledCondition>()
        val arguments = emptyList<Any>()
        // The root field is named data, has type CustomQuery, and takes its selections from
        // ProductSelections.productFields.
        return CompiledField.Builder("data", type).selections(ProductSelections.productFields).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAvailabilityQuery) return false
        if (productCode != other.productCode) return false
        if (date != other.date) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = result * 31 + date.hashCode()
        return result
    }

    override fun toString(): String = "ProductAvailabilityQuery(productCode=$productCode, date=$date)"
}
