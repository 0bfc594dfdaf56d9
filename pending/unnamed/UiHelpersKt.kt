package unnamed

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

fun loadComplexColor(a: TypedArray, p: XmlPullParser, t: Resources.Theme?, name: String, i: Int): BackButtonProperty {
    if (hasAndroidAttribute(p, name)) {
        val tv = TypedValue()
        a.getValue(i, tv)
        // Types 28 to 31 are TypedValue's color-int range (TYPE_FIRST_COLOR_INT to
        // TYPE_LAST_COLOR_INT), so a literal color returns at once without loading any resource.
        if (tv.type >= 28 && tv.type <= 31) {
            return BackButtonProperty(null, null, tv.data)
        } else {
            val res = a.resources
            val resId = a.getResourceId(i, 0)
            var complex: BackButtonProperty? = null
            try {
                // Any exception during loading is swallowed, and the code falls through to the
                // same result as a missing attribute.
                complex = BackButtonProperty.load(res, resId, t)
            } catch (e: Exception) {
                // Failed to resolve complex color
            }
            if (complex != null) return complex
        }
    }
    // Reached when the attribute is absent from the android namespace or the resource could not be
    // loaded; the value built here carries 0.
    return BackButtonProperty(null, null, 0)
}

fun loadTintColorList(a: TypedArray, p: XmlPullParser, t: Resources.Theme?): android.content.res.ColorStateList? {
    if (hasAndroidAttribute(p, "tint")) {
        val tv = TypedValue()
        a.getValue(1, tv)
        // Type 2 is TYPE_ATTRIBUTE, a theme reference that could not be resolved; this throws
        // instead of falling back to null.
        if (tv.type == 2) throw UnsupportedOperationException("Failed to resolve attribute at index 1: $tv")
        if (tv.type >= 28 && tv.type <= 31) {
            return android.content.res.ColorStateList.valueOf(tv.data)
        } else {
            val res = a.resources
            val resId = a.getResourceId(1, 0)
            try {
                // A load failure is swallowed and ends in the null return below, the same as
                // having no tint attribute.
                return ColorStateListInflater.inflate(res, res.getXml(resId), t)
            } catch (e: Exception) {
                // Failed to resolve color state list
            }
        }
    }
    return null
}

fun hasAndroidAttribute(p: XmlPullParser, name: String): Boolean {
    // Only attributes in the android namespace count; an app-namespace attribute with the same
    // name returns false.
    return p.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
}

fun View.findViewModelStoreOwner(): ViewModelStoreOwner? {
    var current: View? = this
    // The nearest tagged view wins, so an owner set on a child hides any owner set on its
    // ancestors.
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
        if (owner != null) return owner
        // The walk stops when the parent is not a View, for example the root's parent, and the
        // function then returns null.
        current = (current.disjointParent as? View)
    }
    return null
}

fun View.setViewModelStoreOwner(vmStoreOwner: ViewModelStoreOwner?) {
    setTag(R.id.view_tree_view_model_store_owner, vmStoreOwner)
}

fun TextView.setTextAppearanceFromAttr(@AttrRes textAppearanceRes: Int) {
    // The appearance style may set its own color, so the current color list is saved and put back
    // afterwards.
    val savedColor = textColors
    val typedValue = TypedValue()
    context.theme.resolveAttribute(textAppearanceRes, typedValue, true)
    setTextAppearance(typedValue.resourceId)
    setTextColor(savedColor)
}

fun resolveAttrOr(context: Context, @AttrRes attr: Int, defaultValue: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    // The result is the attribute id itself, not the resolved resource id; the default is used
    // only when the attribute resolves to no resource.
    return if (typedValue.resourceId == 0) defaultValue else attr
}

fun obtainStyledAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet?, styleable: IntArray): TypedArray {
    // Without a theme, attributes are read from resources alone, so theme-attribute references in
    // them stay unresolved.
    if (theme == null) {
        return resources.obtainAttributes(attrs, styleable)
    }
    return theme.obtainStyledAttributes(attrs, styleable, 0, 0)
}

