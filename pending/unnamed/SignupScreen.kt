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

fun emailOptInCheckbox(
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    modifier: q5c?,
    composer: lk4?,
    changed: Int
) {
    val composerImpl = composer as sk4
    composerImpl.b0(1921769963)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(onCheckedChange)) 4 else 2) or changed
    } else {
        changed
    }
    // Each parameter has a 3-bit field in `dirty1`: callback at bits 1-3, `checked` at bits 4-6,
    // modifier at bits 7-9. A field gets 4 when the check returns true and 2 (or 16 for the second
    // field) otherwise. OR-ing 0x180 always fills the modifier field, so `modifier` is never
    // checked.
    val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(checked)) 32 else 16) else dirty) or 0x180
    val restartModifier: q5c?
    if ((dirty1 and 0x93) == 146 && composerImpl.C()) {
        composerImpl.T()
        restartModifier = modifier
    } else {
        val verticalAlignment = w8k.m
        val rowPolicy = ltg.a(nn0.a, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val base = o5c.b
        val rowModifier = n8k.v(composerImpl, base)
        val nodeFactory = sj4.b
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        tse.N(composerImpl, rowPolicy, sj4.f)
        tse.N(composerImpl, localMap, sj4.e)
        tse.E(composerImpl, keyHash, sj4.g)
        tse.K(composerImpl, sj4.h)
        tse.N(composerImpl, rowModifier, sj4.d)
        // The tag changes with `checked`, so a lookup by tag can tell the two states apart.
        // Renaming either string changes what such a lookup must match.
        val checkboxModifier = t5c.l(
            nuh.o(tdk(verticalAlignment), checkboxSpacing),
            if (checked) "signup_email_checkbox_enabled" else "signup_email_checkbox_disabled"
        )
        val colorsLocal = ThemeLocals.colors
        val checkedColor = (composerImpl.k(colorsLocal) as ThemeColors).checkboxCheckedColor()
        val checkmarkColor = (composerImpl.k(colorsLocal) as ThemeColors).checkmarkColor()
        jy3.a(
            checked, onCheckedChange, checkboxModifier, false, null,
            zm5.u(
                checkedColor, (composerImpl.k(colorsLocal) as ThemeColors).checkboxUncheckedColor(), checkmarkColor,
                0L, 0L, composerImpl, 0, 24
            ),
            composerImpl, ((dirty1 shr 3) and 0xe) or ((dirty1 shl 3) and 0x70), 24
        )
        tse.v(composerImpl, nuh.o(base, (composerImpl.k(ThemeLocals.dimens) as ThemeDimens).spacing.medium))
        val textModifier = t5c.l(tdk(verticalAlignment), "signup_receive_email_text")
        val text = tse.P(composerImpl, R.string.orion_optin_subscription_checkbox_v2)
        val style = (composerImpl.k(ThemeLocals.typography) as ThemeTypography).caption
        val textColor = (composerImpl.k(colorsLocal) as ThemeColors).textColor()
        // Restarts get `base`, not the caller's modifier. The row is built from `base` in this
        // branch.
        restartModifier = base
        tse.A(
            text, textModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composerImpl, 0, 0, 65528
        )
        composerImpl.q(true)
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        // Receives the caller's `changed`, not `dirty1`, so the restarted call repeats the same
        // checks.
        restartScope.d = CheckboxRowRestart(onCheckedChange, checked, restartModifier, changed)
    }
}

