/*
 * Predicate that keeps a child view only when its runtime class name is not in
 * ExcludedViews.classNames; the companion holds one shared instance.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewChildFilter(arity: Int) : Lambda<Boolean>(arity), Function1<View, Boolean> {

    override fun invoke(child: View): Boolean {
        return !ExcludedViews.classNames.contains(child.javaClass.name)
    }

    companion object {
        @JvmField
        val filter: ViewChildFilter = ViewChildFilter(1)
    }
}
