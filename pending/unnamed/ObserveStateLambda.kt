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
