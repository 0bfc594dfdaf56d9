/*
 * Describes the amendBookingTravellers field as a tree of compiled selections. It takes one
 * argument bound to the variable "input" and selects `error`, which in turn selects a non-null
 * `errorType`.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object AmendBookingSchema {
  /**
   * A leaf field with no selections; notNull marks errorType as a non-null type.
   */
  val errorTypeFields: List<CompiledField> =
      listOf(
          CompiledField.Builder(
              "errorType",
              ErrorType2.type.notNull(),
          ).alias(
              null,
          ).condition(
              emptyList(),
          ).arguments(
              emptyList(),
          ).selections(
              emptyList()
          ).build(
          )
      )

  /**
   * Declared after errorTypeFields because object properties initialize top to bottom; moving it
   * above would pass a still-null list into selections.
   */
  val errorFields: List<CompiledField> =
      listOf(
          CompiledField.Builder(
              "error",
              AmendBookingTravellersErrorType2.errorType,
          ).alias(
              null,
          ).condition(
              emptyList(),
          ).arguments(
              emptyList(),
          ).selections(
              errorTypeFields
          ).build(
          )
      )

  /**
   * The root selection. Its argument name comes from
   * AddWishlistItemsFields.amendBookingTravellersInput, and its value is the operation variable
   * "input".
   */
  val amendBookingFields: List<CompiledField> =
      listOf(
          CompiledField.Builder(
              "amendBookingTravellers",
              AmendBookingTravellersType.type,
          ).alias(
              null,
          ).condition(
              emptyList(),
          ).arguments(
              listOf(CompiledArgument.Builder(AddWishlistItemsFields.amendBookingTravellersInput).value(CompiledVariable("input")).build()),
          ).selections(
              errorFields
          ).build(
          )
      )
}
