/*
 * Holds the app's semantic colour theme. A palette object builds one ThemeColors from fixed Color
 * values, and Compose code reads it through a composition local. Callers then reach each colour
 * either as a Color property, through many getters that map other names onto those properties, or
 * as a packed Long from a no-argument function of the same or a similar name. The companion
 * answers the View side separately, resolving colour attributes from an Android theme through
 * AppCompat's ThemeUtils. None of this holds mutable state, so every instance and alias can be
 * shared freely.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.widget.ThemeUtils
import androidx.compose.ui.graphics.Color

/**
 * The theme's semantic colors ("VtrSemanticColors"), provided by [WishlistScreen] through [colorsLocal].
 * Compose source reads the [Color] properties; the app's lowered Compose code reads the same colors through
 * the functions of the same names, which return the packed value of the Color (its JVM form).
 */
class ThemeColors(
    private val light: Boolean,
    val textPrimary: Color,
    val textSecondary: Color,
    val textMuted: Color,
    val textInverse: Color,
    val disabled: Color,
    val accent: Color,
    val onAccent: Color,
    val link: Color,
    val surface: Color,
    val surfaceMuted: Color,
    val surfaceHighlight: Color,
    val background: Color,
    val border: Color,
    val borderSubtle: Color,
    val divider: Color,
    val success: Color,
    val warning: Color,
    val error: Color,
    val info: Color,
    val ratingStar: Color,
    val scrim: Color,
    val skeleton: Color,
    val skeletonHighlight: Color,
    val overlayStart: Color,
    val overlayEnd: Color,
) {
    /**
     * Reports the flag each palette sets, true for LightColorPalette and false for
     * DarkColorPalette; it says nothing about the colour values themselves.
     */
    fun isLight(): Boolean = light

    // Compose source names for the same colors
    val mediumEmphasis: Color get() = textSecondary
    /**
     * Each alias getter is computed on every read and keeps no field of its own, so it always
     * returns the Color of the constructor property it names. Changing a palette value therefore
     * changes every alias of it at once.
     */
    val textSubdued: Color get() = textMuted
    val primaryText: Color get() = textPrimary
    val onSurface: Color get() = textPrimary
    val iconColor: Color get() = textPrimary
    val generic: Color get() = textPrimary
    val secondaryTextColor: Color get() = textSecondary
    val secondaryText: Color get() = textSecondary
    /**
     * Several names map onto accent here (primary, brand, borderHighlight, outlineSelected,
     * priceHighlight and others), so none of them can take a different colour without changing its
     * getter.
     */
    val primary: Color get() = accent
    val brand: Color get() = accent
    val onSurfaceSecondary: Color get() = textSecondary
    val onImageText: Color get() = textInverse
    val borderHighlight: Color get() = accent
    val outline: Color get() = border
    val outlineSelected: Color get() = accent
    val secondary: Color get() = textSecondary
    val highlight: Color get() = surfaceHighlight
    val backgroundSecondary: Color get() = surfaceMuted
    val priceHighlight: Color get() = accent
    val iconTint: Color get() = textPrimary
    val iconError: Color get() = error
    val iconBackground: Color get() = surfaceMuted
    val errorText: Color get() = error
    val backgroundColor: Color get() = background
    val textColor: Color get() = textPrimary
    val tertiary: Color get() = textMuted
    val surfaceVariant: Color get() = surfaceMuted
    val surfaceSelected: Color get() = surfaceHighlight
    val successColor: Color get() = success
    val subtitleText: Color get() = textSecondary
    val selectedBackground: Color get() = surfaceHighlight
    val positiveIcon: Color get() = success
    val optionBorder: Color get() = border
    val optionBackground: Color get() = surface
    val onSelected: Color get() = accent
    val onPrimary: Color get() = onAccent
    val menuBackground: Color get() = surface
    val iconWarning: Color get() = warning
    val iconSuccess: Color get() = success
    val iconInfo: Color get() = info
    val headerBackground: Color get() = surface
    val errorColor: Color get() = error
    val disabledText: Color get() = disabled
    val dialogContent: Color get() = textPrimary
    val dialogBackground: Color get() = surface
    val contentColor: Color get() = textPrimary
    val buttonBackground: Color get() = accent
    val brandColor: Color get() = accent
    val borderColor: Color get() = border
    /**
     * All five status backgrounds (warning, success, info, generic, error) resolve to
     * surfaceMuted, so a background colour does not tell the statuses apart. Only the icon and
     * text aliases below it differ by status.
     */
    val backgroundWarning: Color get() = surfaceMuted
    val backgroundSuccess: Color get() = surfaceMuted
    val backgroundPrimary: Color get() = background
    val backgroundLoading: Color get() = skeleton
    val backgroundInfo: Color get() = surfaceMuted
    val backgroundGeneric: Color get() = surfaceMuted
    val backgroundError: Color get() = surfaceMuted
    /**
     * Both negative and errorColor resolve to error, the same colour as iconError and errorText.
     */
    val negative: Color get() = error
    /**
     * Returns the instance itself, so x.palette.textPrimary and x.textPrimary are the same value
     * and palette can be chained any number of times.
     */
    val palette: ThemeColors get() = this

    // Lowered callers: packed color values
    fun textPrimary(): Long = textPrimary.packed()
    /**
     * Each function returns one property's Color as its packed Long. Many names share a source:
     * the fifteen from textPrimary() to neutral() all return textPrimary, so they can only differ
     * if a function is repointed.
     */
    fun primaryText(): Long = textPrimary.packed()
    fun textColor(): Long = textPrimary.packed()
    fun textDefault(): Long = textPrimary.packed()
    fun primaryTextColor(): Long = textPrimary.packed()
    fun titleText(): Long = textPrimary.packed()
    fun text(): Long = textPrimary.packed()
    fun content(): Long = textPrimary.packed()
    fun primaryContent(): Long = textPrimary.packed()
    fun contentColor(): Long = textPrimary.packed()
    fun iconColor(): Long = textPrimary.packed()
    fun iconDefault(): Long = textPrimary.packed()
    fun iconPrimary(): Long = textPrimary.packed()
    fun labelColor(): Long = textPrimary.packed()
    fun neutral(): Long = textPrimary.packed()
    fun textSecondary(): Long = textSecondary.packed()
    fun secondaryText(): Long = textSecondary.packed()
    fun getSecondaryText(): Long = textSecondary.packed()
    fun subtleText(): Long = textSecondary.packed()
    fun textSubtle(): Long = textSecondary.packed()
    fun secondaryIconColor(): Long = textSecondary.packed()
    /**
     * iconMuted through borderEnabled all read textMuted. borderEnabled therefore uses the muted
     * text colour, not the border property.
     */
    fun iconMuted(): Long = textMuted.packed()
    fun textMuted(): Long = textMuted.packed()
    fun subdued(): Long = textMuted.packed()
    fun textTertiary(): Long = textMuted.packed()
    fun placeholder(): Long = textMuted.packed()
    fun switchUnchecked(): Long = textMuted.packed()
    fun checkboxUncheckedColor(): Long = textMuted.packed()
    fun borderEnabled(): Long = textMuted.packed()
    fun textInverse(): Long = textInverse.packed()
    fun inverseIconColor(): Long = textInverse.packed()
    /**
     * iconOnPrimary, onAccent, checkmarkColor and switchThumb share onAccent, the colour drawn on
     * top of accent.
     */
    fun iconOnPrimary(): Long = onAccent.packed()
    fun onAccent(): Long = onAccent.packed()
    fun checkmarkColor(): Long = onAccent.packed()
    fun switchThumb(): Long = onAccent.packed()
    fun disabled(): Long = disabled.packed()
    fun disabledTextColor(): Long = disabled.packed()
    fun checkDisabled(): Long = disabled.packed()
    fun buttonDisabledContainer(): Long = disabled.packed()
    fun accent(): Long = accent.packed()
    fun primary(): Long = accent.packed()
    fun accentIcon(): Long = accent.packed()
    fun iconAccent(): Long = accent.packed()
    fun accentText(): Long = accent.packed()
    fun selectedIcon(): Long = accent.packed()
    fun progressColor(): Long = accent.packed()
    fun primaryAction(): Long = accent.packed()
    fun buttonColor(): Long = accent.packed()
    fun buttonContainer(): Long = accent.packed()
    fun checkboxCheckedColor(): Long = accent.packed()
    fun checkEnabled(): Long = accent.packed()
    fun checkPressed(): Long = accent.packed()
    fun borderPressed(): Long = accent.packed()
    /**
     * fillPressed reads surfaceHighlight, while checkPressed and borderPressed just above read
     * accent. A pressed fill and a pressed border get different colours.
     */
    fun fillPressed(): Long = surfaceHighlight.packed()
    fun switchTrack(): Long = accent.packed()
    fun highlight(): Long = surfaceHighlight.packed()
    fun link(): Long = link.packed()
    fun surface(): Long = surface.packed()
    fun getSurface(): Long = surface.packed()
    fun surfaceColor(): Long = surface.packed()
    fun cardBackground(): Long = surface.packed()
    fun cardColor(): Long = surface.packed()
    fun cardSurface(): Long = surface.packed()
    fun dialogBackground(): Long = surface.packed()
    fun itemBackground(): Long = surface.packed()
    fun fillEnabled(): Long = surface.packed()
    fun surfaceContainer(): Long = surfaceMuted.packed()
    fun surfaceMuted(): Long = surfaceMuted.packed()
    fun surfaceSubtle(): Long = surfaceMuted.packed()
    fun bannerBackground(): Long = surfaceMuted.packed()
    fun backgroundPlaceholder(): Long = surfaceMuted.packed()
    fun priceBackground(): Long = surfaceHighlight.packed()
    fun selectedItemBackground(): Long = surfaceHighlight.packed()
    fun infoSurface(): Long = surfaceHighlight.packed()
    fun background(): Long = background.packed()
    fun backgroundColor(): Long = background.packed()
    fun border(): Long = border.packed()
    fun borderColor(): Long = border.packed()
    fun outline(): Long = border.packed()
    fun outlineColor(): Long = border.packed()
    fun buttonBorder(): Long = border.packed()
    fun borderSubtle(): Long = borderSubtle.packed()
    fun divider(): Long = divider.packed()
    fun dividerColor(): Long = divider.packed()
    fun success(): Long = success.packed()
    fun successColor(): Long = success.packed()
    fun positive(): Long = success.packed()
    fun warning(): Long = warning.packed()
    fun warningColor(): Long = warning.packed()
    fun pendingStatusColor(): Long = warning.packed()
    fun error(): Long = error.packed()
    fun errorColor(): Long = error.packed()
    fun danger(): Long = error.packed()
    fun negative(): Long = error.packed()
    fun alertColor(): Long = error.packed()
    fun iconAlert(): Long = error.packed()
    fun textError(): Long = error.packed()
    fun errorText(): Long = error.packed()
    fun errorTextColor(): Long = error.packed()
    /**
     * surfaceAlert returns error itself, whereas the backgroundError getter returns surfaceMuted,
     * so the two "error background" names give different colours.
     */
    fun surfaceAlert(): Long = error.packed()
    fun iconInfo(): Long = info.packed()
    fun badge(): Long = accent.packed()
    fun debugBadge(): Long = warning.packed()
    fun priceText(): Long = textPrimary.packed()
    fun ratingStar(): Long = ratingStar.packed()
    fun scrim(): Long = scrim.packed()
    fun skeleton(): Long = skeleton.packed()
    fun skeletonBackground(): Long = skeleton.packed()
    fun primaryShimmer(): Long = skeleton.packed()
    fun secondaryShimmer(): Long = skeletonHighlight.packed()
    fun shimmerHighlight(): Long = skeletonHighlight.packed()
    fun dialogContent(): Long = textPrimary.packed()
    fun containerColor(): Long = surface.packed()
    /**
     * onError returns onAccent, the same packed value as onAccent() and checkmarkColor().
     */
    fun onError(): Long = onAccent.packed()
    fun overlayEdge(): Long = overlayEnd.packed()
    fun onOverlay(): Long = textInverse.packed()
    fun confirmationIconColor(): Long = success.packed()
    fun availableStatusColor(): Long = success.packed()
    fun pillBackground(): Long = surfaceMuted.packed()
    fun actionColor(): Long = accent.packed()
    fun surfaceHighlight(): Long = surfaceHighlight.packed()
    fun info(): Long = info.packed()
    fun skeletonHighlight(): Long = skeletonHighlight.packed()
    fun overlayStart(): Long = overlayStart.packed()
    fun overlayEnd(): Long = overlayEnd.packed()
    /**
     * From here on, the functions go through the alias getters instead of the constructor
     * properties. For example, brand() reads brand, which reads accent, so brand() equals
     * accent(). Repointing a getter moves both the Compose callers and these packed callers
     * together.
     */
    fun mediumEmphasis(): Long = mediumEmphasis.packed()
    fun textSubdued(): Long = textSubdued.packed()
    fun onSurface(): Long = onSurface.packed()
    fun generic(): Long = generic.packed()
    fun secondaryTextColor(): Long = secondaryTextColor.packed()
    fun brand(): Long = brand.packed()
    fun onSurfaceSecondary(): Long = onSurfaceSecondary.packed()
    fun onImageText(): Long = onImageText.packed()
    fun borderHighlight(): Long = borderHighlight.packed()
    fun outlineSelected(): Long = outlineSelected.packed()
    fun secondary(): Long = secondary.packed()
    fun backgroundSecondary(): Long = backgroundSecondary.packed()
    fun priceHighlight(): Long = priceHighlight.packed()
    fun iconTint(): Long = iconTint.packed()
    fun iconError(): Long = iconError.packed()
    fun iconBackground(): Long = iconBackground.packed()
    fun tertiary(): Long = tertiary.packed()
    fun surfaceVariant(): Long = surfaceVariant.packed()
    fun surfaceSelected(): Long = surfaceSelected.packed()
    fun subtitleText(): Long = subtitleText.packed()
    fun selectedBackground(): Long = selectedBackground.packed()
    fun positiveIcon(): Long = positiveIcon.packed()
    fun optionBorder(): Long = optionBorder.packed()
    fun optionBackground(): Long = optionBackground.packed()
    fun onSelected(): Long = onSelected.packed()
    fun onPrimary(): Long = onPrimary.packed()
    fun menuBackground(): Long = menuBackground.packed()
    fun iconWarning(): Long = iconWarning.packed()
    fun iconSuccess(): Long = iconSuccess.packed()
    fun headerBackground(): Long = headerBackground.packed()
    fun disabledText(): Long = disabledText.packed()
    fun buttonBackground(): Long = buttonBackground.packed()
    fun brandColor(): Long = brandColor.packed()
    fun backgroundWarning(): Long = backgroundWarning.packed()
    fun backgroundSuccess(): Long = backgroundSuccess.packed()
    fun backgroundPrimary(): Long = backgroundPrimary.packed()
    fun backgroundLoading(): Long = backgroundLoading.packed()
    fun backgroundInfo(): Long = backgroundInfo.packed()
    fun backgroundGeneric(): Long = backgroundGeneric.packed()
    fun backgroundError(): Long = backgroundError.packed()

    /**
     * Color.value is a ULong, and toLong keeps all 64 bits, only reinterpreting the sign. A value
     * with its top bit set reads as a negative Long, and TextStyle3's toULong restores it
     * unchanged.
     */
    private fun Color.packed(): Long = value.toLong()

    /** The View side's theme colors: attributes of the context's theme, resolved (AppCompat's ThemeUtils). */
    companion object {
        /** The current theme's text colour, read in composition (the screen top bar's default content colour). */
        val text: Color
            // Because the getter is Composable and ReadOnlyComposable, it can only be read during
            // composition. It returns textPrimary from whichever ThemeColors the nearest
            // LocalAppColors provider supplies.
            @androidx.compose.runtime.Composable @androidx.compose.runtime.ReadOnlyComposable get() = LocalAppColors.current.textPrimary

        // These are Android state specs for a ColorStateList. A negated attribute means the state
        // must be absent, so DISABLED matches any state set that does not contain state_enabled,
        // and CHECKED matches any set containing state_checked.
        @JvmField val DISABLED = intArrayOf(-android.R.attr.state_enabled)
        @JvmField val CHECKED = intArrayOf(android.R.attr.state_checked)
        // An empty spec matches every state set. A ColorStateList takes the first spec that
        // matches, so a list built from these arrays needs EMPTY as its last spec, or the specs
        // after it are never reached.
        @JvmField val EMPTY = IntArray(0)

        // Takes the attribute first and the context second, the reverse of ThemeUtils's order.
        // getThemeColor and getColor below only forward to this, so all three resolve attributes
        // the same way.
        @JvmStatic
        fun getThemeAttrColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getThemeAttrColor(context, attr)

        @JvmStatic
        fun getThemeColor(@AttrRes attr: Int, context: Context): Int = getThemeAttrColor(attr, context)

        @JvmStatic
        fun getColor(@AttrRes attr: Int, context: Context): Int = getThemeAttrColor(attr, context)

        // Returns whatever ThemeUtils resolves as the disabled-state colour for the attribute in
        // the context's theme. The parameter order is swapped in the same way as in
        // getThemeAttrColor.
        @JvmStatic
        fun getDisabledThemeAttrColor(@AttrRes attr: Int, context: Context): Int =
            ThemeUtils.getDisabledThemeAttrColor(context, attr)

        // Can return null, which callers must handle; resolveColorStateList below always returns a
        // non-null list instead.
        @JvmStatic
        fun getThemeAttrColorStateList(@AttrRes attr: Int, context: Context): ColorStateList? =
            ThemeUtils.getThemeAttrColorStateList(context, attr)

        /** The color state list that [attr] names in [theme], or its plain color. */
        @JvmStatic
        fun resolveColorStateList(context: Context, @AttrRes attr: Int, theme: Resources.Theme): ColorStateList {
            // A new TypedValue is created per call, so concurrent calls share no scratch state.
            val value = TypedValue()
            // The Boolean result is ignored. If the theme lacks the attribute, value keeps its
            // defaults, with resourceId 0 and data 0, and the method returns
            // ColorStateList.valueOf(0).
            theme.resolveAttribute(attr, value, true)
            // A non-zero resourceId means the attribute points to a colour resource, possibly a
            // state selector, which is loaded through the context rather than through the given
            // theme. Otherwise data holds an inline colour integer, which is wrapped as a
            // single-colour list.
            return if (value.resourceId != 0) context.getColorStateList(value.resourceId) else ColorStateList.valueOf(value.data)
        }
    }
}

