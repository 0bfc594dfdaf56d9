/*
 * Runs one of several unrelated callbacks, chosen by id, and reads its six captured values and its
 * single argument as the types that branch expects. Branch 0 places box children and branch 1
 * draws an animated checkbox. Branches 2 and 4 and the default branch turn date, profile and
 * screen events into state changes or navigation. Branch 3 starts map setup once, and branches 5
 * and 6 fill lazy lists. Captured values must match the casts of the chosen branch, or invoke
 * throws ClassCastException. State is shared only through the holders and refs passed in.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.android.gms.maps.MapView
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.setpushnotifications.ShowConfirmUnsubscribeDialogState
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.fontscaling.MathUtils
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers

class DispatchLambda8(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val id: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any id outside 0 to 6 runs the screen-event branch, so id must agree with the kind of
        // values captured.
        when (id) {
            0 -> {
                val placeables = captured1 as Array<ChildPlaceable>
                val measurables = captured2 as List<*>
                val layoutDirectionSource = captured3 as MeasureScope
                val ref = captured4 as Ref.IntRef
                val ref1 = captured5 as Ref.IntRef
                val policy = captured6 as BoxMeasurePolicy
                val placementScope = p1 as DismissEvent2
                var i = 0
                var i1 = 0
                // The two counters advance together, so child i is placed with measurable i. The
                // measurables list must have at least as many entries as the placeables array.
                while (i < placeables.size) {
                    // Width and height are read from the refs when placement runs, not when this
                    // object was built.
                    BoxKt.placeWithBounds(placementScope, placeables[i], measurables[i1] as Measurable, layoutDirectionSource.layoutDirection, ref.element, ref1.element, policy.alignment)
                    i++
                    i1++
                }
            }
            1 -> {
                val paths = captured1 as CheckmarkPaths
                val boxColorState = captured2 as ValueHolder
                val borderColorState = captured3 as ValueHolder
                val checkColorState = captured4 as ValueHolder
                val checkFractionState = captured5 as ValueHolder
                val crossCenterFractionState = captured6 as ValueHolder
                val drawScope = p1 as DrawingScope
                // The stroke is floored to whole pixels, so 2.6px becomes 2px, and every inset
                // below uses that floored value.
                val strokeWidth = Math.floor(drawScope.toPx(CheckboxDimens.strokeWidth).toDouble()).toFloat()
                val boxColor = (boxColorState.getValue() as ColorValue).packed
                val borderColor = (borderColorState.getValue() as ColorValue).packed
                val radius = drawScope.toPx(CheckboxDimens.cornerRadius)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                // The width is the high half of the packed size.
                val width = Float.fromBits((drawScope.size shr 32).toInt())
                val fill = FillStyle.instance
                // Offsets, sizes and radii are passed as two floats packed into one long.
                if (boxColor == borderColor) {
                    // When the two colors match, no separate border is drawn. One filled square
                    // covers the full width. The width goes into both halves of the size because
                    // only the width is read.
                    DrawingScope.drawRoundRect(
                        drawScope, boxColor, 0L,
                        (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL),
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                        fill, 226
                    )
                } else {
                    // The fill is inset by the stroke on every side. With width 20 and stroke 2,
                    // it starts at (2,2) with size 16.
                    val inset = (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xffffffffL)
                    val innerWidth = width - 2 * strokeWidth
                    val innerSize = (innerWidth.toRawBits().toLong() shl 32) or (innerWidth.toRawBits().toLong() and 0xffffffffL)
                    // The radius is clamped at zero, so a stroke wider than the corner radius
                    // gives square inner corners instead of a negative radius.
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    DrawingScope.drawRoundRect(
                        drawScope, boxColor, inset, innerSize,
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xffffffffL),
                        fill, 224
                    )
                    // The outline is centred on a rect inset by half the stroke. With width 20 and
                    // stroke 2, it is drawn at offset 1 with size 18, so the painted edge spans 0
                    // to 20.
                    val borderOffset = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val borderWidth = width - strokeWidth
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or (borderWidth.toRawBits().toLong() and 0xffffffffL)
                    val borderRadius = radius - halfStroke
                    DrawingScope.drawRoundRect(
                        drawScope, borderColor, borderOffset, borderSize,
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke, 224
                    )
                }
                val checkColor = (checkColorState.getValue() as ColorValue).packed
                val checkFraction = (checkFractionState.getValue() as Number).toFloat()
                val crossCenterFraction = (crossCenterFractionState.getValue() as Number).toFloat()
                val checkStroke = StrokeStyle(strokeWidth, 0.0f, 2, 0, null, 26)
                val checkWidth = Float.fromBits((drawScope.size shr 32).toInt())
                // At crossCenterFraction 0 the points are (0.2,0.5), (0.4,0.7) and (0.8,0.3) times
                // the width, which forms a check. At 1 every y is 0.5, which gives a flat line. x2
                // stays 0.5 for any fraction.
                val x = MathUtils.lerp(0.4f, 0.5f, crossCenterFraction)
                val x1 = MathUtils.lerp(0.7f, 0.5f, crossCenterFraction)
                val x2 = MathUtils.lerp(0.5f, 0.5f, crossCenterFraction)
                val x3 = MathUtils.lerp(0.3f, 0.5f, crossCenterFraction)
                // The shared paths are reset before reuse, so drawing again does not add to the
                // segments left from the previous draw.
                paths.checkPath.reset()
                val checkPath = paths.checkPath
                checkPath.moveTo(0.2f * checkWidth, x2 * checkWidth)
                checkPath.lineTo(x * checkWidth, x1 * checkWidth)
                checkPath.lineTo(0.8f * checkWidth, checkWidth * x3)
                val pathMeasure = paths.pathMeasure
                pathMeasure.setPath(checkPath)
                val segmentPath = paths.segmentPath
                segmentPath.reset()
                // Only the leading checkFraction of the path length is copied into the cleared
                // segmentPath. A fraction of 0.5 draws half the stroke, starting from the left
                // end.
                pathMeasure.getSegment(0.0f, pathMeasure.platformMeasure.length * checkFraction, segmentPath)
                DrawingScope.drawPath(drawScope, paths.segmentPath, checkColor, 0.0f, checkStroke, 52)
            }
            2 -> {
                val data = captured1 as CalendarData
                val trackingViewModel = captured2 as TrackingViewModel
                val function = captured3 as (DateSelection) -> Unit
                val navController = captured4 as NavController
                val selectionHolder = captured5 as MutableValueHolder
                val doneHolder = captured6 as MutableValueHolder
                val selection = p1 as DateSelection

                // The selection is stored in every mode before deciding whether to finish.
                selectionHolder.setValue(selection)

                // Single-day mode applies the choice at once. Range mode marks done only once a
                // start date exists. A null start date leaves doneHolder unchanged.
                if (data.singleDayMode) {
                    VelvizoUiHelpers2.applyDateSelection(
                        selection,
                        trackingViewModel,
                        function,
                        navController,
                        data.isFromSearchBar
                    )
                } else if (selection.startDate != null) {
                    doneHolder.setValue(true)
                }
            }
            3 -> {
                val scope = captured1 as TaskScope
                val mapOwner = captured2 as MapOwner
                val mapBinding = captured3 as MapBinding
                val mapSettings = captured4 as MapSettings
                val jobHolder = captured5 as MutableValueHolder
                val contentHolder: ValueHolder = captured6 as MutableValueHolder
                val view = p1 as MapView
                // The stored job acts as a guard. Setup is launched only while the holder is
                // empty, and the returned job is stored, so later calls do nothing.
                if ((jobHolder.getValue() as LaunchedJob?) == null) {
                    // The content is read at launch time and handed to the task as it is at that
                    // moment.
                    val value = contentHolder.getValue() as Function2<*, *, *>?
                    jobHolder.setValue(
                        Launcher.launch(
                            scope,
                            Dispatchers.Main,
                            StartMode.UNDISPATCHED,
                            MapSetupTask(view, mapSettings, mapBinding, mapOwner, value, null, 3)
                        )
                    )
                }
            }
            4 -> {
                val dialogStateHolder = captured1 as MutableValueHolder
                val notificationTypeHolder = captured2 as MutableValueHolder
                val function = captured3 as () -> Unit
                val function1 = captured4 as (String) -> Unit
                val activity = captured5 as Activity?
                val navController = captured6 as NavController
                val viewEvent = p1 as ProfileAction

                // Each profile action maps to exactly one effect, and unknown actions throw. A
                // null activity skips opening the app settings.
                when (viewEvent) {
                    is OpenConfirmUnsubscribeDialog2 -> dialogStateHolder.setValue(ShowConfirmUnsubscribeDialogState(viewEvent.type, true))
                    is ShowPushNotificationsDialogAction -> {
                        // The type is stored before the callback runs, so the callback can read it
                        // from the holder.
                        notificationTypeHolder.setValue(viewEvent.type)
                        function.invoke()
                    }
                    is ToggleSubscription -> function1.invoke(viewEvent.type)
                    is OpenActivityEvent -> activity?.openAppSettings()
                    is ErrorToastEvent -> Toast.makeText(activity, R.string.TripConnect_errorPage_sorryMessage_14d7, 0).show()
                    is BackEvent -> navController.navigateUp()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val map = captured1 as Map<*, *>
                val function = captured2 as Function1<*, *>
                val entryState = captured3 as EntryState
                val function1 = captured4 as Function0<*>
                val function2 = captured5 as Function0<*>
                val function3 = captured6 as Function0<*>
                val listScope = p1 as LazyListScope
                // Entries are copied into a list so items can be found by index. The item count is
                // fixed at this call.
                val list = map.entries.toList()
                val contentTypeOf = EntryLambdas.contentTypeOf
                val size = list.size
                val contentType = EntryContentTypeLambda(list, 0, contentTypeOf)
                val itemContent = MapEntryItemContent(list, function, entryState, function1, function2, function3)
                // No key is given, so items are identified by position. The content type for each
                // index comes from contentTypeOf.
                listScope.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
            }
            6 -> {
                val function = captured1 as ((listScope: LazyListScope) -> Unit)?
                val travellerData = captured2 as TravellerColumnData
                val travellerAction = captured3 as TravellerAction
                val function1 = captured4 as (Any) -> Unit
                val function2 = captured5 as (PaxRules.ProductAgeGroup) -> Boolean
                val function3 = captured6 as (Any) -> Unit
                val listScope = p1 as LazyListScope

                // Items supplied by the caller, if any, are added before the traveller fields, so
                // they appear first.
                if (function != null) {
                    function.invoke(listScope)
                }
                // First name, last name and age range are always added, in that order, whatever
                // questions exist.
                val firstNameContent = BookingComposeLambda(12, function, travellerAction, travellerData, function1)
                val firstNameItem = composableLambdaInstance(1567552572, true, firstNameContent)
                LazyListScope.item(listScope, "traveller_first_name", firstNameItem, 2)
                val lastNameContent = TravellerTextFieldItem(travellerAction, travellerData, function1, 0)
                val lastNameItem = composableLambdaInstance(1104752883, true, lastNameContent)
                LazyListScope.item(listScope, "traveller_last_name", lastNameItem, 2)
                // Only age groups accepted by function2 are passed to the age range item. An empty
                // result still adds the item.
                val ageGroups = ArrayList<Any?>()
                for (element in travellerData.ageGroups as Iterable<*>) {
                    if (function2.invoke(element as PaxRules.ProductAgeGroup)) {
                        ageGroups.add(element)
                    }
                }
                val ageRangeContent = TravellerAgeRangeItem(travellerAction, travellerData, ageGroups, function1, function2)
                val ageRangeItem = composableLambdaInstance(1752980340, true, ageRangeContent)
                LazyListScope.item(listScope, "traveller_age_range", ageRangeItem, 2)
                // Next comes one item per question, in the order of the questions. Date of birth
                // and passport expiry get function3, and the other fields get function1.
                for (question in travellerData.questions as List<BookingTraveller.Question>) {
                    // Any question type not listed here throws.
                    when (question.type) {
                        BookingTraveller.Question.Type.DATE_OF_BIRTH -> {
                            val content = TravellerTextFieldItem(travellerAction, travellerData, function3, 1)
                            val item = composableLambdaInstance(419316231, true, content)
                            LazyListScope.item(listScope, "traveller_date_of_birth", item, 2)
                        }
                        BookingTraveller.Question.Type.HEIGHT -> {
                            val content = TravellerQuestionItem(travellerData, question, travellerAction, function1)
                            val item = composableLambdaInstance(1846507326, true, content)
                            LazyListScope.item(listScope, "traveller_height", item, 2)
                        }
                        BookingTraveller.Question.Type.WEIGHT -> {
                            val content = TravellerQuestionItem2(travellerData, question, travellerAction, function1)
                            val item = composableLambdaInstance(99489535, true, content)
                            LazyListScope.item(listScope, "traveller_weight", item, 2)
                        }
                        BookingTraveller.Question.Type.PASSPORT_NUMBER -> {
                            val content = TravellerTextFieldItem(travellerAction, travellerData, function1, 2)
                            val item = composableLambdaInstance(-1647528256, true, content)
                            LazyListScope.item(listScope, "traveller_passport_number", item, 2)
                        }
                        BookingTraveller.Question.Type.PASSPORT_EXPIRY -> {
                            val content = TravellerTextFieldItem(travellerAction, travellerData, function3, 3)
                            val item = composableLambdaInstance(900421249, true, content)
                            LazyListScope.item(listScope, "traveller_passport_expiry", item, 2)
                        }
                        BookingTraveller.Question.Type.PASSPORT_NATIONALITY -> {
                            val content = TravellerTextFieldItem(travellerAction, travellerData, function1, 4)
                            val item = composableLambdaInstance(-846596542, true, content)
                            LazyListScope.item(listScope, "edit_traveller_nationality", item, 2)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                val navController = captured1 as NavController
                val callback = captured2 as ActionCallback?
                val snackbarHolder = captured3 as MutableValueHolder
                val context = captured4 as Context
                val snackbarController = captured5 as SnackbarController
                val snackbarState = captured6 as SnackbarStateHolder
                val event = p1 as ScreenEvent2

                // Close and action are matched by equality with fixed event values, while error
                // and country pick are matched by type. Any other event throws.
                when {
                    event == ScreenEvents.close -> navController.navigateUp()
                    event == ScreenEvents.action -> {
                        // With no callback, the action event is ignored.
                        if (callback != null) {
                            (callback as PendingAction).perform()
                        }
                    }
                    event is ScreenErrorEvent -> {
                        // The message is resolved against the context and stored in the holder
                        // before showSnackbar runs.
                        snackbarHolder.setValue(
                            SnackbarData.Error(
                                event.message.resolve(context),
                                null,
                                Icon.WARNING,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                1018
                            )
                        )
                        snackbarController.showSnackbar(snackbarState)
                    }
                    event is CountryPickEvent -> {
                        val countryCode = event.countryCode
                        CountryPickerRoute(countryCode)
                        val bundle = Bundle()
                        // The current code is passed to the picker screen under the key
                        // selectedCountryCode.
                        bundle.putString("selectedCountryCode", countryCode)
                        navController.navigateSafely(R.id.to_country_code_picker_screen, bundle)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
