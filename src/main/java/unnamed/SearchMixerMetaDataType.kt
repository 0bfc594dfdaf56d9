/*
 * Builds, once in the companion, the Apollo ObjectType named SearchMixerMetaData. It has no key
 * fields and lists SearchPipelineStageMeta.META as the interface it implements.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class SearchMixerMetaDataType {
    public companion object {
        public val type: ObjectType = run {
            val keyFields: List<String> = listOf()
            ObjectType.Builder("SearchMixerMetaData")
                .keyFields(keyFields)
                .interfaces(
                    listOf(
                        SearchPipelineStageMeta.META
                    )
                )
                .build()
        }
    }
}