fun linkSection(
    changed: Int,
    composer: lk4?,
    modifier: q5c,
    onLinkClick: (Int) -> Unit
) {
    val composerImpl = composer as sk4
    composerImpl.b0(1240899600)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(onLinkClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.C()) {
        composerImpl.T()
    } else {
        // While this local is true, nothing is drawn. A restart is still registered, with 3 as the
        // last argument instead of 4.
        if (composerImpl.k(gx9.a) as Boolean) {
            val earlyScope = composerImpl.s()
            if (earlyScope != null) {
                earlyScope.d = LinkSectionRestart(onLinkClick, modifier, changed, 3)
                return
            }
            return
        }
        val context = composerImpl.k(m40.b) as Context
        // Only the fourth padding value is non-zero, and it is the theme's medium spacing.
        val paddedModifier = up4.N(
            modifier, 0.0f, 0.0f, 0.0f,
            (composerImpl.k(ThemeLocals.dimens) as ThemeDimens).spacing.medium, 7
        )
        composerImpl.Z(1849434622)
        var factorySlot = composerImpl.N()
        val empty = kk4.a
        if (factorySlot === empty) {
            // Has no inputs, so it is built only while the slot holds `empty` and is reused after
            // that.
            factorySlot = LinkViewFactory(22)
            composerImpl.k0(factorySlot)
        }
        val factory = factorySlot as Function1<*, *>
        composerImpl.q(false)
        composerImpl.Z(-1633490746)
        // The updater is rebuilt when the callback's field reads 4 (bits 1-3) or `context` is
        // flagged. Otherwise the stored instance keeps the old callback and context.
        val updateChanged = ((dirty and 0xe) == 4) or composerImpl.i(context)
        var updateSlot = composerImpl.N()
        if (updateChanged || updateSlot === empty) {
            updateSlot = LinkViewUpdater(context, onLinkClick, 1)
            composerImpl.k0(updateSlot)
        }
        val update = updateSlot as Function1<*, *>
        composerImpl.q(false)
        sa0.a(factory, paddedModifier, update, composerImpl, 6, 0)
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = LinkSectionRestart(onLinkClick, modifier, changed, 4)
    }
}


fun firstNameField(
    firstName: String,
    firstNameError: String?,
    textFieldState: VtrTextFieldState,
    onFirstNameChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: q5c?,
    composer: lk4?,
    changed: Int
) {
    val composerImpl = composer as sk4
    composerImpl.b0(-153965556)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(firstName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(firstNameError)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of `changed` selects which of the two checks, g or i, is used for
        // `textFieldState`.
        val stateChanged = if ((changed and 0x200) == 0) composerImpl.g(textFieldState) else composerImpl.i(textFieldState)
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onFirstNameChanged)) 2048 else 1024)
    }
    // Forcing 0x30000 fills the modifier field (bits 16-18), so `modifier` is never checked.
    val dirty1 = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.i(onFocusChanged)) 16384 else 8192) else dirty) or 0x30000
    val restartModifier: q5c?
    if ((0x12493 and dirty1) == 74898 && composerImpl.C()) {
        composerImpl.T()
        restartModifier = modifier
    } else {
        val base = o5c.b
        val fieldModifier = nuh.e(base, 1.0f)
        val label = tse.P(composerImpl, R.string.velvizo_profile_personalInformation_firstName)
        val keyboardOptions = fga(2, 0, 6, 118)
        composerImpl.Z(5004770)
        // `onFocusChanged` sits in bits 13-15. The value 4 there is 4 shl 12 = 16384.
        val focusCallbackChanged = (dirty1 and 0xe000) == 16384
        var focusSlot = composerImpl.N()
        if (focusCallbackChanged || focusSlot === kk4.a) {
            focusSlot = FocusChangeHandler(9, onFocusChanged)
            composerImpl.k0(focusSlot)
        }
        val focusHandler = focusSlot as Function1<*, *>
        composerImpl.q(false)
        TextFields.textField(
            firstName, onFirstNameChanged, fieldModifier, label, textFieldState, firstNameError, null, false,
            keyboardOptions, null, null, "signup_first_name_input", null, focusHandler, null, composerImpl,
            (0xe000 and (dirty1 shl 6)) or ((dirty1 and 0xe) or 0x6000000 or ((dirty1 shr 6) and 0x70)) or
                ((dirty1 shl 12) and 0x70000),
            48, 22208
        )
        restartModifier = base
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = NameFieldRestart(
            firstName, firstNameError, textFieldState, onFirstNameChanged, onFocusChanged, restartModifier, changed, 0
        )
    }
}

