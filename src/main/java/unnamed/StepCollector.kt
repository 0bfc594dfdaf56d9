package unnamed

/**
 * The collector StepSuspendLambda's bodies hand their flows to, built (target, kind): the same
 * kinds MultiActionHandler.emit serves (0 Accertify start, 5 AppsFlyer debug log, 19 consent ...).
 */
typealias StepCollector = MultiActionHandler
