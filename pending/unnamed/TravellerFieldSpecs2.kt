package unnamed

import com.apollographql.apollo.api.CompiledField

object TravellerFieldSpecs2 {
  val travellerFields: List<CompiledField>

  init {
    val fieldWrapper = ListFieldFactory.wrap(AgeBand.type)
    val stringType = StringType.type
    // leadTraveller and id pass their types through checkedType under their own field names.
    val leadTravellerType = OfTypeWrapper2.checkedType(BooleanColumnType.type, "leadTraveller", "name", "type")
    val idFieldType = OfTypeWrapper2.checkedType(IdType.type, "id", "name", "type")
    // Only firstName and lastName get a checked argument list; ageBand, leadTraveller and id carry
    // empty lists throughout.
    travellerFields = listOf(
      CompiledField("ageBand", fieldWrapper, null, emptyList(), emptyList(), emptyList()),
      CompiledField("firstName", stringType, null, StaticHelpers.checkedList(stringType, "firstName", "name", "type"), emptyList(), emptyList()),
      CompiledField("lastName", stringType, null, StaticHelpers.checkedList(stringType, "lastName", "name", "type"), emptyList(), emptyList()),
      CompiledField("leadTraveller", leadTravellerType, null, emptyList(), emptyList(), emptyList()),
      CompiledField("id", idFieldType, null, emptyList(), emptyList(), emptyList())
    )
  }
}