fun lastNameField(
    lastName: String,
    lastNameError: String?,
    textFieldState: VtrTextFieldState,
    onLastNameChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: q5c?,
    composer: lk4?,
    changed: Int
) {
    val composerImpl = composer as sk4
    composerImpl.b0(-1828866358)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(lastName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(lastNameError)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Same rule as the first-name field: bit 0x200 of `changed` picks the check for
        // `textFieldState`.
        val stateChanged = if ((changed and 0x200) == 0) composerImpl.g(textFieldState) else composerImpl.i(textFieldState)
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onLastNameChanged)) 2048 else 1024)
    }
    val dirty1 = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.i(onFocusChanged)) 16384 else 8192) else dirty) or 0x30000
    val restartModifier: q5c?
    if ((0x12493 and dirty1) == 74898 && composerImpl.C()) {
        composerImpl.T()
        restartModifier = modifier
    } else {
        val base = o5c.b
        val fieldModifier = nuh.e(base, 1.0f)
        val label = tse.P(composerImpl, R.string.velvizo_profile_personalInformation_lastName)
        val keyboardOptions = fga(2, 0, 6, 118)
        composerImpl.Z(5004770)
        val focusCallbackChanged = (dirty1 and 0xe000) == 16384
        var focusSlot = composerImpl.N()
        if (focusCallbackChanged || focusSlot === kk4.a) {
            // The first argument differs from the first-name field (10 vs 9). The two handlers are
            // otherwise built the same way.
            focusSlot = FocusChangeHandler(10, onFocusChanged)
            composerImpl.k0(focusSlot)
        }
        val focusHandler = focusSlot as Function1<*, *>
        composerImpl.q(false)
        TextFields.textField(
            lastName, onLastNameChanged, fieldModifier, label, textFieldState, lastNameError, null, false,
            keyboardOptions, null, null, "signup_last_name_input", null, focusHandler, null, composerImpl,
            (0xe000 and (dirty1 shl 6)) or ((dirty1 and 0xe) or 0x6000000 or ((dirty1 shr 6) and 0x70)) or
                ((dirty1 shl 12) and 0x70000),
            48, 22208
        )
        restartModifier = base
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = NameFieldRestart(
            lastName, lastNameError, textFieldState, onLastNameChanged, onFocusChanged, restartModifier, changed, 1
        )
    }
}

fun errorMessage(
    message: String,
    modifier: q5c?,
    composer: lk4?,
    changed: Int
) {
    val composerImpl = composer as sk4
    composerImpl.b0(-1605381246)
    // `message` is always checked here, whatever bits `changed` carries. The 0x30 fills the
    // modifier field so it is skipped.
    val dirty = changed or (if (composerImpl.g(message)) 4 else 2) or 0x30
    val restartModifier: q5c?
    if ((dirty and 0x13) == 18 && composerImpl.C()) {
        composerImpl.T()
        restartModifier = modifier
    } else {
        val rowPolicy = ltg.a(nn0.e, w8k.n, composerImpl, 54)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val base = o5c.b
        val rowModifier = n8k.v(composerImpl, base)
        val nodeFactory = sj4.b
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        tse.N(composerImpl, rowPolicy, sj4.f)
        tse.N(composerImpl, localMap, sj4.e)
        tse.E(composerImpl, keyHash, sj4.g)
        tse.K(composerImpl, sj4.h)
        tse.N(composerImpl, rowModifier, sj4.d)
        tse.v(composerImpl, nuh.o(base, (composerImpl.k(ThemeLocals.dimens) as ThemeDimens).spacing.small))
        tse.A(
            message, null, (composerImpl.k(ThemeLocals.colors) as ThemeColors).errorTextColor(), 0L, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, (composerImpl.k(ThemeLocals.typography) as ThemeTypography).caption,
            composerImpl, dirty and 0xe, 0, 65530
        )
        composerImpl.q(true)
        restartModifier = base
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = ErrorMessageRestart(message, restartModifier, changed, 9)
    }
}

