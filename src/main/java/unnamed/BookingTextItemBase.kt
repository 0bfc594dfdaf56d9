package unnamed

import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.velvizo.mobile.android.R

/**
 * BookingTextItem's base under the minified names it overrides (Epoxy's EpoxyModelWithHolder and
 * GeneratedModel as R8 renamed them): like EpoxyModelBase, each name is declared once here and called
 * from the Epoxy callback it stands for, so the item's own bind, layout, holder and checks run.
 */
abstract class m47<T : com.airbnb.epoxy.EpoxyHolder> : EpoxyModelBase<T>() {
    abstract fun g(holder: T)
    override fun bind(holder: T) = g(holder)

    abstract fun k(): Int
    override fun getDefaultLayout(): Int = k()

    abstract fun A(parent: ViewParent): T
    override fun createNewHolder(parent: ViewParent): T = A(parent)

    // Attached, detached, recycled, visibility and unbind.
    open fun D(holder: T) {}
    open fun E(holder: T) {}
    open fun F(holder: T) {}
    override fun onViewAttached(holder: T) = D(holder)
    override fun onViewDetached(holder: T) = E(holder)
    override fun onViewRecycled(holder: T) = F(holder)

    open fun v(visibleHeightPercent: Float, visibleWidthPercent: Float, visibleHeight: Int, visibleWidth: Int, holder: T) {}
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: T,
    ) = v(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)

    open fun w(visibilityState: Int, holder: T) {}
    override fun onVisibilityStateChanged(visibilityState: Int, view: T) = w(visibilityState, view)

    open fun y(holder: T) {}
    override fun unbind(holder: T) {
        super.unbind(holder)
        y(holder)
    }

    // The checks around bind (after, before) and the state check they make.
    open fun a(position: Int, holder: T) {}
    open fun b(position: Int, holder: T) {}
    override fun handlePostBind(position: Int, holder: T) = a(position, holder)
    override fun handlePreBind(position: Int, holder: T) = b(position, holder)
    fun z(position: Int, descriptionOfChange: String) = validateStateHasNotChangedSinceAdded(position, descriptionOfChange)

    // Adding to the controller, and the ids.
    open fun c(controller: EpoxyController) = super.addTo(controller)
    override fun addTo(controller: EpoxyController) = c(controller)
    fun d(controller: EpoxyController) = addWithDebugValidation(controller)

    open fun n(id: Long): j47 = id(id)
    open fun o(numbers: Array<out Number>): j47 = id(*numbers)
}

typealias bw8<T> = GeneratedModel<T>
typealias j47 = EpoxyModel<*>

/** BookingTextItem's holder: the item holder whose binding is the text line's binding. */
class BookingTextHolder(bindingFactory: (View) -> ItemBookingTextBinding) : ItemHolder(bindingFactory) {

    override val binding: ItemBookingTextBinding
        get() = super.binding as ItemBookingTextBinding
}

/** The view binding of res/layout/item_booking_text.xml (a single TextView), written by hand. */
class ItemBookingTextBinding private constructor(val textView: TextView) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): TextView = textView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemBookingTextBinding = ItemBookingTextBinding(view as TextView)
    }
}

/** The colour the theme attribute [attr] gives (VelvizoComposeHelpers.getThemeColor), as BookingTextItem names it. */
@ColorInt
fun resolveThemeColor(@AttrRes attr: Int, context: Context): Int = VelvizoComposeHelpers.getThemeColor(attr, context)
