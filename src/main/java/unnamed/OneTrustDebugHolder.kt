package unnamed

/**
 * The OneTrust debug holder (ServiceModule's oneTrustStore): the debug panel's OneTrust settings
 * ([oneTrustDebugProvider]), the consent SDK's manager ([consentManager]: the location it last
 * downloaded data for, its context) and the locations the OneTrust location screen offers
 * ([lazyDefaults]).
 */
class OneTrustDebugHolder(
    val oneTrustDebugProvider: Client,
    val consentManager: ConsentManager,
    val lazyDefaults: Lazy<List<DisplayFilter>>,
)