/**
 * A tag that is null or not a String gives false.
 */
fun View.hasTagIgnoreCase(tag: String) = (this.tag as? String)?.equals(tag, ignoreCase = true) ?: false

/**
 * Needs 0 <= i <= args.size. With args [a, b, c] and i = 1 the result is [a, arg0, arg1, b, c],
 * two slots longer.
 */
fun insertArgs(args: Array<Any?>, i: Int, arg0: Any?, arg1: Any?): Array<Any?>? {
    val result = arrayOfNulls<Any>(args.size + 2)
    args.copyInto(result, endIndex = i)
    // The tail is copied first to offset i + 2, leaving slots i and i + 1 free for the two new
    // values.
    args.copyInto(result, i + 2, i, args.size)
    result[i] = arg0
    result[i + 1] = arg1
    return result
}

/**
 * Reverses insertArgs. It needs args.size >= 2 and i <= args.size - 2; [a, x, y, b] with i = 1
 * gives [a, b].
 */
fun removeArgs(i: Int, args: Array<Any?>): Array<Any?>? {
    val result = arrayOfNulls<Any>(args.size - 2)
    args.copyInto(result, endIndex = i)
    args.copyInto(result, i, i + 2, args.size)
    return result
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Visibility follows whether the text has any non-blank content, but the text is set in every
    // case.
    val containsText = !text.isNullOrBlank()
    setText(text)
    setViewVisible(containsText)
}

/**
 * Returns the index just after the previous '\n', or 0. In "ab\ncd" with i = 4 the result is 3;
 * with i = 3 it is also 3.
 */
fun findLineStart(i: Int, content: CharSequence): Int {
    var result = i
    while (result > 0) {
        if (content[result - 1] == '\n') break
        result--
    }
    return result
}

/**
 * Returns the index of the next '\n' at or after i, or content.length. In "ab\ncd" with i = 0 the
 * result is 2.
 */
fun findLineEnd(i: Int, content: CharSequence): Int {
    var result = i
    while (result < content.length) {
        if (content[result] == '\n') break
        result++
    }
    return result
}

fun VtrTextView.setTextWithLinks(
    textWithLinks: String,
    onLinkClickListener: (String) -> Unit,
    highlightType: HighlightStyle = HighlightStyle.UNDERLINE,
    @AttrRes linkColorAttr: Int = R.attr.text_link
) {
    val spannable = SpannableStringBuilder(Html.fromHtml(textWithLinks, 0))
    // The spans are collected into an array before the loop, so removing them while iterating is
    // fine.
    val urlSpanClasses = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    urlSpanClasses.forEach {
        val start = spannable.getSpanStart(it)
        val end = spannable.getSpanEnd(it)
        val linkSpan = UrlClickSpan(
            highlightType,
            linkColorAttr,
            onLinkClickListener,
            it,
            context,
        )

        // Each URLSpan is swapped for a UrlClickSpan over the same start and end, so taps reach
        // onLinkClickListener.
        spannable.removeSpan(it)
        spannable.setSpan(linkSpan, start, end, 0)
    }
    text = spannable
    // Spans in a TextView receive taps only when a movement method such as LinkMovementMethod is
    // set.
    movementMethod = LinkMovementMethod.getInstance()
}

