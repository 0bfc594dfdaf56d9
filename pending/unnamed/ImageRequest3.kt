/*
 * Bundles every input of one image load into read-only fields: the source data and target, decode
 * settings, transformations, size resolution, headers and tags, three cache policies, a dispatcher
 * for each processing stage, the lifecycle, and the fetcher and decoder factories. equals and
 * hashCode give the class value semantics over all of these fields, and the companion's newBuilder
 * starts an ImageRequestBuilder from an existing request.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import okhttp3.Headers

public class ImageRequest2(
   public val context: Context,
   public val data: Any,
   public val target: DrawableCallback?,
   public val listener: Listener?,
   public val bitmapConfig: Bitmap.Config,
   public val colorSpace: ColorSpaceMode,
   public val transformations: List<*>,
   public val sizeResolver: ImageSizeResolver,
   public val headers: Headers,
   public val tags: RequestTags,
   public val allowConversionToBitmap: Boolean,
   public val allowHardware: Boolean,
   public val allowRgb565: Boolean,
   public val premultipliedAlpha: Boolean,
   public val memoryCachePolicy: CachingPolicy,
   public val diskCachePolicy: CachingPolicy,
   public val networkCachePolicy: CachingPolicy,
   public val interceptorDispatcher: CoroutineDispatcher3,
   public val fetcherDispatcher: CoroutineDispatcher3,
   public val decoderDispatcher: CoroutineDispatcher3,
   public val transformationDispatcher: CoroutineDispatcher3,
   public val lifecycle: RequestLifecycle,
   public val fetcherFactory: Fetchable,
   public val decoderFactory: TextStyleInfo,
   public val parameters: RequestParameters,
   public val extras: RequestExtras,
   public val defaults: ImageDefaults
) {
   /**
    * Checks identity first, then the type, then every field; bitmapConfig, colorSpace, the three
    * cache policies and decoderFactory are compared by reference with ===, so two requests holding
    * equal but distinct instances of these are unequal, while the other fields use equals.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is ImageRequest2) {
         return false
      }
      return context == other.context && data == other.data && target == other.target &&
         listener == other.listener && bitmapConfig === other.bitmapConfig && colorSpace === other.colorSpace &&
         transformations == other.transformations && sizeResolver == other.sizeResolver &&
         headers == other.headers && tags == other.tags &&
         allowConversionToBitmap == other.allowConversionToBitmap && allowHardware == other.allowHardware &&
         allowRgb565 == other.allowRgb565 && premultipliedAlpha == other.premultipliedAlpha &&
         memoryCachePolicy === other.memoryCachePolicy && diskCachePolicy === other.diskCachePolicy &&
         networkCachePolicy === other.networkCachePolicy &&
         interceptorDispatcher == other.interceptorDispatcher && fetcherDispatcher == other.fetcherDispatcher &&
         decoderDispatcher == other.decoderDispatcher && transformationDispatcher == other.transformationDispatcher &&
         lifecycle == other.lifecycle && fetcherFactory == other.fetcherFactory &&
         decoderFactory === other.decoderFactory && parameters == other.parameters && extras == other.extras &&
         defaults == other.defaults
   }

   // The larger multipliers stand for request values that are always null and so hash to 0.
   override fun hashCode(): Int {
      // Folds the fields in order into an Int that wraps on overflow, multiplying by 31 between
      // steps; with context hash c, data hash d and a null target and listener, the value after
      // the listener step is ((c*31 + d)*31*31)*29791.
      var result = context.hashCode() * 31
      result = (data.hashCode() + result) * 31
      result = (result + (target?.hashCode() ?: 0)) * 31
      // 29791 is 31*31*31, so this one multiply matches three ordinary steps in which the two
      // skipped values add 0.
      result = (result + (listener?.hashCode() ?: 0)) * 29791
      result = (bitmapConfig.hashCode() + result) * 961
      result = ((colorSpace.hashCode() + result) * 29791 + transformations.hashCode()) * 31
      result = (sizeResolver.hashCode() + result) * 31
      result = (headers.hashCode() + result) * 31
      // Tags here, and parameters further down, contribute the hash of their inner map rather than
      // their own hashCode.
      result = (tags.map.hashCode() + result) * 31
      result = (result + allowConversionToBitmap.hashCode()) * 31
      result = (result + allowHardware.hashCode()) * 31
      result = (result + allowRgb565.hashCode()) * 31
      result = (result + premultipliedAlpha.hashCode()) * 31
      result = (memoryCachePolicy.hashCode() + result) * 31
      result = (diskCachePolicy.hashCode() + result) * 31
      result = (networkCachePolicy.hashCode() + result) * 31
      result = (interceptorDispatcher.hashCode() + result) * 31
      result = (fetcherDispatcher.hashCode() + result) * 31
      result = (decoderDispatcher.hashCode() + result) * 31
      result = (transformationDispatcher.hashCode() + result) * 31
      result = (lifecycle.hashCode() + result) * 31
      result = (fetcherFactory.hashCode() + result) * 31
      result = (decoderFactory.hashCode() + result) * 31
      result = (parameters.map.hashCode() + result) * -1807454463
      result = (extras.hashCode() + result) * 31
      // The last field is added without a trailing multiply.
      return defaults.hashCode() + result
   }

   public companion object {
      @JvmStatic
      public fun newBuilder(request: ImageRequest2): ImageRequestBuilder {
         // Starts the builder from the given request, passing its context as a separate argument.
         return ImageRequestBuilder(request, request.context)
      }
   }
}
