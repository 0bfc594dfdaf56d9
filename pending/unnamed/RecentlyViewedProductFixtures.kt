package unnamed

/**
 * A type definition whose three list arguments are all empty.
 */
object RecentlyViewedProductFixtures {
    public val recentlyViewedProduct: ObjectTypeDefinition =
        ObjectTypeDefinition("RecentlyViewedProduct", emptyList(), emptyList(), emptyList())
}