object LightColorPalette {
    @JvmField
    val colors = ThemeColors(
        light = true,
        textPrimary = Color(0xFF1A1A1A),
        textSecondary = Color(0xFF5E5E5E),
        textMuted = Color(0xFF8A8A8A),
        textInverse = Color(0xFFFFFFFF),
        disabled = Color(0xFFBDBDBD),
        accent = Color(0xFF0B7A6F),
        onAccent = Color(0xFFFFFFFF),
        link = Color(0xFF0B6A9E),
        surface = Color(0xFFFFFFFF),
        surfaceMuted = Color(0xFFF4F4F4),
        surfaceHighlight = Color(0xFFE6F3F1),
        background = Color(0xFFFFFFFF),
        border = Color(0xFFD6D6D6),
        borderSubtle = Color(0xFFEBEBEB),
        divider = Color(0xFFE0E0E0),
        success = Color(0xFF1E8E3E),
        warning = Color(0xFFE37400),
        error = Color(0xFFD32F2F),
        info = Color(0xFF1A73E8),
        ratingStar = Color(0xFFFFB400),
        scrim = Color(0x99000000),
        skeleton = Color(0xFFEEEEEE),
        skeletonHighlight = Color(0xFFF8F8F8),
        overlayStart = Color(0x00000000),
        overlayEnd = Color(0xB3000000),
    )
}

