/*
 * Bundles a form result payload with optional route legs, upsell option sets and filters.
 */
package unnamed

class RouteSelectionState(
    val base: FormResultPayload,
    val options: List<RouteLeg>?,
    val selectedOptions: List<Set<UpsellOption>>?,
    val filters: List<RouteFilter>?
)
