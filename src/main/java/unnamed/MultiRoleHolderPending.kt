package unnamed

import android.app.Activity
import android.net.Uri
import android.view.View
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup

// MultiRoleHolder's kind 24, the Braze in-app message view factory (IInAppMessageViewFactory), moved out unchanged as an
// extension: its only installer, MultiActionHandler kind 12 (the Braze set-up), waits in MultiActionHandlerPending.kt, and
// its views (ComposeActivityView, MessageBannerView) wait on the lowered composables ScreenSlotLambda and
// ComposeContentLambda13. Without it MultiRoleHolder's other roles (tracking, versions, web URLs, queries) can enter the
// build. When the installer comes back, MultiRoleHolder takes IInAppMessageViewFactory again and this becomes its override.
    fun MultiRoleHolder.createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? {
        val onDismiss = this.primary as BackClickListener
        val onClick = this.secondary as (Uri?) -> Unit

        return when (inAppMessage.messageType) {
            MessageType.SLIDEUP -> {
                // A type that does not match the reported message type gives null instead of a
                // cast failure.
                val slideupMessage = inAppMessage as? InAppMessageSlideup ?: return null
                // A blank slideup image URL means no image.
                val imageSource = slideupMessage.remoteImageUrl?.takeIf { it.isNotBlank() }?.let { ImageSource(it) }
                val messageText = slideupMessage.message
                val clickAction = MultiTaskRunnable(onClick, slideupMessage, onDismiss, 7)
                ComposeActivityView(
                    activity,
                    DeferredAction3(slideupMessage, 1),
                    onDismiss,
                    imageSource,
                    messageText,
                    clickAction,
                )
            }
            MessageType.MODAL -> {
                val modalMessage = inAppMessage as? InAppMessageModal ?: return null
                val header = modalMessage.header ?: return null
                val messageText = modalMessage.message ?: return null
                // Index 1 is treated as the primary button and index 0 as the secondary one. A
                // message with fewer than two buttons, or with a missing header, text or label,
                // produces no view.
                val primaryButton = modalMessage.messageButtons.getOrNull(1) ?: return null
                val primaryButtonLabel = primaryButton.text ?: return null
                val secondaryButton = modalMessage.messageButtons.firstOrNull() ?: return null
                val secondaryButtonLabel = secondaryButton.text ?: return null
                // Unlike slideup, any non-null URL becomes an image source here, even a blank one.
                val imageSource = modalMessage.remoteImageUrl?.let { ImageSource(it) }
                val bannerClick = BookingActionRunner2(13, modalMessage, onDismiss)
                val primaryClick = SecondaryBannerClickHandler(onClick, primaryButton, modalMessage, onDismiss)
                val secondaryClick = SecondaryBannerClickHandler(onClick, secondaryButton, modalMessage, onDismiss)
                MessageBannerView(
                    activity,
                    DeferredAction3(modalMessage, 0),
                    imageSource,
                    bannerClick,
                    header,
                    messageText,
                    primaryButtonLabel,
                    primaryClick,
                    secondaryButtonLabel,
                    secondaryClick,
                )
            }
            MessageType.FULL -> {
                val fullMessage = inAppMessage as? InAppMessageFull ?: return null
                val header = fullMessage.header ?: return null
                val messageText = fullMessage.message ?: return null
                val primaryButton = fullMessage.messageButtons.getOrNull(1) ?: return null
                val primaryButtonLabel = primaryButton.text ?: return null
                val secondaryButton = fullMessage.messageButtons.firstOrNull() ?: return null
                val secondaryButtonLabel = secondaryButton.text ?: return null
                val imageSource = fullMessage.remoteImageUrl?.let { ImageSource(it) }
                val bannerClick = BookingActionRunner2(12, fullMessage, onDismiss)
                val primaryClick = BannerClickHandler(onClick, primaryButton, fullMessage, onDismiss)
                val secondaryClick = BannerClickHandler(onClick, secondaryButton, fullMessage, onDismiss)
                MessageBannerView(
                    activity,
                    SwitchInvoker(fullMessage, 29),
                    imageSource,
                    bannerClick,
                    header,
                    messageText,
                    primaryButtonLabel,
                    primaryClick,
                    secondaryButtonLabel,
                    secondaryClick,
                )
            }
            else -> null
        }
    }

// MultiRoleHolder's typed kind-19 constructor (the unread-count use case over the conversations loader), moved out as a
// same-form factory: nothing builds it (the component uses the generic (19, null, repository) form), and the
// conversations loader waits on its network provider factory (fetchConversations), which no file holds.
fun MultiRoleHolder(conversationsRepository: ConversationsLoader, unreadConversationCountRepository: UnreadConversationCountRepository): MultiRoleHolder =
    MultiRoleHolder(kind = 19, primary = conversationsRepository, secondary = unreadConversationCountRepository)
