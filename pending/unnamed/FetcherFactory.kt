/*
 * Builds a Coil fetcher for one kind of data, chosen by the method number: Uri cases return null
 * when the Uri does not match, while Bitmap, ByteBuffer, Drawable and File cases always build a
 * fetcher.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import coil3.fetch.Fetcher
import coil3.request.ImageRequest

class FetcherFactory(val method: Int) : Fetcher.Factory<Any> {

    /**
     * data is cast without a check, so data of another type than the method expects throws
     * ClassCastException.
     */
    override fun create(data: Any, request: ImageRequest): Fetcher? = when (this.method) {
        0 -> if (!isAssetUri(data as Uri)) null else UriFetcher(
            data,
            request,
            0
        )
        1 -> ValueFetcher(data as Bitmap, request, 0)
        2 -> ValueFetcher(data as ByteBuffer, request, 1)
        3 -> if ((data as Uri).scheme != "content") null else UriFetcher(
            data,
            request,
            1
        )
        4 -> ValueFetcher(data as Drawable, request, 2)
        5 -> FileFetcher(data as File)
        else -> if ((data as Uri).scheme != "android.resource") null else UriFetcher(
            data,
            request,
            2
        )
    }
}
