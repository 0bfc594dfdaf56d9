/*
 * Wraps one String? argument as a no-argument function whose result depends on caseIndex: case 0
 * cancels ImageDispatcher requests and jobs whose tag matches, cases 1 and 8 wrap the argument in
 * a mutable state, 2 to 4 call InternalPreChatField members, 5 builds a DeepLink, 6 and 7 log
 * under different tags, and any other index builds a TextFieldValue state.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.mutableStateOf
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import androidx.compose.ui.text.TextRange

class StringActionLambda(
    private val argument: String?,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val dispatcher = ImageDispatcher.getInstance()
                ThreadChecks.check()
                // Cancel every pending request and running job with the given tag
                val requests = ArrayList(dispatcher.requests.values)
                // The loops run over copies of the map values, so cancelling while iterating does
                // not touch the collection being walked; argument must be non-null here, since !!
                // throws otherwise.
                for (request in requests) {
                    if (this.argument!! == request.groupTag) {
                        dispatcher.cancel(request.getKey())
                    }
                }
                val jobs = ArrayList(dispatcher.jobs.values)
                for (job in jobs) {
                    if (this.argument!! == job.target.tag) {
                        job.cancel()
                    }
                }
                return Unit
            }
            1 -> return mutableStateOf(this.argument)
            2 -> return InternalPreChatField.d(this.argument)
            3 -> return InternalPreChatField.b(this.argument)
            4 -> return InternalPreChatField.c(this.argument)
            5 -> return DeepLink(this.argument!!, null, null)
            6 -> {
                logDebug("Coil: prefetch successful: " + this.argument, "PrefetchUpcomingBookingsWorker")
                return Unit
            }
            7 -> {
                logDebug("Coil: prefetch successful: " + this.argument, "PrefetchUpcomingBookingsWorkerOld")
                return Unit
            }
            8 -> return mutableStateOf(this.argument)
            else -> {
                val text = this.argument ?: ""
                // The cursor is placed at the end of the text: for "abc" the range is packed from
                // 3 to 3, while a null argument gives empty text and TextRange.Zero.
                val selection = if (this.argument != null) {
                    val length = this.argument.length
                    ComposeUtils.packTextRange(length, length)
                } else {
                    TextRange.Zero
                }
                return mutableStateOf(TextFieldValue(text, selection, 4))
            }
        }
    }
}
