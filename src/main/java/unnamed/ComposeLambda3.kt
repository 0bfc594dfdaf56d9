/*
 * Renders one product-section list item per call, choosing the body by branch; only branch 10 is
 * handled and any other value raises an error. For branch 10 the entry at the given index gets a
 * full-width themed background with vertical gutter padding, text or media content, and then
 * impression tracking through a remembered callback. The incoming flags record whether the index
 * changed, so unchanged items can skip recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import com.velvizo.android.onetrust.domain.models.PrivacyConsentCookie
import com.velvizo.android.pdp.ui.data.ProductSectionData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag

// Compiled composable item/content lambdas; [branch] selects which body runs.
class ComposeLambda3(
    @JvmField val branch: Int,
    @JvmField val captured: Any?,
    @JvmField val items: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds a branch 9 instance with pages stored in captured and content stored in items.
     */
    constructor(content: ComposableLambda, pages: List<*>) : this(9, pages, content)

    /**
     * The first argument is unused: p2 is the item index, p3 the composer and p4 the change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        val empty = Composer.Empty
        val root = Modifier
        when (branch) {
            10 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                val data = captured as ProductSectionData
                val entries = data.entries
                // Bits 0x30 at zero mean the index's state is unknown, so the composer is asked:
                // 32 marks it changed and 16 unchanged.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // The masked value 144 needs bits 0x80 and 0x10 set and bit 0x1 clear; for
                // example, incoming 0x80 plus an unchanged index (16) gives 0x90 and allows
                // skipping.
                if ((flags and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = entries[index] as ProductEntry
                    val fullWidth = root.fillMaxWidth(1.0f)
                    val palette = composer.consume(ThemeLocals.colors) as ColorPalette
                    val modifier = Backgrounds.background(fullWidth, palette.background(), Outlines.rectangle).padding(vertical = Dp((composer.consume(ThemeLocals.dimensions) as ThemeDimensions).gutter()))
                    // TextEntry and MediaEntry each get their own content lambda over the same
                    // modifier, and any other entry type throws.
                    val block = when (entry) {
                        is TextEntry -> composableLambdaInstance(-791118177, true, EntryContent(18, entry, modifier))
                        is MediaEntry -> composableLambdaInstance(1400814472, true, EntryContent(modifier, entry))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    block.invoke(composer, 0)
                    val key = (entries[index] as ProductEntry).key
                    val tracker = items as ImpressionTracker
                    // The replace group holds the remembered callback in a stable slot.
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changedInstance(data)
                    var shown = composer.rememberedValue()
                    // The callback is rebuilt on first composition (Empty) or when the data
                    // instance changes, and otherwise reused.
                    if (changed || shown === empty) {
                        shown = ShelfShownCallback(data)
                        composer.updateRememberedValue(shown)
                    }
                    val onShown = shown as Function1<*, *>
                    composer.endReplaceGroup()
                    // The masked value 0x70 passes on the index's change bits.
                    Impressions.trackItem(key, index, tracker, onShown, composer, flags and 0x70)
                }
            }
            // The kinds the product page's list does not build are in ComposeLambda3Pending.kt
            // (invokePending).
            else -> error("ComposeLambda3 kind $branch is in ComposeLambda3Pending.kt")
        }
    }
}
