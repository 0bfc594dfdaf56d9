/*
 * Implements one function object whose behaviour is picked by an integer kind that is fixed when
 * it is built, with four captured values held as untyped fields. invoke casts its argument and the
 * captured values to the types that kind expects, then runs that branch. The branches route screen
 * events to navigation or state, build lazy list and grid content, drive animation and scroll
 * frames, start text input, keep a date record in preferences, read from a byte channel and post a
 * survey task. The secondary constructors either fix the kind or reorder their parameters into
 * first to fourth. State is shared only through the captured objects: value holders and Ref boxes
 * are written here and read by whoever created them.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.text.input.ImeOptions
import com.teldaro.SurveyState
import com.velvizo.android.booking.ui.changecard.ShowChangeCardBottomSheetState
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import java.io.Serializable
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.BackStackRecord
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.gestures.ScrollLogic

/**
 * Runs one of several single-argument callbacks, chosen by [kind], over up to four captured values.
 */
class LambdaDispatcher4 : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branches, and every other value
     * falls to the survey branch.
     */
    val kind: Int

    /**
     * The captured values are typed Any?, and each branch casts them itself, so a value of the
     * wrong type for its kind fails only when invoke runs.
     */
    val first: Any?

    val second: Any?

    val third: Any?

    val fourth: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // Stores the arguments as given, with no check that kind matches the value types. A
        // mismatch shows up later as a ClassCastException on one of the casts in invoke.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Unchecked casts are suppressed because the generic function types captured in first to
     * fourth cannot be verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch returns its own result: most return Unit, kind 10 returns null, and kinds 6
        // and 13 return a dispose object.
        when (this.kind) {
            0 -> {
        // Routes a product list event. Object events are matched with ==, class events with is,
        // and any other subtype throws NoWhenBranchMatchedException.
        val p1 = p1 as ProductListViewEvent
        val c = this.first as MutableValueState
        val d = this.second as ProductListController
        val e = this.third as Function0<*>
        val f = this.fourth as Function0<*>
        if (p1 is ShowSelectWishlistEvent) {
            // Writing the state holder is what shows the wishlist selection sheet for the tapped
            // item.
            c.value = ShowSelectWishlistBottomSheetState(p1.itemId, p1.itemTitle, true)
        } else if (p1 is ToggleWishlistEvent) {
            ProductListController.toggleWishlist(d, p1.itemId, p1.isWishlisted)
        } else if (p1 is OpenProductEvent) {
            ProductListController.openProduct(d, p1.product, null, 6)
        } else if (p1 is TrackItemEvent) {
            d.trackItem(p1.item)
        } else if (p1 is ReloadEvent) {
            d.reload()
        } else if (p1 == BackClickedEvent) {
            e.invoke()
        } else if (p1 == CloseClickedEvent) {
            f.invoke()
        } else {
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }

            1 -> {
        val p1 = p1 as AnimationFrameScope
        val c = this.first as BoundedAnimatable
        val d = this.second as AnimationStateData
        // The change callback is nullable, so the safe calls below skip it when it is absent.
        val e = this.third as Function1<Any?, Any?>?
        val f = this.fourth as Ref.BooleanRef
        // Copies this frame's values into the animatable's internal state before the bounds are
        // checked.
        val c2 = c.internalState
        AnimationHelpers.updateState(p1, c2)
        val valueState = p1.valueState as SnapshotValueState
        // a value outside the bounds is clamped and the animation stops
        val clamped = c.clampToBounds(valueState.value)
        // Both value holders are written before the callback runs, so the callback already sees
        // the clamped value. The flag f is set only after the animation is cancelled, which tells
        // the caller that it stopped at a bound.
        if (clamped != valueState.value) {
            (c2.valueState as SnapshotValueState).value = clamped
            (d.valueState as SnapshotValueState).value = clamped
            e?.invoke(c)
            p1.cancelAnimation()
            f.element = true
        } else {
            // When the value is in bounds, the callback still runs on every frame.
            e?.invoke(c)
        }
        return Unit
    }

            2 -> {
        val p1 = p1 as LazyListBuilder
        val c = this.first as ArticleScreenState
        val d = this.second as ArticleActions
        val e = this.third as ArticleListState
        val f = this.fourth as ArticleLinkHandler
        // Two fixed header items come first, keyed by constant strings, and the section rows
        // follow them.
        LazyListBuilder.item(p1, "image_header", composableLambdaInstance(1484723235, true, ArticleHeaderContent(c, 0)), 2)
        LazyListBuilder.item(p1, "article_header", composableLambdaInstance(462661722, true, ArticleHeaderContent(c, 1)), 2)
        val sections = c.sections
        val keySelector = ItemKeySelector(4)
        // Each section row gets its key and content type from the mappers, and its content lambda
        // captures the actions, list state and link handler.
        p1.items(
            sections.size,
            ItemKeyMapper(5, keySelector, sections),
            ItemTypeMapper(sections, 4),
            composableLambdaInstance(2039820996, true, ArticleSectionContent(sections, d, e, f, c, 0)),
        )
        return Unit
    }

            3 -> {
        val p1 = p1 as Boolean
        val d = this.second as ScreenScope
        val e = this.third as Function1<*, *>
        val c = this.first as MutableValueState
        val f = this.fourth as Context
        // A job is launched only when the flag is true, and a false value does nothing.
        if (p1) {
            val task = ScreenSuspendTask(e, c, f, null, 4)
            CoroutineLaunchers.launchJob(d, null, null, task, 3)
        }
        return Unit
    }

            4 -> {
        val p1 = p1 as Boolean
        val d = this.second as ScreenScope
        val e = this.third as Context
        val f = this.fourth as PermissionRequester
        val c = this.first as MutableValueState
        // Same pattern as kind 3: the permission task runs in the screen scope only for a true
        // argument.
        if (p1) {
            CoroutineLaunchers.launchJob(d, null, null, PermissionSuspendTask(e, f, c, null, 28), 3)
        }
        return Unit
    }

            5 -> {
        val p1 = p1 as LazyListBuilder
        val c = this.first as PagedListState
        val d = this.second as ListStyle
        val e = this.third as ComposableLambda
        val f = this.fourth as Function4<*, *, *, *, *>
        // The count is read from the snapshot state, so reading it here ties the list to later
        // changes of that count.
        val itemCount = ((c.uiState as SnapshotValueState).value as PagedListUiState).itemCount
        PagedListContent.render(
            p1,
            itemCount,
            ValueProvider(c.itemSource, 27),
            d,
            e,
            f,
            ValueProvider(c.loadHandler, 28),
        )
        return Unit
    }

            6 -> {
        val p1 = p1 as EffectScope
        val c = this.first as TextInputNode
        val d = this.second as TextInputHost
        val e = this.third as EditorValue
        val f = this.fourth as ImeOptions
        // Input is started only for a node that is attached. A detached node still gets the
        // dispose callback returned below.
        if (c.isAttached()) {
            val editProcessor = c.editProcessor
            val onEditCommand = c.onEditCommand
            val onImeAction = c.onImeAction
            // The ref is created empty and handed to the callback first, then filled with the
            // session further down. This lets the callback reach a session that does not exist yet
            // when startInput is called.
            val ref = Ref.ObjectRef<Any?>()
            val callback = EditCommandCallback(editProcessor, onEditCommand, ref, 23)
            val inputService = d.inputService
            inputService.startInput(e, f, callback, onImeAction)
            val session = ActiveInputSession(d, inputService)
            // The new session is stored in three places: the host's atomic slot, the callback's
            // ref and the node.
            d.activeSession.set(session)
            ref.element = session
            c.session = session
        }
        return DisposeCallback(2)
    }

            7 -> {
        val p1 = p1 as LazyListBuilder
        val c = this.first as DetailsScreenState
        val e = this.third as Function0<*>
        val d = this.second as String
        val f = this.fourth as Function1<*, *>
        // Four fixed items with null keys, so their positions in the list identify them.
        LazyListBuilder.item(p1, null, composableLambdaInstance(-1396570815, true, DetailsSectionContent(c, 0)), 3)
        LazyListBuilder.item(p1, null, composableLambdaInstance(2024126890, true, DetailsSectionContent(c, 1)), 3)
        LazyListBuilder.item(p1, null, composableLambdaInstance(1590163209, true, ActionRowContent(e, d)), 3)
        LazyListBuilder.item(p1, null, composableLambdaInstance(1156199528, true, SelectionRowContent(8, c, f)), 3)
        return Unit
    }

            8 -> {
        val p1 = p1 as Destination
        val d = this.second as FocusController
        val e = this.third as Function1<Any?, Any?>
        val c = this.first as MutableValueState
        val f = this.fourth as Function2<Any?, Any?, Any?>
        // Clears focus and tracks the CTA before the selection is reported.
        FocusController.clearFocus(d)
        e.invoke(CtaType.ONBOARDING_DESTINATION_GEO_SELECT)
        // Passes the destination together with its index in the current list. indexOf gives -1 if
        // the destination is not in that list.
        f.invoke(
            p1,
            (c.value as OnboardingUiState).destinations.indexOf(p1),
        )
        return Unit
    }

            9 -> {
        val p1 = p1 as InvalidProductLinkEvent
        val c = this.first as MutableValueState
        val d = this.second as Context
        val e = this.third as SheetController
        val f = this.fourth as ModalSheetState
        // Builds the snackbar title and a message that has the invalid product id filled into it.
        val string = d.getString(
            com.velvizo.mobile.android.R.string.invalid_product_deep_link,
        )
        val string2 = d.getString(
            com.velvizo.mobile.android.R.string.sorry_it_seems_like_product_id_is_invalid,
            p1.productId
        )
        // The error is posted before the sheet is hidden, so both take effect from one event.
        c.value = SnackbarData.Error(string, string2)
        SheetController.hide(e, f)
        return Unit
    }

            10 -> {
        val p1 = p1 as MutablePrefs
        val c = this.first as HeartbeatStore
        val d = this.second as String
        val e = this.third as String
        val f = this.fourth as PrefKey
        // Checks whether d is the last date recorded. If it is, d is only moved between keys and
        // the count is left alone.
        if (PrefsUtils.getOrDefault(p1, HeartbeatStore.LAST_DATE_KEY, "") as String == d) {
            val storedKey = c.findKeyForDate(p1, d)
            // Acts only when d is stored under a key whose name differs from e. It then removes d
            // from its current key and adds it to the set under f.
            if (storedKey != null && storedKey.name != e) {
                synchronized(c) {
                    c.removeDate(p1, d)
                    // Copies the stored set into a new HashSet before adding, so the returned
                    // collection is never changed in place.
                    val values = PrefsUtils.getOrDefault(p1, f, HashSet<Any?>()) as Collection<Any?>
                    val hashSet = HashSet<Any?>(values)
                    hashSet.add(d)
                    p1.setStringSet(f, hashSet)
                }
            }
        } else {
            // In this branch d has not been recorded yet. It is added under f, the count goes up
            // by one and d becomes the last date.
            var longValue = PrefsUtils.getOrDefault(p1, HeartbeatStore.COUNT_KEY, 0L) as Long
            // at the limit of 30 stored dates the oldest one is dropped first
            if (longValue + 1L == 30L) {
                synchronized(c) {
                    // The count is read again inside the lock so that the decrement uses the
                    // latest stored value.
                    val storedCount = PrefsUtils.getOrDefault(p1, HeartbeatStore.COUNT_KEY, 0L) as Long
                    var oldestKeyName = ""
                    var oldestSet: Set<*> = HashSet<Any?>()
                    var oldestDate: String? = null
                    // Scans every set-valued preference and keeps the smallest date string by
                    // compareTo. Values that are not sets are skipped, and with equal dates the
                    // first one found wins.
                    for (entry in p1.asMap().entries) {
                        val value = entry.value
                        if (value is Set<*>) {
                            for (date in value as Set<String>) {
                                if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                                    continue
                                }
                                oldestKeyName = (entry.key as PrefKey).name
                                oldestDate = date
                                oldestSet = value
                            }
                        }
                    }
                    val remaining = HashSet<Any?>(oldestSet)
                    remaining.remove(oldestDate)
                    p1.setStringSet(PrefKeys.stringSetKey(oldestKeyName), remaining)
                    // Example: a stored count of 29 meets the limit check (29 + 1 == 30). After
                    // the removal it becomes 28, and the final write below stores 29 again.
                    longValue = storedCount - 1L
                    p1.set(HeartbeatStore.COUNT_KEY, longValue)
                }
            }
            val values = PrefsUtils.getOrDefault(p1, f, HashSet<Any?>()) as Collection<Any?>
            val hashSet = HashSet<Any?>(values)
            hashSet.add(d)
            p1.setStringSet(f, hashSet)
            p1.set(HeartbeatStore.COUNT_KEY, longValue + 1L)
            p1.set(HeartbeatStore.LAST_DATE_KEY, d)
        }
        // Returns null rather than Unit, so callers of this kind get no value back.
        return null
    }

            11 -> {
        val p1 = p1 as Long
        val c = this.first as MutableValueState
        val d = this.second as RepeatingTransition
        val e = this.third as Ref.FloatRef
        val f = this.fourth as ScreenScope
        // Uses the frame time from the captured state when there is one, and otherwise the frame
        // time passed in.
        val frameState = c.value as ValueState?
        val frameTime = if (frameState != null) (frameState.value as Number).toLong() else p1
        val animations = d.animations
        // restart all animations on the first frame or when the duration scale changed
        if (d.startTimeNanos == Long.MIN_VALUE || e.element != AnimationHelpers.durationScale(f.coroutineContext)) {
            d.startTimeNanos = p1
            val items = animations.items
            val size = animations.size
            for (index in 0 until size) {
                (items[index] as TransitionAnimation).needsReset = true
            }
            e.element = AnimationHelpers.durationScale(f.coroutineContext)
        }
        val scale = e.element
        // With a duration scale of 0, every animation jumps to its target and is marked for reset,
        // so nothing plays over time.
        if (scale == 0.0f) {
            val items = animations.items
            val size = animations.size
            for (index in 0 until size) {
                val animation = items[index] as TransitionAnimation
                (animation.valueState as SnapshotValueState).value = animation.animation.targetValue
                animation.needsReset = true
            }
        } else {
            // Play time is the elapsed time divided by the scale. Example: frame time 2,000,000,
            // start 1,000,000 and scale 2.0 give a play time of 500,000.
            val playTime = ((frameTime - d.startTimeNanos) / scale).toLong()
            val items = animations.items
            val size = animations.size
            var allFinished = true
            for (index in 0 until size) {
                val animation = items[index] as TransitionAnimation
                if (!animation.isFinished) {
                    (animation.transition.activeState as SnapshotValueState).value = false
                    if (animation.needsReset) {
                        animation.needsReset = false
                        // A reset animation starts counting from the current play time, so its
                        // elapsed time begins at zero on this frame.
                        animation.startOffset = playTime
                    }
                    val elapsed = playTime - animation.startOffset
                    (animation.valueState as SnapshotValueState).value = animation.animation.valueAt(elapsed)
                    animation.isFinished = animation.animation.isFinishedAt(elapsed)
                }
                // An animation that is still unfinished after this frame keeps the transition
                // marked as running.
                if (!animation.isFinished) {
                    allFinished = false
                }
            }
            (d.isRunningState as SnapshotValueState).value = !allFinished
        }
        return Unit
    }

            12 -> {
        val p1 = p1 as PlacedItem
        val c = this.first as MutableList<Any?>?
        val d = this.second as Ref.IntRef
        val e = this.third as List<*>
        val f = this.fourth as PagerLayout
        // When there are no placeables the count is 0, so the loop is skipped and 0 is added to
        // the list.
        val count = p1.placeables?.itemCount() ?: 0
        var total = 0
        // sizes are packed as width in the high and height in the low 32 bits
        for (index in 0 until count) {
            val size: Long
            // For vertical layouts the height part is summed, and for horizontal layouts the width
            // part.
            if (f.orientation == LayoutOrientation.Vertical) {
                size = (p1.placeables?.packedSizeAt(index) ?: 0L) and 0xffffffffL
            } else {
                size = (p1.placeables?.packedSizeAt(index) ?: 0L) shr 32
            }
            total += size.toInt()
        }
        // The list is nullable, so the total is recorded only when a list was captured.
        c?.add(total)
        // The counter goes up by one per call until it equals the size of e, then it stays there.
        if (d.element != e.size) {
            d.element++
        }
        return Unit
    }

            13 -> {
        val p1 = p1 as EffectScope
        val c = this.first as LazyItemHolder
        val d = this.second as ItemProvider
        val e = this.third as ItemMeasurer
        val f = this.fourth as ItemSnapshot
        // Binds the provider, measurer and snapshot to the holder as soon as the effect starts.
        // The returned dispose action gets the same holder.
        c.binding = ItemBinding(d, e, f)
        return DisposeAction(c, 11)
    }

            14 -> {
        val p1 = p1 as LazyGridBuilder
        val c = this.first as ProductGridState
        val d = this.second as ScreenScope
        val f = this.fourth as GridItemCallbacks
        val e = this.third as Function0<*>
        val size = c.items().size
        // Adds one grid cell per product, using the size read before this call.
        LazyGridBuilder.gridItems(
            p1,
            size,
            null,
            null,
            composableLambdaInstance(934646989, true, ProductGridItemContent(c, d, f, e)),
            14,
        )
        // The loading footer is added only while the load status is LOADING, and it goes after all
        // product cells.
        if (c.loadState().status == LoadStatus.LOADING) {
            LazyGridBuilder.gridItem(p1, null, GridSpanProvider(13), GridSingletons.loadingFooter, 5)
        }
        return Unit
    }

            15 -> {
        val p1 = p1 as String
        val c = this.first as FocusController
        val d = this.second as KeyboardControl?
        val e = this.third as String
        val f = this.fourth as PasswordLoginViewModel
        // Focus is cleared and the keyboard hidden, when there is one, before the request is
        // validated or started.
        FocusController.clearFocus(c)
        if (d != null) {
            (d as SoftwareKeyboardControl).hide()
        }
        f.analytics.track(CtaClickEvent(CtaType.LOGIN_PASSWORD))
        // Only a valid e starts the login job in the view model scope, so it outlives this call.
        // An invalid value shows INVALID_EMAIL instead and sends no request.
        if (EmailValidator.isValid(e)) {
            CoroutineLaunchers.launchJob(
                f.viewModelScope,
                null,
                null,
                LoginRequestTask(f, e, p1, null, 19),
                3,
            )
        } else {
            f.showError(LoginError.INVALID_EMAIL, null)
        }
        return Unit
    }

            16 -> {
        val p1 = p1 as String
        val c = this.first as FocusController
        val d = this.second as KeyboardControl?
        val e = this.third as String
        val f = this.fourth as PasswordSignInViewModel
        // Same flow as kind 15, but for the sign-in view model and its own task.
        FocusController.clearFocus(c)
        if (d != null) {
            (d as SoftwareKeyboardControl).hide()
        }
        f.analytics.track(CtaClickEvent(CtaType.LOGIN_PASSWORD))
        if (EmailValidator.isValid(e)) {
            CoroutineLaunchers.launchJob(
                f.viewModelScope,
                null,
                null,
                LoginRequestTask(f, e, p1, null, 20),
                3,
            )
        } else {
            f.showError(LoginError.INVALID_EMAIL, null)
        }
        return Unit
    }

            17 -> {
        val p1 = p1 as ActivityOptionsEvent
        val c = this.first as MutableValueState
        val d = this.second as AppNavController
        val e = this.third as EventTracker
        val f = this.fourth as ManageActivityViewModel
        // Both change events build the same confirm-change data from the event's own booking and
        // go to the same destination.
        if (p1 is ActivityChangeSelected) {
            val summary = BookingSummaryMapper.map(p1.mmbData.booking)
            val activityChange = MmbConfirmChangeType.ActivityChange(p1.changeLabel, p1.activityType, p1.changeInput)
            val mmbConfirmChangeData = MmbConfirmChangeData(summary, activityChange)
            NavigationHelper.navigate(
                d,
                com.velvizo.mobile.android.R.id.to_confirm_change,
                ConfirmChangeArgs(mmbConfirmChangeData).toBundle(),
            )
        } else if (p1 is OptionChangeSelected) {
            val summary2 = BookingSummaryMapper.map(p1.mmbData.booking)
            val activityChange2 = MmbConfirmChangeType.ActivityChange(p1.changeLabel, p1.activityType, p1.changeInput)
            val mmbConfirmChangeData2 = MmbConfirmChangeData(summary2, activityChange2)
            NavigationHelper.navigate(
                d,
                com.velvizo.mobile.android.R.id.to_confirm_change,
                ConfirmChangeArgs(mmbConfirmChangeData2).toBundle(),
            )
        } else {
            if (p1 !is CancelSelected) {
                throw NoWhenBranchMatchedException()
            }
            // A cancel reads the booking from the view model, not from the event. It tracks the
            // event and then marks the state as loading.
            val booking = f.mmbData.booking
            val s7 = ""
            val id2 = booking.id
            val productCode = booking.productCode
            var itineraryId = booking.itineraryId
            // A null itinerary id and a missing discounted price are both replaced, so the tracked
            // event never receives null for them.
            if (itineraryId == null) {
                itineraryId = ""
            }
            val discountedPrice = booking.discountedPrice
            var formattedPrice: String? = null
            if (discountedPrice != null) {
                formattedPrice = MoneyFormatting.format(discountedPrice, false, 7)
            }
            val price = formattedPrice ?: s7
            e.track(BookingEventData(id2, productCode, itineraryId, price), true)
            // Copies the current UI state with loading switched on, leaving the other fields as
            // they were.
            c.value = ManageActivityUiState.copyWithLoading(c.value as ManageActivityUiState, true)
        }
        return Unit
    }

            18 -> {
        val c = this.first as MutableValueState
        val d = this.second as Context
        val e = this.third as AppNavController
        val f = this.fourth as BookingEventRouter
        val p1 = p1 as BookingDetailsEvent
        // Maps each booking-details event to a destination and its argument bundle. A change-card
        // event only opens a sheet through state, and an external link is handed to the router.
        if (p1 is OpenWebPageEvent) {
            val url = p1.url
            val string2 = d.getString(p1.titleRes)
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_webview,
                WebViewArgs(url, string2, false, false, null, 216).toBundle(),
            )
        } else if (p1 is ContactSupportEvent) {
            val args = ContactCsOptionsData(p1.reference, p1.subject, p1.details)
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_contact_cs_options,
                ContactCsOptionsArgs(args).toBundle(),
            )
        } else if (p1 is AddTravellerEvent) {
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_add_traveller,
                AddTravellerArgs(p1.mmbData, null).toBundle(),
            )
        } else if (p1 is ChangeCardEvent) {
            c.value = ShowChangeCardBottomSheetState(true, p1.cardReference)
        } else if (p1 is AllTravellersEvent) {
            val mmbData = p1.mmbData
            AllTravellersArgs(mmbData)
            val bundle = Bundle()
            // Parcelable is tried before Serializable. MmbData that implements neither throws
            // UnsupportedOperationException before any navigation happens.
            if (Parcelable::class.java.isAssignableFrom(MmbData::class.java)) {
                bundle.putParcelable("mmbData", mmbData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MmbData::class.java)) {
                    throw UnsupportedOperationException(
                        MmbData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("mmbData", mmbData as Serializable)
            }
            NavigationHelper.navigate(e, com.velvizo.mobile.android.R.id.to_all_travellers, bundle)
        } else if (p1 is EditTravellerEvent) {
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_edit_traveller,
                EditTravellerArgs(p1.mmbData, p1.traveller).toBundle(),
            )
        } else if (p1 is ManageActivityEvent) {
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_manage_activity,
                ManageActivityArgs(p1.mmbData).toBundle(),
            )
        } else if (p1 is CancellationEvent) {
            val mmbCancellationData = MmbCancellationData(p1.policy, p1.bookingId, p1.productCode)
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_cancellation,
                CancellationArgs(mmbCancellationData).toBundle(),
            )
        } else if (p1 is NativeCancellationEvent) {
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_native_cancellation,
                NativeCancellationArgs(p1.cancellationData).toBundle(),
            )
        } else if (p1 is PendingCancellationEvent) {
            NavigationHelper.navigate(
                e,
                com.velvizo.mobile.android.R.id.to_pending_cancellation,
                PendingCancellationArgs(p1.cancellationData).toBundle(),
            )
        } else {
            if (p1 !is ExternalLinkEvent) {
                throw NoWhenBranchMatchedException()
            }
            // This is the last known case, so any event type not matched above throws before
            // reaching the router.
            f.route(e, p1.target)
        }
        return Unit
    }

            19 -> {
        val p1 = p1 as AnimationFrameScope
        val c = this.first as Ref.FloatRef
        val d = this.second as ScrollLogic
        val e = this.third as ScrollTarget
        val f = this.fourth as ScrollStopCheck
        // The delta is the new animated value minus the distance already applied. Example: a value
        // of 30 with 20 already applied gives a delta of 10.
        val delta = ((p1.valueState as SnapshotValueState).value as Number).toFloat() - c.element
        if (!ScrollMath.isNegligible(delta)) {
            // stop once part of the delta could not be consumed
            if (!ScrollMath.isNegligible(delta - d.dispatchScroll(e, delta))) {
                p1.cancelAnimation()
                return Unit
            }
            c.element += delta
        }
        // The stop check sees the updated total, so a target that is reached stops the animation
        // on the same frame.
        if (f.invoke(c.element) as Boolean) {
            p1.cancelAnimation()
        }
        return Unit
    }

            20 -> {
        val p1 = p1 as BackStackRecord
        val c = this.first as Ref.BooleanRef
        val d = this.second as NavGraphController
        val e = this.third as NavNode
        val f = this.fourth as Bundle
        // The flag is set before pushEntry, so it is true even if the push throws.
        c.element = true
        d.pushEntry(e, f, p1, emptyList<Any?>())
        return Unit
    }

            21 -> {
        val p1 = p1 as ByteBuffer
        val c = this.first as Ref.IntRef
        val d: ReadableByteChannel = this.second as ChannelSource
        val e = this.third as RequestData
        val f = this.fourth as CoroutineContext
        // ReadableByteChannel.read gives the number of bytes read, or -1 at end of stream, and
        // that value is stored in the ref.
        val read = try {
            d.read(p1)
        } catch (error: Throwable) {
            var cause = error
            // a cancelled job reports its own cancellation instead of the read error
            val cancellation = runCatching { CoroutineJobs.requireJob(f).getCancellationException() }.getOrNull()
            if (cancellation != null) {
                cause = cancellation
            }
            // A socket timeout is wrapped with the request data, and any other cause is rethrown
            // as it is.
            throw if (cause is SocketTimeoutException) TimeoutErrors.socketTimeout(e, cause) else cause
        }
        c.element = read
        return Unit
    }

            22 -> {
        val p1 = p1 as NotificationPromptEvent
        val c = this.first as PermissionRequester
        val d = this.second as Function1<Any?, Any?>
        val e = this.third as Function0<*>
        val f = this.fourth as Function1<Any?, Any?>
        if (p1 is AllowNotificationsClicked) {
            // The POST_NOTIFICATIONS runtime permission exists from API 33. Below that, d is
            // called with true directly and no permission is requested.
            if (Build.VERSION.SDK_INT >= 33) {
                c.request("android.permission.POST_NOTIFICATIONS")
            } else {
                d.invoke(true)
            }
        } else if (p1 is PromptActionClicked) {
            f.invoke(p1.action)
        } else {
            if (p1 !is PromptDismissed) {
                throw NoWhenBranchMatchedException()
            }
            e.invoke()
        }
        return Unit
    }

            23 -> {
        val p1 = p1 as SheetResult
        val c = this.first as MutableValueState
        val d = this.second as SheetController
        val e = this.third as Function0<*>
        val f = this.fourth as ModalSheetState
        // A message result stores the message and hides the sheet. A closed result calls e, and
        // any other result throws.
        if (p1 is SheetMessageResult) {
            c.value = p1.message
            SheetController.hide(d, f)
        } else {
            if (p1 != SheetClosedResult) {
                throw NoWhenBranchMatchedException()
            }
            e.invoke()
        }
        return Unit
    }

            24 -> {
        val p1 = p1 as LazyListBuilder
        val c = this.first as List<*>
        val d = this.second as Function1<*, *>
        val e = this.third as ItemFormatter
        val f = this.fourth as Function1<*, *>
        // A fixed header item comes before the indexed rows, one row per entry in c.
        LazyListBuilder.item(p1, null, ListSingletons.header, 3)
        LazyListBuilder.indexedItems(
            p1,
            c.size,
            null,
            composableLambdaInstance(-207022861, true, SelectableListItemContent(c, d, e, f)),
            6,
        )
        return Unit
    }

            25 -> {
        val p1 = p1 as LazyListBuilder
        val c = this.first as SearchResultsState
        val d = this.second as Function1<*, *>
        val e = this.third as Context
        val f = this.fourth as Function1<*, *>
        LazyListBuilder.item(p1, null, composableLambdaInstance(1620139972, true, SearchSectionContent(c, d, 0)), 3)
        LazyListBuilder.item(p1, null, SearchSingletons.divider, 3)
        val isLoading = c.isLoading
        val list = c.results
        // Loading takes priority over the results. The section header and result rows are added
        // only when loading is done and the list is not empty.
        if (isLoading) {
            LazyListBuilder.item(p1, null, SearchSingletons.loadingIndicator, 3)
        } else if (list.isEmpty()) {
            LazyListBuilder.item(p1, null, composableLambdaInstance(709787267, true, EmptyResultsContent(3, c, e)), 3)
        } else {
            LazyListBuilder.item(p1, null, composableLambdaInstance(-1751757085, true, SearchSectionContent(c, f, 1)), 3)
            p1.items(
                list.size,
                null,
                ItemTypeMapper(list, 25),
                composableLambdaInstance(802480018, true, ResultRowContent(list, c, f, 6)),
            )
        }
        return Unit
    }

            26 -> {
        val p1 = p1 as PermissionStatus
        val d = this.second as Function1<Any?, Any?>
        val c = this.first as MutableValueState
        val e = this.third as Function0<*>
        val f = this.fourth as Function0<*>
        // A granted permission passes the current value of c to d. The two kinds of denial go to
        // different callbacks.
        when (p1) {
            PermissionStatus.GRANTED -> d.invoke(c.value)
            PermissionStatus.DENIED -> e.invoke()
            PermissionStatus.DENIED_PERMANENTLY -> f.invoke()
        }
        return Unit
    }

            27 -> {
        val p1 = p1 as LazyListBuilder
        val c = this.first as ArrayList<*>
        val d = this.second as Function1<*, *>
        val e = this.third as ChoiceListController
        val f = this.fourth as Function1<*, *>
        val selector = ContentTypeSelectors.optionType
        // One row per option, with the content type chosen through the option selector.
        p1.items(
            c.size,
            null,
            OptionTypeMapper(17, selector, c),
            composableLambdaInstance(-632812321, true, ChoiceRowContent(c, d, e, f)),
        )
        return Unit
    }

            28 -> {
        val p1 = p1 as LazyListBuilder
        val c = this.first as Map<*, *>
        val d = this.second as Function1<*, *>
        val e = this.third as Function0<*>
        val f = this.fourth as ChoiceListController
        // The entries are copied into a list so rows can be reached by index. Their order follows
        // the map's iteration order.
        val list = c.entries.toList()
        val selector = ContentTypeSelectors.entryType
        p1.items(
            list.size,
            null,
            EntryTypeMapper(list, 3, selector),
            composableLambdaInstance(-632812321, true, EntryRowContent(list, d, f, e)),
        )
        return Unit
    }

            else -> {
        val p1 = p1 as SurveyState
        val c = this.first as SurveyPresenter
        val d = this.second as SurveyCallbacks
        val f = this.fourth as androidx.fragment.app.s
        val e = this.third as Function0<*>
        // The display task is posted to the handler rather than run now, so this call returns
        // before the survey is shown.
        c.handler.post(SurveyDisplayTask(4, p1, d, f, e))
        return Unit
    }
        }
    }

    /**
     * Fixes kind 7. The parameters arrive in the order c, e, d, f and are stored as first to
     * fourth in the order c, d, e, f.
     */
    constructor(c: DetailsScreenState, e: Function0<*>, d: String, f: Function1<*, *>) : this(7, c, d, e, f)

    /**
     * Moves the state holder c into first, whatever position it has among the parameters. The kind
     * is passed through unchanged.
     */
    constructor(d: Any?, e: Any?, c: MutableValueState, f: Any?, kind: Int) : this(kind, c, d, e, f)

    /**
     * Like the constructor above, but the state holder is the fourth parameter.
     */
    constructor(d: Any?, e: Any?, f: Any?, c: MutableValueState, kind: Int) : this(kind, c, d, e, f)

    /**
     * Puts the Function0 parameter into third, where the branches that cast third to Function0
     * read it.
     */
    constructor(c: Any?, d: Any?, f: Any?, e: Function0<*>, kind: Int) : this(kind, c, d, e, f)

    /**
     * Fixes kind 12. The Int parameter is not stored.
     */
    constructor(c: ArrayList<*>?, d: Ref.IntRef, e: List<*>, ignored: Int, f: PagerLayout) : this(12, c, d, e, f)

    /**
     * Fixes kind 26: c becomes the value passed on when permission is granted, and d, e and f
     * become its callbacks.
     */
    constructor(d: Function1<*, *>, c: MutableValueState, e: Function0<*>, f: Function0<*>) : this(26, c, d, e, f)
}
