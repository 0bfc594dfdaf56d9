/*
 * Describes, as Apollo compiled selections, the fields requested for a user credit award. The
 * lists build on one another: creditProgrammeFields is the top level, and its awardAmount and
 * source fields take their sub-selections from creditMoneyFields and creditItemFields, which in
 * turn use MoneySelections or the id lists. Each val is read while the object initialises, so a
 * list must be declared after every list it references.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import unnamed.DateTimeScalar as TimestampTypes

object UserCreditAwardSelections {
   val creditMoneyFields: List<CompiledSelection> = listOf(
         CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
         CompiledFragment.Builder("CreditMoney", listOf("CreditMoney")).selections(MoneySelections.fieldDefinitions).build()   )

   val bookingItemIdFields: List<CompiledSelection> = listOf(
         CompiledField.Builder("id", GraphQLID.type.notNull()).build()   )

   val employeeCreditIdFields: List<CompiledSelection> = listOf(
         CompiledField.Builder("id", GraphQLID.type.notNull()).build()   )

   /**
    * source is polymorphic: __typename is always selected, and each type-conditioned fragment asks
    * only for id.
    */
   val creditItemFields: List<CompiledSelection> = listOf(
         CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
         CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult")).selections(bookingItemIdFields).build(),
         CompiledFragment.Builder("EmployeeCreditProgramme", listOf("EmployeeCreditProgramme")).selections(employeeCreditIdFields).build()   )

   val creditProgrammeFields: List<CompiledSelection> = listOf(
         CompiledField.Builder("awardAmount", CreditMoneyDefinitions.creditMoney.notNull()).selections(creditMoneyFields).build(),
         CompiledField.Builder("status", AwardStatus.type.notNull()).build(),
         CompiledField.Builder("reissued", GraphQLBoolean.type.notNull()).build(),
         CompiledField.Builder("activeFrom", TimestampTypes.type).build(),
         CompiledField.Builder("expiresAt", TimestampTypes.type).build(),
         CompiledField.Builder("source", UserCreditSources.userCreditSource).selections(creditItemFields).build()   )
}
