package unnamed

/**
 * The cache key of a caching fetch's request (CacheEntrySerializer's key generator); [kind] names
 * the request. Kind 22 (the availability fetch): an AvailabilityRequest's key is the decimal string
 * of its hash, as the other fetches' request keys are (LambdaDispatcher 2, ValueMapperLambda 0).
 */
class ValueMapper3(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as AvailabilityRequest).hashCode().toString()
}
