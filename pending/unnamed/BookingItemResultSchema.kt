package unnamed

public object BookingItemResultSchema {
  public val SHOW_IN_PROGRESS_AS_COMPLETE_FIELD: ResponseFieldType =
      SelectionSupport.argument("showInProgressAsComplete", "name", "featureFlags", "name", "featureFlags")

  public val DEVICE_LOCATION_FIELD: ResponseFieldType = FieldTypeSupport.argument("deviceLocation", "name", "deviceLocation")

  /**
   * Lists the base booking definition and the user credit source together, and the other two lists
   * are empty.
   */
  public val BOOKING_ITEM_RESULT_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
      "BookingItemResult", emptyList(), listOf(BookingFieldsHolder.BASE_BOOKING,
      UserCreditSources.userCreditSource), emptyList())
}
