/*
 * Describes a GraphQL object type with no key or embedded fields that implements the single
 * interface given by SearchPipelineStageMeta.META.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchCandidateGeneratorMeta {
    val metaData = ObjectType.Builder(
        "SearchCandidateGeneratorMetaData",
    ).keyFields(
        emptyList(),
    ).interfaces(
        listOf(SearchPipelineStageMeta.META),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
