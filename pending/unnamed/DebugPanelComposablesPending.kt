/*
 * Renders the composable body chosen by the kind field of a DebugPanelComposables instance. Each
 * branch casts the instance's receiver and argument fields to the types that kind expects. Every
 * branch first checks the Compose changed flags and the composer's skipping state, and skips to
 * the end of its group when nothing needs recomposing. The branches cover a themed button, a
 * server-list top bar, calls into a three-argument receiver, the storage and whitelist screens
 * with remembered activity callbacks, a two-part selector row, a box with content, a text-field
 * container, single-line text and an icon-and-label row. Every path returns Unit.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.debugpanel.servers.ServersActivity
import com.velvizo.android.debugpanel.storage.StorageActivity
import com.velvizo.android.debugpanel.whitelist.ui.WhitelistActivity
import com.velvizo.android.icons.Icon
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.foundation.layout.PaddingValues

/** The kinds of [DebugPanelComposables] that no caller of this version builds (moved out unchanged). */
internal fun DebugPanelComposables.invokePending(composerArg: Any?, changedArg: Any?): Any? {
        // The dispatch field and the two payload fields are read once into locals. Each branch
        // casts receiver and argument to its own types, so if kind and payload do not match, the
        // cast fails with a ClassCastException.
        val kind = this.kind
        // The bare Modifier companion is an empty chain. Branches that build size or padding
        // modifiers from it carry nothing from the caller.
        val baseModifier = Modifier
        // Composer.Empty is the value Compose returns for a remembered slot that has never been
        // written. Comparing against it by identity detects the first composition.
        val empty = Composer.Empty
        val argument = this.argument
        val receiver = this.receiver
        // Kinds 0 and 2 to 10 have their own branches. Kind 1 and every other value fall through
        // to the whitelist branch at the end.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // The changed flags arrive boxed and are unboxed to Int before their bits are
                // tested.
                val changed = (changedArg as Number).toInt()
                val button = receiver as ButtonContent
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer also reports skipping. In that case the previous output is kept.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val onClick = button.onClick
                    val enabled = button.enabled
                    // The height is set first, from oah.b. The modifier from m83.c and a test tag
                    // from button.tag are then chained after it, in that order.
                    val sized = (argument as Modifier).height(Dp(oah.b))
                    val modifier = sized.composed(NoInspectorInfo, m83.c as @Composable Modifier.() -> Modifier).testTag(button.tag)
                    val dimensionsLocal = ThemeLocals.dimensions
                    val impl = composer as Composer
                    // Horizontal content padding is read from the theme dimensions local, so it
                    // follows whatever Dimensions the surrounding theme provides.
                    val padding = PaddingValues(horizontal = Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.buttonHorizontal))
                    val borderWidth = mlk.i
                    val colorsLocal = ThemeLocals.colors
                    // The border pairs the width in mlk.i with the palette's buttonBorder colour.
                    val border = sk0.c(borderWidth, (impl.consume(colorsLocal) as ColorPalette).buttonBorder())
                    // The enabled and disabled container colours come from the palette. The two 0L
                    // values and the trailing 10 are passed as given for the remaining slots and
                    // flags.
                    val colors = a83.b(
                        (impl.consume(colorsLocal) as ColorPalette).buttonContainer(),
                        0L,
                        (impl.consume(colorsLocal) as ColorPalette).buttonDisabledContainer(),
                        0L,
                        composer,
                        10
                    )
                    // The corner radius from the theme spacing sets the button shape.
                    val shape = tsg.a((impl.consume(dimensionsLocal) as Dimensions).spacing.cornerRadius)
                    // The elevation is built inside its own replace group, with all five values
                    // passed as 0.0f.
                    impl.startReplaceGroup(-1099111374)
                    val zero = 0.0f
                    val elevation = a83.c(zero, zero, zero, zero, zero, 0)
                    impl.endReplaceGroup()
                    // onClick and enabled come straight from the ButtonContent. The content slot
                    // is a composable lambda wrapping the same ButtonContent under a fixed key, so
                    // Compose can match it across recompositions.
                    z94.f(
                        onClick, modifier, enabled, shape, colors, elevation, border, padding, null,
                        composableLambda(composer, -1827674121, true, ContentLambda(button, 10)), composer,
                        805306368, 256
                    )
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The mode picks the title: SHOW_SERVERS shows the servers string, and every
                    // other mode shows choose_server.
                    val mode = (receiver as ServersViewState).mode
                    val titleRes = when (mode) {
                        ServersMode.SHOW_SERVERS -> com.velvizo.mobile.android.R.string.servers
                        else -> com.velvizo.mobile.android.R.string.choose_server
                    }
                    // The string is resolved during composition, so it follows the current
                    // resources and locale.
                    val title = composer.callValue { stringResource(titleRes) }
                    // The argument callback is wrapped in an ActionLambda inside a composable
                    // lambda and passed in the first slot. The resolved title goes in the third
                    // slot.
                    trk.a(
                        composableLambda(composer, -1204912926, true, ActionLambda(11, argument as Function0<*>)), baseModifier, title,
                        null, 0L, 0L, false, false, null, composer, 54, 504
                    )
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This is the skip test of kinds 0 and 2 written the other way round. The receiver
                // runs when the low bits differ from 2 or when the composer is not skipping;
                // otherwise the group is skipped.
                val shouldCompose = (changed and 3) != 2
                val impl = composer as Composer
                // The receiver is invoked with the argument cast to cxh, the composer, and changed
                // flags 0.
                if ((shouldCompose || !impl.skipping)) {
                    (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(argument as cxh, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The receiver must be a StorageActivity, and the argument an State<Any?> whose value is a
                // StorageViewState.
                val activity = receiver as StorageActivity
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The State's value is read during composition, so a new StorageViewState
                    // stored in that state schedules this body to run again.
                    val value = (argument as State<Any?>).value as StorageViewState
                    val impl = composer as Composer
                    // Each callback is remembered in its own replace group. It is rebuilt only
                    // when the activity instance changes or the slot is still empty, so
                    // StorageScreen receives the same reference on every recomposition with the
                    // same activity.
                    impl.startReplaceGroup(5004770)
                    val changedFirst = impl.changedInstance(activity)
                    var cachedFirst = impl.rememberedValue()
                    if (changedFirst || cachedFirst === empty) {
                        // The three references differ only in the index passed: 23, 24 and 25, in
                        // the order StorageScreen receives them.
                        cachedFirst = ActivityFunctionReference(activity, 23)
                        impl.updateRememberedValue(cachedFirst)
                    }
                    val firstReference = cachedFirst as KFunction<*>
                    impl.endReplaceGroup()
                    val onFirst = firstReference as Function0<*>
                    impl.startReplaceGroup(5004770)
                    val changedSecond = impl.changedInstance(activity)
                    var cachedSecond = impl.rememberedValue()
                    if (changedSecond || cachedSecond === empty) {
                        cachedSecond = ActivityFunctionReference(activity, 24)
                        impl.updateRememberedValue(cachedSecond)
                    }
                    val secondReference = cachedSecond as KFunction<*>
                    impl.endReplaceGroup()
                    val onSecond = secondReference as Function0<*>
                    impl.startReplaceGroup(5004770)
                    val changedThird = impl.changedInstance(activity)
                    var cachedThird = impl.rememberedValue()
                    if (changedThird || cachedThird === empty) {
                        cachedThird = ActivityFunctionReference(activity, 25)
                        impl.updateRememberedValue(cachedThird)
                    }
                    val thirdReference = cachedThird as KFunction<*>
                    impl.endReplaceGroup()
                    // The three callbacks are passed by position, so their order must match
                    // StorageScreen's parameters.
                    DebugPanelScreens.StorageScreen(value, onFirst, onSecond, thirdReference as Function0<*>, impl, 0)
                }
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val impl = composer as Composer
                // This uses the same inverted skip test as kind 3. Here the receiver gets the
                // argument cast to kni and changed flags 6 instead of 0.
                if ((shouldCompose || !impl.skipping)) {
                    (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(argument as kni, impl, 6)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val impl = composer as Composer
                if ((shouldCompose || !impl.skipping)) {
                    val pickerState = receiver as zyi
                    val pickerColors = argument as kyi
                    // The row lays its children out from the start edge and aligns them to the
                    // top.
                    val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val hash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(baseModifier)
                    val constructor = ComposeUiNode.Constructor
                    // A new layout node is created on first insertion; otherwise the existing node
                    // is reused. The measure policy, the composition locals and the modifier are
                    // then written through Updater on each pass.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is applied only when inserting or when it differs
                    // from the remembered copy, so an unchanged hash is not applied again.
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        impl.updateRememberedValue(hash); impl.apply(hash, setHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    val width = czi.w
                    val height = czi.u
                    // The first and third children share the same width and height. The middle
                    // child is sized from xyi.e and czi.s instead.
                    val hourModifier = baseModifier.size(Dp(width), Dp(height))
                    // Hour shown in the selector: 0-23 in 24-hour mode, otherwise 1-12
                    var hour: Int
                    // Worked example: if g() is true and b() is 25, hour is 1. If g() is false, a
                    // b() of 0 or 12 gives 12, and a b() of 15 gives 3 when xyi.r(pickerState) is
                    // true or stays 15 when it is false.
                    if (pickerState.g()) {
                        hour = pickerState.b() % 24
                    } else {
                        val rawHour = pickerState.b()
                        hour = 12
                        if (rawHour % 12 != 0) {
                            hour = if (xyi.r(pickerState)) pickerState.b() - 12 else pickerState.b()
                        }
                    }
                    // The first child gets the computed hour with index 0. The third child gets
                    // pickerState.a() unchanged with index 1. Both share pickerState and
                    // pickerColors.
                    xyi.k(hourModifier, hour, pickerState, 0, pickerColors, impl, 3078)
                    xyi.e(baseModifier.size(Dp(xyi.e), Dp(czi.s)), impl, 6)
                    xyi.k(baseModifier.size(Dp(width), Dp(height)), pickerState.a(), pickerState, 1, pickerColors, impl, 3078)
                    // endNode closes the row opened by startReusableNode, so all three children
                    // belong to it.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val impl = composer as Composer
                if ((shouldCompose || !impl.skipping)) {
                    val sizeState = receiver as MutableState<Any?>
                    // The ege built from sizeState is created only on first composition, while the
                    // slot is still Composer.Empty, and is reused afterwards.
                    var cached = impl.rememberedValue()
                    if (cached === empty) {
                        cached = ege(sizeState, 14)
                        impl.updateRememberedValue(cached)
                    }
                    // The box is measured with the modifier from the cached ege, and the argument
                    // must be a ComposableLambda content.
                    val measured = z94.F(baseModifier, cached as Function1<*, *>)
                    val content = argument as ComposableLambda
                    // Children are placed at the top start. The false flag keeps the box from
                    // passing its minimum constraints on to its children.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(measured)
                    val constructor = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        impl.updateRememberedValue(hash); impl.apply(hash, setHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // The content lambda is handed on only after the node's policy, locals, hash
                    // and modifier are set.
                    d06.z(0, content, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val container = obd.a
                    val colors = TextFieldStyles.colors(composer)
                    // The argument State's Boolean picks the shape: true gives tsg.a(16), false
                    // gives the plain tsg.a value. Reading the State here recomposes this body
                    // when it changes.
                    val shape = if ((argument as MutableState<Any?>).value as Boolean) tsg.a(16) else tsg.a
                    val plainBorder = 1.0f
                    val dimensionsLocal = ThemeLocals.dimensions
                    // Two widths go to the container: the theme's borderWidth first, then the
                    // fixed 1.0f. The receiver supplies the MutableInteractionSource.
                    val themeBorder = ((composer as Composer).consume(dimensionsLocal) as Dimensions).spacing.borderWidth
                    container.a(
                        true, false, receiver as MutableInteractionSource, null, colors, shape, themeBorder, plainBorder, composer,
                        113246646, 8
                    )
                }
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val colorsLocal = ThemeLocals.colors
                    // The palette's text() value is reinterpreted as an unsigned long to build the
                    // Color. With maxLines 1 and ellipsis overflow, a long string is cut to one
                    // line ending in an ellipsis.
                    val textColor = ((composer as Composer).consume(colorsLocal) as ColorPalette).text()
                    // The receiver must be a String, and the argument a TextStyle supplying the text
                    // style. The colour always comes from the palette's text().
                    composer.call { Text(receiver as String, color = Color(textColor.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = argument as TextStyle) }
                }
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterVertically
                    val dimensionsLocal = ThemeLocals.dimensions
                    val impl = composer as Composer
                    // The padding on every side equals the theme's rowSpacing, and the row centres
                    // its children vertically.
                    val padded = baseModifier.padding(Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.rowSpacing))
                    // A null icon is allowed; the row then holds only the label.
                    val icon = receiver as Icon?
                    val label = argument as String
                    val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, alignment) }
                    val hash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val constructor = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)

                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The optional icon sits in its own replace group, so adding or removing it
                    // does not shift the slots of the label that follows.
                    impl.startReplaceGroup(1378879752)
                    if (icon != null) {
                        impl.startReplaceGroup(1378882327)
                        impl.startReplaceGroup(-94046025)
                        val tint = (impl.consume(ThemeLocals.colors) as ColorPalette).content()
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        // The icon is sized from sizes.icon and tinted with content(). The Spacer
                        // after it uses rowSpacing, the same value as the outer padding.
                        IconImage(
                            icon, baseModifier.size(Dp((impl.consume(dimensionsLocal) as Dimensions).sizes.icon)), null, tint,
                            0.0f, composer, 0, 20
                        )
                        composer.call { Spacer(baseModifier.size(Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.rowSpacing))) }
                    }
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-94046025)
                    // The label takes the same content() colour as the icon tint, with the
                    // typography's body style.
                    val textColor = (impl.consume(ThemeLocals.colors) as ColorPalette).content()
                    impl.endReplaceGroup()
                    composer.call { Text(label, color = Color(textColor.toULong()), style = (impl.consume(ThemeLocals.typography) as TextStyles).body) }
                    // endNode closes the row after the optional icon and the label.
                    impl.endNode()
                }
            }
            else -> {
                // The receiver must be a WhitelistActivity, and the argument an State<Any?> whose value is
                // a WhitelistViewState.
                val activity = receiver as WhitelistActivity
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // This follows the storage branch: the State's value is read during
                    // composition, and each callback is remembered per activity instance.
                    val value = (argument as State<Any?>).value as WhitelistViewState
                    val impl = composer as Composer
                    impl.startReplaceGroup(5004770)
                    val changedCopy = impl.changedInstance(activity)
                    var cachedCopy = impl.rememberedValue()
                    if (changedCopy || cachedCopy === empty) {
                        // The copy callback is an adapter over ClipboardUtils.copyToClipboard,
                        // built with the activity. According to the JVM signature given, that
                        // method takes a Context, a String, an Int and a String.
                        val reference = FunctionReferenceAdapter(
                            1, activity, ClipboardUtils::class.java, "copyToClipboard",
                            "copyToClipboard(Landroid/content/Context;Ljava/lang/String;ILjava/lang/String;)V",
                            1, 6
                        )
                        impl.updateRememberedValue(reference)
                        cachedCopy = reference
                    }
                    // The copy callback is passed on as a one-argument function.
                    val onCopy = cachedCopy as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val changedReference = impl.changedInstance(activity)
                    var cachedReference = impl.rememberedValue()
                    if (changedReference || cachedReference === empty) {
                        cachedReference = WhitelistActivityReference(activity)
                        impl.updateRememberedValue(cachedReference)
                    }
                    val activityReference = cachedReference as KFunction<*>
                    impl.endReplaceGroup()
                    // The copy callback comes first, then the activity reference, in the order
                    // WhitelistScreen takes them.
                    WhitelistScreens.WhitelistScreen(value, onCopy, activityReference as Function0<*>, impl, 0)
                }
            }
        }
        // Every branch, including the skip paths, ends here and returns Unit.
        return Unit
}
