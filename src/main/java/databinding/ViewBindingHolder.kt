package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The pax mix view's bindings, as PaxMixView builds them: kind 0 the counters' flow (root; first the
 * list, second the done button, third the empty text), no kind the summary flow (root; first the
 * list, second the subtitle, third the edit button), kind 2 the whole view (root; first the counters'
 * binding, second the summary's binding, third the divider).
 */
class ViewBindingHolder : ViewBinding {
    private val rootView: View
    val first: Any
    val second: Any
    val third: Any

    constructor(rootView: View, a: Any, b: Any, c: Any, kind: Int) {
        this.rootView = rootView
        first = a
        // Kind 2 is given (pax, divider, summary).
        second = if (kind == 2) c else b
        third = if (kind == 2) b else c
    }

    constructor(rootView: LinearLayout, a: Any, b: Any, c: Any) : this(rootView, a, b, c, -1)

    override fun getRoot(): View = rootView

    fun constraintRoot(): ConstraintLayout = rootView as ConstraintLayout

    fun linearRoot(): LinearLayout = rootView as LinearLayout
}
