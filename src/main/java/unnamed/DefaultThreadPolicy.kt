package unnamed

/**
 * The cache policy whose entries never expire: its lifetime is Long.MAX_VALUE, which DualTierCache
 * stores as the expiry itself (now plus it would overflow). CacheRules' callers name the one
 * instance DEFAULT.
 */
object DefaultThreadPolicy : PackedValue(Long.MAX_VALUE) {
    val DEFAULT: DefaultThreadPolicy get() = this

    /** The same instance, under the name the visitor recognition (TaggedHolder6VisitorRecognition.kt) reads. */
    val defaultMethod: DefaultThreadPolicy get() = this
}
