package unnamed

import com.inmobile.InvalidConfigException

/**
 * Stand-in for the InMobile SDK's calls that AccertifyUseCaseImpl makes through a dispatcher by id
 * (the SDK's initialization and its data upload; the SDK is not served by any registry). [target]
 * is the SDK instance the calls go to. With no SDK in this build every call fails at once with the
 * SDK's configuration error, which the use case logs and does not retry (no risk scoring).
 */
object CallDispatcher {
    val target: Any = this

    fun dispatch(id: Int, args: Array<Any?>): Any? =
        throw InvalidConfigException("The InMobile SDK is not available in this build (call $id)")
}