/**
 * Takes the same property set as LightColorPalette, with light set to false. Its scrim,
 * overlayStart and overlayEnd values are identical to the light palette's, so overlays look the
 * same in both themes.
 */
object DarkColorPalette {
    @JvmField
    val colors = ThemeColors(
        light = false,
        textPrimary = Color(0xFFF2F2F2),
        textSecondary = Color(0xFFBDBDBD),
        textMuted = Color(0xFF9E9E9E),
        textInverse = Color(0xFF1A1A1A),
        disabled = Color(0xFF5C5C5C),
        accent = Color(0xFF4DB6AC),
        onAccent = Color(0xFF00201C),
        link = Color(0xFF7CC4F0),
        surface = Color(0xFF1E1E1E),
        surfaceMuted = Color(0xFF2A2A2A),
        surfaceHighlight = Color(0xFF1F3A37),
        background = Color(0xFF121212),
        border = Color(0xFF4A4A4A),
        borderSubtle = Color(0xFF333333),
        divider = Color(0xFF3A3A3A),
        success = Color(0xFF81C995),
        warning = Color(0xFFFDD663),
        error = Color(0xFFF28B82),
        info = Color(0xFF8AB4F8),
        ratingStar = Color(0xFFFFC94D),
        scrim = Color(0x99000000),
        skeleton = Color(0xFF2C2C2C),
        skeletonHighlight = Color(0xFF3A3A3A),
        overlayStart = Color(0x00000000),
        overlayEnd = Color(0xB3000000),
    )
}

/**
 * Each of these aliases names ThemeColors itself, not a subtype or a copy, so a value of any of
 * them can be passed wherever another is expected.
 */
typealias AppColors = ThemeColors
typealias ColorPalette = ThemeColors
typealias ColorTheme = ThemeColors
typealias ColorTokens = ThemeColors
typealias ColorSet = ThemeColors
typealias Palette = ThemeColors
typealias ThemePalette = ThemeColors
typealias DesignColors = ThemeColors
