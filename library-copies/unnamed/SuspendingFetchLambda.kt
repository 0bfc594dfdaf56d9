// Library copy of the InMobile device-security SDK's payload API step, a keyed-dispatch suspend lambda over its ApiRequests (whose core is the InMobileOrchestrator; which the SDK's Koin module ModuleInitLambda registers), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import runtime.FeatureFlags

/**
 * Two-argument suspend lambda whose create, invoke and invokeSuspend each forward to dispatch with
 * a fixed key, and every copy that dispatch builds shares source.
 */
internal class SuspendingFetchLambda(
    private val source: ApiRequests,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Step of the body: 0 before fetch, 1 after it, and any other value throws.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(97752, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(41403, p1, p2)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        return dispatch(72455, p1)
    }

    fun dispatch(`arguments`: Int, vararg p1: Any?): Any? {
        // The case is the key modulo a divisor derived from FeatureFlags.dispatchSeed(), so which
        // key reaches which case is set at run time; a remainder other than 2 to 5 returns null.
        when (`arguments` % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())) {
            // Builds a new lambda over the same source with the second argument as its completion;
            // the first argument is ignored.
            2 -> {
                val getMetroLinesByMetroID = p1[1] as Continuation<Any?>
                return SuspendingFetchLambda(source, getMetroLinesByMetroID)
            }

            3 -> {
                val shortHotelAvailabilityResponseList = p1[0]
                val getMetroLinesByMetroID = p1[1]
                return dispatch(93154, shortHotelAvailabilityResponseList, getMetroLinesByMetroID)
            }

            // Runs the body on a fresh copy from create, starting it with Unit, so this instance's
            // label is untouched.
            4 -> {
                val value = p1[0]
                val rebuildCache = p1[1] as Continuation<SuspendingFetchLambda>
                val getMetroLinesByMetroID = create(value, rebuildCache) as SuspendingFetchLambda
                return getMetroLinesByMetroID.invokeSuspend(Unit)
            }

            5 -> {
                val shortHotelAvailabilityResponseList = p1[0]

                when (label) {
                    0 -> {
                        if (shortHotelAvailabilityResponseList is Result.Failure) {
                            throw shortHotelAvailabilityResponseList.exception
                        }
                        // Advanced before fetch so that a suspended fetch, once it resumes this
                        // object, lands in step 1 instead of fetching again.
                        label = 1
                        val response = source.fetch(22, this)
                        // A result that is not COROUTINE_SUSPENDED is returned at once, and step 1
                        // is skipped.
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return response
                    }

                    // Resumption: a failed result is rethrown, and any other value becomes the
                    // lambda's result.
                    1 -> {
                        if (shortHotelAvailabilityResponseList is Result.Failure) {
                            throw shortHotelAvailabilityResponseList.exception
                        }
                        return shortHotelAvailabilityResponseList
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        return null
    }
}
