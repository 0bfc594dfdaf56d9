/*
 * A MarkerImage that equals another DrawableListHolder only when both drawableIds and drawable are
 * equal. hashCode uses just drawableIds, which equal holders always share.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableListHolder(
    val drawableIds: List<Int>,
    val drawable: Drawable
) : MarkerImage(){
    override fun equals(other: Any?): Boolean
    {
        if(this === other) return true

        if (other !is DrawableListHolder) return false

        if(drawableIds != other.drawableIds) return false
        if(drawable != other.drawable) return false

        return true
    }

    override fun hashCode(): Int {
        return drawableIds.hashCode()
    }
}
