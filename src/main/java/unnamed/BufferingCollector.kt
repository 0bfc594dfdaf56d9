package unnamed

import com.velvizo.android.login.domain.models.PasswordRequirements
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow step's collector (CombinedFlow, SuspendWrapper, SuspendingStep and IndexedCollectorAdapter
 * build it): each value it receives goes to [downstream] through the step that [kind] names.
 * Kind 8 (CombinedFlow kind 22 over PasswordRequirementsSource's FlowWrapper 27): the fetched
 * password requirements, or null for a failed fetch, go on as they are, so the sign-up goes on with
 * or without them (LoginViewModel2.checkPasswordRequirements).
 */
class BufferingCollector(
    private val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> downstream.emit(value as PasswordRequirements?)
            // The other kinds' steps are written with their builders' files.
            else -> throw IllegalStateException("BufferingCollector kind $kind is written with its builder's file")
        }
    }
}
