// Library copy of Compose UI text's SpanStyle (color/brush foreground, font, spacing, decoration, shadow, platform and draw style; merge and equality groups); its app users import androidx.compose.ui.text.SpanStyle, out of the build: the build uses the library itself.
package unnamed

/**
 * Immutable bundle of text style attributes in which the foreground is held as a ForegroundStyle,
 * so color, brush and alpha are always read through colorProvider; merge overlays another style,
 * and equality is split into a font group and a paint group that together cover all sixteen
 * fields.
 */
class SpanStyle(
    val colorProvider: ForegroundStyle,
    val fontSize: Long,
    val fontWeight: TextFontWeight?,
    val fontStyle: TextFontStyle?,
    val fontSynthesis: TextFontSynthesis?,
    val fontFamily: FontDefaults?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: TextBaselineShift?,
    val textGeometricTransform: GeometricTransform?,
    val localeList: LocaleSet?,
    val background: Long,
    val textDecoration: TextDecorationStyle?,
    val shadow: TextShadow?,
    val platformStyle: PlatformStyle?,
    val drawStyle: PaintDrawStyle?,
) : Annotation2 {

    /**
     * Maps the plain color Long to a provider: any value other than 16L becomes SolidForeground,
     * 16L becomes UnspecifiedForeground; drawStyle is always null on this path.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: TextFontWeight?,
        fontStyle: TextFontStyle?,
        fontSynthesis: TextFontSynthesis?,
        fontFamily: FontDefaults?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: TextBaselineShift?,
        textGeometricTransform: GeometricTransform?,
        localeList: LocaleSet?,
        background: Long,
        textDecoration: TextDecorationStyle?,
        shadow: TextShadow?,
        platformStyle: PlatformStyle?,
    ) : this(
        // 16L is the unspecified color
        colorProvider = if (color != 16L) SolidForeground(color) else UnspecifiedForeground,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = null
    )

    /**
     * Default-argument form: omitted arguments become the Unspecified constants or null and
     * platformStyle is always null; it delegates to the constructor above, so the color still goes
     * through the 16L check there.
     */
    constructor(
        color: Long = ColorValue.Unspecified,
        fontSize: Long = TextUnitValue.Unspecified,
        fontWeight: TextFontWeight? = null,
        fontStyle: TextFontStyle? = null,
        fontSynthesis: TextFontSynthesis? = null,
        fontFamily: FontDefaults? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = TextUnitValue.Unspecified,
        baselineShift: TextBaselineShift? = null,
        textGeometricTransform: GeometricTransform? = null,
        localeList: LocaleSet? = null,
        background: Long = ColorValue.Unspecified,
        textDecoration: TextDecorationStyle? = null,
        shadow: TextShadow? = null,
    ) : this(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = null
    )

    /**
     * Covers every field except foreground, decoration, shadow and draw style; fontSize and
     * letterSpacing are compared with TextUnitValue.isEqual, while background is compared as a raw
     * Long with !=.
     */
    fun equalsFontAttributes(other: SpanStyle): Boolean {
        if (this === other) return true

        if (!TextUnitValue.isEqual(fontSize, other.fontSize)) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (fontFamily != other.fontFamily) return false
        if (fontFeatureSettings != other.fontFeatureSettings) return false
        if (!TextUnitValue.isEqual(letterSpacing, other.letterSpacing)) return false
        if (baselineShift != other.baselineShift) return false
        if (textGeometricTransform != other.textGeometricTransform) return false
        if (localeList != other.localeList) return false
        if (background != other.background) return false
        if (platformStyle != other.platformStyle) return false
        return true
    }

    /**
     * Compares the four fields the font group leaves out, so the two groups together cover every
     * constructor field, which is what equals relies on.
     */
    fun equalsPaintAttributes(other: SpanStyle): Boolean {
        if (this.colorProvider != other.colorProvider) return false
        if (textDecoration != other.textDecoration) return false
        if (shadow != other.shadow) return false
        if (drawStyle != other.drawStyle) return false
        return true
    }

    /**
     * Null returns this unchanged. Otherwise the other style's provider is split back into color,
     * brush and alpha and passed, with all its other fields, to SpanStyleMerger.merge together
     * with this; how unset values of other are treated is decided there.
     */
    fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) return this
        return SpanStyleMerger.merge(
            this,
            other.colorProvider.color(),
            other.colorProvider.brush(),
            other.colorProvider.alpha(),
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
        )
    }

    /**
     * Equality is exactly both groups matching; when adding a field, put it in one group and also
     * into hashCode so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyle) return false

        return equalsFontAttributes(other) && equalsPaintAttributes(other)
    }

    /**
     * Folds each field into a running value, multiplying by 31 after each step; Long fields go
     * through Memoize.hashLong or MiscUtils5.hashCombine with the same factor. Several fields hash
     * a component rather than the object: fontWeight by weight, fontStyle and fontSynthesis by
     * value, baselineShift by multiplier, localeList by locales and textDecoration by mask.
     */
    override fun hashCode(): Int {
        var result = colorProvider.color().hashCode() * 31
        result = (result + (colorProvider.brush()?.hashCode() ?: 0)) * 31
        result = (colorProvider.alpha().hashCode() + result) * 31
        result = Memoize.hashLong(result, 31, fontSize)
        result = (result + (fontWeight?.weight ?: 0)) * 31
        result = (result + (fontStyle?.value?.hashCode() ?: 0)) * 31
        result = (result + (fontSynthesis?.value?.hashCode() ?: 0)) * 31
        result = (result + (fontFamily?.hashCode() ?: 0)) * 31
        result = Memoize.hashLong((result + (fontFeatureSettings?.hashCode() ?: 0)) * 31, 31, letterSpacing)
        result = (result + (baselineShift?.multiplier?.hashCode() ?: 0)) * 31
        result = (result + (textGeometricTransform?.hashCode() ?: 0)) * 31
        result = MiscUtils5.hashCombine((result + (localeList?.locales?.hashCode() ?: 0)) * 31, 31, background)
        result = (result + (textDecoration?.mask ?: 0)) * 31
        result = (result + (shadow?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        return result + (drawStyle?.hashCode() ?: 0)
    }

    /**
     * Color, fontSize and letterSpacing are rendered through their describe helpers; the ",
     * textDecoration=" label is not appended here but handed with background to
     * BuilderStrings.appendColor, and the chain at the end starts directly with the textDecoration
     * value.
     */
    override fun toString(): String {
        val builder = StringBuilder("SpanStyle(color=")
        builder.append(ColorValue.describe(colorProvider.color()))
        builder.append(", brush=")
        builder.append(colorProvider.brush())
        builder.append(", alpha=")
        builder.append(colorProvider.alpha())
        builder.append(", fontSize=")
        builder.append(TextUnitValue.describe(fontSize))
        builder.append(", fontWeight=")
        builder.append(fontWeight)
        builder.append(", fontStyle=")
        builder.append(fontStyle)
        builder.append(", fontSynthesis=")
        builder.append(fontSynthesis)
        builder.append(", fontFamily=")
        builder.append(fontFamily)
        builder.append(", fontFeatureSettings=")
        builder.append(fontFeatureSettings)
        builder.append(", letterSpacing=")
        builder.append(TextUnitValue.describe(letterSpacing))
        builder.append(", baselineShift=")
        builder.append(baselineShift)
        builder.append(", textGeometricTransform=")
        builder.append(textGeometricTransform)
        builder.append(", localeList=")
        builder.append(localeList)
        builder.append(", background=")
        BuilderStrings.appendColor(background, ", textDecoration=", builder)
        return builder.append(textDecoration).append(", shadow=").append(shadow).append(", platformStyle=")
            .append(platformStyle).append(", drawStyle=").append(drawStyle).append(')').toString()
    }
}
