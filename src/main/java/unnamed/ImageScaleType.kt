package unnamed

import android.widget.ImageView

/** How a loaded image is scaled into its view: the image request options name the platform's [ImageView.ScaleType] this way. */
typealias ImageScaleType = ImageView.ScaleType
