/*
 * Bundles an image loader, an OkHttp request and an equality delegate into one value whose request
 * comparison and hashing go through the delegate.
 */
package unnamed

import okhttp3.Request

class ImageLoadInput(
    val imageLoader: ImageLoaderService,
    val request: Request,
    val modelEqualityDelegate: AsyncImageEqualityDelegate,
) {
    /**
     * The delegates must be equal first; only then is areEquivalent asked about the two requests.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is ImageLoadInput &&
                        imageLoader == other.imageLoader &&
                        modelEqualityDelegate == other.modelEqualityDelegate &&
                        modelEqualityDelegate.areEquivalent(
                            request,
                            other.request,
                        ))
    }

    /**
     * hashCodeFor keeps the hash in step with areEquivalent in equals.
     */
    override fun hashCode(): Int {
        return ((imageLoader.hashCode() * 31 + modelEqualityDelegate.hashCode()) * 31) + modelEqualityDelegate.hashCodeFor(
            request
        )
    }

    override fun toString(): String {
        return "Input(" +
                "imageLoader=$imageLoader, " +
                "request=$request, " +
                "modelEqualityDelegate=$modelEqualityDelegate)"
    }
}
