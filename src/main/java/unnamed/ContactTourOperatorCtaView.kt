/*
 * Binds a contact button's text, click action and margins from three properties that are set
 * before the model is added to an Epoxy controller. bind takes the side margins from screen_margin
 * and the top margin from the topMargin resource. equals and hashCode compare the text, the margin
 * resource and only whether a listener is present, so a change in any of these counts as a
 * different model. The attach, detach, recycle and visibility hooks are empty, while the
 * changed-model hooks report the position.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import androidx.annotation.DimenRes
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R

/** Epoxy model for the call-to-action button that contacts the tour operator. */
class ContactTourOperatorCtaView : EpoxyModelBase<ContactTourOperatorCtaHolder>(), ContactTourOperatorCtaViewBuilder {

    override fun getDefaultLayout(): Int =
        R.layout.item_contact_tour_operator_cta

    var ctaText: String? = null

    /**
     * A dimension resource ID, not pixels; bind turns it into pixels with getDimensionPixelSize.
     */
    @DimenRes
    var topMargin: Int = 0

    var clickListener: (() -> Any?)? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun onViewAttached(view: ContactTourOperatorCtaHolder) {}
    override fun onViewDetached(view: ContactTourOperatorCtaHolder) {}
    override fun onViewRecycled(view: ContactTourOperatorCtaHolder) {}

    override fun onModelChangedDuringBind(position: Int, holder: ContactTourOperatorCtaHolder) {
        reportChangedModel(position, "The model was changed during the bind call.")
    }

    override fun onModelChangedBeforeBind(position: Int, holder: ContactTourOperatorCtaHolder) {
        reportChangedModel(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun bind(holder: ContactTourOperatorCtaHolder) {
        holder.binding.button.text = ctaText
        holder.binding.apply {
            // The lambda reads clickListener at tap time, so with a null listener a tap does
            // nothing.
            button.setOnClickListener { clickListener?.invoke() }
            val screenMargin = button.resources.getDimensionPixelSize(R.dimen.screen_margin)
            val topMarginPx = button.resources.getDimensionPixelSize(topMargin)
            // Margins are set only when the parent supplies MarginLayoutParams; otherwise the
            // params stay as they were.
            button.updateLayoutParams<ViewGroup.LayoutParams> {
                (this as? ViewGroup.MarginLayoutParams)?.let {
                    it.leftMargin = screenMargin
                    it.rightMargin = screenMargin
                    it.topMargin = topMarginPx
                }
            }
        }
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: ContactTourOperatorCtaHolder) {}

    override fun onVisibilityStateChanged(visibilityState: Int, view: ContactTourOperatorCtaHolder) {}

    override fun unbind(view: ContactTourOperatorCtaHolder) {}
    override fun createView(parent: ViewParent): ContactTourOperatorCtaHolder {
        return ContactTourOperatorCtaHolder(ContactCtaBinder)
    }

    /**
     * Both id overrides return this concrete type so that builder-style calls can keep chaining.
     */
    override fun id(vararg _ids: Number?): ContactTourOperatorCtaView {
        super.id(*_ids)
        return this
    }

    override fun id(_id: Long): ContactTourOperatorCtaView {
        super.id(_id)
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ContactTourOperatorCtaView) {
            if (!super.equals(other)) return false
            // Listeners are compared only by whether each one is null, so two different non-null
            // lambdas count as equal.
            if (if (clickListener == null) other.clickListener != null else other.clickListener == null) return false
            return if (ctaText != other.ctaText) false else topMargin == other.topMargin
        }
        return false
    }

    /**
     * Follows equals: the listener adds only 1 or 0, so models that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        // 28629151 is 31^5.
        var result = super.hashCode() * 28629151 + (if (clickListener != null) 1 else 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + topMargin
        return result
    }

    /**
     * The click listener is left out of the text; only ctaText and topMargin are shown, before the
     * superclass string.
     */
    override fun toString(): String {
        return ("ContactTourOperatorCtaView_{" +
                "ctaText=" + ctaText +
                ", topMargin=" + topMargin +
                "}"
                + super.toString())
    }
}
