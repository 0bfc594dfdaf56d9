/*
 * Pairs a nullable drawable with a resource id. Equality and hash both use the two fields, so two
 * instances match only when ids and drawables are equal, and a null drawable adds zero to the
 * hash.
 */
package unnamed

import android.graphics.drawable.Drawable

class VtrDrawable(val drawable: Drawable?, val resId: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VtrDrawable) {
            return false
        }
        return resId == other.resId && drawable == other.drawable
    }

    override fun hashCode(): Int {
        return resId.hashCode() * 31 + (drawable?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "VtrDrawable(resId=$resId, drawable=$drawable)"
    }
}
