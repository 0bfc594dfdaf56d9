package unnamed

import androidx.room.RoomDatabase

class DatabaseHolder3(
    val __db: RoomDatabase
) {
    val cache = DatabaseInsertAdapter(1)
}
