/*
 * Turns the callback-based MeasurementManager calls into suspend functions. Each bridging method
 * suspends in suspendCancellableCoroutine and hands the platform call an InlineExecutor and a
 * ContinuationOutcomeReceiver. A platform result resumes the coroutine with that value, and a
 * platform error resumes it with the exception. fetchData does not call the manager itself but
 * runs a SuspendBlocks built from this instance through runInScope.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.os.ContinuationOutcomeReceiver

public abstract class MeasurementApi(
    public val mMeasurementManager: MeasurementManager,
) : BarcodeUtils() {
    override suspend fun fetchData(request: FetchRequest) {
        runInScope(SuspendBlocks(this, null, 12))
    }

    override suspend fun handleDeepLink(
        uri: Uri,
        event: InputEvent?,
    ) {
        // The input event may be null. The coroutine stays suspended until registerSource reports
        // an outcome through the receiver.
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager.registerSource(
                uri,
                event,
                InlineExecutor(1),
                ContinuationOutcomeReceiver(continuation),
            )
        }
    }

    override suspend fun resolveUri(uri: Uri) {
        // Same bridging as handleDeepLink, but it registers a trigger for the uri and passes no
        // input event.
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager.registerTrigger(uri, InlineExecutor(1), ContinuationOutcomeReceiver(continuation))
        }
    }

    override suspend fun submitRequest(request: SubmitRequest) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Unit> {
            mMeasurementManager
            throw NullPointerException()
        }
    }

    override suspend fun submitEvent(event: SubmitEventRequest) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Unit> {
            mMeasurementManager
            throw NullPointerException()
        }
    }

    override suspend fun processInput(input: InputRequest) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Unit> {
            mMeasurementManager
            throw NullPointerException()
        }
    }

    /**
     * Returns the integer status that getMeasurementApiStatus delivers to the receiver.
     */
    override suspend fun awaitReady(): Int {
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(InlineExecutor(1), ContinuationOutcomeReceiver(continuation))
        }
    }
}
