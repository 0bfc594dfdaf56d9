/*
 * Builds a sign-up form from explicit composer calls: signupScreen lays out one column of header,
 * title, name and password fields, an optional error, an opt-in checkbox, a create-account button
 * and a link section, filling each from `state` and the given callbacks. Every helper follows the
 * same cycle. It opens a restart group and packs per-argument change flags into a `dirty` mask,
 * three bits per argument. It skips its body when all flags read "same", then registers a restart
 * object built from its original arguments. signupScreen remembers a keyboard-state holder, a
 * coroutine scope and one i53 instance once, and hands the scope and i53 to passwordField and the
 * i53 to linkSection. Each start call must be matched by its end call in order, or later
 * remembered slots are read from the wrong positions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.uicomponentscompose.textfields.PasswordTextFields
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

/**
 * Lays out one row: a checkbox whose test tag reflects `checked`, a medium spacer, then the opt-in
 * caption. The mask order is onCheckedChange, then checked, then modifier.
 */
fun emailOptInCheckbox(
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    // endRestartGroup at the bottom must run on both the skip path and the body path to balance
    // this call.
    composerImpl.startRestartGroup(1921769963)
    // Slot 0 (bits 1-3) is `onCheckedChange`. When the caller left those bits at 0, the composer
    // is asked and the slot gets 4 for changed or 2 for same. Otherwise the caller's bits are kept
    // as given.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(onCheckedChange)) 4 else 2) or changed
    } else {
        changed
    }
    // Slot 1 (bits 4-6) gets 32 or 16 for `checked` in the same way, and 0x180 fills slot 2 so the
    // modifier never blocks a skip.
    val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(checked)) 32 else 16) else dirty) or 0x180
    // The skip test needs bit 0 clear and bits 1, 4 and 7 set. For example, with both arguments
    // the same, dirty1 = 2|16|0x180 = 402, and 402 and 0x93 = 146, so the body is skipped.
    val restartModifier: Modifier?
    if ((dirty1 and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val verticalAlignment = Alignment.Top
        // The shared top alignment is used by the row policy and passed to tdk for both children.
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val base = Modifier
        val rowModifier = composerImpl.materialize(base)
        val nodeFactory = ComposeUiNode.Constructor
        // On the first pass the node is created from the factory, and on later passes the existing
        // node is reused. The four Updater.set calls then push policy, locals, key hash and
        // modifier, and endNode closes the row after both children.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(rowModifier, ComposeUiNode.SetModifier)
        // The test tag switches between enabled and disabled names with `checked`, so tests can
        // read the state from the tag.
        val checkboxModifier = tdk(verticalAlignment).size(Dp(checkboxSpacing)).testTag(if (checked) "signup_email_checkbox_enabled" else "signup_email_checkbox_disabled")
        val colorsLocal = ThemeLocals.colors
        val checkedColor = (composerImpl.consume(colorsLocal) as ThemeColors).checkboxCheckedColor()
        val checkmarkColor = (composerImpl.consume(colorsLocal) as ThemeColors).checkmarkColor()
        // The flag word swaps slots because this call takes `checked` first. For example, with the
        // callback changed (4) and `checked` the same (16), (16 shr 3) and 0xe = 2 and (4 shl 3)
        // and 0x70 = 32, giving 34.
        jy3.a(
            checked, onCheckedChange, checkboxModifier, false, null,
            zm5.u(
                checkedColor, (composerImpl.consume(colorsLocal) as ThemeColors).checkboxUncheckedColor(), checkmarkColor,
                0L, 0L, composerImpl, 0, 24
            ),
            composerImpl, ((dirty1 shr 3) and 0xe) or ((dirty1 shl 3) and 0x70), 24
        )
        composerImpl.call { Spacer(base.size(Dp((composerImpl.consume(ThemeLocals.dimens) as ThemeDimens).spacing.medium))) }
        val textModifier = tdk(verticalAlignment).testTag("signup_receive_email_text")
        val text = composerImpl.callValue { stringResource(R.string.orion_optin_subscription_checkbox_v2) }
        val style = (composerImpl.consume(ThemeLocals.typography) as ThemeTypography).caption
        val textColor = (composerImpl.consume(colorsLocal) as ThemeColors).textColor()
        restartModifier = base
        composerImpl.call { Text(text, modifier = textModifier, color = Color(textColor.toULong()), style = style) }
        composerImpl.endNode()
    }
    // endRestartGroup may return null, and then nothing is registered. Otherwise the restart
    // object receives the caller's `changed`, not the computed dirty bits, so a replay compares
    // again.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = CheckboxRowRestart(onCheckedChange, checked, restartModifier, changed)
    }
}

