package unnamed

abstract class ProductItineraryStartPoints {

    companion object {
        /**
         * Shared GraphQL type descriptor, named with the singular ProductItineraryStartPoint.
         */
        val type = GraphQLObjectType("ProductItineraryStartPoint", emptyList(), emptyList(), emptyList())
    }
}
