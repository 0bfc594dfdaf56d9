/*
 * Describes the myCredits GraphQL query for Apollo: the query text with its two fragments, the
 * adapter that parses the response into MyCreditsEnvelope, and the compiled field tree used to
 * read it. The query declares no variables, so serializeVariables writes nothing, and every
 * instance is equal to every other.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class MyCreditsQuery : Query<MyCreditsEnvelope> {
    override fun adapter(): Adapter<MyCreditsEnvelope> {
        return MyCreditsAdapter.obj(false)
    }

    /**
     * The document defines fragments CreditMoneyAttributes and CreditAwardAttributes, used for
     * every money amount and for each award entry.
     */
    override fun document(): String {
        return "query myCredits { myCredits { summary { availableBalance { __typename ...CreditMoneyAttributes } totalCreditRedeemed { __typename ...CreditMoneyAttributes } pendingBalance { __typename ...CreditMoneyAttributes } nextSoonToExpireCredit { __typename ...CreditAwardAttributes } } creditsLedgerEntries { __typename ...CreditAwardAttributes ... on UserCreditExpiry { expiredAmount { __typename ...CreditMoneyAttributes } } ... on UserCreditRedemption { redemptionAmount { __typename ...CreditMoneyAttributes } } } } }  fragment CreditMoneyAttributes on CreditMoney { amount currency }  fragment CreditAwardAttributes on UserCreditAward { awardAmount { __typename ...CreditMoneyAttributes } status reissued activeFrom expiresAt source { __typename ... on BookingItemResult { id } ... on EmployeeCreditProgramme { id } } }"
    }

    override fun rootField(): CompiledField {
        val responseFieldType = CustomQuery
        val rootType = CustomQuery
        val responseFields = emptyList<CompiledCondition>()
        val availableBalanceSelections = CreditsQuery.creditMoneySelections
        // The root is a field named "data" on CustomQuery with no alias, condition or arguments;
        // its children come from CreditsQuery.myCreditsSelections.
        return CompiledField.Builder(
            "data",
            rootType,
        ).alias(
            null,
        ).condition(
            responseFields,
        ).arguments(
            emptyList(),
        ).selections(
            CreditsQuery.myCreditsSelections
        ).build(
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun equals(other: Any?): Boolean {
        // Equality is by exact runtime class, which agrees with hashCode, since that uses only the
        // class.
        return other != null && other.javaClass == MyCreditsQuery::class.java
    }

    override fun hashCode(): Int {
        val hashCode = MyCreditsQuery::class.hashCode()
        return hashCode
    }

    override fun id(): String {
        return "9f8f62b165f2e7f73317edfbcc68710b776098fc4d4f547dc05ed2a09bc52192"
    }

    /**
     * Must match the operation name given in document.
     */
    override fun name(): String {
        return "myCredits"
    }
}
