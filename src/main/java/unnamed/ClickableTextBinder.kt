/*
 * Binds an item view to a TextViewPair. BINDER is a shared function reference to
 * TextViewPair.bind. invoke throws NullPointerException("rootView") on null, casts the root to
 * VtrTextView (other views fail the cast) and uses that view for both pair fields.
 */
package unnamed

import android.view.View
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ClickableTextBinder(i: Int, c: Class<*>, s: String, s1: String, i1: Int) :
    FunctionReferenceImpl(i, c, s, s1, i1), Function1<View, Any?> {
    companion object {
        @JvmField
        val BINDER: ClickableTextBinder = ClickableTextBinder(1, TextViewPair::class.java, "bind", "bind(Landroid/view/View;)Lcom/velvizo/android/booking/databinding/ItemBookingClickableTextBinding;", 0)
    }

    override fun invoke(p1: View): Any? {
        if (p1 == null) {
            throw NullPointerException("rootView")
        }
        val textView = p1 as VtrTextView
        return TextViewPair(textView, textView)
    }
}
