package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

// The views' theme-colour lookups: a colour or colour list given by a theme attribute.
object VelvizoComposeHelpers {
    /** The colour the theme attribute [attr] gives: its colour resource's colour, else its raw value. */
    @JvmStatic
    @ColorInt
    fun getThemeColor(@AttrRes attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** The colour list the theme attribute [attr] gives (a single colour becomes a one-colour list). */
    @JvmStatic
    fun getColorStateList(@AttrRes attr: Int, context: Context): ColorStateList =
        resolveThemeColorStateList(context, attr, context.theme)

    @JvmStatic
    fun resolveThemeColorStateList(context: Context, @AttrRes attr: Int, theme: Resources.Theme): ColorStateList {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) {
            AppCompatResources.getColorStateList(context, value.resourceId)
        } else {
            ColorStateList.valueOf(value.data)
        }
    }
}
