/*
 * Lazy-list item that draws the product page's supplier image gallery and then registers a header
 * action with TrackViewed. Each callback and the draw block sit in the composer's remembered slots
 * and are rebuilt only when the values they capture change. While the inputs stay the same,
 * recomposition therefore hands GallerySection and TrackViewed the same instances.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velvizo.android.pdp.ui.data.PdpViewData
import androidx.compose.ui.platform.testTag

class PdpHeaderItemContent(
    val pageData: PdpViewData,
    val carouselState: PdpCallbacks,
    val tracker: PdpNavigator,
    val imageIndex: Int,
    val aspectRatio: Float,
    val headerState: CalendarHolder
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16 and the composer allows skipping: changed =
        // 0x10 gives 16 and may skip, while changed = 0x11 gives 17 and runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val supplierGalleryData = pageData.supplierGalleryData

            composer.startReplaceGroup(-1633490746)
            // Non-short-circuit or makes both changed calls run, since each one reads its own slot
            // and skipping one would misalign later reads.
            val scrollChanged = composer.changed(carouselState) or composer.changedInstance(pageData)
            var scrollValue = composer.rememberedValue()
            if (scrollChanged || scrollValue === Composer.Empty) {
                scrollValue = PdpScrollAction(carouselState, pageData, 0)
                composer.updateRememberedValue(scrollValue)
            }
            val pdpScrollAction = scrollValue as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1746271574)
            // A new tracker instance also forces a fresh select callback, because ActionThunk
            // captures it.
            val selectChanged = composer.changed(carouselState) or composer.changedInstance(pageData) or
                composer.changedInstance(tracker)
            var selectValue = composer.rememberedValue()
            if (selectChanged || selectValue === Composer.Empty) {
                selectValue = ActionThunk(carouselState, pageData, tracker, 5)
                composer.updateRememberedValue(selectValue)
            }
            val onSelectImage = selectValue as () -> Unit
            composer.endReplaceGroup()

            // The test tag lets UI tests find the carousel by "pdp_header_image_carousel".
            val carouselModifier = SizeModifiers.fill(Modifier, 1.0f).testTag("pdp_header_image_carousel")

            composer.startReplaceGroup(-1633490746)
            // The draw block captures only imageIndex and aspectRatio, so either one changing
            // rebuilds it.
            val drawChanged = composer.changed(imageIndex) or composer.changed(aspectRatio)
            var drawValue = composer.rememberedValue()
            if (drawChanged || drawValue === Composer.Empty) {
                drawValue = HeaderImageDrawBlock(aspectRatio, imageIndex)
                composer.updateRememberedValue(drawValue)
            }
            val drawBlock = drawValue as (Any?) -> Unit
            composer.endReplaceGroup()

            // The gallery receives the remembered scroll and select callbacks and the tagged
            // modifier carrying the draw block.
            GalleryComposables.GallerySection(
                supplierGalleryData,
                pdpScrollAction,
                onSelectImage,
                AppUtilsKt2.withOnDraw(carouselModifier, drawBlock),
                composer,
                8
            )

            composer.startReplaceGroup(5004770)
            // Only pageData is captured, so only a new pageData instance rebuilds the header
            // action.
            val headerChanged = composer.changedInstance(pageData)
            var headerValue = composer.rememberedValue()
            if (headerChanged || headerValue === Composer.Empty) {
                headerValue = PdpGalleryAction(pageData, 0)
                composer.updateRememberedValue(headerValue)
            }
            val headerAction = headerValue as () -> Unit
            composer.endReplaceGroup()

            // TrackViewed gets a fixed key, headerState and the remembered header action.
            FlowHelpers.TrackViewed("pdp_supplier_gallery_header", headerState, headerAction, composer, 6)
        }
    }
}
