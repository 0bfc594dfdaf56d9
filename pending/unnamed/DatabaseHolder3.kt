package unnamed

class DatabaseHolder3(
    val __db: RoomDatabase
) {
    val cache = DatabaseInsertAdapter(1)
}
