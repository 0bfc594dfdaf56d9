package unnamed

/**
 * The evaluator that the log-id checks hand to AbstractLogIdEvaluator, which takes it as a
 * ConstraintResolver; some checks name it CommandEvaluator.
 */
typealias CommandEvaluator = ConstraintResolver