/**
 * Hosts a view made by LinkViewFactory through sa0.a, with bottom padding added to `modifier`.
 * LinkViewUpdater carries `context` and `onLinkClick`. The mask order is onLinkClick, then
 * modifier, whatever the parameter order.
 */
fun linkSection(
    changed: Int,
    composer: Composer?,
    modifier: Modifier,
    onLinkClick: (Int) -> Unit
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1240899600)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(onLinkClick)) 4 else 2) or changed
    } else {
        changed
    }
    // Slot 1 (bits 4-6) holds `modifier`, compared by equality.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // When gx9.a reads true, the group ends here and a restart object built with 3 is
        // registered, so nothing is emitted on this pass. Both returns skip the endRestartGroup at
        // the bottom, which would otherwise end the same group a second time.
        if (composerImpl.consume(gx9.a) as Boolean) {
            val earlyScope = composerImpl.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.d = LinkSectionRestart(onLinkClick, modifier, changed, 3)
                return
            }
            return
        }
        val context = composerImpl.consume(m40.b) as Context
        val paddedModifier = modifier!!.padding(bottom = Dp((composerImpl.consume(ThemeLocals.dimens) as ThemeDimens).spacing.medium))
        // The factory depends on no argument, so it is built only when the slot still holds
        // Composer.Empty.
        composerImpl.startReplaceGroup(1849434622)
        var factorySlot = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (factorySlot === empty) {
            factorySlot = LinkViewFactory(22)
            composerImpl.updateRememberedValue(factorySlot)
        }
        val factory = factorySlot as Function1<*, *>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1633490746)
        // The updater is rebuilt when slot 0 reads 4 (onLinkClick changed) or the context is a
        // different instance, so the remembered updater never keeps an old callback.
        val updateChanged = ((dirty and 0xe) == 4) or composerImpl.changedInstance(context)
        var updateSlot = composerImpl.rememberedValue()
        if (updateChanged || updateSlot === empty) {
            updateSlot = LinkViewUpdater(context, onLinkClick, 1)
            composerImpl.updateRememberedValue(updateSlot)
        }
        val update = updateSlot as Function1<*, *>
        composerImpl.endReplaceGroup()
        sa0.a(factory, paddedModifier, update, composerImpl, 6, 0)
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = LinkSectionRestart(onLinkClick, modifier, changed, 4)
    }
}


/**
 * Full-width first-name input that passes value, error text, field state and change callback to
 * TextFields.textField under the tag signup_first_name_input. It wraps `onFocusChanged` in a
 * remembered FocusChangeHandler.
 */
fun firstNameField(
    firstName: String,
    firstNameError: String?,
    textFieldState: VtrTextFieldState,
    onFirstNameChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-153965556)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(firstName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(firstNameError)) 32 else 16)
    }
    // Slot 2 (bits 7-9) is `textFieldState`. If the caller set bit 0x200, the composer compares it
    // by identity with changedInstance, otherwise by equality with changed.
    if ((changed and 0x180) == 0) {
        val stateChanged = if ((changed and 0x200) == 0) composerImpl.changed(textFieldState) else composerImpl.changedInstance(textFieldState)
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFirstNameChanged)) 2048 else 1024)
    }
    // Slot 4 (bits 13-15) is `onFocusChanged`, and 0x30000 fills slot 5 so `modifier` always
    // passes the skip test.
    val dirty1 = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(onFocusChanged)) 16384 else 8192) else dirty) or 0x30000
    // 0x12493 is bit 0 plus the "same" bits 1, 4, 7, 10, 13 and 16, and 74898 is that value minus
    // bit 0. Skipping therefore needs all six slots unchanged and no forced pass.
    val restartModifier: Modifier?
    if ((0x12493 and dirty1) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = Modifier
        val fieldModifier = base.fillMaxWidth(1.0f)
        val label = composerImpl.callValue { stringResource(R.string.velvizo_profile_personalInformation_firstName) }
        val keyboardOptions = fga(2, 0, 6, 118)
        composerImpl.startReplaceGroup(5004770)
        // This reads 16384 only when slot 4 holds 4 shl 12, meaning `onFocusChanged` was reported
        // changed. The handler is then rebuilt so it stops calling the old lambda.
        val focusCallbackChanged = (dirty1 and 0xe000) == 16384
        var focusSlot = composerImpl.rememberedValue()
        if (focusCallbackChanged || focusSlot === Composer.Empty) {
            focusSlot = FocusChangeHandler(9, onFocusChanged)
            composerImpl.updateRememberedValue(focusSlot)
        }
        val focusHandler = focusSlot as Function1<*, *>
        composerImpl.endReplaceGroup()
        // The first flag word moves each slot to its argument position: firstName stays in slot 0,
        // onFirstNameChanged moves from bits 10-12 to 4-6, textFieldState from 7-9 to 13-15, and
        // firstNameError from 4-6 to 16-18. For example, a changed error (32) shl 12 = 131072.
        TextFields.textField(
            firstName, onFirstNameChanged, fieldModifier, label, textFieldState, firstNameError, null, false,
            keyboardOptions, null, null, "signup_first_name_input", null, focusHandler, null, composerImpl,
            (0xe000 and (dirty1 shl 6)) or ((dirty1 and 0xe) or 0x6000000 or ((dirty1 shr 6) and 0x70)) or
                ((dirty1 shl 12) and 0x70000),
            48, 22208
        )
        restartModifier = base
    }
    // The trailing 0 separates this restart from lastNameField's, which uses the same class with
    // 1.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = NameFieldRestart(
            firstName, firstNameError, textFieldState, onFirstNameChanged, onFocusChanged, restartModifier, changed, 0
        )
    }
}

