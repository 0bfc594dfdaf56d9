// Library copy of the Salesforce in-app messaging SDK's Room-generated update adapter for DatabaseDatePickerInput; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

/**
 * Updates one stored date-picker input row from an entity. sql supplies the statement, and bind
 * fills its twelve placeholders in order.
 */
class DatePickerInputUpdateAdapter(
    val database: InputEntryDao,
) : StatementWriter<DatePickerInputEntity>() {
    /**
     * UPDATE OR ABORT stops the statement on a constraint conflict. The SET list takes
     * placeholders 1 to 10, and the WHERE clause matches the row on both id and parentSectionId.
     */
    override fun sql(): String =
        "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

    /**
     * Each nullable column gets bindNull when its value is null, so the column is written as SQL
     * NULL and not left unchanged.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: DatePickerInputEntity,
    ) {
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText = entity.hintText
        if (_tmpHintText == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpHintText)
        }
        val _tmpRequired = entity.required
        // The boolean is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        val _tmp: Int? = _tmpRequired?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmp.toLong())
        }
        val _tmpDateFormat = entity.dateFormat
        if (_tmpDateFormat == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpDateFormat)
        }
        val _tmpStartDate = entity.startDate
        if (_tmpStartDate == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpStartDate)
        }
        val _tmpMinimumDate = entity.minimumDate
        if (_tmpMinimumDate == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpMinimumDate)
        }
        val _tmpMaximumDate = entity.maximumDate
        if (_tmpMaximumDate == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpMaximumDate)
        }
        // The input type is stored as the text returned by InputEntryDao.inputTypeName.
        statement.bindText(10, InputEntryDao.inputTypeName(database, entity.inputType))
        // Placeholders 11 and 12 repeat the entity's own id and parentSectionId. The update
        // therefore only reaches the row whose key already equals the entity's key.
        statement.bindText(11, entity.id)
        statement.bindLong(12, entity.parentSectionId.toLong())
    }
}
