/*
 * Lays out a list of photos in one of several fixed Compose arrangements, picked by
 * GalleryByLayout from an image count. Most layouts walk a shared iterator through nextOrNull,
 * which yields null once the list runs out, so a slot draws an image only if one is left and is
 * otherwise left out. A running counter gives each drawn image a test tag photo_0, photo_1 and so
 * on in draw order. Every photo is clipped to rounded corners sized by PhotoSpacing, and the
 * collage can dim its last photo and print how many images are not shown.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Used as the corner radius, in dp, of the rounded clip on every photo in these layouts.
 */
val PhotoSpacing: Float = 8f

@Composable
fun ShowCollage(modifier: Modifier, images: List<ImageSource>, count: Int, showMore: Boolean) {
    // Returning early means the collage draws nothing at all for an empty list, not two empty
    // rows.
    if (images.isEmpty()) return
    // One iterator feeds all five slots, and each nextOrNull call advances it, so the order of the
    // calls in the tree below decides which image lands in which slot: images 0 and 1 go to the
    // top row, and images 2 to 4 go to the bottom row.
    val it = images.iterator()
    // Read during composition and captured by the draw lambda further down, so drawing uses a
    // plain value.
    val overlayColor = ThemeProvider.colors.overlay

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Counts the images drawn so far, so each new slot's tag names its position.
        var i = 0

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            nextOrNull(it)?.let { image ->
                AsyncImage(
                    image = image,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                        .fillWidth(ThemeProvider.dimens.imageInset)
                        .testTag("photo_0")
                        .clip(RoundedCornerShape(PhotoSpacing.dp))
                )
                // Same as i++ here, since i is still 0 when the first image is drawn.
                i = 1
            }

            nextOrNull(it)?.let { image ->
                AsyncImage(
                    image = image,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                        .fillWidth(ThemeProvider.dimens.imageInset)
                        .testTag("photo_$i")
                        .clip(RoundedCornerShape(PhotoSpacing.dp))
                )
                i++
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            nextOrNull(it)?.let { image ->
                AsyncImage(
                    image = image,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                        .fillWidth(ThemeProvider.dimens.imageInset)
                        .testTag("photo_$i")
                        .clip(RoundedCornerShape(PhotoSpacing.dp))
                )
                i++
            }

            nextOrNull(it)?.let { image ->
                AsyncImage(
                    image = image,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                        .fillWidth(ThemeProvider.dimens.imageInset)
                        .testTag("photo_$i")
                        .clip(RoundedCornerShape(PhotoSpacing.dp))
                )
                i++
            }

            // The Box takes the same weight as the two photos before it, so the fifth slot gets an
            // equal third of the row and can stack the label over the image.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                nextOrNull(it)?.let { image ->
                    AsyncImage(
                        image = image,
                        modifier = Modifier
                            .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                            .fillWidth(ThemeProvider.dimens.imageInset)
                            .testTag("photo_$i")
                            .clip(RoundedCornerShape(PhotoSpacing.dp))
                            // Dims the last photo when the "+N" label is drawn over it
                            .thenIf(
                                showMore,
                                {
                                    drawWithContent {
                                        // The content is drawn first and the rect after it, so the
                                        // overlay covers the photo; in the reverse order the photo
                                        // would hide the overlay.
                                        drawContent()
                                        drawRect(overlayColor)
                                    }
                                },
                                null
                            )
                    )
                }
                // The label depends only on showMore, not on whether a fifth image exists.
                // Example: count 9 gives "+4", the four images beyond the five slots.
                if (showMore) {
                    StyledText(
                        text = "+" + (count - 5),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag("gallery_more_photos"),
                        color = ThemeProvider.colors.background,
                        style = ThemeProvider.typography.label
                    )
                }
            }
        }
    }
}

@Composable
fun ColumnPhotoGrid(modifier: Modifier, images: List<ImageSource>) {
    // The iterator persists across both repeat passes, so the second pass continues from the third
    // image instead of starting over.
    val it = images.iterator()
    var i = 0
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each pass builds one half-width column holding up to two stacked photos, so images fill
        // the left column (0, 1) before the right (2, 3), top to bottom.
        repeat(2) { _ ->
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(ThemeProvider.dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    nextOrNull(it)?.let { image ->
                        AsyncImage(
                            image = image,
                            modifier = Modifier
                                .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                                .fillMaxWidth()
                                .fillWidth(ThemeProvider.dimens.imageInset)
                                .testTag("photo_$i")
                                .clip(RoundedCornerShape(PhotoSpacing.dp))
                        )
                        // Incremented inside let, so a missing image neither draws nor uses up a
                        // tag number.
                        i++
                    }

                    nextOrNull(it)?.let { image ->
                        AsyncImage(
                            image = image,
                            modifier = Modifier
                                .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                                .fillMaxWidth()
                                .fillWidth(ThemeProvider.dimens.imageInset)
                                .testTag("photo_$i")
                                .clip(RoundedCornerShape(PhotoSpacing.dp))
                        )
                        i++
                    }
                }
            }
        }
    }
}

