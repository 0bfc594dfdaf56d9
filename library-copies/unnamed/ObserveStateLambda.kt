// Library copy of the InMobile device-security SDK's state observer step (one suspending call on the state source of its DeviceInfoProvider2, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend block that obtains a state source from [provider] and awaits its result.
 */
fun observeStateLambda(provider: DeviceInfoProvider2): suspend LaunchScope.() -> Any? = {
    val source = DeviceInfoProvider2.dispatch(111557, provider) as StateSource
    // The source call takes the continuation as its argument and may suspend.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        source.dispatch(74751, continuation)
    }
}
