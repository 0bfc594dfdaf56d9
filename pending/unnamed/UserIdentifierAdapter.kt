package unnamed

object UserIdentifierAdapter : ResponseAdapter<UserIdentifier> {

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdentifier {
        var __typename: String? = null
        while (true) {
            // Only __typename (index 0) is read. The first other name returned stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        // The fragment is parsed from the same reader, after the __typename loop has finished.
        val userIdentifier_UserIdentifierFragment =
            parseUserIdentifier(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return UserIdentifier(
            __typename = __typename,
            userIdentifier_UserIdentifierFragment = userIdentifier_UserIdentifierFragment
        )
    }

    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdentifier) {
        with(writer) {
            name("__typename")
            Adapters.StringAdapter.toResponse(this, customScalarAdapters, value.__typename)
        }

        // The fragment's fields follow __typename in the same object.
        writeUserIdentifier(writer, customScalarAdapters, value.userIdentifier_UserIdentifierFragment)
    }
}
