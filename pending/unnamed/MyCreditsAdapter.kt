package unnamed

@Suppress("NAME_SHADOWING")
object MyCreditsAdapter : ResponseAdapter2<MyCreditsEnvelope> {
    val RESPONSE_NAMES = listOf("myCredits")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: MyCreditsEnvelope,
    ) {
        writer.name("myCredits")
        // The field is nullable, so a JSON null round-trips instead of failing.
        Adapters2.nullable(Adapters2.list(PhotosAdapter2, false)).toJson(writer, customScalarAdapters, value.myCredits)
    }

    /**
     * Unlike a required field, an absent myCredits leaves the envelope holding null rather than
     * raising an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MyCreditsEnvelope {
        var myCredits: MyCredits? = null
        while (true) {
            // Any name other than myCredits ends the loop. A repeated myCredits keeps the last
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> myCredits =
                    Adapters2.nullable(Adapters2.list(PhotosAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyCreditsEnvelope(
            myCredits = myCredits,
        )
    }
}
