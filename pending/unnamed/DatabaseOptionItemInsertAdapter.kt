/*
 * Binds one DatabaseOptionItem to the seven placeholders of an INSERT OR IGNORE statement, so a
 * row that hits a uniqueness conflict is skipped instead of raising an error.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

class DatabaseOptionItemInsertAdapter :
    AppUtils<DatabaseOptionItem>() {
    override fun getInsertSql(): String = "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId`) VALUES (?,?,?,?,?,?,?)"

    /**
     * title and optionValue are the only fields checked for null and bound with bindNull; type and
     * experienceTypeValue go through their converters first.
     */
    override fun bindValues(statement: SQLiteStatement, entity: DatabaseOptionItem) {
        statement.bindText(1, entity.optionId)
        if (entity.title == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.title)
        }
        statement.bindText(3, TimestampConverter.toDatabaseValue(entity.type))
        statement.bindLong(4, entity.sortId.toLong())
        if (entity.optionValue == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, entity.optionValue)
        }
        statement.bindText(6, EnumConverter.toDatabaseValue(entity.experienceTypeValue))
        statement.bindText(7, entity.parentId)
    }
}
