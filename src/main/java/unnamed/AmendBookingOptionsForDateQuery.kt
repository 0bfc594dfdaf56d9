/*
 * Defines an Apollo GraphQL query that fetches amendment options for a booking on a date,
 * supplying the query text, the root field selections, the response adapter and the variable
 * serializer. The input and filter properties are its only state; they feed variable serialization
 * and also value equality, so two instances built from equal values compare and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

class AmendBookingOptionsForDateQuery(
    val input: AmendBookingOptionsInput,
    val filter: Optional<AmendBookingOptionFilter?>
): Query<AmendBookingOptionsData>{
    override fun adapter(): Adapter<AmendBookingOptionsData> {
        // obj(false) wraps the adapter as an object adapter without buffering the JSON.
        return AmendBookingOptionsAdapter.obj(false)
    }

    /**
     * GraphQL document of the query, including the fragments it uses
     */
    override fun document(): String {
        // ${'$'} yields a literal dollar sign, declaring the $input and $filter variables whose
        // names serializeVariables must write unchanged.
        return "query AmendBookingOptionsForDateQuery(${'$'}input: AmendBookingOptionsForDateInput!, ${'$'}filter: AmendBookingOptionFilter) { amendBookingOptionsForDate(input: ${'$'}input) { options(filter: ${'$'}filter) { __typename ...FixedAmendmentOptionAttributes ...TimedAmendmentOptionAttributes } } }  fragment BookingManagementMoneyAttributes on BookingManagementMoney { amount currency }  fragment TourOptionPriceDifferenceAttributes on TourOptionPriceDifference { price { __typename ...BookingManagementMoneyAttributes } transactionType }  fragment AmendBookingOptionQuotationAttributes on AmendmentQuotation { rnplAmendment { payNowRequired } currentPrice { __typename ...BookingManagementMoneyAttributes } priceDifference { __typename ...BookingManagementMoneyAttributes } transactionType }  fragment TourOptionAttributes on TourOption { productCode tourGradeCode title description }  fragment FixedAmendmentOptionAttributes on FixedAmendmentOption { priceDifference { __typename ...TourOptionPriceDifferenceAttributes } quotation { __typename ...AmendBookingOptionQuotationAttributes } tourOption { __typename ...TourOptionAttributes } available selected }  fragment StartTimeAmendmentAttributes on StartTimeAmendment { available selected startTime priceDifference { __typename ...TourOptionPriceDifferenceAttributes } quotation { __typename ...AmendBookingOptionQuotationAttributes } }  fragment TimedAmendmentOptionAttributes on TimedAmendmentOption { selected startTimes { __typename ...StartTimeAmendmentAttributes } tourOption { __typename ...TourOptionAttributes } }"
    }

    override fun rootField(): CompiledField {
        val queryType = CustomQuery
        val conditions = emptyList<CompiledCondition>()
        // The root is named data, typed CustomQuery, has no alias and no conditions, and takes its
        // children from AmendBookingOptionsSelections.field.
        return CompiledField.Builder(
            "data",
            queryType,
        ).alias(
            null,
        ).condition(
            conditions,
        ).selections( AmendBookingOptionsSelections.field
        ).build(
        )
    }
    /**
     * Serialize the variables to the writer
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanVariables: Boolean
    ) {
        // The input is written first and the filter second, each name followed directly by its
        // value, as JsonWriter expects.
        writer.name("input")
        GraphqlTypeAdapter.itineraryItemIdAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("filter")
        // $filter is optional in the schema, so its value passes through a nullable adapter and
        // may be written as null.
        // ServiceAdapter, its only creator, always passes Optional.Present; the present adapter needs that type.
        ScalarAdapter(1).obj(false).nullable().present()
            .toJson(writer, customScalarAdapters, filter as Optional.Present<Any?>)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type is unequal, so only same-class queries reach the field comparison.
        if (other !is AmendBookingOptionsForDateQuery) return false
        return input == other.input && filter == other.filter
    }

    override fun hashCode(): Int {
        // Combines both fields with factor 31 in Int arithmetic that wraps on overflow; for an
        // input hash of 2 and a filter hash of 5 the result is 67.
        return input.hashCode() * 31 + filter.hashCode()
    }

    override fun id(): String {
        // Fixed operation id reported to Apollo for this query.
        return "e8c5830b993b67b13a01311feb2c84ca101a1aadb21bc27a94a88bc092e7de46"
    }

    override fun name(): String {
        // Operation name; it matches the name declared in document().
        return "AmendBookingOptionsForDateQuery"
    }

    override fun toString(): String {
        return "AmendBookingOptionsForDateQuery(input=$input, filter=$filter)"
    }

}
