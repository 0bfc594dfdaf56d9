package unnamed

object MeFieldAdapter : ResponseAdapter<Me> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        var me: Me.In? = null
        while (true) {
            // Any result other than 0 ends the loop. If "me" never appears, the result is
            // Me(null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = CommonAdapters.nullable(
                    CommonAdapters.obj(MeInAdapter, false)
                ).fromJson(reader, customScalarAdapters) as Me.In?
                else -> break
            }
        }

        return Me(me)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        writer.name("me")
        CommonAdapters.nullable(
            CommonAdapters.obj(MeInAdapter, false)
        ).toJson(writer, customScalarAdapters, value.me)
    }

    /**
     * Positions here match the selectName branches, so "me" must stay at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "me"
    )
}
