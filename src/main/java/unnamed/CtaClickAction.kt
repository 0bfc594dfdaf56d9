package unnamed

import android.content.Context

/**
 * The click of an availability call-to-action button (CtaState.onCtaClicked): the button hands in
 * the context, and the view model's callback (ContextCallback: add to cart, or book now) gets it.
 * Kind 17 is the add-to-cart button, 16 the book-now button; both run the same step.
 * chosen: not shown in the code (the state the buttons were made from is kept, read by no step)
 */
class CtaClickAction(
    private val kind: Int,
    private val onActionClicked: ContextCallback?,
    private val state: AvailabilityViewState,
) : (Any?) -> Unit {
    override fun invoke(context: Any?) {
        when (kind) {
            16, 17 -> onActionClicked?.invoke(context as Context)
            else -> throw IllegalStateException("CtaClickAction kind $kind")
        }
    }
}
