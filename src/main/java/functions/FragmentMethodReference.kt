package functions

import com.velvizo.android.booking.ui.BookingsSharedViewEvent
import com.velvizo.android.booking.ui.BookingsViewEvent
import com.velvizo.android.booking.ui.BookingsViewState
import com.velvizo.android.booking.ui.OldBookingsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to one of OldBookingsFragment's observer methods, as the fragment creates it: kind 13
 * is processSharedViewEvent, 14 processViewEvent, 15 processViewState.
 */
class FragmentMethodReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val fragment = receiver as OldBookingsFragment
        when (kind) {
            13 -> fragment.processSharedViewEvent(value as BookingsSharedViewEvent)
            14 -> fragment.processViewEvent(value as BookingsViewEvent)
            else -> fragment.processViewState(value as BookingsViewState)
        }
        return Unit
    }
}
