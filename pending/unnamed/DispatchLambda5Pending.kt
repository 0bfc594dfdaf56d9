/*
 * Runs a DispatchLambda5's body selected by classId, where arg1 and arg2 are captured values and
 * input is the call's argument. Each branch casts these to the types its kind expects, so a wrong
 * pairing throws ClassCastException. The bodies handle shelf taps and impression tracking, batch
 * row writes on an SQLiteConnection, lazy list items for privacy consent screens, a ring drawing,
 * a paging queue decision and pre-chat prefill. Most branches return Unit, but kinds 3 and 4
 * return the object they build, the row writers return writeRows' result, kind 20 returns a
 * Boolean and the last branch returns its input list.
 */
package unnamed
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.common.Money
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.profile.ui.profilemain.viewdata.ShowDebugPasswordDialogState
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import java.util.UUID
import java.util.concurrent.CancellationException
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import coil3.request.Disposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadType
import androidx.compose.runtime.MutableState

// DispatchLambda5's bodies that no caller in the build or the start reaches (the built ones are kind 1, PdpViewData's
// onSectionVisible, and kind 24, the review sort's pick), moved here unchanged (invokeOther, as DispatchLambda5.invoke ran them).
internal object DispatchLambda5Bodies {
    fun DispatchLambda5.invokeOther(input: Any?): Any? {
        when (this.classId) {
            0 -> {
                val productShelf = this.arg1 as PdpShelf.ProductShelf
                val cardAcceleratorHandler = this.arg2 as ProductAccelerateHandler
                val index = input as Int

                // The input is a position in the shelf. With getOrNull, an out-of-range index such
                // as 5 on a three-product shelf skips the handler and still returns Unit.
                productShelf.products.getOrNull(index)?.let { product ->
                    cardAcceleratorHandler.invoke(product, index)
                }

                return Unit
            }
            2 -> {
                val blockingStatistics = this.arg1 as BlockingStatistics
                val rows = this.arg2 as List<*>
                val connection = input as SQLiteConnection

                // The rows are captured and the connection comes in as input, so one lambda writes
                // the same rows on whatever connection it is run with, and writeRows' result is
                // returned unchanged.
                return blockingStatistics.insertAdapter.writeRows(connection, rows)
            }
            3 -> {
                val choiceListValueId = this.arg1 as String
                val conversationId = this.arg2 as UUID
                val choiceListValue = input as ChoiceListValue

                // The record takes five fields from the incoming value and adds the captured id
                // and conversation id after them, in this constructor order.
                return DatabaseChoiceListValue(
                    choiceListValue.order,
                    choiceListValue.choiceListValueName,
                    choiceListValue.choiceListValueId,
                    choiceListValue.isDefaultValue,
                    choiceListValue.label,
                    choiceListValueId,
                    conversationId
                )
            }
            4 -> {
                val backHandlerDispatcher = this.arg1 as BackHandlerDispatcher
                val callback = this.arg2 as BackCallback

                // The callback is registered before the remover is built, and the returned
                // ListenerRemover of kind 12 holds the same dispatcher and callback.
                backHandlerDispatcher.addCallback(callback)
                return ListenerRemover(12, backHandlerDispatcher, callback)
            }
            5 -> {
                val defaultPreferenceRepository = this.arg1 as PreferenceRepository
                val preference = this.arg2 as Preference
                val connection = input as SQLiteConnection

                // Writes through the repository's cache on the connection passed in as input.
                defaultPreferenceRepository.cache.putPreference(connection, preference)

                return Unit
            }
            6 -> {
                // The captured section and callback feed one lazy item whose content is a
                // ComposeScreenLambda2 of kind 29, and the first argument of
                // composableLambdaInstance is its composition key.
                val section = this.arg1 as PrivacyConsentGroupViewState
                val callback = this.arg2 as GroupCallbacks

                (input as LazyListScope).item(
                    content = composableLambdaInstance(764487103, true, ComposeScreenLambda2(29, section, callback))
                )

                return Unit
            }
            7 -> {
                val viewState = this.arg1 as PrivacyConsentSettingsViewState
                val callback = this.arg2 as PrivacyConsentSettingsCallbacks
                val privacyConsentSettingsState = input as LazyListScope

                // The title needs show to be true and non-blank text. A null title, a null flag or
                // text like "  " makes the check false, since isNullOrBlank is true for both null
                // and blank text.
                if (viewState.title?.show == true &&
                    viewState.title?.text?.isNullOrBlank() == false
                ) {
                    privacyConsentSettingsState.item(
                        content = composableLambdaInstance(1085193140, true, ComposeScreenLambda4(viewState, 2))
                    )
                }

                if (viewState.description?.show == true &&
                    viewState.description?.text?.isNullOrBlank() == false
                ) {
                    privacyConsentSettingsState.item(
                        content = composableLambdaInstance(-2005385045, true, PrivacySettingsRowContent(viewState, callback, 0))
                    )
                }

                // The policy link is added only when isShown is true and both its text and its URL
                // are non-blank.
                if (viewState.policyLink?.isShown == true &&
                    viewState.policyLink?.text?.isNullOrBlank() == false &&
                    viewState.policyLink?.url?.isNullOrBlank() == false
                ) {
                    privacyConsentSettingsState.item(
                        content = composableLambdaInstance(-782782420, true, PrivacySettingsRowContent(viewState, callback, 1))
                    )
                }

                // These two rows are added on every call, after whichever optional rows passed,
                // and the order of item calls is the order of the list.
                privacyConsentSettingsState.item(
                    content = composableLambdaInstance(1226494937, true, PrivacySettingsRowContent(viewState, callback, 2))
                )

                privacyConsentSettingsState.item(
                    content = composableLambdaInstance(641655696, true, PrivacySettingsRowContent(viewState, callback, 3))
                )

                return Unit
            }
            // Kinds 8 and 9 differ only in which ProductItem type the captured callback and item
            // are cast to, and each calls the callback with its item.
            8 -> {
                (this.arg1 as Function1<ProductItem, Unit>).invoke(this.arg2 as ProductItem)
                return Unit
            }
            9 -> {
                (this.arg1 as Function1<com.velvizo.android.ttd.domain.model.ProductItem, Unit>).invoke(this.arg2 as com.velvizo.android.ttd.domain.model.ProductItem)
                return Unit
            }
            10 -> {
                val shelfTrackingCallback = this.arg1 as ShelfTrackingCallback
                val productShelf = this.arg2 as ExploreSection.ProductShelf

                // Each tracking position comes from indexOf, which returns the first equal
                // element, so a product equal to an earlier one is tracked at the earlier
                // position. The tap kinds use the index they are given instead.
                val productShelfId = productShelf.productShelfId
                val products = productShelf.products

                shelfTrackingCallback.invoke(
                    productShelfId,
                    products.map { product ->
                        product.productToTrackingItem(productShelfId.toExploreSection(), products.indexOf(product))
                    }
                )

                return Unit
            }
            11 -> {
                val productShelf = this.arg1 as ExploreSection.ProductShelf
                val productSelectedCallback = this.arg2 as ExploreCallbacks
                val index = input as Int

                // A position past the end skips the callback through getOrNull, and the tracking
                // item takes the given index as its position.
                productShelf.products.getOrNull(index)?.let { product ->
                    val productShelfId = productShelf.productShelfId

                    productSelectedCallback.invoke(
                        productShelfId,
                        product.productToTrackingItem(productShelfId.toExploreSection(), index)
                    )
                }

                return Unit
            }
            12 -> {
                val shelfTrackingCallback = this.arg1 as ShelfTrackingCallback
                val productTagShelf = this.arg2 as ExploreSection.ProductsForTagShelf

                // Same as kind 10, but over a tag shelf and its own id.
                val productsTagShelfId = productTagShelf.productsTagShelfId
                val products = productTagShelf.products

                shelfTrackingCallback.invoke(
                    productsTagShelfId,
                    products.map { product ->
                        product.productToTrackingItem(productsTagShelfId.toExploreSection(), products.indexOf(product))
                    }
                )

                return Unit
            }
            13 -> {
                val productTagShelf = this.arg1 as ExploreSection.ProductsForTagShelf
                val productSelectedCallback = this.arg2 as ExploreCallbacks
                val index = input as Int

                productTagShelf.products.getOrNull(index)?.let { product ->
                    val productsTagShelfId = productTagShelf.productsTagShelfId

                    productSelectedCallback.invoke(
                        productsTagShelfId,
                        product.productToTrackingItem(productsTagShelfId.toExploreSection(), index)
                    )
                }

                return Unit
            }
            14 -> {
                val shelfTrackingCallback = this.arg1 as ShelfTrackingCallback
                val productShelfWithDistance =
                    this.arg2 as ExploreSection.ProductsWithDistanceShelf

                // Positions come from indexOf over the wrapper list, while each tracking item is
                // built from the wrapper's product.
                val distanceShelfId = productShelfWithDistance.distanceShelfId
                val productsWithDistance = productShelfWithDistance.productsWithDistance

                shelfTrackingCallback.invoke(
                    distanceShelfId,
                    productsWithDistance.map { exploreProductWithDistance ->
                        exploreProductWithDistance.product.productToTrackingItem(
                            distanceShelfId.toExploreSection(),
                            productsWithDistance.indexOf(exploreProductWithDistance)
                        )
                    }
                )

                return Unit
            }
            15 -> {
                val productShelfWithDistance =
                    this.arg1 as ExploreSection.ProductsWithDistanceShelf
                val productSelectedCallback = this.arg2 as ExploreCallbacks
                val index = input as Int

                productShelfWithDistance.productsWithDistance.getOrNull(index)?.let {
                    exploreProductWithDistance ->
                    val distanceShelfId = productShelfWithDistance.distanceShelfId

                    productSelectedCallback.invoke(
                        distanceShelfId,
                        exploreProductWithDistance.product.productToTrackingItem(
                            distanceShelfId.toExploreSection(),
                            index
                        )
                    )
                }

                return Unit
            }
            16 -> {
                val profileDebugDelaysPwDialogState =
                    this.arg1 as MutableState<ShowDebugPasswordDialogState>
                val profileDebugSecretViewData = this.arg2 as ProfileDebugSecretViewData

                val state = input as String

                // The dialog state is replaced by a copy whose first property is false before the
                // entered text reaches onValidatePassword, so the state has already changed if
                // validation throws.
                profileDebugDelaysPwDialogState.value = profileDebugDelaysPwDialogState.value.copy(false)
                profileDebugSecretViewData.onValidatePassword.invoke(state)

                return Unit
            }
            17 -> {
                val color = this.arg1 as UnmergedConfig<*>
                val sizeState = this.arg2 as UnmergedConfig<*>

                val drawScope = input as DrawScope
                // A Stroke is centred on the circle's path, so the radius is the outer radius less
                // half the stroke width. With a 4 px stroke and a 20 px outer radius, the ring is
                // drawn at 18 px and covers 16 to 20 px.
                val size = drawScope.toPx(Dimens.strokeWidth)
                val sColor = color.value as Color
                val start = drawScope.toPx(Dimens.outerRadius) - (size / 2)
                drawScope.drawCircle(color = sColor, radius = start, style = Stroke(width = size))

                // The filled inner circle is drawn only for a size above 0 dp, in the ring's
                // colour, with its radius also reduced by half the stroke width.
                if ((sizeState.value as Dp) > Dp(0f)) {
                    drawScope.drawCircle(
                        color = color.value as Color,
                        radius = drawScope.toPx(sizeState.value as Dp) - (size / 2),
                        style = Fill
                    )
                }

                return Unit
            }
            18 -> {
                val disposable = this.arg1 as Disposable

                // A null group is allowed: the input is still observed, and only the group add is
                // skipped.
                val disposableGroup = this.arg2 as DisposableGroup?
                (disposable as DisposableImpl).observe(input)

                if (disposableGroup != null) {
                    disposableGroup.add(input)
                }

                return Unit
            }
            19 -> {
                val composeViewHost = this.arg1 as ComposeViewHost
                val currentShutdownCause = this.arg2 as Throwable?
                val throwable = input as Throwable?

                synchronized(composeViewHost.lock) {
                    // The stored cause becomes the captured one, and the input is attached as
                    // suppressed only when both are non-null and the input is not a
                    // CancellationException. So a null captured cause leaves the stored cause null
                    // even when an input throwable arrives, and the state becomes ShutDown in
                    // every case.
                    composeViewHost.shutdownCause =
                        if (currentShutdownCause == null || throwable == null) {
                            currentShutdownCause
                        } else {
                            currentShutdownCause.also {
                                if (throwable !is CancellationException) it.addSuppressed(throwable)
                            }
                        }
                    composeViewHost.state.set(HostState.ShutDown)
                }

                return Unit
            }
            20 -> {
                val loadType = this.arg1 as LoadType
                val pagingState = this.arg2 as PagingState<Any, Any>

                input as LoadStateTracker<Any, Any>

                val pendingLoads = input.pendingLoads
                // An already pending load of the same type only receives the new paging state, and
                // false is returned.
                val position = pendingLoads.find { it.loadType == loadType }

                return when {
                    position != null -> {
                        position.pagingState = pagingState
                        false
                    }

                    // A non-refresh load whose status requires a refresh is queued but still
                    // reports false.
                    input.loadStates[loadType.ordinal] == LoadStateStatus.REQUIRES_REFRESH && loadType != LoadType.REFRESH -> {
                        pendingLoads.add(PagingLoadParams(loadType, pagingState))
                        false
                    }

                    // A refresh always reaches this branch and first clears its outcome through
                    // setLoadOutcome. Other types get here only when unblocked, and a load is
                    // queued only while its outcome slot is null, as for an unblocked APPEND with
                    // no outcome. This is the only path that returns add's result, and so the only
                    // one that can return true.
                    input.loadStates[loadType.ordinal] == LoadStateStatus.UNBLOCKED || loadType == LoadType.REFRESH -> {
                        if (loadType == LoadType.REFRESH) {
                            input.setLoadOutcome(loadType, null)
                        }

                        if (input.loadOutcomes[loadType.ordinal] == null) {
                            pendingLoads.add(PagingLoadParams(loadType, pagingState))
                        } else {
                            false
                        }
                    }

                    else -> false
                }
            }
            25 -> {
                val callback = this.arg1 as AmountCallback
                val amount = this.arg2 as Money

                // This is an exact float comparison: the callback runs only for exactly 1.0f, so
                // an input of 0.99f does nothing.
                if ((input as Float) == 1.0f) {
                    callback.onChanged(amount.amount)
                }

                return Unit
            }
            26 -> {
                val keyValueCache = this.arg1 as KeyValueCache
                val rows = this.arg2 as List<*>
                val connection = input as SQLiteConnection

                // Like kinds 2, 27 and 28, this writes the captured rows on the connection given
                // as input and returns what writeRows returns.
                return keyValueCache.entryUnwrappingMapper.writeRows(connection, rows)
            }
            27 -> {
                val media = this.arg1 as Media
                val rows = this.arg2 as List<*>
                val connection = input as SQLiteConnection

                return media.insertAdapter.writeRows(connection, rows)
            }
            28 -> {
                val entityStore = this.arg1 as EntityStore
                val rows = this.arg2 as List<*>
                val connection = input as SQLiteConnection

                return entityStore.insertAdapter.writeRows(connection, rows)
            }
            else -> {
                // Every classId not matched above, such as 21, lands here. The input list is
                // filled in place and returned as the same list.
                val user = this.arg1 as PreChatUser
                val source = this.arg2 as ChatSource

                val list = input as List<PreChatField>
                for (field in list) {
                    // Fields are matched by name, and any other name keeps its input. The booking
                    // reference becomes an empty string when the source is not a BookingChatSource
                    // or its reference is null.
                    when (field.name) {
                        PreChatFieldName.FIRST_NAME.fieldName -> field.userInput = user.firstName
                        PreChatFieldName.LAST_NAME.fieldName -> field.userInput = user.lastName
                        PreChatFieldName.EMAIL.fieldName -> field.userInput = user.email
                        PreChatFieldName.BOOKING_REF.fieldName ->
                            field.userInput = (source as? BookingChatSource)?.bookingReference ?: ""
                    }
                }

                return list
            }
        }
    }
}
