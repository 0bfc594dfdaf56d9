package unnamed

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for a credit award; each object that can take several concrete types asks for
 * __typename first so the matching inline fragment can be chosen.
 */
object UserCreditAwardSelections {
   val creditMoneyFields: List<CompiledSelection> = listOf(
         FieldSelection("__typename", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
         CompiledFragment.Builder("CreditMoney", listOf("CreditMoney")).selections(SelectionsHolder.creditMoneySelections).build()   )

   val bookingItemIdFields: List<CompiledSelection> = listOf(
         FieldSelection("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())   )

   val employeeCreditIdFields: List<CompiledSelection> = listOf(
         FieldSelection("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())   )

   /**
    * A credit item selects only id, from whichever of BookingItemResult or EmployeeCreditProgramme
    * it turns out to be, told apart by __typename.
    */
   val creditItemFields: List<CompiledSelection> = listOf(
         FieldSelection("__typename", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
         CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult")).selections(bookingItemIdFields).build(),
         CompiledFragment.Builder("EmployeeCreditProgramme", listOf("EmployeeCreditProgramme")).selections(employeeCreditIdFields).build()   )

   /**
    * awardAmount nests the CreditMoney selection, and source nests creditItemFields; both lists
    * must be defined above this one, because object properties initialise in order.
    */
   val creditProgrammeFields: List<CompiledSelection> = listOf(
         FieldSelection("awardAmount", CreditMoneyType.type.notNull(), null, emptyList(), emptyList(), creditMoneyFields),
         FieldSelection("status", AwardStatus.type.notNull(), null, emptyList(), emptyList(), emptyList()),
         FieldSelection("reissued", GraphQLBoolean.type.notNull(), null, emptyList(), emptyList(), emptyList()),
         FieldSelection("activeFrom", TimestampTypes.type, null, emptyList(), emptyList(), emptyList()),
         FieldSelection("expiresAt", TimestampTypes.type, null, emptyList(), emptyList(), emptyList()),
         FieldSelection("source", UserCreditSources.type, null, emptyList(), emptyList(), creditItemFields)   )
}
