/*
 * Builds a new database component on each call, choosing it by the index fixed at construction.
 * Indexes 0 through 6 select a component and any other index yields ErrorDefinition(0).
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl

// Creates the database component selected by [index] for [database].
class DatabaseDaoFactory(
    val database: WorkDatabase_Impl,
    val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Nothing is cached, so two calls return two separate instances over the same database.
        return when (index) {
            0 -> RelationLoader(database)
            1 -> WorkProgressDao(database)
            2 -> WorkTagWriter(database)
            3 -> WorkInfoDao(database)
            4 -> DatabaseHolder(database)
            5 -> DatabaseHolder2(database)
            6 -> PreferenceRepository(database)
            else -> ErrorDefinition(0)
        }
    }
}
