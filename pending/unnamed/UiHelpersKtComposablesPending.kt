/*
 * Builds Compose UI pieces: a remembered VectorPainter copied from an ImageVector tree, a card
 * placeholder, text whose font size lives in state, a component list for one browser group with
 * search filtering and back handling, and card, label and chip surfaces. rememberVectorPainter
 * passes the vector root to createGroupsFromVectorData, which copies it into GroupComponent and
 * PathComponent nodes recursively. The label, card and chip functions share one pattern: the
 * conditional modifier adds clickable and border only when their inputs are non-null, and spacing
 * and colors come mostly from the LocalDimensions and LocalColors composition locals.
 */
package unnamed

// UiHelpersKtComposables.kt's functions that the product page does not call (vector painter copy, placeholders,
// auto-size text, showkase groups, card text, labels, selectable card, chip), moved here unchanged.

import com.velvizo.android.viatorql.dtos.shared.PricingType
import androidx.compose.ui.text.input.TextFieldValue
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import com.velvizo.mobile.android.R
import org.xmlpull.v1.XmlPullParser
import java.util.UUID
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.apollographql.apollo.api.EmptyExecutionContext
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import android.view.Surface
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.geometry.Size


/**
 * Converts an ImageVector into a VectorPainter once per vector generation and screen density,
 * reading the density so the painter's pixel size matches the screen.
 */
@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter {
    val density = LocalDensity.current
    // Generation id and density packed into one key
    val key = (image.genId.toFloat().toRawBits().toLong() shl 32) or
        (density.density.toRawBits().toLong() and 0xffffffffL)
    // The key holds genId's float bits in the upper 32 bits and density's float bits in the lower
    // 32. Masking with 0xffffffffL clears the upper bits that toLong sign-extends from a negative
    // int, so the density bits cannot overwrite the generation bits. A change to either value
    // gives a new key and rebuilds the painter.
    return remember(key) {
        val root = GroupComponent()
        // The GroupComponent tree is filled before the painter is created, so the painter starts
        // with the full vector content.
        createGroupsFromVectorData(root, image.root)
        // defaultWidth and defaultHeight are Dp and are converted to pixels here; for example,
        // 24.dp at density 2.5 gives 60px.
        val defaultSize = with(density) {
            Size(image.defaultWidth.toPx(), image.defaultHeight.toPx())
        }
        // An unset viewport falls back to the default size
        val viewportWidth = if (image.viewportWidth.isNaN()) defaultSize.width else image.viewportWidth
        val viewportHeight = if (image.viewportHeight.isNaN()) defaultSize.height else image.viewportHeight
        val viewportSize = Size(viewportWidth, viewportHeight)
        // Only a specified tint creates a color filter; Color.Unspecified leaves
        // intrinsicColorFilter null, so paths draw with their own fill and stroke.
        val colorFilter = if (image.tintColor != Color.Unspecified) {
            BlendModeColorFilter(image.tintColor, image.tintBlendMode)
        } else {
            null
        }
        VectorPainter(root).apply {
            size = defaultSize
            autoMirror = image.autoMirror
            vector.intrinsicColorFilter = colorFilter
            vector.viewportSize = viewportSize
            vector.name = image.name
        }
    }
}

/**
 * Copies each child of vectorGroup into group at the same index, depth first. A nested
 * VectorGroup's GroupComponent is filled by the recursive call before it is inserted into its
 * parent. Children that are neither VectorPath nor VectorGroup are not copied.
 */
fun createGroupsFromVectorData(group: GroupComponent, vectorGroup: VectorGroup) {
    val children = vectorGroup.children
    val size = children.size
    for (index in 0 until size) {
        val node = children[index]
        if (node is VectorPath) {
            // Every path attribute, including the three trim values, is copied one to one, so the
            // component draws what the VectorPath describes.
            val pathComponent = PathComponent().apply {
                pathData = node.pathData
                pathFillType = node.pathFillType
                name = node.name
                fill = node.fill
                fillAlpha = node.fillAlpha
                stroke = node.stroke
                strokeAlpha = node.strokeAlpha
                strokeLineWidth = node.strokeLineWidth
                strokeLineCap = node.strokeLineCap
                strokeLineJoin = node.strokeLineJoin
                strokeLineMiter = node.strokeLineMiter
                trimPathStart = node.trimPathStart
                trimPathEnd = node.trimPathEnd
                trimPathOffset = node.trimPathOffset
            }
            group.insertAt(index, pathComponent)
        } else if (node is VectorGroup) {
            // Group transforms and the clip path are copied so that nested children keep their
            // rotation, scale, translation and pivot.
            val groupComponent = GroupComponent().apply {
                name = node.name
                rotation = node.rotation
                scaleX = node.scaleX
                scaleY = node.scaleY
                translationX = node.translationX
                translationY = node.translationY
                pivotX = node.pivotX
                pivotY = node.pivotY
                clipPathData = node.clipPathData
            }
            createGroupsFromVectorData(groupComponent, node)
            group.insertAt(index, groupComponent)
        }
    }
}

