/*
 * Invoking this runs one of seven actions, and the constructor chosen fixes which one through
 * caseIndex. Six actions call a composable with the captured values and the Composer passed as p1.
 * The seventh, case 3, records a choice-list selection into the field and state holders. The five
 * generic slots mean different things per case, so the casts in invoke must match how that case's
 * constructor filled them. The changed parameter of each constructor is not stored; each case
 * passes its own fixed value to updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Every cast in invoke is unchecked against the slot's real content, so a slot holding the wrong
 * type for its caseIndex fails with ClassCastException only when invoked, not when constructed.
 */
@Suppress("UNCHECKED_CAST")
class ActionSuspendLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 sheet container, 1 booking confirmation header, 2 login
     * screen, 3 choice-list selection, 4 chip, 5 group list, 6 action content.
     */
    val caseIndex: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val flag: Boolean
    /**
     * Like the other slots, fourthArg and fifthArg take whatever type the active constructor gives
     * them, so reading them outside invoke needs the caseIndex to interpret them.
     */
    val fourthArg: Any?
    val fifthArg: Any?

    constructor(
        firstArg: ComposableLambda?,
        secondArg: Function0<*>?,
        thirdArg: Modifier?,
        flag: Boolean,
        fourthArg: SheetStyle?,
        fifthArg: PaddingValues?,
        changed: Int
    ) {
        // Case 0 keeps the slots in the same order as the SheetContainer parameters.
        caseIndex = 0
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.flag = flag
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * For the composable cases p1 is the Composer and p2 is unused; for case 3, p1 is the selected
     * index and p2 the selected ChoiceListValue.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                SheetComposables.SheetContainer(
                    firstArg as ComposableLambda?,
                    secondArg as Function0<Unit>?,
                    thirdArg as Modifier?,
                    flag,
                    fourthArg as SheetStyle?,
                    fifthArg as PaddingValues?,
                    p1 as Composer?,
                    updateChangedFlags(7)
                )
                return Unit
            }
            1 -> {
                // The Modifier sits in thirdArg because the case 1 constructor takes it first and
                // stores it there.
                BookingUiUtils2.BookingConfirmationHeader(
                    thirdArg as Modifier?,
                    firstArg as String?,
                    fourthArg as String?,
                    fifthArg as String?,
                    flag,
                    secondArg as Function0<Unit>?,
                    p1 as Composer?,
                    updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                LoginScreenKt.LoginScreen(
                    thirdArg as Modifier?,
                    firstArg as LoginScreenState?,
                    secondArg as NavController?,
                    flag,
                    fourthArg as String?,
                    fifthArg as List<*>?,
                    p1 as Composer?,
                    updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                // Casts here are to non-null types, so a null field, holder or p1 throws rather
                // than being skipped.
                val field = firstArg as ChoiceListField
                val selectedIndex = secondArg as bzh
                val selectedValue = thirdArg as MutableState<Any?>
                val isTouched = fourthArg as MutableState<Any?>
                val errorType = fifthArg as MutableState<Any?>
                val intValue = p1 as Int
                val value = p2 as ChoiceListValue
                // The index is stored before the value, so the index holder is already current
                // when the later state writes land.
                selectedIndex.i(intValue)
                selectedValue.setValue(value)
                // userInput is read back from the state just set, so a null selection yields an
                // empty string.
                field.userInput = (selectedValue.getValue() as ChoiceListValue?)?.choiceListValueName ?: ""
                isTouched.setValue(true)
                // Validation runs only when flag is true; the result goes to the field first and
                // is then mirrored into the errorType state.
                if (flag) {
                    field.errorType = field.validate()
                    errorType.setValue(field.errorType)
                }
                return Unit
            }
            4 -> {
                // Both callbacks are Function1; secondArg is passed before flag and thirdArg after
                // it, following the chip constructor's order.
                ChipKt.Chip(
                    firstArg as String?,
                    secondArg as Function1<Any?, Any?>?,
                    flag,
                    thirdArg as Function1<Any?, Any?>?,
                    fourthArg as pmi?,
                    fifthArg as ChipStyle?,
                    p1 as Composer?,
                    updateChangedFlags(199681)
                )
                return Unit
            }
            5 -> {
                // secondArg and fifthArg are both Function0 and are passed after fourthArg, so
                // swapping them in the constructor would swap the callbacks silently.
                UiHelpers3.ShowkaseGroupList(
                    firstArg as LinkedHashMap<*, *>?,
                    thirdArg as tqh?,
                    flag,
                    fourthArg as Function1<Any?, Any?>?,
                    secondArg as Function0<Unit>?,
                    fifthArg as Function0<Unit>?,
                    p1 as Composer?,
                    updateChangedFlags(1)
                )
                return Unit
            }
            else -> {
                // The else branch takes caseIndex 6 and any other value; secondArg is passed
                // before firstArg, both Function0.
                UiHelpers4.ActionContent(
                    thirdArg as Modifier?,
                    secondArg as Function0<Unit>?,
                    firstArg as Function0<Unit>?,
                    fourthArg as String?,
                    flag,
                    fifthArg as String?,
                    p1 as Composer?,
                    updateChangedFlags(1)
                )
                return Unit
            }
        }
    }

    /**
     * Builds case 2; the NavController goes into secondArg and the List into fifthArg.
     */
    constructor(
        thirdArg: Modifier?,
        firstArg: LoginScreenState?,
        secondArg: NavController?,
        flag: Boolean,
        fourthArg: String?,
        fifthArg: List<*>?,
        changed: Int
    ) {
        caseIndex = 2
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.flag = flag
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * Builds case 1; the callback is stored last, in secondArg.
     */
    constructor(
        thirdArg: Modifier?,
        firstArg: String?,
        fourthArg: String?,
        fifthArg: String?,
        flag: Boolean,
        secondArg: Function0<*>?,
        changed: Int
    ) {
        caseIndex = 1
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.flag = flag
        this.secondArg = secondArg
    }

    /**
     * Builds case 6; the two Function0 callbacks land in secondArg then firstArg.
     */
    constructor(
        thirdArg: Modifier?,
        secondArg: Function0<*>?,
        firstArg: Function0<*>?,
        fourthArg: String?,
        flag: Boolean,
        fifthArg: String?,
        changed: Int
    ) {
        caseIndex = 6
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.fourthArg = fourthArg
        this.flag = flag
        this.fifthArg = fifthArg
    }

    /**
     * Builds case 3 with no changed parameter, because that case calls no composable.
     */
    constructor(
        firstArg: ChoiceListField?,
        flag: Boolean,
        secondArg: bzh?,
        thirdArg: MutableState<Any?>?,
        fourthArg: MutableState<Any?>?,
        fifthArg: MutableState<Any?>?
    ) {
        caseIndex = 3
        this.firstArg = firstArg
        this.flag = flag
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * Builds case 4.
     */
    constructor(
        firstArg: String?,
        secondArg: Function1<*, *>?,
        flag: Boolean,
        thirdArg: Function1<*, *>?,
        fourthArg: pmi?,
        fifthArg: ChipStyle?,
        changed: Int
    ) {
        caseIndex = 4
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.flag = flag
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * Builds case 5; the map goes into firstArg and the second Function0 into fifthArg.
     */
    constructor(
        firstArg: LinkedHashMap<*, *>?,
        thirdArg: tqh?,
        flag: Boolean,
        fourthArg: Function1<*, *>?,
        secondArg: Function0<*>?,
        fifthArg: Function0<*>?,
        changed: Int
    ) {
        caseIndex = 5
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.flag = flag
        this.fourthArg = fourthArg
        this.secondArg = secondArg
        this.fifthArg = fifthArg
    }
}
