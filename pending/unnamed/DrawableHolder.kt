package unnamed

import android.graphics.drawable.Drawable

/**
 * The icon a label (such as a ticket's offline pill) shows; Context.getDrawable may give null.
 */
data class DrawableHolder(val drawable: Drawable?)
