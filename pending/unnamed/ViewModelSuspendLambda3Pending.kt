/*
 * Runs the per-case bodies of ViewModelSuspendLambda3, selected by caseIndex. invokeOtherCases
 * copies the call arguments into first and second of a fresh lambda that keeps this instance's
 * second and third, then runs it immediately. resumeOtherCases reads those three fields and
 * performs the case's work: logging errors and recovering for various view models, deciding chat
 * headers and date separators, building the chat feed's separator stream, or choosing between
 * paging hints. Fields must be filled by invokeOtherCases before resumeOtherCases reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.salesforce.android.smi.common.api.Result as SmiResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.ttd.domain.model.ProductItem as TtdProductItem
import com.velvizo.android.viatorql.dtos.shared.Product
import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.paging.GenerationalViewportHint

// ViewModelSuspendLambda3's kinds whose callers are not in this version (view models that now handle
// the error inline, BookingViewModel) or whose gaps need large unwritten things (the chat feed's
// ConversationFeed, EventSink, ConversationEntryModelRead, DateSeparator; paging's PagingLoadType;
// SuspendLambdaBranch, ActionSuspendLambda2), moved here unchanged so that ViewModelSuspendLambda3.kt
// compiles with kinds 9 and 12. The else branches are kind 15 (BookingViewModel).

// The case-3 constructor, as a factory: ConversationFeed is unwritten.
fun ViewModelSuspendLambda3(completion: Continuation<Any?>?, third: ConversationFeed?): ViewModelSuspendLambda3 =
    ViewModelSuspendLambda3(third, completion, 3)

/**
 * Each call builds a new lambda instead of reusing this one, so concurrent invocations keep
 * separate fields. The return value is whatever invokeSuspend returns.
 */
fun ViewModelSuspendLambda3.invokeOtherCases(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p3 carries the caller's continuation and may be null.
        val cont = p3 as Continuation<Any?>?
        when (caseIndex) {
            // Error cases (0, 1, 2, 5, 6, 7, 10, 13, 14 and else) take the throwable from p2,
            // ignore p1, and keep second and third.
            0 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 0)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 1)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 2)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            // The entry pair arrives as p1 for the current entry and p2 for the last one. The new
            // lambda keeps only third.
            3 -> {
                val current = p1 as ConversationEntry2?
                val last = p2 as ConversationEntry2?
                val lambda = ViewModelSuspendLambda3(cont, third as ConversationFeed?)
                lambda.first = current
                lambda.second = last
                return lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                // The paging data comes from p1 and the result from p2, and only third is carried
                // over.
                val pagingData = p1 as EventSink
                val result = p2 as SmiResult<*>
                val lambda = ViewModelSuspendLambda3(third, cont, 4)
                lambda.first = pagingData
                lambda.second = result
                return lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 5)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 6)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 7)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                // The previous hint comes first and the current hint second, and only third is
                // kept.
                val previousHint = p1 as GenerationalViewportHint
                val currentHint = p2 as GenerationalViewportHint
                val lambda = ViewModelSuspendLambda3(third, cont, 8)
                lambda.first = previousHint
                lambda.second = currentHint
                return lambda.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 10)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                // Only p1 is used here, and p2 is ignored.
                val wrapper = p1 as DensityWrapper
                val lambda = ViewModelSuspendLambda3(second, third, cont, 11)
                lambda.first = wrapper
                return lambda.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 13)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 14)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val e = p2 as Throwable
                // Every index not matched above runs as index 15.
                val lambda = ViewModelSuspendLambda3(second, third, cont, 15)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

