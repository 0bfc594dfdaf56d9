package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Apollo type descriptor for OfferedLanguage with empty key fields, interfaces and embedded
 * fields.
 */
object OfferedLanguageSpec {
    val OfferedLanguage = ObjectType.Builder(
        name = "OfferedLanguage",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
}
