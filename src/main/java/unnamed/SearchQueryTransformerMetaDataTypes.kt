/*
 * Schema type descriptor for SearchQueryTransformerMetaData that implements
 * SearchPipelineStageMeta.META.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchQueryTransformerMetaDataTypes {
    val TYPE = ObjectType.Builder("SearchQueryTransformerMetaData")
        .interfaces(listOf(SearchPipelineStageMeta.META))
        .build()
}
