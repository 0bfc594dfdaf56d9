/*
 * Holds the Apollo ObjectType for the GraphQL type CalendarPrice as a static field.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class CalendarPriceSection {

    public companion object {

        @JvmField
        public val type: ObjectType = ObjectType.Builder(
            name = "CalendarPrice",
        ).build(
        )

    }

}
