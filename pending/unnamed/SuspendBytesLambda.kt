/*
 * Returns a coroutine block passing dispatch's ByteArray result to
 * ComposeUiHelpers.dispatchSecond.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
internal fun suspendBytesLambda(
    encryptedPayload: EncryptedPayload,
): suspend CoroutineScope.() -> Any? = {
    ComposeUiHelpers.dispatchSecond(encryptedPayload.dispatch(112703) as ByteArray)
}
