package unnamed

/**
 * The order of RESPONSE_FIELD_NAMES sets the indices 0 and 1 matched in fromJson.
 */
public object BookedItemsEmailAdapter : ResponseAdapter<UserProfile> {
  public val RESPONSE_FIELD_NAMES: List<String> = listOf(
      "email",
      "bookedItems",
  )

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfile) {
    writer.name("email")
    CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("bookedItems")
    CommonAdapters.obj(BookingsAdapter, false).toJson(writer, customScalarAdapters,
        value.bookedItems)
  }

  /**
   * email may stay null. bookedItems is required, and missingField throws if the response lacks
   * it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfile {
    var _email: String? = null
    var _bookedItems: BookedItems? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> _email = CommonAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bookedItems = CommonAdapters.obj(BookingsAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UserProfile(
      email = _email,
      bookedItems = _bookedItems ?: missingField(reader, "bookedItems")
    )
  }
}
