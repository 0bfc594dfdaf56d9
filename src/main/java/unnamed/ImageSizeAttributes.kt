/*
 * Value type for an image's width, height and url, with equality, hashing and text form all
 * derived from those three fields.
 */
package unnamed

class ImageSizeAttributes: AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSizeAttributes) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (url != other.url) return false
        return true
    }

    /**
     * For width 2 and height 3 the running value is 2, then 31*2+3 = 65, and url's hash is folded
     * in as 31*65 plus that hash.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    val width: Int
    val height: Int
    val url: String

    constructor(width: Int, height: Int, url: String) {
        this.width = width
        this.height = height
        this.url = url
    }

    override fun toString(): String {
        return "ImageSizeAttributes(width=$width, height=$height, url=$url)"
    }


}