fun passwordField(
    scope: u85,
    eventDispatcher: i53,
    showPassword: Boolean,
    data: VtrPasswordTextFieldData,
    onPasswordChanged: (String) -> Unit,
    onPasswordFieldClicked: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: q5c?,
    composer: lk4?,
    changed: Int
) {
    val composerImpl = composer as sk4
    composerImpl.b0(1574541399)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(scope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(eventDispatcher)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(showPassword)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Bit 0x1000 of `changed` picks which check is used for `data`. signupScreen always sets
        // it.
        val dataChanged = if ((changed and 0x1000) == 0) composerImpl.g(data) else composerImpl.i(data)
        dirty = dirty or (if (dataChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onPasswordChanged)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onPasswordFieldClicked)) 131072 else 65536)
    }
    // 0xc00000 fills the modifier field (bits 22-24), so `modifier` is never checked.
    val dirty1 = (if ((0x180000 and changed) == 0) dirty or (if (composerImpl.i(onFocusChanged)) 1048576 else 524288) else dirty) or 0xc00000
    val restartModifier: q5c?
    if ((0x492493 and dirty1) == 4793490 && composerImpl.C()) {
        composerImpl.T()
        restartModifier = modifier
    } else {
        val keyboardController = composerImpl.k(ql4.p) as a0i?
        val inputs = arrayOfNulls<Any>(0)
        composerImpl.Z(1849434622)
        var initSlot = composerImpl.N()
        val empty = kk4.a
        if (initSlot === empty) {
            initSlot = VisibilityStateFactory(17)
            composerImpl.k0(initSlot)
        }
        val init = initSlot as Function0<*>
        composerImpl.q(false)
        val passwordVisible = rte.A(inputs, init, composerImpl, 48) as ecc
        val base = o5c.b
        // Two different fields are drawn here. This branch uses PasswordTextFields, and the other
        // uses TextFields with a visibility toggle and a transformation that follows
        // `passwordVisible`.
        if (showPassword) {
            composerImpl.Z(1825656151)
            val label = tse.P(composerImpl, R.string.orion_password)
            composerImpl.Z(5004770)
            val controllerChanged = composerImpl.g(keyboardController)
            var actionSlot = composerImpl.N()
            if (controllerChanged || actionSlot === empty) {
                actionSlot = KeyboardControllerAction(keyboardController, 1)
                composerImpl.k0(actionSlot)
            }
            val keyboardAction = actionSlot as Function1<*, *>
            composerImpl.q(false)
            composerImpl.Z(-1746271574)
            // `onFocusChanged` sits in bits 19-21. 1048576 is 4 shl 18. The handler is rebuilt
            // when that field reads 4 or `scope` or `eventDispatcher` is flagged.
            val focusInputsChanged = composerImpl.i(scope) or composerImpl.i(eventDispatcher) or
                ((dirty1 and 0x380000) == 1048576)
            var focusSlot = composerImpl.N()
            if (focusInputsChanged || focusSlot === empty) {
                focusSlot = PasswordFocusHandler(scope, onFocusChanged, eventDispatcher, 0)
                composerImpl.k0(focusSlot)
            }
            val focusHandler = focusSlot as Function1<*, *>
            composerImpl.q(false)
            val shifted = dirty1 shr 9
            PasswordTextFields.passwordTextField(
                data, onPasswordChanged, label, keyboardAction, null, onPasswordFieldClicked, focusHandler,
                composerImpl,
                (shifted and 0x70) or ((shifted and 0xe) or 8) or ((dirty1 shr 15) and 0x380) or
                    ((dirty1 shl 3) and 0x380000)
            )
            composerImpl.q(false)
        } else {
            composerImpl.Z(1826381985)
            val fieldModifier = nuh.e(base, 1.0f)
            val text = data.text
            val label = tse.P(composerImpl, R.string.orion_password)
            val error: UiText? = data.error
            composerImpl.Z(1305849217)
            val errorText: String?
            if (error == null) {
                errorText = null
            } else {
                errorText = error.asString(composerImpl)
            }
            composerImpl.q(false)
            val fieldState = data.textFieldState
            // The value is cast to Boolean. The holder from rte.A must keep holding a Boolean.
            val transformation: vkk = if (passwordVisible.value as Boolean) gs9.t else rld()
            val keyboardOptions = fga(0, 7, 7, 115)
            composerImpl.Z(5004770)
            val controllerChanged = composerImpl.g(keyboardController)
            var actionSlot = composerImpl.N()
            if (controllerChanged || actionSlot === empty) {
                actionSlot = KeyboardControllerAction(keyboardController, 2)
                composerImpl.k0(actionSlot)
            }
            val keyboardAction = actionSlot as Function1<*, *>
            composerImpl.q(false)
            val keyboardActions = dga(keyboardAction, null, null, 62)
            // The toggle receives the same `passwordVisible` holder that picks the transformation
            // above, so flipping it changes both.
            val trailingIcon = sqh.G(883578343, composerImpl, PasswordVisibilityToggle(passwordVisible, 5))
            composerImpl.Z(-1746271574)
            val focusInputsChanged = composerImpl.i(scope) or composerImpl.i(eventDispatcher) or
                ((dirty1 and 0x380000) == 1048576)
            var focusSlot = composerImpl.N()
            if (focusInputsChanged || focusSlot === empty) {
                focusSlot = PasswordFocusHandler(scope, onFocusChanged, eventDispatcher, 1)
                composerImpl.k0(focusSlot)
            }
            val focusHandler = focusSlot as Function1<*, *>
            composerImpl.q(false)
            TextFields.textField(
                text, onPasswordChanged, fieldModifier, label, fieldState, errorText, trailingIcon, false,
                keyboardOptions, keyboardActions, transformation, "signup_password_input", null, focusHandler,
                onPasswordFieldClicked, composerImpl, ((dirty1 shr 9) and 0x70) or 0x6180000,
                (0xe000 and (dirty1 shr 3)) or 0x30, 4224
            )
            composerImpl.q(false)
        }
        // Both branches end here, so restarts get `base` whichever field was drawn.
        restartModifier = base
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = PasswordFieldRestart(
            scope, eventDispatcher, showPassword, data, onPasswordChanged, onPasswordFieldClicked, onFocusChanged,
            restartModifier, changed
        )
    }
}

