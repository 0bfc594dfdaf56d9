package unnamed

/** The merged flow collector (target, kind) that DispatchingSuspendLambda7 collects into. */
typealias ClickSequenceCollector = MultiActionHandler2
