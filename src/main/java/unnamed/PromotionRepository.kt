package unnamed

/** The promotion repository (binding 135): the GraphQL dependencies its queries run on. */
class PromotionRepository(
    val dependencies: GraphQlDependencies,
)
