package unnamed

/** The checkout repository (binding 134): the GraphQL network dependencies its queries run on (variant 0). */
class CheckoutRepository(
    val dependencies: NetworkDependencies,
)
