/*
 * Packs many unrelated one-argument callbacks into one Function1: invoke switches on tag, casts
 * captured to the state that branch needs and casts input to that branch's argument type. If the
 * tag and the captured value do not match, the first cast throws ClassCastException. The branches
 * cover drawable drawing, scroll clamping, link styling, serializer descriptors, filter and
 * profile updates that start view-model coroutines, and Compose modifiers and semantics. Return
 * values differ by tag: most return Unit, others return true, the applied scroll delta, a range or
 * their delegate's result, so callers must know which tag they built.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Canvas
import com.google.android.gms.maps.model.LatLng
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.profile.ui.personalinfo.dob.UpdateDobFragment
import com.velvizo.android.profile.ui.personalinfo.email.UpdateEmailFragment
import com.velvizo.android.profile.ui.personalinfo.name.UpdateNameFragment
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.ui.filter.TtdFilterFragment
import java.time.LocalDate
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.graphics.AndroidCanvas
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.LinkAnnotation.Clickable as ClickableLinkAnnotation
import androidx.compose.ui.text.LinkAnnotation.Url as LabelLink
import kotlinx.coroutines.Dispatchers

// One class for many single-argument lambdas; the tag selects the body and captured holds its state.
class TaggedInvoker(
    @JvmField val captured: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {

    /**
     * Ignores traverseKey and always builds tag 2, with the given invoker as captured.
     */
    constructor(key: TaggedInvoker, traverseKey: ContextMenuTraverseKey) : this(key, 2)

    /**
     * Any tag outside 0 to 24 falls through to the string-resource branch at the end.
     */
    override fun invoke(input: Any?): Any? = when (tag) {
        0 -> {
            val drawable = captured as Drawable
            val drawScope = input as DrawScope
            val canvas: Canvas = drawScope.drawContext.canvas
            // Compose packs a Size into one Long, with the width's float bits in the upper 32 bits
            // and the height's in the lower 32. Both are unpacked here and truncated to whole
            // pixels for the bounds.
            drawable.setBounds(
                0,
                0,
                Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()).toInt(),
                Float.fromBits((drawScope.getSize_NH_jbRc() and 0xFFFFFFFFL).toInt()).toInt()
            )
            // Draws straight onto the platform canvas, so this cast fails if the draw scope is not
            // backed by an AndroidCanvas.
            drawable.draw((canvas as AndroidCanvas).internalCanvas)
            Unit
        }
        1 -> {
            // Hands the captured payload to the callback passed as input, which reverses the usual
            // roles.
            val observable = captured as ListenerPayload
            (input as Function1<ListenerPayload, Unit>).invoke(observable)
            Unit
        }
        2 -> {
            val key = captured as TaggedInvoker
            val keyedNode = input as NestedScrollKeyedNode
            // Any other node type throws IllegalStateException with this message.
            val node = keyedNode as? TextContextMenuDataNode ?: error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            // Forwards the node's menu data to the wrapped invoker; returning true lets the
            // traversal continue.
            key.invoke(node.contextMenuData)
            true
        }
        3 -> {
            val offset = captured as Animation2
            val deltaPixels = input as Float
            val target = offset.currentOffset + deltaPixels
            val next = when {
                // Clamps the offset to the range 0 to maximum. For example, with current 40,
                // maximum 100 and delta 80, the target is 120, so 60 is applied and the offset
                // ends at 100.
                target > offset.maximum.floatValue -> offset.maximum.floatValue - offset.currentOffset
                // With current 40 and delta -50, the target is -10, so -40 is applied and the
                // offset lands at 0.
                target < 0f -> -offset.currentOffset
                else -> deltaPixels
            }
            offset.offsetState.floatValue = offset.currentOffset + next
            // Returns only the delta actually consumed, not the requested one.
            next
        }
        4 -> {
            val planCard = captured as TextLinkStyles
            val range = input as AnnotatedString.Range<AnnotatedString.Annotation>
            // Link annotations that have no styles get the captured styles. Links that already
            // have styles, and annotations that are not links, pass through unchanged.
            when (val annotation = range.item) {
                is LabelLink -> if (annotation.styles == null) range.copy(LabelLink(annotation.url, planCard, annotation.linkInteractionListener)) else range
                is ClickableLinkAnnotation -> if ((annotation as ClickableLinkAnnotation).styles == null) range.copy(ClickableLinkAnnotation(annotation.tag, planCard, annotation.linkInteractionListener)) else range
                else -> range
            }
        }
        5 -> {
            val subscription = captured as ComposeTreeState
            subscription.accept(input)
            Unit
        }
        6 -> {
            val updater = captured as ValueSelector
            val value = input as Boolean
            updater.invoke(value)
            Unit
        }
        7 -> {
            val observer = captured as TripleSerializer
            val serialDescriptor = input as ClassSerialDescriptorBuilder
            // Describes a three-part value as the elements first, second and third, in that order,
            // each using its component serializer's descriptor.
            serialDescriptor.element("first", observer.aSerializer.descriptor)
            serialDescriptor.element("second", observer.bSerializer.descriptor)
            serialDescriptor.element("third", observer.cSerializer.descriptor)
            Unit
        }
        // Returns the item at the given index of the captured list.
        8 -> ShelfComposables.itemAt((captured as OverviewItemList), input as Int)
        9 -> {
            val feature = captured as TtdFilterFragment
            val dateRange = input as LocalDateRange?
            val aom = feature.getFilterViewModel()
            val unappliedFilters = aom.filters
            // Does nothing when no unapplied filters exist.
            if (unappliedFilters != null) {
                val _appliedFilters = aom.stateFlow
                val result = aom.withDateRange(unappliedFilters, dateRange)
                _appliedFilters.value = result
                aom.onFiltersUpdated()
                // Clearing the date range (null) still updates the filters but sends no analytics
                // event.
                if (dateRange != null) {
                    val eventDetails = QuickFilterCtaEventDetails(
                        AppUtilsKt.formatDate(dateRange.start),
                        AppUtilsKt.formatDate(dateRange.end),
                        null, null, null, null, null
                    )
                    aom.analytics.track(AnalyticsCtaTapEvent(AnalyticsEventType.APPLY_FILTERS, 0, null, null, null, null, eventDetails))
                }
            }
            Unit
        }
        10 -> {
            val event = captured as TtdViewModel
            val filterType = input as FilterType
            val initialFilters = event.appliedFilters
            val _uiState = event.uiState
            // Only these four filter types are tracked; any other type opens its drawer without a
            // tap event.
            val analyticsType = when (filterType) {
                FilterType.CATEGORY -> AnalyticsEventType.ACTIVITY
                FilterType.TIME_OF_DAY -> AnalyticsEventType.TIME_OF_DAY
                FilterType.DURATION -> AnalyticsEventType.DURATION
                FilterType.LANGUAGES -> AnalyticsEventType.LANGUAGES
                else -> null
            }
            if (analyticsType != null) event.trackFilterTap(analyticsType)
            // The drawer opens only if the state's filter map holds a MultiChoiceFilter for this
            // type and current filter data exists.
            val multiChoiceFilter = (_uiState.value as TtdViewState).content.filters?.filterMap?.get(filterType) as? MultiChoiceFilter
            val filterData = event.currentFilterData()
            if (multiChoiceFilter != null && filterData != null) {
                // For user criteria, the category and group ids are cleared in the copied filters.
                // If no filters are applied, null is passed on.
                val isUserCriteria = (_uiState.value as TtdViewState).isUserCriteria
                event.emitEvent(
                    OpenMultiChoiceFilterDrawer(
                        multiChoiceFilter, filterType, filterData,
                        initialFilters?.copy(
                            categoryId = if (isUserCriteria) null else initialFilters.categoryId,
                            groupId = if (isUserCriteria) null else initialFilters.groupId
                        )
                    ),
                    null
                )
            }
            Unit
        }
        // Delegates to TypeReference.a with the captured reference and the projection.
        11 -> TypeReference.a(captured as TypeReference, input as KTypeProjection)
        12 -> {
            val share = captured as UpdateDobFragment
            val date = input as LocalDate
            val dobModel = share.viewModelLazy.value as PersonalInfoViewModel6
            // Updates the state through copyState before any work starts, so the screen reflects
            // it before the IO coroutine runs.
            dobModel.state.value = FlagHolder.copyState(dobModel.state.value as FlagHolder, true, null, 5)
            dobModel.viewModelScope.launch(context = Dispatchers.IO, block = ActionSuspendLambda2(dobModel, date, null, 29) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        13 -> {
            val analytics = captured as UpdateEmailFragment
            val emailRequest = input as ProfileUpdateRequest
            val emailModel = analytics.viewModelLazy.value as ProfileEditViewModel
            // Same pattern as the date-of-birth branch, but with two launches: one on the
            // view-model's default context and the request itself on IO.
            emailModel.emailFlowSource.value = FlagHolder.copyState(emailModel.emailFlowSource.value as FlagHolder, true, null, 5)
            emailModel.viewModelScope.launch(block = StateUpdateLambda3(emailModel, null, 0) as suspend CoroutineScope.() -> Unit)
            emailModel.viewModelScope.launch(context = Dispatchers.IO, block = { MultiStepCoroutine(0, emailModel, emailRequest).run(this) })
            Unit
        }
        14 -> {
            val result = captured as UpdateNameFragment
            val nameParams = input as NameUpdateParams
            val nameModel = result.getNameViewModel()
            nameModel.state.value = FlagHolder.copyState(nameModel.state.value as FlagHolder, true, null, 5)
            // Mirrors the email branch, differing in the MultiStepCoroutine step value 3 and the
            // name parameters.
            nameModel.viewModelScope.launch(block = SettingsResetLambda(nameModel, null, 0) as suspend CoroutineScope.() -> Unit)
            nameModel.viewModelScope.launch(context = Dispatchers.IO, block = { MultiStepCoroutine(3, nameModel, nameParams).run(this) })
            Unit
        }
        15 -> {
            val containerConfig = captured as MapCallbacks
            val latLng = input as LatLng
            // The clicked coordinates are discarded; the map callback receives no position.
            containerConfig.onMapClick.invoke()
            Unit
        }
        16 -> {
            val format = captured as ShapeSpec
            val view = input as Modifier
            // Returns the input modifier with the captured shape spec applied.
            ShapeModifiers.withShape(view, null, format)
        }
        17 -> {
            val colorAware = captured as ListItemClickData
            val timeFormat = input as Modifier
            // The click enabled state comes from the captured data, and the click action wraps
            // that same data.
            androidx.compose.foundation.b.d(13, timeFormat, colorAware.isClickEnabled, TaggedAction(colorAware, 19), false)
        }
        18 -> {
            val subscribe = captured as LabeledItemData
            val clientId = input as SemanticsScope
            // Sets the semantics description from the captured item's description.
            SemanticsKt.setDescription(clientId, subscribe.description)
            Unit
        }
        19 -> {
            val eventType = captured as ListItemData
            val navigator = input as SemanticsScope
            SemanticsKt.setDescription(navigator, eventType.description)
            Unit
        }
        20 -> {
            val trackTtdRadius = captured as ListItemSubtitleData
            // The layout callback is optional; when it is null the result is dropped.
            val format = input as TextLayoutResult
            (trackTtdRadius.onTextLayout)?.invoke(format)
            Unit
        }
        21 -> {
            val callback = captured as BorderStroke
            val isNew = input as Modifier
            // Borders the modifier with the stroke's width and brush, but with a rounded shape at
            // the default radius instead of a shape from the stroke.
            val shape = ColorFilter2.rounded(DimensDefaults.defaultRadius)
            val width = callback.width
            val brush = callback.brush
            BorderModifiers.border(isNew, width, brush, shape)
        }
        22 -> {
            val build = captured as ReviewCardData
            val modifier = input as Modifier
            // Adds a press-scale effect whose click action wraps the captured card data.
            PressScaleModifierKt.pressScale(modifier, ReviewCardClick(build, 2), null)
        }
        // Ignores input and returns the snapshot view.
        23 -> (captured as MapSnapshotView).getView()
        24 -> {
            val searchSource = captured as WishlistDetailsViewModel
            val query = input as String
            // Starts a coroutine in the view-model scope that receives the query string.
            searchSource.viewModelScope.launch(block = WishlistUpdateCoroutine(searchSource, query, null, 4) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        else -> {
            // Treats input as a string resource id and resolves it through the captured
            // initializer's context.
            val interceptor = captured as LoggingInitializer
            val logger = input as Int
            ((interceptor as LoggingInitializer).context as Context).getString(logger)
        }
    }
}
