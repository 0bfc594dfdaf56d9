/*
 * Defines the Apollo ObjectType for ReviewSummary with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ReviewSummaryDefinitions {
    val REVIEW_SUMMARY = ObjectType.Builder(
        "ReviewSummary",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
