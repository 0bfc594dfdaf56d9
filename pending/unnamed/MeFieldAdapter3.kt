package unnamed

internal object MeFieldAdapter3 : mc {
    private val RESPONSE_NAMES = listOf("me")

    override fun r(reader: pca, customScalarAdapters: el5): Any {
        var me: CurrentUser? = null
        // Reads until the reader yields an index other than 0; if "me" never comes, me stays null.
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> me = wc.b(wc.c(CurrentUserAdapter, true)).fromJson(reader, customScalarAdapters) as CurrentUser?
                else -> break
            }
        }
        return MeData(me)
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: Any?) {
        val data = value as MeData
        writer.p("me")
        wc.b(wc.c(CurrentUserAdapter, true)).toJson(writer, customScalarAdapters, data.me)
    }
}
