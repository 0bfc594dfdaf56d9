// Library copy of the Facebook share SDK's photo staging request callback (stores the staged uri or the "Error staging photo." failure, counts down the latch); nothing in the app names it, out of the build: nothing in the app shares through it.
package unnamed

import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import java.util.concurrent.CountDownLatch

/**
 * Callback for a photo staging request. Stores the returned URI in `results` at `index`,
 * or the failure in the owner's exceptions, then counts down the latch.
 */
class PhotoStagingCallback(
        @JvmField val results: Array<String>, @JvmField val index: Int, @JvmField val owner: PhotoStagingTask, @JvmField val latch: CountDownLatch
) : GraphRequestCallback {

    /**
     * The latch is counted down on success and on failure, so a waiting thread is released once
     * per request.
     */
    override fun onCompleted(response: GraphApiResponse) {
        try {
            response.error?.let { throw FacebookGraphResponseException(response, it.a() ?: "Error staging photo.") }
            val uri = response.body?.optString("uri") ?: throw FacebookException("Error staging photo.")
            results[index] = uri
        } catch (e: Exception) {
            // Failures share the result index, so each slot ends up holding either a URI or an
            // exception.
            owner.exceptions[index] = e
        }
        latch.countDown()
    }
}
