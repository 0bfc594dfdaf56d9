/*
 * Holds the bodies of two different Compose lambdas in one Function2 class, chosen by lambdaId,
 * which each constructor fixes. With id 0, invoke passes the stored values unchanged to
 * PhoneNumberFieldsLayout.layout. With id 1, it emits a full-width column holding a caption, a
 * spacer and a phone label, then a row holding a dialling-code text field, a divider and the phone
 * number field. The fields are loosely typed and cast back inside invoke, so each field can only
 * be read the way its constructor expects. invoke always takes a Composer and an Int of change
 * flags and returns Unit.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Shared lambda class: lambdaId selects which composable body invoke() runs.
class PhoneNumberFieldsComposable : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 or 1 is ever assigned. Any value but 0 runs the column body, which is why that branch
     * is else.
     */
    val lambdaId: Int
    val index: Int
    /**
     * Holds a ComposableLambda under the first constructor and a CountriesLoadingState under the
     * second. The fields below are split the same way; for example, onSave is a Function2 or a
     * MutableState. Casting a field to the wrong kind throws ClassCastException.
     */
    val countriesLoadingState: Any?
    val onCountryChanged: Function<*>
    val onSave: Any?
    val phoneField: Any?
    val selectedCountry: Any?
    val errorMessage: Any?

    constructor(
        index: Int,
        countriesLoadingState: ComposableLambda,
        onCountryChanged: ComposableLambda,
        onSave: Function2<*, *, *>,
        phoneField: Function2<*, *, *>,
        selectedCountry: kcc,
        errorMessage: Function2<*, *, *>,
    ) {
        // The first constructor keeps every argument exactly as given, so invoke can forward them
        // unchanged.
        lambdaId = 0
        this.index = index
        this.countriesLoadingState = countriesLoadingState
        this.onCountryChanged = onCountryChanged
        this.onSave = onSave
        this.phoneField = phoneField
        this.selectedCountry = selectedCountry
        this.errorMessage = errorMessage
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // With changed and 3 equal to 2 and a skipping composer, the body is bypassed; 0,
                // 1 or 3 in those bits always compose.
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as Composer
                if ((shouldCompose || !composerImpl.skipping)) {
                    // Passes 0 as the change flags, so layout receives no change hints from this
                    // call.
                    PhoneNumberFieldsLayout.layout(
                        index,
                        countriesLoadingState as ComposableLambda,
                        onCountryChanged as ComposableLambda,
                        onSave as Function2<*, *, *>,
                        phoneField as Function2<*, *, *>,
                        selectedCountry as kcc,
                        errorMessage as Function2<*, *, *>,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // The same skip test as the first branch, written inline.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifierCompanion = Modifier
                    val fillWidthModifier: Modifier = modifierCompanion.fillMaxWidth(1.0f)
                    // These casts only hold for an instance built by the second constructor. The
                    // three states are read through value during composition, so changes to them
                    // recompose this body.
                    val loadingState = countriesLoadingState as CountriesLoadingState
                    val countryChanged = onCountryChanged as Function1<*, *>
                    val save = onSave as MutableState<Any?>
                    val phoneState: State<Any?> = phoneField as MutableState<Any?>
                    val errorState: State<Any?> = errorMessage as MutableState<Any?>
                    val countryState: State<Any?> = selectedCountry as MutableState<Any?>

                    // Column node
                    val columnPolicy: g84 = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    // Emits the column's layout node. It calls startReusableNode, then createNode
                    // on first insertion or useNode when recomposing, then the setters for measure
                    // policy, composition locals, key hash and modifier. The matching endNode is
                    // the last one below, after the row has been closed.
                    val composerImpl = composer as Composer
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals: z7e = composerImpl.currentCompositionLocalMap
                    // The column's modifier is resolved here with materialize and is applied last,
                    // through SetModifier.
                    val columnModifier: Modifier = composer.materialize(fillWidthModifier)
                    val nodeFactory: Function0<*> = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy: oa0 = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals: oa0 = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash: oa0 = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
                    val setModifierUpdate: rj4 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).reconcile(setModifierUpdate)
                    val setModifier: oa0 = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // Caption, spacer and label are children of the column, emitted before the row
                    // so they sit above it.
                    composer.call { Text(composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_account_profile_updatePhone_caption) }, style = AppTheme.typography(composer).captionStyle) }
                    composer.call { Spacer(modifierCompanion.height(Dp(AppTheme.spacing(composer).captionSpacing))) }
                    val phoneLabel = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_profile_personalInformation_phoneNumber) }
                    val labelStyle: TextStyle = AppTheme.typography(composer).labelStyle
                    // labelColor's result becomes the packed value of a Color through toULong.
                    composer.call { Text(phoneLabel, color = Color(AppTheme.colors(composer).labelColor().toULong()), style = labelStyle) }

                    // Row node
                    val rowPolicy: mtg = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals: z7e = composerImpl.currentCompositionLocalMap
                    // The row starts from a bare Modifier, so unlike the column it gets no
                    // fill-width setting of its own.
                    val rowModifier: Modifier = composer.materialize(modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    w.w(rowKeyHash, composer, setKeyHash, composer, setModifierUpdate)
                    Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

                    // selectedCountry must hold a String, because it is shown as the dialling-code
                    // text; any other value throws here.
                    val diallingCode = countryState.value as String
                    val prefixTransformation = PrefixVisualTransformation()
                    val diallingCodeTag = PersonalInfoTestTag.PERSONAL_INFO_UPDATE_DIALLING_CODE_FIELD.id
                    val minWidthModifier: Modifier = up4.R(modifierCompanion, r3a.Min)
                    composerImpl.startReplaceGroup(1849434622)
                    var rememberedValueChange = composerImpl.rememberedValue()
                    val empty: gu7 = Composer.Empty
                    // Composer.Empty is compared by identity, so goj(4) is built once, stored with k0 and
                    // reused afterwards.
                    if (rememberedValueChange === empty) {
                        rememberedValueChange = goj(4)
                        composerImpl.updateRememberedValue(rememberedValueChange)
                    }
                    val onDiallingCodeChange = rememberedValueChange as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val trailingIcon: ComposableLambda = di4.a
                    composerImpl.startReplaceGroup(-1746271574)
                    // Uses or rather than || so all three change checks run every time. Each check
                    // reads and records a slot in order, and skipping one would shift the slots
                    // read by later calls. changedInstance compares loadingState by identity.
                    val pickerInputsChanged =
                        composerImpl.changedInstance(loadingState) or composerImpl.changed(countryChanged) or composerImpl.changed(save)
                    var rememberedClick = composerImpl.rememberedValue()
                    // e1c is rebuilt when any of its three inputs changed or nothing is stored
                    // yet, then stored so later recompositions reuse it.
                    if (pickerInputsChanged || rememberedClick === empty) {
                        rememberedClick = e1c(loadingState, countryChanged, save, 24)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onDiallingCodeClick = rememberedClick as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The dialling-code field receives the remembered goj(4) as its change
                    // function, the remembered e1c as its Function0 and the dialling-code test
                    // tag.
                    com.velvizo.android.uicomponentscompose.textfields.TextFields.textField(
                        diallingCode, onDiallingCodeChange, minWidthModifier, null, null, null,
                        trailingIcon, true, null, null, prefixTransformation, diallingCodeTag, null, null,
                        onDiallingCodeClick, composer, 14156208, 48, 13112
                    )
                    // Draws the divider between the two fields with dividerColor, a height of
                    // dividerHeight and vertical padding of dividerPadding from AppTheme spacing,
                    // passed through nuh.s.
                    an5.r(
                        0.0f, 0, 2, AppTheme.colors(composer).dividerColor(), composer,
                        nuh.s(
                            modifierCompanion.height(Dp(AppTheme.spacing(composer).dividerHeight)).padding(vertical = Dp(AppTheme.spacing(composer).dividerPadding)),
                            1
                        )
                    )
                    val phoneValue = phoneState.value as TextFieldValue
                    val isError = loadingState.isError
                    // errorMessage must hold a String and phoneField a TextFieldValue, or these
                    // casts throw.
                    val errorText = errorState.value as String
                    val keyboardOptions = fga(0, 4, 7, 115)
                    val phoneTag = PersonalInfoTestTag.PERSONAL_INFO_UPDATE_PHONE_NUMBER_FIELD.id
                    if (!(1.0f > 0.0)) {
                        qv9.a("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val weightModifier = aoa(weight, true)
                    composerImpl.startReplaceGroup(-1746271574)
                    val maxIndex = this.index
                    // Follows the same pattern as the e1c group: by0 is rebuilt when index,
                    // phoneState or errorState changed, and all three checks always run.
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
                    // Closes the row node first and then the column, the reverse of the order in
                    // which they were started.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Takes the same fields in a different order and with concrete state types; lambdaId 1 makes
     * invoke run the column body.
     */
    constructor(
        countriesLoadingState: CountriesLoadingState,
        onCountryChanged: Function1<*, *>,
        onSave: MutableState<Any?>,
        index: Int,
        phoneField: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        selectedCountry: MutableState<Any?>,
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
