/*
 * Error state for the invitation screen, with three string resources, a click handler for the
 * call-to-action, an online flag and an optional invitation state.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ErrorState8(
    val title: UiText.StringResource,
    val subtitle: UiText.StringResource,
    val ctaText: UiText.StringResource,
    val onCtaClick: () -> Unit,
    val isOnline: Boolean,
    val invitationState: InvitationState?
) : InvitationScreenState() {
    /**
     * Prints the state under the name Error. onCtaClick appears through the lambda's own toString.
     */
    override fun toString(): String {
        return "Error(title=$title, subtitle=$subtitle, ctaText=$ctaText, onCtaClick=$onCtaClick, " +
                "isOnline=$isOnline, invitationState=$invitationState)"
    }
}
