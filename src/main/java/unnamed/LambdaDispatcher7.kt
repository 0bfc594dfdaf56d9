package unnamed

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each instance serves one caseId, and owner must be of the type that case casts to; a mismatched
 * pair throws ClassCastException at invoke time, not at construction.
 * The cases in the build are the ticket screens' lazy view-model owners (ViewModelOwnerInitializer):
 * the owner that the screen's owner producer gives (0: ticket details, 1 to 3: tickets).
 */
class LambdaDispatcher7(
    val owner: Any,
    val caseId: Int,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return when (caseId) {
            0 -> (owner as TicketDetailsFragmentProvider).invoke() as ViewModelStoreOwner
            1 -> (owner as TicketsFragmentProvider).invoke() as ViewModelStoreOwner
            2 -> (owner as TicketsFragmentProvider).invoke() as ViewModelStoreOwner
            3 -> (owner as TicketsFragmentProvider).invoke() as ViewModelStoreOwner
            // Every other case waits in LambdaDispatcher7Pending.kt (LambdaDispatcher7.invokePending).
            else -> error("LambdaDispatcher7 caseId $caseId is in LambdaDispatcher7Pending.kt")
        }
    }
}
