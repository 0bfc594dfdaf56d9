/*
 * Describes the Apollo GraphQL object type InclusionExclusionDetail, with no key fields,
 * interfaces or embedded fields, as one shared companion value.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class InclusionExclusionDetailHolder {
    companion object {
        val inclusionExclusionDetail: ObjectType =
            ObjectType.Builder(
                "InclusionExclusionDetail",
            ).keyFields(
                emptyList(),
            ).interfaces(
                emptyList(),
            ).embeddedFields(
                emptyList(),
            ).build(
            )
    }
}
