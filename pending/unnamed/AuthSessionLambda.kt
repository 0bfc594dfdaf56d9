// The coroutine base classes and Result internals are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * A two-argument suspend lambda whose body depends on mode. Mode 0 passes credentials to
 * RepositoryCalls.invokeAndDelay on the auth database's item repository. Any other mode reads a
 * DatabaseAuthToken back through AnalyticsTracker2.track and checks it against credentials.
 */
class AuthSessionLambda(
    val owner: AuthMigrationRunner,
    val credentials: DatabaseAuthToken,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * label is the resume point: 0 before the first run and 1 once the single suspending call has
     * been issued. Any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = when (mode) {
        // create builds a fresh instance with the same owner and credentials, keeping mode 0 and
        // mapping any other mode to 1, so each invoke starts from label 0.
        0 -> AuthSessionLambda(owner, credentials, continuation as Continuation<Any?>, 0)
        else -> AuthSessionLambda(owner, credentials, continuation as Continuation<Any?>, 1)
    } as Continuation<Unit>

    /**
     * p1 is only handed to create, and the new copy is started with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AuthSessionLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var o: Any? = result.value
        when (mode) {
            0 -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption, throwOnFailure rethrows a failure of the suspended call;
                    // otherwise the delivered value, already in o, is returned as it is.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val repository = owner.authDatabase.getItemRepository()
                    // label is set before the call, so a resume after suspension takes the i == 1
                    // branch instead of calling again.
                    this.label = 1
                    o = RepositoryCalls.invokeAndDelay(repository, credentials, this)
                    if (o === coroutineSuspended) {
                        o = coroutineSuspended
                    }
                }
                // o is either COROUTINE_SUSPENDED, telling the caller to wait, or the call's
                // immediate result.
                return o
            }
            else -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                val i = label
                val expected = credentials
                if (i != 0) {
                    if (i != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val repository = owner.authDatabase.getItemRepository()
                    val authenticated = expected.isAuthenticated
                    this.label = 1
                    // ActionFunction receives the expected isAuthenticated flag, and whatever the
                    // call produces is treated as the stored DatabaseAuthToken.
                    o = AnalyticsTracker2.track(repository.database, true, false, ActionFunction(authenticated, 0), this)
                    if (o === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Whether it is returned at once or delivered on resume, the token must be
                // non-null and must match credentials in isAuthenticated, jwt and refreshToken,
                // checked in that order. The first mismatch throws an IllegalStateException named
                // after that field: equal flags with a differing jwt throw "jwt".
                val stored = o as DatabaseAuthToken?
                if (stored == null) {
                    throw IllegalStateException("Required value was null.")
                }
                if (stored.isAuthenticated != expected.isAuthenticated) {
                    throw IllegalStateException("isAuthenticated")
                }
                if (stored.jwt != expected.jwt) {
                    throw IllegalStateException("jwt")
                }
                if (stored.refreshToken != expected.refreshToken) {
                    throw IllegalStateException("refreshToken")
                }
                // Unit is reached only when all three fields match.
                return Unit
            }
        }
    }
}
