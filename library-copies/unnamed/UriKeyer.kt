// Library copy of Coil 3's android.resource Uri keyer; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.res.Configuration
import android.net.Uri

internal class UriKeyer : CacheKeyer<Uri> {
    override fun cacheKey(data: Uri, request: ImageRequest): String? {
        // Masking uiMode keeps only the night bits. With night mode on, the key ends in "-32".
        if (data.scheme == "android.resource") {
            // Resource URIs are keyed per night mode so themed resources are cached separately.
            val uriString = data.toString()
            val nightMode = request.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return "$uriString-$nightMode"
        }
        // Other schemes are keyed by the plain URI string, so this never returns null.
        return data.toString()
    }
}
