package unnamed

/**
 * The `{ __typename ...StrategyCriteria }` object ExperimentStrategyAdapter reads: the typename and the
 * strategy debug info that ConversationTreatmentParser reads from the same object, i.e. DebugInfo2.
 */
typealias ExperimentStrategy = DebugInfo2
