/*
 * Builds the Apollo ObjectType "OfferedLanguage" once, with empty key fields, interfaces and
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object OfferedLanguageSchema {

    val offeredLanguage = ObjectType.Builder(
        "OfferedLanguage",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )

}
