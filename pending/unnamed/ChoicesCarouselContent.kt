/*
 * Renders a horizontally paged carousel of choice cards for a chat message, each card showing an
 * image, a title, an optional subtitle and a button for its first option, with a row of page dots
 * underneath. renderCarousel builds the pager and passes each group to renderImageOption, which
 * draws a bordered Card holding renderCarouselImage and renderTitleItem. renderPageIndicator draws
 * the dots from the same PagerState. The sent response message is passed down to every level: its
 * first selected option id decides which card is highlighted and checked, and its presence alone
 * disables every button. Taps go back out through onSelection as an option id.
 */
@file:JvmName("ChoicesCarouselContent")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun renderImageOption(
    modifier: Modifier,
    asset: FileAsset.ImageAsset?,
    interactions: TitleItem.TitleItemWithInteractions,
    onSelection: (String?) -> Unit,
    message: Message?
) {
    // Only a ChoicesResponseSelectionsFormat response yields an id, and only its first selected
    // option counts; any other content, a null message or an empty selection list leaves the id
    // null.
    val selectedOptionId = when (val content = message?.content) {
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions?.firstOrNull()?.optionId
        else -> null
    }
    // The card counts as selected when any of its interaction items carries that id; with items
    // holding ids a and b and a selected id of b, indexOfFirst returns 1 and selected is true.
    val selected = interactions.interactionItems.indexOfFirst { it.optionId == selectedOptionId } != -1
    // Size and border come from a fresh Modifier chain, while the caller's modifier is handed on
    // to the image and title below; border and card share one corner radius so the outline follows
    // the rounded edge.
    Card(
        modifier = Modifier
            .width(CarouselCardWidth)
            .height(CarouselCardHeight)
            .padding(ContentSpacing)
            .border(
                width = if (selected) SelectedBorderWidth else UnselectedBorderWidth,
                color = if (selected) currentTheme().colors.selectedBorder else UnselectedBorderColor,
                shape = RoundedCornerShape(CarouselCornerRadius),
            ),
        shape = RoundedCornerShape(CarouselCornerRadius),
        colors = CardDefaults.cardColors(containerColor = currentTheme().colors.cardBackground),
        elevation = CardDefaults.cardElevation(),
    ) {
        // Card lays its content out as a column, so the image sits above the title block.
        renderCarouselImage(
            modifier = modifier,
            asset = asset,
            selected = selected,
        )
        renderTitleItem(
            titleItem = interactions,
            modifier = modifier,
            onSelection = onSelection,
            message = message,
        )
    }
}

@Composable
fun renderCarousel(
    modifier: Modifier = Modifier,
    carousel: ChoicesFormat.CarouselFormat,
    sentMessage: Message?,
    onSelection: (String?) -> Unit,
    indicatorActiveColor: Color = currentTheme().colors.activeIndicator,
    indicatorInactiveColor: Color = currentTheme().colors.inactiveIndicator,
    indicatorDotSize: Dp = 11.dp
) {
    val items = carousel.items
    // Same id extraction as in renderImageOption; here it only picks the starting page.
    val selectedOptionId = when (val content = sentMessage?.content) {
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions?.firstOrNull()?.optionId
        else -> null
    }
    // The scope is remembered for this composition and handed to the indicator so that dot taps
    // can run the suspending page animation.
    val coroutineScope = rememberCoroutineScope()
    // Start on the group that holds the already selected option.
    val initialPage = if (selectedOptionId != null) {
        // Finds the first group with an interaction item holding the selected id; with three
        // groups and the id in the second, initialPage is 1.
        items.indexOfFirst { group ->
            group.interactionItems.indexOfFirst { it.optionId == selectedOptionId } != -1
        }
    } else {
        // With no response yet the carousel opens on the first page.
        0
    }
    // pageCount is a lambda, so the pager reads its count from the current size of items.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { items.size },
    )
    Column(modifier = Modifier.width(CarouselWidth)) {
        Row(modifier = modifier.fillMaxWidth()) {
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    .weight(1f)
                    .semantics { },
            ) { itemIndex ->
                val titleGroup = items[itemIndex]
                // Only a TitleItemImageFormat title carries an asset; any other format gives null,
                // and renderCarouselImage then shows the placeholder icon.
                renderImageOption(
                    modifier = modifier,
                    asset = (titleGroup.titleItem.titleFormat as? TitleFormat.TitleItemImageFormat)?.asset,
                    interactions = titleGroup,
                    onSelection = onSelection,
                    message = sentMessage,
                )
            }
        }
        // The indicator reads the same pagerState, so swiping moves the active dot and tapping a
        // dot scrolls the pager.
        renderPageIndicator(
            modifier = modifier,
            items = items,
            pagerState = pagerState,
            indicatorActiveColor = indicatorActiveColor,
            dotInactiveColor = indicatorInactiveColor,
            dotSize = indicatorDotSize,
            coroutineScope = coroutineScope,
        )
    }
}

