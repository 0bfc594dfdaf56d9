/*
 * Photo data whose media source, caption, sizes and identifier are all nullable.
 */
package unnamed

data class Photo3(val mediaSource: MediaSource?, val caption: Caption?, val sizes: List<Any?>?, val mediaIdentifier: MediaIdentifier2?) {
    override fun toString(): String = "Photo(mediaSource=$mediaSource, caption=$caption, sizes=$sizes, mediaIdentifier=$mediaIdentifier)"
}
