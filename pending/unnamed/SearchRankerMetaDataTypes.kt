package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema's SearchRankerMetaData type, a pipeline stage like SearchQueryTransformerMetaDataTypes.TYPE. */
object SearchRankerMetaDataTypes {
    val type: ObjectType = ObjectType.Builder("SearchRankerMetaData")
        .interfaces(listOf(SearchPipelineStageMeta.META))
        .build()
}
