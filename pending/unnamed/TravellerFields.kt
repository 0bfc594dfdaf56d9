package unnamed

import com.apollographql.apollo.api.CompiledField

object TravellerFields {
  val fields = listOf(
    CompiledField.Builder(
      name = "ageBand",
      type = notNull(AgeBand6.type),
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
      type = notNull(Count.type),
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
