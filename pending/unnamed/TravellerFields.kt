package unnamed

import com.apollographql.apollo.api.CompiledField

object TravellerFields {
  val fields = listOf(
    CompiledField(
      name = "ageBand",
      type = notNull(AgeBand6.type),
      cost = null,
      costs = emptyList(),
      maxAllowedValues = emptyList(),
      minAllowedValues = emptyList()
    ),
    CompiledField(
      name = "count",
      type = notNull(CountSchemaType.type),
      cost = null,
      costs = emptyList(),
      maxAllowedValues = emptyList(),
      minAllowedValues = emptyList()
    )
  )
}
