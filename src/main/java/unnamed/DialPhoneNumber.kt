/*
 * Dial action carrying the phone number to call, as a BaseDialAction.
 */
package unnamed

data class DialPhoneNumber(
    val phoneNumber: String,
): BaseDialAction()
