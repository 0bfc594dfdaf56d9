/*
 * Provides one function object in which kind, fixed at construction, selects what is done with p1.
 * The results include keys, casts, arithmetic, constant flags and Unit, and some branches act on a
 * statement, a JSON configuration builder or a logger. Kinds 0 to 28 have their own branches and
 * any other kind falls to else. The type expected for p1 depends on kind, so a mismatched argument
 * throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.logging.Level
import androidx.compose.ui.text.ParagraphStyle

class AddItemsMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as AbTestingItemData).abFeature.key
        1 -> Unit
        2 -> Unit
        // Only a ContextWrapper yields its base context; any other Context maps to null.
        3 -> { val context = p1 as Context; if (context is ContextWrapper) context.baseContext else null }
        4 -> (p1 as AddItemsToCartRequest).items.hashCode().toString()
        // It casts p1 and reads defaultSize, but it always returns the fixed content-type string.
        5 -> { p1 as Int; LayoutConstants.defaultSize; "content_type_product" }
        // Key "a" with values [3, 1] gives "a-[1, 3]"; filterNotNull drops a null key.
        6 -> { listOf((p1 as AccessToken2).key, (p1).values.sorted()).filterNotNull().joinToString(separator = "-") }
        // For example, 10f maps to 5f.
        7 -> (p1 as Float) / 2.0f
        8 -> true
        9 -> true
        10 -> { p1 as Int; Float.NaN }
        11 -> { p1 as Long; Unit }
        12 -> (p1 as SupportSQLiteStatement).execute()
        13 -> p1 as Int
        // Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
        14 -> -(p1 as Int)
        15 -> p1 as Int
        16 -> p1 !is ParagraphStyle
        17 -> { val builder = p1 as JsonConfigurationBuilder; builder.isLenient = true; Unit }
        18 -> (p1 as CharSequence).length
        19 -> p1 as ErrorResult2
        20 -> p1 as CurrentValueSource
        21 -> { ImageComposable.logger.log(Level.INFO, "loading"); Unit }
        22 -> (p1 as AvailabilityRequest).hashCode().toString()
        23 -> Unit
        24 -> Unit
        25 -> AnimatedContentKt.createTransitionState(androidx.compose.animation.fadeIn(), androidx.compose.animation.fadeOut())
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> { val builder = p1 as JsonConfigurationBuilder; builder.ignoreUnknownKeys = true; Unit }
    }

    /**
     * The endpoint argument is ignored, and this constructor always builds kind 6.
     */
    constructor(endpoint: WishlistEndpoint) : this(6)
}
