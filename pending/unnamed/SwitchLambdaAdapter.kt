/*
 * Adapts one callback to many call sites. invoke picks a branch by caseIndex, casts the untyped
 * argument to the type that branch expects, and passes callback the argument, a value derived from
 * it, or null. Most branches discard the callback's result and return Unit, but some return true,
 * the callback's own result, or a newly built object. A cast that does not match the argument
 * throws before callback runs.
 */
package unnamed

import android.net.Uri
import com.google.android.gms.maps.model.Marker
import com.velvizo.android.cart.domain.model.ProductItem
import java.time.LocalDate

/**
 * Single-argument adapter that forwards its argument to [callback] in the way selected by [caseIndex].
 */
class SwitchLambdaAdapter(
    @JvmField val caseIndex: Int,
    @JvmField val callback: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    /**
     * caseIndex is fixed at construction, so an instance takes the same branch on every call. Any
     * index outside 0 to 28, negatives included, reaches else.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            callback(value as ProductItem)
            Unit
        }
        1 -> {
            callback(value as String)
            Unit
        }
        2 -> {
            callback(value as String)
            Unit
        }
        3 -> (value as ExecuteScope).handle(callback)
        4 -> {
            callback(value as Int)
            Unit
        }
        5 -> {
            callback(value as Int)
            Unit
        }
        6 -> {
            val event = value as ItemEvent
            callback(event.itemId)
            Unit
        }
        7 -> {
            callback(value as String)
            Unit
        }
        8 -> {
            // Feeds every remaining byte of the source to the callback.
            val buffer = value as ByteSource
            while (!buffer.exhausted()) {
                callback(buffer.readByte())
            }
            true
        }
        9 -> {
            callback(value as String)
            Unit
        }
        10 -> {
            callback(value as String)
            Unit
        }
        11 -> {
            callback(value as String?)
            Unit
        }
        12 -> {
            callback(null)
            Unit
        }
        13 -> {
            callback(value as PickedOption)
            Unit
        }
        14 -> {
            callback(value as String)
            Unit
        }
        15 -> {
            callback(value as String)
            Unit
        }
        16 -> {
            // Epoch milliseconds to a formatted date.
            val date = LocalDate.ofEpochDay((value as Long) / 86400000).format(DateFormats.formatter)
            // Integer division yields whole days, which are then formatted. For example, 172800000
            // / 86400000 = 2, which is day 1970-01-03.
            callback(date)
            Unit
        }
        17 -> {
            callback(value as String)
            Unit
        }
        18 -> DrawerViewModelFactory(value as DrawerArgs, callback)
        19 -> {
            callback(value as Uri?)
            Unit
        }
        20 -> {
            callback(value as String)
            Unit
        }
        21 -> {
            callback(value as Boolean)
            Unit
        }
        22 -> {
            callback(value as Boolean)
            Unit
        }
        23 -> {
            callback(value as MapItem)
            Unit
        }
        24 -> {
            // A marker with a null tag passes null, and a tag of another type throws. True is
            // returned whatever callback does, as in branch 25.
            val tag = (value as Marker).tag as MapItem?
            callback(tag)
            true
        }
        25 -> {
            val tag = (value as Marker).tag as MapItem?
            callback(tag)
            true
        }
        26 -> {
            // The list holds alternating keys and values.
            val list = value as List<*>
            val map = LinkedHashMap<String?, Any?>()
            // An odd size would leave a key without a value, so this fails before any entry is
            // built.
            if (list.size % 2 != 0) {
                throw IllegalStateException("non-zero remainder")
            }
            for (i in 0 until list.size step 2) {
                // Keys may be null. A repeated key keeps its first position but takes the later
                // value, so [a,1,b,2,a,3] gives {a=3,b=2}.
                map[list[i] as String?] = list[i + 1]
            }
            // Unlike most branches, this one returns the callback's result.
            callback(map)
        }
        27 -> {
            callback(value as String)
            Unit
        }
        28 -> {
            callback(value as Boolean)
            Unit
        }
        else -> {
            val binding = value as FieldBinding
            binding.name = "offset"
            binding.target.bind(callback, "offset")
            Unit
        }
    }
}
