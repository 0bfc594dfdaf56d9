// Library copy of Glide HttpUriLoader (an http/https Uri handed on as a GlideUrl to the URL loader); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader
implements ResourceLoader {
    /**
     * The match is exact and case-sensitive, so only "http" and "https" pass. A URI with no scheme
     * is never handled.
     */
    public static final Set HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("http", "https")));
    public final ResourceLoader delegate;

    public HttpUriLoader(ResourceLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadRequest buildLoadData(Object object, int width, int height, RequestOptions2 requestOptions) {
        Uri uri = (Uri)object;
        // The full URI string becomes the key; width, height and options are forwarded unchanged.
        UrlCacheKey url = new UrlCacheKey(uri.toString());
        return this.delegate.buildLoadData(url, width, height, requestOptions);
    }

    @Override
    public final boolean handles(Object object) {
        return HTTP_SCHEMES.contains(((Uri)object).getScheme());
    }
}
