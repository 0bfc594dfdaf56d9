package unnamed

import com.velvizo.android.calendar.compose.fullscreen.FullScreenCalendarFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model store (kind 0), creation extras (kind 1)
 * or provider factory (any other kind).
 */
class FragmentViewModelSupplier(
    @JvmField val fragment: FullScreenCalendarFragment,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * The activity is looked up on every call, so calling this while the fragment is detached
     * makes requireActivity throw.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
