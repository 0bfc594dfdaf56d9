/*
 * Draws one line of text chosen by kind inside a Compose group: 0 gives a plural count title, 1 a
 * BadgeLabel, and any other value a full-width caption. For kind 0 resourceId serves as a count;
 * for the other kinds it is passed on as a resource id. The text style comes from
 * WishlistScreenKt3.typographyLocal in every branch.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

class ComposableSlot(
    val resourceId: Int,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {


    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        composer as Composer
        // Nothing changed since the last composition: skip the whole group
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // resourceId picks the plural form and is also the single format argument, so a
                // value of 3 selects the form for 3 and puts 3 into the text.
                val text = composer.callValue { pluralStringResource(R.plurals.velvizo_availability_options_count, resourceId, *(arrayOf<Any?>(resourceId) as Array<Any>)) }
                val style = composer.consume(WishlistScreenKt3.typographyLocal).titleLarge
                ShelfComposables.StyledText(text, Modifier.withTestTag(ProductOptionsShelfTestId.AVAILABLE_OPTIONS_TITLE.id), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532)
            }
            1 -> BadgeLabel.Content(null, resourceId, composer.consume(WishlistScreenKt3.typographyLocal).bodyMedium, composer, 0)
            else -> {
                val text = composer.callValue { stringResource(resourceId) }
                val style = composer.consume(WishlistScreenKt3.typographyLocal).captionSmall
                // Only this branch stretches to full width and takes its padding from
                // BottomSheetUtils.sheetPadding.
                ShelfComposables.StyledText(text, Modifier.fillMaxWidth(1.0f).withPadding(BottomSheetUtils.sheetPadding(composer)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532)
            }
        }
    }
}
