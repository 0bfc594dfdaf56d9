/*
 * Epoxy model showing one text line styled by textAppearanceResId, with an underlined link span
 * covering the whole text, that calls clickAction with the text when tapped. Binding reads a
 * TextViewPair from BindableHolder, taking context from primaryText and showing text in
 * secondaryText. equals and hashCode treat clickAction only as set or unset, so replacing one
 * non-null lambda with another does not count as a change.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.view.ViewParent
import com.velvizo.mobile.android.R

class BookingClickableTextItem : EpoxyModelBase<BindableHolder>(), GeneratedEpoxyModel<BindableHolder> {

    /**
     * Only its nullness takes part in equals, hashCode and bind diffing.
     */
    @JvmField
    var clickAction: ((String?) -> Unit)? = null

    @JvmField
    var textAppearanceResId: Int = 0

    @JvmField
    var text: String? = null

    override fun createNewHolder(parent: ViewParent): ItemHolder = BindableHolder(ClickableTextBinder.BINDER)

    override fun onAttached(holder: BindableHolder) {
    }

    override fun onDetached(holder: BindableHolder) {
    }

    override fun onUnbound(holder: BindableHolder) {
    }

    fun withIds(numbers: Array<Number>): BookingClickableTextItem {
        super.id(*numbers)
        return this
    }

    override fun afterBind(position: Int, holder: BindableHolder) {
        // Both bind hooks pass the position and a message to validateUnchanged; the messages name
        // the two windows, between add and bind and during bind.
        validateUnchanged(position, "The model was changed during the bind call.")
    }

    override fun beforeBind(position: Int, holder: BindableHolder) {
        validateUnchanged(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        // Adds the model to the controller before running the debug validation.
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is BookingClickableTextItem && super.equals(other)) {
                // Example: both lambdas non-null but different still pass this check.
                if ((clickAction == null) == (other.clickAction == null) &&
                    textAppearanceResId == other.textAppearanceResId
                ) {
                    val text = this.text
                    // A null text equals only another null text.
                    if (if (text != null) text == other.text else other.text == null) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun bind(holder: BindableHolder) {
        val binding = holder.binding as TextViewPair
        val viewHolder = binding.primaryText
        val textView = binding.secondaryText
        val context = viewHolder.context

        textView.setTextAppearanceFromAttr(
            textAppearanceResId,
        )

        // Span runs from 0 to the full length, INCLUSIVE_INCLUSIVE, so text inserted at either end
        // joins it.
        textView.text = SpannableString(text).apply {
            setSpan(
                NoOpLinkSpan(context, HighlightStyle.UNDERLINE, R.attr.text_link),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }

        // Reads clickAction and text from the model when the click happens, not when bind runs.
        textView.setOnClickListener { clickAction?.invoke(text) }
    }

    override fun hashCode(): Int {
        // Multipliers are powers of 31 (31^5, 31^2, 31). Example: super hash 0, clickAction set,
        // textAppearanceResId 3, null text gives ((0+1)*961+3)*31 = 29884.
        val result = ((super.hashCode() * 28629151 + (if (clickAction != null) 1 else 0)) * 961 + textAppearanceResId) * 31
        val text = this.text
        return result + (text?.hashCode() ?: 0)
    }

    override fun getDefaultLayout(): Int = R.layout.item_booking_clickable_text

    override fun id(l: Long): BookingClickableTextItem {
        super.id(l)
        return this
    }

    override fun id(numbers: Array<Number>): BookingClickableTextItem {
        super.id(*numbers)
        return this
    }

    /**
     * Always prints textFontFamilyResId=null and leaves out clickAction.
     */
    override fun toString(): String =
        "BookingClickableTextItem_{" +
            "textFontFamilyResId=null" +
            ", textAppearanceResId=" + textAppearanceResId +
            ", text=" + text +
            "}" + super.toString()

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: BindableHolder,
    ) {
    }

    override fun onVisibilityStateChanged(state: Int, holder: BindableHolder) {
    }

    override fun unbind(holder: BindableHolder) {
    }
}
