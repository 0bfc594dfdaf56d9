/*
 * Returns, for a given kind, the row content that a lazy list or pager calls with an item index.
 * Each lambda reads items at that index, casts the element to the type its kind expects, and lays
 * it out with the theme's spacing, colors and typography. The returned lambda takes Any as its
 * receiver, so whatever scope the caller composes in is passed through unused. Kinds 0, 1, 2, 3,
 * 5, 7 and 9 are built here, and any other kind fails with IllegalStateException from error. The
 * lambdas hold the items list itself, so they see its contents at the time they run.
 */
package unnamed

import com.velvizo.android.debugpanel.logging.LoggingItem
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationItem
import com.velvizo.android.debugpanel.tracking.TrackingItem
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer

/** The kinds of [ListItemContent] that the start's chain does not build (moved out unchanged). */
internal fun ListItemContentPending(
    items: List<Any?>,
    kind: Int,
): @Composable Any.(Int) -> Unit {
    // Every branch except kind 7 casts items[pagerIndex] directly. An index past the end throws
    // IndexOutOfBoundsException, and an element of another type throws ClassCastException.
    return when (kind) {
        // Kind 0 is a chat message row. The row fills the width and has medium top padding; what
        // goes inside depends on who wrote the message.
        0 -> { pagerIndex: Int ->
            val messageData = items[pagerIndex] as MessageData
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.medium)
            ) {
                // Only the AI and USER authors draw anything, so the row stays empty for any other
                // author value.
                when (messageData.messageAuthor) {
                    ItemType.AI -> {
                        // AI text goes through formatTextWithMarkdown, so markdown in the message
                        // is styled. The USER branch below shows the raw string.
                        Text(
                            text = formatTextWithMarkdown(messageData.message),
                            modifier = Modifier.padding(bottom = AppTheme.spacing.medium),
                            color = LocalAppColors.current.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = LocalAppTypography.current.bodyMedium
                        )
                    }

                    ItemType.USER -> {
                        // Pushes the user's bubble to the end of the row
                        Spacer(Modifier.weight(1f))
                        // Background and border use the same 16.dp rounded shape, at 10% and 30%
                        // alpha. clip comes after both, so it bounds the text drawn inside the
                        // bubble to the rounded corners.
                        Box(
                            modifier = Modifier
                                .background(
                                    colorWithAlpha(0.1f, AppTheme.colors.surfaceHighlight),
                                    RoundedCornerShape(16.dp)
                                )
                                .border(
                                    1.dp,
                                    colorWithAlpha(0.3f, AppTheme.colors.borderHighlight),
                                    RoundedCornerShape(16.dp)
                                )
                                .clip(RoundedCornerShape(16.dp))
                        ) {
                            Text(
                                text = messageData.message,
                                modifier = Modifier.padding(AppTheme.spacing.medium),
                                color = AppTheme.colors.textPrimary,
                                fontWeight = FontWeight.Medium,
                                style = AppTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }

        // Kinds 1 to 3 are banner container variants. Each casts to its own BannerContainerItem
        // subtype and applies the same medium horizontal padding.
        1 -> { pagerIndex: Int ->
            InterstitialBannerImage(
                (items[pagerIndex] as BannerContainerItem.Image).data,
                Modifier.padding(horizontal = LocalAppDimensions.current.spacing.medium),
            )
        }

        2 -> { pagerIndex: Int ->
            ProductCard(
                (items[pagerIndex] as BannerContainerItem.ProductCard).content,
                Modifier.padding(horizontal = LocalAppDimensions.current.spacing.medium),
            )
        }

        3 -> { pagerIndex: Int ->
            ClassicCard(
                (items[pagerIndex] as BannerContainerItem.ClassicCard).card,
                Modifier.padding(horizontal = LocalAppDimensions.current.spacing.medium),
            )
        }

        // Kind 5 is a wishlist drawer row. A header row offers to create a new wishlist; an
        // existing wishlist is drawn from toRowData(false).
        5 -> { pagerIndex: Int ->
            val item = items[pagerIndex] as WishlistRow
            // The position is part of the tag, so each row is unique for UI tests; for example,
            // index 3 gives wishlist_drawer_item_3.
            val testTag = "wishlist_drawer_item_$pagerIndex"
            when (item) {
                is ExistingWishlistHeader -> {
                    // The create row gets a subtitle from a string resource and the header's
                    // userTitle. Both row kinds use small padding and the same position tag.
                    val subtitle = stringResource(R.string.velvizo_wishlists_drawer_create_new_subtitle)
                    CreateWishlistRow(
                        Modifier
                            .padding(LocalAppDimensions.current.spacing.small)
                            .testTag(testTag),
                        subtitle,
                        item.userTitle
                    )
                }

                is ExistingWishlist -> {
                    ExistingWishlistRow(
                        Modifier
                            .padding(LocalAppDimensions.current.spacing.small)
                            .testTag(testTag),
                        item.toRowData(false)
                    )
                }
            }
        }

        // Kind 7 is a full-screen photo with a caption overlay. It reads the element with
        // getOrNull, so an index past the end or a null element leaves out the image, title and
        // credit instead of throwing. A non-null element of another type still fails the cast. The
        // image is centered, fitted, and inset by the system bar padding.
        7 -> { pagerIndex: Int ->
            Box {
                (items.getOrNull(pagerIndex) as PhotoData?)?.imageSource?.let { imageSource ->
                    AsyncImage(
                        imageSource,
                        Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .padding(systemBarsPaddingValues()),
                        loading = PhotoImageSlots.loading,
                        error = PhotoImageSlots.error,
                        contentScale = ContentScale.Fit
                    )
                }

                // The caption column fills the box and stacks its children at the bottom, over
                // captionScrim. It merges descendant semantics, so the title and credit are read
                // as one element. The credit is converted with asString.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .captionScrim()
                        .mergeDescendantSemantics()
                        .padding(bottom = LocalAppDimensions.current.spacing.medium),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    (items.getOrNull(pagerIndex) as PhotoData?)?.photoTitle?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier.padding(bottom = LocalAppDimensions.current.spacing.small),
                            color = LocalAppColors.current.textSubdued,
                            style = LocalAppTypography.current.bodySmall
                        )
                    }

                    (items.getOrNull(pagerIndex) as PhotoData?)?.photoCredit?.let { credit ->
                        Text(
                            text = credit.asString(),
                            color = LocalAppColors.current.textSubdued,
                            style = LocalAppTypography.current.bodySmall
                        )
                    }
                }
            }
        }

        // Kind 9 is a review list entry. A divider follows every review except the last: with
        // three items, indices 0 and 1 get a divider and index 2 does not. The spacer is added
        // after every item, the last included.
        9 -> { pagerIndex: Int ->
            ReviewCard(items[pagerIndex] as ReviewCardData, Modifier.fillMaxWidth())
            if (pagerIndex != items.lastIndex) {
                ReaderDivider(Modifier.fillMaxWidth())
            }
            Spacer(Modifier.height(LocalAppSizes.current.itemSpacing))
        }

        // The TrackingItem else branch is in ListItemContent.kt.
        else -> error("ListItemContent kind $kind is in ListItemContent.kt")
    }
}
