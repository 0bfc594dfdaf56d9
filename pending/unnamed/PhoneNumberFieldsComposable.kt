@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.text.input.TextFieldValue

// Shared lambda class: lambdaId selects which composable body invoke() runs.
class PhoneNumberFieldsComposable : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke runs the layout call for 0
     * and the column body for any other value.
     */
    val lambdaId: Int
    val index: Int
    val countriesLoadingState: Any?
    val onCountryChanged: Function<*>
    val onSave: Any?
    val phoneField: Any?
    val selectedCountry: Any?
    val errorMessage: Any?

    constructor(
        index: Int,
        countriesLoadingState: bf4,
        onCountryChanged: bf4,
        onSave: Function2<*, *, *>,
        phoneField: Function2<*, *, *>,
        selectedCountry: kcc,
        errorMessage: Function2<*, *, *>,
    ) {
        lambdaId = 0
        this.index = index
        this.countriesLoadingState = countriesLoadingState
        this.onCountryChanged = onCountryChanged
        this.onSave = onSave
        this.phoneField = phoneField
        this.selectedCountry = selectedCountry
        this.errorMessage = errorMessage
    }

    /**
     * p1 is the composer and p2 the changed flags; both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Low two bits equal to 2 mark the call as skippable; any other pattern forces the
                // body to run.
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as Composer
                if ((shouldCompose || !composerImpl.skipping)) {
                    // Forwards every captured field unchanged and passes 0 as the final flags
                    // argument.
                    PhoneNumberFieldsLayout.layout(
                        index,
                        countriesLoadingState as bf4,
                        onCountryChanged as bf4,
                        onSave as Function2<*, *, *>,
                        phoneField as Function2<*, *, *>,
                        selectedCountry as kcc,
                        errorMessage as Function2<*, *, *>,
                        composerImpl,
                        0
                    )
                } else {
                    // Taken when Q returns false, so nothing is laid out on this pass.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // Skips only when the flags' low bits are 2 and C() also returns true; otherwise
                // the column is emitted.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifierCompanion = Modifier
                    val fillWidthModifier: Modifier = nuh.e(modifierCompanion, 1.0f)
                    val loadingState = countriesLoadingState as CountriesLoadingState
                    val countryChanged = onCountryChanged as Function1<*, *>
                    val save = onSave as ecc
                    val phoneState: State<Any?> = phoneField as ecc
                    val errorState: State<Any?> = errorMessage as ecc
                    val countryState: State<Any?> = selectedCountry as ecc

                    // Column node
                    val columnPolicy: g84 = composer.callValue { columnMeasurePolicy(nn0.c, w8k.p) }
                    val composerImpl = composer as Composer
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals: z7e = composerImpl.currentCompositionLocalMap
                    val columnModifier: Modifier = n8k.v(composer, fillWidthModifier)
                    val nodeFactory: Function0<*> = ComposeUiNode.Constructor
                    // S chooses between creating the node from nodeFactory and n0(); the same
                    // factory serves the row below.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, modifier
                    // update, then modifier; the row repeats that order.
                    val setMeasurePolicy: oa0 = ComposeUiNode.SetMeasurePolicy
                    tse.N(composer, columnPolicy, setMeasurePolicy)
                    val setLocals: oa0 = ComposeUiNode.SetResolvedCompositionLocals
                    tse.N(composer, columnLocals, setLocals)
                    val setKeyHash: oa0 = ComposeUiNode.SetCompositeKeyHash
                    tse.E(composer, columnKeyHash, setKeyHash)
                    val setModifierUpdate: rj4 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    tse.K(composer, setModifierUpdate)
                    val setModifier: oa0 = ComposeUiNode.SetModifier
                    tse.N(composer, columnModifier, setModifier)
                    tse.A(
                        composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_account_profile_updatePhone_caption) },
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.typography(composer).captionStyle, composer, 0, 0, 65534
                    )
                    composer.call { Spacer(nuh.f(modifierCompanion, AppTheme.spacing(composer).captionSpacing)) }
                    val phoneLabel = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_profile_personalInformation_phoneNumber) }
                    val labelStyle: cri = AppTheme.typography(composer).labelStyle
                    tse.A(
                        phoneLabel, null, AppTheme.colors(composer).labelColor(), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                    )

                    // Row node
                    val rowPolicy: mtg = composer.callValue { rowMeasurePolicy(nn0.a, w8k.m) }
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals: z7e = composerImpl.currentCompositionLocalMap
                    val rowModifier: Modifier = n8k.v(composer, modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    tse.N(composer, rowPolicy, setMeasurePolicy)
                    tse.N(composer, rowLocals, setLocals)
                    w.w(rowKeyHash, composer, setKeyHash, composer, setModifierUpdate)
                    tse.N(composer, rowModifier, setModifier)

                    val diallingCode = countryState.value as String
                    val prefixTransformation = PrefixVisualTransformation()
                    val diallingCodeTag = PersonalInfoTestTag.PERSONAL_INFO_UPDATE_DIALLING_CODE_FIELD.id
                    val minWidthModifier: Modifier = up4.R(modifierCompanion, r3a.Min)
                    // Each Z(key) here is paired with the q(false) that follows its remembered
                    // value; keep the pairs balanced.
                    composerImpl.startReplaceGroup(1849434622)
                    var rememberedValueChange = composerImpl.rememberedValue()
                    val empty: gu7 = kk4.a
                    // kk4.a is compared by identity, so goj(4) is built once, stored with k0 and
                    // reused afterwards.
                    if (rememberedValueChange === empty) {
                        rememberedValueChange = goj(4)
                        composerImpl.updateRememberedValue(rememberedValueChange)
                    }
                    val onDiallingCodeChange = rememberedValueChange as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val trailingIcon: bf4 = di4.a
                    composerImpl.startReplaceGroup(-1746271574)
                    // Non-short-circuit or makes all three change checks run on every pass, which
                    // || would not do.
                    val pickerInputsChanged =
                        composerImpl.changedInstance(loadingState) or composerImpl.changed(countryChanged) or composerImpl.changed(save)
                    var rememberedClick = composerImpl.rememberedValue()
                    // The click handler is rebuilt when any captured input changed or nothing has
                    // been stored yet.
                    if (pickerInputsChanged || rememberedClick === empty) {
                        rememberedClick = e1c(loadingState, countryChanged, save, 24)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onDiallingCodeClick = rememberedClick as Function0<*>
                    composerImpl.endReplaceGroup()
                    com.velvizo.android.uicomponentscompose.textfields.TextFields.textField(
                        diallingCode, onDiallingCodeChange, minWidthModifier, null, null, null,
                        trailingIcon, true, null, null, prefixTransformation, diallingCodeTag, null, null,
                        onDiallingCodeClick, composer, 14156208, 48, 13112
                    )
                    an5.r(
                        0.0f, 0, 2, AppTheme.colors(composer).dividerColor(), composer,
                        nuh.s(
                            up4.L(
                                nuh.f(modifierCompanion, AppTheme.spacing(composer).dividerHeight),
                                0.0f,
                                AppTheme.spacing(composer).dividerPadding,
                                1
                            ),
                            1
                        )
                    )
                    val phoneValue = phoneState.value as TextFieldValue
                    val isError = loadingState.isError
                    val errorText = errorState.value as String
                    val keyboardOptions = fga(0, 4, 7, 115)
                    val phoneTag = PersonalInfoTestTag.PERSONAL_INFO_UPDATE_PHONE_NUMBER_FIELD.id
                    if (!(1.0f > 0.0)) {
                        qv9.a("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val weightModifier = aoa(weight, true)
                    composerImpl.startReplaceGroup(-1746271574)
                    // The index is part of the remembered key through e(), so a new index rebuilds
                    // the phone change handler.
                    val maxIndex = this.index
                    val phoneInputsChanged =
                        composerImpl.changed(maxIndex) or composerImpl.changed(phoneState) or composerImpl.changed(errorState)
                    var rememberedPhoneChange = composerImpl.rememberedValue()
                    if (phoneInputsChanged || rememberedPhoneChange === empty) {
                        rememberedPhoneChange = by0(maxIndex, phoneState, errorState, 7)
                        composerImpl.updateRememberedValue(rememberedPhoneChange)
                    }
                    val onPhoneChange = rememberedPhoneChange as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    PhoneNumberField.phoneNumberField(
                        null, phoneValue, onPhoneChange, weightModifier, isError, errorText, keyboardOptions,
                        null, null, null, phoneTag, composer, 1572870, 896
                    )
                    // The first q(true) closes the row, the second the column; they must match the
                    // two node starts above.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Argument order differs from the first constructor, with index fourth; callers must match
     * these positions.
     */
    constructor(
        countriesLoadingState: CountriesLoadingState,
        onCountryChanged: Function1<*, *>,
        onSave: ecc,
        index: Int,
        phoneField: ecc,
        errorMessage: ecc,
        selectedCountry: ecc,
    ) {
        lambdaId = 1
        this.countriesLoadingState = countriesLoadingState
        this.onCountryChanged = onCountryChanged
        this.onSave = onSave
        this.index = index
        this.phoneField = phoneField
        this.errorMessage = errorMessage
        this.selectedCountry = selectedCountry
    }
}
