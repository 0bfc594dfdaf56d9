/*
 * Holds one shared Apollo ObjectType describing the "Review" type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ReviewTag {
    /**
     * Built once, on first use of ReviewTag, with empty key-field, interface and embedded-field
     * lists.
     */
    val REVIEW_TAG: ObjectType =
        ObjectType.Builder(
            name = "Review",
        ).keyFields(
            listOf(),
        ).interfaces(
            listOf(),
        ).embeddedFields(
            listOf(),
        ).build(
        )
}
