package unnamed

import com.salesforce.android.smi.common.api.Result
import com.velvizo.android.availability.ui.travellerSelection.TravellerSheetState
import kotlin.Unit
import kotlin.text.take
import androidx.compose.ui.focus.FocusState

/**
 * Callback is nullable, but every kind except the last dereferences it with !!, so a null callback
 * throws there.
 */
class ValueUpdateLambda(
    @JvmField val holder: MutableValueHolder,
    @JvmField val callback: ((kotlin.Any?) -> Unit)?,
    @JvmField val kind: Int,
) : ((kotlin.Any?) -> kotlin.Any?) {
    /**
     * Same fields, with callback and holder given in swapped order.
     */
    constructor(
            callback: ((kotlin.Any?) -> Unit)?,
            holder: MutableValueHolder,
            kind: Int
    ) : this(holder, callback, kind)

    override fun invoke(input: kotlin.Any?) : kotlin.Any? {
        when (kind) {
            0 -> {
                val it: kotlin.Boolean = input as kotlin.Boolean
                holder.setValue(TravellerSheetState(false))
                callback!!.invoke(it)
                return Unit
            }
            1 -> {
                val result = input as Result<*>
                holder.setValue(false)
                // The holder is reset on any result, but the callback runs only on success.
                if (result is Result.Success<*>) {
                    callback!!.invoke(null)
                }
                return Unit
            }
            2 -> {
                val newText: kotlin.String = input as kotlin.String
                // The holder keeps at most 256 characters while the callback gets the full text.
                // For example, 300 characters stores the first 256.
                holder.setValue(newText.take(256))
                callback!!.invoke(newText)
                return Unit
            }

            3 -> {
                val searchText: kotlin.Any? = holder.getValue()
                callback!!.invoke(searchText)
                return Unit
            }
            4 -> {
                val newProgress: kotlin.Float = input as kotlin.Float
                // True only at exactly 1.0f, so 0.999f still stores false.
                holder.setValue(newProgress == 1.0f)
                callback!!.invoke(newProgress)
                return Unit
            }
            5 -> {
                val updatedText: kotlin.String = input as kotlin.String
                callback!!.invoke(updatedText)
                holder.setValue(false)
                return Unit
            }

            6 -> {
                val it: kotlin.Int = input as kotlin.Int
                callback!!.invoke(it)
                holder.setValue(true)
                return Unit
            }
            else -> {
                val it: FocusState = input as FocusState
                // Unlike the other kinds, a null callback is skipped here and the holder is still
                // updated.
                callback?.invoke(it.isFocused)
                holder.setValue(it.isFocused)
                return Unit
            }
        }
    }
}
