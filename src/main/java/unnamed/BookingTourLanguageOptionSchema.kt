/*
 * Holds the GraphQL object type BookingTourLanguageOption, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object BookingTourLanguageOptionSchema {
    val type: ObjectType = ObjectType.Builder("BookingTourLanguageOption",
    ).build(
    )
}
