package unnamed

/** Coil's image request, as AsyncImageEqualityDelegate compares and hashes it. */
typealias AsyncImageRequest = coil3.request.ImageRequest
