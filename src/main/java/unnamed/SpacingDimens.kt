/*
 * Holds the theme's dimension tokens as plain dp floats: a spacing scale with many alias fields,
 * icon sizes, corner radii, and a set of names that all mean DimensTokens. Each alias is set from
 * a step declared above it, so it copies that step's number when the object is built and holds a
 * Float, not a link to the step. Editing a step's literal therefore moves every alias that copies
 * it.
 */
package unnamed

/**
 * The theme's spacing steps in dp ("VtrDimensions".spacing), read by the lowered Compose code as plain
 * floats (`Dp(spacing.medium)`), and by Java through the fields.
 */
class SpacingDimens {
    /**
     * hairline and xxxs share 1f; borderWidth below copies hairline, so the border and the
     * smallest gap change together.
     */
    @JvmField val hairline = 1f
    @JvmField val xxxs = 1f
    @JvmField val xxs = 2f
    @JvmField val xs = 4f
    @JvmField val small = 8f
    @JvmField val smallPlus = 12f
    /**
     * medium, 16f, is the step most aliases copy: padding, insets, margins, lineHeight and
     * horizontal all read it.
     */
    @JvmField val medium = 16f
    @JvmField val mediumLarge = 20f
    @JvmField val large = 24f
    @JvmField val xl = 32f
    @JvmField val xxl = 40f
    @JvmField val xxxLarge = 48f
    @JvmField val huge = 64f

    // Other names of the same steps
    @JvmField val tiny = xxs
    @JvmField val xxSmall = xxs
    @JvmField val extraSmall = xs
    @JvmField val xSmall = xs
    @JvmField val s = small
    @JvmField val sm = small
    @JvmField val compact = small
    @JvmField val m = medium
    @JvmField val md = medium
    @JvmField val standard = medium
    @JvmField val base = medium
    @JvmField val regular = medium
    @JvmField val l = large
    @JvmField val lg = large
    @JvmField val extraLarge = xl
    @JvmField val xLarge = xl
    @JvmField val xxLarge = xxl
    @JvmField val spacingXSmall = xs
    @JvmField val spacingSmall = small
    @JvmField val spacingMedium = medium
    @JvmField val spacingLarge = large
    @JvmField val spacingXLarge = xl
    @JvmField val spaceMedium = medium
    @JvmField val contentSpacing = medium

    // Named uses of the steps
    @JvmField val gap = small
    @JvmField val gapSmall = small
    @JvmField val gapMedium = medium
    @JvmField val gapLarge = large
    @JvmField val gapExtraLarge = xl
    @JvmField val spaceSmall = small
    @JvmField val spaceLarge = large
    @JvmField val itemGap = small
    @JvmField val itemSpacing = small
    @JvmField val betweenItems = small
    @JvmField val listGap = small
    @JvmField val rowGap = small
    @JvmField val rowSpacing = small
    @JvmField val afterMessage = small
    /**
     * radius and cornerRadius take the 8f spacing step, so this corner size follows the small gap
     * rather than RadiusDimens.
     */
    @JvmField val radius = small
    @JvmField val cornerRadius = small
    @JvmField val padding = medium
    @JvmField val contentPadding = medium
    @JvmField val screenPadding = medium
    @JvmField val horizontalPadding = medium
    @JvmField val verticalPadding = medium
    @JvmField val buttonHorizontal = medium
    @JvmField val minStartPadding = medium
    @JvmField val inset = medium
    @JvmField val margin = medium
    @JvmField val trailing = medium
    @JvmField val topInset = medium
    @JvmField val endInset = medium
    @JvmField val topPadding = medium
    @JvmField val topSpacing = medium
    @JvmField val bottomPadding = medium
    @JvmField val bottom = medium
    @JvmField val afterSnackbar = medium
    @JvmField val sectionGap = large
    @JvmField val borderWidth = hairline
    /**
     * tileHeight is the one value here that is off the spacing scale; sectionMinHeight copies it,
     * so both stay 56f.
     */
    @JvmField val tileHeight = 56f
    @JvmField val horizontal = medium
    @JvmField val textSpacing = xs
    @JvmField val sectionSpacing = large
    @JvmField val menuPadding = small
    @JvmField val iconPadding = small
    @JvmField val imageCorner = small
    @JvmField val contentStart = medium
    // The booking UI's sizes (BookingUiUtils.AttractionDetails and its shimmer placeholder, SectionDivider);
    // chosen: not shown in the code.
    @JvmField val thumbnailWidth = 96f
    /**
     * Half the radius: 8f / 2 gives 4f, the same as RadiusDimens.small.
     */
    @JvmField val cornerRadiusSmall = radius / 2
    @JvmField val lineHeight = medium
    @JvmField val sectionMinHeight = tileHeight

    fun horizontal(): Float = horizontal
}

/** Icon sizes in dp ("VtrDimensions".iconSizing). */
class IconSizingDimens {
    /**
     * The icon steps rise 12, 16, 24, 32, 48; each alias below copies small or medium.
     */
    @JvmField val extraSmall = 12f
    @JvmField val small = 16f
    @JvmField val medium = 24f
    @JvmField val large = 32f
    @JvmField val extraLarge = 48f

    @JvmField val standard = medium
    @JvmField val icon = medium
    @JvmField val iconSize = medium
    @JvmField val iconSmall = small
    @JvmField val iconMedium = medium
}

/** Corner radii in dp. */
class RadiusDimens {
    @JvmField val small = 4f
    @JvmField val medium = 8f
    @JvmField val large = 16f
}

/**
 * Each of these fourteen names is only another name for DimensTokens, so code written against any
 * of them takes the same type.
 */
typealias Dimensions = DimensTokens
typealias AppDimensions = DimensTokens
typealias DimensionTokens = DimensTokens
typealias ThemeDimensions = DimensTokens
typealias ThemeDimens = DimensTokens
typealias AppDimens = DimensTokens
typealias DimensionSet = DimensTokens
typealias DimensSet = DimensTokens
typealias DimensionTheme = DimensTokens
typealias ThemeValues = DimensTokens
typealias AppShapes = DimensTokens
typealias SpacingTheme = DimensTokens
typealias ThemeSpacing = DimensTokens
typealias Spacing = DimensTokens
