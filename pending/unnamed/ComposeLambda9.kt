/*
 * Packs several unrelated one-argument callbacks into one class: kind selects the branch, first,
 * second and third hold that branch's captured objects, and intArg carries its one captured
 * number. Kind 2 registers chat navigation destinations on a graph, 0 records state reads for a
 * derived-state calculation, 1 places a horizontally scrolled text field, 3 configures a
 * navigation argument from a serializer element, 4 places row children, and any other kind
 * forwards a tag click. Each branch casts its captured objects and its argument to fixed types, so
 * pairing a kind with the wrong objects throws ClassCastException. Every call returns Unit.
 */
package unnamed

import com.velvizo.android.common.Tag
import com.velvizo.android.explore.data.dtos.explore.ExploreSection

import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.ui.layout.Placeable

class ComposeLambda9(
    val intArg: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any> {

    /**
     * Builds the navigation-argument callback (kind 3): index becomes intArg, the position of the
     * serializer element whose argument is configured.
     */
    constructor(serializer: KSerializer<*>, index: Int, typeMap: Map<*, *>, route: String) :
        this(index, 3, serializer, typeMap, route)

    /**
     * Builds the row-placement callback (kind 4): crossAxisSize becomes intArg and positions
     * supplies each child's x coordinate.
     */
    constructor(placeables: Array<Placeable>, measurePolicy: RowMeasureHelper, crossAxisSize: Int, positions: IntArray) :
        this(crossAxisSize, 4, placeables, measurePolicy, positions)

    override fun invoke(it: Any?): Any {
        when (kind) {
            2 -> {
                val navHostController = first as ActionCallback
                val businessNavigationCallback = second as BackNavigationHandler
                val featureToggleService = third as ChatFeedViewModel
                val navGraph = it as NavGraphScope

                // The chat feed destination is registered with null in all four transition slots.
                navGraph.composable(
                    ChatFeed::class, emptyMap(), emptyList(), null, null, null, null,
                    composableLambdaInstance(-214899970, true, ChatScreenContent(navHostController, businessNavigationCallback, featureToggleService, 0)),
                )
                // Each later destination gets one enter and one exit transition built from intArg,
                // and the same pair fills both pairs of transition slots.
                val modeEnter = NavTransition(intArg, 13)
                val modeExit = NavTransition(intArg, 14)
                navGraph.composable(
                    ModeSelection::class, emptyMap(), emptyList(), modeEnter, modeExit, modeEnter, modeExit,
                    composableLambdaInstance(2098348199, true, ChatScreenContent(navHostController, businessNavigationCallback, featureToggleService, 2)),
                )
                // The nested graph is filled by nestedContent before build(), and only the built
                // result is added to the outer graph's destinations.
                val nestedContent = NestedGraphContent(intArg, businessNavigationCallback, featureToggleService, 4)
                val nestedGraph = NavGraphScope(navGraph.provider, NestedChatStart, NestedChatGraph::class, emptyMap())
                nestedContent.invoke(nestedGraph)
                navGraph.destinations.add(nestedGraph.build())
                val attachmentEnter = NavTransition(intArg, 15)
                val attachmentExit = NavTransition(intArg, 16)
                navGraph.composable(
                    AttachmentViewer::class, emptyMap(), emptyList(),
                    attachmentEnter, attachmentExit, attachmentEnter, attachmentExit,
                    composableLambdaInstance(1861730374, true, AttachmentScreenContent(businessNavigationCallback, featureToggleService, 1)),
                )
                val detailsEnter = NavTransition(intArg, 17)
                val detailsExit = NavTransition(intArg, 8)
                navGraph.composable(
                    ChatDetails::class, emptyMap(), emptyList(), detailsEnter, detailsExit, detailsEnter, detailsExit,
                    composableLambdaInstance(1625112549, true, ChatScreenContent(navHostController, businessNavigationCallback, featureToggleService, 1)),
                )
            }

            0 -> {
                val derivedState = first as DerivedSnapshotState
                val snapshotIntBox = second as IntBox
                val concurrentDerivedStateCalc = third as ReadLevelMap
                // check throws IllegalStateException when the calculation reads its own derived
                // state.
                check(it !== derivedState) { "A derived state calculation cannot read itself" }
                if (it is SnapshotStateObject) {
                    // Keeps the lowest nesting level at which each state object was read
                    val readLevel = snapshotIntBox.value - intArg
                    // Example: a box value of 3 and intArg 1 give level 2; if the object was
                    // already stored at level 1, min keeps 1, while an unseen object (index -1)
                    // compares against Int.MAX_VALUE and stores 2.
                    val index = concurrentDerivedStateCalc.indexOf(it)
                    concurrentDerivedStateCalc.put(
                            min(readLevel, if (index >= 0) concurrentDerivedStateCalc.values[index] else Int.MAX_VALUE),
                            it
                    )
                }
            }
            1 -> {
                val layout = first as HorizontalScrollLayout
                val measureScope = second as MeasureContext
                val placeable = third as Placeable
                val scope = it as DismissEvent2

                // The cursor rectangle comes from the cursor offset in the transformed text, the
                // optional layout result and whether the layout is right-to-left; scrollerPosition
                // is updated with it before its offset is read for placement.
                val cursorOffset = layout.cursorOffset
                val scrollerPosition = layout.scrollerPosition
                val transformedText = layout.transformedText
                val layoutProxy = layout.textLayoutResultProvider.invoke() as TextLayoutProxy?
                val cursorRect = scope.cursorRectInScroller(
                        cursorOffset,
                        transformedText,
                        layoutProxy?.value,
                        measureScope.layoutDirection == LayoutDir.Rtl,
                        placeable.width,
                )
                scrollerPosition.update(ScrollOrientation.Horizontal, cursorRect, intArg, placeable.width)
                // The child is shifted left by the rounded scroll offset: an offset of 12.6 places
                // it at x = -13, and placeRelative mirrors x in right-to-left layouts.
                with(scope) { placeable.placeRelative((-scrollerPosition.scrollOffset()).roundToInt(), 0) }
            }
            3 -> {
                val serializer = first as KSerializer<*>
                val typeMap = second as Map<*, *>
                val route = third as String
                val builder = it as ArgumentBuilder

                val descriptor = serializer.descriptor
                // Looks up the descriptor of element intArg; its nullability becomes the
                // argument's isNullable.
                val name = descriptor.elementDescriptor(intArg)
                val isPrimitive = name.isNullable()
                val navType = NavTypeUtils.resolveNavType(name, typeMap)
                // A type that typeMap cannot resolve is rejected with an IllegalArgumentException
                // whose message names the route, the element's and the class's serial names and
                // the map.
                if (navType != null) {
                    builder.argument.type = navType
                    builder.argument.isNullable = isPrimitive
                    // hasDefaultValue is only set to true for optional elements and never reset
                    // here, so a non-optional element leaves whatever value the builder held.
                    if (serializer.descriptor.isElementOptional(intArg)) {
                        builder.argument.hasDefaultValue = true
                    }
                } else {
                    throw IllegalArgumentException(
                            NavTypeUtils.formatMissingNavTypeMessage(
                                    route,
                                    name.serialName(),
                                    serializer.descriptor.serialName(),
                                    typeMap.toString(),
                            )
                    )
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<Placeable>
                val measurePolicy = second as RowMeasureHelper
                val topHeights = third as IntArray
                val scope = it as DismissEvent2

                placeables.forEachIndexed { index, placeable ->
                    val crossAxisAlignment = (placeable.parentData() as? RowParentData)?.crossAxisAlignment
                    val y = if (crossAxisAlignment != null) {
                        crossAxisAlignment.align(intArg, placeable.height, LayoutDir.Ltr)
                    } else {
                        measurePolicy.verticalAlignment.align(placeable.height, intArg)
                    }
                    // x comes from the positions array at the same index, so it needs at least as
                    // many entries as there are placeables.
                    with(scope) { placeable.place(topHeights[index], y) }
                }
            }
            else -> {
                val callback = first as TagClickHandler
                val sectionId = second as String
                val s = third as ExploreSection.TagShelf
                // The argument must be a Tag for the cast to pass, but only the captured section
                // id, shelf id, intArg and shelf tags reach the callback.
                it as Tag

                callback.invoke(sectionId, s.tagShelfId, intArg, s.tags)
            }
        }
        return Unit
    }
}
