package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the Apollo object type descriptor for the LanguageFilterValue schema type.
 */
object LanguageFilterHolder {
    val languageFilter: ObjectType =
        ObjectType.Builder("LanguageFilterValue").build()
}
