package unnamed

object PrimaryDestinationIdAdapter : lc<PrimaryDestination4> {
    @JvmField
    val responseFields: List<String> = listOf("id")

    override fun h(reader: qca, customScalarAdapters: dl5): PrimaryDestination4 {
        var id: String? = null
        // Reads "id" until A returns anything other than 0; id stays null if absent and the last
        // value wins if repeated.
        while (true) {
            val selectedExpRes: Int = reader.A(responseFields)
            when (selectedExpRes) {
                0 -> {
                    id = vc.a.fromJson(reader, customScalarAdapters) as String?
                }
                else -> {
                    return PrimaryDestination4(id)
                }
            }
        }
    }

    override fun j(writer: nda, customScalarAdapters: dl5, value: PrimaryDestination4) {
        // Always writes "id", passing value.id to the writer unchanged.
        writer.p("id")
        vc.a.toJson(writer, customScalarAdapters, value.id)
    }
}