/**
 * Mirrors firstNameField with the last-name label, a FocusChangeHandler built with 10, and the tag
 * signup_last_name_input. A change to the mask layout or flag words in one must be repeated in the
 * other.
 */
fun lastNameField(
    lastName: String,
    lastNameError: String?,
    textFieldState: VtrTextFieldState,
    onLastNameChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1828866358)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(lastName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(lastNameError)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val stateChanged = if ((changed and 0x200) == 0) composerImpl.changed(textFieldState) else composerImpl.changedInstance(textFieldState)
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onLastNameChanged)) 2048 else 1024)
    }
    // As in firstNameField, slot 4 is the focus callback and 0x30000 settles the modifier slot.
    val dirty1 = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(onFocusChanged)) 16384 else 8192) else dirty) or 0x30000
    val restartModifier: Modifier?
    if ((0x12493 and dirty1) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = Modifier
        val fieldModifier = base.fillMaxWidth(1.0f)
        val label = composerImpl.callValue { stringResource(R.string.velvizo_profile_personalInformation_lastName) }
        val keyboardOptions = fga(2, 0, 6, 118)
        composerImpl.startReplaceGroup(5004770)
        // 16384 means the focus callback's slot reported changed, so the remembered handler is
        // replaced.
        val focusCallbackChanged = (dirty1 and 0xe000) == 16384
        var focusSlot = composerImpl.rememberedValue()
        if (focusCallbackChanged || focusSlot === Composer.Empty) {
            focusSlot = FocusChangeHandler(10, onFocusChanged)
            composerImpl.updateRememberedValue(focusSlot)
        }
        val focusHandler = focusSlot as Function1<*, *>
        composerImpl.endReplaceGroup()
        TextFields.textField(
            lastName, onLastNameChanged, fieldModifier, label, textFieldState, lastNameError, null, false,
            keyboardOptions, null, null, "signup_last_name_input", null, focusHandler, null, composerImpl,
            (0xe000 and (dirty1 shl 6)) or ((dirty1 and 0xe) or 0x6000000 or ((dirty1 shr 6) and 0x70)) or
                ((dirty1 shl 12) and 0x70000),
            48, 22208
        )
        restartModifier = base
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = NameFieldRestart(
            lastName, lastNameError, textFieldState, onLastNameChanged, onFocusChanged, restartModifier, changed, 1
        )
    }
}

/**
 * Centered row with a small spacer and `message` in the theme's error colour and caption style.
 */
fun errorMessage(
    message: String,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1605381246)
    // Here `message` is always compared by the composer, even when the caller supplied bits, and
    // 0x30 settles the modifier slot. signupScreen passes 0.
    val dirty = changed or (if (composerImpl.changed(message)) 4 else 2) or 0x30
    // For example, an unchanged message gives 2|0x30 = 50, and 50 and 0x13 = 18, so the row is
    // skipped.
    val restartModifier: Modifier?
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val base = Modifier
        val rowModifier = composerImpl.materialize(base)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(rowModifier, ComposeUiNode.SetModifier)
        composerImpl.call { Spacer(base.size(Dp((composerImpl.consume(ThemeLocals.dimens) as ThemeDimens).spacing.small))) }
        composerImpl.call { Text(message, color = Color(((composerImpl.consume(ThemeLocals.colors) as ThemeColors).errorTextColor()).toULong()), style = (composerImpl.consume(ThemeLocals.typography) as ThemeTypography).caption) }
        composerImpl.endNode()
        restartModifier = base
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = ErrorMessageRestart(message, restartModifier, changed, 9)
    }
}

/**
 * Picks one of two inputs. When `showPassword` is true, `data` goes to
 * PasswordTextFields.passwordTextField. Otherwise a full-width TextFields.textField is built with
 * its own visibility toggle and transformation. signupScreen sets `showPassword` to true exactly
 * when the password requirements list is non-empty.
 */
