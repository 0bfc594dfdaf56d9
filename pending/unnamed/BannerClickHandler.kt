package unnamed

import android.net.Uri
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton

/** The modal message's buttons take the same click as the full-screen message's. */
typealias SecondaryBannerClickHandler = BannerClickHandler

/**
 * A button of a Braze in-app message: logs the click on the message, hands the button's link to
 * [onClick] and closes the message.
 */
class BannerClickHandler(
    private val onClick: (Uri?) -> Unit,
    private val button: MessageButton,
    private val message: IInAppMessageImmersive,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        message.logButtonClick(button)
        onClick(button.uri)
        onDismiss()
    }
}
