// Library copy of androidx.work (work-runtime) WorkManagerImplExt createWorkManager's component setup (WorkDatabase.create, schedulers, processor), out of the build: the build uses the library itself.
/** Create the [WorkManagerComponents] that need access to a [Context]. */
fun createWorkManagerComponents(
    context: Context,
    configuration: ExecutorConfig2,
): WorkManagerComponents {
    val taskExecutor = TaskExecutor(configuration.executor)

    val applicationContext = context.applicationContext

    val clock = configuration.clock

    // The workmanager_test_configuration resource picks the database. True builds one with a null
    // name that allows main-thread queries. False builds the named database with
    // NoBackupOpenHelperFactory.
    val useTestDatabase = context.resources.getBoolean(R.bool.workmanager_test_configuration)
    val queryExecutor = taskExecutor.serialExecutor
    val builder: DatabaseBuilder
    if (useTestDatabase) {
        // In-memory database for test configurations.
        builder = DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
        builder.allowMainThreadQueries = true
    } else {
        builder = Builders.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
        builder.openHelperFactory = NoBackupOpenHelperFactory(applicationContext)
    }
    // Queries run on the task executor's serial executor. The same TaskExecutor is later handed to
    // the trackers, the processor and the schedulers.
    builder.queryExecutor = queryExecutor
    builder.callbacks.add(CleanupCallback(clock))
    // Steps that need the application context are RescheduleMigration instances; the rest are
    // shared WorkMigrations objects.
    builder.addMigrations(WorkMigrations.MIGRATION_1_2)
    builder.addMigrations(RescheduleMigration(applicationContext, 2, 3))
    builder.addMigrations(WorkMigrations.MIGRATION_3_4)
    builder.addMigrations(WorkMigrations.MIGRATION_4_5)
    builder.addMigrations(RescheduleMigration(applicationContext, 5, 6))
    builder.addMigrations(WorkMigrations.MIGRATION_6_7)
    builder.addMigrations(WorkMigrations.MIGRATION_7_8)
    builder.addMigrations(WorkMigrations.MIGRATION_8_9)
    builder.addMigrations(RescheduleMigration(applicationContext))
    builder.addMigrations(RescheduleMigration(applicationContext, 10, 11))
    builder.addMigrations(WorkMigrations.MIGRATION_11_12)
    builder.addMigrations(WorkMigrations.MIGRATION_12_13)
    builder.addMigrations(WorkMigrations.MIGRATION_15_16)
    builder.addMigrations(WorkMigrations.MIGRATION_16_17)
    builder.addMigrations(RescheduleMigration(applicationContext, 21, 22))
    builder.requireMigration = false
    builder.allowDestructiveMigrationOnDowngrade = true
    builder.dropAllTables = true
    // The database must be built before Processor and the schedulers, since both receive it.
    val workDatabase = builder.build() as WorkDatabase

    val trackers = WorkConstraintTrackers(context.applicationContext, taskExecutor)

    val processor = Processor(context.applicationContext, configuration, taskExecutor, workDatabase)

    // SchedulersCreator.Default gets every component built so far. Its result is cast to List, so
    // a non-list return throws ClassCastException here.
    val schedulers = SchedulersCreator.Default.invoke(
        context,
        configuration,
        taskExecutor,
        workDatabase,
        trackers,
        processor,
    ) as List<*>

    // Every component receives context.applicationContext rather than the passed context. Only the
    // schedulers factory above was given context itself.
    return WorkManagerComponents(
        context.applicationContext,
        configuration,
        taskExecutor,
        workDatabase,
        schedulers,
        processor,
        trackers,
    )
}
