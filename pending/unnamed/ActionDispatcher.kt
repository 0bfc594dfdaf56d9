/*
 * Packs one of several deferred callbacks into a single no-argument function. The integer type
 * picks a branch, and first and second are cast to whatever that branch needs before the call.
 * Most branches pass a value taken from second to a callback held in first and return Unit. Types
 * 3 and 10 return a built object, and type 7 returns whether it started a coroutine. The casts are
 * not checked at construction, so a mismatched pair fails with ClassCastException only when invoke
 * runs.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateViewModelFactory
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import com.velvizo.android.reviews.ui.reviews.ReviewListFragment
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlin.reflect.KClass
import androidx.lifecycle.viewModelScope

/** Runs one of several deferred actions, chosen by [type], on [first] and [second]. */
class ActionDispatcher(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any type outside 0 to 10 takes the else branch, which expects an OptionItem in second.
        when (type) {
            0 -> {
                ContextActions.perform(first as Context, (second as ActionEntry).value, null, 6)
                return Unit
            }
            // Types 1 and 2 run the same code: the callback receives the selection's current value
            // when invoke runs, not when the dispatcher was built.
            1 -> {
                (first as SelectionCallback).invoke((second as SelectionState).current())
                return Unit
            }
            2 -> {
                (first as SelectionCallback).invoke((second as SelectionState).current())
                return Unit
            }
            // Gets the serializer for the class in second from the provider function and returns
            // it wrapped in a SerializerEntry.
            3 -> return SerializerEntry(
                ((first as SerializerProvider).provider as Function1<Any?, Any?>).invoke(second as KClass<*>) as Serializer
            )
            4 -> {
                (first as Function1<Any?, Any?>).invoke((second as ValueEvent).value)
                return Unit
            }
            5 -> {
                (first as Function1<Any?, Any?>).invoke(second as Pair<*, *>)
                return Unit
            }
            6 -> {
                (first as Function1<Any?, Any?>).invoke(second as Destination)
                return Unit
            }
            // Returns true only when the entry's message is a form message, after starting
            // FormMessageJob in the view model's scope; any other message returns false and starts
            // no work.
            7 -> {
                val model = first as ChatFeedModel
                val entry = second as ChatEntry
                // Throws if the model is a ChatFeedModel that is not a ChatFeedViewModel.
                val viewModel = model as ChatFeedViewModel
                val message = entry.getMessage()
                val formMessage = message as? Message.FormMessage
                return if (formMessage != null) {
                    Coroutines.launch(viewModel.viewModelScope, null, null, FormMessageJob(viewModel, formMessage, null), 3)
                    true
                } else {
                    false
                }
            }
            8 -> {
                (first as Function1<Any?, Any?>).invoke((second as PickerItem).value)
                return Unit
            }
            9 -> {
                (first as ClickHandlers).onClick.invoke(second as ClickTarget)
                return Unit
            }
            // Reading the Lazy creates the fragment dependencies on first access, and
            // requireActivity throws if the fragment is not attached.
            10 -> return ViewModelProviders.of(
                (first as ReviewListFragment).requireActivity(),
                ((second as Lazy<*>).value as FragmentDependencies).factoryHolder.factory as SavedStateViewModelFactory
            )
            else -> {
                (first as Function1<Any?, Any?>).invoke((second as OptionItem).value)
                return Unit
            }
        }
    }
}
