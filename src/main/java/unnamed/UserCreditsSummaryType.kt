/*
 * Declares the Apollo ObjectType for UserCreditsSummary, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Type `.UserCreditsSummary`
 */
object UserCreditsSummaryType {
    val type: ObjectType = ObjectType.Builder(
        "UserCreditsSummary",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