inline fun PricingInfoFragment.toUiModel(): PricingInfoDto {
    return PricingInfoDto(
        originalPrice = originalPrice.money.toTextEntry(),
        summaryOriginalPrice = summaryOriginalPrice?.money?.toTextEntry(),
        summaryDiscountedPrice = summaryDiscountedPrice?.money?.toTextEntry(),
        discount = discount,
        ageBands = ageBands?.text,
        includes = includes,
        fromPriceWithExtraCharges = fromPriceWithExtraCharges?.let {
            FromPriceWithExtraCharges(
                originalPrice = it.originalPrice.money.toTextEntry(),
                summaryOriginalPrice = it.summaryOriginalPrice.money.toTextEntry(),
                summaryDiscountedPrice = it.summaryDiscountedPrice.money.toTextEntry(),
                discount = it.discount,
                ageBands = it.ageBands
            )
        },
        fromPrice = fromPrice?.money?.toTextEntry(),
        pricingType = when (pricingType) {
            PricingTypeDto.UNIT -> PricingType.UNIT
            PricingTypeDto.TRAVELLER_BY_AGE_BAND -> PricingType.TRAVELLER_BY_AGE_BAND
            PricingTypeDto.UNKNOWN__ -> PricingType.UNKNOWN
        },
        recommendedPrice = recommendedPrice,
    )
}

inline fun WishlistProduct.toUiModel(): WishlistProductSummary = WishlistProductSummary(
    productCode = productCode,
    pricingInfo = pricingInfo?.run {
        ProductBookingInfo(
            displayFromPrice = displayFromPrice,
            allowsAnyGroupSize = allowsAnyGroupSize
        )
    },
    photoSizes = photoSizes,
    title = title,
    primaryLocation = primaryLocation,
    reviewSummary = reviewSummary?.run {
        ReviewSummaryUi(
            count = count,
            rating = rating,
        )
    }
)

fun parseGraphQlResponse(
    jsonReader: JsonReader,
    operation: Operation<*>,
    requestUuid: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    deferredFragmentIds: Set<*>?,
): ApiResult<*> {
    // Stays null when the response has no "errors" key; an explicit JSON null becomes an empty
    // list instead.
    var errors: List<ResponseError>? = null
    var extensions: Map<String, Any?>? = null
    var data: Operation.Data? = null

    jsonReader.beginObject()
    while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
            "data" -> {
                // Variables explicitly set to false are handed to the response adapter
                val falseVariables = (serializeVariables(operation, customScalarAdapters).valueMaps as Map<*, *>)
                    .filter { it.value == false }
                    .keys
                // The errors passed here are only those already read, so they reach the adapter
                // only if "errors" comes before "data" in the JSON.
                val responseCustomScalars = CustomScalarAdapters(
                    LinkedHashMap(customScalarAdapters.adaptersMap),
                    falseVariables,
                    deferredFragmentIds,
                    errors,
                )
                data = operation.responseAdapter().nullable().fromJson(jsonReader, responseCustomScalars) as Operation.Data?
            }
            "errors" -> {
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.nextNull()
                    errors = emptyList()
                } else {
                    errors = mutableListOf<ResponseError>().apply {
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            // A missing message becomes the empty string, and a missing line or
                            // column stays -1.
                            var message = ""
                            var locations: MutableList<ErrorLocation?>? = null
                            var path: MutableList<Any?>? = null
                            var extensions: Map<String, Any?>? = null
                            var errorCustomAttributes: MutableMap<String, Any?>? = null
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                val name = jsonReader.nextName()
                                when (name) {
                                    "message" -> message = jsonReader.nextStringOrNull().orEmpty()

                                    "locations" -> locations = if (jsonReader.peek() == JsonReader.Token.NULL) {
                                        jsonReader.nextNull()
                                        null
                                    } else {
                                        mutableListOf<ErrorLocation?>().apply {
                                            jsonReader.beginArray()
                                            while (jsonReader.hasNext()) {
                                                var line = -1
                                                var column = -1

                                                jsonReader.beginObject()
                                                while (jsonReader.hasNext()) {
                                                    when (jsonReader.nextName()) {
                                                        "line" -> line = jsonReader.nextInt()
                                                        "column" -> column = jsonReader.nextInt()
                                                        else -> jsonReader.skipValue()
                                                    }
                                                }
                                                jsonReader.endObject()
                                                add(ErrorLocation(line, column))
                                            }
                                            jsonReader.endArray()
                                        }
                                    }

                                    "path" -> path = if (jsonReader.peek() == JsonReader.Token.NULL) {
                                        jsonReader.nextNull()
                                        null
                                    } else {
                                        mutableListOf<Any?>().apply {
                                            jsonReader.beginArray()
                                            while (jsonReader.hasNext()) {
                                                when (jsonReader.peek()) {
                                                    JsonReader.Token.NUMBER,
                                                    JsonReader.Token.LONG -> add(jsonReader.nextInt())
                                                    else -> add(jsonReader.nextStringOrNull())
                                                }
                                            }
                                            jsonReader.endArray()
                                        }
                                    }

                                    "extensions" -> extensions = jsonReader.readAny() as? Map<String, Any?>

                                    else -> {
                                        // The map is created only when an unknown key appears, so
                                        // it stays null for errors that use only the standard
                                        // keys.
                                        if (errorCustomAttributes == null) {
                                            errorCustomAttributes = mutableMapOf()
                                        }
                                        errorCustomAttributes[name] = jsonReader.readAny()
                                    }
                                }
                            }
                            jsonReader.endObject()
                            add(ResponseError(message, locations, path, extensions, errorCustomAttributes))
                        }
                        jsonReader.endArray()
                    }
                }
            }
            "extensions" -> extensions = jsonReader.readAny() as? Map<String, Any?>
            else -> jsonReader.skipValue()
        }
    }

    jsonReader.endObject()

    return ApiResult(
        requestUuid = requestUuid ?: UUID.randomUUID(),
        operation = operation,
        data = data,
        errors = errors,
        exception = null,
        extensions = extensions.orEmpty(),
        executionContext = EmptyExecutionContext,
        isLast = false,
    )
}

