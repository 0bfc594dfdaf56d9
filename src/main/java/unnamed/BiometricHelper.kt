package unnamed

/**
 * The type the service module binds NetworkRepository under as a secondary type
 * (ModuleInitLambda.addScopeClass), and that CalendarRepository is handed as `networking`.
 * No member of it is called.
 */
interface BiometricHelper
