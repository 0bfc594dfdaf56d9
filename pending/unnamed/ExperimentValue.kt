package unnamed

/**
 * An experiment's remote or local value (ExperimentItem) is the same A/B testing value AbTestingItemData holds.
 */
typealias ExperimentValue = AbTestingValue
