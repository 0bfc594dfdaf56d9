/*
 * Describes the bookedItemCredit GraphQL query for Apollo. It sends one bookedItemId variable and
 * reads the response through BookedItemCreditAdapter. Equality and hashing use that id alone.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class BookedItemCreditQuery(val bookedItemId: String) : Query<BookedItemCreditData> {

    override fun adapter(): Adapter<BookedItemCreditData> {
        return BookedItemCreditAdapter.obj(false)
    }

    override fun document(): String {
        // The text also carries the CreditMoneyAttributes fragment definition, because awardAmount
        // spreads it. The dollar signs are escaped so Kotlin does not read them as string
        // templates.
        return "query bookedItemCredit(\$bookedItemId: ID!) { bookedItemCredit(bookedItemId: \$bookedItemId) { eligibleForIssuance issuedCredit { activeFrom expiresAt awardAmount { __typename ...CreditMoneyAttributes } immediatelyAvailable } } }  fragment CreditMoneyAttributes on CreditMoney { amount currency }"
    }

    override fun rootField(): CompiledField {
        // The root field "data" has no alias, conditions or arguments. Its sub-selections come
        // from CreditFragments.bookedItemCreditSelections, not from the query text above.
        return CompiledField.Builder(
            "data",
            CustomQuery,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            CreditFragments.bookedItemCreditSelections
        ).build(
        )
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only bookedItemId is written, whatever withDefaultValues is, so a query always sends
        // exactly one variable.
        writer.name("bookedItemId")
        writer.value(bookedItemId)
    }

    override fun id(): String {
        // A fixed operation identifier that stays the same whatever bookedItemId holds.
        return "de8b1c1057f8a6b15984b9d410cbd7724f6e2fcab6c55edda0efb94b19c83f07"
    }

    override fun name(): String {
        return "bookedItemCredit"
    }

    /**
     * Only bookedItemId is compared, which matches hashCode below. Two queries for the same item
     * are equal even when they are separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BookedItemCreditQuery) return false

        if (bookedItemId != other.bookedItemId) return false

        return true
    }

    override fun hashCode(): Int {
        return bookedItemId.hashCode()
    }

    override fun toString(): String {
        return "BookedItemCreditQuery(bookedItemId=$bookedItemId)"
    }
}
