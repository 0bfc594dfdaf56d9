// Library copy of Coil's DrawableResult fetch result (drawable, isSampled, data source); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.drawable.Drawable

class DrawableState(
    val drawable: Drawable,
    val isSampled: Boolean,
    val source: SourceKind,
) : DrawableSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DrawableState) {
            // drawable is compared with equals, but source only by identity.
            if (drawable == other.drawable && isSampled == other.isSampled && source === other.source) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Equal drawables, isSampled flags and sources give equal hashes, which matches equals.
        val partial = HashUtils.mix(drawable.hashCode() * 31, 31, isSampled)
        return source.hashCode() + partial
    }
}
