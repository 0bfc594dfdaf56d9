package unnamed

/**
 * Stand-in for the InMobile SDK's event kind (the SDK is not served by any registry): the value that
 * the app's copy of the SDK (InMobileOrchestrator, BiometricAuthGateway, CalendarRepository) takes and
 * hands on to its own dispatch. No code names a kind, so it declares none.
 */
enum class EventType
