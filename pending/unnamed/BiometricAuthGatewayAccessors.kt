package unnamed

import kotlin.coroutines.Continuation

// BiometricAuthGateway's typed accessors and Java-facing send helper (getClient, getRegistrationManager, getSignatureManager,
// sendListWithDefaults), moved out of the companion unchanged as extensions: nothing outside calls them (the SDK callers name
// getRegistrationClient/getSigningService instead), and their InMobile SDK types (InMobileClient, RegistrationManager,
// SignatureManager) are in no file yet.
/**
 * These helpers forward a possibly null gateway to dispatchStatic and cast the result to
 * the nullable type. A value of another type fails the cast.
 */
fun BiometricAuthGateway.Companion.getClient(gateway: BiometricAuthGateway?): InMobileClient? =
    dispatchStatic(23042, gateway) as InMobileClient?

fun BiometricAuthGateway.Companion.getRegistrationManager(gateway: BiometricAuthGateway?): RegistrationManager? =
    dispatchStatic(2344, gateway) as RegistrationManager?

fun BiometricAuthGateway.Companion.getSignatureManager(gateway: BiometricAuthGateway?): SignatureManager? =
    dispatchStatic(16149, gateway) as SignatureManager?

/**
 * Java-facing helper. Arguments go in the order gateway, id, list, attributes, target,
 * headers, a null eventType, continuation, mask, and a trailing null. eventType is
 * therefore always null from this entry point, whatever the mask says.
 */
fun BiometricAuthGateway.Companion.sendListWithDefaults(
    gateway: BiometricAuthGateway?,
    id: String?,
    list: List<*>?,
    attributes: Map<*, *>?,
    target: String?,
    headers: Map<*, *>?,
    continuation: Continuation<*>?,
    mask: Int
): Any? {
    return dispatchStatic(95517, gateway, id, list, attributes, target, headers, null, continuation, mask, null)
}
