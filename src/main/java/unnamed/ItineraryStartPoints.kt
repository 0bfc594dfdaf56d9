/*
 * Holds the Apollo ObjectType for ProductItineraryStartPoint, built with no key fields, no
 * interfaces and no embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class ItineraryStartPoints {

    public companion object {
        @JvmField
        public val startPoint: ObjectType = ObjectType.Builder(
            "ProductItineraryStartPoint",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
    }
}
