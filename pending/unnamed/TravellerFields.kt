package unnamed

object TravellerFields {
  val fields = listOf(
    SelectionField(
      name = "ageBand",
      type = notNull(AgeBand6.type),
      cost = null,
      costs = emptyList(),
      maxAllowedValues = emptyList(),
      minAllowedValues = emptyList()
    ),
    SelectionField(
      name = "count",
      type = notNull(CountSchemaType.type),
      cost = null,
      costs = emptyList(),
      maxAllowedValues = emptyList(),
      minAllowedValues = emptyList()
    )
  )
}