@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter {
    val density = LocalDensity.current
    // Generation id and density packed into one key
    val key = (image.genId.toFloat().toRawBits().toLong() shl 32) or
        (density.density.toRawBits().toLong() and 0xffffffffL)
    return remember(key) {
        val root = GroupComponent()
        createGroupsFromVectorData(root, image.root)
        val defaultSize = with(density) {
            Size(image.defaultWidth.toPx(), image.defaultHeight.toPx())
        }
        // An unset viewport falls back to the default size
        val viewportWidth = if (image.viewportWidth.isNaN()) defaultSize.width else image.viewportWidth
        val viewportHeight = if (image.viewportHeight.isNaN()) defaultSize.height else image.viewportHeight
        val viewportSize = Size(viewportWidth, viewportHeight)
        // With an unspecified tint no filter is applied.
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

fun createGroupsFromVectorData(group: GroupComponent, vectorGroup: VectorGroup) {
    val children = vectorGroup.children
    val size = children.size
    // Children are inserted at their source index, so drawing order follows the vector's child
    // order.
    for (index in 0 until size) {
        val node = children[index]
        if (node is VectorPath) {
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
            // The subtree is built before the group is inserted into its parent.
            createGroupsFromVectorData(groupComponent, node)
            group.insertAt(index, groupComponent)
        }
    }
}

// Both values hold two floats packed as (high 32 bits, low 32 bits); multiplies them pairwise
fun scaleSize(size: Long, scale: Long): Long {
    // Size (10, 20) scaled by (2, 0.5) gives (20, 10).
    val width = Float.fromBits((size shr 32).toInt()) * Float.fromBits((scale shr 32).toInt())
    val height = Float.fromBits((size and 0xffffffffL).toInt()) * Float.fromBits((scale and 0xffffffffL).toInt())
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

fun segmentOrThrow(value: Any?): Segment? {
    // CLOSED is a sentinel and is compared by identity, so an equal object that is not the
    // sentinel does not count.
    if (value === CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    return value as Segment?
}

fun isClosed(value: Any?): Boolean = value === CLOSED

/**
 * Takes 5 bits, giving 0 to 31. For index 69 and shift 5 the result is 2.
 */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

@Composable
fun CardPlaceholder(modifier: Modifier) {
    Column(modifier) {
        val widthByHeightRatio = ImageAspectRatio.FOUR_BY_THREE.widthByHeightRatio
        PlaceholderBox(
            modifier = Modifier.aspectRatio(widthByHeightRatio).shimmer(),
            widthFraction = 1.0f,
            cornerRadius = LocalDimensions.current.spacing.xxSmall,
        )
        Spacer(Modifier.padding(bottom = LocalDimensions.current.spacing.small))
        PlaceholderBox(widthFraction = 0.6f)
        PlaceholderBox(widthFraction = 1.0f)
        PlaceholderBox(widthFraction = 0.5f)
        PlaceholderBox(widthFraction = 0.6f)
        PlaceholderBox(widthFraction = 0.4f)
    }
}

@Composable
fun ErrorContent(isNetworkError: Boolean, onRetryClick: () -> Unit) {
    ErrorView(if (isNetworkError) networkErrorState(onRetryClick) else genericErrorState(onRetryClick))
}

@Composable
fun AutoSizeText(data: AutoSizeTextData, modifier: Modifier) {
    val style = data.style
    val density = LocalDensity.current
    // remember has no key, so only the first style.fontSize seeds this state. Writes to the state
    // recompose with the adjusted style.
    val fontSize = remember { mutableStateOf(style.fontSize) }
    val adjustedStyle = style.copy(
        fontSize = fontSize.value,
        lineHeight = fontSize.value * 1.2f,
        platformStyle = PlatformTextStyle(),
    )
    MeasuredLayout(
        { MeasureText(adjustedStyle) },
        modifier,
    ) {
        AutoSizeTextContent(density, fontSize, data, adjustedStyle)
    }
}

@Composable
fun GroupComponentsScreen(
    groupedComponentMap: LinkedHashMap<String, List<BrowserComponent>>,
    showkaseBrowserScreenMetadata: BrowserScreenMetadata,
    onUpdateShowkaseBrowserScreenMetadata: (BrowserScreenMetadata) -> Unit,
    navigateTo: (BrowserScreen) -> Unit,
) {
    // Nothing is drawn, not even the back handler, when the current group has no entry.
    val componentList = groupedComponentMap[showkaseBrowserScreenMetadata.currentGroup] ?: return
    // Components are deduplicated by componentName, and the first one in each name keeps its
    // place.
    val componentGroups = componentList.groupBy { it.componentName }.values.map { it.first() }
    val filteredList = when (showkaseBrowserScreenMetadata.isSearchActive) {
        false -> componentGroups
        // When search is active but the query is blank, all components are shown.
        !showkaseBrowserScreenMetadata.searchQuery.isNullOrBlank() -> componentGroups.filter {
            it.componentName.contains(showkaseBrowserScreenMetadata.searchQuery.orEmpty(), ignoreCase = true)
        }
        else -> componentGroups
    }
    LazyColumn {
        componentItems(filteredList, onUpdateShowkaseBrowserScreenMetadata, showkaseBrowserScreenMetadata, navigateTo)
    }
    BackHandler(onBack = {
        goBackToGroups(showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, navigateTo)
    })
}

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
    // Saved across recreation and rewritten on every description layout.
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
                Text(
                    text = title,
                    modifier = Modifier.weight(1.0f).testTag(titleTestTag ?: ""),
                    textAlign = TextAlign.Start,
                    style = titleStyle,
                )
            }
        }
        if (description != null) {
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
        Column {
            content()
        }
    }
}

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

@Composable
fun SelectableCard(data: SelectableCardData, width: Dp, modifier: Modifier) {
    val elevation = LocalDimensions.current.spacing.xxSmall
    val shape = RoundedCornerShape(Corners.medium)
    val backgroundColor = if (data.isSelected) {
        LocalColors.current.surfaceSelected
    } else {
        LocalColors.current.surface
    }
    // Only unselected cards get a border, a 1-wide outline; selected cards show the selected
    // surface color instead.
    val border = if (data.isSelected) null else borderStroke(1, LocalColors.current.outline)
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
