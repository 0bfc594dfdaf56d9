/*
 * Acts as a one-method callback whose behavior is picked by kind. invoke casts target and input to
 * the types that kind expects, then forwards them, updates some state or computes a value. Many
 * kinds return Unit after a side effect, while others hand back a Boolean, an Int, a String, a
 * Modifier or a wrapped value. A target or input of the wrong type for the chosen kind fails at
 * its cast with ClassCastException. Kinds with no branch of their own, such as 6, all land in the
 * final Function2 branch.
 */
package unnamed

import android.widget.TextView
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity
import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity
import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.reviews.ui.reviews.ReviewListFragment
import com.velvizo.android.search.ui.SearchFragment
import java.util.Currency
import kotlin.NotImplementedError
import kotlin.ranges.IntRange
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.clickable
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import android.content.Intent

// ActionCallback2's kinds that no caller in the start's chain constructs (the report screen, the reset-password,
// review list, search, currency and spoof screens, Compose text selection and snapshot reads, Room's database
// holder, ...), or that need classes or members no file holds yet, moved unchanged so that ActionCallback2 and
// RemoteJsonValuesListScreen can come in.
class ActionCallback2Pending(@JvmField val target: kotlin.Any?, @JvmField val kind: Int) :
    ((kotlin.Any?) -> kotlin.Any?) {

    /**
     * Every branch returns or throws, so the when makes up the whole method. Kinds 0 to 2, 6 and
     * anything above 28 fall to else.
     */
    override fun invoke(input: kotlin.Any?) : kotlin.Any? {
        when (kind) {
            3 -> {
                val handler = target as Function4<kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?>
                val event = input as ReportViewEvent
                handler.invoke(event.first, event.second, event.third, event.fourth)
                return Unit
            }
            4 -> {
                val viewModel = target as ReportReasonsViewModel
                val reason = input as ReportReason
                val stateFlow = viewModel.uiStateFlow
                val current = stateFlow.value
                // Only a ReportReasonsUiState is rewritten, and any other current value leaves the
                // flow untouched. The new state keeps the existing reasons list and the
                // isSubmitting flag, and records the tapped reason as the selection.
                val state = current as? ReportReasonsUiState
                if (state != null) {
                    stateFlow.updateState(
                        null,
                        ReportReasonsUiState(ReportReasonsViewData(state.viewData.reasons, reason), state.isSubmitting),
                    )
                }
                return Unit
            }
            5 -> {
                val listState = target as ItemListState
                val scope = input as LazyRowScope
                // Adds listState.itemCount rows to the lazy row, each drawn by a LazyItemContent
                // bound to the same listState. The key argument is null.
                LazyRowScope.items(
                    scope,
                    listState.itemCount,
                    null,
                    composableLambdaInstance(-202231193, true, LazyItemContent(listState, 6)),
                    6,
                )
                return Unit
            }
            7 -> {
                val clickTarget = target as ClickTarget
                val modifier = input as Modifier
                // Returns a new Modifier instead of changing the input, so the caller must use the
                // returned value for the click to take effect.
                return modifier.clickable(onClick = ClickHandler(clickTarget, 6) as () -> Unit)
            }
            8 -> {
                val fragment = target as ReviewListFragment
                val data = input as ReviewSortFilterViewData
                fragment.sortFilterLauncher.launch(
                    Intent(fragment.requireContext(),
                        ReviewFilterSortActivity::class.java).putExtra("KEY_REVIEW_SORT_FILTER_DATA",
                        data),
                )
                return Unit
            }
            9 -> {
                val node = target as SelectionNode
                // A null index is passed on unchanged to onIndexSelected.
                val index = input as Int?
                node.onIndexSelected.invoke(index)
                return Unit
            }
            10 -> {
                val holder = target as DatabaseHolder
                val database = input as SupportSQLiteDatabase
                // Stores the opened database on the holder, replacing whatever it held before.
                holder.database = database
                return Unit
            }
            11 -> {
                val holder = target as DispatcherHolder
                val config = input as ConfigSpec
                throw NotImplementedError()
            }
            12 -> {
                val query = target as ReaderQuery
                val reader = input as ValueReader
                // The binder runs against the reader before the value is read. A reader with no
                // value yields 0 instead of failing.
                query.binder.invoke(reader)
                return if (reader.isPresent()) reader.getInt() else 0
            }
            13 -> {
                val predicate = (target as FilterHolder).predicate
                // With no predicate set, every input passes. Otherwise the result is the
                // predicate's test on the raw input.
                return predicate?.test(input) ?: true
            }
            14 -> {
                val transformer = target as OffsetTransformer
                val offset = input as DistanceMath
                // The transformer's anchor and bounds frame the move of the packed offset, and the
                // result is wrapped again as DistanceMath.
                return DistanceMath(transformer.transform(transformer.anchor, offset.packedValue, transformer.bounds))
            }
            15 -> {
                val fragment = target as SearchFragment
                val query = input as String
                fragment.viewModel().onSearchTextChanged(query)
                return Unit
            }
            16 -> {
                val controller = target as SelectionController
                val event = input as PointerChange
                val position = event.position
                val fieldState = controller.state as TextFieldState
                var handled = false
                // Selection moves only when the field has focus, holds at least one character and
                // has a non-null text layout. In every other case the pointer event is left
                // unconsumed.
                if (fieldState.hasFocus() && fieldState.currentValue().annotatedText.text.length != 0) {
                    val layoutHolder = fieldState.layoutHolder
                    if (layoutHolder != null && layoutHolder.layout() != null) {
                        controller.updateSelection(fieldState.currentValue(), position, false, SelectionAdjustment.DEFAULT)
                        handled = true
                    }
                }
                if (handled) {
                    event.consume()
                }
                return Unit
            }
            17 -> {
                target as NetworkDependencies3
                val label = input as LabelPair
                // For example, primary "Red" and secondary "Large" give "Red - Large". The target
                // is only cast, never read.
                return label.primary + " - " + label.secondary
            }
            18 -> {
                val range = target as IntRange
                val stash = input as Stash
                var found = false
                // Stops at the first value the range contains. For range 1..5 and values [9, 3,
                // 4], it returns true at 3, and an empty values list gives false.
                for (element in stash.values) {
                    if (range.contains(element)) {
                        found = true
                        break
                    }
                }
                return found
            }
            19 -> {
                val elements = (target as Array<kotlin.Any?>)
                return kotlin.sequences.`SequencesKt___SequencesKt$minus$2`.a(elements, input)
            }
            20 -> {
                val fragment = target as SetCurrencyFragment
                val currency = input as Currency
                val viewModel = (fragment.viewModelLazy.value as SetCurrencyViewModel)
                // The currency update runs in the view model's scope, so its lifetime follows the
                // view model rather than the fragment.
                viewModel.viewModelScope.launch(block = CurrencyUpdateBlock(viewModel, currency, null, 8) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            21 -> {
                val handler = target as ErrorHandler
                val exception = input as Exception
                handler.invoke(exception)
                return Unit
            }
            22 -> {
                val navController = target as AppNavController
                val destination = input as AppRoute
                // The route's name is the destination string, and null goes as the second
                // argument.
                navController.navigator.navigate(destination.name, null)
                return Unit
            }
            23 -> {
                val key = target as EntryKey
                val entry = input as KeyedEntry
                // Kinds 23 and 24 act as match predicates: each is true when the entry's or
                // record's key equals the target key by equals.
                return entry.key == key
            }
            24 -> {
                val key = target as RecordKey
                val record = input as KeyedRecord
                return record.key == key
            }
            25 -> {
                val sink = target as ValueSink
                // Only StatefulValue inputs get flag 4 set before they reach the sink. Other
                // inputs, null included, pass through untouched.
                if (input is StatefulValue) {
                    input.applyFlag(4)
                }
                sink.accept(input)
                return Unit
            }
            26 -> {
                val observer = target as SnapshotObserver
                // All reads and writes of the current map happen under the observer's lock. Other
                // threads holding that lock therefore see the new ReadSet and its scopeToReads
                // registration together.
                synchronized(observer.lock) {
                    with(observer.currentMap) {
                        val lifecycle = currentScope
                        val state = currentToken
                        var observerWithState = currentReads
                        // The first read in a scope creates its ReadSet and stores it both as
                        // currentReads and under that scope in scopeToReads. Later reads in the
                        // same scope reuse it.
                        if (observerWithState == null) {
                            observerWithState = ReadSet()
                            currentReads = observerWithState
                            scopeToReads.set(lifecycle, observerWithState)
                        }
                        recordRead(input, state, lifecycle, observerWithState)
                    }
                }
                return Unit
            }
            27 -> {
                val activity = target as SpoofDeviceIdActivity
                val deviceId = input as String
                val viewModel = activity.viewModel()
                viewModel.deviceIdFlow.update(deviceId)
                return Unit
            }
            28 -> {
                val activity = target as SpoofVersionNumberActivity
                val versionNumber = input as VersionNumber
                // The version is written into the view model's snapshot state, so Compose readers
                // of that state see the change.
                val viewModel = activity.viewModel()
                (viewModel.versionNumberState as SnapshotMutableState).value = versionNumber
                return Unit
            }
            else -> {
                val callback = target as Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?>
                // The callback receives two values in this order: the holder's current state
                // value, then its vector turned back into a value by the default converter.
                val converter = ValueConverters.defaultConverter
                val holder = input as AnimatedValueHolder
                callback.invoke(
                    (holder.valueState as SnapshotMutableState).value,
                    converter.toValue.invoke(holder.vector),
                )
                return Unit
            }
        }
    }
}
