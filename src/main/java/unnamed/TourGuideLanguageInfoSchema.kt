/*
 * Declares the TourGuideLanguageInfo GraphQL object type with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TourGuideLanguageInfoSchema {
    val tourGuideLanguageInfoType = ObjectType.Builder(
        "TourGuideLanguageInfo",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