fun emailHeader(
    changed: Int,
    composer: lk4?,
    modifier: q5c?,
    email: String,
    onBackClicked: () -> Unit
) {
    val composerImpl = composer as sk4
    composerImpl.b0(147367389)
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.g(email)) 4 else 2)
    } else {
        changed
    }
    // Email sits in bits 1-3 and `onBackClicked` in bits 4-6. 0x180 fills the modifier field.
    val dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.i(onBackClicked)) 32 else 16) else dirty) or 0x180
    val restartModifier: q5c?
    if ((dirty1 and 0x93) == 146 && composerImpl.C()) {
        composerImpl.T()
        restartModifier = modifier
    } else {
        val rowPolicy = ltg.a(nn0.a, w8k.m, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val base = o5c.b
        val rowModifier = n8k.v(composerImpl, base)
        val nodeFactory = sj4.b
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = sj4.f
        tse.N(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalMap = sj4.e
        tse.N(composerImpl, localMap, setLocalMap)
        val setKeyHash = sj4.g
        tse.E(composerImpl, keyHash, setKeyHash)
        val applyNode = sj4.h
        tse.K(composerImpl, applyNode)
        val setModifier = sj4.d
        tse.N(composerImpl, rowModifier, setModifier)

        // Avatar box
        val avatarModifier = bsb.h(
            nuh.o(m9d.p(base, tsg.a), Theme.spacing(composerImpl).avatarSize),
            Theme.colors(composerImpl).avatarBackgroundColor(), c8l.f
        )
        // The avatar box reuses the row's `nodeFactory` and setters.
        val boxPolicy = j23.d(w8k.d, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocalMap = composerImpl.m()
        val boxModifier = n8k.v(composerImpl, avatarModifier)
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        tse.N(composerImpl, boxPolicy, setMeasurePolicy)
        tse.N(composerImpl, boxLocalMap, setLocalMap)
        jo3.w(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
        tse.N(composerImpl, boxModifier, setModifier)
        val imageModifier = nuh.d(o23.a.a(base, w8k.h), 1.0f)
        Images.image(
            DrawableImage(R.drawable.ic_profile_placeholder), imageModifier, null, null, null, null, null, 0.0f, null,
            composerImpl, 0, 1020
        )
        // Each d0 in this function is paired with a q(true): one here after the image, and two at
        // the end for the column and the row. The pairs must stay matched in this order.
        composerImpl.q(true)
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).medium))

        // Email and switch-email button column
        val columnPolicy = e84.a(nn0.e, w8k.p, composerImpl, 6)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocalMap = composerImpl.m()
        val columnModifier = n8k.v(composerImpl, base)
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        tse.N(composerImpl, columnPolicy, setMeasurePolicy)
        tse.N(composerImpl, columnLocalMap, setLocalMap)
        jo3.w(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
        tse.N(composerImpl, columnModifier, setModifier)
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).small))
        val style = Theme.typography(composerImpl).body
        val textColor = Theme.colors(composerImpl).textColor()
        val fontWeight = pj8.f
        tse.A(
            email, an5.t(t5c.l(base, "login_email")), textColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composerImpl, (dirty1 and 0xe) or 0x30000, 0, 65496
        )
        val switchEmailText = tse.P(composerImpl, R.string.orion_react_sign_in_use_different_email)
        val buttonSize = ButtonSize.SMALL
        TextButtons.textButton(
            onBackClicked, switchEmailText,
            t5c.l(
                up4.N(base, 0.0f, Theme.spacing(composerImpl).extraSmall, 0.0f, 0.0f, 13), "login_btn_switch_email"
            ),
            null, null, null, null, buttonSize, false, false, false, false, composerImpl,
            ((dirty1 shr 3) and 0xe) or 0xc00000, 54, 888
        )
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).small))
        // Matches the column.
        composerImpl.q(true)
        // Matches the row.
        composerImpl.q(true)
        restartModifier = base
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = EmailHeaderRestart(changed, 13, email, onBackClicked, restartModifier)
    }
}

