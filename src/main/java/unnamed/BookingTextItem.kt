/*
 * Epoxy model that shows one piece of booking text. g writes every setting onto the holder's
 * TextView each time it runs, including resets of paint flags and the click listener, so a reused
 * view keeps nothing from an earlier item. equals, hashCode and toString cover the same nine
 * fields.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewParent
import androidx.annotation.DimenRes

import com.velvizo.mobile.android.R

class BookingTextItem : m47<BookingTextHolder>(), bw8<BookingTextHolder> {
    var text: String? = null
    /**
     * When set, textResId takes precedence over text in g.
     */
    var textResId: Int? = null
    /**
     * Both defaults are R.attr attribute ids, not direct style or color ids.
     */
    var textAppearanceResId: Int = R.attr.velvizoTextAppearanceRegular14
    var textColorResId: Int = R.attr.text_primary
    var gravity: Int = Gravity.START

    /**
     * The margin fields hold dimension resource ids that g converts to pixels and applies as
     * padding; start and end stay fixed at screen_margin.
     */
    @DimenRes
    private val startMargin: Int = R.dimen.screen_margin
    @DimenRes
    private val endMargin: Int = R.dimen.screen_margin
    @DimenRes
    private var topMargin: Int = R.dimen.space0
    @DimenRes
    private var bottomMargin: Int = R.dimen.space0

    /** The generated model's margin setters (dimension resource ids). */
    fun topMarginResId(@DimenRes resId: Int) { topMargin = resId }

    fun bottomMarginResId(@DimenRes resId: Int) { bottomMargin = resId }


    @SuppressLint("ResourceType")
    override fun g(holder: BookingTextHolder) = with(holder.binding.textView) {
        setPaddingRelative(
            resources.getDimensionPixelSize(startMargin),
            resources.getDimensionPixelSize(topMargin),
            resources.getDimensionPixelSize(endMargin),
            resources.getDimensionPixelSize(bottomMargin))
        setTextAppearanceFromAttr(textAppearanceResId)
        setTextColor(resolveThemeColor(textColorResId, context))
        setGravity(this@BookingTextItem.gravity)
        // Example: textResId set and text "x" shows the resource string; textResId null shows "x";
        // both null leaves the text null.
        text = textResId?.let { context.getString(it) } ?: this@BookingTextItem.text
        // Cleared so that any paint flags set earlier on a reused view do not carry over.
        paintFlags = 0
        setOnClickListener(null)
    }

    override fun k(): Int = R.layout.item_booking_text

    override fun A(parent: ViewParent) = BookingTextHolder(ItemBookingTextBinding::bind)

    /**
     * These overrides, down to y, do nothing for this item.
     */
    override fun D(holder: BookingTextHolder) {
    }

    override fun E(holder: BookingTextHolder) {
    }

    override fun F(holder: BookingTextHolder) {
    }

    override fun v(
        visibleHeightPercent: Float,
        visibleWidthPercent: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: BookingTextHolder
    ) {
    }

    override fun w(visibilityState: Int, holder: BookingTextHolder) {
    }

    override fun y(holder: BookingTextHolder) {
    }

    /**
     * a and b differ only in the message passed to z along with the position.
     */
    override fun a(position: Int, holder: BookingTextHolder) {
        z(position, "The model was changed during the bind call.")
    }

    override fun b(position: Int, holder: BookingTextHolder) {
        z(position, "The model was changed between being added to the controller and being bound.")
    }

    /**
     * Adds this item to the controller before calling d with it.
     */
    override fun c(controller: com.airbnb.epoxy.EpoxyController) {
        controller.addInternal(this)
        d(controller)
    }

    override fun id(vararg numbers: Number?): com.airbnb.epoxy.EpoxyModel<BookingTextHolder> {
        // Null entries are dropped before the ids reach o.
        return apply { super.o(numbers.filterNotNull().toTypedArray()) }
    }

    /**
     * Both overloads defer to the parent and return this same item so calls can chain.
     */
    override fun n(id: Long): j47 {
        super.n(id)
        return this
    }

    override fun o(numbers: Array<out Number>): j47 {
        super.o(numbers)
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // super.equals is checked first, so items with identical fields still differ if their
        // parent state differs.
        if (other !is BookingTextItem || !super.equals(other)) return false
        return text == other.text &&
            textResId == other.textResId &&
            textAppearanceResId == other.textAppearanceResId &&
            textColorResId == other.textColorResId &&
            gravity == other.gravity &&
            startMargin == other.startMargin &&
            endMargin == other.endMargin &&
            topMargin == other.topMargin &&
            bottomMargin == other.bottomMargin
    }

    override fun hashCode(): Int {
        // Starts from super.hashCode() so parent state counts, and Int arithmetic wraps silently
        // on overflow; with text and textResId null, the first two steps give (super.hashCode() *
        // 28629151 * 31) * 29791 + textAppearanceResId.
        var result = (super.hashCode() * 28629151 + (text?.hashCode() ?: 0)) * 31
        result = (result + (textResId?.hashCode() ?: 0)) * 29791 + textAppearanceResId
        result = result * 31 + textColorResId
        result = result * 31 + gravity
        result = result * 31 + startMargin
        result = result * 31 + endMargin
        result = result * 31 + topMargin
        result = result * 31 + bottomMargin
        return result * 31
    }

    override fun toString(): String {
        // textAutomationId and fontFamilyResId are fixed literals and always print null.
        return "BookingTextItem_{text=" + text + ", textResId=" + textResId +
            ", textAutomationId=null, fontFamilyResId=null, textAppearanceResId=" + textAppearanceResId +
            ", textColorResId=" + textColorResId + ", gravity=" + gravity + ", startMargin=" + startMargin +
            ", endMargin=" + endMargin + ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin + "}" +
            super.toString()
    }

}
