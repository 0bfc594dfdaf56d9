/*
 * Records a measured integer into the shared CounterState, with mode choosing the source: most
 * modes read a PlacedLayout or TextLayoutInfo and overwrite or raise the stored value, and mode 3
 * reads it back as the id of a new FragmentContainerView. Modes using maxOf only ever grow the
 * value, so the result depends on how many calls arrive and in what order, and mode 16 writes only
 * while the value is still 0.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentContainerView

public class SizeUpdateFunction1(
    public val target: CounterState,
    public val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val coords = p1 as PlacedLayout
                // Lower 32 bits of packedSize plus the truncated top of the bounding box within
                // the root; for example packedSize 0x00000064000000C8 and top 12.7 give 200 + 12 =
                // 212. Modes 2, 6 and the else branch compute the same.
                target.setIntValue((coords.packedSize() and 0xFFFFFFFFL).toInt() + AccessToken2.rootOf(coords).boundingBoxOf(coords, true).top.toInt())
                return Unit
            }
            1 -> {
                val result = p1 as TextLayoutInfo
                // Overwrites with the line count; modes 9 to 12, 17 and 18 do the same.
                target.setIntValue(result.paragraphs.lineCount)
                return Unit
            }
            2 -> {
                val coords = p1 as PlacedLayout
                target.setIntValue((coords.packedSize() and 0xFFFFFFFFL).toInt() + AccessToken2.rootOf(coords).boundingBoxOf(coords, true).top.toInt())
                return Unit
            }
            3 -> {
                val context = p1 as Context
                val view = FragmentContainerView(context)
                // The view takes whatever id is stored at creation; a later change to the counter
                // does not reach it.
                view.id = target.intValue()
                return view
            }
            4 -> {
                val coords = p1 as PlacedLayout
                // Upper 32 bits of packedSize; with 0x00000064000000C8 that is 100. Mode 5
                // matches.
                target.setIntValue((coords.packedSize() shr 32).toInt())
                return Unit
            }
            5 -> {
                val coords = p1 as PlacedLayout
                target.setIntValue((coords.packedSize() shr 32).toInt())
                return Unit
            }
            6 -> {
                val coords = p1 as PlacedLayout
                target.setIntValue((coords.packedSize() and 0xFFFFFFFFL).toInt() + AccessToken2.rootOf(coords).boundingBoxOf(coords, true).top.toInt())
                return Unit
            }
            7 -> {
                val coords = p1 as PlacedLayout
                // Keeps the larger of the stored value and the upper 32 bits, so calls with 80,
                // 100 and 90 leave 100; modes 8 and 20 match, and modes 13 and 14 do the same with
                // the lower 32 bits.
                target.setIntValue(maxOf(target.intValue(), (coords.packedSize() shr 32).toInt()))
                return Unit
            }
            8 -> {
                val coords = p1 as PlacedLayout
                target.setIntValue(maxOf(target.intValue(), (coords.packedSize() shr 32).toInt()))
                return Unit
            }
            9 -> {
                val result = p1 as TextLayoutInfo
                target.setIntValue(result.paragraphs.lineCount)
                return Unit
            }
            10 -> {
                val result = p1 as TextLayoutInfo
                target.setIntValue(result.paragraphs.lineCount)
                return Unit
            }
            11 -> {
                val result = p1 as TextLayoutInfo
                target.setIntValue(result.paragraphs.lineCount)
                return Unit
            }
            12 -> {
                val result = p1 as TextLayoutInfo
                target.setIntValue(result.paragraphs.lineCount)
                return Unit
            }
            13 -> {
                val coords = p1 as PlacedLayout
                target.setIntValue(maxOf(target.intValue(), (coords.packedSize() and 0xFFFFFFFFL).toInt()))
                return Unit
            }
            14 -> {
                val coords = p1 as PlacedLayout
                val weight = ItineraryScreens.defaultWeight
                target.setIntValue(maxOf(target.intValue(), (coords.packedSize() and 0xFFFFFFFFL).toInt()))
                return Unit
            }
            15 -> {
                val coords = p1 as PlacedLayout
                // Reinterprets the lower 32 bits of transformOffset(0L) as a Float and truncates
                // toward zero, so 37.9f stores 37 and -0.5f stores 0.
                target.setIntValue(Float.fromBits((coords.transformOffset(0L) and 0xFFFFFFFFL).toInt()).toInt())
                return Unit
            }
            16 -> {
                val result = p1 as TextLayoutInfo
                // Writes only while the counter is 0, so a later layout never replaces a non-zero
                // line count.
                if (target.intValue() == 0) {
                    target.setIntValue(result.paragraphs.lineCount)
                }
                return Unit
            }
            17 -> {
                val result = p1 as TextLayoutInfo
                target.setIntValue(result.paragraphs.lineCount)
                return Unit
            }
            18 -> {
                val result = p1 as TextLayoutInfo
                target.setIntValue(result.paragraphs.lineCount)
                return Unit
            }
            19 -> {
                val coords = p1 as PlacedLayout
                // Lower 32 bits alone, without the bounding box offset.
                target.setIntValue((coords.packedSize() and 0xFFFFFFFFL).toInt())
                return Unit
            }
            20 -> {
                val coords = p1 as PlacedLayout
                target.setIntValue(maxOf(target.intValue(), (coords.packedSize() shr 32).toInt()))
                return Unit
            }
            21 -> {
                val result = p1 as TextLayoutInfo
                // Upper 32 bits of the text layout's own packedSize, as in mode 22.
                target.setIntValue((result.packedSize shr 32).toInt())
                return Unit
            }
            22 -> {
                val result = p1 as TextLayoutInfo
                target.setIntValue((result.packedSize shr 32).toInt())
                return Unit
            }
            else -> {
                val coords = p1 as PlacedLayout
                target.setIntValue((coords.packedSize() and 0xFFFFFFFFL).toInt() + AccessToken2.rootOf(coords).boundingBoxOf(coords, true).top.toInt())
                return Unit
            }
        }
    }
}
