/*
 * Derives header metadata from a CacheResponseEntry. Variant 0 parses its headers into a
 * CacheControl, and any other variant parses the Content-Type header into a MediaType, returning
 * null when that header is absent. Each invoke parses again, since nothing is kept here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class ResponseMetadataProvider implements Function0 {
    public final int variant;
    public final CacheResponseEntry request;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CacheResponseEntry cacheResponseEntry = this.request;
                return CacheControl.Companion.parse(cacheResponseEntry.headers);
            default:
                String str = this.request.headers.get("Content-Type");
                if (str != null) {
                    return MediaType.Companion.parse(str);
                }
                return null;
        }
    }

    public ResponseMetadataProvider(CacheResponseEntry cacheResponseEntry, int i) {
        this.variant = i;
        this.request = cacheResponseEntry;
    }
}
