/*
 * Wraps a single Icon. equals, hashCode and toString depend only on that icon, and toString labels
 * it StaticIcon.
 */
package unnamed

import com.velvizo.android.icons.Icon

class ImageType2(
    private val icon: Icon,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageType2) return false

        if (this.icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int = this.icon.hashCode()

    override fun toString(): String = "StaticIcon(icon=" + this.icon + ")"
}
