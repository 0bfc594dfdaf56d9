package unnamed

abstract class ValuesListAdapter : ResponseAdapter<ListOptionFilter> {

    companion object {

        val RESPONSE_KEYS: List<String> = listOf("values")

        fun fromReader(reader: ResponseReader, customScalarAdapters: ScalarAdapters): ListOptionFilter {
            var values: List<OptionFilter>? = null
            // Any index other than 0 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> values = Adapters2.delegate(
                        Adapters2.list(
                            DescriptionSelectionAdapter.instance,
                            false
                        )).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // values is required. If the "values" key never appeared, ReaderErrors.missingField is
            // called.
            return ListOptionFilter(
                values ?: ReaderErrors.missingField(
                    reader,
                    "values"
                )
            )
        }

        fun writeTo(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: ListOptionFilter
        ) {
            // Written under the same key and list adapter that fromReader reads with.
            writer.name("values")
            Adapters2.delegate(Adapters2.list(
                DescriptionSelectionAdapter.instance,
                false
            )).toJson(
                writer,
                customScalarAdapters,
                value.values
            )
        }
    }
}