/**
 * Stacks a 4:3 image block and five text-line bars at 60, 100, 50, 60 and 40 percent width; only
 * the image block gets the shimmer modifier here.
 */
@Composable
fun CardPlaceholder(modifier: Modifier) {
    Column(modifier) {
        val widthByHeightRatio = ImageAspectRatio.FOUR_BY_THREE.widthByHeightRatio
        PlaceholderBox(
            modifier = Modifier.aspectRatio(widthByHeightRatio).shimmer(),
            widthFraction = 1.0f,
            cornerRadius = LocalDimensions.current.spacing.xxSmall,
        )
        // Bottom padding on an empty Spacer gives it that height, separating the image block from
        // the bars.
        Spacer(Modifier.padding(bottom = LocalDimensions.current.spacing.small))
        PlaceholderBox(widthFraction = 0.6f)
        PlaceholderBox(widthFraction = 1.0f)
        PlaceholderBox(widthFraction = 0.5f)
        PlaceholderBox(widthFraction = 0.6f)
        PlaceholderBox(widthFraction = 0.4f)
    }
}


/**
 * Holds the font size in remembered state seeded from data.style. The remember has no key, so a
 * later data.style with a different font size does not reset it.
 */
@Composable
fun AutoSizeText(data: AutoSizeTextData, modifier: Modifier) {
    val style = data.style
    val density = LocalDensity.current
    val fontSize = remember { mutableStateOf(style.fontSize) }
    // Line height follows the current font size at 1.2 times, so 20.sp gives 24.sp and lines stay
    // proportional when the size changes.
    val adjustedStyle = style.copy(
        fontSize = fontSize.value,
        lineHeight = fontSize.value * 1.2f,
        platformStyle = PlatformTextStyle(),
    )
    MeasuredLayout(
        { MeasureText(adjustedStyle) },
        modifier,
    ) {
        // AutoSizeTextContent receives the state holder, not its value, so any write it makes to
        // fontSize.value recomposes this function with a new adjustedStyle.
        AutoSizeTextContent(density, fontSize, data, adjustedStyle)
    }
}

/**
 * Shows the browser components of one group, looked up in groupedComponentMap by the metadata's
 * currentGroup.
 */
@Composable
fun GroupComponentsScreen(
    groupedComponentMap: LinkedHashMap<String, List<BrowserComponent>>,
    showkaseBrowserScreenMetadata: BrowserScreenMetadata,
    onUpdateShowkaseBrowserScreenMetadata: (BrowserScreenMetadata) -> Unit,
    navigateTo: (BrowserScreen) -> Unit,
) {
    // An unknown group returns before anything is composed, so neither the list nor the
    // BackHandler exists in that case.
    val componentList = groupedComponentMap[showkaseBrowserScreenMetadata.currentGroup] ?: return
    // Keeps one component per componentName, the first in list order; groupBy keeps
    // first-appearance order, so [A1, B1, A2] becomes [A1, B1].
    val componentGroups = componentList.groupBy { it.componentName }.values.map { it.first() }
    // The when compares isSearchActive against each branch value. An inactive search shows all
    // groups. An active search with a non-blank query filters, so query "but" matches "Button"
    // ignoring case. An active search with a blank or null query matches neither branch, falls to
    // else and shows all groups.
    val filteredList = when (showkaseBrowserScreenMetadata.isSearchActive) {
        false -> componentGroups
        !showkaseBrowserScreenMetadata.searchQuery.isNullOrBlank() -> componentGroups.filter {
            it.componentName.contains(showkaseBrowserScreenMetadata.searchQuery.orEmpty(), ignoreCase = true)
        }
        else -> componentGroups
    }
    LazyColumn {
        componentItems(filteredList, onUpdateShowkaseBrowserScreenMetadata, showkaseBrowserScreenMetadata, navigateTo)
    }
    // System back is routed through goBackToGroups with the current metadata and callbacks,
    // instead of default back handling.
    BackHandler(onBack = {
        goBackToGroups(showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, navigateTo)
    })
}

/**
 * Lays out optional title, description and footer texts above caller content. Each text is
 * composed only when its string is non-null, and all three shimmer while isLoading is true.
 */