@Composable
fun SinglePhoto(modifier: Modifier, images: List<ImageSource>) {
    // Indexes directly instead of using the iterator, so an empty list throws
    // IndexOutOfBoundsException; callers must pass at least one image.
    AsyncImage(
        image = images[0],
        modifier = modifier
            .aspectRatio(ImageRatio.THREE_BY_TWO.widthByHeightRatio)
            .testTag("photo_0")
            .clip(RoundedCornerShape(PhotoSpacing.dp))
    )
}

@Composable
fun BannerPhotoLayout(modifier: Modifier, images: List<ImageSource>) {
    val it = images.iterator()
    var i = 0
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top row holds one wide banner at the NINETEEN_BY_SEVEN ratio; the row below splits
        // its width between up to two 4:3 photos.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            nextOrNull(it)?.let { image ->
                AsyncImage(
                    image = image,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ImageRatio.NINETEEN_BY_SEVEN.widthByHeightRatio)
                        .fillWidth(ThemeProvider.dimens.imageInset)
                        .testTag("photo_0")
                        .clip(RoundedCornerShape(PhotoSpacing.dp))
                )
                // After the banner i is 1, so the two lower photos get tags photo_1 and photo_2.
                i++
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            nextOrNull(it)?.let { image ->
                AsyncImage(
                    image = image,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                        .fillWidth(ThemeProvider.dimens.imageInset)
                        .testTag("photo_$i")
                        .clip(RoundedCornerShape(PhotoSpacing.dp))
                )
                i++
            }
            // No increment follows this slot because nothing after it reads i.
            nextOrNull(it)?.let { image ->
                AsyncImage(
                    image = image,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio)
                        .fillWidth(ThemeProvider.dimens.imageInset)
                        .testTag("photo_$i")
                        .clip(RoundedCornerShape(PhotoSpacing.dp))
                )
            }
        }
    }
}

@Composable
fun PhotoColumnList(modifier: Modifier, images: List<ImageSource>) {
    var i = 0
    // The row has a fixed 4:3 shape, and each photo gets an equal weighted share of its width at
    // the FOUR_BY_SIX ratio. Example: two images give two side-by-side tiles separated by
    // itemSpacing.
    Row(
        modifier = modifier.aspectRatio(ImageRatio.FOUR_BY_THREE.widthByHeightRatio),
        horizontalArrangement = Arrangement.spacedBy(ThemeProvider.dimens.itemSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // Draws every image in the list, not just two, so the caller's count does not limit how
        // many tiles appear here.
        images.forEach { image ->
            AsyncImage(
                image = image,
                modifier = Modifier
                    .aspectRatio(ImageRatio.FOUR_BY_SIX.widthByHeightRatio)
                    .weight(1f)
                    .testTag("photo_$i")
                    .clip(RoundedCornerShape(PhotoSpacing.dp))
            )
            i++
        }
    }
}

// Picks the layout from the number of images; above five the collage shows a "+N" label.
@Composable
fun GalleryByLayout(images: List<ImageSource>, count: Int, modifier: Modifier) {
    // The branch depends on count, not on images.size. Layouts that use nextOrNull leave slots
    // empty when the list is shorter, SinglePhoto needs at least one image, and PhotoColumnList
    // draws whatever the list holds. Example: count 7 selects the collage with showMore true.
    when (count) {
        0 -> {}
        1 -> SinglePhoto(modifier, images)
        2 -> PhotoColumnList(modifier, images)
        3 -> BannerPhotoLayout(modifier, images)
        4 -> ColumnPhotoGrid(modifier, images)
        5 -> ShowCollage(modifier, images, count, false)
        else -> ShowCollage(modifier, images, count, true)
    }
}

/**
 * Returns null once the iterator is exhausted, which lets each slot use ?.let to skip itself.
 * Because every call consumes an element, calling it out of layout order would shift images
 * between slots.
 */
fun nextOrNull(iterator: Iterator<ImageSource>): ImageSource? {
    return try {
        iterator.next()
    } catch (e: NoSuchElementException) {
        null
    }
}
