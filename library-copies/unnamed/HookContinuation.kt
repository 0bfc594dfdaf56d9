// Library copy of Ktor (ktor-client-core) HookHandler (a client plugin hook paired with its handler), out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Pairs a hook with the suspend lambda to resume; proceed may be null.
 */
class HookContinuation(
    val hook: SuspendHook,
    val proceed: SuspendLambda?
) {
}
