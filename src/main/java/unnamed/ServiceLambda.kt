package unnamed

/**
 * The cache key function of PhotosFetcher (kind 12): a photos request's key is its hash, as
 * MultiCaseFunction2 keys the other request data classes.
 */
class ServiceLambda(val services: ServiceBundle, val kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = (request as PhotosRequest).hashCode().toString()
}
