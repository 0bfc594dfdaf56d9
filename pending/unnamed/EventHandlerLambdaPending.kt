/*
 * Runs an EventHandlerLambda's body according to its integer type. Each branch casts the captured
 * first and second values and the incoming event to the types it expects, then acts on them:
 * Compose state writes, drags, semantics, drawing, SQLiteConnection inserts, explore-shelf
 * callbacks and signup navigation. invokeOther covers most types and invokeCallerTypes covers 1,
 * 6, 13 and 25. Both throw through error() for any type they do not list. Type 22 builds a new
 * EventHandlerLambda of type 23 and registers it as a draw callback, so 23's outline always comes
 * from 22.
 */
package unnamed

import androidx.core.content.IntentCompat
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.common.Tag
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.signup.SignupFragment
import com.velvizo.android.update.ui.softupdate.SoftUpdateFragment
import com.velvizo.android.update.ui.softupdate.handle
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.Ref
import kotlin.math.min
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.ui.unit.IntOffset

// EventHandlerLambda's types that no caller constructs (callers build 1, 6, 13, 15, 25 and 29, the placement branch;
// 23 only from 22), moved here unchanged (invokeOther, as EventHandlerLambda.invoke ran them).
internal object EventHandlerLambdaBodies {
    /**
     * A first, second or event value of the wrong type fails with ClassCastException at the cast
     * in the chosen branch. Side-effect branches return Unit. Types 7, 9, 12, 14, 16, 22, 24 and
     * 26 instead return whatever their last call or constructor yields, and type 8 returns a
     * Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    fun EventHandlerLambda.invokeOther(event: Any?): Any? {
        return when (type) {
            // Stores a pair of the captured old ColorSet and the new one from the event, so the
            // state holds both values at once.
            0 -> {
                val ref = first as StateRef
                val old = second as ColorSet
                (ref.holder as SnapshotState).value = StatePair(old, event as ColorSet)
                Unit
            }
            // Selects index 0 only when the optional focus callback exists, and only after running
            // it. The cast event is not read.
            2 -> {
                val tryFocus = first as Function0<*>?
                val onDropdownClick = second as ItemSelector
                val iconTransition = event as OffsetUtils
                if (tryFocus != null) tryFocus.invoke()
                if (tryFocus != null) onDropdownClick.select(0)
                Unit
            }
            3 -> {
                val dragScope = first as DragScope
                val animationHolder = second as AnimationHolder
                val dragEvent = event as DragEvent
                // A reversed drag flips the sign, so the same drag moves the other way.
                val delta = if (dragEvent.reversed) -1f else 1f
                dragScope.dispatchDrag(
                    1,
                    OffsetUtils.scaleOffset(
                        delta,
                        when (animationHolder.orientation) {
                            // Horizontal orientation passes axis selector 1 to
                            // OffsetUtils.axisOffset and any other orientation passes 2. The
                            // result is then scaled by delta before dispatching.
                            FloatAnimation.Horizontal -> OffsetUtils.axisOffset(
                                0f,
                                1,
                                dragEvent.packedOffset
                            )
                            else -> OffsetUtils.axisOffset(
                                0f,
                                2,
                                dragEvent.packedOffset
                            )
                        }
                    )
                )
                Unit
            }
            4 -> {
                // Forwards the captured string to the click callback. The KeyActionScope event
                // only has to pass its cast.
                val onClick = first as Function1<String, *>
                val value = second as String
                val iconTransition = event as KeyActionScope
                onClick.invoke(value)
                Unit
            }
            5 -> {
                // Same write as type 0, except the pair starts with the captured ExcludedInsets.
                val ref = first as StateRef
                val excludedInsets = second as ExcludedInsets
                (ref.holder as SnapshotState).value = StatePair(excludedInsets, event as ColorSet)
                Unit
            }
            // Hands the connection from the event and the captured list to the DAO's insert helper
            // and returns that call's result. Types 9, 12, 16 and 26 follow the same pattern with
            // their own DAOs.
            7 -> {
                (first as InputDaoImpl).insertQueries.execute(event as SQLiteConnection, second as List<*>)
            }
            8 -> {
                // Keeps every element except the first one equal to the captured element.
                val removed = first as Ref.BooleanRef
                // Acts as a keep-predicate. For [a, b, a] with second = a, the first a returns
                // false and sets the flag, while b and the later a return true, leaving [b, a].
                // Because the flag lives in the shared BooleanRef, reusing one instance on another
                // list keeps it set and removes nothing.
                if (!removed.element && event == second) {
                    removed.element = true
                    false
                } else {
                    true
                }
            }
            9 -> {
                (first as SessionDaoImpl).insertAdapter.execute(event as SQLiteConnection, second as List<*>)
            }
            10 -> {
                val onClick = first as Function1<BrowserScreenMetadata, *>
                val value = second as BrowserScreenMetadata
                val iconTransition = event as String
                // Passes the captured metadata and the event string into
                // BrowserScreenMetadata.copy, then hands the copy to the callback.
                onClick.invoke(BrowserScreenMetadata.copy(value, null, false, iconTransition, 31))
                Unit
            }
            11 -> {
                val signupFragment = first as SignupFragment
                val context = second as Context
                val signupEvent = event as SignupEvent
                when (signupEvent) {
                    is ContinueEvent -> {
                        // At app startup, reads from the activity's intent a deep-link URI string,
                        // a DeeplinkPayload parcelable and a SHOULD_DEEP_LINK flag. The flag
                        // defaults to true when the extra or the activity is missing. Any other
                        // starting point just attaches the fragment to the deeplink manager.
                        if (LoginArgs.startingPoint(signupFragment) == LoginStartingPoint.APP_STARTUP) {
                            val deeplinkManager = signupFragment.deeplinkManager
                            val uri = signupFragment.activity?.getIntent()?.getStringExtra("DEEP_LINK_URI")
                            val payload = signupFragment.activity?.let {
                                // IntentCompat.getParcelableExtra reads the typed parcelable
                                // consistently across API levels.
                                it.intent?.let { IntentCompat.getParcelableExtra(it, "DEEP_LINK_PAYLOAD", DeeplinkPayload::class.java) }
                            }
                            val sourceIntent = signupFragment.activity?.intent
                            deeplinkManager.handleDeepLink(
                                signupFragment,
                                uri,
                                payload,
                                sourceIntent?.getBooleanExtra("SHOULD_DEEP_LINK", true) ?: true,
                                true
                            )
                        } else {
                            val deeplinkManager = signupFragment.deeplinkManager
                            deeplinkManager.attachFragment(signupFragment, true)
                        }
                    }
                    is OpenBrowser -> {
                        // Opens the link in the in-app web view, titled with the app name, through
                        // navigateSafely on the fragment's nav controller.
                        val url = signupEvent.linkData.data
                        val appName = context.getString(R.string.app_name)
                        val args = WebViewFragmentArgs(url, appName).toBundle()
                        NavigationExtensions.navigateSafely(
                            FragmentNavigation.navController(signupFragment),
                            R.id.to_webview,
                            args
                        )
                    }
                }
                Unit
            }
            12 -> {
                (first as DatabaseEventImpl).writeCache.execute(event as SQLiteConnection, second as List<*>)
            }
            // Returns whatever the soft-update handler produces for the event, with the captured
            // Context as its first argument.
            14 -> (second as SoftUpdateFragment).updateHandler.handle(first as Context, event)
            16 -> {
                (first as TicketDaoImpl).insertAdapter.execute(event as SQLiteConnection, second as List<*>)
            }
            17 -> {
                val systemIdInfoDao = first as WorkInfoDao
                val systemIdInfo = second as SystemIdRecord
                // Upserts the captured record through the DAO's lock helper on the connection
                // given as the event.
                systemIdInfoDao.lock.upsert(event as SQLiteConnection, systemIdInfo)
                Unit
            }
            18 -> {
                val scanner = first as DispatchFunction2
                val shelf = second as ExploreSection.TagShelf
                @Suppress("UNUSED_VARIABLE")
                val fromIndex = event as Int
                // Converts every tag on the shelf into an ItemListTag carrying the shelf's section
                // and the tag's position, then sends the whole list at once. indexOf returns the
                // first match, so [x, y, x] gets positions 0, 1, 0.
                val shelfId = shelf.tagShelfId
                val tags = shelf.tags
                val result = ArrayList<ItemListTag>(tags.size)
                for (tag in tags) {
                    result.add(tag.toItemListTag(shelfId.toExploreSection(), tags.indexOf(tag)))
                }
                scanner.invoke(shelfId, result)
                Unit
            }
            19 -> {
                val section = first as ExploreSection.TagShelf
                val onSectionTagItemChange = second as ExploreCallbacks2
                val fromIndex = event as Int
                // getOrNull turns an index outside the shelf's tags into null, so nothing is sent
                // for it.
                val tag: Tag? = section.tags.getOrNull(fromIndex)
                if (tag != null) {
                    val shelfId = section.tagShelfId
                    onSectionTagItemChange.invoke(shelfId, tag.toItemListTag(shelfId.toExploreSection(), fromIndex))
                }
                Unit
            }
            20 -> {
                val termsAndConditions = first as TermsAndConditions
                val context = second as Context
                val setScrollPosition = event as SemanticsScope
                // Sets the accessibility text from the checked state of the terms.
                SemanticsTexts.setAccessibilityText(
                    setScrollPosition,
                    if (termsAndConditions.isChecked) {
                        context.getString(R.string.smi_terms_and_conditions_accepted_accessibility)
                    } else {
                        context.getString(R.string.smi_terms_and_conditions_not_accepted_accessibility)
                    }
                )
                Unit
            }
            21 -> {
                // Scales the packed size and stores it only when it changed.
                val holder = first as StateValue
                val delegate = second as MutableValueHolder
                val listSize = event as PackedSize
                val scale = (holder.value as Number).toFloat()
                // The high 32 bits hold the first float and the low 32 bits the second. For
                // example, a size of (100, 40) scaled by 1.5 gives 150 and 60.
                val left = Float.fromBits((listSize.packedValue shr 32).toInt()) * scale
                val top = Float.fromBits((listSize.packedValue and 0xffffffffL).toInt()) * scale
                if (Float.fromBits(((delegate.value as PackedSize).packedValue shr 32).toInt()) != left ||
                    Float.fromBits(((delegate.value as PackedSize).packedValue and 0xffffffffL).toInt()) != top
                ) {
                    val i = left.toRawBits()
                    val i2 = top.toRawBits()
                    // Packs the pair back the same way: the first value's bits are shifted into
                    // the high half and the second is masked into the low half.
                    delegate.value = PackedSize(
                        (0xffffffffL and i2.toLong()) or (i.toLong() shl 32)
                    )
                }
                Unit
            }
            22 -> {
                val style = first as LayoutStyle
                val shape = event as CachingDrawScope
                // The outline is built once here for the current size and layout direction. The
                // colour is read through current() each time the type 23 callback draws.
                val brush = style.createOutline(
                    shape.params.size,
                    shape.params.layoutDirection,
                    shape
                )
                shape.onDraw(
                    MultiCaseLambda(
                        EventHandlerLambda(
                            23,
                            brush,
                            second
                        ),
                        8
                    )
                )
            }
            23 -> {
                // Draws the outline passed in by type 22, using the colour source's value at draw
                // time.
                val shape = first as ShapeOutline
                drawShape(
                    event as DrawingScope,
                    shape,
                    (second as ColorSource).current()
                )
                Unit
            }
            24 -> {
                val epoxyController = first as MutableValueHolder
                val lifecycleOwner = second as Alignment2
                event as EffectScope
                // Ignores the effect scope and returns a ListenerRegistration built from 14 and
                // the two captured values.
                ListenerRegistration(14, epoxyController, lifecycleOwner)
            }
            26 -> {
                (first as CartDaoImpl).queries.execute(event as SQLiteConnection, second as List<*>)
            }
            27 -> {
                val details = first as Range2
                val token = (second as CounterHolder).counter
                val theme = event as ChainedRef
                val link = details.item as PriceAnnotation
                val detailsRowColor = link.priceSummary()?.firstPrice

                // Flag bits 1, 2 and 4 select the second, third and fourth entries.
                val s = if ((token.flags() and 1) != 0) link.priceSummary()?.secondPrice else null
                // Each step merges the next selected price into the running result, and a null
                // result so far takes the next value as is. For example, flags 5 with all four
                // prices present gives first merged with second, then with fourth.
                val newStack = if (detailsRowColor != null) detailsRowColor.merge(s) else s

                val s2 = if ((token.flags() and 2) != 0) link.priceSummary()?.thirdPrice else null
                val newStack2 = if (newStack != null) newStack.merge(s2) else s2

                val l = if ((token.flags() and 4) != 0) {
                    link.priceSummary()?.fourthPrice
                } else {
                    null
                }
                val newStack3 = if (newStack2 != null) newStack2.merge(l) else l

                val isEmpty = Ref.BooleanRef()
                // Passes the merged price, a fresh BooleanRef and the item range to
                // CompositeLambda, and stores the initial theme resolved through it as the current
                // theme.
                theme.current = theme.initial.resolve(
                    CompositeLambda(isEmpty, details, newStack3, 22)
                )
                Unit
            }
            28 -> {
                val state = first as SelectionState2
                val focusedTextValue = second as Range2
                val selectionPath = event as DrawScope2

                // Only highlights while the current layout still shows the expected text.
                val text = if (state.expectedText == ((state.valueHolder as SnapshotState).value as TextLayoutSnapshot?)?.input?.text) {
                    ((state.valueHolder as SnapshotState).value as TextLayoutSnapshot?)?.let { layoutResult ->
                        val multiParagraph = layoutResult.multiParagraph
                        // When a range is found, its path is taken from the layout and shifted so
                        // that the range's start point becomes the origin.
                        SelectionState2.findRange(focusedTextValue, layoutResult)?.let { range ->
                            val pathForRange = layoutResult.getPathForRange(range.start, range.end)
                            val j2 = layoutResult.getBoundingBox(range.start)
                            val boundingBox = layoutResult.getBoundingBox(range.end - 1)
                            val startLine = multiParagraph.getLineForOffset(range.start)
                            val endLine = multiParagraph.getLineForOffset(range.end - 1)
                            // A single-line range starts at the lesser left edge of its first and
                            // last characters. A range spanning lines starts at x 0.
                            val startX = if (startLine == endLine) {
                                min(boundingBox.left, j2.left)
                            } else {
                                0f
                            }
                            val startY = j2.top
                            val packedStartOffset = (startX.toRawBits().toLong() shl 32) or
                                    (0xffffffffL and startY.toRawBits().toLong())
                            // XOR with the top bit of each 32-bit half flips both floats' signs,
                            // so the path moves by (-startX, -startY). For example, a start at
                            // (12, 30) shifts the path by (-12, -30).
                            pathForRange.translate(packedStartOffset xor 0x8000000080000000uL.toLong())
                            pathForRange
                        }
                    }
                } else {
                    null
                }

                // A null path leaves the draw scope without a path modifier or clip. This covers
                // stale text, a missing layout and a missing range alike.
                if (text != null) {
                    val addPathModifier = PathWrapper(text)
                    selectionPath.addPathModifier(addPathModifier)
                    selectionPath.setUseClip(true)
                }
                Unit
            }
            else -> error("EventHandlerLambda type $type is not one of the moved types")
        }
    }
}

// Types that callers construct (1 TransitionContentLambda, 6 TypeaheadContent, 13 PositionSyncSuspendLambda,
// 25 TripleCaptureSwitchLambda) whose gaps are unwritten, moved here unchanged from EventHandlerLambda.invoke.
internal object EventHandlerLambdaCallerBodies {
    /**
     * Follows the same casting rules as invokeOther for types 1, 6, 13 and 25; any other type
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun EventHandlerLambda.invokeCallerTypes(event: Any?): Any? {
        return when (type) {
            1 -> {
                val holder = first as DelegatingIntrinsics
                val source = second as PaletteSource
                (holder.delegate as SnapshotState).value = StatePair(source, event as ColorSet)
                Unit
            }
            6 -> {
                val items = first as List<Any>
                val callbacks = second as SearchCallbacks
                val iconVisibility = event as LazyColumnScope
                // Emits one lazy item per element of the captured list. Each item is rendered by a
                // composable built from SearchItemsContent over the callbacks and the list.
                LazyColumnScope.items(
                    iconVisibility,
                    items.size,
                    null,
                    composableLambdaInstance(-1261185222, true, SearchItemsContent(callbacks, items)),
                    6
                )
                Unit
            }
            13 -> {
                val scrollerState = first as ScrollConfig
                val y = second as Ref.BooleanRef
                val position = event as Animator2
                val dragEvent = position.positionChange().x
                // Scrolls by the horizontal position change, negated while the reversed state
                // holds true. The BooleanRef's element is read on every call, so writes to it
                // affect the next scroll.
                scrollerState.scrollBy(
                    if ((scrollerState.reversed as SnapshotState).value as Boolean) -dragEvent else dragEvent,
                    y.element
                )
                Unit
            }
            25 -> {
                val identity = first as Function0<*>
                val context = second as Function0<*>?
                val transformExpectations = event as Closeable3
                // Always runs the first callback. It then closes the event unless the optional
                // second callback returns false, and a missing second callback counts as true.
                identity.invoke()
                if (if (context != null) context.invoke() as Boolean else true) {
                    transformExpectations.close()
                }
                Unit
            }
            else -> error("EventHandlerLambda type $type is not one of the moved types")
        }
    }
}
