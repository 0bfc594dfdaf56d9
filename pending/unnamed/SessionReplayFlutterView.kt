/*
 * Runs a replay session for a Flutter view on SessionBase with the main and worker dispatchers,
 * taking its id from ViewIdGenerator unless one is given. Stopping cancels the scope's child jobs
 * and resets mapper timing to the current time. It then notifies onStopped, sends a stop command
 * through the bridge and finally detaches the bridge's message handler and messenger.
 */
package unnamed

import io.flutter.plugin.common.BinaryMessenger

internal class SessionReplayFlutterView private constructor(
    a: MapClickCallback,
    fn: SessionCallbacks,
    val sessionId: Int
) : SessionBase(
    sessionId,
    a,
    fn,
    MainDispatchers.main,
    WorkerDispatchers.worker
) {
    constructor(a: MapClickCallback, fn: SessionCallbacks) : this(a, fn, ViewIdGenerator.nextId())

    override val viewName: String = "FlutterView"

    val bridge = SessionReplayBridge(this, MainDispatchers.main)

    override fun stopSession() {
        AppHelpers.cancelChildJobs(scope)

        val currentTimeMillis = System.currentTimeMillis()
        // The time offset and the fullSnapshotSeen flag restart from zero and false.
        mapper.startTime = currentTimeMillis
        mapper.timeOffset = 0L
        mapper.fullSnapshotSeen = false
        onStopped?.dispatch(com.lansano.otpublishers.headless.UI.fragment.f(this, 10))

        bridge.sendMessage(MessageUtils.toCommandJson("stop", null))
        bridge.messenger?.setMessageHandler("com.amplitude.sessionreplay", null as BinaryMessenger.BinaryMessageHandler?)
        bridge.messenger = null
    }
}
