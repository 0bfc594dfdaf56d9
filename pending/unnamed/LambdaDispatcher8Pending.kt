/*
 * Turns an integer id and one untyped argument into a result. Each branch casts the argument to
 * the type its id expects, then converts it, formats it as a string, or applies a modifier or
 * semantics setting. Ids 18 and 19 work together: id 18 gives Mappers.mapList a LambdaDispatcher8
 * built with 19, and id 19 is the branch that turns a DatabaseChoiceListValue into a
 * ChoiceListValue. A wrong argument type fails with ClassCastException at the cast.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField

// LambdaDispatcher8's ids that the start's chain (PasswordRequirementsSource, id 1) does not build, moved unchanged
// so the class can come in. Gaps no file holds: 0 ParticipantMapper, 3/4/27/else SectionModel, RowModel, CardModel,
// TileModel, 12 ItemKey, 13-15 ModifierStyles, 16 InputModifiers/InputKeys/PointerHandler, 18/19
// PreChatFieldWithChoices, Mappers and DatabaseChoiceListValue's valueId/isDefault/parentValueId, 20/21
// SemanticsSetters, 28 SortedValues. LambdaDispatcher8 throws for these ids until they come back.
internal object LambdaDispatcher8Pending {

    fun invokePending(id: Int, p1: Any?): Any? {
        // Any id not matched below reaches the else branch and is cast to TileModel, whichever id
        // it is.
        return when (id) {
            0 -> ParticipantMapper.map(p1 as CoreParticipant)
            3 -> (p1 as SectionModel).toString()
            4 -> (p1 as RowModel).toString()
            12 -> {
                val key = p1 as ItemKey
                val range = key.range
                // listOfNotNull drops a null id. For example, id "a", kind name K, start 2 and end
                // 5 give "a-K-2-5", and the same key with a null id gives "K-2-5".
                listOfNotNull(
                    key.id,
                    key.kind.name,
                    range.start.toString(),
                    range.end.toString()
                ).joinToString("-")
            }
            // Ids 13, 14 and 15 make the same call, so they return the same result for the same
            // modifier.
            13 -> ModifierStyles.decorate(p1 as Modifier)
            14 -> ModifierStyles.decorate(p1 as Modifier)
            15 -> ModifierStyles.decorate(p1 as Modifier)
            16 -> InputModifiers.pointerInput(p1 as Modifier, InputKeys.DEFAULT, PointerHandler(true, 1))
            18 -> {
                val input = p1 as PreChatFieldWithChoices
                val field = input.databasePreChatField
                val choiceListId = field.choiceListId
                // A non-null choiceListId selects InternalChoiceListField, whose ChoiceList reuses
                // that same id. Without it, a plain InternalPreChatField is built and
                // choiceListValues are never read.
                if (choiceListId != null) {
                    val values = Mappers.mapList(input.choiceListValues, LambdaDispatcher8(19))
                    InternalChoiceListField(
                        field.name,
                        field.order,
                        field.labels,
                        field.type,
                        field.required,
                        field.maxLength,
                        choiceListId,
                        field.userInput,
                        field.errorType,
                        field.isHidden,
                        choiceList = ChoiceList(choiceListId, values)
                    )
                } else {
                    InternalPreChatField(
                        field.name,
                        field.order,
                        field.labels,
                        field.type,
                        field.required,
                        field.maxLength,
                        field.userInput,
                        field.errorType,
                        field.isHidden
                    )
                }
            }
            19 -> {
                val value = p1 as DatabaseChoiceListValue
                ChoiceListValue(value.order, value.valueId, value.label, value.isDefault, value.parentValueId)
            }
            // Ids 20 and 21 differ only in the mode passed, 1 or 0, and both return Unit.
            20 -> {
                SemanticsSetters.setMode(p1 as SemanticsPropertyReceiver, 1)
                Unit
            }
            21 -> {
                SemanticsSetters.setMode(p1 as SemanticsPropertyReceiver, 0)
                Unit
            }
            27 -> (p1 as CardModel).toString()
            // sorted() orders a new list. For example, values [3, 1, 2] give "1-2-3" and leave the
            // source order as it was.
            28 -> (p1 as SortedValues).values.sorted().joinToString("-")
            else -> (p1 as TileModel).toString()
        }
    }
}