@Composable
fun CardTextContent(
    modifier: Modifier,
    title: String?,
    description: String?,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    footer: String?,
    contentSpacing: Dp = LocalDimensions.current.sizes.medium,
    footerTestTag: String?,
    titleStyle: TextStyle,
    titleTestTag: String?,
    descriptionStyle: TextStyle,
    descriptionTestTag: String?,
    footerStyle: TextStyle,
    isLoading: Boolean = false,
    content: @Composable () -> Unit,
) {
    val isDescriptionOverflowing = rememberSaveable { mutableStateOf(false) }
    Column(modifier) {
        if (title != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(bottom = LocalDimensions.current.spacing.small)
                    .conditional(isLoading, ifTrue = { shimmer() }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the row's remaining width; a null test tag falls
                // back to an empty tag.
                Text(
                    text = title,
                    modifier = Modifier.weight(1.0f).testTag(titleTestTag ?: ""),
                    textAlign = TextAlign.Start,
                    style = titleStyle,
                )
            }
        }
        if (description != null) {
            // descriptionMaxLines defaults to Int.MAX_VALUE, so the description is ellipsized only
            // when a caller passes a limit.
            Text(
                text = description,
                modifier = Modifier
                    .padding(bottom = LocalDimensions.current.spacing.small)
                    .testTag(descriptionTestTag ?: "")
                    .conditional(isLoading, ifTrue = { shimmer() }),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = descriptionMaxLines,
                onTextLayout = { isDescriptionOverflowing.value = it.hasVisualOverflow },
                style = descriptionStyle,
            )
        }
        if (footer != null) {
            // The footer is limited to one line and ellipsized beyond it.
            Text(
                text = footer,
                modifier = Modifier
                    .testTag(footerTestTag ?: "")
                    .padding(bottom = LocalDimensions.current.spacing.medium)
                    .conditional(isLoading, ifTrue = { shimmer() }),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = footerStyle,
            )
        }
        // Caller content goes in its own Column below the texts.
        Column {
            content()
        }
    }
}

/**
 * Adapts PredefinedLabelData to Label, using the text's string value as the content description.
 */
@Composable
fun PredefinedLabel(
    predefinedLabel: PredefinedLabelData,
    modifier: Modifier,
    style: TextStyle = LocalTypography.current.label,
    testTag: String = "",
    onClick: ((PredefinedLabelData) -> Unit)? = null,
) {
    val text = predefinedLabel.text
    val variant = predefinedLabel.variant
    val contentDescription = text.asString()
    // A non-null onClick is wrapped in a no-argument lambda that passes predefinedLabel back. A
    // null onClick stays null, so Label adds no clickable.
    Label(
        text = text,
        variant = variant,
        modifier = modifier,
        style = style,
        testTag = testTag,
        contentDescription = contentDescription,
        onClick = onClick?.let { { it(predefinedLabel) } },
    )
}

/**
 * Draws text in a rounded Surface whose colors and optional border come from variant.
 */
@Composable
fun Label(
    text: UiText,
    variant: LabelVariant,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTypography.current.label,
    testTag: String = "",
    contentDescription: String = text.asString(),
    onClick: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(LocalDimensions.current.spacing.large)
    val border = variant.border()
    // clickable is added only when onClick is set, and the border modifier only when variant
    // supplies a border, so border!! is reached only with a non-null value.
    val labelModifier = modifier
        .conditional(onClick != null, ifTrue = { clickable { onClick?.invoke() } })
        .conditional(border != null, ifTrue = { border(border!!, shape) })
    Surface(
        modifier = labelModifier,
        shape = shape,
        color = variant.backgroundColor(),
        contentColor = variant.contentColor(),
        border = border,
    ) {
        LabelText(testTag, contentDescription, text, variant, style)
    }
}

/**
 * Selected cards use surfaceSelected with no border; unselected cards use surface with an outline
 * border of width 1.
 */
@Composable
fun SelectableCard(data: SelectableCardData, width: Dp, modifier: Modifier) {
    val elevation = LocalDimensions.current.spacing.xxSmall
    val shape = RoundedCornerShape(Corners.medium)
    val backgroundColor = if (data.isSelected) {
        LocalColors.current.surfaceSelected
    } else {
        LocalColors.current.surface
    }
    val border = if (data.isSelected) null else borderStroke(1, LocalColors.current.outline)
    // The caller fixes the width while the height wraps the content; clickable is added only when
    // data.onClick is set.
    Card(
        modifier = modifier
            .width(width)
            .wrapContentHeight()
            .conditional(data.onClick != null, ifTrue = { clickable { data.onClick?.invoke() } }),
        shape = shape,
        backgroundColor = backgroundColor,
        border = border,
        elevation = elevation,
    ) {
        SelectableCardContent(modifier, data, width)
    }
}

/**
 * A rounded surfaceVariant surface holding ChipContent; it is clickable only when onClick is
 * given.
 */
@Composable
fun Chip(text: String, modifier: Modifier, icon: Icon? = null, onClick: (() -> Unit)? = null) {
    val chipModifier = modifier.conditional(onClick != null, ifTrue = { clickable { onClick?.invoke() } })
    val shape = RoundedCornerShape(LocalDimensions.current.spacing.small)
    val color = LocalColors.current.surfaceVariant
    Surface(
        modifier = chipModifier,
        shape = shape,
        color = color,
    ) {
        ChipContent(icon, text)
    }
}
