/*
 * Binds a FormInputValue into an UPDATE statement on the DatabaseInputValue table. bind fills the
 * eight placeholders in the order sql lists them, and each nullable field is written as SQL NULL.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue

class InputValueUpdateBinder(val typeConverter: ValueEntryDao) :
    StatementWriter<FormInputValue>() {
        override fun bind(statement: SQLiteStatement, entity: FormInputValue) {
            statement.bindText(1, entity.parentEntryId)
            // This when covers both input kinds, and each is stored as a fixed name.
            statement.bindText(2, when (entity.inputValueType) {
                InputValue.InputValueType.SingleInputValue -> "SingleInputValue"
                InputValue.InputValueType.SelectedOptionsInputValue -> "SelectedOptionsInputValue"
            }
            )
            statement.bindText(3, entity.inputValueId)
            val _text = entity.text
            if (_text == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _text)
            }
            val _tmpValueType = entity.valueType
            if (_tmpValueType == null) {
                statement.bindNull(5)
            } else {
                // The type converter turns valueType into text; a null type skips the converter
                // and binds NULL.
                statement.bindText(5, typeConverter.valueTypeToString(_tmpValueType))
            }
            val _tmpValue = entity.valueId
            if (_tmpValue == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpValue)
            }
            // position fills both the new id and the WHERE id, so the row matched is the one whose
            // id equals position, and that id stays unchanged.
            statement.bindLong(7, entity.position)
            statement.bindLong(8, entity.position)
        }

        public override fun sql(): String {
            return "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?"
        }
    }
