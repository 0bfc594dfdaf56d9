/*
 * Hosts one of two Compose banner variants inside a classic View tree. Each constructor fixes kind
 * and stores the header, message, call-to-action and link texts, an optional image source and the
 * click callbacks. Content reads kind to choose the variant. For either variant it sets the
 * disposal strategy, wires the start action and back-press-to-close handling, and then draws the
 * banner through ThemedContent with a lambda that reads this view's fields.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer

class MessageBannerView : AbstractComposeView {
    // Selects which of the two banner variants Content renders (0 or 1).
    val kind: Int
    /**
     * Stored as a general function type; Content casts it back to the concrete type its
     * constructor took.
     */
    val onStart: () -> Any?
    val dataSource: ImageSource?
    val onCloseClick: () -> Any?
    val headerText: String
    val messageText: String
    val ctaText: String
    val onCtaClick: () -> Unit
    val linkText: String
    val onLinkClick: () -> Unit

    /**
     * Kind 0 variant: onStart is a SwitchInvoker and both click handlers are BannerClickHandler.
     */
    constructor(context: Activity, onStart: SwitchInvoker, dataSource: ImageSource?, onCloseClick: BookingActionRunner2, headerText: String, messageText: String, ctaText: String, onCtaClick: BannerClickHandler, linkText: String, onLinkClick: BannerClickHandler) : super(context) {
        this.kind = 0
        this.onStart = onStart
        this.dataSource = dataSource
        this.onCloseClick = onCloseClick
        this.headerText = headerText
        this.messageText = messageText
        this.ctaText = ctaText
        this.onCtaClick = onCtaClick
        this.linkText = linkText
        this.onLinkClick = onLinkClick
    }
    /**
     * Kind 1 variant: onStart is a DeferredAction3 and both click handlers are
     * SecondaryBannerClickHandler.
     */
    constructor(context: Activity, onStart: DeferredAction3, dataSource: ImageSource?, onCloseClick: BookingActionRunner2, headerText: String, messageText: String, ctaText: String, onCtaClick: SecondaryBannerClickHandler, linkText: String, onLinkClick: SecondaryBannerClickHandler) : super(context) {
        this.kind = 1
        this.onStart = onStart
        this.dataSource = dataSource
        this.onCloseClick = onCloseClick
        this.headerText = headerText
        this.messageText = messageText
        this.ctaText = ctaText
        this.onCtaClick = onCtaClick
        this.linkText = linkText
        this.onLinkClick = onLinkClick
    }

    @Composable
    override fun Content() {
        // The casts in each branch depend on kind matching the constructor that stored onStart, or
        // they throw ClassCastException.
        when (this.kind) {
            0 -> {
                // Disposed with the view tree's lifecycle (chosen: not shown in the code).
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                UiHelpers.BottomSheetActions(onStart = onStart as SwitchInvoker)
                BackPressHelpers.HandleBackPress(
                    null,
                    onCloseClick as BookingActionRunner2
                )
                // Kind 0 draws its body with ScreenSlotLambda(this, 8), which receives the whole
                // view and reads its fields.
                ThemedContent(ScreenSlotLambda(this, 8), currentComposer, 0)
            }
            else -> {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                UiHelpers.BottomSheetActions(onStart = onStart as DeferredAction3)
                BackPressHelpers.HandleBackPress(
                    null,
                    onCloseClick as BookingActionRunner2
                )
                // remember keeps one MutableInteractionSource across recompositions instead of building a new
                // one on each pass.
                val alignment: MutableInteractionSource = remember { MutableInteractionSource() }
                // Kind 1 passes the remembered interaction source and this view to
                // ComposeContentLambda13 with kind 5.
                ThemedContent(ComposeContentLambda13(5, alignment, this), currentComposer, 0)
            }
        }
    }
}
