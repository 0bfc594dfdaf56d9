// Library copy of coil3 gif's AnimatedImageDecoder.Factory (GIF, animated WebP and HEIF signatures; minimum frame delay below API 34); nothing in the app names it, out of the build.
package unnamed;

import android.os.Build;

public final class HeifDecoderFactory implements DecoderFactory {
    public final boolean needsWorkaround;

    public HeifDecoderFactory() {
        // Fixed at construction: true only below API level 34.
        boolean belowApi34 = Build.VERSION.SDK_INT < 34;
        this.needsWorkaround = belowApi34;
    }

    @Override
    public final Invoker create(SourceFetchResult sourceFetchResult, ResultRecord resultRecord) {
        // require(21L) is tested before getByte(20L), so byte 20 is read only when 21 bytes are
        // reported available.
        ResponsePayload payload = sourceFetchResult.source.source();
        // Only sources whose header matches one of the known signatures are handled.
        if (!payload.rangeEquals(0L, HeifSignatures.SIGNATURE_B) && !payload.rangeEquals(0L, HeifSignatures.SIGNATURE_A)
                && (!payload.rangeEquals(0L, HeifSignatures.SIGNATURE_C) || !payload.rangeEquals(8L, HeifSignatures.SIGNATURE_D)
                        || !payload.rangeEquals(12L, HeifSignatures.SIGNATURE_E) || !payload.require(21L)
                        || (byte) (payload.buffer().getByte(20L) & 2) <= 0)
                && (!payload.rangeEquals(4L, HeifSignatures.SIGNATURE_F) || !payload.rangeEquals(8L, HeifSignatures.SIGNATURE_G)
                        && !payload.rangeEquals(8L, HeifSignatures.SIGNATURE_H) && !payload.rangeEquals(8L, HeifSignatures.SIGNATURE_I))) {
            return null;
        }
        return new ImageLoaderState(sourceFetchResult.source, resultRecord, this.needsWorkaround);
    }
}
