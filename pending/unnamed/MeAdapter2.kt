package unnamed

object MeAdapter2 : ResponseAdapter2<MeState> {
    @JvmField
    val RESPONSE_FIELDS = listOf("me")
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MeState) {
        writer.name("me")
        CommonAdapters.nullable(CommonAdapters.list(MeItemAdapter, false)).toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): MeState {
        var me: MeBookingsState? = null
        // Only "me" is matched, and a repeated key keeps only the last value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            me = CommonAdapters.nullable(CommonAdapters.list(MeItemAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        // An absent or null "me" is passed on as null, with no missing-field report.
        return MeState(me)
    }
}
