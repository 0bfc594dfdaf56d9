/*
 * Renders one pager page as a remote image; it is invoked with the page index in p2 and the
 * Composer in p3. The page's scale depends on the pager's current page and a map of measured page
 * sizes. When pageData has no item at that index, the image comes from source instead. The click
 * handler is remembered and rebuilt only when keys change, and it is applied only while
 * userScrollEnabled allows it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
class PagerItemContent(
    val pageData: PagedGalleryData,
    val pageSizes: PageSizeMap,
    val fallbackFraction: Float,
    val source: ImageFallback,
    val userScrollEnabled: Boolean,
    val keys: List<Any?>,
    val pagerState: CounterState,
    val visiblePages: StateValue,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val page = (p2 as Number).toInt()
        val composer = p3 as Composer
        val pageItem = pageData.items.getOrNull(page) as GalleryPage?
        val pageSize = pageSizes.get(page) as Float?
        val fraction = when {
            page == pagerState.currentPage() -> fallbackFraction
            pageSize != null && (visiblePages.value as Set<*>).contains(page) -> pageSize
            else -> 1f
        }
        val imageSource = if (pageItem != null) pageItem.imageSource else source.source
        val modifier = scaled(clip(fillWidth(Modifier, 1.0f), GalleryShapes.rounded), fraction, fraction)
        composer.startReplaceGroup(5004770)
        val changed = composer.changed(keys)
        var remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            remembered = ListLambda(keys, 16)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function1<Any?, Any?>
        composer.endReplaceGroup()
        RemoteImage(
            imageSource,
            conditionalClick(modifier, userScrollEnabled, onClick, null),
            null,
            null,
            rememberComposableBlock(-1365914839, composer, FallbackContentLambda(source, 1)),
            null,
            null,
            0.0f,
            null,
            composer,
            24576,
            1004,
        )
        return Unit
    }
}
