/*
 * Renders one photo cell of a paged gallery for a given index: it looks up the photo in the paging
 * items and draws it as a square, rounded-corner, clickable RemoteImage tagged with the index. The
 * click handler is a DispatchLambda10 built from the coroutine scope, the pager state, onClick and
 * the index. It is kept in the composer's remembered slot, so it is rebuilt only when one of those
 * inputs changes.
 */
package unnamed

import com.velvizo.android.common.Media
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.clickable
import androidx.paging.compose.LazyPagingItems

class GalleryPhotoItem(
    val photos: LazyPagingItems<Media.Photo>,
    val state: CoroutineScope,
    val callback: PagerState,
    val onClick: Function0<Unit>,
) : Function4<HeaderScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: HeaderScope, p2: Int, p3: Composer, p4: Int) {
        var p4a = p4
        // Bits 48 of the mask hold the index's change state; if the caller left them unset, the
        // index is checked here and recorded as 32 (changed) or 16 (unchanged).
        if ((p4a and 48) == 0) {
            p4a = p4a or
                if ((p3 as Composer).changed(p2)) 32
                else 16
        }

        // The body is skipped only when the index is known unchanged (bit 16 set, bit 1 and bit
        // 128 clear) and the composer allows skipping.
        if ((p4a and 145) == 144 && (p3 as Composer).skipping) {
            p3.skipToGroupEnd()
        } else {
            val item = photos[p2]

            // A null entry, such as a page not loaded yet, draws nothing for this index.
            if (item != null) {
                val url: String = item.selectLargeFromPhoto()
                    ?.url.orEmpty()

                val model = UrlSource2(url)

                ModifierExtensions.minTouchTargetSize

                val bottomBorder = ActionIconResolver.aspectRatio(
                    modifier = JsonMapper.clip(Modifier, ColorFilter2.roundedCornerShape(Dimens4.cornerRadius)),
                    aspectRatio = ImageRatio.ONE_BY_ONE.getWidthByHeightRatio()
                )

                val composer = p3 as Composer
                composer.startReplaceGroup(-1224400529)

                val screenAnimHelper1 = composer.changedInstance(state)
                val callbackHelper = composer.changed(callback)

                // (p4a and 112) == 32 means the index changed, and any changed input also forces a
                // new click lambda.
                val bl =
                    ((p4a and 112) == 32) or (screenAnimHelper1 or callbackHelper) or
                        composer.changed(onClick)

                var cell = composer.rememberedValue()

                // On first composition the slot holds Composer.Empty, so the lambda is created at
                // least once.
                if (bl || cell == Composer.Empty) {
                    val function = DispatchLambda10(
                        state,
                        onClick,
                        callback,
                        p2
                    )

                    cell = function
                    composer.updateRememberedValue(function)
                }

                @Suppress("UNCHECKED_CAST")
                val onPhotoClick = cell as Function0<Unit>
                composer.endReplaceGroup()

                RemoteImage(
                    source = model,
                    modifier = ModifierExtensions.withTestTag(
                        bottomBorder.clickable(onClick = onPhotoClick as () -> Unit),
                        "gallery_photo_" + p2
                    ), null, null, null, null,
                    null, 0.0f, null, composer, 0, 1020,
                )
            }
        }
    }
}