fun passwordField(
    scope: CoroutineScope,
    eventDispatcher: i53,
    showPassword: Boolean,
    data: VtrPasswordTextFieldData,
    onPasswordChanged: (String) -> Unit,
    onPasswordFieldClicked: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1574541399)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(scope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(eventDispatcher)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(showPassword)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Slot 3 (bits 10-12) is `data`. The 0x1000 bit, which signupScreen sets, switches the
        // comparison to identity with changedInstance.
        val dataChanged = if ((changed and 0x1000) == 0) composerImpl.changed(data) else composerImpl.changedInstance(data)
        dirty = dirty or (if (dataChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPasswordChanged)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPasswordFieldClicked)) 131072 else 65536)
    }
    // Slot 6 (bits 19-21) is `onFocusChanged`, and 0xc00000 settles slot 7 for `modifier`.
    val dirty1 = (if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onFocusChanged)) 1048576 else 524288) else dirty) or 0xc00000
    // 0x492493 is bit 0 plus the "same" bits of eight slots, and 4793490 is that value minus bit
    // 0, so every argument must be unchanged for a skip.
    val restartModifier: Modifier?
    if ((0x492493 and dirty1) == 4793490 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        // The controller may be null. Both branches compare it with changed and capture it in
        // KeyboardControllerAction.
        val keyboardController = composerImpl.consume(ql4.p) as a0i?
        val inputs = arrayOfNulls<Any>(0)
        // The initializer is remembered so rememberSaveable gets the same lambda each pass. With
        // an empty inputs array, no key can reset the saved value.
        composerImpl.startReplaceGroup(1849434622)
        var initSlot = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (initSlot === empty) {
            initSlot = VisibilityStateFactory(17)
            composerImpl.updateRememberedValue(initSlot)
        }
        val init = initSlot as Function0<*>
        composerImpl.endReplaceGroup()
        // The holder is created before the `showPassword` branch, so it keeps its slot and value
        // when the branch flips.
        val passwordVisible = composerImpl.callValue { rememberSaveable(*inputs, init = init as () -> Any) } as MutableState<Any?>
        val base = Modifier
        // Each branch sits in a replace group with its own key, so flipping `showPassword`
        // discards the other branch's slots instead of misreading them.
        if (showPassword) {
            composerImpl.startReplaceGroup(1825656151)
            val label = composerImpl.callValue { stringResource(R.string.orion_password) }
            composerImpl.startReplaceGroup(5004770)
            val controllerChanged = composerImpl.changed(keyboardController)
            var actionSlot = composerImpl.rememberedValue()
            if (controllerChanged || actionSlot === empty) {
                actionSlot = KeyboardControllerAction(keyboardController, 1)
                composerImpl.updateRememberedValue(actionSlot)
            }
            val keyboardAction = actionSlot as Function1<*, *>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1746271574)
            // The focus handler is rebuilt when `scope` or `eventDispatcher` is a different
            // instance, or when slot 6 reads 1048576 (4 shl 18), meaning `onFocusChanged` changed.
            val focusInputsChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(eventDispatcher) or
                ((dirty1 and 0x380000) == 1048576)
            var focusSlot = composerImpl.rememberedValue()
            if (focusInputsChanged || focusSlot === empty) {
                focusSlot = PasswordFocusHandler(scope, onFocusChanged, eventDispatcher, 0)
                composerImpl.updateRememberedValue(focusSlot)
            }
            val focusHandler = focusSlot as Function1<*, *>
            composerImpl.endReplaceGroup()
            // Shifting by 9 aligns `data` (bits 10-12) with slot 0 and `onPasswordChanged` (bits
            // 13-15) with slot 1. The added 8 is bit 3 of slot 0, the same bit that 0x1000
            // occupied before the shift.
            val shifted = dirty1 shr 9
            PasswordTextFields.passwordTextField(
                data, onPasswordChanged, label, keyboardAction, null, onPasswordFieldClicked, focusHandler,
                composerImpl,
                (shifted and 0x70) or ((shifted and 0xe) or 8) or ((dirty1 shr 15) and 0x380) or
                    ((dirty1 shl 3) and 0x380000)
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1826381985)
            val fieldModifier = base.fillMaxWidth(1.0f)
            // Only text, error and textFieldState are read from `data` in this branch.
            val text = data.text
            val label = composerImpl.callValue { stringResource(R.string.orion_password) }
            val error: UiText? = data.error
            // A fixed replace group around asString keeps the later slots in place whether or not
            // an error is present.
            composerImpl.startReplaceGroup(1305849217)
            val errorText: String?
            if (error == null) {
                errorText = null
            } else {
                errorText = error.asString(composerImpl)
            }
            composerImpl.endReplaceGroup()
            val fieldState = data.textFieldState
            // The value is cast to Boolean. The holder from rememberSaveable must keep holding a Boolean.
            val transformation: vkk = if (passwordVisible.value as Boolean) gs9.t else rld()
            val keyboardOptions = fga(0, 7, 7, 115)
            composerImpl.startReplaceGroup(5004770)
            val controllerChanged = composerImpl.changed(keyboardController)
            var actionSlot = composerImpl.rememberedValue()
            if (controllerChanged || actionSlot === empty) {
                actionSlot = KeyboardControllerAction(keyboardController, 2)
                composerImpl.updateRememberedValue(actionSlot)
            }
            val keyboardAction = actionSlot as Function1<*, *>
            composerImpl.endReplaceGroup()
            val keyboardActions = dga(keyboardAction, null, null, 62)
            // The trailing icon is a composable lambda with a fixed key. PasswordVisibilityToggle
            // gets the same holder that decides `transformation` above.
            val trailingIcon = composableLambda(composerImpl, 883578343, true, PasswordVisibilityToggle(passwordVisible, 5))
            composerImpl.startReplaceGroup(-1746271574)
            val focusInputsChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(eventDispatcher) or
                ((dirty1 and 0x380000) == 1048576)
            var focusSlot = composerImpl.rememberedValue()
            if (focusInputsChanged || focusSlot === empty) {
                focusSlot = PasswordFocusHandler(scope, onFocusChanged, eventDispatcher, 1)
                composerImpl.updateRememberedValue(focusSlot)
            }
            val focusHandler = focusSlot as Function1<*, *>
            composerImpl.endReplaceGroup()
            // Only two slots are forwarded. `onPasswordChanged` moves from bits 13-15 to 4-6 of
            // the first word. `onPasswordFieldClicked` moves from bits 16-18 to 13-15 of the
            // second word, which starts at the eleventh argument. The rest is compared by
            // textField itself.
            TextFields.textField(
                text, onPasswordChanged, fieldModifier, label, fieldState, errorText, trailingIcon, false,
                keyboardOptions, keyboardActions, transformation, "signup_password_input", null, focusHandler,
                onPasswordFieldClicked, composerImpl, ((dirty1 shr 9) and 0x70) or 0x6180000,
                (0xe000 and (dirty1 shr 3)) or 0x30, 4224
            )
            composerImpl.endReplaceGroup()
        }
        restartModifier = base
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = PasswordFieldRestart(
            scope, eventDispatcher, showPassword, data, onPasswordChanged, onPasswordFieldClicked, onFocusChanged,
            restartModifier, changed
        )
    }
}