fun ViewModelSuspendLambda3.resumeOtherCases(result: Result<Any?>): Any? {
        // A failed result is rethrown before any case runs.
        result.getOrThrow()
        when (caseIndex) {
            0 -> {
                // After logging, a coroutine is launched on the view model's scope with the
                // product's code and title, using branch 0.
                val t = first as Throwable
                logThrowableError("AddToCartConfirmationViewModel", t)
                val viewModel0 = second as AddToCartConfirmationViewModel
                val productItem0 = third as ProductItem
                viewModel0.viewModelScope.launch(block = SuspendLambdaBranch(
                        viewModel0,
                        productItem0.productCode,
                        productItem0.title,
                        null,
                        0
                    ) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                val t = first as Throwable
                // Logs the throwable, then shows a snackbar for the product code.
                logThrowableError("ArticlesViewModel", t)
                val viewModel0 = second as ArticlesViewModel
                val product0 = third as Product
                ArticlesViewModel.showSnackbar(viewModel0, product0.productCode)
                return Unit
            }
            2 -> {
                val t = first as Throwable
                // The CTA is disabled before logging, and checkout then continues with the Context
                // held in third.
                val viewModel0 = second as AvailabilityViewModel
                val state = viewModel0.uiState
                val disabledState = (state.value as AvailabilityViewState).withDisabledCta()
                state.value = disabledState
                logThrowableError("AvailabilityViewModel", t)
                viewModel0.continueCheckout(third as Context)
                return Unit
            }
            3 -> {
                // Only ConversationEntryModelRead entries take part in header logic. For any other
                // entry the cast yields null, and the final branch then changes nothing.
                val currentEntry = first as ConversationEntry2?
                val lastEntry = second as ConversationEntry2?
                val lastModel = lastEntry as? ConversationEntryModelRead
                val currentModel = currentEntry as? ConversationEntryModelRead
                // Two non-agent entries from different senders mark a header on the last entry.
                if (lastModel != null && !lastModel.isAgent && currentModel != null && !currentModel.isAgent && lastModel.entry.sender.subject != currentModel.entry.sender.subject) {
                    lastModel.showHeader = true
                } else if (lastModel != null && lastModel.isAgent && lastModel.entry.status === ConversationEntryStatus.Error) {
                    lastModel.showHeader = true
                } else if (lastModel != null && lastModel.isAgent && currentModel != null && currentModel.isAgent && currentModel.entry.status === ConversationEntryStatus.Error) {
                    lastModel.showHeader = true
                } else if (lastModel != null && lastModel.isAgent && (currentModel == null || currentModel.isAgent != true)) {
                    lastModel.showHeader = true
                } else if (lastModel != null && !lastModel.isAgent && (currentModel == null || currentModel.isAgent)) {
                    lastModel.showHeader = true
                } else if (lastModel != null && lastModel.isAgent && currentModel != null && currentModel.isAgent && ((TimeUnit.MILLISECONDS.toSeconds(currentModel.entry.timestamp) - TimeUnit.MILLISECONDS.toSeconds(lastModel.entry.timestamp)).toInt() > 120)) {
                    lastModel.showHeader = true
                } else if (lastModel != null && !lastModel.isAgent && currentModel != null && currentModel.isAgent != true && ((TimeUnit.MILLISECONDS.toSeconds(currentModel.entry.timestamp) - TimeUnit.MILLISECONDS.toSeconds(lastModel.entry.timestamp)).toInt() > 120)) {
                    lastModel.showHeader = true
                } else {
                    lastModel?.showHeader = false
                }
                // The current time is read once for the hour checks below.
                val now = Date().getTime()
                // No separator is built when either entry is null.
                val separator = if (currentEntry == null || lastEntry == null) {
                    null
                } else {
                    val lastCalendar = Calendar.getInstance().also { it.timeInMillis = lastEntry.timestamp }
                    val currentCalendar = Calendar.getInstance().also { it.timeInMillis = currentEntry.timestamp }
                    // Entries on different days of the year get a separator stamped with the
                    // current entry's time.
                    if (lastCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR)) {
                        DateSeparator(currentEntry.timestamp)
                    } else if (lastCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)) {
                        // The same day of the year in different years is still another day.
                        DateSeparator(currentEntry.timestamp)
                    } else if (DateUtils.isToday(lastEntry.timestamp)
                        && (TimeUnit.MILLISECONDS.toSeconds(now) - TimeUnit.MILLISECONDS.toSeconds(currentEntry.timestamp)).toInt() >= 3600
                        && (TimeUnit.MILLISECONDS.toSeconds(currentEntry.timestamp) - TimeUnit.MILLISECONDS.toSeconds(lastEntry.timestamp)).toInt() >= 3600
                    ) {
                        // On the same day, this applies when the last entry is from today and the
                        // current one is at least an hour old and an hour after it. Example: 09:00
                        // and 10:30 with now at 12:00 qualify.
                        DateSeparator(currentEntry.timestamp)
                    } else {
                        null
                    }
                }
                // This case returns the separator or null, not Unit.
                return separator
            }
            4 -> {
                val pagingData = first as EventSink
                val res = second as SmiResult<*>
                // The stream is transformed first, then separators are inserted twice: once from
                // the result and feed, then pair by pair through a case-3 lambda.
                val transformed = ComposeUtilsKt.transformStream(pagingData, WarmUpAndLogLambda(2, null, 3))
                val feed = third as ConversationFeed
                val terminalType = SourceMode.SOURCE_COMPLETE
                return ComposeUtilsKt.insertSeparators(
                    ComposeUtilsKt.insertSeparators(transformed, terminalType, MultiStageSuspendLambda(null, res, feed)),
                    terminalType, ViewModelSuspendLambda3(null, feed)
                )
            }
            5 -> {
                val t = first as Throwable
                logThrowableError("ExploreViewModel", t)
                val viewModel0 = second as ExploreViewModel
                val product0 = third as Product
                // Logs, then sets the destination from the product code.
                ExploreViewModel.setDestination(viewModel0, product0.productCode)
                return Unit
            }
            6 -> {
                val t = first as Throwable
                logThrowableError("LandingViewModel", t)
                val viewModel0 = second as LandingViewModel
                // Logs, then sends SignUp with the string held in third.
                viewModel0.navigationEvents.send(SignUp(third as String, null))
                return Unit
            }
            7 -> {
                val t = first as Throwable
                logThrowableError("LandingViewModel", t)
                val viewModel0 = second as LoginViewModel2
                // Logs, then sends SignUp2 with the string held in third.
                viewModel0.navigationEvents.send(SignUp2(third as String, null))
                return Unit
            }
            8 -> {
                val previousHint = first as GenerationalViewportHint
                val currentHint = second as GenerationalViewportHint
                val loadType = third as PagingLoadType
                // Example: current generation 3 against previous 2 keeps the current hint. Equal
                // generations fall back to shouldReload.
                val currentGeneration = currentHint.generationId
                val previousGeneration = previousHint.generationId
                // The newer generation wins; equal generations defer to the hint comparison.
                val keepCurrent = if (currentGeneration > previousGeneration) {
                    true
                } else if (currentGeneration < previousGeneration) {
                    false
                } else {
                    VelvizoUiHelpers.shouldReload(currentHint.hint, previousHint.hint, loadType)
                }
                return if (keepCurrent) currentHint else previousHint
            }
            10 -> {
                val t = first as Throwable
                logThrowableError("RecentlyViewedViewModel", t)
                val viewModel0 = second as WishlistViewModel2
                val u = third as String
                // The error type depends on networkStateUseCase.isEnabled(), and branch 19 is
                // launched with the string from third.
                val errorType = if (viewModel0.networkStateUseCase.isEnabled()) NoOpHolder.instance else DefaultHolder.instance
                viewModel0.viewModelScope.launch(block = SuspendLambdaBranch(viewModel0, u, errorType, null, 19) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            11 -> {
                val wrapper = first as DensityWrapper
                (second as LaunchScope).launch(block = ActionSuspendLambda2(wrapper, third as MutableValueHolder, null, 0) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            13 -> {
                val t = first as Throwable
                logThrowableError("TtdViewModel", t)
                val viewModel0 = second as TtdViewModel
                val productItem0 = third as TtdProductItem
                // Launches branch 25 with the product's code and title after logging.
                viewModel0.viewModelScope.launch(block = SuspendLambdaBranch(
                        viewModel0,
                        productItem0.productCode,
                        productItem0.title,
                        null,
                        25
                    ) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            14 -> {
                val t = first as Throwable
                val searchOptions = second as SearchOptions
                // With showError set, the error goes to TtdViewModel.showError together with
                // isRetry. Otherwise it is only logged.
                if (searchOptions.showError) {
                    TtdViewModel.showError(third as TtdViewModel, t, searchOptions.isRetry)
                } else {
                    logThrowableError("TtdViewModel", t)
                }
                return Unit
            }
            else -> {
                val t = first as Throwable
                val viewModel0 = second as BookingViewModel
                // The snackbar type depends on network state, and then the string item is marked
                // saved.
                viewModel0.showErrorSnackbar(if ((viewModel0.networkStateUseCase.isEnabled())) SharedInstanceHolder.INSTANCE else OfflineErrorHolder.INSTANCE, t)
                val item = viewModel0.updateItemSaved(third as String, true)
                // uiState changes only when updateItemSaved returns an item.
                if (item != null) {
                    viewModel0.uiState.value = LoadedWishlistState(item)
                }

                return Unit
            }
        }
    }
