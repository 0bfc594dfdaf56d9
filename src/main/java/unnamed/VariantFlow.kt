package unnamed

/**
 * The availability's cart and session flows name ResumableStepAdapter (kind, source, extra) so:
 * kind 9 hands each added-items answer to the cart use case (CartResultCollector 0), kind 2 gives
 * the view model's login state (ActionLambda2 3).
 */
typealias VariantFlow = ResumableStepAdapter
