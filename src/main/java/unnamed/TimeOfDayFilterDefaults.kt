/*
 * Declares the Apollo GraphQL object type named TimeOfDayFilterValue.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TimeOfDayFilterDefaults {
    val TimeOfDayFilter = ObjectType.Builder("TimeOfDayFilterValue").build()
}
