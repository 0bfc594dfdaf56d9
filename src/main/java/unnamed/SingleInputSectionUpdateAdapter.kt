/*
 * Binds a SectionInfo into a six-parameter UPDATE of DatabaseSingleInputSection that aborts on
 * conflict; both the new id and the WHERE id take the timestamp.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import kotlin.NoWhenBranchMatchedException

class SingleInputSectionUpdateAdapter : StatementWriter<SectionInfo>() {
	override fun sql(): String =
		"UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?," +
			"`nextSectionInputId` = ?," +
			"`submitForm` = ?," +
			"`sectionType` = ?," +
			"`id` = ? " + "WHERE `id` = ?"

		override fun bind(db: SQLiteStatement, dbis: SectionInfo) =
			dbis.run {
				db.bindText(1, parentEntryId)
				db.run {
					when (dbis.sectionId) {
						null -> bindNull(2)
						else -> bindText(2, dbis.sectionId)
					}
				}
				// A null or non-Boolean required binds NULL, while true and false bind 1 and 0.
				db.run {
					(required as? Boolean)?.let {
						when {
							it -> 1
							else -> 0
						}
					}?.let { v -> bindLong(3, v.toLong()) } ?: bindNull(3)
				}
				db.run {
					when {
						// Any section type other than SingleInputSection throws before parameters
						// 4 to 6 are bound.
						sectionType != InputSection.SectionType.SingleInputSection -> throw NoWhenBranchMatchedException()
						else -> {
							db.bindText(4, "SingleInputSection")
							db.bindLong(5, timestamp)
							db.bindLong(6, timestamp)
						}
					}
				}
			}
	}