/**
 * Row of an avatar box showing the profile placeholder, a medium spacer, and a column with the
 * email text and a small text button that calls `onBackClicked`. The mask order is email, then
 * onBackClicked.
 */
fun emailHeader(
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    email: String,
    onBackClicked: () -> Unit
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(147367389)
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.changed(email)) 4 else 2)
    } else {
        changed
    }
    // Slot 1 holds `onBackClicked` and 0x180 settles the modifier slot, so the skip test checks
    // bits 1, 4 and 7 as in emailOptInCheckbox.
    val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onBackClicked)) 32 else 16) else dirty) or 0x180
    val restartModifier: Modifier?
    if ((dirty1 and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val base = Modifier
        val rowModifier = composerImpl.materialize(base)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // The setters are kept in locals because the avatar box and the column reuse them. Every
        // node here also gets reconcile with ApplyOnDeactivatedNodeAssertion.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
        val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composerImpl).reconcile(applyNode)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)

        // Avatar box
        val avatarModifier = bsb.h(
            m9d.p(base, tsg.a).size(Dp(Theme.spacing(composerImpl).avatarSize)),
            Theme.colors(composerImpl).avatarBackgroundColor(), c8l.f
        )
        // The box uses top-start alignment without propagating minimum constraints.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocalMap = composerImpl.currentCompositionLocalMap
        val boxModifier = composerImpl.materialize(avatarModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setLocalMap)
        Updater<ComposeUiNode>(composerImpl).set(boxKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(applyNode)
        Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
        val imageModifier = o23.a.a(base, Alignment.Center).fillMaxSize(1.0f)
        RemoteImage(
            DrawableImage(R.drawable.ic_profile_placeholder), imageModifier, null, null, null, null, null, 0.0f, null,
            composerImpl, 0, 1020
        )
        // This closes the avatar box, so the column opened next becomes its sibling inside the
        // row.
        composerImpl.endNode()
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).medium))) }

        // Email and switch-email button column
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Center, Alignment.Start) }
        // The column uses the same node factory and setters as the row and box.
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(base)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(columnLocalMap, setLocalMap)
        Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(applyNode)
        Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).small))) }
        val style = Theme.typography(composerImpl).body
        val textColor = Theme.colors(composerImpl).textColor()
        val fontWeight = FontWeight.Light
        composerImpl.call { Text(email, modifier = an5.t(base.testTag("login_email")), color = Color(textColor.toULong()), fontWeight = fontWeight, style = style) }
        val switchEmailText = composerImpl.callValue { stringResource(R.string.orion_react_sign_in_use_different_email) }
        val buttonSize = ButtonSize.SMALL
        // Only the callback's flags are forwarded: bits 4-6 of dirty1 move to slot 0, because
        // `onBackClicked` is the first argument.
        TextButtons.textButton(
            onBackClicked, switchEmailText,
            base.padding(top = Dp(Theme.spacing(composerImpl).extraSmall)).testTag("login_btn_switch_email"),
            null, null, null, null, buttonSize, false, false, false, false, composerImpl,
            ((dirty1 shr 3) and 0xe) or 0xc00000, 54, 888
        )
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).small))) }
        // These two calls close the column, then the row. Dropping either would leave a node open
        // for the caller.
        composerImpl.endNode()
        composerImpl.endNode()
        restartModifier = base
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = EmailHeaderRestart(changed, 13, email, onBackClicked, restartModifier)
    }
}

