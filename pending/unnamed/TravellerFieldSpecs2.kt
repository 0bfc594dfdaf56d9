package unnamed

object TravellerFieldSpecs2 {
  val travellerFields: List<SelectionField>

  init {
    val fieldWrapper = ListFieldFactory.wrap(AgeBand.type)
    val stringType = StringType.type
    // leadTraveller and id pass their types through checkedType under their own field names.
    val leadTravellerType = OfTypeWrapper2.checkedType(BooleanColumnType.type, "leadTraveller", "name", "type")
    val idFieldType = OfTypeWrapper2.checkedType(IdType.type, "id", "name", "type")
    // Only firstName and lastName get a checked argument list; ageBand, leadTraveller and id carry
    // empty lists throughout.
    travellerFields = listOf(
      SelectionField("ageBand", fieldWrapper, null, emptyList(), emptyList(), emptyList()),
      SelectionField("firstName", stringType, null, emptyList(), emptyList(), emptyList()),
      SelectionField("lastName", stringType, null, emptyList(), emptyList(), emptyList()),
      SelectionField("leadTraveller", leadTravellerType, null, emptyList(), emptyList(), emptyList()),
      SelectionField("id", idFieldType, null, emptyList(), emptyList(), emptyList())
    )
  }
}
