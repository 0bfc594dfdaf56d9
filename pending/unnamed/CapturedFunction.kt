/*
 * Packs a mode and up to four captured values into one two-argument function. The rendering modes
 * cast the captures to a screen's parameters and take the Composer from the first argument. Mode 3
 * handles a Long and Boolean event. Mode 8, and every unlisted mode, parse zip extra-field
 * timestamps into captured Ref holders. The secondary constructors only reorder their arguments
 * into the primary slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Two-argument callback whose behaviour is selected by [mode]; the captured values are kept in
 * [first] to [fourth].
 */
class CapturedFunction(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Puts the modifier in fourth, where the rendering modes read their Modifier; changed is
     * dropped.
     */
    constructor(modifier: Modifier, first: Any?, second: Any?, third: Any?, changed: Int, mode: Int) :
        this(mode, first, second, third, modifier)

    /**
     * Keeps the four values in order and drops changed.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, mode: Int) :
        this(mode, first, second, third, fourth)

    /**
     * Fixes mode 6 and swaps content and modifier into third and fourth, the slots mode 6 casts
     * them from.
     */
    constructor(onClick: () -> Unit, text: String, modifier: Modifier, content: ComposableLambda, changed: Int) :
        this(6, onClick, text, content, modifier)

    /**
     * In the rendering modes p1 is the Composer and p2 is ignored; in the other modes both
     * arguments carry data.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> SearchGeoScreen(first as YearMonthState, second as n4h, third as e0k, fourth as Modifier, p1 as Composer, updateChangedFlags(1))
            1 -> ContactCsCard(fourth as Modifier, first as ContactCsData, second as (Any?) -> Unit, third as ContactCsType, p1 as Composer, updateChangedFlags(65))
            2 -> MapContent(first as MapData, second as (Any?) -> Unit, third as () -> Unit, fourth as Modifier, p1 as Composer, updateChangedFlags(1))
            3 -> {
                val scope = first as CoroutineScope
                val state = second as MutableState<Any?>
                val fetchBlockHolder = third as FetchBlockHolder
                val handler = fourth as ValueHandler
                val l = p1 as Long
                // A true flag marks the state and launches FetchBlock with the holder in the
                // captured scope without waiting for it. A false flag passes the Long to handler,
                // so l is used only on that path.
                if (p2 as Boolean) {
                    state.setValue(true)
                    scope.launch(block = FetchBlock(fetchBlockHolder, 17))
                } else {
                    handler.handle(l)
                }
            }
            4 -> LoginTrackingScreen(fourth as Modifier, first as LoginTrackingViewModel, second as NavController, third as String, p1 as Composer, updateChangedFlags(1))
            5 -> TrackingScreen(fourth as Modifier, first as TrackingViewModel3, second as NavController, third as String, p1 as Composer, updateChangedFlags(1))
            6 -> WishlistEmptyState(first as () -> Unit, second as String, fourth as Modifier, third as ComposableLambda, p1 as Composer, updateChangedFlags(3073))
            7 -> WishlistDetailsTopBar(first as String, second as String, third as () -> Unit, fourth as (Composer, Int) -> Unit, p1 as Composer, updateChangedFlags(1))
            8 -> {
                // Zip "extended timestamp" extra field: a flags byte followed by the present timestamps
                val source = first as z63
                val modifiedAt = second as Ref.ObjectRef<Any?>
                val accessedAt = third as Ref.ObjectRef<Any?>
                val createdAt = fourth as Ref.ObjectRef<Any?>

                val i = p1 as Int
                val l = p2 as Long
                // Only header id 0x5455 is handled; any other id leaves the refs untouched. The
                // size is checked once so the flags byte can be read, then against the flags.
                if (i == 0x5455) {
                    if (l < 1) throw IOException("bad zip: extended timestamp extra too short")
                    val flags = source.readByte().toInt()
                    val mtime = flags and 1 == 1
                    val atime = flags and 2 == 2
                    val ctime = flags and 4 == 4

                    // One flags byte plus four bytes per set flag. For example, flags 0b011 need 1
                    // + 4 + 4 = 9 bytes, so a size of 5 throws. Bits above the third are ignored.
                    var required = 1L
                    if (mtime) required += 4
                    if (atime) required += 4
                    if (ctime) required += 4
                    if (l < required) throw IOException("bad zip: extended timestamp extra too short")

                    // Timestamps are read in flag-bit order (modified, accessed, created), so each
                    // ref gets the value at its position.
                    if (mtime) {
                        modifiedAt.element = source.I0()
                    }
                    if (atime) {
                        accessedAt.element = source.I0()
                    }
                    if (ctime) {
                        createdAt.element = source.I0()
                    }
                }
            }
            else -> {
                // Zip NTFS extra field, attribute tag 0x0001 with three 8-byte timestamps
                val modifiedAt = first as Ref.ObjectRef<Any?>
                val source = second as usf
                val accessedAt = third as Ref.ObjectRef<Any?>
                val createdAt = fourth as Ref.ObjectRef<Any?>
                val i = p1 as Int
                val l = p2 as Long
                // A non-null modifiedAt means an earlier 0x0001 tag already filled the refs, so a
                // repeat throws. The size must be exactly 24, three 8-byte values read into
                // modified, accessed and created.
                if (i == 0x0001) {
                    if (modifiedAt.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    if (l != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    modifiedAt.element = source.Z()
                    accessedAt.element = source.Z()
                    createdAt.element = source.Z()
                }
            }
        }
    }
}
