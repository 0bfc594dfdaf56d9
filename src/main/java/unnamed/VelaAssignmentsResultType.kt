/*
 * Declares the VelaAssignmentsResult object type with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

val velaAssignmentsResultType: ObjectType =
    ObjectType.Builder(
        "VelaAssignmentsResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
