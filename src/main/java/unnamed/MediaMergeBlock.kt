package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.photoviewer.domain.models.GalleryDataResponse
import kotlin.coroutines.Continuation

/**
 * The photo gallery's merge of its two photo counts (PairedFlow in DispatchSuspendLambda2 kind 12):
 * the user photos' media and the supplier photos' media become the gallery's counts, which
 * MediaCollector (DelegatingFunctionAdapter kind 5) shows. [arity] and [completion] are the form
 * the loader builds it in (3, null).
 */
class MediaMergeBlock(val arity: Int, completion: Continuation<*>?) : suspend (Media, Media) -> GalleryDataResponse {
    override suspend fun invoke(userMedia: Media, supplierMedia: Media): GalleryDataResponse =
        GalleryDataResponse(userMedia.count, supplierMedia.count)
}
