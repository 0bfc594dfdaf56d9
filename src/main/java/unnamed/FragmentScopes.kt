package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The lowered code's name for a fragment's lifecycle scope. */
object FragmentScopes {
    @JvmStatic
    fun lifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope
}
