/*
 * Holds image-loading options with value-style equality over the scale type, success listener and
 * blur flag.
 */
package unnamed

class ImageRequestOptions(
    val scaleType: ImageScaleType? = ImageScaleType.CENTER_CROP,
    val successListener: (() -> Unit)? = null,
    val applyBlur: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestOptions) return false
        // Listeners compare with equals, which for Kotlin lambdas is identity, so options built
        // from two separate lambdas are unequal.
        return scaleType == other.scaleType && successListener == other.successListener && applyBlur == other.applyBlur
    }

    override fun hashCode(): Int {
        // hash = (scale * 961 + listener) * 961 + blur. With everything null and applyBlur false,
        // that gives 0, then 0, then false.hashCode(), which is 1237.
        var result = (scaleType?.hashCode() ?: 0) * 961
        result = (result + (successListener?.hashCode() ?: 0)) * 961
        return applyBlur.hashCode() + result
    }

    // Rounded corners and the error listener are always null here.
    override fun toString(): String =
        "ImageRequestOptions(imageScaleType=$scaleType, roundedCorners=null, successListener=$successListener, errorListener=null, applyBlur=$applyBlur)"
}
