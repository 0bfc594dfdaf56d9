/*
 * Replays FlowHelpers.NearbyLocationBanner with the arguments captured at construction each time
 * Compose invokes this restart lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.Modifier

/** Restart lambda of FlowHelpers.NearbyLocationBanner: recomposes the banner with the same arguments. */
class NearbyBannerRestart(
    val title: String,
    val subtitle: String,
    val ctaText: String?,
    val onCtaBtnClick: Function0<*>,
    val onCloseButtonClick: Function0<*>,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not used. Bit 0 is set on the stored changed flags before
     * updateChangedFlags, and the composer and flags are passed ahead of the banner's own
     * arguments.
     */
    override fun invoke(composer: Composer, force: Int) {
        FlowHelpers.NearbyLocationBanner(
            updateChangedFlags(changed or 1), composer, modifier, title, subtitle, ctaText, onCtaBtnClick, onCloseButtonClick,
        )
    }
}
