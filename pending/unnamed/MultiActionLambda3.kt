/*
 * Bundles many unrelated one-argument callbacks into one Function1 class, choosing the behaviour
 * by an integer id. The constructors store up to three captured values in arg0, arg1 and arg2.
 * invoke then casts those values, and its argument p, back to the types the branch for that id
 * expects. Slot order differs between constructors, so a maintainer adding or changing a case must
 * keep the constructor that fills the slots and the branch that reads them in step. Any id without
 * its own branch falls through to the fragment-container branch at the end.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Canvas
import androidx.fragment.app.FragmentContainerView
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.velvizo.android.booking.ui.contactcsoptions.ShowContactCsBottomSheet
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Instances are plain function objects: invoking one runs exactly one branch of the when in invoke
 * and returns that branch's value, which is Unit for most ids but an object for ids 0, 8, 10, 14,
 * 15 and 22.
 */
class MultiActionLambda3 : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke. The typed constructors fix it at 13, 20, 11, 4 or 18; the two
     * generic constructors take it from the caller.
     */
    @JvmField
    val id: Int

    /**
     * The three slots are untyped. Their declaration order (arg0, arg2, arg1) does not match their
     * numbering, and each branch casts them itself, so a wrong type surfaces only as a
     * ClassCastException when the callback runs.
     */
    @JvmField
    val arg0: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg1: Any?

    constructor(id: Int, arg0: Any?, arg2: Any?, arg1: Any?, marker: Boolean) {
        // Copies each argument into the slot of the same name; the Boolean is not stored.
        this.id = id
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * Used for id 13: the scroll node goes to arg0, the animation job to arg1 and the scroll scope
     * to arg2, matching the casts in that branch.
     */
    constructor(scrollNode: sw4, scrollOwner: xyj, animationJob: b9a, scrollScope: q1h) {
        id = 13
        arg0 = scrollNode
        arg1 = animationJob
        arg2 = scrollScope
    }

    /**
     * Generic form with the id last and the slots filled in numeric order.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, id: Int) {
        this.id = id
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Used for id 20. Parameter order differs from slot order: the list goes to arg0, the callback
     * to arg1 and the string to arg2.
     */
    constructor(encodedImageBytes: String, highlights: List<*>, onHighlightSelected: Function1<*, *>) {
        id = 20
        arg0 = highlights
        arg2 = encodedImageBytes
        arg1 = onHighlightSelected
    }

    /**
     * Used for id 11: granted goes to arg0, denied to arg1 and close to arg2, which is the order
     * the permission branch reads them back.
     */
    constructor(onClosePermissionDialog: Function0<*>, onPermissionsGranted: Function0<*>, onPermissionDenied: Function0<*>) {
        id = 11
        arg2 = onClosePermissionDialog
        arg0 = onPermissionsGranted
        arg1 = onPermissionDenied
    }

    /**
     * Used for id 4. Note the crossover: the Function1 named onValueChange lands in arg1, while
     * the MutableState named onTextFieldValueChanged lands in arg0.
     */
    constructor(onValueChange: Function1<*, *>, onTextFieldValueChanged: MutableState<Any?>, textStateHolder: MutableState<Any?>) {
        id = 4
        arg1 = onValueChange
        arg0 = onTextFieldValueChanged
        arg2 = textStateHolder
    }

    /**
     * Used for id 18; the animation spec argument is not stored in any slot.
     */
    constructor(loadedSize: Ref.FloatRef, flingDecay: s0h, lastValue: Ref.FloatRef, animationSpec: k56) {
        id = 18
        arg0 = loadedSize
        arg1 = flingDecay
        arg2 = lastValue
    }

    /**
     * Every branch trusts that the slots and p hold the exact types it casts to; a non-nullable
     * cast of null throws rather than skipping the branch.
     */
    override fun invoke(p: Any?): Any? = when (id) {
        0 -> {
            // Registers a LifecycleObserver2 wrapping onResume through owner.lifecycle.a. It then
            // returns a CleanupTask holding onPause, the owner and that same observer instance, so
            // whatever the task later does with the observer refers to the one registered here.
            val owner = arg0 as jua
            val onResume = arg1 as Function1<*, *>
            val onPause = arg2 as Function0<*>
            val viewScope = p as qk6
            val observer = LifecycleObserver2(onResume, 0)
            owner.lifecycle.a(observer)
            CleanupTask(onPause, owner, observer, 0)
        }
        1 -> {
            val navController = arg0 as NavController
            val context = arg1 as Context
            val openNestedContact = arg2 as ContactCallback
            // Each AccountViewEvent subtype maps to one action: navController.h(), safe navigation
            // to the deactivate screen, opening the parsed delete URL in a browser, or forwarding
            // the contact request. An unmatched subtype throws NoWhenBranchMatchedException, so
            // new subtypes need a branch.
            when (val event = p as AccountViewEvent) {
                is BackClicked -> navController.h()
                is DeactivateAccountClicked -> NavigationUtils.navigateSafely(navController, R.id.to_deactivate_account, null)
                is OpenDeleteAccount -> ContextUtils.openBrowser(context, Uri.parse(event.deleteUrl))
                is ContactRequested -> openNestedContact.onContactRequested(event.request)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        2 -> {
            val viewModel = arg0 as TravellerViewModel
            val dialogData: State<Any?> = arg1 as MutableState<Any?>
            val requestSave = arg2 as ug8
            val contactDetails = p as String
            // The dialog state must hold a non-null CalendarDialogData here or the cast throws;
            // its type field may still be null.
            val travellerType = (dialogData.value as CalendarDialogData).type
            // The update coroutine is launched only when a traveller type is present. It is
            // launched before the second coroutine, but both run on viewModelScope, so that
            // ordering fixes only launch order, not completion order.
            if (travellerType != null) {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    UpdateValueCoroutine(travellerType, viewModel, contactDetails, null, 1),
                    3,
                )
            }
            // This launch and the ug8.a call on requestSave happen on every invocation, whether or
            // not a traveller type was found.
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ViewModelCoroutine(viewModel, null, 2), 3)
            ug8.a(requestSave)
            Unit
        }
        3 -> {
            val imePlaceable = arg0 as pfe
            val contentPlaceable: zb6 = arg1 as arb
            val textMenuPlaceable = arg2 as pfe
            val placementScope = p as ofe
            // Both inset choices rest on the same comparison of imePlaceable.b against
            // contentPlaceable.y(la1.e). When it holds, ja1.b is used for the offset and ja1.c for
            // the vertical bound; otherwise ja1.d is used for both.
            val windowInsets = if (imePlaceable.b > contentPlaceable.y(la1.e)) {
                ja1.b
            } else {
                ja1.d
            }
            val textMenuWindowInsets = when {
                imePlaceable.b > contentPlaceable.y(la1.e) -> {
                    ja1.c
                }
                else -> {
                    ja1.d
                }
            }
            // textMenuPlaceable is handed to ofe.s at (0, 0) before the offset for imePlaceable is
            // computed from its b value.
            ofe.s(placementScope, textMenuPlaceable, 0, 0)
            // Takes the smaller of two candidates. For example, textMenuPlaceable.b 300 with
            // contentPlaceable.y 40 gives 260, and a scope value of 500 minus imePlaceable.b 100
            // gives 400, so the result is 260.
            val imeOffset = min(
                textMenuPlaceable.b - contentPlaceable.y(windowInsets),
                placementScope.b(
                    ja1.f,
                    Float.POSITIVE_INFINITY,
                ).toInt() - imePlaceable.b,
            )
            // The second coordinate is the larger of contentPlaceable.y(textMenuWindowInsets)
            // minus imePlaceable.c and the scope lower bound; for example, 50 - 80 = -30 against 0
            // yields 0.
            ofe.s(
                placementScope,
                imePlaceable,
                imeOffset,
                max(
                    contentPlaceable.y(textMenuWindowInsets) +
                        -imePlaceable.c,
                    placementScope.b(
                        ja1.e,
                        Float.NEGATIVE_INFINITY,
                    ).toInt(),
                ),
            )
            Unit
        }
        4 -> {
            val onTextFieldValueChanged =
                arg0 as MutableState<Any?>
            val onValueChange =
                arg1 as Function1<Any?, Any?>
            val textStateHolder =
                arg2 as MutableState<Any?>
            val newText = p as TextFieldValue
            // The full TextFieldValue is stored on every call, even when its string is unchanged.
            onTextFieldValueChanged.value = newText
            // The comparison must read the previous string before the holder is overwritten below,
            // or it would always find them equal. Example: holder "abc" and new "abc" skip the
            // callback; new "abcd" calls onValueChange("abcd"). A null holder against an empty
            // string counts as a change.
            val unchanged = (textStateHolder.value as String?) == newText.a.c
            val annotatedText = newText.a
            textStateHolder.value = annotatedText.c
            if (!unchanged) {
                onValueChange(annotatedText.c)
            }
            Unit
        }
        5 -> {
            val accessibilityLabel = arg0 as String
            val coroutineScope = arg1 as CoroutineScope
            val enabled = arg2 as o2j
            val semantics = p as SemanticsPropertyReceiver
            // Builds the action object from the coroutine scope and the enabled value, then passes
            // it with the accessibility label through e7 into semantics.a under key qeh.c.
            val callback = ActionDispatcher5(
                20,
                coroutineScope,
                enabled,
            )
            semantics.a(
                qeh.c,
                e7(accessibilityLabel, callback),
            )
            Unit
        }
        6 -> {
            val exceptionHandler = arg0 as CrashReporter?
            val context = arg1 as Context
            val config = arg2 as Config
            val module = p as o6c
            // All definitions registered below share this root qualifier, are created as
            // uga.Singleton and carry an empty list as their last argument.
            val rootQualifier: iai = jzg.c
            // Five definitions are always added: CoreComponent, ContextHolder4 (factory captures
            // the context), QueryDatabase (factory captures config), DatabaseQueries and
            // NetworkStatusMonitor (factory captures the context). Each uses the same
            // module.a(fth(og1(...))) wrapping, so a new definition should follow the same
            // pattern.
            module.a(
                fth(
                    og1(
                        rootQualifier,
                        CoreComponent::class,
                        MultiFunction2(8),
                        uga.Singleton,
                        emptyList<Any?>(),
                    ),
                ),
            )
            module.a(
                fth(
                    og1(
                        rootQualifier,
                        ContextHolder4::class,
                        ContextSingletonFactory(0, context),
                        uga.Singleton,
                        emptyList<Any?>(),
                    ),
                ),
            )
            module.a(
                fth(
                    og1(
                        rootQualifier,
                        QueryDatabase::class,
                        FragmentActionLambda(config, 10),
                        uga.Singleton,
                        emptyList<Any?>(),
                    ),
                ),
            )
            module.a(
                fth(
                    og1(
                        rootQualifier,
                        DatabaseQueries::class,
                        MultiFunction2(9),
                        uga.Singleton,
                        emptyList<Any?>(),
                    ),
                ),
            )
            module.a(
                fth(
                    og1(
                        rootQualifier,
                        NetworkStatusMonitor::class,
                        ContextSingletonFactory(1, context),
                        uga.Singleton,
                        emptyList<Any?>(),
                    ),
                ),
            )
            // CrashReporter is registered only when one was supplied, so a null reporter leaves
            // the module with five definitions instead of six.
            if (exceptionHandler != null) {
                module.a(
                    fth(
                        og1(
                            rootQualifier,
                            CrashReporter::class,
                            FragmentActionLambda(exceptionHandler, 11),
                            uga.Singleton,
                            emptyList<Any?>(),
                        ),
                    ),
                )
            }
            Unit
        }
        7 -> {
            val listData = arg0 as BookingConfirmationListData
            val scrollState = arg2 as () -> Unit
            val calendarHolder = arg1 as CalendarHolder
            val lazyListScope = p as LazyListScope
            // A single leading item built from the list data and the captured lambda is added
            // first, so it always precedes the per-entry items; with an empty list it is the only
            // item.
            lazyListScope.item(content = composableLambdaInstance(468212370, true, ComposeScreenLambda2(2, listData, scrollState)) as @Composable LazyItemScope.() -> Unit)
            val items = listData.items
            val keySelector = MultiFunction2(10)
            val size = items.size
            // Keys come from ItemKeyLambda wrapping MultiFunction2(10) over the same list whose
            // size is passed to items, so the index range and the key lookup agree.
            val key = ItemKeyLambda(8, keySelector, items)
            val contentType = ItemContentTypeLambda(0, items)
            val itemContent = ComposeLambda3(
                2,
                items,
                calendarHolder,
            )
            lazyListScope.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(2039820996, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }
        8 -> {
            val travelInfo = arg0 as BookingTravelInfo
            val additionalLinks = arg1 as List<Any?>?
            val actionCounter = arg2 as Ref.IntRef
            p as List<*>
            // Only the first directions found among travelInfo.points are used. When there are
            // none, the array element is null.
            val directionsInfo: PointDirections? = TravelPointHelpers.firstPointDirections(
                travelInfo.points,
            )
            // A null additionalLinks list is treated as empty, and the collected result is
            // returned from this branch.
            TravelDetailsBuilder.wrapIfNotEmpty(
                TravelDetailsBuilder.collectTriples(
                    arrayOf(
                        if (directionsInfo != null) {
                            // The post-increment gives the directions action the counter's current
                            // value and advances it. For example, at 0 the triple gets 0 and the
                            // counter becomes 1. The same IntRef is then handed to CounterLambda,
                            // so any numbering it does continues from there.
                            Triple(
                                BookingAction.GET_DIRECTIONS,
                                actionCounter.element++,
                                directionsInfo,
                            )
                        } else {
                            null
                        },
                    ),
                    additionalLinks ?: emptyList(),
                    CounterLambda(actionCounter, 6),
                ),
            )
        }
        9 -> {
            val navigator = arg0 as AppNavigator
            val navController = arg2 as NavController
            val onHelpSupport = arg1 as Function1<Any?, Any?>
            // Booking events navigate to the booking by id, other navigation events pass their
            // payload to the help callback, and any other subtype throws
            // NoWhenBranchMatchedException.
            when (val event = p as NavigationEvent) {
                is OpenBookingDetails -> navigator
                    .navigateToBooking(navController, event.bookingId)
                is OtherNavigationEvent -> onHelpSupport(event.payload)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        10 -> {
            val density = arg0 as zb6
            val fling = arg2 as pd0
            val onVelocity = arg1 as Function1<*, *>
            val state = p as a23
            // The arguments are passed to z13 in a different order from the slots (state, density,
            // fling, onVelocity), and z13's result is returned.
            z13(state, density, fling, onVelocity)
        }
        11 -> {
            val onPermissionsGranted = arg0 as () -> Unit
            val onPermissionDenied = arg1 as () -> Unit
            val onClosePermissionDialog = arg2 as () -> Unit
            val permissionMap = p as Map<*, Boolean>
            // ANDs every granted flag. For example, {true, false} gives false. An empty map makes
            // reduceOrNull return null, which the == true test treats as denied.
            val areAllGranted = permissionMap.values.reduceOrNull { acc, next ->
                acc && next
            }
            // Both outcomes close the dialog first, then report granted or denied.
            if (areAllGranted == true) {
                onClosePermissionDialog()
                onPermissionsGranted()
            } else {
                onClosePermissionDialog()
                onPermissionDenied()
            }
            Unit
        }
        12 -> {
            val context = arg0 as Context
            val dialogData = arg1 as MutableState<Any?>
            val navController = arg2 as NavController
            // Phone events dial the number, call actions open the contact bottom sheet state with
            // the event's options, and help-centre events open the URL through WebNavigation; any
            // other subtype throws.
            when (val event = p as SupportEvent) {
                is PhoneSupportEvent -> {
                    ContextUtils.dialPhoneNumber(context, event.phoneNumber)
                }
                is SupportCallAction -> {
                    dialogData.value = ShowContactCsBottomSheet(
                        true,
                        event.options,
                    )
                }
                is HelpCentre -> {
                    WebNavigation.openUrl(
                        navController,
                        event.url,
                        null,
                        true,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        13 -> {
            val flingTrackData = arg0 as sw4
            val animationJob = arg1 as b9a
            val scrollScope = arg2 as q1h
            val scrolledBy = p as Float
            // The sign from flingTrackData.d is applied on the way in and again on the way out, so
            // pixelsScrolled is expressed in the same sign convention as scrolledBy.
            val direction = if (flingTrackData.d) 1.0f else -1.0f
            val flingVelocity = direction * scrolledBy
            val scrollingLogic = flingTrackData.c
            // scrolledBy is converted through scrollingLogic.h and then .e before reaching the
            // scope logic, and the scope's result goes back through .e and .g.
            val targetValue = scrollingLogic.e(scrollingLogic.h(flingVelocity))
            val scopeLogic = scrollScope.a
            val pixelsScrolled =
                scrollingLogic.g(
                    scrollingLogic.e(scopeLogic.c(scopeLogic.k, targetValue, 1)),
                ) * direction
            // When less is consumed than was requested, the animation job is cancelled with a
            // message naming both values. For example, scrolledBy 10 with 6 consumed cancels; 10
            // consumed does not. Only magnitudes are compared.
            if (abs(pixelsScrolled) < abs(scrolledBy)) {
                animationJob.cancel(
                    rx6.a(
                        "Scroll animation cancelled because scroll was not consumed " +
                            "($pixelsScrolled < $scrolledBy)",
                        null,
                    ),
                )
            }
            Unit
        }
        14 -> {
            val errorMessage = arg0 as String?
            val errorCode = arg1 as Int?
            val entryId = arg2 as String
            val query = p as lvg
            // The statement has four placeholders, bound by 1-based index in the order they
            // appear.
            val sql = "\n" +
                "        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? " +
                "WHERE (entryId = ? OR identifier = ?)\n        "
            val statement = query.S0(sql)
            try {
                // A null errorMessage or errorCode takes the statement.x path for its index
                // instead of being bound as a value; the code is widened to Long before binding.
                if (errorMessage == null) {
                    statement.x(1)
                } else {
                    statement.P(1, errorMessage)
                }
                if (errorCode == null) {
                    statement.x(2)
                } else {
                    statement.u(2, errorCode.toLong())
                }
                // entryId is bound to both the third and fourth placeholders, so a row matches
                // when either its entryId or its identifier equals it.
                statement.P(3, entryId)
                statement.P(4, entryId)
                statement.P0()
                // The value of z7k.u(query) is the branch result, and the finally block closes the
                // statement even if binding or execution throws.
                z7k.u(query)
            } finally {
                statement.close()
            }
        }
        15 -> {
            val entryRepository = arg0 as ConversationEntryRepository
            val userControlledScope = arg1 as CoroutineScope
            val entryToSessionId = arg2 as HashMap<*, *>
            val transaction = p as EntryTransaction
            // Whatever TransactionRunner.execute returns is wrapped in Result.Success; an
            // exception from it propagates instead of becoming a failure result.
            Result.Success(
                TransactionRunner.execute(
                    transaction,
                    RepositoryCoroutine(entryRepository, userControlledScope, entryToSessionId, null, 2),
                ),
            )
        }
        16 -> {
            val textStyleUtils = arg0 as hta
            val selection = arg1 as TextFieldValue
            val offsetTransform = arg2 as lwc
            val drawScope = p as ip6
            val paragraphInfo = textStyleUtils.d()
            // Nothing is drawn when textStyleUtils.d() returns null.
            if (paragraphInfo != null) {
                val canvas: Canvas = drawScope.d0().e()
                val selectionRange = ((textStyleUtils.A as MutableState<Any?>).value as sqi).a
                val compositionRange = ((textStyleUtils.B as MutableState<Any?>).value as sqi).a
                val layoutResult = paragraphInfo.a
                val selectionPaint = textStyleUtils.y
                val highlightColor = textStyleUtils.z
                // At most one highlight is drawn. The first range for which sqi.c is false wins:
                // A's range, then B's range, then the TextFieldValue's own range. Each range's
                // ends go through offsetTransform.s, and equal mapped ends draw nothing.
                if (!sqi.c(selectionRange)) {
                    selectionPaint.y(highlightColor)
                    val start = offsetTransform.s(sqi.f(selectionRange))
                    val end = offsetTransform.s(sqi.e(selectionRange))
                    if (start != end) {
                        canvas.drawPath(layoutResult.l(start, end), selectionPaint)
                    }
                } else if (!sqi.c(compositionRange)) {
                    // The second range is tinted from the text colour rather than the highlight
                    // colour.
                    val textColor = layoutResult.a.b.b()
                    // 16L is the packed value of an unspecified color
                    val specifiedColor: Color? = if (textColor == 16L) null else Color(textColor.toULong())
                    val textColorWithAlpha = specifiedColor?.value?.toLong() ?: j74.b
                    // Keeps the colour but scales its alpha by 0.2; for example, a fully opaque
                    // colour becomes alpha 0.2.
                    selectionPaint.y(Color(textColorWithAlpha.toULong()).copy(alpha = Color(textColorWithAlpha.toULong()).alpha * 0.2f).value.toLong())
                    val start = offsetTransform.s(sqi.f(compositionRange))
                    val end = offsetTransform.s(sqi.e(compositionRange))
                    if (start != end) {
                        canvas.drawPath(layoutResult.l(start, end), selectionPaint)
                    }
                } else if (!sqi.c(selection.b)) {
                    // The TextFieldValue's range uses the same highlight colour as A's range.
                    selectionPaint.y(highlightColor)
                    val range = selection.b
                    val start = offsetTransform.s(sqi.f(range))
                    val end = offsetTransform.s(sqi.e(range))
                    if (start != end) {
                        canvas.drawPath(layoutResult.l(start, end), selectionPaint)
                    }
                }

                val hasVisualOverflow = layoutResult.f()
                val paragraph = layoutResult.b
                val layoutInput = layoutResult.a
                // Clipping applies only when layoutResult.f() is true and layoutInput.f is not 3.
                val needsClipping = hasVisualOverflow && layoutInput.f != 3
                if (needsClipping) {
                    // For example, a packed size of (200 shl 32) or 50 becomes the float bits of
                    // 200.0f and 50.0f for the rectangle's far corner.
                    val size = layoutResult.c
                    // Repacks the integer width and height as float bits for the clip rectangle
                    val clipBounds = tre.c(
                        0L,
                        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL),
                    )
                    // save comes before clipRect so the later restore undoes only this clip.
                    canvas.save()
                    canvas.clipRect(clipBounds)
                }

                val spanStyle = layoutInput.b.a
                val textDecoration = spanStyle.m ?: emi.b
                val foregroundStyle = spanStyle.a
                val shadow = spanStyle.n ?: tmh.d
                val drawStyle = spanStyle.p ?: j08.a

                // The finally block restores only when a save was made, keeping save and restore
                // balanced even if text drawing throws.
                try {
                    val brush = foregroundStyle.c()
                    val unspecifiedStyle = dpi.a
                    // With a brush, its alpha comes from foregroundStyle.b(), or 1.0f when the
                    // style is the unspecified one. Without a brush, a solid colour is used,
                    // falling back to j74.b.
                    if (brush != null) {
                        n9c.j(
                            paragraph,
                            canvas,
                            brush,
                            if (foregroundStyle !== unspecifiedStyle) foregroundStyle.b() else 1.0f,
                            shadow,
                            textDecoration,
                            drawStyle,
                        )
                    } else {
                        val color = if (foregroundStyle !== unspecifiedStyle) {
                            foregroundStyle.a()
                        } else {
                            j74.b
                        }
                        n9c.i(paragraph, canvas, color, shadow, textDecoration, drawStyle)
                    }
                } finally {
                    if (needsClipping) {
                        canvas.restore()
                    }
                }
            }
            Unit
        }
        17 -> {
            val creditsViewModel = arg0 as CreditsViewModel
            val onNavigateToBooking = arg1 as Function1<Any?, Any?>
            val usableCreditsDialog = arg2 as MutableState<Any?>
            // showTerms and showInfo are matched by equality; any other event throws
            // NoWhenBranchMatchedException.
            when (val event = p as CreditsEvent) {
                is NavigateToBookingRef -> {
                    val bookingRefData = event.creditsBookingRefData
                    val bookingRef = bookingRefData.transactionId
                    val creditStatus = bookingRefData.creditsStatus.toString()
                    val creditsAmount = bookingRefData.creditsAmount.amount
                    // The tap is tracked before navigating, using the transaction id, the credit
                    // status as a string and the credit amount.
                    creditsViewModel.trackingUseCase.trackEvent(
                        AnalyticsCtaTapEvent(
                            AnalyticsCta.VIEW_BOOKING,
                            0,
                            null,
                            null,
                            null,
                            bookingRef,
                            CreditsCtaEventDetails(
                                creditStatus,
                                creditsAmount,
                                null,
                                null,
                            ),
                            30,
                        ),
                    )
                    onNavigateToBooking(bookingRefData.transactionId)
                }
                // Both dialog events set the same state type with visibility true and differ only
                // in their title and text resources.
                RewardsInfoEvents.showTerms -> {
                    usableCreditsDialog.value = TitleSubtitleDialogState(
                        true,
                        R.string.velvizo_rewards_terms_title,
                        R.string.velvizo_rewards_terms_text,
                    )
                }
                RewardsInfoEvents.showInfo -> {
                    usableCreditsDialog.value = TitleSubtitleDialogState(
                        true,
                        R.string.velvizo_rewards_info_title,
                        R.string.velvizo_rewards_info_text,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        18 -> {
            val loadedSize = arg0 as Ref.FloatRef
            val flingDecay = arg1 as s0h
            val lastValue = arg2 as Ref.FloatRef
            val velocityAnimation = p as od0
            // delta is the change since the last frame. For example, a value of 120 after a stored
            // 100 gives 20.
            val delta = ((velocityAnimation.e as MutableState<Any?>).value as Number)
                .toFloat() - loadedSize.element
            // flingDecay.a receives only the incremental delta and returns how much of it was
            // consumed.
            val consumed = flingDecay.a(delta)
            // Both references are updated before the consumption check, so the next frame's delta
            // starts from this frame's value even if the animation is stopped.
            loadedSize.element = ((velocityAnimation.e as MutableState<Any?>).value as Number).toFloat()
            lastValue.element = (velocityAnimation.b() as Number).toFloat()
            // If more than half a pixel was left unconsumed, velocityAnimation.a() is called. For
            // example, 20 requested and 18 consumed leaves 2, which triggers it; 19.6 consumed
            // does not.
            if (abs(delta - consumed) > 0.5f) {
                velocityAnimation.a()
            }
            Unit
        }
        19 -> {
            val tag = arg0 as lli
            val value = arg1 as Context?
            val validationList = arg2 as zli
            val expanded = p as gy4
            val menuItems = tag.a
            val size = menuItems.size
            // Items are handled in list order, and the size is read once before the loop.
            for (index in 0 until size) {
                val item = menuItems[index] as kli
                // uli items get a label, an icon only when item.c is non-zero, and an action
                // capturing the item and validationList.
                if (item is uli) {
                    val label = ComposableLambdaWrapper(item, 10)
                    val icon = if (item.c == 0) {
                        null
                    } else {
                        composableLambdaInstance(-1930700965, true, SwitchableScreenLambda(
                                item,
                                13,
                            ))
                    }
                    gy4.b(
                        expanded,
                        label,
                        icon,
                        DispatchFunction3(
                            7,
                            item,
                            validationList,
                        ),
                        6,
                    )
                } else if (item is ami) {
                    // ami items are skipped entirely when no Context was captured.
                    if (value != null) {
                        val actionIndex = item.c
                        val textClassification = item.b
                        // A negative index means the classification itself is the entry: its own
                        // label, its icon when present, and a runner that uses the Context.
                        if (actionIndex < 0) {
                            val label = DispatchingLambda2(
                                textClassification,
                                29,
                            )
                            val drawable = textClassification.icon
                            val icon = if (drawable != null) {
                                composableLambdaInstance(-1123224187, true, ComposeScreenLambda4(drawable, 17))
                            } else {
                                null
                            }
                            gy4.b(
                                expanded,
                                label,
                                icon,
                                ActionRunner4(
                                    22,
                                    value,
                                    textClassification,
                                ),
                                6,
                            )
                        } else {
                            // A non-negative index selects that RemoteAction; an index past the
                            // end of actions throws from the list lookup.
                            val action: RemoteAction = textClassification.actions[actionIndex]
                            val needsHeaderSpace = actionIndex == 0
                            val label = ComposeLambda10(action, 0)
                            // The first action always gets an icon, and later ones only when
                            // RemoteAction.shouldShowIcon() is true.
                            val icon =
                                if (needsHeaderSpace ||
                                    action.shouldShowIcon()
                                ) {
                                    composableLambdaInstance(-1261173016, true, ComposeScreenLambda4(action, 18))
                                } else {
                                    null
                                }
                            gy4.b(
                                expanded,
                                label,
                                icon,
                                ActionDispatcher2(
                                    action,
                                    29,
                                ),
                                6,
                            )
                        }
                    }
                } else if (item is yli) {
                    // yli items append up4.c to expanded.a; kli items of any other type add
                    // nothing.
                    expanded.a.add(
                        up4.c,
                    )
                }
            }
            Unit
        }
        20 -> {
            val highlights = arg0 as List<Any?>
            val onHighlightSelected = arg1 as Function1<Any?, Any?>
            val encodedImageBytes = arg2 as String
            val lazyListScope = p as LazyListScope
            val keySelector = KeySelectorLambda(11)
            val size = highlights.size
            // Each highlight becomes one lazy item, keyed through KeySelectorLambda(11). Every
            // item shares the same string and selection callback, and an empty list adds nothing.
            val key = ItemKeyLambda(14, keySelector, highlights)
            val contentType = ListContentTypeLambda(highlights, 9)
            val itemContent = ListItemLambda(
                encodedImageBytes,
                highlights,
                onHighlightSelected,
            )
            lazyListScope.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }
        21 -> {
            val requestSave = arg0 as ug8
            val destinationSelected = arg1 as Function1<Any?, Any?>
            val formContext = arg2 as Function1<Any?, Any?>
            val result = p as Destination
            // Runs in a fixed order: first the requestSave call, then reporting the
            // ONBOARDING_DESTINATION_GEO_SELECT CTA, then passing the chosen destination's id.
            ug8.a(requestSave)
            destinationSelected(
                AnalyticsCta.ONBOARDING_DESTINATION_GEO_SELECT,
            )
            formContext(result.id)
            Unit
        }
        22 -> {
            val currentContextId = arg0 as SnapshotStateList<Any?>
            val contextId = arg1 as AnimationTarget
            val removeContext = arg2 as DisposeCallback
            val scope = p as qk6
            // The target is added as soon as the callback runs.
            currentContextId.add(contextId)
            // The returned CleanupTask holds the callback, the target and the same list, so it can
            // act on exactly the entry added above.
            CleanupTask(removeContext, contextId, currentContextId, 2)
        }
        23 -> {
            val tooltipAnchorBounds: p3a = arg0 as arb
            val sizeAnimationModifierNode = arg1 as wo6
            val contentPlaceable = arg2 as pfe
            val insetSize = p as ofe
            // When tooltipAnchorBounds.t() is true, the size comes from b.d().d applied to
            // b.h.value; otherwise from b.g().
            val targetInsetSize = if (tooltipAnchorBounds.t()) {
                sizeAnimationModifierNode.b.d()
                    .d(sizeAnimationModifierNode.b.h.value)
            } else {
                sizeAnimationModifierNode.b.g()
            }

            val orientation = sizeAnimationModifierNode.d
            // The size moves the content only along the node's orientation. For example,
            // Horizontal with 12.6 gives (13, 0), and Vertical gives (0, 13).
            val extraOffsetX =
                if (orientation == wad.Horizontal) {
                    targetInsetSize
                } else {
                    0f
                }
            val extraOffsetY =
                if (orientation != wad.Vertical) {
                    0f
                } else {
                    targetInsetSize
                }
            // The b flag on the placement scope is true only for the duration of the m call and is
            // reset right after.
            insetSize.b = true
            insetSize.m(
                contentPlaceable,
                extraOffsetX.roundToInt(),
                extraOffsetY.roundToInt(),
                0f,
            )
            insetSize.b = false
            Unit
        }
        24 -> {
            val tooltipAnchorBounds: p3a = arg0 as arb
            val insetResult = arg1 as xo6
            val contentPlaceable = arg2 as pfe
            val userContentPadding = p as ofe
            // Same selection as the previous branch, except the true case uses .c rather than .d
            // on the result of b.d().
            val insetSize = when {
                tooltipAnchorBounds.t() -> {
                    insetResult.b.d().c(insetResult.b.h.value)
                }
                else -> {
                    insetResult.b.g()
                }
            }
            val orientation = insetResult.d
            // For example, Vertical with 7.4 places the content at (0, 7); any other orientation
            // leaves y at 0.
            val userPaddingX = when {
                orientation == wad.Horizontal -> {
                    insetSize
                }
                else -> 0f
            }
            val userPaddingY = when {
                orientation == wad.Vertical -> {
                    insetSize
                }
                else -> 0f
            }
            ofe.n(
                userContentPadding,
                contentPlaceable,
                userPaddingX.roundToInt(),
                userPaddingY.roundToInt(),
            )
            Unit
        }
        25 -> {
            val categories: Iterable<*> = arg0 as yq9
            val onPdpNavigation = arg1 as Function1<Any?, Any?>
            val onBookNow = arg2 as Function1<Any?, Any?>
            val lazyListScope = p as LazyListScope
            // groupBy keeps groups in order of first appearance. For example, titles A, B, A give
            // group A with the first and third products, then group B. An element that is not
            // EdgeCaseProductViewData makes the cast throw.
            val items = categories.groupBy(
                keySelector = { edgeCaseProductViewData ->
                    (edgeCaseProductViewData as EdgeCaseProductViewData).title
                },
            )
            items.forEach { (category, products) ->
                val header = composableLambdaInstance(-1233811138, true, ComposeContentLambda11(
                        category,
                        3,
                    ))
                // Sticky header: remember the index at which the header is inserted
                val intervals = lazyListScope.a
                // The header-index holder on the scope is created lazily the first time a header
                // is added and then reused.
                var headerIndexes = lazyListScope.b
                if (headerIndexes == null) {
                    headerIndexes = abc()
                    lazyListScope.b = headerIndexes
                }
                // intervals.b is read before lazyListScope.d adds the header, and that same value
                // is both recorded in the holder and captured as the header's index, so the two
                // always agree.
                headerIndexes.c(intervals.b)
                val headerIndex = intervals.b
                lazyListScope.d(
                    null,
                    null,
                    composableLambdaInstance(-1588696110, true, ComposeLambda5(
                            header,
                            headerIndex,
                            2,
                        )),
                )
                // After each header come that group's products, keyed through
                // KeySelectorLambda(19) and sharing both navigation callbacks.
                val keySelector = KeySelectorLambda(19)
                val size = products.size
                val key = ItemKeyLambda(15, keySelector, products)
                val contentType = ListContentTypeLambda(products, 10)
                val itemContent = ListItemLambda(
                    products,
                    onPdpNavigation,
                    onBookNow,
                    4,
                )
                lazyListScope.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }
            Unit
        }
        26 -> {
            val viewModel = arg0 as BookingTravellerFormViewModel
            val dialogData: State<Any?> = arg1 as MutableState<Any?>
            val requestSave = arg2 as ug8
            val contactDetails = p as String
            // Same flow as the traveller dialog branch above, but for the booking form view model,
            // with mode 8 and FormViewModelCoroutine.
            val travellerType = (dialogData.value as CalendarDialogData).type
            if (travellerType != null) {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    UpdateValueCoroutine(travellerType, viewModel, contactDetails, null, 8),
                    3,
                )
            }
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FormViewModelCoroutine(viewModel, null, 1), 3)
            ug8.a(requestSave)
            Unit
        }
        27 -> {
            val viewState = arg0 as EditTravellersViewState
            val onTravellerOptionsSelected = arg1 as Function2<*, *, *>
            val onAddTraveller = arg2 as () -> Unit
            val lazyListScope = p as LazyListScope
            // Keys are built from position: "traveller_0", "traveller_1" and so on. They follow
            // list order, not traveller identity.
            viewState.travellers.forEachIndexed { index, item ->
                val itemKey = StringHelpers.concat("traveller_", index)
                lazyListScope.item(key = itemKey, content = composableLambdaInstance(1256963581, true, TravellerListItem(
                            index,
                            viewState,
                            onTravellerOptionsSelected,
                            (item as BookingTraveller),
                        )) as @Composable LazyItemScope.() -> Unit)
            }

            // The add-traveller item is appended after all travellers, and only when amending is
            // allowed and editing is not web-only.
            if (viewState.paxAmendAllowed && !viewState.editableOnWebOnly) {
                lazyListScope.item(key = "add_traveller_cta", content = composableLambdaInstance(918221779, true, TopNavBarContent(
                            18,
                            onAddTraveller,
                        )) as @Composable LazyItemScope.() -> Unit)
            }
            Unit
        }
        28 -> {
            val isTextChanged = arg0 as MutableState<Any?>
            val textInput = arg1 as Input.TextInput
            val fieldValue = arg2 as () -> Unit
            var text = p as TextFieldValue
            // With a limit, the text is cut to that many characters. For example, a limit of 5
            // turns "abcdefg" into "abcde" and leaves "abc" as is; coerceAtMost keeps the cut
            // within the string.
            val maximumCharacterCount = textInput.maximumCharacterCount
            if (maximumCharacterCount != null) {
                val maxLength = maximumCharacterCount.toInt()
                val currentText = text.a.c
                text = text.copy(text = currentText.substring(0, maxLength.coerceAtMost(currentText.length)))
            }
            // The possibly truncated value is stored before the callback runs, so the callback
            // sees the limited text.
            isTextChanged.value = text
            fieldValue()
            Unit
        }
        else -> {
            // Reached for every id without its own branch.
            val supportManager = arg0 as androidx.fragment.app.a0
            val activeFragmentId = arg1 as MutableState<Any?>
            val selectedFragmentId = arg2 as Function2<Any?, Any?, Any?>
            val fragmentContainerView = p as FragmentContainerView
            // The flag must hold a non-null Boolean or the cast throws.
            val hasFragmentBeenAdded = activeFragmentId.value as Boolean
            if (!hasFragmentBeenAdded) {
                // On the first run, a transaction is created from supportManager and handed to the
                // selector with the container's id; transaction.h() is called before the flag is
                // set.
                val transaction = androidx.fragment.app.a(supportManager)
                selectedFragmentId(
                    transaction,
                    fragmentContainerView.id,
                )
                transaction.h()
                activeFragmentId.value = true
            } else {
                // Once the flag is true, later calls hand the container to supportManager.R
                // instead of building another transaction.
                supportManager.R(fragmentContainerView)
            }
            Unit
        }
    }
}
