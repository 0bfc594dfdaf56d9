// Library copy of Coil's ImageDecoder header listener (target size and downscale flag); only the ImageDecoderLoader copy names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Header listener that configures an ImageDecoder from request options. mode picks where the
 * options come from: 0 casts source to ImageLoaderState and reads options, any other value casts
 * it to ImageDecoderLoader and reads dispatcher. downscaled is an out-flag that the caller reads
 * after decoding.
 */
class ImageDecodeListener(
    val source: Source,
    val downscaled: Ref.BooleanRef,
    val mode: Int,
) : ImageDecoder.OnHeaderDecodedListener {

    /**
     * Runs once the image header is known, before pixels are decoded. So every decoder setting
     * here must be applied inside this callback.
     */
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, imageSource: ImageDecoder.Source) {
        when (mode) {
          0 -> {
            val size = info.size
            val rawWidth = size.width
            val rawHeight = size.height
            val ir = (source as ImageLoaderState).options
            // The returned Long packs the destination width and height, which are unpacked just
            // below.
            val dstSize = SizeCalculator.computeDstSize(rawWidth, rawHeight, ir.size, ir.scale, OptionExtras.getExtra(ir, SizeOptionKeys.maxSize) as Size)
            // high 32 bits hold the width, low 32 bits the height
            val dstWidth = (dstSize shr 32).toInt()
            val dstHeight = dstSize.toInt()
            // Skips sizing when the header reports no usable dimensions (zero or negative) or when
            // the image already matches the destination. In those cases downscaled keeps whatever
            // value it already had.
            if (rawWidth > 0 && rawHeight > 0 && (rawWidth != dstWidth || rawHeight != dstHeight)) {
                // Example: raw 4000x3000 and destination 1000x750. If scale comes back as 0.25,
                // the target becomes 1000x750 and downscaled is set to true.
                val scale = SizeCalculator.scale(rawWidth, rawHeight, dstWidth, dstHeight, ir.scale)
                val willDownscale = scale < 1.0
                downscaled.element = willDownscale
                // Downscaling is always applied. Upscaling (scale >= 1) is applied only for
                // ScaleType.EXACT; otherwise the image decodes at its native size.
                if (willDownscale || ir.scaleType == ScaleType.EXACT) {
                    decoder.setTargetSize(
                        (rawWidth * scale).roundToInt(),
                        (rawHeight * scale).roundToInt(),
                    )
                }
            }
            // Hardware bitmaps are requested only when the configured bitmap config counts as
            // hardware; every other config decodes into software memory.
            decoder.setAllocator(
                if (AgeGroupMapper.isHardware(ImageOptionKeys.bitmapConfig(ir))) {
                    ImageDecoder.ALLOCATOR_HARDWARE
                } else {
                    ImageDecoder.ALLOCATOR_SOFTWARE
                }
            )
            // The lowMemory extra trades quality for a smaller allocation by switching the
            // decoder's memory policy.
            decoder.setMemorySizePolicy(
                if (OptionExtras.getExtra(ir, ImageOptionKeys.lowMemory) as Boolean) {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                } else {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                }
            )
            // No color space is forced when the extra is absent, so the decoder keeps the image's
            // own.
            val colorSpace = OptionExtras.getExtra(ir, ImageOptionKeys.colorSpace) as ColorSpace?
            if (colorSpace != null) {
                decoder.setTargetColorSpace(OptionExtras.getExtra(ir, ImageOptionKeys.colorSpace) as ColorSpace)
            }
            if (OptionExtras.getExtra(ir, PostProcessorOption.postProcessor) != null) {
                throw ClassCastException()
            }
            // Leaves the decoder with no post-processor in this mode.
            decoder.setPostProcessor(null)
          }
          else -> {
            val size = info.size
            val rawWidth = size.width
            val rawHeight = size.height
            // Same sizing logic as mode 0, driven by the dispatcher's options instead.
            val ir = (source as ImageDecoderLoader).dispatcher
            val dstSize = SizeCalculator.computeDstSize(rawWidth, rawHeight, ir.size, ir.scale, OptionExtras.getExtra(ir, SizeOptionKeys.maxSize) as Size)
            // high 32 bits hold the width, low 32 bits the height
            val dstWidth = (dstSize shr 32).toInt()
            val dstHeight = dstSize.toInt()
            if (rawWidth > 0 && rawHeight > 0 && (rawWidth != dstWidth || rawHeight != dstHeight)) {
                val scale = SizeCalculator.scale(rawWidth, rawHeight, dstWidth, dstHeight, ir.scale)
                val willDownscale = scale < 1.0
                downscaled.element = willDownscale
                if (willDownscale || ir.scaleType == ScaleType.EXACT) {
                    decoder.setTargetSize(
                        (rawWidth * scale).roundToInt(),
                        (rawHeight * scale).roundToInt(),
                    )
                }
            }
            // Only this mode installs a partial-image listener, which lets the decode respond to
            // incomplete image data.
            decoder.setOnPartialImageListener(PartialImageListener())
            decoder.setAllocator(
                if (AgeGroupMapper.isHardware(ImageOptionKeys.bitmapConfig(ir))) {
                    ImageDecoder.ALLOCATOR_HARDWARE
                } else {
                    ImageDecoder.ALLOCATOR_SOFTWARE
                }
            )
            decoder.setMemorySizePolicy(
                if (OptionExtras.getExtra(ir, ImageOptionKeys.lowMemory) as Boolean) {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                } else {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                }
            )
            val colorSpace = OptionExtras.getExtra(ir, ImageOptionKeys.colorSpace) as ColorSpace?
            if (colorSpace != null) {
                decoder.setTargetColorSpace(OptionExtras.getExtra(ir, ImageOptionKeys.colorSpace) as ColorSpace)
            }
            // The premultiplied option is inverted: premultiplied false makes the decoder produce
            // unpremultiplied pixels.
            decoder.setUnpremultipliedRequired(!(OptionExtras.getExtra(ir, ImageOptionKeys.premultiplied) as Boolean))
          }
        }
    }
}
