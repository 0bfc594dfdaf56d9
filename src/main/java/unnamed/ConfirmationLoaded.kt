/*
 * The loaded confirmation screen state, with its texts, CTA callback and share data. By default
 * the share icon is shown and the CTA is not loading.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class ConfirmationLoaded(
    val title: UiText,
    val subtitle: UiText,
    val ctaText: UiText,
    val onCtaClick: () -> Unit,
    val shareableBookingData: ShareableBookingData,
    val isCtaLoading: Boolean = false,
    val showShareIcon: Boolean = true,
    val disclaimer: UiText? = null,
    val invitationState: InvitationState? = null,
    val travellerCount: Int? = null,
) : ConfirmationState()
