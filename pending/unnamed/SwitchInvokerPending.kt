/*
 * Runs one SwitchInvoker call chosen by its integer selector: each branch casts the receiver's
 * target to the type that selector expects, then either fires a callback and yields Unit or
 * computes and returns a value. Most branches are one-step hops into click handlers, navigation,
 * tracking or state reads. Selectors 19 and 20 decode an image stream into a bitmap sized and
 * oriented for the request, both in the same order: bounds from a peeked copy, EXIF orientation
 * from a second peek, config and sampling choice, one real decode, then an optional flip or rotate
 * into a new bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import com.braze.models.inappmessage.InAppMessageFull
import com.salesforce.android.smi.database.room.AuthorizationDatabase_Impl
import com.velvizo.android.aiassistant.ui.AiAssistantFragment
import com.velvizo.android.booking.ui.confirmation.BookingConfirmationEpoxyController
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsEpoxyController
import com.velvizo.android.booking.ui.tickets.BookingTicketsEpoxyController
import com.velvizo.android.debugpanel.abtesting.AbTestingActivity
import com.velvizo.android.debugpanel.accertify.AccertifyTransactionHistoryActivity
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource
import okhttp3.OkHttpClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import androidx.lifecycle.viewModelScope
import coil3.decode.DecodeResult
import coil3.size.Precision

// SwitchInvoker's selectors that nothing in the build or the start passes (all but 2, the Accertify history's
// close, 8, the lazy Apollo client of ApiServiceConfig, built under the name LazyValueFactory, 9,
// AssignmentsProvider's request (now built in AssignmentsProvider.kt), and the last, the Braze banner's impression), moved unchanged so the class
// and its callers can come in. 20 (SuspendRetryCall) and 28 (ComposableLambdaWrapper2's carousel item, read
// as AppOsDtoHolder, which no file holds) have callers outside the start's first rings; 13 (LazyValueFactory,
// the Salesforce authorization database's DAO) builds an ItemRepository where that database's authDao()
// reads an AuthDao, which no file holds.
internal object SwitchInvokerPending {

    /**
     * The result type is Any? because branches return Unit, a state, a repository, a decode result
     * or the target itself; a target of the wrong type for its selector throws ClassCastException
     * at the as-cast before any side effect runs.
     */
    fun SwitchInvoker.invokePending(): Any? =
    when (selector) {
        0 -> (target as AbTestingActivity).finish()
        1 -> AbstractLongTimeSource.a(target as AbstractLongTimeSource)
        3 -> {
            (target as AccountInfoSectionRowData).onSectionClick.invoke()
            Unit
        }
        4 -> {
            (target as TravellerViewModel).trackingUseCase.track(TrackingAction.AddTravellers)
            Unit
        }
        5 -> {
            // navigateUp returns a Boolean that is dropped here, so this branch, like the other
            // callback branches, hands Unit back to the caller.
            FragmentNavigation.findNavController(target as AiAssistantFragment).navigateUp()
            Unit
        }
        6 -> {
            EventProcessors.process(target as EventProcessor)
            Unit
        }
        // Unlike the callback branches, this only reads and returns the current state, with no
        // side effect.
        7 -> (target as ResultSource).getState()
        // Both casts must hold: the ImageState's state must be a StateHolder whose value is a
        // PainterState, otherwise ClassCastException is thrown.
        10 -> ((target as ImageState).state as StateHolder).value as PainterState
        11 -> {
            (target as ImmersiveScreenScope).toggleMode.invoke()
            Unit
        }
        12 -> {
            (target as TtdFragmentActions2)()
            Unit
        }
        13 -> {
            val database = target as AuthorizationDatabase_Impl
            AuthorizationDatabase_Impl.n
            // A new repository is built over the cast database on every call; nothing here caches
            // or reuses it.
            ItemRepository(database)
        }
        14 -> {
            (target as () -> Unit)()
            Unit
        }
        15 -> {
            (target as () -> Unit)()
            Unit
        }
        16 -> {
            (target as AvailabilityCallbacks).onResume.invoke()
            Unit
        }
        17 -> {
            (target as BannerData).onAction.invoke()
            Unit
        }
        // Returns the target unchanged; the cast only checks that it is a DateValue.
        18 -> target as DateValue
        19 -> {
            // All sizing, color and config choices for this decode come from the request's record
            // and its extras, read through CommonExtensions.getExtra.
            val request = target as DecodeRequest
            val options = BitmapFactory.Options()
            val record = request.record
            val rawSource = request.source.source()
            val sourceWrapper = SourceWrapper(rawSource, 0)
            // The buffered source is the only stream that is consumed; the bounds and EXIF passes
            // read from peek() copies so the final decode still starts at the first byte.
            val bufferedSource = CommonExtensions.buffer(sourceWrapper)
            // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
            // outMimeType and outConfig and allocates no pixels; these drive every choice below.
            options.inJustDecodeBounds = true
            val boundsSource = bufferedSource.peek()
            BitmapFactory.decodeStream(ByteSource2(boundsSource, 3), null, options)
            // BitmapFactory can turn a read failure into a missing result, so an exception the
            // wrapper holds from reading is rethrown here, and again after each later pass, to
            // surface the real I/O error.
            if (sourceWrapper.exception != null) throw sourceWrapper.exception as Exception
            options.inJustDecodeBounds = false
            val paint: Paint = SourcePaints.paint
            val outMimeType = options.outMimeType
            val orientation: OrientationResult =
                    if (outMimeType != null && (outMimeType == "image/jpeg" || outMimeType == "image/webp" || outMimeType == "image/heic" || outMimeType == "image/heif")) {
                        ExifReader.isEnabled
                        val exifSource = bufferedSource.peek()
                        val exifInput = ByteSource2(exifSource, 3)
                        val exifStream = ExifStream(exifInput, 0)
                        val exif = ExifReader(exifStream)
                        val flipAttribute = exif.getAttribute("Orientation")
                        // A missing Orientation tag or one that fails to parse counts as 1, the
                        // EXIF value for an upright, unmirrored image.
                        val flipValue: Int = if (flipAttribute != null) try {
                            flipAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        } else 1
                        // EXIF values 2, 4, 5 and 7 are the mirrored orientations, so only these
                        // set the flip.
                        val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                        val rotationAttribute = exif.getAttribute("Orientation")
                        val rotationValue: Int = if (rotationAttribute != null) try {
                            rotationAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        } else 1
                        // Mirrored and plain values share a rotation: 3 and 4 give 180, 5 and 8
                        // give 270, 6 and 7 give 90, anything else 0; value 4 is thus a flip plus
                        // a 180 turn.
                        val degrees: Int =
                                when (rotationValue) {
                                    3, 4 -> 180
                                    5, 8 -> 270
                                    6, 7 -> 90
                                    else -> 0
                                }
                        OrientationResult(flipped, degrees)
                    } else OrientationResult.NONE
            val rotationDegrees = orientation.rotationDegrees
            val isFlipped = orientation.isFlipped
            if (sourceWrapper.exception != null) throw sourceWrapper.exception as Exception
            options.inMutable = false
            val space: ColorSpace? = BitmapOptions.colorSpaceOf(record)
            val context = record.context
            // The preferred color space is only set when one is resolved for the record, leaving
            // the platform default otherwise.
            if (space != null) options.inPreferredColorSpace = CommonExtensions.getExtra(record, BitmapOptions.COLOR_SPACE) as ColorSpace?
            options.inPremultiplied = CommonExtensions.getExtra(record, BitmapOptions.PREMULTIPLIED_ALPHA) as Boolean
            var config = CommonExtensions.getExtra(record, BitmapOptions.BITMAP_CONFIG) as Bitmap.Config?
            if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 is only taken for JPEG, which carries no alpha, and only when the config is
            // ARGB_8888 at this point.
            if (CommonExtensions.getExtra(record, BitmapOptions.ALLOW_RGB565) as Boolean && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source that reports RGBA_F16 keeps that wide format unless a hardware config was
            // chosen.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val outWidth = options.outWidth
            // Zero or negative bounds mean the header could not be read; then the image is decoded
            // at full size with no scaling.
            if (outWidth > 0) {
                val outHeight = options.outHeight
                if (outHeight > 0) {
                    // For a 90 or 270 turn the stored width and height are swapped, so a 3000x4000
                    // stored frame is sized as 4000x3000, its shape once displayed.
                    val srcWidth =
                            if (rotationDegrees == 90 || rotationDegrees == 270) options.outHeight else options.outWidth
                    val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) options.outWidth else options.outHeight

                    val size = record.size
                    val scale = record.scale
                    // The target width and height come back packed into one long.
                    val packed = SizeCalculator.packDimensions(srcWidth, srcHeight, size, scale, CommonExtensions.getExtra(record, SizeOptions.MAX_BITMAP_SIZE) as ImageSize)
                    // The upper 32 bits carry the target width and the lower 32 the target height.
                    val dstWidth = (packed shr 32).toInt()
                    val dstHeight = (packed and 0xffffffffL).toInt()
                    // highestOneBit rounds each source-to-target ratio down to a power of two:
                    // 4000x3000 to 1000x1000 gives 4 for width and 2 for height; a source smaller
                    // than the target gives 0.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    // FILL takes the smaller sample so both sides stay at least target size; FIT
                    // takes the larger so the image fits inside; in the example FILL gives 2 and
                    // FIT gives 4.
                    val sampleSize =
                            when (scale) {
                                ScaleType.FILL -> min(widthSampleSize, heightSampleSize)
                                ScaleType.FIT -> max(widthSampleSize, heightSampleSize)
                            }
                    // The floor of 1 covers upscaling, where a ratio of 0 would otherwise reach
                    // BitmapFactory.
                    val inSampleSize = sampleSize.coerceAtLeast(1)
                    options.inSampleSize = inSampleSize
                    val sampleFactor = inSampleSize.toDouble()
                    // Sampling leaves a remainder to scale: FILL with sample 2 gives 2000x1500,
                    // ratios 0.5 and 0.667, and FILL's max keeps 0.667, so the result is about
                    // 1333x1000.
                    val sampledWidth = (srcWidth / sampleFactor)
                    val widthRatio = dstWidth.toDouble() / sampledWidth
                    val sampledHeight = srcHeight / sampleFactor
                    val heightRatio = dstHeight.toDouble() / sampledHeight
                    val scaleFactor =
                            when (scale) {
                                ScaleType.FILL -> max(widthRatio, heightRatio)
                                ScaleType.FIT -> min(widthRatio, heightRatio)
                            }.let {
                                // With INEXACT precision the factor never goes above 1.0, so a
                                // 500-wide source with a 1000-wide target is left at 500 rather
                                // than doubled.
                                if (record.precision == Precision.INEXACT) {
                                    it.coerceAtMost(
                                            1.0
                                    )
                                } else {
                                    it
                                }
                            }
                    // A factor of exactly 1.0, as FIT gives for 4000x3000 to 1000x1000 after
                    // sample 4, skips density scaling entirely.
                    val scaled = scaleFactor != 1.0
                    options.inScaled = scaled
                    // Remaining scaling is expressed as a density ratio.
                    if (scaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity/inDensity; pinning one side
                            // at Int.MAX_VALUE keeps the most precision, so 0.667 becomes MAX over
                            // roughly 0.667 times MAX and 2.0 becomes half MAX over MAX.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
            // use closes the buffered source, and with it the wrapped raw source, once the real
            // decode ends, whether it succeeds or throws.
            var bitmap = bufferedSource.use {
                BitmapFactory.decodeStream(ByteSource2(it, 3), null, options)
            }
            if (sourceWrapper.exception != null) throw sourceWrapper.exception as Exception
            if (bitmap == null) {
                throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data " +
                                "read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
            }
            // The bitmap is tagged with the screen's density so drawing through BitmapDrawable
            // does not rescale it again.
            bitmap.setDensity(context.resources.displayMetrics.densityDpi)
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                // Flip and rotation both pivot on the bitmap center, so both steps act on the same
                // image center.
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val width = bitmap.width.toFloat()
                val height = bitmap.height.toFloat()
                val bounds = RectF(0.0f, 0.0f, width, height)
                // Turning about the center can push the image off the origin: a 400x300 bitmap
                // turned 90 degrees maps to left 50, top -50, so it is shifted by -50 and +50 to
                // land at 0,0.
                matrix.mapRect(bounds)
                if (bounds.left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-bounds.left, -bounds.top)
                }
                // A 90 or 270 turn needs a canvas with width and height swapped, here 300x400 for
                // the 400x300 example.
                val transformed = if (rotationDegrees == 90 || rotationDegrees == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                // The untransformed decode is no longer needed once drawn, so its pixel memory is
                // released at once.
                bitmap.recycle()
                bitmap = transformed
            }
            val image = ImageConversions.toImage(BitmapDrawable(context.resources, bitmap))
            // The flag is true whenever the image was sampled down or density scaled, so the
            // result is marked as not at the source's full size.
            DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
        }
        20 -> {
            // Same pipeline as selector 19, but choices come from typed request fields, EXIF
            // reading follows a policy, and a density-tagged source with no target size keeps its
            // native density scaling.
            val spec = target as DecodeSpec
            val options = BitmapFactory.Options()
            val request = spec.request
            val imageSource = spec.source
            val rawSource = imageSource.source()
            val sourceWrapper = SourceWrapper(rawSource, 1)
            val bufferedSource = CommonExtensions.buffer(sourceWrapper)
            options.inJustDecodeBounds = true
            val boundsSource = bufferedSource.peek()
            BitmapFactory.decodeStream(ByteSource2(boundsSource, 3), null, options)
            if (sourceWrapper.exception != null) throw sourceWrapper.exception as Exception
            options.inJustDecodeBounds = false
            val paint: Paint = BitmapPaints.paint
            val outMimeType = options.outMimeType
            val policy = spec.mode
            ExifMimeTypes.supported
            // RESPECT_PERFORMANCE reads EXIF only for listed MIME types, IGNORE never reads it,
            // and RESPECT_ALL reads it for every format.
            val readExif = when (policy) {
                ExifOrientationPolicy.RESPECT_PERFORMANCE -> outMimeType != null && ExifMimeTypes.supported.contains(outMimeType)
                ExifOrientationPolicy.IGNORE -> false
                ExifOrientationPolicy.RESPECT_ALL -> true
            }
            val orientation: OrientationResult = if (readExif) {
                ExifReader.isEnabled
                val exifSource = bufferedSource.peek()
                val exifInput = ByteSource2(exifSource, 3)
                val exifStream = ExifStream(exifInput, 1)
                val exif = ExifReader(exifStream)
                val flipAttribute = exif.getAttribute("Orientation")
                val flipValue: Int = if (flipAttribute != null) try {
                    flipAttribute.getIntValue(exif.byteOrder)
                } catch (e: NumberFormatException) {
                    1
                } else 1
                val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                val rotationAttribute = exif.getAttribute("Orientation")
                val rotationValue: Int = if (rotationAttribute != null) try {
                    rotationAttribute.getIntValue(exif.byteOrder)
                } catch (e: NumberFormatException) {
                    1
                } else 1
                val degrees: Int =
                        when (rotationValue) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                OrientationResult(flipped, degrees)
            } else OrientationResult.EMPTY
            val rotationDegrees = orientation.rotationDegrees
            val isFlipped = orientation.isFlipped
            if (sourceWrapper.exception != null) throw sourceWrapper.exception as Exception
            options.inMutable = false
            val space: ColorSpace? = request.colorSpace
            val context = request.context
            val size = request.size
            if (space != null) options.inPreferredColorSpace = space
            options.inPremultiplied = request.premultipliedAlpha
            var config = request.config
            // As in selector 19, a flip or turn with a null or hardware config forces ARGB_8888 so
            // the oriented copy can be drawn.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            if (request.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val metadata = imageSource.getMetadata()
            // A density-tagged source with no requested size is only rescaled from its own density
            // to the screen's: density 160 on a 480 dpi screen gives three times the pixel size.
            if (metadata is DensityDrawable && size == Size2.ZERO) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        val srcWidth =
                                if (rotationDegrees == 90 || rotationDegrees == 270) options.outHeight else options.outWidth
                        val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) options.outWidth else options.outHeight
                        val scale = request.scale
                        // A zero size means the source's own dimensions, so both ratios start at 1
                        // and sampling stays at 1.
                        val dstWidth = if (size == Size2.ZERO) srcWidth else ArrayConstants.resolveDimension(size.width, scale)
                        val dstHeight = if (size == Size2.ZERO) srcHeight else ArrayConstants.resolveDimension(size.height, scale)
                        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        val sampleSize =
                                when (scale) {
                                    Scale.FILL -> min(widthSampleSize, heightSampleSize)
                                    Scale.FIT -> max(widthSampleSize, heightSampleSize)
                                }
                        val inSampleSize = sampleSize.coerceAtLeast(1)
                        options.inSampleSize = inSampleSize
                        val sampleFactor = inSampleSize.toDouble()
                        val sampledWidth = (srcWidth / sampleFactor)
                        val widthRatio = dstWidth.toDouble() / sampledWidth
                        val sampledHeight = srcHeight / sampleFactor
                        val heightRatio = dstHeight.toDouble() / sampledHeight
                        val multiplier =
                                when (scale) {
                                    Scale.FILL -> max(widthRatio, heightRatio)
                                    Scale.FIT -> min(widthRatio, heightRatio)
                                }.let {
                                    // When request.upscale is true, the factor is capped at 1.0.
                                    // Instead, the factor is capped at 1.0 only when request.upscale is false.
                                    if (request.upscale) {
                                        it
                                    } else {
                                        // Without upscale, a 500-wide source with a 1000-wide
                                        // target gives ratio 2.0, capped to 1.0, so no scaling;
                                        // with upscale it stays 2.0 and is doubled through
                                        // density.
                                        it.coerceAtMost(
                                                1.0
                                        )
                                    }
                                }
                        val scaled = multiplier != 1.0
                        options.inScaled = scaled
                        // Remaining scaling is expressed as a density ratio.
                        if (scaled) {
                            if (multiplier > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }
            // The final decode reads the buffered source from its start, since the bounds and EXIF
            // passes only peeked.
            var bitmap = bufferedSource.use {
                BitmapFactory.decodeStream(ByteSource2(it, 3), null, options)
            }
            if (sourceWrapper.exception != null) throw sourceWrapper.exception as Exception
            if (bitmap == null) {
                throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data " +
                                "read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
            }
            bitmap.setDensity(context.resources.displayMetrics.densityDpi)
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val width = bitmap.width.toFloat()
                val height = bitmap.height.toFloat()
                val bounds = RectF(0.0f, 0.0f, width, height)
                matrix.mapRect(bounds)
                if (bounds.left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-bounds.left, -bounds.top)
                }
                val transformed = if (rotationDegrees == 90 || rotationDegrees == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                bitmap.recycle()
                bitmap = transformed
            }
            // The drawable uses the app resources, so its size follows the density set on the
            // bitmap just above.
            val drawable = BitmapDrawable(context.resources, bitmap)
            // The flag is true when the decode was sampled down or density scaled, so the entry is
            // marked as not at the source's full size.
            DrawableEntry(drawable, options.inSampleSize > 1 || options.inScaled)
        }
        21 -> {
            // Builds a cache provider for reviewer info: entries are serialized with
            // ReviewerInfo's serializer under the fixed key string, and the factory is given the
            // default thread policy and delay rules.
            val fetcher = target as ReviewerInfoFetcher
            val providerFactory = fetcher.cacheProviderFactory
            val cacheFactory =
                    ReviewerCacheFactory(
                            fetcher,
                            17
                    )
            val serializer = ReviewerInfo.Companion.serializer()
            val entrySerializer = CacheEntrySerializer(cacheFactory, serializer, "com.velvizo.android.block.reviewer")
            val delays = CacheDelays(2, null, 1)
            val threadPolicy = DefaultThreadPolicy.DEFAULT
            val rules = CacheRules(threadPolicy, delays)
            providerFactory.create(entrySerializer, rules)
        }
        22 -> {
            (target as BookingActionHandler).invoke()
            Unit
        }
        23 -> BookingConfirmationEpoxyController.headerTermsClick(target as BookingConfirmationEpoxyController)
        24 -> {
            val viewModel = target as BookingConfirmationListViewModel
            // The refresh runs in the view model's scope, so it is cancelled with the view model,
            // and the call returns Unit at once without waiting for it.
            CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, RefreshBookingsAction(viewModel, true, null, 1), 3)
            Unit
        }
        25 -> {
            (target as CancellationPolicyData).onClick.invoke()
            Unit
        }
        26 -> BookingTicketDetailsEpoxyController.onWhenInfoIconClicked(target as BookingTicketDetailsEpoxyController)
        27 -> BookingTicketsEpoxyController.invokeContactTourOperator(target as BookingTicketsEpoxyController)
        // Returns whatever the holder's provider delegate loads; the caller receives that value,
        // not Unit.
        28 -> (target as AppOsDtoHolder).provider.delegate.load()
        else -> invoke()
    }
}
