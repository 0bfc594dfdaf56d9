// Library copy of Compose Material3's placement blocks of the TextField layout (variant 0) and of ScrollableTabRow (variant 1, scrolls to the selected tab); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

// Placement block shared by two layouts: variant 0 places the parts of a text field,
// variant 1 places a scrollable tab row and scrolls it to the selected tab.
class PlaceChildrenLambda : Function1<Any?, Any?> {
    /**
     * The same ten fields serve both layouts, and what each one holds depends on variant; invoke
     * casts them back according to which constructor set it.
     */
    val variant: Int
    val heightOrOffset: Int
    val widthOrSelectedIndex: Int
    val leadingOrTabs: Any?
    val trailingOrScope: Any?
    val textFieldOrDivider: Any?
    val labelOrScrollData: Any?
    val placeholderOrConstraints: Any?
    val containerOrWidthRef: Any?
    val stateOrHeightRef: Any?
    val densityOrIndicator: Any?

    constructor(
        height: Int,
        width: Int,
        leading: MeasuredItem?,
        trailing: MeasuredItem?,
        textField: MeasuredItem?,
        label: MeasuredItem?,
        placeholder: MeasuredItem?,
        container: MeasuredItem?,
        state: FieldLayoutState?,
        densityScope: DensityScope?
    ) {
        // Variant 0 needs non-null textField, container, state and densityScope, because invoke
        // casts them to non-null types and a null fails there.
        variant = 0
        heightOrOffset = height
        widthOrSelectedIndex = width
        leadingOrTabs = leading
        trailingOrScope = trailing
        textFieldOrDivider = textField
        labelOrScrollData = label
        placeholderOrConstraints = placeholder
        containerOrWidthRef = container
        stateOrHeightRef = state
        densityOrIndicator = densityScope
    }

