package unnamed

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to ItemSpaceBinding.bind, so the binder can be passed as a View-to-binding
 * function.
 */
internal object ItemSpaceBindingFunction : FunctionReferenceImpl(
    1,
    ItemSpaceBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/velvizo/android/uicomponents/databinding/ItemSpaceBinding;",
    0,
), Function1<View, Any?> {
    override fun invoke(view: View): ItemSpaceBinding {
        return ItemSpaceBinding.bind(view)
    }
}
