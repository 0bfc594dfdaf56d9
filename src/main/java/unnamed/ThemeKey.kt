/*
 * Pairs a Resources.Theme with a resource id; equality and hashing compare both.
 */
package unnamed

import android.content.res.Resources

internal data class ThemeKey(
    @JvmField val theme: Resources.Theme,
    @JvmField val resourceId: Int,
) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
