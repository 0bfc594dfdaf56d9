package unnamed

/** The booking repository (binding 123): the GraphQL dependencies its booking queries run on. */
class BookingRepository(
    val dependencies: GraphQlDependencies,
)
