/*
 * Function reference object that builds a CtaListItemHolder from a view. invoke throws
 * NullPointerException("rootView") for a null view and casts any other view to VtrCtaListItem,
 * which throws ClassCastException for other view types. The companion's binder field holds the
 * shared instance.
 */
package unnamed

import android.view.View
import com.velvizo.android.uicomponents.elements.card.VtrCtaListItem
import kotlin.jvm.internal.FunctionReferenceImpl

class IconTextBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val view = p1 as View?
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return CtaListItemHolder(view as VtrCtaListItem)
    }

    companion object {
        @JvmField
        val binder = IconTextBindingFunction(
            1,
            CtaListItemHolder::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/velvizo/android/booking/databinding/ItemBookingDetailsIconTextBinding;",
            0
        )
    }
}
