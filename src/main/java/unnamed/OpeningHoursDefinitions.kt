/*
 * Holds the Apollo ObjectType for BookingOperatorOpeningHours, built with empty key fields,
 * interfaces and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class OpeningHoursDefinitions {

    public companion object {
        public val bookingOperatorOpeningHours: ObjectType = ObjectType.Builder(
            name = "BookingOperatorOpeningHours",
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
