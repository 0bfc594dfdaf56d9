/*
 * Bundles small two-argument functions behind one class: rules that merge a pair of property
 * values, a comparator, a view-matrix copier, and Koin definitions that build services from a
 * Scope. Each companion instance fixes an index, and invoke switches on that index, so one class
 * serves every role. Indices 20 to 28 and any other unlisted index forward both arguments to a
 * companion factory with a fixed key. Each factory takes its key modulo a value derived from
 * DispatchKey.seed(), then builds the object, calls itself again with another key, or returns
 * null. Factories that read the Koin Scope need every requested type defined there.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.view.View
import integrity.DispatchKey
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class DefinitionLambda(arity: Int, val index: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                // Indices 0 and 12 share this list rule. A null first list yields the second list
                // as it is, possibly null. Otherwise the result is a new mutable copy of the first
                // list with the second appended, e.g. [a, b] and [c] give [a, b, c], and the first
                // list itself is left unchanged. A null second list next to a non-null first one
                // makes !! throw.
                val parentValue = p1 as List<Any?>?
                val childValue = p2 as List<Any?>?
                if (parentValue == null) {
                    childValue
                } else {
                    parentValue.toMutableList().also { it.addAll(childValue!!) }
                }
            }
            // Indices 1 to 4, 7, 9 to 11 and 13 to 15 keep the first argument and ignore the
            // second. The cast only checks its type, so a null first value stays null even when
            // the second is set.
            1 -> p1 as zx4?
            2 -> p1 as s50?
            3 -> p1 as Unit?
            4 -> p1 as Unit?
            5 -> throw IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.")
            6 -> throw IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.")
            7 -> p1 as Unit?
            8 -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
            9 -> p1 as jrg?
            10 -> p1 as xmh?
            11 -> p1 as String?
            12 -> {
                val parentValue = p1 as List<Any?>?
                val childValue = p2 as List<Any?>?
                if (parentValue == null) {
                    childValue
                } else {
                    parentValue.toMutableList().also { it.addAll(childValue!!) }
                }
            }
            13 -> p1 as Float?
            14 -> p1 as String?
            15 -> p1 as Boolean?
            16 -> {
                // Each field comes from the first value when it has one and from the second
                // otherwise, so the result can mix parts: first (null, act1) and second (lbl2,
                // act2) give (lbl2, act1). The second value must be non-null whenever the first is
                // null or lacks a field, or !! throws.
                val parentValue = p1 as e7?
                val childValue = p2 as e7?
                val label = parentValue?.a ?: childValue!!.a
                val action = parentValue?.b ?: childValue!!.b
                e7(label, action)
            }
            // Returns the first argument unless it is null, with no cast, so values of any type
            // pass through.
            17 -> p1 ?: p2
            18 -> {
                val first = p1 as yeh
                val second = p2 as yeh
                // A missing value counts as 0
                val firstValue = ((first.d.b.d(dfh.t) ?: 0.0f) as Number).toFloat()
                val secondValue = ((second.d.b.d(dfh.t) ?: 0.0f) as Number).toFloat()
                firstValue.compareTo(secondValue)
            }
            19 -> {
                // Matrix.set copies the view's current matrix values into the given Matrix, so
                // later changes to the view do not reach the copy; the result is Unit.
                val view = p1 as View
                (p2 as Matrix).set(view.matrix)
                Unit
            }
            // Indices 20 to 28 each pass both arguments to their factory with a fixed key; the
            // retry paths in those factories cast them to Scope and ParametersHolder.
            20 -> createLocatedService(12653, p1, p2)
            21 -> provideDefaultService(58654, p1, p2)
            22 -> createTaskScope(36803, p1, p2)
            23 -> createPreferenceRepository(82804, p1, p2)
            24 -> createBuildInfo(86254, p1, p2)
            25 -> createScopedService(27604, p1, p2)
            26 -> createManagedComponent(82804, p1, p2)
            27 -> createPreferenceStorage(66704, p1, p2)
            28 -> createSharedService(77054, p1, p2)
            else -> createServiceHub(5752, p1, p2)
        }
    }

    companion object {
        /**
         * Each instance declares arity 2 and carries the index that invoke switches on; the field
         * names only label that index.
         */
        @JvmField val CONCAT_LISTS = DefinitionLambda(2, 0)
        @JvmField val KEEP_PARENT_OBJECT = DefinitionLambda(2, 1)
        @JvmField val KEEP_PARENT_VALUE = DefinitionLambda(2, 2)
        @JvmField val KEEP_PARENT_FLAG = DefinitionLambda(2, 3)
        @JvmField val KEEP_PARENT_MARKER = DefinitionLambda(2, 4)
        @JvmField val IS_DIALOG_MERGE = DefinitionLambda(2, 5)
        @JvmField val IS_POPUP_MERGE = DefinitionLambda(2, 6)
        @JvmField val KEEP_PARENT_UNIT = DefinitionLambda(2, 7)
        @JvmField val PANE_TITLE_MERGE = DefinitionLambda(2, 8)
        @JvmField val KEEP_PARENT_MODE = DefinitionLambda(2, 9)
        @JvmField val KEEP_PARENT_STYLE = DefinitionLambda(2, 10)
        @JvmField val KEEP_PARENT_TEXT = DefinitionLambda(2, 11)
        @JvmField val APPEND_LISTS = DefinitionLambda(2, 12)
        @JvmField val KEEP_PARENT_FLOAT = DefinitionLambda(2, 13)
        @JvmField val KEEP_PARENT_LABEL = DefinitionLambda(2, 14)
        @JvmField val KEEP_PARENT_BOOLEAN = DefinitionLambda(2, 15)
        @JvmField val ACTION_MERGE = DefinitionLambda(2, 16)
        @JvmField val FIRST_NON_NULL = DefinitionLambda(2, 17)
        @JvmField val FLOAT_PROPERTY_COMPARATOR = DefinitionLambda(2, 18)
        @JvmField val COPY_VIEW_MATRIX = DefinitionLambda(2, 19)
        @JvmField val LOCATED_SERVICE_DEFINITION = DefinitionLambda(2, 20)
        @JvmField val DEFAULT_SERVICE_DEFINITION = DefinitionLambda(2, 21)
        @JvmField val TASK_SCOPE_DEFINITION = DefinitionLambda(2, 22)
        @JvmField val PREFERENCE_REPOSITORY_DEFINITION = DefinitionLambda(2, 23)
        @JvmField val BUILD_INFO_DEFINITION = DefinitionLambda(2, 24)
        @JvmField val SCOPED_SERVICE_DEFINITION = DefinitionLambda(2, 25)
        @JvmField val MANAGED_COMPONENT_DEFINITION = DefinitionLambda(2, 26)
        @JvmField val PREFERENCE_STORAGE_DEFINITION = DefinitionLambda(2, 27)
        @JvmField val SHARED_SERVICE_DEFINITION = DefinitionLambda(2, 28)

        // Each definition picks its branch from the key modulo the runtime dispatch seed
        @JvmStatic
        fun createServiceHub(key: Int, vararg args: Any?): Any? {
            // A zero divisor here would throw ArithmeticException; with the positive keys used in
            // this class the remainder is never negative.
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            // Branch 3 builds the hub, branch 2 retries with key 42553, and any other branch
            // returns null.
            if (branch != 2) {
                if (branch != 3) {
                    return null
                }
                // Dependencies are fetched one at a time from the Koin scope and passed to
                // ServiceHub in the same order; a type with no definition makes get throw before
                // the hub is built.
                val scope = args[0] as Scope
                val options = scope.get<HubOptions>(HubOptions::class, null, null)
                val codec = scope.get<StorageCodec>(StorageCodec::class, null, null)
                val sessionStore = scope.get<SessionStore>(SessionStore::class, null, null)
                val deviceProfile = scope.get<DeviceProfile>(DeviceProfile::class, null, null)
                val eventRecorder = scope.get<EventRecorder>(EventRecorder::class, null, null)
                val componentFactory = scope.get<ComponentFactory>(ComponentFactory::class, null, null)
                val ruleEngine = scope.get<RuleEngine>(RuleEngine::class, null, null)
                val remoteSettings = scope.get<RemoteSettings>(RemoteSettings::class, null, null)
                val policyStore = scope.get<PolicyStore>(PolicyStore::class, null, null)
                val connectivityMonitor = scope.get<ConnectivityMonitor>(ConnectivityMonitor::class, null, null)
                val attestationService = scope.get<AttestationService>(AttestationService::class, null, null)
                val environmentInspector = scope.get<EnvironmentInspector>(EnvironmentInspector::class, null, null)
                val reportSender = scope.get<ReportSender>(ReportSender::class, null, null)
                return ServiceHub(
                    options,
                    codec,
                    sessionStore,
                    deviceProfile,
                    eventRecorder,
                    componentFactory,
                    ruleEngine,
                    remoteSettings,
                    policyStore,
                    connectivityMonitor,
                    attestationService,
                    environmentInspector,
                    reportSender
                )
            }
            // The retry casts args[0] and args[1], so both must be present with those types; what
            // happens next depends on which branch 42553 falls into.
            return createServiceHub(42553, args[0] as Scope, args[1] as ParametersHolder)
        }

        @JvmStatic
        fun createTaskScope(key: Int, vararg args: Any?): TaskScope? {
            // Here branch 4 builds and branch 3 retries, the reverse of most factories below.
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                // Creates a task scope on TaskContexts.defaultContext without touching the Koin
                // scope, so args matter only on the retry path.
                return TaskScopes.create(TaskContexts.defaultContext)
            }
            return createTaskScope(78204, args[0] as Scope, args[1] as ParametersHolder)
        }

        @JvmStatic
        fun createPreferenceStorage(key: Int, vararg args: Any?): PreferenceStorage? {
            // Branch 3 builds the storage, branch 4 retries with key 31053, and other branches
            // return null.
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                return createPreferenceStorage(31053, args[0] as Scope, args[1] as ParametersHolder)
            }
            val scope = args[0] as Scope
            val context = scope.get<Context>(Context::class, null, null)
            val codec = scope.get<StorageCodec>(StorageCodec::class, null, null)
            // The main preferences file is opened under a fixed name with mode 0, the value of
            // Context.MODE_PRIVATE.
            val sharedPreferences = context.getSharedPreferences("1b765411-49d1-413b-b667-2950763a671a", 0)
            // One SharedPreferences is opened per PreferenceFile entry, in declaration order, into
            // a list sized up front. Three entries give a list of three whose order matches
            // PreferenceFile.values().
            val files = PreferenceFile.values()
            val list = ArrayList<SharedPreferences>(files.size)
            for (file in files) {
                list.add(context.getSharedPreferences(file.fileName(), 0))
            }
            return PreferenceStorage(codec, sharedPreferences, list)
        }

        @JvmStatic
        fun createBuildInfo(key: Int, vararg args: Any?): BuildInfo? {
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                return createBuildInfo(25303, args[0] as Scope, args[1] as ParametersHolder)
            }
            // Each call returns a new BuildInfo made from two fixed string literals; nothing is
            // read from the scope.
            return BuildInfo("Android-MME-ST-2025.5.1", "ARXAN")
        }

        @JvmStatic
        fun createManagedComponent(key: Int, vararg args: Any?): ManagedComponent? {
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                return createManagedComponent(65553, args[0] as Scope, args[1] as ParametersHolder)
            }
            val scope = args[0] as Scope
            // The result of create(97751) is cast to ManagedComponent, so a null or a value of
            // another type makes the cast throw.
            return scope.get<ComponentFactory>(ComponentFactory::class, null, null).create(97751) as ManagedComponent
        }

        @JvmStatic
        fun createLocatedService(key: Int, vararg args: Any?): LocatedService? {
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                // Branch 4 resolves through ServiceLocator.instance rather than Koin. Branch 3
                // retries with 12654, one more than the key invoke passes.
                return ServiceLocator.instance.resolve(71303) as LocatedService
            }
            return createLocatedService(12654, args[0] as Scope, args[1] as ParametersHolder)
        }

        @JvmStatic
        fun createPreferenceRepository(key: Int, vararg args: Any?): PreferenceRepository? {
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                return createPreferenceRepository(52903, args[0] as Scope, args[1] as ParametersHolder)
            }
            val scope = args[0] as Scope
            // PreferenceStorage must have a definition in this scope, since get is called before
            // the repository is built.
            return PreferenceRepository(scope.get<PreferenceStorage>(PreferenceStorage::class, null, null))
        }

        @JvmStatic
        fun createSharedService(key: Int, vararg args: Any?): SharedService? {
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                return createSharedService(73603, args[0] as Scope, args[1] as ParametersHolder)
            }
            // Builds through SharedServices.create() without reading the scope.
            return SharedServices.create()
        }

        @JvmStatic
        fun provideDefaultService(key: Int, vararg args: Any?): DefaultService? {
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                // The retry uses key 3. With any divisor above 3, 3 % divisor is 3, so the retry
                // lands on the branch that returns DefaultService.
                return provideDefaultService(3, args[0] as Scope, args[1] as ParametersHolder)
            }
            // DefaultService is an object, so every call that reaches this line returns the same
            // instance.
            return DefaultService
        }

        @JvmStatic
        fun createScopedService(key: Int, vararg args: Any?): ScopedService? {
            val branch = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                return createScopedService(69003, args[0] as Scope, args[1] as ParametersHolder)
            }
            // Builds through ScopedServices.create(); the scope is used only for the retry cast.
            return ScopedServices.create()
        }
    }
}
