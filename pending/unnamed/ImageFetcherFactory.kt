/*
 * Picks an image fetcher for one kind of data, chosen by kind. Each branch casts the data to the
 * type it expects. It then returns a fetcher, or null when a URI's scheme does not match. URI
 * kinds go to UriFetcher with a sub-kind number. In-memory values (bitmap, bytes, buffer,
 * drawable, SourceData) go to ResultDecoder, and data URIs go to Coil's DataUriFetcher.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer
import coil3.fetch.DataUriFetcher
import coil3.fetch.Fetcher
import coil3.ImageLoader
import coil3.Uri

public class ImageFetcherFactory(public val kind: Int) : FetcherFactory<Any> {

    override fun create(data: Any, options: Options, imageLoader: ImageLoader): Fetcher? {
        // kind is fixed per instance, so each factory accepts a single kind of data; any value
        // other than 0 through 9 takes the else branch, which only accepts android.resource URIs.
        return when (kind) {
            0 -> {
                val uri = data as Uri
                if (uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") {
                    return UriFetcher(uri, options, 0)
                }
                null
            }
            1 -> {
                // The casts are unchecked, so data of another type throws ClassCastException
                // instead of yielding null.
                val bitmap = data as Bitmap
                return ResultDecoder(bitmap, options, 1)
            }
            2 -> {
                val ba = data as ByteArray
                return ResultDecoder(ba, options, 2)
            }
            3 -> {
                val buffer = data as ByteBuffer
                return ResultDecoder(buffer, options, 3)
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "content") {
                    return UriFetcher(uri, options, 1)
                }
                null
            }
            5 -> {
                val uri = data as Uri
                if (uri.scheme == "data") {
                    return DataUriFetcher(uri, options)
                }
                null
            }
            6 -> {
                val drawable = data as Drawable
                return ResultDecoder(drawable, options, 4)
            }
            7 -> {
                val uri = data as Uri
                // Plain file paths, except those pointing into the app's assets.
                if ((uri.scheme == null || uri.scheme == "file") && uri.path != null &&
                    !(uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset")
                ) {
                    return UriFetcher(uri, options, 2)
                }
                null
            }
            8 -> {
                val uri = data as Uri
                // Only the exact scheme string jar:file matches; a plain jar scheme gives null.
                if (uri.scheme == "jar:file") {
                    return UriFetcher(uri, options, 3)
                }
                null
            }
            9 -> {
                val source = data as SourceData
                return ResultDecoder(source, options)
            }
            else -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    return UriFetcher(uri, options, 4)
                }
                null
            }
        }
    }

}
