package unnamed

import android.graphics.drawable.Drawable
import coil3.request.ImageResult

/** The result of an unsuccessful image execution. */
class ErrorResult7(

    /** The output contents of the request. */
    override val drawable: Drawable?,

    /** The request that failed. */
    override val source: ImageRequest3,

    /** The throwable that caused this request to fail. */
    val error: Throwable,
) : ImageResult() {

    /**
     * Because this uses is, an instance of a subclass can compare equal. Each field is compared
     * with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ErrorResult7 &&
            drawable == other.drawable &&
            source == other.source &&
            error == other.error
    }

    override fun hashCode(): Int {
        // A null drawable contributes 0, consistent with equals treating two null drawables as
        // equal.
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + source.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }
}
