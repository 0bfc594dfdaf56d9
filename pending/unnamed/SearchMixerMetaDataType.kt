package unnamed

public abstract class SearchMixerMetaDataType {
    public companion object {
        /**
         * Type descriptor for "SearchMixerMetaData" with no key fields, listing only
         * SearchPipelineStageMeta.META.
         */
        public val type: ObjectType = run {
            val keyFields: List<String> = listOf()
            ObjectType(
                "SearchMixerMetaData",
                keyFields,
                listOf(
                    SearchPipelineStageMeta.META
                ),
                listOf(),
            )
        }
    }
}
