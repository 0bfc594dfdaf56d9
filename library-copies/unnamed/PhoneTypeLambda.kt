// Library copy of the InMobile device-security SDK's telephony-info collector for the phone type (GSM, CDMA, SIP or Unknown), a suspend lambda (from its DeviceInfoProvider, which the SDK's Koin module definitions build); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class PhoneTypeLambda(@JvmField val params: DeviceInfoProvider?, continuation: Continuation<Any?>?) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        return PhoneTypeLambda(params, continuation as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as PhoneTypeLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Returns null when no telephony manager is available.
        if (DeviceInfoProvider.getTelephonyManager(params) != null) {
            val type = DeviceInfoProvider.getTelephonyManager(params).phoneType
            // Codes follow the Android TelephonyManager phone types. 0 or any unlisted code yields
            // "Unknown".
            return when (type) {
                1 -> "GSM"
                2 -> "CDMA"
                3 -> "SIP"
                else -> "Unknown"
            }
        }
        return null
    }
}
