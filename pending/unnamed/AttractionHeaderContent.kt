/*
 * Shows an attraction's header inside a header scope: it takes a thumbnail URL from the hero
 * photo, reads padding from themed composition locals, and passes the title, description, image,
 * trending position and the callbacks' header actions to AttractionDetails. The compact flag only
 * chooses where the horizontal padding comes from.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.ttd.domain.model.TtdAttractionData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

/**
 * Full width header showing an attraction's title, description, hero image and trending position.
 */
class AttractionHeaderContent(
    val attraction: TtdAttractionData,
    val headerState: TtdCallbacks,
    val compactLayout: Boolean
) : Function3<HeaderScope, Composer, Int, Unit> {
    override fun invoke(headerScope: HeaderScope, composer: Composer, intValue: Int) {
        // When these bits equal 16 and the composer is skipping, the whole group is skipped and
        // the previous output stays.
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }

        val heroPhoto = attraction.heroPhoto
        // A missing hero photo, thumbnail or url leaves heroImage null.
        val heroImage = heroPhoto?.selectThumbnailFromPhoto()?.url?.let { UrlSource2(it) }

        val composerImpl = composer as Composer
        val dimensionsLocal = ThemeLocals.LocalDimensions
        val verticalPadding = (composerImpl.consume(dimensionsLocal) as Dimensions).spacing.verticalPadding
        val horizontalPadding: Float
        // Each branch has its own replace group, so flipping compactLayout swaps groups rather
        // than mismatching stored slots.
        if (compactLayout) {
            composerImpl.startReplaceGroup(-929330693)
            horizontalPadding = (composerImpl.consume(ThemeLocals.LocalScreenLayout) as ScreenLayout).horizontalMargin()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-929196556)
            horizontalPadding = (composerImpl.consume(dimensionsLocal) as Dimensions).spacing.horizontalPadding
            composerImpl.endReplaceGroup()
        }

        // Padding wraps fillMaxWidth, so the details fill the width left inside the padding.
        AttractionDetails(
            attraction.title,
            attraction.description,
            heroImage,
            attraction.trendingPositionInGeo,
            headerState.headerActions,
            Modifier.padding(horizontal = Dp(horizontalPadding), vertical = Dp(verticalPadding)).fillMaxWidth(1.0f),
            composer,
            0
        )
    }
}
