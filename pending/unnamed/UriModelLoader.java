/*
 * Model loader for content URIs with three behaviours chosen by kind. Kind 0 accepts any
 * MediaStore URI and loads it through a UriFetcher. Kind 1 accepts MediaStore URIs without a
 * "video" path segment and kind 2 those with one; both serve thumbnails through a
 * ThumbnailStreamOpener built from a thumbnail query, a parser list, an array pool and the content
 * resolver. handles() filters URIs by kind, and buildLoadData can still return null for kinds 1
 * and 2 when the size or options rule the request out.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

public final class UriModelLoader implements ModelLoader {
    public final int kind;
    public final Context context;

    public UriModelLoader(int i, Context context) {
        this.kind = i;
        // Kinds 1 and 2 keep the application context rather than the context passed in; kind 0
        // keeps the context as given.
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override // unnamed.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, RequestOptions2 requestOptions2) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // Kind 0 has no size or option checks, so every call returns a UriFetcher keyed by
                // the URI.
                return new LoadData(new ObjectKey(uri), new UriFetcher(0, this.context, uri));
            case 1: {
                Uri uri2 = (Uri) obj;
                // Returns null if either size equals Integer.MIN_VALUE, the first size is above
                // 512 or the second is above 384. For example, 512 by 384 passes and 513 by 100
                // returns null.
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                // The key is the URI alone, so the same URI requested at different accepted sizes
                // gets an equal key.
                ObjectKey key = new ObjectKey(uri2);
                Context context = this.context;
                ImageThumbnailQuery query = new ImageThumbnailQuery(context.getContentResolver());
                ArrayPool arrayPool = com.bumptech.glide.a.b(context).f;
                ArrayList parsers = com.bumptech.glide.a.b(context).e.g();
                ContentResolver contentResolver = context.getContentResolver();
                ThumbnailStreamOpener opener = new ThumbnailStreamOpener(parsers, query, arrayPool, contentResolver);
                return new LoadData(key, new UriThumbFetcher(2, uri2, opener));
            }
            default: {
                Uri uri3 = (Uri) obj;
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                Long targetFrame = (Long) requestOptions2.getValueOrDefault(VideoDecoderOptions.TARGET_FRAME);
                // Only continues when the target-frame option is exactly -1; a null option or any
                // other frame returns null.
                if (targetFrame == null || targetFrame.longValue() != -1L) {
                    return null;
                }
                ObjectKey key = new ObjectKey(uri3);
                Context context = this.context;
                VideoThumbnailQuery query = new VideoThumbnailQuery(context.getContentResolver());
                ArrayPool arrayPool = com.bumptech.glide.a.b(context).f;
                ArrayList parsers = com.bumptech.glide.a.b(context).e.g();
                ContentResolver contentResolver = context.getContentResolver();
                ThumbnailStreamOpener opener = new ThumbnailStreamOpener(parsers, query, arrayPool, contentResolver);
                return new LoadData(key, new UriThumbFetcher(2, uri3, opener));
            }
        }
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri((Uri) obj);
            case 1:
                Uri uri = (Uri) obj;
                // A MediaStore URI goes to kind 2 when one of its path segments equals "video"
                // exactly; kind 1 takes the rest.
                return com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                Uri uri2 = (Uri) obj;
                return com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
        }
    }
}
