package unnamed

object TypenameFieldAdapter6: ResponseAdapter2<PushNotificationSubscriptions3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PushNotificationSubscriptions3 {
        var __typename: String? = null
        while(true) {
            // The loop stops at the first name outside RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // Rewinding lets the fragment adapter read the same object again from its start.
        reader.rewind()
        val fragment = FeatureFlagsAdapter.fromJson(reader, customScalarAdapters)
        return PushNotificationSubscriptions3(
            __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
            fragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters2, value: PushNotificationSubscriptions3) {
        writer.name("__typename")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object.
        FeatureFlagsAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
}
