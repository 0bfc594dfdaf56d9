/*
 * Epoxy list item that shows a title from a string resource over a free-text description, with an
 * info icon that appears only when a click listener is set. Chained setters record each change
 * through onMutation before storing it. bind applies the text appearances first, then the texts,
 * then the icon state. The pre-bind and post-bind hooks check that the model did not change
 * between being added to a controller and being bound, or during the bind call. equals and
 * hashCode compare the listener only by whether it is present, so Epoxy sees two items as equal
 * even when their lambdas differ.
 */
package unnamed

import android.view.ViewParent
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R

class BookingTitleDescriptionItem : EpoxyModelBase<BookingTitleDescriptionHolder>(), BookingTitleDescriptionItemBuilder {
    /**
     * Theme attribute ids, not style ids: bind resolves them through setTextAppearanceFromAttr.
     */
    public var titleTextAppearanceResId: Int = R.attr.velvizoTextAppearanceMedium18
    public var descriptionTextAppearanceResId: Int = R.attr.velvizoTextAppearanceRegular16
    @StringRes
    var titleResId: Int? = null
        private set
    var description: String? = null
        private set
    /**
     * Public setter without onMutation, unlike the chained setters below.
     */
    var onClickListener: (() -> Unit)? = null

    override fun createNewHolder(parent: ViewParent): BookingTitleDescriptionHolder =
        BookingTitleDescriptionHolder(BookingTitleDescriptionBinder)

    override fun bind(holder: BookingTitleDescriptionHolder) {
        holder.binder.txtTitle.setTextAppearanceFromAttr(titleTextAppearanceResId)
        holder.binder.txtDescription.setTextAppearanceFromAttr(descriptionTextAppearanceResId)

        // A null titleResId leaves the title empty instead of looking up a resource.
        holder.binder.txtTitle.text = titleResId?.let { holder.binder.root.context.getString(it) }
        holder.binder.txtDescription.text = description

        if (onClickListener != null) {
            // isInvisible hides the icon but keeps its space, so the layout does not shift when
            // the listener comes and goes.
            holder.binder.infoIcon.isInvisible = false
            // The click reads the field when tapped, so it runs whatever listener is set at that
            // moment.
            holder.binder.infoIcon.setOnClickListener { onClickListener?.invoke() }
        } else {
            holder.binder.infoIcon.isInvisible = true
        }
    }

    override fun handlePostBind(position: Int, holder: BookingTitleDescriptionHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun handlePreBind(position: Int, holder: BookingTitleDescriptionHolder) {
        validateStateHasNotChangedSinceAdded(
            position,
            "The model was changed between being added to the controller and being bound."
        )
    }

    override fun addTo(controller: EpoxyController) {
        // The item is added to the controller before the debug validation runs.
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun getDefaultLayout(): Int = R.layout.item_booking_title_description

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BookingTitleDescriptionItem || !super.equals(other)) return false
        if (titleTextAppearanceResId != other.titleTextAppearanceResId ||
            descriptionTextAppearanceResId != other.descriptionTextAppearanceResId
        ) return false
        if (titleResId != other.titleResId) return false
        if (description != other.description) return false
        // Only whether a click listener is set is compared.
        return (onClickListener == null) == (other.onClickListener == null)
    }

    override fun hashCode(): Int {
        // The listener adds only 0 or 1, which matches equals.
        var result = ((super.hashCode() * 887503681 + titleTextAppearanceResId) * 961 + descriptionTextAppearanceResId) * 961
        result = (result + (titleResId?.hashCode() ?: 0)) * 31
        result = (result + (description?.hashCode() ?: 0)) * 31
        return result + if (onClickListener != null) 1 else 0
    }

    override fun toString(): String {
        return "BookingTitleDescriptionItem_" + "{titleFontFamilyResId=null, titleTextAppearanceResId=" + titleTextAppearanceResId + ", descriptionFontFamilyResId=null, descriptionTextAppearanceResId=" + descriptionTextAppearanceResId + ", descriptionTextAutomationId=null, titleResId=" + titleResId + ", description=" + description + "}" + super.toString()
    }

    /**
     * Takes no argument: it always switches the title from the 18 attribute to the 16 attribute.
     */
    public fun setTitleTextAppearanceResId(): BookingTitleDescriptionItem = apply {
        onMutation()
        this.titleTextAppearanceResId = R.attr.velvizoTextAppearanceMedium16
    }

    /**
     * Like the title setter, it always switches the description from the 16 attribute to the 14
     * attribute.
     */
    public fun setDescriptionTextAppearanceResId(): BookingTitleDescriptionItem = apply {
        onMutation()
        this.descriptionTextAppearanceResId = R.attr.velvizoTextAppearanceRegular14
    }

    public fun setTitleResId(@StringRes titleResId: Int?): BookingTitleDescriptionItem = apply {
        onMutation()
        this.titleResId = titleResId
    }

    public fun setDescription(description: String?): BookingTitleDescriptionItem = apply {
        onMutation()
        this.description = description
    }

    /**
     * Passes the numbers to the base class to build the Epoxy id.
     */
    public fun withNumbers(numbers: Array<Number>): BookingTitleDescriptionItem = apply { super.id(*numbers) }
}
