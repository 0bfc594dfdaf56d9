package unnamed

object ContentInfoAdapter_VelvizoExperienceAwards_Fragment_VelvizoExperienceAwardsFragment_Response_Adapter : ResponseAdapter<VelvizoExperienceAwards> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun write(
    writer: ResponseJsonWriter,
    customScalarAdapters: ScalarAdapters,
    value: VelvizoExperienceAwards
  ) {
    writer.name("__typename")
    ResponseAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written flat beside __typename, not nested.
    val value = value.velvizoExperienceAwardsFragment
    writer.name("description")
    ResponseAdapters.stringAdapter.write(writer, customScalarAdapters, value.description)
    writer.name("year")
    ResponseAdapters.intAdapter.write(writer, customScalarAdapters, value.year)
  }

  override fun read(
    reader: ResponseJsonReader,
    customScalarAdapters: ScalarAdapters
  ): VelvizoExperienceAwards {
    var __typename: String? = null
    // Only __typename is matched; any other name ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = ResponseAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads this same object again from the start and picks up its
    // own fields beside __typename.
    reader.rewind()
    val velvizoExperienceAwardsFragment =
        VelvizoExperienceAwardsFragment_Response_Adapter.fromJson(reader, customScalarAdapters)

    // Checked after the fragment read, so the fragment's fields are consumed before a missing
    // __typename fails.
    check(__typename != null) {
      ReaderErrors.missingField(reader, "__typename")
    }

    return VelvizoExperienceAwards(
      __typename = __typename,
      velvizoExperienceAwardsFragment = velvizoExperienceAwardsFragment
    )
  }
}
