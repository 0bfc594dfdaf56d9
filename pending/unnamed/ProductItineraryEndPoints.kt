package unnamed

class ProductItineraryEndPoints {
    companion object {
        /**
         * Schema type known by name only; all three lists are empty.
         */
        val productItineraryEndPoint: ObjectTypeDefinition = ObjectTypeDefinition(
            "ProductItineraryEndPoint",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
