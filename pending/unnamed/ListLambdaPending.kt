/*
 * Runs one ListLambda action chosen by mode on its items list. Modes 0 to 2 look up, remove or
 * append elements. Modes 4, 6, 13 and 14 register item content on a grid or column scope. Modes 7
 * and 10 install draw callbacks that are new ListLambda instances of modes 8 and 11, which draw
 * gradient bands. Mode 9 builds item keys, and any unlisted mode applies a background modifier.
 */
package unnamed

import kotlin.sequences.`SequencesKt___SequencesKt$minus$4`
import androidx.compose.foundation.layout.GridScope

/** The modes of [ListLambda] that the start's chain does not build (moved out unchanged). */
internal fun ListLambda.invokePending(p1: Any?): Any? = when (mode) {
        0 -> ItemLookup.get(p1 as Int?, items)
        1 -> {
            // Mode 1 removes by position and returns Unit, not the removed element. A position out
            // of range throws.
            items.removeAt(p1 as Int)
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            items.addAll(p1 as List<Any?>)
            Unit
        }
        4 -> {
            (p1 as GridScope).items(items.size, null, ListIndexLambda(items, 15),
                TrackedComposable(ListItemContentLambda(items, 5), true, -1942245546))
            Unit
        }
        6 -> {
            (p1 as ColumnListScope).items(items.size, null, ListIndexLambda(items, 22),
                TrackedComposable(ListItemContentLambda(items, 8), true, 802480018))
            Unit
        }
        // Mode 7 wraps the content drawing in a ListLambda of mode 8, so each draw pass comes back
        // into this function with a ContentDrawContext.
        7 -> (p1 as DrawCacheScope).onDrawContent(ListLambda(items, 8))
        8 -> {
            val scope = p1 as ContentDrawContext
            // The content is drawn first so the gradient paints over it. Size packs width in the
            // high 32 bits and height in the low 32 as float bits. For a 400 by 200 area, the band
            // starts at y 150 and is 400 wide and 50 high.
            scope.drawContent()
            // bottom quarter of the drawing area, packed as (x, y) float bits
            val top = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) * 0.75f
            val topLeft = (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            val width = Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt())
            val bandHeight = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) * 0.25f
            val bandSize = (width.toRawBits().toLong() shl 32) or (bandHeight.toRawBits().toLong() and 0xffffffffL)
            val startY = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) * 0.75f
            val height = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt())
            DrawingScope.fillRect(scope, BoundedSet.gradient(items, startY, height, 8), topLeft, bandSize, 0.0f, null, 120)
            Unit
        }
        9 -> {
            // Mode 9 gives each review a key made of its id and position, for example
            // review_abc_2, so the key stays unique even if an id repeats.
            val idx = p1 as Int
            "review_" + (items[idx] as ReviewCardData).id + "_" + idx
        }
        10 -> (p1 as DrawCacheScope).onDrawContent(ListLambda(items, 11))
        11 -> {
            val scope: DrawingScope = p1 as ContentDrawContext
            // Mode 11 starts the gradient at a quarter of the height (50 for a 200-high area). It
            // passes 0 for both the top-left and the size arguments of fillRect.
            val startY = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) * 0.25f
            val height = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt())
            DrawingScope.fillRect(scope, BoundedSet.gradient(items, startY, height, 8), 0L, 0L, 0.0f, null, 126)
            Unit
        }
        12 -> `SequencesKt___SequencesKt$minus$4`.a(items, p1)
        13 -> {
            (p1 as ColumnListScope).items(items.size, null, VariantKeyLambda(items, 1, ItemVariant.STANDARD),
                TrackedComposable(VariantItemContent(items, 0), true, -632812321))
            Unit
        }
        14 -> {
            (p1 as ColumnListScope).items(items.size, null, VariantKeyLambda(items, 4, ItemVariant.ALTERNATE),
                TrackedComposable(VariantItemContent(items, 1), true, -632812321))
            Unit
        }
        else -> BackgroundModifiers.background(p1 as ModifierChain, items, 1.0f)
}
