package unnamed

import androidx.work.impl.WorkDatabase

/**
 * Holds a [WorkDatabase]; [variant] does not affect the stored database.
 */
class WorkDatabaseHolder(val workDatabase: WorkDatabase, variant: Int)
