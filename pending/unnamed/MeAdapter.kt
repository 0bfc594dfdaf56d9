package unnamed

object MeAdapter : ResponseAdapter2<MeData4> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("me")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MeData4) {
        writer.name("me")
        val user: UserProfile? = value.user

        // The nullable wrapper lets a null user be written under "me".
        Adapters2.nullable(Adapters2.list(BookedItemsEmailAdapter, nullable = false)).write(writer, customScalarAdapters, user)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MeData4 {
        var user: UserProfile? = null

        while (true) {
            // Only "me" is listed, so any other result ends the loop; user stays null if "me"
            // never appeared.
            val selectResult: Int = reader.selectName(RESPONSE_NAMES)
            if (selectResult == 0) {
                user = Adapters2.nullable(Adapters2.list(BookedItemsEmailAdapter, false))
                    .read(reader, customScalarAdapters) as UserProfile?
                continue
            }
            return MeData4(user)
        }
    }
}
