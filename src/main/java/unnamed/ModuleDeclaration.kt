package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module

/**
 * The stream containers' Koin modules. Kind 6 is a record queue's module: its record database
 * (the file the queue's config names) and the crash reporter, when one is given. Kind 13 is the
 * analytics session's module: the dispatcher AnalyticsTracker handles its actions on.
 */
class ModuleDeclaration(
    private val crashReporter: SessionManager.CrashReporter?,
    private val context: Context?,
    private val config: Config?,
    private val kind: Int,
) : (Module) -> Unit {

    constructor(kind: Int) : this(null, null, null, kind)

    override fun invoke(module: Module) {
        when (kind) {
            6 -> {
                val context = context!!.applicationContext
                val databaseName = config!!.databaseName
                module.single<RecordQueueDatabase> { RecordQueueDatabase(context, databaseName) }
                crashReporter?.let { reporter -> module.single<SessionManager.CrashReporter> { reporter } }
            }
            else -> module.single<CoroutineDispatcher> { Dispatchers.Default }
        }
    }
}
