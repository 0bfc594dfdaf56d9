/*
 * Binds an inflated view to an ItemBookedCreditBannerLoadingBinding. It finds the ComposeView
 * child with id composeView and fails with a NullPointerException naming that id's resource if the
 * child is absent. Otherwise it casts the root to FrameLayout and wraps both. The shared INSTANCE
 * serves as the (View) -> binding function.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class BookedCreditBannerBinder2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> ItemBookedCreditBannerLoadingBinding {

    override fun invoke(p0: View): ItemBookedCreditBannerLoadingBinding {
        val composeView = ViewLookup.findChildViewById(R.id.composeView, p0) as ComposeView?
        if (composeView == null) {
            val resourceName = p0.resources.getResourceName(R.id.composeView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The root itself must be a FrameLayout, so this cast throws for any other view type.
        val layout = p0 as FrameLayout
        return ItemBookedCreditBannerLoadingBinding(composeView, layout)
    }

    companion object {
        /**
         * Arity 1, the "bind" name and the JVM signature describe the single-View bind target that
         * this reference reports.
         */
        @JvmField
        val INSTANCE = BookedCreditBannerBinder2(
            1,
            ItemBookedCreditBannerLoadingBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/velvizo/android/booking/databinding/ItemBookedCreditBannerLoadingBinding;",
            0,
        )
    }
}
