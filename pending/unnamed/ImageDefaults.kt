/*
 * Holds a fixed set of image-loading defaults: dispatchers, transition, precision, bitmap config,
 * hardware flag and three cache policies. Several fields copy an earlier one, so the fetcher,
 * decoder and transformation dispatchers are the same object. equals compares every field, and
 * hashCode folds the fields in the same order with a factor of 31.
 */
package unnamed

import android.graphics.Bitmap
import coil3.request.CachePolicy
import okhttp3.Dispatcher
import coil3.size.Precision

class ImageDefaults {

    @JvmField
    val dispatcher: Dispatcher = MainDispatchers.loaded.immediate

    @JvmField
    val fetcherDispatcher: Dispatcher = IoDispatcher.instance

    /**
     * This reuses the fetcher dispatcher, so decoding and transformations run on the same
     * IoDispatcher instance.
     */
    @JvmField
    val decoderDispatcher: Dispatcher = fetcherDispatcher

    @JvmField
    val transformationDispatcher: Dispatcher = decoderDispatcher

    @JvmField
    val transitionFactory: TransitionFactory = NoTransition.factory

    @JvmField
    val precision = Precision.AUTOMATIC

    @JvmField
    val bitmapConfig: Bitmap.Config = AndroidImage.DEFAULT_BITMAP_CONFIG

    @JvmField
    val allowHardware = true

    @JvmField
    val memoryCachePolicy = CachePolicy.ENABLED

    /**
     * The disk and network policies both chain back to the memory policy, so all three are
     * CachePolicy.ENABLED.
     */
    @JvmField
    val diskCachePolicy = memoryCachePolicy

    @JvmField
    val networkCachePolicy = diskCachePolicy

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageDefaults) return false
        return dispatcher == other.dispatcher &&
            fetcherDispatcher == other.fetcherDispatcher &&
            decoderDispatcher == other.decoderDispatcher &&
            transformationDispatcher == other.transformationDispatcher &&
            transitionFactory == other.transitionFactory &&
            precision == other.precision &&
            bitmapConfig == other.bitmapConfig &&
            allowHardware == other.allowHardware &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    override fun hashCode(): Int {
        var result = dispatcher.hashCode() * 31
        result = (fetcherDispatcher.hashCode() + result) * 31
        result = (decoderDispatcher.hashCode() + result) * 31
        result = (transformationDispatcher.hashCode() + result) * 31
        // This hashes the TransitionFactory class rather than the stored factory. The term is
        // therefore the same for every instance, and objects that are equal still get equal
        // hashes.
        result = (TransitionFactory::class.java.hashCode() + result) * 31
        result = (precision.hashCode() + result) * 31
        // 923521 = 31^4
        result = Hashing.mixBoolean(
            Hashing.mixBoolean((bitmapConfig.hashCode() + result) * 31, 31, allowHardware),
            923521,
            false,
        )
        result = (memoryCachePolicy.hashCode() + result) * 31
        result = (diskCachePolicy.hashCode() + result) * 31
        return networkCachePolicy.hashCode() + result
    }
}