@Composable
fun renderCarouselImage(
    modifier: Modifier,
    asset: FileAsset.ImageAsset?,
    selected: Boolean
) {
    // The image area takes 60 percent of the available height, leaving the rest of the card for
    // the title block.
    Box(
        modifier = modifier
            .background(currentTheme().colors.imageBackground)
            .fillMaxHeight(0.6f)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        val context = LocalContext.current
        // AsyncImage returns Unit, so the let result is non-null once it runs; the placeholder
        // after the elvis shows only when the asset or its file is null.
        asset?.file?.let { file ->
            AsyncImage(
                model = file,
                contentDescription = stringResource(R.string.smi_carousel_image_accessibility),
                imageLoader = SingletonImageLoader.get(context),
                modifier = modifier.fillMaxWidth(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                alpha = if (selected) 0.2f else 1f,
            )
        } ?: Icon(
            imageVector = currentIcons().imagePlaceholder,
            contentDescription = stringResource(R.string.smi_carousel_image_placeholder_accessibility),
            modifier = Modifier.size(PlaceholderIconSize),
            tint = iconTint(currentTheme().colors.placeholderIcon, currentIcons().imagePlaceholder),
        )
        // The check is drawn after the image in the same centred Box, so it lies on top, while the
        // image underneath is faded to 0.2 alpha.
        if (selected) {
            Icon(
                imageVector = currentIcons().selectedCheck,
                contentDescription = stringResource(R.string.smi_carousel_selected_icon_accessibility),
                modifier = Modifier
                    .size(SelectedIconSize)
                    .background(currentTheme().colors.selectedIconBackground, CircleShape)
                    .padding(IconSpacing),
                tint = iconTint(currentTheme().colors.selectedIcon, currentIcons().selectedCheck),
            )
        }
    }
}

@Composable
fun renderTitleItem(
    titleItem: TitleItem.TitleItemWithInteractions,
    modifier: Modifier,
    onSelection: (String?) -> Unit,
    message: Message?
) {
    // Bottom arrangement keeps the button at the lower edge, while the weighted inner column below
    // takes all remaining height and centres the title and subtitle in it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = ContentSpacing, top = ContentSpacing, end = ContentSpacing),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is kept to one line and cut with an ellipsis.
            Text(
                text = titleItem.titleItem.title,
                modifier = modifier.padding(bottom = SmallSpacing),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
            )
            val subtitle = titleItem.titleItem.subTitle
            // The subtitle is left out entirely when null, and otherwise may take up to three
            // lines.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = modifier,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Only the first interaction item becomes a button; a group with no items shows none, and
        // further items are not rendered.
        val style = titleItem.interactionItems.firstOrNull()
        if (style != null) {
            // Enabled only while no response message exists, so once a choice has been sent every
            // card in the carousel is disabled; a tap passes this item's optionId to onSelection.
            Button(
                onClick = { onSelection(style.optionId) },
                modifier = modifier,
                enabled = message == null,
            ) {
                // The label is the option's own title, not the card title.
                Text(text = style.titleItem.title)
            }
        }
    }
}

@Composable
fun renderPageIndicator(
    modifier: Modifier,
    items: List<Any?>,
    pagerState: PagerState,
    indicatorActiveColor: Color,
    dotInactiveColor: Color,
    dotSize: Dp,
    coroutineScope: CoroutineScope
) {
    // Positions are one-based: on the first of four pages the string receives 1 and 4; reading
    // currentPage here recomposes the indicator on each page change.
    val generateLegacyArgs = stringResource(
        R.string.smi_carousel_indicator_accessibility,
        pagerState.currentPage + 1,
        items.size
    )
    // mergeDescendants makes the whole row one accessibility node described by that position
    // string.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                contentDescription = generateLegacyArgs
            },
        horizontalArrangement = Arrangement.Center,
    ) {
        // Only the size of items is used, one dot per entry.
        items.indices.forEach { index ->
            val isSelected = pagerState.currentPage == index
            val dotColor =
                if (isSelected) indicatorActiveColor
                else dotInactiveColor
            // Each dot gets its own one-based label, for example 3 and 5 for the third of five
            // dots.
            val itemAccessibilityLabel =
                stringResource(
                    R.string.smi_carousel_indicator_dot_accessibility,
                    index + 1,
                    items.size
                )
            // Padding comes before clip and size, so the spacing lies outside the dot and only the
            // dotSize circle is coloured and clickable.
            Box(
                modifier = modifier
                    .padding(SmallSpacing)
                    .clip(CircleShape)
                    .size(dotSize)
                    .background(dotColor)
                    .clickable {
                        // animateScrollToPage suspends, so it is launched in the scope from
                        // renderCarousel; tapping the third dot scrolls to index 2.
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    }
                    .semantics { contentDescription = itemAccessibilityLabel },
            )
        }
    }
}
