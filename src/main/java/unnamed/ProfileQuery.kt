/*
 * Apollo query for the signed-in user's profile. Three booleans drive @include directives on the
 * hometown, credits and subscribeToCrmEmails fields. serializeVariables writes those flags,
 * MeFieldAdapter3 parses the response, and rootField describes the selection set. Equality and
 * hashing depend only on the three flags.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public class ProfileQuery(val includeHometown : Boolean, val includeCredits : Boolean, val includeSubscribeTo : Boolean) : Query<ProfileData>
{
    override fun id() : String
    {
        // A fixed operation id returned alongside document(), so it must change whenever the query
        // text changes.
        return "2f987fcb15caaea37142f1ab2b5d87e3c7e5c2ec06beaabbb4f920147ca45e2b"
    }
    /**
     * ${'$'} produces a literal dollar sign inside the Kotlin string template, so the GraphQL
     * variable references stay intact.
     */
    override fun document() : String = "query profile(\$includeHometown: Boolean!, \$includeCredits: Boolean!, \$includeSubscribeTo: Boolean!) { me { __typename ...UserAttributes } }  fragment PhoneNumberAttributes on PhoneNumber { diallingCode phoneNumber isoCountryCode countryCode }  fragment GeoLocationAttributes on GeoLocation { geoId displayName city region country latitude longitude }  fragment CreditMoneyAttributes on CreditMoney { amount currency }  fragment UserCreditsSummaryAttributes on UserCredits { summary { availableBalance { __typename ...CreditMoneyAttributes } } }  fragment UserAttributes on User { id nickname firstName lastName email dateOfBirth tourGuideLanguage specialRequirements phoneNumber { __typename ...PhoneNumberAttributes } hometown @include(if: ${'$'}includeHometown) { __typename ...GeoLocationAttributes } credits @include(if: ${'$'}includeCredits) { __typename ...UserCreditsSummaryAttributes } subscribeToCrmEmails @include(if: ${'$'}includeSubscribeTo) }"
    override fun name() : String = "profile"
    override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, withKeys : Boolean)
    {
        // Each flag is written as a name followed by a boolean value, in the same order as the
        // variables are declared in document().
        writer.name("includeHometown")
        CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, includeHometown)
        writer.name("includeCredits")
        CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, includeCredits)
        writer.name("includeSubscribeTo")
        CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, includeSubscribeTo)
    }
    override fun adapter() : Adapter<ProfileData> = MeFieldAdapter3.obj(false)
    override fun rootField() : CompiledField = CompiledField.Builder("data", CustomQuery).selections(MeSelections.meSelections).build()
    override fun equals(other : Any?) : Boolean
    {
        if (this === other)
            return true
        if (other is ProfileQuery)
            // Two queries with equal flags are equal whatever their identity, which matches
            // hashCode below.
            if (this.includeHometown == other.includeHometown && this.includeCredits == other.includeCredits && this.includeSubscribeTo == other.includeSubscribeTo)
                return true
        return false
    }
    override fun hashCode() : Int
    {
        var result : Int = 0
        // With all three flags true, Boolean hash 1231 gives ((1231 × 31) + 1231) × 31 + 1231 =
        // 1,222,383.
        result = 31 * result + this.includeHometown.hashCode()
        result = 31 * result + this.includeCredits.hashCode()
        result = 31 * result + this.includeSubscribeTo.hashCode()
        return result
    }
    override fun toString() : String
    {
        val text = "ProfileQuery(includeHometown=${this.includeHometown}, includeCredits=${this.includeCredits}, includeSubscribeTo=${this.includeSubscribeTo})"
        return text
    }
}
