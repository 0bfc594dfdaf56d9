package unnamed

/**
 * The request of the visitor recognition (TaggedHolder6.loadVisitorRecognition): the recogniseVisitor
 * mutation takes no variables, so the request holds nothing. As the params of the caching fetcher's
 * request it is also the cache key, which a data object keeps the same from one start to the next.
 */
data object RecogniseVisitorRequest {
    /** The one instance, under the name the visitor recognition reads. */
    val INSTANCE: RecogniseVisitorRequest get() = this
}
