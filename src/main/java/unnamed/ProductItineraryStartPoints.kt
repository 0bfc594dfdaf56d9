package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ProductItineraryStartPoints {

    companion object {
        /**
         * Shared GraphQL type descriptor, named with the singular ProductItineraryStartPoint.
         */
        val type = ObjectType.Builder("ProductItineraryStartPoint").build()
    }
}
