/*
 * An image source whose content is simply the stored URL string.
 */
package unnamed

data class UrlSource2(override val data: String) : ImageSource() {
    override fun content(): Any {
        return data
    }

    override fun toString(): String {
        return "UrlSource(data=$data)"
    }
}
