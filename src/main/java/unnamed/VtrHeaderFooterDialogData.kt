/*
 * Holds a dialog's title, dismiss callback, content lambda and CTAs, each with a test id string;
 * ctaVariant defaults to PRIMARY and secondaryCtaData is optional.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

data class VtrHeaderFooterDialogData(
    @JvmField val dialogTitleText: String,
    @JvmField val dialogTitleTestResId: String,
    @JvmField val onDismissClicked: Function0<Unit>,
    @JvmField val onDismissTestResId: String,
    @JvmField val content: ComposableLambda,
    @JvmField val primaryCtaData: DialogCtaData,
    @JvmField val ctaVariant: ButtonStyle = ButtonStyle.PRIMARY,
    @JvmField val secondaryCtaData: DialogCtaData? = null,
)
