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
         FieldSelection("__typename", FieldTypeHelpers.nonNullScalar(StringScalarType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
         CompiledFragment("CreditMoney", SelectionListHelpers.possibleTypes("CreditMoney", "CreditMoney", "typeCondition", "possibleTypes"), emptyList(), SelectionsHolder.creditMoneySelections)   )

   val bookingItemIdFields: List<CompiledSelection> = listOf(
         FieldSelection("id", FieldTypeHelpers.nonNullScalar(IdScalarType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())   )

   val employeeCreditIdFields: List<CompiledSelection> = listOf(
         FieldSelection("id", FieldTypeHelpers.nonNullScalar(IdScalarType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())   )

   /**
    * A credit item selects only id, from whichever of BookingItemResult or EmployeeCreditProgramme
    * it turns out to be, told apart by __typename.
    */
   val creditItemFields: List<CompiledSelection> = listOf(
         FieldSelection("__typename", FieldTypeHelpers.nonNullScalar(StringScalarType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
         CompiledFragment("BookingItemResult", SelectionListHelpers.possibleTypes("BookingItemResult", "BookingItemResult", "typeCondition", "possibleTypes"), SelectionListHelpers.checkedEmptyList("selections", bookingItemIdFields), bookingItemIdFields),
         CompiledFragment("EmployeeCreditProgramme", SelectionListHelpers.possibleTypes("EmployeeCreditProgramme", "EmployeeCreditProgramme", "typeCondition", "possibleTypes"), SelectionListHelpers.checkedEmptyList("selections", employeeCreditIdFields), employeeCreditIdFields)   )

   /**
    * awardAmount nests the CreditMoney selection, and source nests creditItemFields; both lists
    * must be defined above this one, because object properties initialise in order.
    */
   val creditProgrammeFields: List<CompiledSelection> = listOf(
         FieldSelection("awardAmount", FieldTypeHelpers.nonNullObject(CreditMoneyType.type, "awardAmount", "name", "type"), null, emptyList(), SelectionListHelpers.checkedEmptyList("selections", creditMoneyFields), creditMoneyFields),
         FieldSelection("status", AwardStatus.type.notNull(), null, emptyList(), emptyList(), emptyList()),
         FieldSelection("reissued", FieldTypeHelpers.nonNullScalar(BooleanColumnType.type, "reissued", "name", "type"), null, emptyList(), emptyList(), emptyList()),
         FieldSelection("activeFrom", TimestampTypes.type, null, FieldArgumentHelpers.checkedEmptyArguments(TimestampTypes.type, "activeFrom", "name", "type"), emptyList(), emptyList()),
         FieldSelection("expiresAt", TimestampTypes.type, null, FieldArgumentHelpers.checkedEmptyArguments(TimestampTypes.type, "expiresAt", "name", "type"), emptyList(), emptyList()),
         FieldSelection("source", UserCreditSources.type, null, emptyList(), SelectionListHelpers.checkedEmptyList("selections", creditItemFields), creditItemFields)   )
}