/**
 * Passed to nuh.o when building the checkbox modifier.
 */
const val checkboxSpacing = 18f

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
    modifier: q5c?,
    composer: lk4?,
    changed: Int
) {
    val composerImpl = composer as sk4
    composerImpl.b0(-1843724159)
    // Every parameter is checked each time, whatever `changed` carries. `modifier` and the last
    // two focus callbacks go into `dirty3`, since `dirty2` already uses ten 3-bit fields.
    val dirty = changed or (if (composerImpl.i(state)) 4 else 2)
    val dirty1 = dirty or (if (composerImpl.i(backButtonClicked)) 32 else 16)
    val dirty2 = dirty1 or (if (composerImpl.i(createAccountBtnClicked)) 256 else 128) or
        (if (composerImpl.i(onLinkClicked)) 2048 else 1024) or
        (if (composerImpl.i(onPasswordFieldClicked)) 16384 else 8192) or
        (if (composerImpl.i(onFirstNameChanged)) 131072 else 65536) or
        (if (composerImpl.i(onLastNameChanged)) 1048576 else 524288) or
        (if (composerImpl.i(onPasswordChanged)) 8388608 else 4194304) or
        (if (composerImpl.i(onCheckboxChanged)) 67108864 else 33554432) or
        (if (composerImpl.i(onPasswordFocusChanged)) 536870912 else 268435456)
    val dirty3 = (if (!composerImpl.i(onFirstNameFocusChanged)) 2 else 4) or
        (if (composerImpl.i(onLastNameFocusChanged)) 32 else 16) or
        (if (composerImpl.g(modifier)) 256 else 128)
    // 306783378 is 0x12492492. Each field in `dirty2` must hold its "else" value, and the three in
    // `dirty3` must match 0x92.
    if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x93) == 146 && composerImpl.C()) {
        composerImpl.T()
    } else {
        val focusManager = composerImpl.k(ql4.i) as ug8
        composerImpl.Z(376284375)
        composerImpl.Z(1849434622)
        var stateSlot = composerImpl.N()
        val empty = kk4.a
        if (stateSlot === empty) {
            // Created once with `Closed`. The listener built below receives this holder.
            stateSlot = androidx.compose.runtime.d.k(KeyboardState.Closed)
            composerImpl.k0(stateSlot)
        }
        val keyboardState: x6i = stateSlot as ecc
        composerImpl.q(false)
        val view = composerImpl.k(m40.f) as View
        composerImpl.Z(-1633490746)
        val viewChanged = composerImpl.i(view)
        var listenerSlot = composerImpl.N()
        // The listener is rebuilt only when `view` is flagged. A new view with the old listener
        // would keep the old view.
        if (viewChanged || listenerSlot === empty) {
            listenerSlot = ViewStateListener(21, view, keyboardState)
            composerImpl.k0(listenerSlot)
        }
        val listener = listenerSlot as Function1<*, *>
        composerImpl.q(false)
        ow6.b(view, listener, composerImpl)
        composerImpl.q(false)
        var scopeSlot = composerImpl.N()
        if (scopeSlot === empty) {
            // Created once with an empty context. The same scope and `eventDispatcher` are then
            // reused on every call and passed to passwordField.
            scopeSlot = ow6.i(EmptyCoroutineContext, composerImpl)
            composerImpl.k0(scopeSlot)
        }
        val scope = scopeSlot as u85
        composerImpl.Z(1849434622)
        var dispatcherSlot = composerImpl.N()
        if (dispatcherSlot === empty) {
            dispatcherSlot = i53()
            composerImpl.k0(dispatcherSlot)
        }
        val eventDispatcher = dispatcherSlot as i53
        composerImpl.q(false)
        val keyboardValue = keyboardState.value as KeyboardState
        composerImpl.Z(-1633490746)
        val effectInputsChanged = composerImpl.g(keyboardState) or composerImpl.i(focusManager)
        var effectSlot = composerImpl.N()
        if (effectInputsChanged || effectSlot === empty) {
            // Rebuilt when `keyboardState` or `focusManager` is flagged. ow6.d below is keyed on
            // the current KeyboardState value, not on the holder.
            effectSlot = KeyboardStateEffect(focusManager, keyboardState, null, 14)
            composerImpl.k0(effectSlot)
        }
        val effect = effectSlot as Function2<*, *, *>
        composerImpl.q(false)
        ow6.d(composerImpl, keyboardValue, effect)
        // The caller's `modifier` is used only here. Children get `null` or `base`.
        val scrollModifier = jl5.o0(modifier, jl5.c0(composerImpl), false, 14)
        val unit = Unit
        composerImpl.Z(5004770)
        val focusManagerChanged = composerImpl.i(focusManager)
        var handlerSlot = composerImpl.N()
        if (focusManagerChanged || handlerSlot === empty) {
            handlerSlot = FocusManagerTapHandler(focusManager, 12)
            composerImpl.k0(handlerSlot)
        }
        val handler = handlerSlot as PointerInputEventHandler
        composerImpl.q(false)
        // The key is `Unit`, so only a new handler instance (when `focusManager` changes) replaces
        // the tap handling.
        val screenModifier = ufi.b(scrollModifier, unit, handler)
        val columnPolicy = e84.a(nn0.c, w8k.p, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val columnModifier = n8k.v(composerImpl, screenModifier)
        val nodeFactory = sj4.b
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        tse.N(composerImpl, columnPolicy, sj4.f)
        tse.N(composerImpl, localMap, sj4.e)
        tse.E(composerImpl, keyHash, sj4.g)
        tse.K(composerImpl, sj4.h)
        tse.N(composerImpl, columnModifier, sj4.d)
        val topSpacing = Theme.spacing(composerImpl).small
        val base = o5c.b
        tse.v(composerImpl, nuh.o(base, topSpacing))
        val email = state.email
        val lastNameError: UiText? = state.lastNameError
        val firstNameError: UiText? = state.firstNameError
        // Passes only the back-callback field (bits 4-6), which lines up with emailHeader's second
        // field. The email field is left 0, so emailHeader checks it itself.
        emailHeader(dirty2 and 0x70, composerImpl, null, email, backButtonClicked)
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).large))
        val titleModifier = t5c.l(base, "signup_title_text")
        val title = tse.P(composerImpl, R.string.orion_signup_for_velvizo)
        val titleStyle = Theme.typography(composerImpl).title
        tse.A(
            title, titleModifier, Theme.colors(composerImpl).textColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composerImpl, 0, 0, 65528
        )
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).medium))
        val subtitleModifier = t5c.l(base, "signup_subtitle_text")
        val subtitle = tse.P(composerImpl, R.string.velvizo_native_signup_label)
        val subtitleStyle = Theme.typography(composerImpl).body
        tse.A(
            subtitle, subtitleModifier, Theme.colors(composerImpl).textColor(), 0L, null, 0L, null, null, 0L, 0, false,
            0, 0, null, subtitleStyle, composerImpl, 0, 0, 65528
        )
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).large))
        val firstName = state.firstName
        composerImpl.Z(-1597456639)
        val firstNameErrorText: String?
        if (firstNameError == null) {
            firstNameErrorText = null
        } else {
            firstNameErrorText = firstNameError.asString(composerImpl)
        }
        composerImpl.q(false)
        val defaultState = VtrTextFieldState.Default
        val errorState = VtrTextFieldState.Error
        val shifted6 = dirty2 shr 6
        // Only the two callbacks' fields are passed on. The text, error and state fields are 0, so
        // firstNameField checks them again.
        firstNameField(
            firstName, firstNameErrorText, if (firstNameError != null) errorState else defaultState,
            onFirstNameChanged, onFirstNameFocusChanged, null, composerImpl,
            (shifted6 and 0x1c00) or ((dirty3 shl 12) and 0xe000)
        )
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).medium))
        val lastName = state.lastName
        composerImpl.Z(-1597444863)
        val lastNameErrorText: String?
        if (lastNameError == null) {
            lastNameErrorText = null
        } else {
            lastNameErrorText = lastNameError.asString(composerImpl)
        }
        composerImpl.q(false)
        val shifted9 = dirty2 shr 9
        lastNameField(
            lastName, lastNameErrorText, if (lastNameError != null) errorState else defaultState,
            onLastNameChanged, onLastNameFocusChanged, null, composerImpl,
            (shifted9 and 0x1c00) or ((dirty3 shl 9) and 0xe000)
        )
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).medium))
        val passwordData = state.passwordData
        passwordField(
            scope, eventDispatcher, !passwordData.passwordRequirements.isEmpty(), passwordData, onPasswordChanged,
            onPasswordFieldClicked, onPasswordFocusChanged, null, composerImpl,
            0x1000 or (shifted9 and 0xe000) or ((dirty2 shl 3) and 0x70000) or (0x380000 and shifted9)
        )
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).large))
        val errorMessageText: UiText? = state.errorMessage
        composerImpl.Z(-1597419683)
        // The message and the spacer after it appear only when `state.errorMessage` is non-null.
        // They sit between the Z/q pair, so both branches keep the same structure around them.
        if (errorMessageText != null) {
            // Passing 0 makes errorMessage check its message itself.
            errorMessage(errorMessageText.asString(composerImpl), null, composerImpl, 0)
            tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).medium))
        }
        composerImpl.q(false)
        // `onCheckboxChanged` moves from bits 25-27 to bits 1-3.
        emailOptInCheckbox(onCheckboxChanged, state.emailOptIn, null, composerImpl, (dirty2 shr 24) and 0xe)
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).large))
        val createAccountModifier = t5c.l(nuh.e(base, 1.0f), "signup_create_account_button")
        Buttons.button(
            createAccountBtnClicked, tse.P(composerImpl, R.string.orion_sign_up_create_account), createAccountModifier,
            ButtonType.PRIMARY, ButtonSize.LARGE, state.createAccountEnabled, state.createAccountLoading, 0, null, null,
            false, null, composerImpl, (shifted6 and 0xe) or 0x6c00, 0, 3968
        )
        tse.v(composerImpl, nuh.o(base, Theme.spacing(composerImpl).large))
        // `onLinkClicked` moves from bits 10-12 to bits 1-3. The modifier field is left 0, so
        // linkSection checks the modifier built from `eventDispatcher`.
        linkSection(shifted9 and 0xe, composerImpl, tqc.n(base, eventDispatcher), onLinkClicked)
        composerImpl.q(true)
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = SignupScreenRestart(
            state, backButtonClicked, createAccountBtnClicked, onLinkClicked, onPasswordFieldClicked,
            onFirstNameChanged, onLastNameChanged, onPasswordChanged, onCheckboxChanged, onPasswordFocusChanged,
            onFirstNameFocusChanged, onLastNameFocusChanged, modifier, changed
        )
    }
}
