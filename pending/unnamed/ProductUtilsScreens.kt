/*
 * Draws product screens and their pieces directly against the Composer. Each function opens a
 * restart group and packs whether each argument changed into dirty flags. It skips its body when
 * every argument is unchanged, and otherwise emits layout nodes and calls child composables. Nodes
 * are created on insert and reused afterwards, and Updater pushes their measure policy,
 * composition locals, key hash and modifier on every run. Lambdas, states and effects sit in
 * remembered slots and are rebuilt only when a flag or a changed() call shows one of their inputs
 * moved. Each function ends by registering a restart lambda that calls itself again with the same
 * arguments, so the order and nesting of Composer calls must match between runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import androidx.collection.ArrayMap as ArrayBackedMap
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.sqlite.SQLiteConnection
import com.facebook.AccessToken
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.MapStyleOptions
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.mobile.android.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.core.content.PermissionChecker
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material.Card

// ProductUtils' composables whose types exist nowhere (rememberSpecHolder, backEventHandler, ratingFilter, featureItem,
// sheetScreen, infoCard, borderedCard, travellerHeader, contentOrPlaceholder, mapScreen, trackedGridItem, logisticsMap,
// listingSkeleton), moved out of the companion unchanged as extensions. Only their own restart lambdas call them, except
// logisticsMap, which MeetingPointContent calls: its static-map family (MapProvider, StaticMapView, MapMarker,
// LatLngBoundsHelper, ZoomCalculator, StaticMapRequest, MapClickAction ...) exists nowhere.
fun ProductUtils.Companion.rememberSpecHolder(composerApi: Composer): SpecHolder {
    // Opens no group of its own, so its slots belong to the caller's group and must be reached at
    // the same point on every composition. The fixed values 5.0f, 0L and 1.0f are each compared
    // with their slot. If one differs, or nothing is remembered yet, a new SpecHolder is made from
    // the current default spec; otherwise the remembered holder is returned with the spec it was
    // built with.
    val spec = ComposeDefaults.defaultSpec()
    val composer = composerApi as Composer
    val keysChanged = composer.changed(5.0f) or composer.changed(0L) or composer.changed(1.0f)
    var holder = composer.rememberedValue()
    if (keysChanged || holder === Composer.Empty) {
        holder = SpecHolder(spec)
        composer.updateRememberedValue(holder)
    }
    return holder as SpecHolder
}

/**
 * Connects onBack, gated by enabled, to a back dispatcher found through composition locals, with
 * one handler per owner and call site. The owner's dispatcher, a coroutine scope, the handler and
 * every effect lambda are remembered. A recomposition with the same owner and position therefore
 * reuses the handler and only rebuilds what captures a new onBack or enabled.
 */
fun ProductUtils.Companion.backEventHandler(enabled: Boolean, onBack: Function2<*, *, *>, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-642000585)
    // Argument slots hold three bits each from bit 1: 4 marks enabled as changed and 2 as
    // unchanged. The comparison runs only when the caller left the slot empty (changed and 6 is
    // 0); a slot the caller already set is kept.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    // Skips only when bit 0 is clear and both slots carry the unchanged pattern. 0x13 keeps bits
    // 0, 1 and 4, and 18 is 2 + 16, so a changed enabled (4) or onBack (32) forces a full run.
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        // The navigation-event owner is preferred, and the back-pressed owner is read only when it
        // is absent. The two branches open replace groups with different keys, so switching
        // between them replaces their slots instead of reading the other branch's.
        var owner: Any? = NavigationEventOwnerLocal.current(composer)
        if (owner == null) {
            composer.startReplaceGroup(1512740606)
            owner = BackPressedOwnerLocal.current(composer)
        } else {
            composer.startReplaceGroup(1512737723)
        }
        composer.endReplaceGroup()
        // With neither owner provided, composition ends in IllegalStateException.
        if (owner == null) {
            throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
        }
        val ownerChanged = composer.changed(owner)
        var dispatcher = composer.rememberedValue()
        val empty = Composer.Empty
        // Rebuilt when the owner changes. Each dispatcher comes from its own interface check, so
        // an owner that implements only one of them leaves the other null in
        // CombinedBackDispatcher.
        if (ownerChanged || dispatcher === empty) {
            val navigationDispatcher = (owner as? NavigationDispatcherOwner)?.navigationEventDispatcher
            val backPressedDispatcher = (owner as? BackPressedDispatcherOwner)?.onBackPressedDispatcher
            dispatcher = CombinedBackDispatcher(navigationDispatcher, backPressedDispatcher)
            composer.updateRememberedValue(dispatcher)
        }
        val combinedDispatcher = dispatcher as CombinedBackDispatcher
        // Created on first composition and never rebuilt, even when the owner changes later.
        var scope = composer.rememberedValue()
        if (scope === empty) {
            scope = Effects.createCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scope)
        }
        val coroutineScope = scope as CoroutineScopeHandle
        val keyHash = composer.compoundKeyHash
        // compoundKeyHash identifies this call site, so two handlers at different places under one
        // owner get different BackEventKeys. A new dispatcher or a new position builds a new
        // handler.
        val handlerChanged = composer.changed(combinedDispatcher) or composer.changed(keyHash)
        var handlerValue = composer.rememberedValue()
        if (handlerChanged || handlerValue === empty) {
            val eventKey = BackEventKey(owner, keyHash)
            handlerValue = BackCallbackHandler(coroutineScope, eventKey)
            composer.updateRememberedValue(handlerValue)
        }
        val handler = handlerValue as BackCallbackHandler
        composer.startReplaceGroup(-348514256)
        val actionChanged = composer.changedInstance(handler) or composer.changedInstance(onBack)
        var action = composer.rememberedValue()
        // Rebuilt when the handler or the onBack instance changes, then handed to
        // Effects.sideEffect, so the handler is paired with the newest onBack after each
        // composition.
        if (actionChanged || action === empty) {
            action = ActionPairLambda(22, handler, onBack)
            composer.updateRememberedValue(action)
        }
        Effects.sideEffect(action as Function0<*>, composer)
        // enabledBits is enabled's slot, and 4 there means enabled changed. That, or a new
        // handler, rebuilds the updater that carries the new value into the effect keyed on
        // enabled and handler.
        val enabledBits = dirty and 0xe
        val enabledChanged = composer.changedInstance(handler) or (enabledBits == 4)
        var updater = composer.rememberedValue()
        if (enabledChanged || updater === empty) {
            updater = BackEnabledUpdater(handler, enabled, 5)
            composer.updateRememberedValue(updater)
        }
        DisposableEffects.disposableEffect3(enabled, handler, null, updater as Function1<*, *>, composer, enabledBits)
        // Rebuilt when the dispatcher or handler instance changes and handed to an effect keyed on
        // that same pair, so a new dispatcher or handler leads to a new registration.
        val registrationChanged = composer.changedInstance(combinedDispatcher) or composer.changedInstance(handler)
        var registration = composer.rememberedValue()
        if (registrationChanged || registration === empty) {
            registration = BackCallbackRegistration(4, combinedDispatcher, handler)
            composer.updateRememberedValue(registration)
        }
        Effects.disposableEffect(combinedDispatcher, handler, registration as Function1<*, *>, composer)
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope is returned, it reruns this function with the same arguments, passing
    // changed with bit 0 set through updateChangedFlags.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> backEventHandler(enabled, onBack, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Builds the choices for a rating slider, an "all" entry followed by one entry per rating from the
 * first option to the last, and passes them with the current selection to
 * SharedComposables.ratingSlider. The selected rating is kept in saveable state that is reset
 * whenever selectedRating changes. Every click, value-change and finish callback is remembered
 * against the inputs it captures. Bits 6 to 9 of defaults mark ratingLabel, startLabel, endLabel
 * and ratingDescription as not supplied, and their default values are filled in before use.
 */
