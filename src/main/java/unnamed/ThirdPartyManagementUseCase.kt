package unnamed

/**
 * The third-party SDKs that the consent initializer (LoggingInitializer kind 0) turns on or off
 * together as analytics consent changes (MultiActionHandler case 19).
 */
class ThirdPartyManagementUseCase internal constructor(internal val providerHolder: ProviderHolder)
