// Library copy of the InMobile device-security SDK's burst-mode send coroutine (events to the configured burst URL, receipt with the device uuid), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.inmobile.InvalidConfigException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.HttpUrl.Companion.toHttpUrl
import runtime.FeatureFlags

/**
 * Suspend lambda of two arguments that sends a batch of events in burst mode and returns a
 * BurstReceipt carrying the device uuid. Its body is dispatch case 5. That case reads the burst
 * config URL from the repository's current state manager and runs an API-core task on the uuid,
 * events and event streams. It then sends that task's result through the repository's sender to
 * the config URL extended by two path segments. The two suspension points are tracked by label,
 * and values needed after a resume are kept in the spilled fields between them. create, invoke and
 * invokeSuspend each pass a fixed key to dispatch.
 */
class BurstSendLambda(
    val repository: ApiRepository,
    val deviceUuid: String?,
    val events: List<Any?>,
    val eventStreams: Map<String, Any>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run, 1 while waiting on the API-core task, 2 while waiting on the send;
     * any other value makes case 5 throw.
     */
    var label: Int = 0
    /**
     * Holds the config URL across the first suspension only; cleared before the second.
     */
    var spilledConfigUrl: String? = null
    var spilledDeviceUuid: String? = null
    /**
     * Holds the state manager across the first suspension and the uuid across the second, so its
     * type depends on label.
     */
    var spilledValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Which dispatch case runs depends on the runtime dispatch key that reduces 93152.
        return dispatch(93152, value, completion) as Continuation<Unit>
    }

    // Picks the operation from the key reduced by the runtime dispatch key.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            // New instance with the same captured values, bound to the continuation in args[1];
            // args[0] is not used.
            2 -> return BurstSendLambda(repository, deviceUuid, events, eventStreams, args[1] as Continuation<Any?>?)
            // Re-dispatches with key 28754, casting args[0] to RootContinue.
            3 -> return dispatch(28754, args[0] as RootContinue, args[1] as Continuation<*>)
            // Creates a fresh instance and starts it with a successful Unit result.
            4 -> return (create(args[0] as RootContinue, args[1] as Continuation<*>) as BurstSendLambda)
                .invokeSuspend(Result.success(Unit))

            5 -> {
                val result = args[0] as Result<Any?>
                val coroutineSuspended = COROUTINE_SUSPENDED
                val uuid: String
                val burstConfigUrl: String
                val stateManager: StateManager
                val response: Any?
                when (label) {
                    0 -> {
                        // A failure passed in at start is rethrown before any work is done.
                        result.getOrThrow()
                        stateManager = ApiRepository.getStateManager(repository).current()
                        // A null, empty or whitespace-only URL throws InvalidConfigException
                        // before any network call; for example "  " trims to "" and counts as
                        // blank.
                        burstConfigUrl = (stateManager.dispatch(110413) as String?)?.trim()?.takeUnless { it.isBlank() }
                            ?: throw InvalidConfigException("Burst config URL required for sending device data in burst mode.")
                        // A null deviceUuid gets a random UUID, so each such run uses a new uuid,
                        // which the receipt then carries.
                        uuid = deviceUuid ?: UUID.randomUUID().toString()
                        val apiCore = ApiRepository.getApiCore(repository)
                        // Locals are saved to fields before the call, because they are lost when
                        // the method returns COROUTINE_SUSPENDED.
                        spilledValue = stateManager
                        spilledConfigUrl = burstConfigUrl
                        spilledDeviceUuid = uuid
                        // Set before the call so that a later resume enters case 1.
                        label = 1
                        response = apiCore.runTask(93153, uuid, events, eventStreams, this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        // Resumed after the API-core task suspended: restores the saved values and
                        // takes the task's result as the response.
                        uuid = spilledDeviceUuid as String
                        burstConfigUrl = spilledConfigUrl as String
                        stateManager = spilledValue as StateManager
                        response = result.getOrThrow()
                    }

                    // Resumed after the send suspended: only the uuid is needed, and a failed send
                    // is rethrown.
                    2 -> {
                        uuid = spilledValue as String
                        result.getOrThrow()
                        return BurstReceipt(uuid)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The response may be null. The URL becomes the trimmed config URL followed by the
                // state manager's path segment and then the uuid; toHttpUrl throws
                // IllegalArgumentException when the config string is not a valid HTTP URL.
                val responseBody = response as String?
                val burstUrl: String = burstConfigUrl.toHttpUrl()
                    .newBuilder()
                    .addPathSegment(stateManager.pathSegment())
                    .addPathSegment(uuid)
                    .build()
                    .toString()
                val logger = LoggerHolder.logger
                SdkLogger.log(11508, "Sending burst message to " + burstUrl, arrayOf<Any>())
                val sender = ApiRepository.getSender(repository)
                // Only the uuid must survive the second suspension, so the other spilled fields
                // are cleared.
                spilledValue = uuid
                spilledConfigUrl = null
                spilledDeviceUuid = null
                label = 2
                // The send's return value is not used; whether or not it suspends, the result is a
                // receipt for the same uuid.
                if (sender.send(37953, burstUrl, responseBody, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return BurstReceipt(uuid)
            }

            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(77053, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(21855, result)
    }
}
