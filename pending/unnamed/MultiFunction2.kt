/*
 * Packs many unrelated two-argument lambdas into one Function2 and picks the body by the kind
 * fixed at construction. Every branch first casts both arguments to the types it expects, so a
 * wrong argument throws ClassCastException. Some branches build stable list keys or derived
 * values, and two resolve objects from a KoinScope. The rest render composable content from a
 * Composer and changed flags and return Unit. A composable branch skips its content when the low
 * two bits of the flags equal 2 and the composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon

import com.google.android.gms.maps.model.CameraPosition
import com.kizitonwose.calendar.compose.CalendarState
import com.velvizo.mobile.android.R

import java.time.DayOfWeek
import java.time.YearMonth

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.SheetValue

class MultiFunction2(@JvmField val kind: Int)
    : Function2<Any?, Any?, Any?>
    {
    // The first argument is not used.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Any kind without its own branch, including 14, lands in the else branch, which needs a
     * Composer as p1.
     */
    override fun invoke(p1: Any?, p2: Any?, ): Any? {
// The Modifier companion is the base for the fixed-size modifiers built in kinds 23 to 28.
val Modifier3 = Modifier
return when( kind ) {
// Kinds 0 and 17 only check argument types and return Unit.
0 -> { p1 as AbFeature
p2 as AbTestingValue
    Unit }
1 -> { p1 as Int
p2 as AccertifyTransactionHistoryItemData
    // The index in p1 is not used; the key is the transaction id alone.
    p2.transactionId }
// The key uses only the index, so p1 = 3 gives "child_3"; the nullable p2 is only cast.
2 -> { p1 as Int
p2 as Int?
    "child_$p1" }
3 -> { p1 as Int
p2 as TextLayoutDirection
    // For any direction other than Ltr, -1.0f * -1 is 1, so the factor is 2 and the result is p1:
    // 7 gives 7. Ltr makes the factor 0, so the result is 0.
    Math.round((1 + (if (p2 != TextLayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (p1 / 2.0f)) }
// For index 4 and header "Tips", the key is "Tips_4".
4 -> { p1 as Int
p2 as ArticleSectionViewData
    "${p2.header}_$p1" }
5 -> { p1 as Composer
p2 as Int
// The Int argument is not passed on; the placeholder always gets updateChangedFlags(1).
ShimmerPlaceholders.ShimmerPlaceholder(p1, updateChangedFlags(1))
    Unit }
6 -> { p1 as CharSequence
p2 as Int
    // Throws when p2 is outside 0 until the length.
    p1[p2] }
// For index 2, the key is "option_2_" followed by the item's key().
7 -> { p1 as Int
    p2 as SelectableItem
    "option_${p1}_${p2.key()}" }
8 -> { p1 as KoinScope
    p2 as DefinitionParameters
    DispatcherDefaults.dispatcher
    // The result is IoDispatcher.instance whatever the scope and parameters are.
    IoDispatcher.instance }
9 -> { p1 as KoinScope
    p2 as DefinitionParameters
    // Resolves QueryDatabase from the scope with no qualifier or parameters and wraps it.
    DatabaseQueries(p1.get(QueryDatabase::class, null, null) as QueryDatabase) }
10 -> { p1 as Int
    p2 as CartItemCardData
    "${p2.title}_${p1}" }
11 -> { p1 as Composer
    p2 as Int
    LoadingPlaceholders.LoadingPlaceholder(p1, updateChangedFlags(1))
    Unit }
12 -> { p1 as ValueHolder2
    p2 as TourOptionsOwnerState
    // Returns the sheet's current value; the holder in p1 is not read.
    p2.sheetState.currentValueState.value as SheetValue }
13 -> { p1 as ValueHolder2
    p2 as CalendarState
    val scrollState = p2.listState
    // The list is positional: start month, end month, first visible month, first day of week, out-date style,
    // scroll index and scroll offset, in that order.
    listOf(p2.startMonth, p2.endMonth, p2.firstVisibleMonth.yearMonth, p2.firstDayOfWeek, p2.outDateStyle, scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset, ) }
15 -> { p1 as HttpMethod2
    p2 as Int
    p1.value[p2] }
16 -> { p1 as Composer
    p2 as Int
VelvizoComposeHelpers.ContentHost(p1, updateChangedFlags(1))
    Unit }
17 -> { p1 as String
p2 as List<*>
    Unit }
// Passes the key and the element straight to CombinedContext.b and returns its result.
18 -> CombinedContext.b(p1 as String, p2 as CoroutineContext.Element)
19 -> { val composer = p1 as Composer
    p2 as Int
    // Draws unless the flags' low two bits equal 2 while the composer is skipping. Flags 2 with
    // skipping jump to the group end, and flags 3 always draw. The tint combines the palette icon
    // colour with the same painter.
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { composer.call { Icon(IconPainters.painter(composer, 385880406, R.drawable.smi_action_jump_to, composer, false), composer.callValue { stringResource(R.string.smi_image_viewer_jump_to_photo_accessibility) }, tint = Color((ColorTints.tintableColor(VelvizoTheme.colors(composer).palette.iconColor, IconPainters.painter(composer, 385880406, R.drawable.smi_action_jump_to, composer, false))).toULong())) } } else { composer.skipToGroupEnd() }
    Unit }
20 -> { val composer = p1 as Composer
    p2 as Int
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { VelvizoTheme.icons(composer)
val icon = VelvizoIcons.downloadImage(composer)
val description = composer.callValue { stringResource(R.string.smi_image_viewer_download_photo_accessibility) }
val color = VelvizoTheme.colors(composer).palette.iconColor
VelvizoTheme.icons(composer)
// The download and share branches look up the icon, label and colour first, then call Icon with a
// tint derived from that colour and icon.
composer.call { Icon(icon, description, tint = Color((ColorTints.tintableColor(color, VelvizoIcons.downloadImage(composer))).toULong())) } } else { composer.skipToGroupEnd() }
    Unit }
21 -> { val composer = p1 as Composer
    p2 as Int
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { VelvizoTheme.icons(composer)
val icon = VelvizoIcons.shareImage(composer)
val description = composer.callValue { stringResource(R.string.smi_image_viewer_share_photo_accessibility) }
val color = VelvizoTheme.colors(composer).palette.iconColor
VelvizoTheme.icons(composer)
composer.call { Icon(icon, description, tint = Color((ColorTints.tintableColor(color, VelvizoIcons.shareImage(composer))).toULong())) } } else { composer.skipToGroupEnd() }
    Unit }
22 -> { val composer = p1 as Composer
    p2 as Int
    // LoadingDots always gets false and flags 6; p2 only feeds the skip check.
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { LoadingIndicators.LoadingDots(false, composer, 6) } else { composer.skipToGroupEnd() }
    Unit }
23 -> { val composer = p1 as Composer
    p2 as Int
    // The icons in kinds 23, 25 and 27 share the sizeLargePlus size, have no content description
    // and take their tint from LocalContentColor.
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { val modifier = Modifier3.size(Dp(Dimens2.sizeLargePlus))
composer.call { Icon(IconPainters.painter(composer, 353316142, R.drawable.smi_action_attach_photo, composer, false), null, modifier = modifier, tint = Color((ColorTints.tintableColor((composer.consume(LocalContentColor) as BoxedColor).value, IconPainters.painter(composer, 353316142, R.drawable.smi_action_attach_photo, composer, false))).toULong())) } } else { composer.skipToGroupEnd() }
    Unit }
24 -> { val composer = p1 as Composer
    p2 as Int
    // Kinds 24, 26 and 28 draw only a Div of the same size as the icon branches.
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { ComposeUi.Div(composer, Modifier3.size(Dp(Dimens2.sizeLargePlus))) } else { composer.skipToGroupEnd() }
    Unit }
25 -> { val composer = p1 as Composer
    p2 as Int
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { val modifier = Modifier3.size(Dp(Dimens2.sizeLargePlus))
composer.call { Icon(IconPainters.painter(composer, -48647722, R.drawable.smi_action_take_photo, composer, false), null, modifier = modifier, tint = Color((ColorTints.tintableColor((composer.consume(LocalContentColor) as BoxedColor).value, IconPainters.painter(composer, -48647722, R.drawable.smi_action_take_photo, composer, false))).toULong())) } } else { composer.skipToGroupEnd() }
    Unit }
26 -> { val composer = p1 as Composer
    p2 as Int
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { ComposeUi.Div(composer, Modifier3.size(Dp(Dimens2.sizeLargePlus))) } else { composer.skipToGroupEnd() }
    Unit }
27 -> { val composer = p1 as Composer
    p2 as Int
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { val modifier = Modifier3.size(Dp(Dimens2.sizeLargePlus))
composer.call { Icon(IconPainters.painter(composer, 1689067510, R.drawable.smi_action_attach_file, composer, false), null, modifier = modifier, tint = Color((ColorTints.tintableColor((composer.consume(LocalContentColor) as BoxedColor).value, IconPainters.painter(composer, 1689067510, R.drawable.smi_action_attach_file, composer, false))).toULong())) } } else { composer.skipToGroupEnd() }
    Unit }
28 -> { val composer = p1 as Composer
    p2 as Int
    if ( ((p2 and 3) != 2 || !composer.skipping) ) { ComposeUi.Div(composer, Modifier3.size(Dp(Dimens2.sizeLargePlus))) } else { composer.skipToGroupEnd() }
    Unit }
else -> { val composer = p1 as Composer
    p2 as Int
// Renders nothing and only calls skipToGroupEnd when the composer may skip.
if ( !((p2 and 3) != 2 || !composer.skipping) ){ composer.skipToGroupEnd() }
    Unit }
}
    }
}
