// Library copy of Retrofit's retrofit2.OkHttpCall.NoContentResponseBody; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Carries only the media type and length of a body that has already been converted.
 */
public final class ConvertedResponseBody extends ResponseBody {
    public final MediaType mediaType;
    public final long byteLength;

    public ConvertedResponseBody(MediaType mediaType, long byteLength) {
        this.mediaType = mediaType;
        this.byteLength = byteLength;
    }

    @Override
    public final long contentLength() {
        return this.byteLength;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    /**
     * Always throws, so callers must not read the raw source.
     */
    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
