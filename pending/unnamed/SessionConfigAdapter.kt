package unnamed

object SessionConfigAdapter : ResponseAdapter<SessionConfig> {

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionConfig {
        var __typename: String? = null
        while (true) {
            // selectName gives the index in RESPONSE_NAMES. Only index 0 is handled, so any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        val sessionConfig_RegionSessionReplayFragment =
            RegionSessionReplayAdapter.fromResponse(reader, customScalarAdapters)

        // This check runs after the fragment has been read, so the fragment is parsed even when
        // __typename is missing.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return SessionConfig(
            __typename = __typename,
            sessionConfig_RegionSessionReplayFragment = sessionConfig_RegionSessionReplayFragment
        )
    }

    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionConfig) {
        with(writer) {
            name("__typename")
            Adapters.StringAdapter.toResponse(this, customScalarAdapters, value.__typename)
        }

        // The fragment's fields are written straight after __typename, into the same object with
        // no wrapping name.
        RegionSessionReplayAdapter.toResponse(writer, customScalarAdapters, value.sessionConfig_RegionSessionReplayFragment)
    }
}
