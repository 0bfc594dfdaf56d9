// Library copy of WorkManager's internal createSchedulers function reference (androidx.work.impl WorkManagerImpl's default scheduler list: system job scheduler and greedy scheduler); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps a scheduler-building routine as a six-argument Kotlin function reference, so it can be
 * passed where a (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) ->
 * List<Scheduler> is expected. The owner, name and JVM signature are kept by
 * FunctionReferenceImpl. The shared INSTANCE holds that metadata, and each invoke builds new
 * scheduler objects.
 */
class CreateSchedulersReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> List<Scheduler> {

    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<Scheduler> {
        Schedulers.LEVEL
        val systemJobScheduler = SystemJobScheduler(context, workDatabase, configuration)
        // Enables SystemJobService through the package manager on every call, so the job
        // scheduler's work has an enabled service to run in.
        PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        Logger.get()
        // The order is fixed: the system job scheduler comes first, then ProcessorScheduler, whose
        // WorkLauncher shares the same Processor and TaskExecutor.
        return listOf(
            systemJobScheduler,
            ProcessorScheduler(
                context,
                configuration,
                trackers,
                processor,
                WorkLauncher(processor, taskExecutor),
                taskExecutor
            )
        )
    }

    companion object {
        /**
         * Arity 6 matches invoke's parameter count, and the signature is that shape's JVM
         * descriptor, returning java.util.List.
         */
        @JvmField
        val INSTANCE = CreateSchedulersReference(
            6,
            WorkManagerSchedulers::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }
}
