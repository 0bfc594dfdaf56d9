package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object TravellerFields {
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