    constructor(
        startOffset: Int,
        tabs: ArrayList<*>?,
        subcomposeScope: SubcomposeScope?,
        divider: Function2<*, *, *>?,
        scrollData: TabScrollController?,
        selectedIndex: Int,
        constraints: LayoutConstraints?,
        layoutWidth: Ref.IntRef?,
        layoutHeight: Ref.IntRef?,
        indicator: ComposableBlock?
    ) {
        // Variant 1 needs non-null tabs, subcomposeScope, scrollData, constraints and both refs;
        // divider and indicator may be null.
        variant = 1
        heightOrOffset = startOffset
        leadingOrTabs = tabs
        trailingOrScope = subcomposeScope
        textFieldOrDivider = divider
        labelOrScrollData = scrollData
        widthOrSelectedIndex = selectedIndex
        placeholderOrConstraints = constraints
        containerOrWidthRef = layoutWidth
        stateOrHeightRef = layoutHeight
        densityOrIndicator = indicator
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val height = heightOrOffset
                val width = widthOrSelectedIndex
                val leading = leadingOrTabs as MeasuredItem?
                val trailing = trailingOrScope as MeasuredItem?
                val textField = textFieldOrDivider as MeasuredItem
                val label = labelOrScrollData as MeasuredItem?
                val placeholder = placeholderOrConstraints as MeasuredItem?
                val container = containerOrWidthRef as MeasuredItem
                val state = stateOrHeightRef as FieldLayoutState
                val densityScope = densityOrIndicator as DensityScope
                val placementScope = o as ItemPlacementScope?
                val labelProgress: Float = state.labelProgress
                val singleLine: Boolean = state.singleLine
                val density: Float = densityScope.density
                val layoutDirection = densityScope.layoutDirection
                val paddingValues = state.paddingValues
                val horizontalPadding: Float = FieldDefaults.padding
                val topPadding: Int = (paddingValues.topPadding() * density).roundToInt()
                // Padding values are in dp and are scaled by density, then rounded to whole
                // pixels, so 4.0 at density 2.5 gives 10.
                val startPadding: Int = (Paddings.startPadding(paddingValues, layoutDirection) * density).roundToInt()
                val labelInset: Float = LabelDefaults.iconPadding * density
                // Leading sits at x 0 and trailing against the right edge; both get half the spare
                // height as their vertical offset, so height 56 and item height 24 give 16.
                if (leading != null) {
                    ItemPlacementScope.place(
                        placementScope,
                        leading,
                        0,
                        AlignmentMath.align(1, 0f, (height - leading.height) / 2f)
                    )
                }
                if (trailing != null) {
                    ItemPlacementScope.place(
                        placementScope,
                        trailing,
                        width - trailing.width,
                        AlignmentMath.align(1, 0f, (height - trailing.height) / 2f)
                    )
                }
                // The end position -(label.height / 2) puts the label's middle on the top edge.
                if (label != null) {
                    // The label moves from its resting position up to the border as labelProgress grows.
                    val labelY: Int = Interpolation.lerp(
                        labelProgress,
                        if (singleLine) AlignmentMath.align(1, 0f, (height - label.height) / 2f) else topPadding,
                        -(label.height / 2)
                    )
                    // Without a leading item the label starts at startPadding. Otherwise it starts
                    // after the leading item less labelInset, and that shift shrinks to nothing as
                    // labelProgress reaches 1. With width 48, inset 12 and progress 0.5, x = 18 +
                    // startPadding.
                    ItemPlacementScope.place(
                        placementScope,
                        label,
                        (if (leading == null) 0f else (1 - labelProgress) * (leading.width - labelInset)).roundToInt() + startPadding,
                        labelY
                    )
                }
                // The text never starts higher than half the label's height, so a label 20 high
                // keeps it at y 10 or lower. It starts after the leading item's width.
                val textFieldY: Int = max(
                    if (singleLine) AlignmentMath.align(1, 0f, (height - textField.height) / 2f) else topPadding,
                    (label?.height ?: 0) / 2
                )
                ItemPlacementScope.place(placementScope, textField, leading?.width ?: 0, textFieldY)
                if (placeholder != null) {
                    // The placeholder uses the same rule as the text field, so the two line up.
                    val placeholderY: Int = max(
                        if (singleLine) AlignmentMath.align(1, 0f, (height - placeholder.height) / 2f) else topPadding,
                        (label?.height ?: 0) / 2
                    )
                    ItemPlacementScope.place(placementScope, placeholder, leading?.width ?: 0, placeholderY)
                }
                // The container is placed last, at the origin, with no offset.
                ItemPlacementScope.placeAt(placementScope, container, 0L)
                return Unit
            }
            else -> {
                val tabs = leadingOrTabs as ArrayList<*>
                val subcomposeScope = trailingOrScope as SubcomposeScope
                val divider = textFieldOrDivider as Function2<*, *, *>?
                val scrollData = labelOrScrollData as TabScrollController
                val constraints = placeholderOrConstraints as LayoutConstraints
                val layoutWidth = containerOrWidthRef as Ref.IntRef
                val layoutHeight = stateOrHeightRef as Ref.IntRef
                val indicator = densityOrIndicator as ComposableBlock?
                val placementScope = o as ItemPlacementScope?
                val tabPositions = ArrayList<TabBounds>()
                val size = tabs.size
                // Tabs run left to right from the start offset, each placed at the previous tab's
                // right edge. Widths 100 and 80 from offset 52 give lefts 52 and 152. The
                // positions are kept in dp for the indicator.
                var left = heightOrOffset
                for (index in 0 until size) {
                    val tab = tabs[index] as MeasuredItem
                    ItemPlacementScope.place(placementScope, tab, left, 0)
                    tabPositions.add(TabBounds(subcomposeScope.toDp(left), subcomposeScope.toDp(tab.width)))
                    left += tab.width
                }
                val dividers = subcomposeScope.subcompose(TabSlot.Divider, divider)
                val dividerCount = dividers.size
                for (index in 0 until dividerCount) {
                    val dividerWidth = layoutWidth.element
                    val dividerItem = (dividers[index] as MeasurableItem).measure(
                        LayoutConstraints.copy(constraints.value, dividerWidth, dividerWidth, 0, 0, 8)
                    )
                    // Each divider is placed at x 0 with its bottom on the layout's bottom edge,
                    // at layoutHeight minus its own height.
                    ItemPlacementScope.place(placementScope, dividerItem, 0, layoutHeight.element - dividerItem.height)
                }
                val indicatorSlot = TabSlot.Indicator
                val indicatorContent = IndicatorContent(indicator, tabPositions, 1)
                val indicators = subcomposeScope.subcompose(indicatorSlot, ComposableBlock(indicatorContent, true, -43203918))
                val indicatorCount = indicators.size
                for (index in 0 until indicatorCount) {
                    val measurable = indicators[index] as MeasurableItem
                    val indicatorWidth = layoutWidth.element
                    val indicatorHeight = layoutHeight.element
                    // A negative layoutWidth or layoutHeight is rejected before either one is used
                    // as the indicator's bounds.
                    if (!((indicatorWidth >= 0) and (indicatorHeight >= 0))) {
                        Failures.illegalArgument("width and height must be >= 0")
                    }
                    ItemPlacementScope.place(
                        placementScope,
                        measurable.measure(ConstraintsFactory.create(indicatorWidth, indicatorWidth, indicatorHeight, indicatorHeight)),
                        0,
                        0
                    )
                }
                val scrollState = scrollData.scrollState
                val selectedTab: Int? = scrollData.selectedTab
                // The index is recorded before any scroll starts. Later placements with the same
                // index then start no new scroll, and an index with no tab is still recorded but
                // causes no scroll.
                if (selectedTab == null || selectedTab != widthOrSelectedIndex) {
                    scrollData.selectedTab = widthOrSelectedIndex
                    val selected = tabPositions.getOrNull(widthOrSelectedIndex)
                    if (selected != null) {
                        // Scroll so that the selected tab ends up centred in the visible part of the row.
                        val lastTab = tabPositions.last()
                        // lastTab.left already includes the start offset, and adding it again
                        // counts the same space after the last tab. tabPositions is not empty
                        // here, since selected was found.
                        val totalWidth = subcomposeScope.roundToPx(lastTab.left + lastTab.width) + heightOrOffset
                        val visibleWidth = totalWidth - scrollState.maxValue()
                        // With totalWidth 600 and maxValue 200, visibleWidth is 400. A tab at 300
                        // with width 80 gives 300 - (200 - 40) = 140, clamped to the range 0 to
                        // 200.
                        val target = (subcomposeScope.roundToPx(selected.left) -
                                (visibleWidth / 2 - subcomposeScope.roundToPx(selected.width) / 2))
                            .coerceIn(0, (totalWidth - visibleWidth).coerceAtLeast(0))
                        // A scroll is only launched when the current position differs from the
                        // target.
                        if (scrollState.value() != target) {
                            CoroutineLauncher.launch(
                                scrollData.coroutineScope,
                                null,
                                null,
                                ScrollToTabAction(scrollData, target, null, 2),
                                3
                            )
                        }
                    }
                }
                return Unit
            }
        }
    }
}
