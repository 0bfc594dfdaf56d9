/*
 * Describes the two required fields, ageBand and count, of an age-band count selection, each with
 * no alias, condition, argument or sub-selection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object TravellerFields {
  /** The BookingAgeBandCountAttributes fields under the name BookingSelections5 reads. */
  val selections: List<CompiledField> get() = fields

  /**
   * selections is a getter, so it returns this list even though it is declared first.
   */
  val fields = listOf(
    CompiledField.Builder(
      name = "ageBand",
      type = AgeBand6.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
    ).build(
    ),
    CompiledField.Builder(
      name = "count",
      type = Count.type.notNull(),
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
}
