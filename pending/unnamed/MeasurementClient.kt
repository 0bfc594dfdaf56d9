/*
 * Adapts BarcodeUtils to the ListenableFuture API of MeasurementFutures. Each method starts an
 * async coroutine that calls the matching suspending manager method, then turns the Deferred into
 * a future with toStateFlow. The client keeps no state beyond the manager, so calls can be made in
 * any order. Results are widened to Any? so every method returns the same future type.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.async
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import kotlinx.coroutines.CoroutineScope

class MeasurementClient(
    private val mMeasurementManager: BarcodeUtils,
) : MeasurementFutures() {

    override fun getStatus(): ListenableFuture<Any?> {
        // A fresh scope is built on every call, so nothing here cancels an earlier request when a
        // new one starts.
        val scope = CoroutineScope(gk6.a)
        return scope.async {
            // The cast to Any? lets results of different types share the ListenableFuture<Any?>
            // return type.
            mMeasurementManager.status() as Any?
        }.toStateFlow()
    }

    override fun registerTrigger(trigger: Uri): ListenableFuture<Any?> {
        val scope = CoroutineScope(gk6.a)
        return scope.async {
            mMeasurementManager.registerTrigger(trigger) as Any?
        }.toStateFlow()
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Any?> {
        val scope = CoroutineScope(gk6.a)
        return scope.async {
            mMeasurementManager.deleteRegistrations() as Any?
        }.toStateFlow()
    }

    fun registerSource(request: SourceRequest): ListenableFuture<Any?> {
        val scope = CoroutineScope(gk6.a)
        return scope.async {
            mMeasurementManager.registerSource() as Any?
        }.toStateFlow()
    }

    /**
     * The event may be null; it is passed to the manager unchanged with the Uri.
     */
    fun registerSourceWithEvent(attributionSource: Uri, event: InputEvent?): ListenableFuture<Any?> {
        val scope = CoroutineScope(gk6.a)
        return scope.async {
            mMeasurementManager.registerSource(attributionSource, event) as Any?
        }.toStateFlow()
    }

    fun registerAppSource(request: AppSourceRequest): ListenableFuture<Any?> {
        val scope = CoroutineScope(gk6.a)
        return scope.async {
            mMeasurementManager.registerAppSource() as Any?
        }.toStateFlow()
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Any?> {
        val scope = CoroutineScope(gk6.a)
        return scope.async {
            mMeasurementManager.registerWebSource() as Any?
        }.toStateFlow()
    }
}
