// Library copy of the InMobile device-security SDK's initialization suspend lambda (account GUID and server keys message checked for null, then initialize; "SUCCESS"), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import com.inmobile.InvalidParameterException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import ua.iY

// Suspend lambda that runs the SDK initialization with the account and server key data.
class SdkInitCoroutine(
    @JvmField val initializer: SdkInitializer,
    @JvmField val androidContext: Context,
    @JvmField val accountGuid: String?,
    @JvmField val initParam: String?,
    @JvmField val initExtraParam: String?,
    continuation: Continuation<*>?,
    @JvmField val serverKeysMessage: ByteArray?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before initialize is called; 1 once the call may have suspended.
     */
    @JvmField
    var state = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = dispatch(104652, value, completion) as Continuation<Unit>

    // All entry points go through here; the operation is selected by the code
    // reduced modulo a runtime key.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value from iY.QL(), so the codes callers pass must stay
        // matched to the branches below.
        val operation = code % (iY.QL() xor 0x8ee9e2a7.toInt())
        val initializer = this.initializer
        when (operation) {
            // Copies every captured value into a new instance bound to the given completion;
            // args[0] is not used.
            2 -> {
                val completion = args[1] as Continuation<*>
                return SdkInitCoroutine(
                    initializer,
                    androidContext,
                    accountGuid,
                    initParam,
                    initExtraParam,
                    completion,
                    serverKeysMessage,
                )
            }
            3 -> {
                // Forwards to another code with the same arguments.
                return dispatch(35654, args[0] as ScopeHandle, args[1] as Continuation<*>)
            }
            4 -> {
                // A fresh instance per call, started with Unit.
                return (create(args[0] as ScopeHandle, args[1] as Continuation<*>) as SdkInitCoroutine)
                    .invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val result = args[0] as Result<Any?>
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        // Rethrows a failure passed in at start.
                        result.getOrThrow()
                        val resolvedContext = ContextUtils.appContext(androidContext)
                        // A null account GUID or server keys message throws before initialize is
                        // called, and state stays 0.
                        val accountGuid = this.accountGuid
                            ?: throw InvalidParameterException("AccountGUID is null or empty during initialize")
                        val serverKeysMessage = this.serverKeysMessage
                            ?: throw InvalidParameterException("ServerKeysMessage is null or empty during initialize")
                        // Set before the call, so a resumption after suspension takes branch 1.
                        state = 1
                        if (initializer.initialize(
                                41,
                                resolvedContext,
                                accountGuid,
                                serverKeysMessage,
                                initParam,
                                initExtraParam,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    // Rethrows a failure from initialize; its success value is ignored.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // "SUCCESS" is returned whether initialize finished at once or after resuming.
                return "SUCCESS"
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(59803, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(43705, result)
}
