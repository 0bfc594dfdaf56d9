/*
 * Adapts a Flow collector to several targets chosen by kind, casting each emitted value to the
 * type that kind expects. Kind 1 resumes a String continuation with the value, kind 3 sets it as
 * the Braze SDK authentication signature, kind 5 rebuilds a photo gallery view model's loaded
 * state, and other unlisted kinds store the value in an AtomicReference. Casts are unchecked, so a
 * wrong value or target type fails at emit time.
 */
package unnamed

import com.braze.Braze
import com.velvizo.android.common.Media
import com.velvizo.android.photoviewer.domain.models.GalleryDataResponse
import java.util.concurrent.atomic.AtomicReference
import kotlin.Pair
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards every received value to [target]; [kind] selects the action.
 */
class DelegatingFunctionAdapter(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0, 2 and 4 stand in DelegatingFunctionAdapterPending.kt.
            0, 2, 4 -> error("DelegatingFunctionAdapter kind $kind is in DelegatingFunctionAdapterPending.kt")
            1 -> {
                val value = (value as String)
                val continuation = (target as Continuation<String>)
                continuation.resumeWith(Result.success(value))
            }
            3 -> (target as Braze).setSdkAuthenticationSignature(value as String)
            5 -> {
                var value = (value as GalleryDataResponse)
                val c = (target as PhotoGalleryViewModel)
                val photoState = (c).photoState
                // New user and supplier pagers are created on every emission, so each gallery
                // response replaces the previous pagers.
                val userPager = c.createPhotosPager(Media.Source.USER)
                val supplierPager = c.createPhotosPager(Media.Source.SUPPLIER)
                // The first flag is true when networkStateUseCase reports not enabled; the third
                // is true only when the response has at least one user photo, and the tab opens on
                // PROVIDER when providerPhotoTab is set.
                val e1 = LoadedState18(
                    !c.networkStateUseCase.isEnabled(),
                    false,
                    value.userPhotosCount > 0,
                    userPager,
                    supplierPager,
                    value.userPhotosCount,
                    value.providerPhotosCount,
                    if (c.providerPhotoTab) FullScreenViewType.PROVIDER else FullScreenViewType.USER,
                    0,
                    null,
                    false,
                )
                // Assigning a fresh state object replaces the whole gallery state in one step
                // rather than changing fields in place.
                photoState.value = e1
            }
            else -> (target as AtomicReference<Any?>).set(value)
        }
    }
}

/** The photo gallery's loader names this collector MediaCollector (kind 5). */
typealias MediaCollector = DelegatingFunctionAdapter