fun ProductUtils.Companion.ratingFilter(
    ratingOptions: ArrayList<Int>,
    selectedRating: Int?,
    onRatingSelected: Function2<*, *, *>,
    allRatingsOptionName: String,
    modifier: Modifier?,
    enabled: Boolean,
    ratingLabel: ((Int) -> String)?,
    startLabel: String?,
    endLabel: String?,
    ratingDescription: ((Int) -> String)?,
    composerApi: Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-265630735)
    // Each supplied argument gets a three-bit slot from bit 1, in parameter order, with the higher
    // code when the composer reports a change: from 4 or 2 for ratingOptions up to 131072 or 65536
    // for enabled.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(ratingOptions)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(selectedRating)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRatingSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(allRatingsOptionName)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
    }
    // A defaulted parameter's slot is filled with both bits (0x180000 for ratingLabel) and never
    // compared; only a supplied one is checked. Parameter 6 starts at bit 19, hence 1048576 for
    // changed and 524288 for unchanged.
    val labelDefault = defaults and 0x40
    var labelFor = ratingLabel
    if (labelDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(ratingLabel)) 1048576 else 524288)
    }
    val startDefault = defaults and 0x80
    var start = startLabel
    if (startDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(startLabel)) 8388608 else 4194304)
    }
    val endDefault = defaults and 0x100
    var end = endLabel
    if (endDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(endLabel)) 67108864 else 33554432)
    }
    val descriptionDefault = defaults and 0x200
    if (descriptionDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(ratingDescription)) 536870912 else 268435456)
    }
    val descriptionFor: ((Int) -> String)?
    if ((dirty and 0x12492493) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        descriptionFor = ratingDescription
    } else {
        val empty = Composer.Empty
        // The default label and description lambdas are remembered once, each under the same group
        // key. The start and end labels default to empty strings.
        if (labelDefault != 0) {
            composer.startReplaceGroup(1849434622)
            var defaultLabel = composer.rememberedValue()
            if (defaultLabel === empty) {
                defaultLabel = IndexedTextLambda(7)
                composer.updateRememberedValue(defaultLabel)
            }
            labelFor = defaultLabel as (Int) -> String
            composer.endReplaceGroup()
        }
        if (startDefault != 0) {
            start = ""
        }
        if (endDefault != 0) {
            end = ""
        }
        if (descriptionDefault != 0) {
            composer.startReplaceGroup(1849434622)
            var defaultDescription = composer.rememberedValue()
            if (defaultDescription === empty) {
                defaultDescription = IndexedTextLambda(8)
                composer.updateRememberedValue(defaultDescription)
            }
            descriptionFor = defaultDescription as (Int) -> String
            composer.endReplaceGroup()
        } else {
            descriptionFor = ratingDescription
        }
        val haptics = composer.consume(LocalHapticFeedback) as HapticFeedbackHandle
        // Options are read as ascending: the first is the lowest rating and the last the highest,
        // with 3 and 5 used when the list is empty. The slider runs from one below the lowest
        // rating, so options [3, 4, 5] give a range of 2 to 5.
        val minRating = ratingOptions.firstOrNull() ?: 3
        val maxRating = ratingOptions.lastOrNull() ?: 5
        val sliderStart = minRating - 1
        // selectedRating is the only input to rememberSaveable, so a new selection from the caller
        // resets the state through InitialRatingFactory. That factory is itself rebuilt when the
        // selection (slot 1 at 32) or any bound of the range changes.
        val inputs = arrayOf<Any?>(selectedRating)
        composer.startReplaceGroup(-1224400529)
        val initialChanged = ((dirty and 0x70) == 32) or composer.changed(minRating) or
                composer.changed(maxRating) or composer.changed(sliderStart)
        var initialFactory = composer.rememberedValue()
        if (initialChanged || initialFactory === empty) {
            initialFactory = InitialRatingFactory(selectedRating, minRating, maxRating, sliderStart)
            composer.updateRememberedValue(initialFactory)
        }
        composer.endReplaceGroup()
        val ratingState = SaveableHelpers.rememberSaveable(inputs, initialFactory as Function0<*>, composer, 0) as MutableValueState
        val valueFrom = sliderStart.toFloat()
        val valueTo = maxRating.toFloat()
        // With options [3, 4, 5], a stored 4 becomes a selectedValue of 4.0f, while a stored 2, or
        // nothing stored, leaves it null.
        var current = ratingState.value as Int?
        var selectedValue: Float? = null
        if (current != null) {
            val currentRating: Int = current
            // A stored rating outside the option range is ignored.
            if (minRating > currentRating || currentRating > maxRating) {
                current = null
            }
            if (current != null) {
                selectedValue = current.toFloat()
            }
        }
        composer.startReplaceGroup(-1868017943)
        val allText = AnnotatedText(allRatingsOptionName)
        // The "all" entry comes first, labelled with allRatingsOptionName and described by
        // descriptionFor(0).
        val allDescription = descriptionFor!!.invoke(0)
        composer.startReplaceGroup(5004770)
        // selectedBits is onRatingSelected's slot. 256 there means the callback changed, which
        // rebuilds every remembered action that captures it.
        val selectedBits = dirty and 0x380
        var selectAll = composer.rememberedValue()
        if (selectedBits == 256 || selectAll === empty) {
            selectAll = SelectAllRatingsAction(1, onRatingSelected)
            composer.updateRememberedValue(selectAll)
        }
        val selectAllAction = selectAll as Function0<*>
        composer.endReplaceGroup()
        val options = mutableListOf(RatingOption(allText, selectAllAction, allDescription))
        composer.startReplaceGroup(-1868017333)
        // Adds one entry per whole rating from the lowest to the highest inclusive, stopping at
        // maxRating, and adds none when the lowest exceeds the highest. Options [3, 4, 5] give
        // four entries in all: "all", 3, 4 and 5.
        if (minRating <= maxRating) {
            var rating = minRating
            while (true) {
                val ratingText = RatingText.toAnnotated(labelFor!!.invoke(rating))
                val ratingDescriptionText = descriptionFor.invoke(rating)
                composer.startReplaceGroup(-1633490746)
                // Each rating's click action is remembered in its own group inside the loop. It is
                // rebuilt when the callback changes or when the rating at that position differs
                // from the last run.
                val ratingChanged = (selectedBits == 256) or composer.changed(rating)
                var select = composer.rememberedValue()
                if (ratingChanged || select === empty) {
                    select = SelectRatingAction(onRatingSelected, rating, 5)
                    composer.updateRememberedValue(select)
                }
                val selectAction = select as Function0<*>
                composer.endReplaceGroup()
                options.add(RatingOption(ratingText, selectAction, ratingDescriptionText))
                if (rating == maxRating) {
                    break
                }
                rating++
            }
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val optionList = options.toList()
        val inlineContent = RatingText.INLINE_CONTENT
        composer.startReplaceGroup(-1224400529)
        // The value-change handler captures the callback, haptics, the range and the state, and is
        // rebuilt when any of them changes.
        val valueKeys = composer.changed(ratingState) or composer.changed(minRating) or
                composer.changed(maxRating) or (selectedBits == 256) or composer.changedInstance(haptics)
        var valueChange = composer.rememberedValue()
        if (valueKeys || valueChange === empty) {
            valueChange = SliderValueChange(onRatingSelected, haptics, minRating, maxRating, ratingState)
            composer.updateRememberedValue(valueChange)
        }
        val onValueChange = valueChange as Function1<*, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1746271574)
        // 0x70000 is enabled's slot, so a changed enabled (131072) rebuilds the finish handler, as
        // does a new state or callback.
        val finishKeys = composer.changed(ratingState) or (selectedBits == 256) or
                ((dirty and 0x70000) == 131072)
        var changeFinished = composer.rememberedValue()
        if (finishKeys || changeFinished === empty) {
            changeFinished = SliderChangeFinished(onRatingSelected, enabled, ratingState, 2)
            composer.updateRememberedValue(changeFinished)
        }
        val onChangeFinished = changeFinished as Function0<*>
        composer.endReplaceGroup()
        // Repacks the flags for ratingSlider's parameters. Shifting by 12 moves modifier's slot
        // (from bit 13) into slot 0. After the shift by 3, the masks 0x380000 and 0x1c00000 pick
        // startLabel's and endLabel's slots into slots 6 and 7, which are where ratingSlider takes
        // start and end.
        val shifted = dirty shr 3
        SharedComposables.ratingSlider(
            modifier, valueFrom, valueTo, selectedValue, optionList, inlineContent, start, end,
            onValueChange, onChangeFinished, composer,
            ((dirty shr 12) and 0xe) or (0x380000 and shifted) or (shifted and 0x1c00000), 0
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The rerun receives the resolved label, start, end and description values instead of the
        // arguments first received, with the same defaults mask.
        restartScope.updateScope { c, _ -> ratingFilter(
            ratingOptions, selectedRating, onRatingSelected, allRatingsOptionName, modifier, enabled,
            labelFor, start, end, descriptionFor, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

/**
 * Lays out one full-width row, centred vertically, holding a feature row for the feature's
 * description; its click action captures onClick and the feature.
 */
fun ProductUtils.Companion.featureItem(feature: FeatureItem, onClick: Function1<*, *>, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(1539421352)
    // Both arguments are compared on every call, whatever the caller's slots already say.
    val dirty = (if (composer.changed(feature)) 4 else 2) or changed or
            (if (composer.changedInstance(onClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fillModifier = Modifier.fillMaxWidth(1.0f)
        val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, CommonStatics.centerVertically) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fillModifier)
        val factory = ComposeUiNode.Constructor
        // A node is created only while inserting; on later passes the existing node is reused, and
        // each Updater.set writes only on insert or when the value differs from the stored one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val description = feature.content.feature.description
        composer.startReplaceGroup(-1633490746)
        // Rebuilt when feature (slot 0 at 4) or onClick (slot 1 at 32) changed.
        val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var click = composer.rememberedValue()
        if (clickChanged || click === Composer.Empty) {
            click = FeatureClick(6, onClick, feature)
            composer.updateRememberedValue(click)
        }
        val onRowClick = click as Function0<*>
        composer.endReplaceGroup()
        FeatureRows.featureRow(0, composer, null, description, onRowClick)
        composer.endNode()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> featureItem(feature, onClick, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Fills the modifier with the theme background and stacks a top bar over one of three bodies
 * chosen by viewState's type: a loading indicator, the loaded content padded by theme spacing, or
 * the error content.
 */
fun ProductUtils.Companion.sheetScreen(viewState: SheetViewState, callbacks: SheetCallbacks, modifier: Modifier?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-1675320337)
    // All three arguments are compared. 0x93 keeps bit 0 and the lowest bit of each slot, and 146
    // is 2 + 16 + 128, so any changed argument, or bit 0, forces a full run.
    if (((changed or (if (composer.changed(viewState)) 4 else 2) or (if (composer.changed(callbacks)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)) and 0x93) == 146 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val arrangement = Arrangement.Center
        // modifier must be non-null here, since it is unwrapped with !!.
        val fillModifier = modifier!!.fillMaxSize(1.0f)
        val colorsKey = ThemeLocals.colors
        val background = (composer.consume(colorsKey) as ThemeColors).background()
        val rectangle = ShapeDefaults.RECTANGLE
        val backgroundModifier = Backgrounds.background(fillModifier, background, rectangle)
        val columnPolicy = composer.callValue { columnMeasurePolicy(arrangement, CommonStatics.start) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(backgroundModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // The top bar takes the same theme background on a fresh Modifier, not on the caller's
        // modifier.
        val barBackground = (composer.consume(colorsKey) as ThemeColors).background()
        val root = Modifier
        val barModifier = Backgrounds.background(root, barBackground, rectangle)
        TopBars.topBar(
            composableLambda(composer, 221584420, true, TopBarContent(callbacks, 7)), barModifier,
            null, null, 0L, 0L, false, false, null, composer, 1572870, 444
        )
        // Each branch opens a replace group with its own key, so moving between loading, content
        // and error replaces the slots instead of reusing those of another branch. Any other state
        // type ends in the error thrown by noBranchError.
        if (viewState is SheetLoading) {
            composer.startReplaceGroup(1915792476)
            LoadingIndicators.loading(null, composer, 0)
            composer.endReplaceGroup()
        } else if (viewState is SheetContent) {
            composer.startReplaceGroup(1915795919)
            val spacingKey = ThemeLocals.spacing
            val vertical = (composer.consume(spacingKey) as ThemeSpacing).vertical()
            val padded = root.padding(horizontal = Dp((composer.consume(spacingKey) as ThemeSpacing).horizontal()), vertical = Dp(vertical))
            SharedComposables.loadedContent(viewState, padded, composer, 0)
            composer.endReplaceGroup()
        } else {
            if (viewState !is SheetError) {
                throw BranchErrors.noBranchError(1915790598, composer, false)
            }
            composer.startReplaceGroup(1915808661)
            SaveableHelpers.errorContent(viewState, composer, 48)
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> sheetScreen(viewState, callbacks, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows data's content in a Card with corners from the extraLarge size, elevation from the large
 * size and the theme surface colour; a null modifier becomes the empty Modifier.
 */
fun ProductUtils.Companion.infoCard(data: CardData, modifier: Modifier?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-281874179)
    val dirty = (if (composer.changed(data)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val dimensionsKey = ThemeLocals.dimensions
        val shape = CornerShapes.rounded((composer.consume(dimensionsKey) as ThemeDimensions).sizes.extraLarge)
        val elevation = (composer.consume(dimensionsKey) as ThemeDimensions).sizes.large
        val cardContent = composableLambda(composer, -971998470, true, DataContentLambda(data, 18))
        composer.call { Card(
            modifier ?: Modifier, shape, Color((composer.consume(ThemeLocals.colors) as ThemeColors).surface().toULong()), elevation = Dp(elevation),
        ) { cardContent(currentComposer, 0) } }
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> infoCard(data, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows data's content in a Card with default rounded corners, extraSmall elevation, the surface
 * colour and a border from borderStroke(1, outline colour). The modifier is tagged with
 * data.testTag.
 */
fun ProductUtils.Companion.borderedCard(data: BorderedCardData, modifier: Modifier?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-1916459369)
    // Unlike infoCard, a slot the caller already set is kept, and an argument is compared only
    // when its slot is empty.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(data)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val elevation = (composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.extraSmall
        val shape = CornerShapes.rounded(CornerRadii.DEFAULT)
        val colorsKey = ThemeLocals.colors
        val surface = (composer.consume(colorsKey) as ThemeColors).surface()
        val border = ComposeDefaults.borderStroke(1, (composer.consume(colorsKey) as ThemeColors).outline())
        val cardContent = composableLambda(composer, 2116862714, true, DataContentLambda(data, 21))
        composer.call { Card(
            TestTags.testTag(modifier, data.testTag, null), shape, Color(surface.toULong()), border = border, elevation = Dp(elevation),
        ) { cardContent(currentComposer, 0) } }
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> borderedCard(data, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Stacks, spaced by the extraSmall size, a title built from the traveller number, the traveller's
 * name in title style with medium top padding, and a subtitle in body style and the secondary text
 * colour when one is given.
 */
fun ProductUtils.Companion.travellerHeader(modifier: Modifier?, travellerNumber: Int, travellerName: String, subtitle: String?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(889579668)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(travellerNumber)) 32 else 16) or
            (if (composer.changed(travellerName)) 256 else 128) or (if (composer.changed(subtitle)) 2048 else 1024)
    // 0x493 keeps bit 0 and the lowest bit of all four slots; 1170 is 2 + 16 + 128 + 1024, the
    // pattern for all four unchanged.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val dimensionsKey = ThemeLocals.dimensions
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((composer.consume(dimensionsKey) as ThemeDimensions).sizes.extraSmall)), CommonStatics.start) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        // modifier must be non-null; it is unwrapped with !! before materialize.
        val materialized = composer.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val typographyKey = ThemeLocals.typography
        val labelStyle = (composer.consume(typographyKey) as ThemeTypography).labelStyle
        // The string resource is formatted with travellerNumber as its only argument.
        val title = ComposeSupport.formattedStringResource(
            R.string.velvizo_native_bookings_addTravellers_traveller_num, arrayOf<Any?>(travellerNumber), composer
        )
        val root = Modifier
        composer.call { Text(title, root, style = labelStyle) }
        composer.call { Text(travellerName, root.padding(top = Dp((composer.consume(dimensionsKey) as ThemeDimensions).sizes.medium)), style = (composer.consume(typographyKey) as ThemeTypography).titleStyle) }
        // The subtitle sits in its own replace group, so a subtitle that appears or disappears
        // between runs does not shift the slots after it.
        composer.startReplaceGroup(-1071528591)
        if (subtitle != null) {
            val bodyStyle = (composer.consume(typographyKey) as ThemeTypography).bodyStyle
            composer.call { Text(subtitle, root, color = Color(((composer.consume(ThemeLocals.colors) as ThemeColors).secondaryText()).toULong()), style = bodyStyle) }
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> travellerHeader(modifier, travellerNumber, travellerName, subtitle, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows content across the full width, or a full-width placeholder while content is null. The two
 * cases use different group keys, so switching between them replaces their slots.
 */
fun ProductUtils.Companion.contentOrPlaceholder(content: ContentData?, modifier: Modifier?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-193217293)
    val dirty = (if (composer.changed(content)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else if (content == null) {
        composer.startReplaceGroup(-880086033)
        ModifierOps.placeholder(modifier!!.fillMaxWidth(1.0f), composer, 0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-880016531)
        // content's own slot (dirty and 0xe) is passed on as the first argument's flags, so the
        // child receives whether content changed.
        ContentViews.content(content, modifier!!.fillMaxWidth(1.0f), composer, dirty and 0xe)
        composer.endReplaceGroup()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> contentOrPlaceholder(content, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a full-screen map whose centre, marker, idle, recentre and target handling run as launched
 * effects keyed on the map-loaded flag and the data, with a search-area button when data asks for
 * one and locate buttons on top. The map-loaded flag, the location-permission flag and the UI
 * settings are remembered state, and the camera state survives saving through
 * MapCameraState.SAVER.
 */
fun ProductUtils.Companion.mapScreen(data: MapScreenData, bottomPadding: Float, callbacks: MapCallbacks, modifier: Modifier?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-1284356519)
    // modifier's slot is filled with both bits (0xc00) and never compared, so only data,
    // bottomPadding and callbacks decide the skip.
    val dirty = changed or (if (composer.changedInstance(data)) 4 else 2) or (if (composer.changed(bottomPadding)) 32 else 16) or
            (if (composer.changed(callbacks)) 256 else 128) or 0xc00
    val restartModifier: Modifier?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceGroup(1849434622)
        var loadedValue = composer.rememberedValue()
        val empty = Composer.Empty
        // Starts as false on first composition; MapLoadedHandler, passed as the map's onMapLoaded,
        // is given this state.
        if (loadedValue === empty) {
            loadedValue = mutableStateOf(false)
            composer.updateRememberedValue(loadedValue)
        }
        val mapLoaded = loadedValue as MutableValueState
        composer.endReplaceGroup()
        val cameraFactory = StatelessLambda(16)
        // No inputs are given to the saveable camera state, so changed arguments never reset it;
        // it is only restored.
        val inputs = arrayOfNulls<Any>(0)
        val saverFactory = FactoryAdapter(cameraFactory, 7)
        val cameraState = SaveableHelpers.rememberSaveableWithSaver(inputs, MapCameraState.SAVER, saverFactory, composer, 0) as MapCameraState
        composer.startReplaceGroup(1849434622)
        var permissionValue = composer.rememberedValue()
        // The permission is checked only when this slot is first filled; 0 is PackageManager's
        // PERMISSION_GRANTED. The state has no key, so nothing here checks it again later.
        if (permissionValue === empty) {
            permissionValue = mutableStateOf(PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
            composer.updateRememberedValue(permissionValue)
        }
        val locationPermission: ValueState = permissionValue as MutableValueState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1610981070)
        val centerLongitude = data.centerLongitude
        val targetLongitude = data.targetLongitude
        val targetLatitude = data.targetLatitude
        val centerLatitude = data.centerLatitude
        // The centre move is launched only when both centre coordinates are present. It is keyed
        // on the loaded flag and the "lat,lng" text, so it runs again when the map finishes
        // loading or the centre changes; a centre of 48.85, 2.35 gives the key 48.85,2.35.
        if (centerLongitude != null && centerLatitude != null) {
            val loaded = readFlag(mapLoaded)
            val centerKey = centerLatitude.toString() + "," + data.centerLongitude
            composer.startReplaceGroup(-1746271574)
            val centerChanged = composer.changedInstance(cameraState) or composer.changedInstance(data)
            var moveEffect = composer.rememberedValue()
            if (centerChanged || moveEffect === empty) {
                moveEffect = MoveCameraEffect(cameraState, data, mapLoaded, null, 27)
                composer.updateRememberedValue(moveEffect)
            }
            val moveBlock = moveEffect as Function2<*, *, *>
            composer.endReplaceGroup()
            Effects.launchedEffect2(loaded, centerKey, moveBlock, composer)
        }
        composer.endReplaceGroup()
        val markers = data.markers
        composer.startReplaceGroup(5004770)
        // The marker state is derived from the camera state and data, and is recreated only when
        // data.markers changes.
        val markersChanged = composer.changed(markers)
        var markerValue = composer.rememberedValue()
        if (markersChanged || markerValue === empty) {
            markerValue = derivedStateOf(PairCaptureLambda(11, cameraState, data))
            composer.updateRememberedValue(markerValue)
        }
        val markerState = markerValue as ValueState
        composer.endReplaceGroup()
        val loaded = readFlag(mapLoaded)
        composer.startReplaceGroup(-1224400529)
        val callbacksBits = dirty and 0x380
        // The markers effect is keyed only on the loaded flag. Its block is rebuilt when the
        // marker state, data, callbacks (slot 2 at 256) or camera state change.
        val markersKeys = composer.changed(markerState) or composer.changedInstance(data) or
                (callbacksBits == 256) or composer.changedInstance(cameraState)
        var markersEffect = composer.rememberedValue()
        if (markersKeys || markersEffect === empty) {
            markersEffect = MarkersEffect(data, callbacks, cameraState, mapLoaded, markerState, null)
            composer.updateRememberedValue(markersEffect)
        }
        val markersBlock = markersEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, loaded, markersBlock)
        // isMoving is read here so the idle effect below is relaunched each time the camera starts
        // or stops moving.
        val isMoving = (cameraState.isMoving as ObservableValue).value as Boolean
        composer.startReplaceGroup(-1633490746)
        val idleKeys = composer.changedInstance(cameraState) or (callbacksBits == 256)
        var idleEffect = composer.rememberedValue()
        if (idleKeys || idleEffect === empty) {
            idleEffect = CameraIdleEffect(cameraState, callbacks, null, 8)
            composer.updateRememberedValue(idleEffect)
        }
        val idleBlock = idleEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, isMoving, idleBlock)
        val loadedNow = mapLoaded.value as Boolean
        // The recentre effect is keyed on whether the map has loaded and on recenterRequested, so
        // it runs again when either value changes.
        val recenterRequested = data.recenterRequested
        composer.startReplaceGroup(-1224400529)
        val recenterKeys = composer.changedInstance(data) or (callbacksBits == 256) or composer.changedInstance(cameraState)
        var recenterEffect = composer.rememberedValue()
        if (recenterKeys || recenterEffect === empty) {
            recenterEffect = RecenterEffect(data, callbacks, cameraState, mapLoaded, null)
            composer.updateRememberedValue(recenterEffect)
        }
        val recenterBlock = recenterEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        Effects.launchedEffect2(loadedNow, recenterRequested, recenterBlock, composer)
        composer.startReplaceGroup(-1610869336)
        // Mirrors the centre move: launched only with both target coordinates, keyed on the loaded
        // flag and the target's "lat,lng" text.
        if (targetLatitude != null && targetLongitude != null) {
            val loadedForTarget = mapLoaded.value as Boolean
            val targetKey = targetLatitude.toString() + "," + targetLongitude
            composer.startReplaceGroup(-1746271574)
            val targetKeys = composer.changedInstance(cameraState) or composer.changedInstance(data)
            var targetEffect = composer.rememberedValue()
            if (targetKeys || targetEffect === empty) {
                targetEffect = TargetCameraEffect(cameraState, data, mapLoaded, null, 18)
                composer.updateRememberedValue(targetEffect)
            }
            val targetBlock = targetEffect as Function2<*, *, *>
            composer.endReplaceGroup()
            Effects.launchedEffect2(loadedForTarget, targetKey, targetBlock, composer)
        }
        var uiSettingsValue = GroupHelpers.endThenStartRemembered(1849434622, composer, false)
        if (uiSettingsValue === empty) {
            // The map toolbar, the my-location button and the zoom controls are switched off once,
            // when the slot is first filled.
            uiSettingsValue = mutableStateOf(MapUiSettings(mapToolbarEnabled = false, myLocationButtonEnabled = false, zoomControlsEnabled = false))
            composer.updateRememberedValue(uiSettingsValue)
        }
        val uiSettings: ValueState = uiSettingsValue as MutableValueState
        composer.endReplaceGroup()
        val styleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_ttd_style)
        val permissionGranted = locationPermission.value as Boolean
        // The my-location layer is on only when the permission state says granted, and the same
        // flag is passed to the map modifier's semantics.
        val properties = MapProperties(isMyLocationEnabled = permissionGranted, mapStyleOptions = styleOptions)
        val root = Modifier
        val fillModifier = root.fillMaxSize(1.0f)
        val boxPolicy = maybeCachedBoxMeasurePolicy(CommonStatics.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fillModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val mapModifier = SemanticsModifiers.semantics(root, properties.isMyLocationEnabled)
        val contentPadding = PaddingValues(top = Dp(38f), bottom = Dp(bottomPadding))
        val currentUiSettings = uiSettings.value as MapUiSettings
        composer.startReplaceGroup(5004770)
        var clickHandler = composer.rememberedValue()
        // The map click handler captures only callbacks and is rebuilt when that slot is 256; the
        // loaded handler captures only the loaded state and is made once.
        if (callbacksBits == 256 || clickHandler === empty) {
            clickHandler = SingleCaptureLambda(callbacks, 15)
            composer.updateRememberedValue(clickHandler)
        }
        val onMapClick = clickHandler as Function1<*, *>
        var loadedHandler = GroupHelpers.endThenStartRemembered(5004770, composer, false)
        if (loadedHandler === empty) {
            loadedHandler = MapLoadedHandler(mapLoaded, 8)
            composer.updateRememberedValue(loadedHandler)
        }
        val onMapLoaded = loadedHandler as Function0<*>
        composer.endReplaceGroup()
        GoogleMaps.map(
            mapModifier, cameraState, null, null, properties, currentUiSettings, null, onMapClick, onMapLoaded,
            contentPadding, null,
            composableLambda(composer, -1031670598, true, MapContent(data, callbacks, cameraState, 0)),
            composer, 0, 226650
        )
        composer.startReplaceGroup(-1037184583)
        // The search-area button is composed only when data.showSearchButton is true, inside its
        // own replace group.
        if (data.showSearchButton) {
            composer.startReplaceGroup(5004770)
            var searchClick = composer.rememberedValue()
            if (callbacksBits == 256 || searchClick === empty) {
                searchClick = SearchAreaClick(callbacks, 16)
                composer.updateRememberedValue(searchClick)
            }
            val onSearchClick = searchClick as Function0<*>
            composer.endReplaceGroup()
            MapButtons.searchAreaButton(onSearchClick, composer, 6)
        }
        composer.endReplaceGroup()
        // The locate buttons are always composed, with showLocateButton and locateEnabled passed
        // in as they are.
        val showLocate = data.showLocateButton
        val locateEnabled = data.locateEnabled
        composer.startReplaceGroup(-1633490746)
        val locateKeys = composer.changedInstance(cameraState) or (callbacksBits == 256)
        var locateClick = composer.rememberedValue()
        if (locateKeys || locateClick === empty) {
            locateClick = PairCaptureLambda(12, cameraState, callbacks)
            composer.updateRememberedValue(locateClick)
        }
        val onLocateClick = locateClick as Function0<*>
        composer.endReplaceGroup()
        MapButtons.locateButtons(showLocate, locateEnabled, onLocateClick, composer, 6)
        composer.endNode()
        restartModifier = root
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> mapScreen(data, bottomPadding, callbacks, restartModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows one listing item inside an animated-visibility wrapper driven by the item's own
 * visibilityState. It hands index, key, the grid state and a wrapped onItemViewed to
 * ListingComposables.trackItemViewed.
 */
fun ProductUtils.Companion.trackedGridItem(
    data: ListingItem,
    index: Int,
    key: String,
    lazyGridState: LazyGridStateHandle,
    onItemViewed: Function1<*, *>,
    modifier: Modifier?,
    composerApi: Composer,
    changed: Int,
) {
    val composer = composerApi as Composer
    composer.startRestartGroup(1315752673)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(data)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(key)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(lazyGridState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onItemViewed)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the lowest bit of all six slots; 74898 (0x12492) is that pattern
    // without bit 0.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val visibilityState = data.visibilityState
        composer.startReplaceGroup(1849434622)
        var transitionSpec = composer.rememberedValue()
        val empty = Composer.Empty
        // The transition lambda captures nothing and is made once.
        if (transitionSpec === empty) {
            transitionSpec = StatelessLambda(25)
            composer.updateRememberedValue(transitionSpec)
        }
        val transition = transitionSpec as Function1<*, *>
        composer.endReplaceGroup()
        // ((dirty shr 12) and 0x70) moves modifier's slot (slot 5, from bit 16) into slot 1, where
        // visible takes its modifier; the other flags passed are fixed.
        AnimatedVisibilities.visible(
            visibilityState, modifier, transition, null, null, null,
            composableLambda(composer, 863671124, true, GridItemContent(data, index)), composer,
            ((dirty shr 12) and 0x70) or 0x180180, 56
        )
        composer.startReplaceGroup(5004770)
        // Slot 4 (0xe000) at 16384 means onItemViewed changed, which rebuilds the wrapping
        // handler.
        val viewedChanged = (0xe000 and dirty) == 16384
        var viewedHandler = composer.rememberedValue()
        if (viewedChanged || viewedHandler === empty) {
            viewedHandler = ItemViewedHandler(1, onItemViewed)
            composer.updateRememberedValue(viewedHandler)
        }
        val onViewed = viewedHandler as Function1<*, *>
        composer.endReplaceGroup()
        // Shifting by 3 moves the slots of index, key and lazyGridState (slots 1 to 3) into slots
        // 0 to 2, which 0x3fe keeps, matching trackItemViewed's first three parameters.
        ListingComposables.trackItemViewed(index, key, lazyGridState, onViewed, composer, (dirty shr 3) and 0x3fe)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> trackedGridItem(data, index, key, lazyGridState, onItemViewed, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a static map of meeting, end and collection points at a two-by-one aspect ratio, with
 * medium vertical padding and clipped to rounded corners. Clicks go to a remembered MapClickAction
 * built around onMapClick. In inspection mode only a placeholder-coloured spacer of the same shape
 * is drawn. Bit 3 of defaults marks modifier as not supplied, and the empty Modifier is used
 * instead.
 */
fun ProductUtils.Companion.logisticsMap(
    data: LogisticsMapData?,
    automationId: String,
    onMapClick: Function0<*>,
    modifier: Modifier?,
    composerApi: Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = composerApi as Composer
    composer.startRestartGroup(-78135803)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(data)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(automationId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onMapClick)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var mapModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            mapModifier = Modifier
        }
        if (composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE) as Boolean) {
            // Preview tooling gets a plain placeholder instead of a rendered map.
            composer.startReplaceGroup(128767583)
            composer.call { Spacer(Backgrounds.background(
                    AspectRatios.aspectRatio(
                        ModifierOps.clip(
                            mapModifier.fillMaxWidth(1.0f).padding(vertical = Dp((composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.medium)),
                            CornerShapes.rounded(CornerRadii.DEFAULT)
                        ),
                        ImageRatio.TWO_BY_ONE.widthByHeightRatio
                    ),
                    (composer.consume(ThemeLocals.colors) as ThemeColors).placeholder(), ShapeDefaults.RECTANGLE
                )) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(129184316)
            composer.startReplaceGroup(-2074042852)
            val contextKey = LocalContext
            val context = composer.consume(contextKey) as Context
            val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
            // The accessibility string is the map's description only when accessibility and touch
            // exploration are both on; otherwise automationId is used.
            val description = if (accessibilityManager != null && accessibilityManager.isEnabled &&
                accessibilityManager.isTouchExplorationEnabled
            ) {
                composer.callValue { stringResource(R.string.velvizo_maps_accessibility_map) }
            } else {
                automationId
            }
            composer.endReplaceGroup()
            val mapContext = composer.consume(contextKey) as Context
            val provider = MapProvider.GOOGLE
            // provider is fixed to GOOGLE, so the static-map branch is the one that runs.
            when (provider) {
                MapProvider.GOOGLE -> {
                    val mapView = StaticMapView(mapContext)
                    val widthPixels = mapView.view.resources.displayMetrics.widthPixels
                    val meetingPoints = data?.meetingPoints?.map { it.latLng } ?: emptyList()
                    val endPoints = data?.endPoints?.map { it.latLng } ?: emptyList()
                    val collectionPoints = data?.collectionPoints?.map { it.latLng } ?: emptyList()
                    // Icons load in a chain: the end icon is tried only after the start icon
                    // loaded, and the collection icon only after both. If any is null, no request
                    // is built and the view is never rendered.
                    val startIcon = mapContext.getDrawable(R.drawable.ic_poi_start)
                    val endIcon = startIcon?.let { mapContext.getDrawable(R.drawable.ic_poi_end) }
                    val collectionIcon = endIcon?.let { mapContext.getDrawable(R.drawable.ic_poi_collection) }
                    val request = if (startIcon != null && endIcon != null && collectionIcon != null) {
                        val anchor = MarkerAnchor()
                        val startMarkers = meetingPoints.map { MapMarker(MarkerIcon(emptyList(), startIcon), it, anchor) }
                        val endMarkers = endPoints.map { MapMarker(MarkerIcon(emptyList(), endIcon), it, anchor) }
                        val collectionMarkers = collectionPoints.map { MapMarker(MarkerIcon(emptyList(), collectionIcon), it, anchor) }
                        // Height follows from the screen width and the two-by-one ratio; with
                        // widthPixels 1080 and a ratio of 2.0 the map is 540 pixels tall.
                        val mapHeight = (widthPixels / ImageRatio.TWO_BY_ONE.widthByHeightRatio).toInt()
                        // The centre comes from the bounds of all points, whatever their kind; the
                        // markers are ordered end, then start, then collection.
                        val center = LatLngBoundsHelper.boundsOf(collectionPoints + meetingPoints + endPoints).center()
                        val allMarkers = endMarkers + startMarkers + collectionMarkers
                        val allPoints = collectionPoints + meetingPoints + endPoints
                        val zoomCalculator = ZoomCalculator.INSTANCE
                        // Bounds, and so a computed zoom, exist only for two or more points; a
                        // single point, or a zero width or height, falls back to zoom 16. The fit
                        // leaves 12 dp at left and right, 86 dp at the top and 16 dp at the
                        // bottom, in Rect's left, top, right, bottom order.
                        val bounds = if (allPoints.size > 1) {
                            ZoomCalculator.expandAround(LatLngBoundsHelper.boundsOf(allPoints), center)
                        } else {
                            MapBounds.EMPTY
                        }
                        val zoom = if (bounds != MapBounds.EMPTY && mapHeight != 0 && widthPixels != 0) {
                            zoomCalculator.zoomFor(
                                bounds, mapContext.resources.displayMetrics.density,
                                Rect(
                                    Dimensions.dpToPx(12, mapContext), Dimensions.dpToPx(86, mapContext),
                                    Dimensions.dpToPx(12, mapContext), Dimensions.dpToPx(16, mapContext)
                                ),
                                widthPixels, mapHeight
                            )
                        } else {
                            16.0f
                        }
                        StaticMapRequest(widthPixels, mapHeight, center, zoom, allMarkers, description, 96)
                    } else {
                        null
                    }
                    if (request != null) {
                        mapView.render(request, null)
                    }
                    composer.startReplaceGroup(5004770)
                    // The view factory captures the mapView built in this composition and is
                    // rebuilt whenever changedInstance sees a different instance.
                    val viewChanged = composer.changedInstance(mapView)
                    var viewFactory = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (viewChanged || viewFactory === empty) {
                        viewFactory = SingleCaptureLambda(mapView, 23)
                        composer.updateRememberedValue(viewFactory)
                    }
                    val factory = viewFactory as Function1<*, *>
                    composer.endReplaceGroup()
                    val framed = AspectRatios.aspectRatio(
                        ModifierOps.clip(
                            mapModifier.fillMaxWidth(1.0f).padding(vertical = Dp((composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.medium)),
                            CornerShapes.rounded(CornerRadii.DEFAULT)
                        ),
                        ImageRatio.TWO_BY_ONE.widthByHeightRatio
                    )
                    composer.startReplaceGroup(5004770)
                    // Slot 2 (0x380) at 256 means onMapClick changed, which rebuilds the click
                    // action.
                    val clickChanged = (dirty and 0x380) == 256
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        clickAction = MapClickAction(29, onMapClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<*>
                    composer.endReplaceGroup()
                    AndroidViews.androidView(
                        factory,
                        SemanticsModifiers.semantics(framed.clickable(onClick = onClick as () -> Unit), false),
                        null, composer, 0, 4
                    )
                    // Closes the group opened before the accessibility lookup, so on this path
                    // that group ends only here.
                    composer.endReplaceGroup()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The rerun gets mapModifier, which is the empty Modifier when the default was used, with
        // the same defaults mask.
        restartScope.updateScope { c, _ -> logisticsMap(data, automationId, onMapClick, mapModifier, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Draws the loading shape of a listing card: a clipped block at a six-by-five aspect ratio, a
 * spacer of the medium size, and a second block with no modifier whose third argument is 0.85f
 * instead of 1.0f.
 */
fun ProductUtils.Companion.listingSkeleton(modifier: Modifier?, composerApi: Composer, changed: Int) {
    val composer = composerApi as Composer
    composer.startRestartGroup(1509128486)
    // Only the modifier slot is compared: mask 3 keeps bits 0 and 1, and 2 means modifier
    // unchanged with bit 0 clear.
    if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, CommonStatics.start) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        // modifier must be non-null; it is unwrapped with !! before materialize.
        val materialized = composer.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val widthByHeightRatio = ImageRatio.SIX_BY_FIVE.widthByHeightRatio
        val root = Modifier
        val imageModifier = DrawModifiers.clipToBounds(AspectRatios.aspectRatio(root, widthByHeightRatio))
        val zeroSize = 0f
        ListingComposables.skeletonBlock(imageModifier, false, 1.0f, 0.0f, 0.0f, zeroSize, composer, 196992, 26)
        composer.call { Spacer(root.padding(bottom = Dp((composer.consume(ThemeLocals.dimensions) as ThemeDimensions).sizes.medium))) }
        ListingComposables.skeletonBlock(null, false, 0.85f, 0.0f, 0.0f, zeroSize, composer, 196992, 27)
        composer.endNode()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> listingSkeleton(modifier, c, updateChangedFlags(changed or 1)) }
    }
}
