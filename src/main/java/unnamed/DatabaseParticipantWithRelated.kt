/*
 * Room result holder whose embedded DatabaseParticipant columns are read straight from the row.
 */
package unnamed

import androidx.room.Embedded

data class DatabaseParticipantWithRelated(

	@Embedded
	val participant: DatabaseParticipant,
)
