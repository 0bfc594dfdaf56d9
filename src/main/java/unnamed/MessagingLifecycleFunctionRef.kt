/*
 * An adapted suspend function reference that stands in for several callbacks, chosen by kind. Kind
 * 0 forwards a Composer and its change flags to the receiver, a ComposableLambda. Kind 1 only logs
 * an unread conversation count. Kinds 2 and 3 drive a MessagingLifecycleObserver receiver,
 * starting or stopping its regular check in response to a login event or an enabled flag. On
 * logout, kind 2 first launches an unread-count refresh in the repository's scope. Any other kind
 * fails with IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.velvizo.android.login.domain.models.LoginEvent

class MessagingLifecycleFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Number
                // Compose passes the change flags boxed as a Number, so they are unboxed to Int
                // for the ComposableLambda call.
                val intValue = changed.toInt()
                (this.receiver as ComposableLambda).invoke(composer, intValue)
                return Unit
            }
            1 -> {
                val count = first as Number
                val intValue = count.toInt()
                logDebug("getUnreadConversationCount $intValue", "MessagingLifecycleObserver")
                return Unit
            }
            2 -> {
                val state = first as LoginEvent
                val observer = this.receiver as MessagingLifecycleObserver
                // A login restarts regular checks. A logout clears the unread count and stops them.
                if (state is LoginEvent.Login) {
                    observer.startRegularCheck()
                    return Unit
                } else if (state is LoginEvent.Logout) {
                    logDebug("clearUnreadConversationCount", "MessagingLifecycleObserver")
                    val repository = observer.unreadConversationCountUseCase.repository
                    // The refresh is launched in the repository's scope, and the regular check is
                    // stopped only after this launch call returns.
                    CoroutineLauncher.C(
                        repository.scope,
                        null,
                        null,
                        UnreadConversationsCountRefresh(repository, null, 14),
                        3
                    )
                    observer.stopRegularCheck()
                    return Unit
                } else {
                    // Any other LoginEvent fails loudly instead of being ignored.
                    throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val enabled = first as Boolean
                val observer = this.receiver as MessagingLifecycleObserver
                // Unlike the logout path in kind 2, turning this off only stops the check and does
                // not clear the unread count.
                if (enabled) {
                    observer.startRegularCheck()
                } else {
                    observer.stopRegularCheck()
                }
                return Unit
            }
            // Kind 4 and up (UserInputEmitter's position, which nothing here constructs) is in
            // MessagingLifecycleFunctionRefPending.kt.
            else -> error("MessagingLifecycleFunctionRef kind $kind is in MessagingLifecycleFunctionRefPending.kt")
        }
    }
}
