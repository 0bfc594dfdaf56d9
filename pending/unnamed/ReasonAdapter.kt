package unnamed

abstract class ReasonAdapter : ResponseAdapter2<ReasonData> {

    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("reason")

        @JvmStatic
        fun read(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): ReasonData {
            var reason: Reason? = null
            // Names are read until selectName returns anything other than 0. A missing "reason"
            // yields ReasonData(null).
            eachToken@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reason = Adapters2.nullable(GraphqlTypeAdapter.enumAdapterTwo)
                        .read(reader, customScalarAdapters) as Reason?

                    else -> break@eachToken
                }
            }
            return ReasonData(reason)
        }

        @JvmStatic
        fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ReasonData) {
            // "reason" is always written, even when the value is null.
            writer.name("reason")
            Adapters2.nullable(
                GraphqlTypeAdapter.enumAdapterTwo
            )
                .write(writer, customScalarAdapters, value.reason)
        }
    }
}
