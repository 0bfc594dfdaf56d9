package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * Properties initialise top to bottom, and each list embeds the one above it. Reordering them
 * would pass null into the later lists.
 */
object AmendBookingSchema {
  val errorTypeFields: List<CompiledField> =
      listOf(
          CompiledField(
              "errorType",
              CompiledTypes.notNull(ErrorType2.type),
              null,
              emptyList(),
              emptyList(),
              emptyList()
          )
      )

  /**
   * The selections for "error" are exactly errorTypeFields, both as its argument list and as its
   * children.
   */
  val errorFields: List<CompiledField> =
      listOf(
          CompiledField(
              "error",
              AmendBookingTravellersErrorType2.type,
              null,
              SchemaChecks.conditionsFor(AmendBookingTravellersErrorType2.type, "error", "name", "type"),
              ListChecks.argumentsFor("selections", errorTypeFields),
              errorTypeFields
          )
      )

  val amendBookingFields: List<CompiledField> =
      listOf(
          CompiledField(
              "amendBookingTravellers",
              AmendBookingTravellersType.type,
              null,
              FieldChecks.conditionsFor(
                  AmendBookingTravellersType.type, "amendBookingTravellers", "name", "type"),
              ListChecks.argumentListFor(
                  AddWishlistItemsFields.amendBookingTravellersInput,
                  ArgumentValue2(
                      SchemaChecks.variableFor(
                          AddWishlistItemsFields.amendBookingTravellersInput, "definition", "input")),
                  "arguments",
                  errorFields,
                  "selections"
              ),
              errorFields
          )
      )
}
