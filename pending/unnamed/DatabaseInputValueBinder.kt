/*
 * Maps one FormInputValue onto the DatabaseInputValue insert: getInsertSql gives the SQL, and
 * bindValues fills its seven placeholders in column order, binding null fields as SQL NULL and
 * turning valueType into text through converter.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue

class DatabaseInputValueBinder(val converter: ValueEntryDao) :
    AppUtils<FormInputValue>() {

    override fun getInsertSql(): String {
        // A row that breaks a uniqueness constraint is skipped instead of failing the insert;
        // nullif stores id as NULL when the bound value is 0.
        return "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"
    }

    override fun bindValues(statement: SQLiteStatement, entity: FormInputValue) {
        statement.bindText(1, entity.parentEntryId)
        val value = entity.inputValueType
        // The when names both enum constants, so a new constant won't compile until it is given a
        // string here.
        val converted = when (value) {
            InputValue.InputValueType.SingleInputValue -> "SingleInputValue"
            InputValue.InputValueType.SelectedOptionsInputValue -> "SelectedOptionsInputValue"
        }
        statement.bindText(2, converted)
        statement.bindText(3, entity.inputValueId)
        val text = entity.text
        if (text == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, text)
        }
        val valueType = entity.valueType
        if (valueType == null) {
            statement.bindNull(5)
        } else {

            statement.bindText(5, converter.valueTypeToString(valueType))
        }
        val value1 = entity.valueId
        if (value1 == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, value1)
        }
        // This fills the id placeholder, so a position of 0 binds id as NULL.
        statement.bindLong(7, entity.position)
    }
}