/**
 * Passed to size when building the checkbox modifier.
 */
const val checkboxSpacing = 18f

/**
 * The top-level screen compares each of its own arguments on every pass instead of trusting the
 * caller's bits. It owns the keyboard holder, scope and i53 instance, and lays out every section
 * in a fixed top-to-bottom order.
 */
fun signupScreen(
    state: SignupViewState,
    backButtonClicked: () -> Unit,
    createAccountBtnClicked: () -> Unit,
    onLinkClicked: (Int) -> Unit,
    onPasswordFieldClicked: () -> Unit,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onCheckboxChanged: (Boolean) -> Unit,
    onPasswordFocusChanged: (Boolean) -> Unit,
    onFirstNameFocusChanged: (Boolean) -> Unit,
    onLastNameFocusChanged: (Boolean) -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1843724159)
    // dirty2 packs ten arguments, three bits each, from `state` at bits 1-3 to
    // onPasswordFocusChanged at bits 28-30. The last three arguments go into dirty3 because one
    // Int holds only ten such slots.
    val dirty = changed or (if (composerImpl.changedInstance(state)) 4 else 2)
    val dirty1 = dirty or (if (composerImpl.changedInstance(backButtonClicked)) 32 else 16)
    val dirty2 = dirty1 or (if (composerImpl.changedInstance(createAccountBtnClicked)) 256 else 128) or
        (if (composerImpl.changedInstance(onLinkClicked)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onPasswordFieldClicked)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onFirstNameChanged)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onLastNameChanged)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onPasswordChanged)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onCheckboxChanged)) 67108864 else 33554432) or
        (if (composerImpl.changedInstance(onPasswordFocusChanged)) 536870912 else 268435456)
    // dirty3 starts from zero rather than `changed`. The inverted test still gives 4 for changed
    // and 2 for same.
    val dirty3 = (if (!composerImpl.changedInstance(onFirstNameFocusChanged)) 2 else 4) or
        (if (composerImpl.changedInstance(onLastNameFocusChanged)) 32 else 16) or
        (if (composerImpl.changed(modifier)) 256 else 128)
    // 0x12492493 is bit 0 plus the ten "same" bits, and 306783378 is that value minus bit 0.
    // Together with the 0x93 test on dirty3, a single changed lambda makes the body run.
    if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val focusManager = composerImpl.consume(ql4.i) as ug8
        // The keyboard holder is remembered once, starting at Closed.
        composerImpl.startReplaceGroup(376284375)
        composerImpl.startReplaceGroup(1849434622)
        var stateSlot = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (stateSlot === empty) {
            stateSlot = mutableStateOf(KeyboardState.Closed)
            composerImpl.updateRememberedValue(stateSlot)
        }
        val keyboardState: State<Any?> = stateSlot as MutableState<Any?>
        composerImpl.endReplaceGroup()
        val view = composerImpl.consume(m40.f) as View
        // ViewStateListener gets the view and the keyboard holder. It is rebuilt for a new view
        // instance, and DisposableEffect is keyed on that view, so the effect is disposed and
        // restarted when the view changes.
        composerImpl.startReplaceGroup(-1633490746)
        val viewChanged = composerImpl.changedInstance(view)
        var listenerSlot = composerImpl.rememberedValue()
        if (viewChanged || listenerSlot === empty) {
            listenerSlot = ViewStateListener(21, view, keyboardState)
            composerImpl.updateRememberedValue(listenerSlot)
        }
        val listener = listenerSlot as Function1<*, *>
        composerImpl.endReplaceGroup()
        composerImpl.call { DisposableEffect(view, listener as DisposableEffectScope.() -> DisposableEffectResult) }
        composerImpl.endReplaceGroup()
        // The scope is created only on the first pass and reused afterwards. passwordField's focus
        // handlers capture it.
        var scopeSlot = composerImpl.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        composerImpl.startReplaceGroup(1849434622)
        // One i53 instance is remembered and shared between passwordField and tqc.n for the link
        // section's modifier.
        var dispatcherSlot = composerImpl.rememberedValue()
        if (dispatcherSlot === empty) {
            dispatcherSlot = i53()
            composerImpl.updateRememberedValue(dispatcherSlot)
        }
        val eventDispatcher = dispatcherSlot as i53
        composerImpl.endReplaceGroup()
        // Reading `.value` during composition subscribes this body to holder writes, so each
        // change reruns it and gives LaunchedEffect a new key.
        val keyboardValue = keyboardState.value as KeyboardState
        composerImpl.startReplaceGroup(-1633490746)
        val effectInputsChanged = composerImpl.changed(keyboardState) or composerImpl.changedInstance(focusManager)
        var effectSlot = composerImpl.rememberedValue()
        if (effectInputsChanged || effectSlot === empty) {
            // Rebuilt when `keyboardState` or `focusManager` is flagged. LaunchedEffect below is keyed on
            // the current KeyboardState value, not on the holder.
            effectSlot = KeyboardStateEffect(focusManager, keyboardState, null, 14)
            composerImpl.updateRememberedValue(effectSlot)
        }
        val effect = effectSlot as Function2<*, *, *>
        composerImpl.endReplaceGroup()
        composerImpl.call { LaunchedEffect(keyboardValue, effect as suspend CoroutineScope.() -> Unit) }
        // The caller's `modifier` enters the tree only here, through jl5.o0, so the whole column
        // is wrapped in it.
        val scrollModifier = jl5.o0(modifier, jl5.c0(composerImpl), false, 14)
        val unit = Unit
        // FocusManagerTapHandler is rebuilt when the focus manager instance changes, and ufi.b
        // gets Unit as its key.
        composerImpl.startReplaceGroup(5004770)
        val focusManagerChanged = composerImpl.changedInstance(focusManager)
        var handlerSlot = composerImpl.rememberedValue()
        if (focusManagerChanged || handlerSlot === empty) {
            handlerSlot = FocusManagerTapHandler(focusManager, 12)
            composerImpl.updateRememberedValue(handlerSlot)
        }
        val handler = handlerSlot as PointerInputEventHandler
        composerImpl.endReplaceGroup()
        val screenModifier = ufi.b(scrollModifier, unit, handler)
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(screenModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
        val topSpacing = Theme.spacing(composerImpl).small
        val base = Modifier
        composerImpl.call { Spacer(base.size(Dp(topSpacing))) }
        val email = state.email
        val lastNameError: UiText? = state.lastNameError
        val firstNameError: UiText? = state.firstNameError
        // `dirty2 and 0x70` hands the back-button slot directly to emailHeader's slot 1. The email
        // slot is left at 0 so emailHeader compares it itself.
        emailHeader(dirty2 and 0x70, composerImpl, null, email, backButtonClicked)
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).large))) }
        val titleModifier = base.testTag("signup_title_text")
        val title = composerImpl.callValue { stringResource(R.string.orion_signup_for_velvizo) }
        val titleStyle = Theme.typography(composerImpl).title
        composerImpl.call { Text(title, modifier = titleModifier, color = Color(Theme.colors(composerImpl).textColor().toULong()), style = titleStyle) }
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).medium))) }
        val subtitleModifier = base.testTag("signup_subtitle_text")
        val subtitle = composerImpl.callValue { stringResource(R.string.velvizo_native_signup_label) }
        val subtitleStyle = Theme.typography(composerImpl).body
        composerImpl.call { Text(subtitle, modifier = subtitleModifier, color = Color(Theme.colors(composerImpl).textColor().toULong()), style = subtitleStyle) }
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).large))) }
        val firstName = state.firstName
        // The error text resolves inside its own replace group, so the null and non-null cases
        // don't shift later slots.
        composerImpl.startReplaceGroup(-1597456639)
        val firstNameErrorText: String?
        if (firstNameError == null) {
            firstNameErrorText = null
        } else {
            firstNameErrorText = firstNameError.asString(composerImpl)
        }
        composerImpl.endReplaceGroup()
        val defaultState = VtrTextFieldState.Default
        val errorState = VtrTextFieldState.Error
        // shifted6 moves onFirstNameChanged from bits 16-18 to firstNameField's slot 3 (bits
        // 10-12), and dirty3 shl 12 moves onFirstNameFocusChanged into bits 13-15. For example,
        // 131072 shr 6 = 2048, that slot's changed value.
        val shifted6 = dirty2 shr 6
        // The field state follows the error: Error when a first-name error exists, Default
        // otherwise.
        firstNameField(
            firstName, firstNameErrorText, if (firstNameError != null) errorState else defaultState,
            onFirstNameChanged, onFirstNameFocusChanged, null, composerImpl,
            (shifted6 and 0x1c00) or ((dirty3 shl 12) and 0xe000)
        )
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).medium))) }
        val lastName = state.lastName
        composerImpl.startReplaceGroup(-1597444863)
        val lastNameErrorText: String?
        if (lastNameError == null) {
            lastNameErrorText = null
        } else {
            lastNameErrorText = lastNameError.asString(composerImpl)
        }
        composerImpl.endReplaceGroup()
        // shifted9 moves onLastNameChanged from bits 19-21 to bits 10-12. For example, 1048576 shr
        // 9 = 2048.
        val shifted9 = dirty2 shr 9
        lastNameField(
            lastName, lastNameErrorText, if (lastNameError != null) errorState else defaultState,
            onLastNameChanged, onLastNameFocusChanged, null, composerImpl,
            (shifted9 and 0x1c00) or ((dirty3 shl 9) and 0xe000)
        )
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).medium))) }
        // 0x1000 asks passwordField to compare `data` by identity. The three shifts place
        // onPasswordChanged, onPasswordFieldClicked and onPasswordFocusChanged in its slots 4, 5
        // and 6.
        val passwordData = state.passwordData
        passwordField(
            scope, eventDispatcher, !passwordData.passwordRequirements.isEmpty(), passwordData, onPasswordChanged,
            onPasswordFieldClicked, onPasswordFocusChanged, null, composerImpl,
            0x1000 or (shifted9 and 0xe000) or ((dirty2 shl 3) and 0x70000) or (0x380000 and shifted9)
        )
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).large))) }
        val errorMessageText: UiText? = state.errorMessage
        composerImpl.startReplaceGroup(-1597419683)
        // The error row and its spacer appear only when state.errorMessage is set. The surrounding
        // replace group keeps the checkbox and button slots stable either way.
        if (errorMessageText != null) {
            errorMessage(errorMessageText.asString(composerImpl), null, composerImpl, 0)
            composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).medium))) }
        }
        composerImpl.endReplaceGroup()
        // `(dirty2 shr 24) and 0xe` moves onCheckboxChanged from bits 25-27 into slot 0. For
        // example, 67108864 shr 24 = 4, meaning changed.
        emailOptInCheckbox(onCheckboxChanged, state.emailOptIn, null, composerImpl, (dirty2 shr 24) and 0xe)
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).large))) }
        val createAccountModifier = base.fillMaxWidth(1.0f).testTag("signup_create_account_button")
        // The enabled and loading flags come straight from `state`. Only the click slot is
        // forwarded, moved from bits 7-9 to 1-3 through shifted6.
        Buttons.button(
            createAccountBtnClicked, composerImpl.callValue { stringResource(R.string.orion_sign_up_create_account) }, createAccountModifier,
            ButtonType.PRIMARY, ButtonSize.LARGE, state.createAccountEnabled, state.createAccountLoading, 0, null, null,
            false, null, composerImpl, (shifted6 and 0xe) or 0x6c00, 0, 3968
        )
        composerImpl.call { Spacer(base.size(Dp(Theme.spacing(composerImpl).large))) }
        // tqc.n attaches eventDispatcher to the link section's modifier, and `shifted9 and 0xe`
        // carries onLinkClicked from bits 10-12 into slot 0.
        linkSection(shifted9 and 0xe, composerImpl, tqc.n(base, eventDispatcher), onLinkClicked)
        // This closes the screen column opened after the scroll and tap modifiers were applied.
        composerImpl.endNode()
    }
    // A replay passes the caller's `changed`, so every comparison above runs again in full.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = SignupScreenRestart(
            state, backButtonClicked, createAccountBtnClicked, onLinkClicked, onPasswordFieldClicked,
            onFirstNameChanged, onLastNameChanged, onPasswordChanged, onCheckboxChanged, onPasswordFocusChanged,
            onFirstNameFocusChanged, onLastNameFocusChanged, modifier, changed
        )
    }
}
