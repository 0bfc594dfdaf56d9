package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.velvizo.android.pdp.ui.data.PdpViewData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/*
 * The product page header's pieces that PdpHeaderItemContent names and no file declares (written from that caller).
 */

/** The header item's navigator: the page's NavController, as PdpLazyColumnContent hands it and ActionThunk 5 reads it. */
typealias PdpNavigator = NavController

/**
 * The header gallery's layer block (Modifier.graphicsLayer): the gallery moves up by [aspectRatio] of the list's first
 * item scroll offset [imageIndex] (PdpContent hands both), so the header scrolls slower than the page.
 */
class HeaderImageDrawBlock(val aspectRatio: Float, val imageIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(layer: Any?) {
        (layer as GraphicsLayerScope).translationY = imageIndex * aspectRatio
    }
}

/** The header's viewed action: the gallery counts as the page's photos section seen (PdpViewData.onSectionVisible). */
class PdpGalleryAction(val pageData: PdpViewData, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        pageData.onSectionVisible.invoke(SectionName.PHOTOS) // chosen: not shown in the code (no section name for the header gallery)
    }
}

/** The app's modifier helpers that the lowered code calls statically. */
object AppUtilsKt2 {
    /** Modifier.graphicsLayer with a lowered layer block (a GraphicsLayerScope receiver as its argument). */
    @JvmStatic
    fun withOnDraw(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.graphicsLayer { block(this) }
}

/** The product page's photo gallery, in the lowered form its callers use (composer and changed flags last). */
object GalleryComposables {
    /**
     * The header gallery: [galleryData]'s images full width, half the screen's width high (AppUtilsKt4's
     * getHalfScreenWidthDp), the generic large placeholder where an image can't be loaded.
     */
    @JvmStatic
    fun GallerySection(
        galleryData: PagedGalleryData,
        onGalleryManuallyScrolled: () -> Unit,
        onGalleryClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val halfWidth = composer.callValue { LocalConfiguration.current.screenWidthDp / 2f }
        PagedGallery(
            galleryData, ImageFallback.GENERIC_LARGE, onGalleryClick,
            (modifier ?: Modifier).fillMaxWidth(1.0f).height(halfWidth.dp), onGalleryManuallyScrolled, composer, changed,
        )
    }

    /** Pages through [galleryData]'s image URLs; a tap calls [onClick], a page the user turns to calls [onScrolled]. */
    @JvmStatic
    fun PagedGallery(
        galleryData: PagedGalleryData,
        fallback: ImageFallback,
        onClick: () -> Unit,
        modifier: Modifier,
        onScrolled: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.call {
            val items = galleryData.items
            val pagerState = rememberPagerState(pageCount = { items.size })
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.distinctUntilChanged().drop(1).collect { onScrolled() }
            }
            HorizontalPager(state = pagerState, modifier = modifier) { page ->
                AsyncImage(
                    model = items[page],
                    contentDescription = galleryData.accessibilityData.contentDescription,
                    modifier = Modifier.fillMaxSize().clickable(onClick = onClick).testTag("pdp_gallery_image_$page"),
                    error = painterResource(fallback.drawableResId),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
