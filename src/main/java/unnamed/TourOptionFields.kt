package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class TourOptionFields {
    public companion object {
        /**
         * Type descriptor for "TourOption"; all three lists are empty.
         */
        public val type: ObjectType = ObjectType.Builder("TourOption").build()
    }
}
