/*
 * Keeps the given ApolloService reachable as a read-only public property.
 */
package unnamed

class ApolloServiceHolder(
  val apolloService: ApolloService,
  featuresUseCase: FeaturesUseCase
)
