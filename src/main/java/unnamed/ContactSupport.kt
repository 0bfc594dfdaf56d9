/*
 * Contact support variant holding click callbacks for the chat and phone actions.
 */
package unnamed

data class ContactSupport(
    val onChatNowClicked: () -> Unit,
    val onCallUsByPhoneClicked: () -> Unit
) : ContactSupportHolder.ContactSupport()
