package unnamed

object MeFieldAdapter2 : ResponseAdapter2<MeData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "me",
    )
    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: MeData,
    ) {
        writer.name("me").run { (nullable(obj(BookedItemAdapter2, false))).write(writer, customScalarAdapters, value.me) } }
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): MeData {
        var me: MeBookedItemState? = null

        // The loop stops at the first name outside RESPONSE_NAMES. If "me" never appears, me stays
        // null, which the nullable field allows.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> me = (nullable(obj(BookedItemAdapter2, false))).read(reader, customScalarAdapters) as MeBookedItemState?
                else -> break
            }
        }

        return MeData(
            me = me,
        )
    }
}
