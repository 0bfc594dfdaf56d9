/*
 * Holds the compiled Apollo object type for BookingItinerary, built with no key fields, interfaces
 * or embedded fields, and exposes its non-null form for selections to reference.
 */
package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

object BookingItineraryType {
    val type =
        ObjectType.Builder(
            "BookingItinerary",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )

    /** The non-null BookingItinerary type, as BookingSelections2 reads it. */
    fun notNull(): CompiledNotNullType = type.notNull()
}
