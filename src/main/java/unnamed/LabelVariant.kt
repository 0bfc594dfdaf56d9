package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.velvizo.mobile.android.R

/**
 * The look of a VtrLabel (VtrLabel.applyVariant): its text appearance and colour (theme attrs), its
 * background and border (colour resources), corner radius in dp, horizontal padding, an optional
 * auto-size minimum, string and start icon with its tint (theme attr).
 */
class LabelVariant(
    @AttrRes val labelTextAppearance: Int,
    @AttrRes val labelTextColor: Int,
    @ColorRes val backgroundColor: Int,
    val backgroundCornerRadius: Int,
    @ColorRes val borderColor: Int?,
    @DimenRes val horizontalPaddingResId: Int,
    @DimenRes val autoTextSizeResId: Int?,
    @StringRes val labelStringId: Int?,
    val iconStart: Drawable?,
    @AttrRes val iconStartTintColor: Int?,
)

/**
 * The label kinds a VtrLabel can be given in a layout (attrs.xml VtrLabel vtrLabelType, by
 * ordinal); the code names only this one, the default.
 */
enum class LabelStatus {
    LIKELY_TO_SELL_OUT,
}

/** The status's look, with the layout's start icon. Colours, radius and padding: chosen: not shown in the code. */
fun LabelStatus.toLabelVariant(iconStart: Drawable?): LabelVariant = when (this) {
    LabelStatus.LIKELY_TO_SELL_OUT -> LabelVariant(
        labelTextAppearance = R.attr.velvizoTextAppearanceRegular13,
        labelTextColor = R.attr.text_attention,
        backgroundColor = R.color.label_background_attention,
        backgroundCornerRadius = 4,
        borderColor = null,
        horizontalPaddingResId = R.dimen.space100,
        autoTextSizeResId = null,
        labelStringId = R.string.orion_likely_to_sell_out,
        iconStart = iconStart,
        iconStartTintColor = R.attr.icon_attention,
    )
}

/**
 * A pill that shows its own text after an icon (the ticket card's offline pill, LabelData.type).
 * Colours, radius and padding: chosen: not shown in the code.
 */
fun DrawableHolder.toLabelVariant(): LabelVariant = LabelVariant(
    labelTextAppearance = R.attr.velvizoTextAppearanceRegular13,
    labelTextColor = R.attr.text_primary,
    backgroundColor = R.color.label_background_neutral,
    backgroundCornerRadius = 4,
    borderColor = null,
    horizontalPaddingResId = R.dimen.space100,
    autoTextSizeResId = null,
    labelStringId = null,
    iconStart = drawable,
    iconStartTintColor = R.attr.icon_brand,
)

/** The theme attribute's colour (VelvizoComposeHelpers.getThemeColor), in the form VtrLabel calls it. */
fun getThemeColor(@AttrRes attr: Int, context: Context): Int = VelvizoComposeHelpers.getThemeColor(attr, context)

/** This theme attribute's colour in the view's theme. */
fun Int.resolveThemeColor(view: View): Int = VelvizoComposeHelpers.getThemeColor(this, view.context)

/** Pixels in whole dp of the context's display. */
fun pxToDp(px: Int, context: Context): Int = (px / context.resources.displayMetrics.density).toInt()
