/*
 * Maps a two-argument call to one of twenty-five factories, each of which builds one object from a
 * scope. ModuleDefinitionLambda keeps an index set at construction, and invoke passes both
 * arguments unchanged to the companion provider for that index, along with a fixed integer code.
 * Each provider derives a selector from that code and FeatureFlags.dispatchKey(). Only selector 3
 * constructs the object, taking its constructor arguments from the scope in the first argument
 * through scope.get. The second argument must be an InjectionParameters instance because branches
 * 2 and 3 cast it, and any null a provider returns comes straight back out of invoke.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.FeatureFlags

/**
 * The arity goes unchanged to the Lambda superclass, and the class always implements Function2, so
 * callers supply exactly two arguments. The index is a read-only property, so one instance always
 * dispatches to the same provider.
 */
class ModuleDefinitionLambda(arity: Int, val index: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * p1 and p2 become args[0] and args[1] of the chosen provider's vararg array. p1 must be a
     * KoinScope and p2 an InjectionParameters, or the cast in branch 2 or 3 throws before anything
     * is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 to 23 each name one provider, and any other value, including a negative one,
        // falls to provideRootDetectionCheck. Some codes appear under more than one index (83952
        // for 3 and 14, 95452 for 11 and 17, 86252 for 13 and 20). Each code is only reduced
        // inside the provider it is passed to, so the same code can lead different providers to
        // different outcomes.
        return when (this.index) {
            0 -> provideContentService(62102, p1, p2)
            1 -> provideSettingsReader2(64402, p1, p2)
            2 -> provideSystemPropertyChecker(34502, p1, p2)
            3 -> provideSimInfo(83952, p1, p2)
            4 -> provideBootInfoCollector(29902, p1, p2)
            5 -> provideVpnDetector(108102, p1, p2)
            6 -> provideDisplayMetricsProvider(20702, p1, p2)
            7 -> provideBookingUrlsRepository(8052, p1, p2)
            8 -> provideServerKeysDeserializer(92002, p1, p2)
            9 -> provideRootDetectionCheck3(49452, p1, p2)
            10 -> provideNetworkRepository(78202, p1, p2)
            11 -> provideServiceLocator(95452, p1, p2)
            12 -> provideDataLoadAction(42552, p1, p2)
            13 -> provideAppInventory(86252, p1, p2)
            14 -> provideMultipartUploadClient(83952, p1, p2)
            15 -> provideSensorReadingProvider(90852, p1, p2)
            16 -> provideDeviceInfoProvider2(41402, p1, p2)
            17 -> provideModelFactory(95452, p1, p2)
            18 -> provideAndroidKeyStoreManager(112702, p1, p2)
            19 -> provideClipboardMonitor(9202, p1, p2)
            20 -> provideDisclosureConsentStore(86252, p1, p2)
            21 -> provideCoroutineRunner(75902, p1, p2)
            22 -> provideFileService(102352, p1, p2)
            23 -> provideLocalConfigMigrator(94302, p1, p2)
            else -> provideRootDetectionCheck(105802, p1, p2)
        }
    }

    // Every provider reduces its code by a runtime key: branch 2 re-enters with a new code,
    // branch 3 builds the instance, any other branch yields null.
    companion object {
        /**
         * ModelFactory takes no constructor arguments, so nothing is read from the scope. The
         * casts still run, so a wrong argument type throws here too.
         */
        @JvmStatic
        fun provideModelFactory(code: Int, vararg args: Any?): Any? {
            // Kotlin's % takes the sign of the dividend, so the positive codes used throughout
            // give a selector between zero and one less than the divisor's magnitude. A divisor of
            // zero makes % throw ArithmeticException. dispatchKey() is called again on every
            // entry, including the re-entry from branch 2.
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                // The re-entry casts both arguments before passing them on, so a wrong type fails
                // here first. The new code goes through the same reduction and can again end in
                // null, another re-entry or construction.
                2 -> provideModelFactory(105803, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    // @JvmStatic makes this a static method that Java can call directly, so a Java
                    // caller may pass a null array, which !! turns into a NullPointerException.
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    ModelFactory()
                }
                else -> null
            }
        }

        /**
         * ServerKeysDeserializer needs only a JsonCodec, and that type is not among those this
         * file builds.
         */
        @JvmStatic
        fun provideServerKeysDeserializer(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideServerKeysDeserializer(106953, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    // scope.get takes a class and two further arguments, both null here. Its
                    // result is cast, so an object of another type in the scope throws
                    // ClassCastException.
                    ServerKeysDeserializer(
                        scope.get(JsonCodec::class,
                        null,
                        null) as JsonCodec
                    )
                }
                else -> null
            }
        }

        /**
         * VpnDetector needs Context, AppInventory and ConstraintResolver. Of these, only
         * AppInventory is built in this file, by index 13.
         */
        @JvmStatic
        fun provideVpnDetector(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideVpnDetector(85103, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    // Constructor arguments are positional, and Kotlin evaluates them left to
                    // right. The scope lookups therefore run in the listed order, and the first
                    // one that fails stops the rest.
                    VpnDetector(
                        scope.get(Context::class,
                        null,
                        null) as Context,
                        scope.get(AppInventory::class, null, null) as AppInventory,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver
                    )
                }
                else -> null
            }
        }

        /**
         * AppInventory has no dependencies of its own. It is requested by VpnDetector,
         * BootInfoCollector, DataLoadAction and DeviceInfoProvider2.
         */
        @JvmStatic
        fun provideAppInventory(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideAppInventory(48303, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    // The bare casts are kept only for their check, so a wrong argument type still
                    // fails in the build branch.
                    args!![0] as KoinScope
                    args[1] as InjectionParameters
                    AppInventory()
                }
                else -> null
            }
        }

        /**
         * ClipboardMonitor takes four dependencies. ServiceLocator is built by index 11, which in
         * turn asks the scope for a ConfigSource.
         */
        @JvmStatic
        fun provideClipboardMonitor(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideClipboardMonitor(109253, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    ClipboardMonitor(
                        scope.get(Context::class,
                        null,
                        null) as Context,
                        scope.get(StorageHolder::class, null, null) as StorageHolder,
                        scope.get(ServiceLocator::class, null, null) as ServiceLocator,
                        scope.get(GreyBoxStateAccessor::class, null, null) as GreyBoxStateAccessor
                    )
                }
                else -> null
            }
        }

        /**
         * ContentService takes a Context and a ConstraintResolver, the pair shared with several
         * other providers here.
         */
        @JvmStatic
        fun provideContentService(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideContentService(24153, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    ContentService(
                        scope.get(Context::class,
                        null,
                        null) as Context,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver
                    )
                }
                else -> null
            }
        }

        /**
         * FileService needs a ConfigSource and a KeyValueStore2. It is in turn a dependency of
         * CoroutineRunner, so building CoroutineRunner also reaches both of these types.
         */
        @JvmStatic
        fun provideFileService(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideFileService(106953, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    FileService(
                        scope.get(ConfigSource::class,
                        null,
                        null) as ConfigSource,
                        scope.get(KeyValueStore2::class, null, null) as KeyValueStore2
                    )
                }
                else -> null
            }
        }

        /**
         * CoroutineRunner is the deepest chain in this file. Requesting SimInfo (index 3) asks for
         * CoroutineRunner (index 21), which asks for FileService (index 22), which asks for
         * ConfigSource and KeyValueStore2. A failure anywhere along that chain surfaces from the
         * outermost get.
         */
        @JvmStatic
        fun provideCoroutineRunner(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideCoroutineRunner(36803, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    // The order is KeyValueStore2, PackageManager, then FileService. Only the last
                    // is built in this file.
                    CoroutineRunner(
                        scope.get(KeyValueStore2::class,
                        null,
                        null) as KeyValueStore2,
                        scope.get(PackageManager::class, null, null) as PackageManager,
                        scope.get(FileService::class, null, null) as FileService
                    )
                }
                else -> null
            }
        }

        /**
         * SensorReadingProvider depends only on the Context held in the scope.
         */
        @JvmStatic
        fun provideSensorReadingProvider(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideSensorReadingProvider(48303, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    SensorReadingProvider(
                        scope.get(Context::class,
                        null,
                        null) as Context
                    )
                }
                else -> null
            }
        }

        /**
         * DisclosureConsentStore takes no arguments and is one of the eight dependencies of
         * BookingUrlsRepository.
         */
        @JvmStatic
        fun provideDisclosureConsentStore(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideDisclosureConsentStore(86253, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    args!![0] as KoinScope
                    args[1] as InjectionParameters
                    DisclosureConsentStore()
                }
                else -> null
            }
        }

        /**
         * RootDetectionCheck3 receives the same two types, in the same order, as
         * RootDetectionCheck and SimInfo: a CoroutineRunner and then a ConstraintResolver.
         */
        @JvmStatic
        fun provideRootDetectionCheck3(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideRootDetectionCheck3(92003, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    RootDetectionCheck3(
                        scope.get(CoroutineRunner::class,
                        null,
                        null) as CoroutineRunner,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver
                    )
                }
                else -> null
            }
        }

        /**
         * BookingUrlsRepository has eight dependencies, the most in this file. Three of them are
         * built here: LocalConfigMigrator (index 23), ServiceLocator (index 11) and
         * DisclosureConsentStore (index 20).
         */
        @JvmStatic
        fun provideBookingUrlsRepository(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideBookingUrlsRepository(11503, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    // The eight lookups run in the listed order. If LocalConfigMigrator cannot be
                    // resolved, the later lookups for RemoteConfigStore through
                    // DisclosureConsentStore never run.
                    BookingUrlsRepository(
                        scope.get(AppCoroutineScope::class,
                        null,
                        null) as AppCoroutineScope,
                        scope.get(CryptoKeyStore::class, null, null) as CryptoKeyStore,
                        scope.get(LocalConfigMigrator::class, null, null) as LocalConfigMigrator,
                        scope.get(RemoteConfigStore::class, null, null) as RemoteConfigStore,
                        scope.get(ServiceLocator::class, null, null) as ServiceLocator,
                        scope.get(GreyBoxStateAccessor::class, null, null) as GreyBoxStateAccessor,
                        scope.get(EncryptedTravellerStore::class, null, null) as EncryptedTravellerStore,
                        scope.get(DisclosureConsentStore::class, null, null) as DisclosureConsentStore
                    )
                }
                else -> null
            }
        }

        /**
         * BootInfoCollector takes the same three types in the same order as VpnDetector.
         */
        @JvmStatic
        fun provideBootInfoCollector(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideBootInfoCollector(21853, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    BootInfoCollector(
                        scope.get(Context::class,
                        null,
                        null) as Context,
                        scope.get(AppInventory::class, null, null) as AppInventory,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver
                    )
                }
                else -> null
            }
        }

        /**
         * SettingsReader2 gets its ContentResolver directly from the scope, not from a Context. It
         * is itself a dependency of SystemPropertyChecker.
         */
        @JvmStatic
        fun provideSettingsReader2(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideSettingsReader2(69003, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    SettingsReader2(
                        scope.get(ContentResolver::class,
                        null,
                        null) as ContentResolver
                    )
                }
                else -> null
            }
        }

        /**
         * AndroidKeyStoreManager takes no constructor arguments, so only the argument casts can
         * fail before construction.
         */
        @JvmStatic
        fun provideAndroidKeyStoreManager(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideAndroidKeyStoreManager(14953, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    args!![0] as KoinScope
                    args[1] as InjectionParameters
                    AndroidKeyStoreManager()
                }
                else -> null
            }
        }

        /**
         * Besides serving index 24, this provider handles every index outside 0 to 24.
         */
        @JvmStatic
        fun provideRootDetectionCheck(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideRootDetectionCheck(59803, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    RootDetectionCheck(
                        scope.get(CoroutineRunner::class,
                        null,
                        null) as CoroutineRunner,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver
                    )
                }
                else -> null
            }
        }

        /**
         * ServiceLocator needs only a ConfigSource. It is requested by ClipboardMonitor and
         * BookingUrlsRepository.
         */
        @JvmStatic
        fun provideServiceLocator(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideServiceLocator(18403, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    ServiceLocator(
                        scope.get(ConfigSource::class,
                        null,
                        null) as ConfigSource
                    )
                }
                else -> null
            }
        }

        /**
         * MultipartUploadClient takes no arguments and is the only dependency of
         * NetworkRepository.
         */
        @JvmStatic
        fun provideMultipartUploadClient(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideMultipartUploadClient(3453, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    args!![0] as KoinScope
                    args[1] as InjectionParameters
                    MultipartUploadClient()
                }
                else -> null
            }
        }

        /**
         * DataLoadAction takes AppInventory first and ConstraintResolver second. Swapping the two
         * lookups would pass each object to the wrong parameter, or fail to compile if the
         * constructor types differ.
         */
        @JvmStatic
        fun provideDataLoadAction(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideDataLoadAction(31053, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    DataLoadAction(
                        scope.get(AppInventory::class,
                        null,
                        null) as AppInventory,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver
                    )
                }
                else -> null
            }
        }

        /**
         * DisplayMetricsProvider depends only on Context.
         */
        @JvmStatic
        fun provideDisplayMetricsProvider(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideDisplayMetricsProvider(105803, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    DisplayMetricsProvider(
                        scope.get(Context::class,
                        null,
                        null) as Context
                    )
                }
                else -> null
            }
        }

        /**
         * SystemPropertyChecker asks for SettingsReader2, which index 1 builds from a
         * ContentResolver. Building it therefore needs both a Context and a ContentResolver in the
         * scope.
         */
        @JvmStatic
        fun provideSystemPropertyChecker(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideSystemPropertyChecker(39103, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    SystemPropertyChecker(
                        scope.get(Context::class,
                        null,
                        null) as Context,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver,
                        scope.get(RomDetector::class, null, null) as RomDetector,
                        scope.get(SettingsReader2::class, null, null) as SettingsReader2
                    )
                }
                else -> null
            }
        }

        /**
         * LocalConfigMigrator needs KeyValueStore2, DataSource and GreyBoxStateAccessor. It is
         * requested by BookingUrlsRepository.
         */
        @JvmStatic
        fun provideLocalConfigMigrator(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideLocalConfigMigrator(23003, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    LocalConfigMigrator(
                        scope.get(KeyValueStore2::class,
                        null,
                        null) as KeyValueStore2,
                        scope.get(DataSource::class, null, null) as DataSource,
                        scope.get(GreyBoxStateAccessor::class, null, null) as GreyBoxStateAccessor
                    )
                }
                else -> null
            }
        }

        /**
         * SimInfo depends on CoroutineRunner, so it also pulls in FileService and that class's
         * dependencies.
         */
        @JvmStatic
        fun provideSimInfo(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideSimInfo(80503, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    SimInfo(
                        scope.get(CoroutineRunner::class,
                        null,
                        null) as CoroutineRunner,
                        scope.get(ConstraintResolver::class, null, null) as ConstraintResolver
                    )
                }
                else -> null
            }
        }

        /**
         * NetworkRepository's single dependency is built by index 14.
         */
        @JvmStatic
        fun provideNetworkRepository(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideNetworkRepository(36803, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    NetworkRepository(
                        scope.get(MultipartUploadClient::class,
                        null,
                        null) as MultipartUploadClient
                    )
                }
                else -> null
            }
        }

        /**
         * DeviceInfoProvider2 takes six dependencies, but only AppInventory among them is built in
         * this file. Context, EmulatorDetector, RomDetector, RuntimeInfo and GreyBoxStateAccessor
         * must already be resolvable from the scope.
         */
        @JvmStatic
        fun provideDeviceInfoProvider2(code: Int, vararg args: Any?): Any? {
            val selector: Int = code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
            return when (selector) {
                2 -> provideDeviceInfoProvider2(5753, args[0] as KoinScope, args[1] as InjectionParameters)
                3 -> {
                    val scope = args!![0] as KoinScope
                    val parameters = args[1] as InjectionParameters
                    // RomDetector is also requested by SystemPropertyChecker, and
                    // GreyBoxStateAccessor by ClipboardMonitor, LocalConfigMigrator and
                    // BookingUrlsRepository. Whether these requests share one object depends on
                    // how the scope defines those types.
                    DeviceInfoProvider2(
                        scope.get(Context::class,
                        null,
                        null) as Context,
                        scope.get(AppInventory::class, null, null) as AppInventory,
                        scope.get(EmulatorDetector::class, null, null) as EmulatorDetector,
                        scope.get(RomDetector::class, null, null) as RomDetector,
                        scope.get(RuntimeInfo::class, null, null) as RuntimeInfo,
                        scope.get(GreyBoxStateAccessor::class, null, null) as GreyBoxStateAccessor
                    )
                }
                else -> null
            }
        }
    }
}
