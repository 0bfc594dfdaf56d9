package unnamed

import androidx.annotation.DrawableRes

/**
 * An image to show: a URL ([UrlSource2]), a drawable resource ([DrawableResSource]) or a map marker's
 * bitmap ([BitmapSource]). [data] is what the image loader is given.
 */
abstract class ImageSource {
    abstract val data: Any?

    // Other names of the same value
    open fun content(): Any? = data
    open fun get(): Any? = data

    companion object {
        /** The drawable resource [id], as Compose source names it (`ImageSource.Drawable(R.drawable.x)`). */
        fun Drawable(@DrawableRes id: Int): ImageSource = DrawableResSource(id)
    }
}

/** The image at [url]. */
fun ImageSource(url: String): ImageSource = UrlSource2(url)

/** The drawable resource [id]. */
fun ImageSource(@DrawableRes id: Int): ImageSource = DrawableResSource(id)

/** The drawable resource source under the name Compose source constructs it by. */
typealias DrawableImageSource = DrawableResSource
