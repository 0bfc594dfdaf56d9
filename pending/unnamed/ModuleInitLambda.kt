/*
 * Holds a one-argument function object whose integer kind decides what invoke does, plus keyed
 * helpers that each either act on their first vararg argument, call themselves again with a new
 * key, or return null. Every helper computes a selector as its key modulo
 * FeatureFlags.dispatchSeed() xor a fixed mask, so which branch runs is known only at run time,
 * and invoke forwards its argument as the single vararg element under a hard-coded key. The
 * registration helpers feed BeanDefinition objects into a DiModule, either through registerFactory
 * with a SingleInstance or through DefinitionBinder.createAndAttach wrapped in a ModuleScope. All
 * of those definitions use QualifierRegistry.ROOT_QUALIFIER, InstanceKind.Singleton and an empty
 * list. Besides the shared instances in the companion, no state is kept: the selector is
 * recomputed on every call.
 */
package unnamed

import android.net.LinkAddress
import com.inmobile.InMobileException
import kotlin.jvm.internal.Lambda
import ua.FeatureFlags
import java.io.BufferedReader
import java.io.File
import java.net.InetAddress
import org.koin.core.definition.BeanDefinition

/**
 * Each instance is a one-argument lambda: arity goes to the Lambda base class, and kind is the
 * only value that invoke and checkFile switch on, so two instances with the same kind behave the
 * same.
 */
class ModuleInitLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * The companion holds shared instances for kinds 0 through 29, all with arity 1, so callers
     * such as registerServiceModule can pass one instead of building a new lambda. invoke has no
     * case of its own for kind 29, so step29 falls into its else branch.
     */
    companion object {
        @JvmField val step0 = ModuleInitLambda(1, 0)
        @JvmField val step1 = ModuleInitLambda(1, 1)
        @JvmField val step2 = ModuleInitLambda(1, 2)
        @JvmField val step3 = ModuleInitLambda(1, 3)
        @JvmField val step4 = ModuleInitLambda(1, 4)
        @JvmField val step5 = ModuleInitLambda(1, 5)
        @JvmField val step6 = ModuleInitLambda(1, 6)
        @JvmField val step7 = ModuleInitLambda(1, 7)
        @JvmField val step8 = ModuleInitLambda(1, 8)
        @JvmField val step9 = ModuleInitLambda(1, 9)
        @JvmField val step10 = ModuleInitLambda(1, 10)
        @JvmField val step11 = ModuleInitLambda(1, 11)
        @JvmField val step12 = ModuleInitLambda(1, 12)
        @JvmField val step13 = ModuleInitLambda(1, 13)
        @JvmField val step14 = ModuleInitLambda(1, 14)
        @JvmField val step15 = ModuleInitLambda(1, 15)
        @JvmField val step16 = ModuleInitLambda(1, 16)
        @JvmField val step17 = ModuleInitLambda(1, 17)
        @JvmField val step18 = ModuleInitLambda(1, 18)
        @JvmField val step19 = ModuleInitLambda(1, 19)
        @JvmField val step20 = ModuleInitLambda(1, 20)
        @JvmField val step21 = ModuleInitLambda(1, 21)
        @JvmField val step22 = ModuleInitLambda(1, 22)
        @JvmField val step23 = ModuleInitLambda(1, 23)
        @JvmField val step24 = ModuleInitLambda(1, 24)
        @JvmField val step25 = ModuleInitLambda(1, 25)
        @JvmField val step26 = ModuleInitLambda(1, 26)
        @JvmField val step27 = ModuleInitLambda(1, 27)
        @JvmField val step28 = ModuleInitLambda(1, 28)
        /**
         * step29 is passed to OptionsApplier.applyOptions in registerServiceModule. When it is
         * invoked, the argument is routed to addScopeClass with key 23003.
         */
        @JvmField val step29 = ModuleInitLambda(1, 29)

        // Every helper picks its branch from the key modulo the runtime dispatch seed:
        // one remainder does the work, another re-enters with a different key.
        @JvmStatic
        fun addScopeClass(key: Int, vararg args: Any?): Unit? {
            // Kotlin's % keeps the sign of the dividend, and every key here is positive, so the
            // selector is never negative whatever sign the divisor has. For example, 23 % 10 and
            // 23 % -10 both give 3. A divisor of zero would make % throw ArithmeticException.
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            // In this helper, remainder 3 is the re-entry path and remainder 4 the working path.
            // Any other remainder returns null without touching the argument.
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                // The unchecked cast accepts any BeanDefinition. += on Koin's secondaryTypes list
                // adds BiometricHelper::class as an extra type the definition is bound to, on top
                // of its primary class.
                val bd = args[0] as BeanDefinition<Any>
                bd.secondaryTypes += BiometricHelper::class
                // null comes back even after the work is done, so a caller cannot tell success
                // from an unmatched remainder by the result. Only the re-entry path yields Unit,
                // whatever the nested call did.
                return null
            }
            // The nested call's result is ignored. The chain of calls ends only when a re-entry
            // key leaves a remainder other than 3; a key that left 3 again would call back in the
            // same way.
            addScopeClass(100054, args[0] as BeanDefinition<Any>?)
            return Unit
        }

        /**
         * On remainder 3 this builds a File from the path string in args[0]. On remainder 4 it
         * calls itself with key 87403 and returns whatever that call produces, including null.
         */
        @JvmStatic
        fun toFile(key: Int, vararg args: Any?): File? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                // The nested result is returned directly, so unlike the Unit-returning helpers,
                // the value itself shows whether the path branch ran.
                return toFile(87403, args[0] as String?)
            }
            // A null path fails this non-null cast before any File is built. File construction
            // does not check that the path exists.
            val path = args[0] as String
            return File(path)
        }

        /**
         * Scans a sequence of text lines for either CPU vendor identifier. Remainder 4 calls
         * itself with key 65553 and passes the nested result back unchanged.
         */
        @JvmStatic
        fun isIntelOrAmdCpu(key: Int, vararg args: Any?): Boolean? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                return isIntelOrAmdCpu(65553, args[0] as Sequence<*>?)
            }
            // The sequence is read lazily, and any stops at the first matching line. An empty
            // sequence gives false, and a sequence that can only be iterated once cannot be
            // scanned a second time.
            val lines = args[0] as Sequence<String>
            // Matching is a case-sensitive substring test, so a line such as "vendor_id :
            // GenuineIntel" returns true at once, while "genuineintel" does not match.
            return lines.any { it.contains("GenuineIntel") || it.contains("AuthenticAMD") }
        }

        /**
         * On remainder 4 this registers one singleton factory for AppCoroutineScope in the given
         * module and returns null. On remainder 3 it calls itself with key 105804 and returns
         * Unit.
         */
        @JvmStatic
        fun registerCoreModule(key: Int, vararg args: Any?): Unit? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                // The working branch expects args[0] to be a non-null DiModule; anything else
                // throws before registration starts.
                val coreScope = args[0] as DiModule
                // The BeanDefinition carries the root qualifier, the target class, a prebuilt
                // factory lambda, the Singleton kind and an empty list. It is wrapped in
                // SingleInstance before registerFactory receives it.
                coreScope.registerFactory(
                    SingleInstance(
                        BeanDefinition(
                            QualifierRegistry.ROOT_QUALIFIER,
                            AppCoroutineScope::class,
                            DefinitionLambda.APP_COROUTINE_SCOPE_FACTORY,
                            InstanceKind.Singleton,
                            emptyList(),
                        )
                    )
                )
                return null
            }
            registerCoreModule(105804, args[0] as DiModule?)
            return Unit
        }

        /**
         * Turns a numeric code into a one-character string. Remainder 4 first converts any Number
         * to Int, so a Long or Short argument reaches the remainder-3 cast as an Int.
         */
        @JvmStatic
        fun charFromCode(key: Int, vararg args: Any?): CharSequence? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                return charFromCode(62103, (args[0] as Number).toInt())
            }
            // Int.toChar keeps only the low 16 bits, so 65 gives "A", and 65601 (65536 + 65) also
            // gives "A".
            return (args[0] as Int).toChar().toString()
        }

        /**
         * Copies a map entry into a Pair. Here remainder 4 does the work and remainder 3 calls
         * back with key 49454, the reverse of most helpers in this companion.
         */
        @JvmStatic
        fun entryToPair(key: Int, vararg args: Any?): Pair<Any?, Any?>? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                val entry = args[0] as Map.Entry<*, *>
                // Key and value are taken as they stand, so a null key or value is carried
                // straight into the Pair.
                return entry.key to entry.value
            }
            return entryToPair(49454, args[0] as Map.Entry<*, *>?)
        }

        /**
         * On remainder 4 this reads a BufferedReader to its end; on remainder 3 it calls itself
         * with key 73604.
         */
        @JvmStatic
        fun readAll(key: Int, vararg args: Any?): String? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                val reader = args[0] as BufferedReader
                // readText gathers all remaining characters into one String and leaves the reader
                // open, so closing it is up to whoever created it. A second call on the same
                // reader returns an empty string because the stream is already used up.
                return reader.readText()
            }
            return readAll(73604, args[0] as BufferedReader?)
        }

        /**
         * On remainder 3 this returns the text of a ResultSummary. Remainder 4 calls itself with
         * key 109253 and passes that result up unchanged.
         */
        @JvmStatic
        fun getTextOf(key: Int, vararg args: Any?): CharSequence? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                return getTextOf(109253, args[0] as ResultSummary?)
            }
            val result = args[0] as ResultSummary
            return result.getText()
        }

        /**
         * On remainder 4 this wires the service-level definitions into the given module in a fixed
         * order and returns null. On remainder 3 it calls itself with key 54054 and returns Unit.
         */
        @JvmStatic
        fun registerServiceModule(key: Int, vararg args: Any?): Unit? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                val serviceScope = args[0] as DiModule
                // A single Singleton kind value is shared by every definition registered below.
                val feature = InstanceKind.Singleton
                // The first three types go through registerFactory as SingleInstance entries, the
                // same route registerCoreModule uses for AppCoroutineScope.
                serviceScope.registerFactory(
                    SingleInstance(
                        BeanDefinition(
                            QualifierRegistry.ROOT_QUALIFIER,
                            ServiceLocator2::class,
                            DefinitionLambda.SERVICE_LOCATOR2_FACTORY,
                            feature,
                            emptyList(),
                        )
                    )
                )
                serviceScope.registerFactory(
                    SingleInstance(
                        BeanDefinition(
                            QualifierRegistry.ROOT_QUALIFIER,
                            BiometricAuthGateway::class,
                            DefinitionLambda.INSTANCE_28,
                            feature,
                            emptyList(),
                        )
                    )
                )
                serviceScope.registerFactory(
                    SingleInstance(
                        BeanDefinition(
                            QualifierRegistry.ROOT_QUALIFIER,
                            ContextServices::class,
                            DefinitionLambda.CONTEXT_SERVICES_FACTORY,
                            feature,
                            emptyList(),
                        )
                    )
                )
                // For NetworkRepository, the ModuleScope produced around createAndAttach is handed
                // to OptionsApplier.applyOptions together with step29. Kind 29 hits invoke's else
                // branch, so the options step calls addScopeClass with key 23003, which on
                // remainder 4 adds BiometricHelper as a bound type.
                OptionsApplier.applyOptions(
                    ModuleScope(
                        serviceScope,
                        DefinitionBinder.createAndAttach(
                            BeanDefinition(
                                QualifierRegistry.ROOT_QUALIFIER,
                                NetworkRepository::class,
                                ModuleDefinitionLambda(2, 10),
                                feature,
                                emptyList(),
                            ),
                            serviceScope,
                        ),
                    ),
                    step29,
                )
                // This ModuleScope is not kept, so any effect on serviceScope comes from the
                // DefinitionBinder.createAndAttach call, which is given serviceScope directly.
                ModuleScope(
                    serviceScope,
                    DefinitionBinder.createAndAttach(
                        BeanDefinition(
                            QualifierRegistry.ROOT_QUALIFIER,
                            ApiRepository::class,
                            ServiceModuleDefinitions(2, 13),
                            feature,
                            emptyList(),
                        ),
                        serviceScope,
                    ),
                )
                // ApiRequests follows the same pattern with ServiceModuleDefinitions kind 10,
                // while ApiRepository above uses kind 13 of the same class.
                ModuleScope(
                    serviceScope,
                    DefinitionBinder.createAndAttach(
                        BeanDefinition(
                            QualifierRegistry.ROOT_QUALIFIER,
                            ApiRequests::class,
                            ServiceModuleDefinitions(2, 10),
                            feature,
                            emptyList(),
                        ),
                        serviceScope,
                    ),
                )
                return null
            }
            registerServiceModule(54054, args[0] as DiModule?)
            return Unit
        }

        /**
         * Works like addScopeClass but adds CryptoKeyStore::class as an extra bound type on
         * remainder 4. On remainder 3 it calls itself with key 39104.
         */
        @JvmStatic
        fun addSecondaryScopeClass(key: Int, vararg args: Any?): Unit? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                val bd = args[0] as BeanDefinition<Any>
                bd.secondaryTypes += CryptoKeyStore::class
                return null
            }
            addSecondaryScopeClass(39104, args[0] as BeanDefinition<Any>?)
            return Unit
        }

        /**
         * Returns a fixed version string once the argument passes a cast to SdkVersionInfo;
         * nothing in the argument is ever read.
         */
        @JvmStatic
        fun getSdkVersion(key: Int, vararg args: Any?): CharSequence? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (selector != 3) {
                if (selector != 4) {
                    return null
                }
                // Remainder 4 calls back with key 23003 and returns the nested result, which is
                // null unless that key leaves remainder 3.
                return getSdkVersion(23003, args[0] as SdkVersionInfo?)
            }
            // The bare cast is kept only for its check: a null or wrongly typed argument throws
            // here instead of yielding the string.
            args[0] as SdkVersionInfo
            return "InMobile ST 2025.5.1"
        }

        /**
         * Reads the InetAddress out of a LinkAddress. Two extra remainder tests on fixed keys gate
         * both the argument passed when it calls itself and the final read.
         */
        @JvmStatic
        fun toInetAddress(key: Int, vararg args: Any?): InetAddress? {
            val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            // address is never assigned, so it stays null; it is what gets passed when the 103501
            // test below fails.
            val address: LinkAddress? = null
            if (selector != 3) {
                if (selector == 4) {
                    // Even on remainder 4, the address is read only if 52901 modulo the same
                    // divisor is 1; any other result falls through to null. A null LinkAddress
                    // that passes this test throws at the !!.
                    val linkAddress = args[0] as LinkAddress?
                    if (52901 % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt()) == 1) {
                        return linkAddress!!.address
                    }
                }
                return null
            }
            // On remainder 3, the argument is passed along only when 103501 leaves remainder 1;
            // otherwise null is passed. The nested call with key 72454 then decides the result.
            return toInetAddress(
                72454,
                if (103501 % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt()) == 1) args[0] as LinkAddress? else address,
            )
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 12 act inline, 13 to 28 forward their argument to a helper
     * under a fixed key, and every other kind, 29 included, goes to addScopeClass.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast is the only effect: an argument that is not a DismissEvent2 throws
                // ClassCastException, and otherwise Unit is returned.
                p1 as DismissEvent2
                Unit
            }
            1 -> {
                p1 as Event
                p1.payload
            }
            2 -> {
                p1 as Event
                p1.listener.describe()
            }
            // Kinds 3 through 8 ignore their argument entirely and return null.
            3 -> null
            4 -> null
            5 -> null
            6 -> null
            7 -> null
            8 -> null
            // Kinds 9 and 11 only check that the argument is a List. Kinds 10 and 12 read count
            // from a CounterHolder, discard it and return Unit.
            9 -> { p1 as List<*>; Unit }
            10 -> { (p1 as CounterHolder).count; Unit }
            11 -> { p1 as List<*>; Unit }
            12 -> { (p1 as CounterHolder).count; Unit }
            // Kinds 13 and 23 use the same key, 34503, and so get the same selector, but they
            // reach different helpers.
            13 -> registerServiceModule(34503, p1)
            14 -> registerCoreModule(10353, p1)
            15 -> isIntelOrAmdCpu(106954, p1)
            16 -> entryToPair(32203, p1)
            17 -> addSecondaryScopeClass(42553, p1)
            // Kind 18 is also the one kind that checkFile handles specially.
            18 -> isDirectoryCheck(85104, p1)
            19 -> logAssessmentFailure(55204, p1)
            20 -> toInetAddress(14953, p1)
            21 -> getSdkVersion(6904, p1)
            22 -> toFile(46004, p1)
            23 -> registerModules(34503, p1)
            24 -> registerPlatformModule(55203, p1)
            25 -> getTextOf(20704, p1)
            26 -> isAllowedFile(37954, p1)
            27 -> readAll(60953, p1)
            28 -> charFromCode(63254, p1)
            else -> addScopeClass(23003, p1)
        }
    }

    /**
     * Instance method counterpart of the companion registration helpers. On remainder 4 it
     * registers the device-data providers into the given module and returns null. On remainder 3
     * it calls itself on this same instance with key 3454.
     */
    fun registerModules(key: Int, vararg args: Any?): Unit? {
        val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        if (selector != 3) {
            if (selector != 4) {
                return null
            }
            val coreScope = args[0] as DiModule
            val feature = InstanceKind.Singleton
            // Only NetworkDataSource goes through registerFactory. Each later type is bound
            // through DefinitionBinder.createAndAttach inside a ModuleScope that is then
            // discarded.
            coreScope.registerFactory(
                SingleInstance(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        NetworkDataSource::class,
                        DefinitionLambda.NETWORK_DATA_SOURCE_FACTORY,
                        feature,
                        emptyList(),
                    )
                )
            )
            // Each factory below is a ModuleDefinitionLambda or ServiceModuleDefinitions instance
            // with arity 2 and its own kind number. These blocks run in source order, which is the
            // order their definitions are handed to coreScope.
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        SensorReadingProvider::class,
                        ModuleDefinitionLambda(2, 15),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        DataLoadAction::class,
                        ModuleDefinitionLambda(2, 12),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        PackageIdentityHasher::class,
                        ServiceModuleDefinitions(2, 3),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        SystemPropertyChecker::class,
                        ModuleDefinitionLambda(2, 2),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        AppContextHolder::class,
                        ServiceModuleDefinitions(2, 11),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        BluetoothPermissionProvider::class,
                        ServiceModuleDefinitions(2, 0),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        CameraScanner::class,
                        ServiceModuleDefinitions(2, 23),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        ClipboardMonitor::class,
                        ModuleDefinitionLambda(2, 19),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        AppContextAction::class,
                        ServiceModuleDefinitions(2, 20),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        DisplayMetricsProvider::class,
                        ModuleDefinitionLambda(2, 6),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        SettingsReader::class,
                        ServiceModuleDefinitions(2, 9),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        PermissionRequestAction2::class,
                        ServiceModuleDefinitions(2, 4),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        RemoteConfigFetcher::class,
                        ServiceModuleDefinitions(2, 22),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        AppContextTask::class,
                        ServiceModuleDefinitions(2, 27),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        PowerManagerProvider::class,
                        ModuleDefinitionLambda(2, 0),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        SimInfo::class,
                        ModuleDefinitionLambda(2, 3),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            // Three root-detection types are bound one after another, each with a different
            // factory: ModuleDefinitionLambda kinds 24 and 9, then ServiceModuleDefinitions kind
            // 18.
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        RootDetectionCheck::class,
                        ModuleDefinitionLambda(2, 24),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        RootDetectionCheck3::class,
                        ModuleDefinitionLambda(2, 9),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        RootDetectionCheck2::class,
                        ServiceModuleDefinitions(2, 18),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        VpnDetector::class,
                        ModuleDefinitionLambda(2, 5),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        BootInfoCollector::class,
                        ModuleDefinitionLambda(2, 4),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        SettingsSyncAction::class,
                        ServiceModuleDefinitions(2, 1),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            ModuleScope(
                coreScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        TelephonyDataSource::class,
                        ServiceModuleDefinitions(2, 29),
                        feature,
                        emptyList(),
                    ),
                    coreScope,
                ),
            )
            return null
        }
        // The call back into this method uses the same receiver, and the working branch never
        // reads kind, so kind has no effect on which modules are registered.
        registerModules(3454, args[0] as DiModule?)
        return Unit
    }

    /**
     * Sends a File to one of the two file predicates by kind. Kind 18 goes to isDirectoryCheck
     * with key 95453, and every other kind goes to isAllowedFile with key 69003.
     */
    fun checkFile(file: File): Boolean? {
        return when (kind) {
            18 -> isDirectoryCheck(95453, file)
            else -> isAllowedFile(69003, file)
        }
    }

    /**
     * On remainder 4, both isDirectoryCheck and isAllowedFile call back into checkFile. The three
     * methods therefore form a loop that ends only when a key leaves remainder 3, which gives an
     * answer, or neither 3 nor 4, which gives null.
     */
    fun isDirectoryCheck(key: Int, vararg args: Any?): Boolean? {
        val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        if (selector != 3) {
            if (selector != 4) {
                return null
            }
            return checkFile(args[0] as File)
        }
        val file = args[0] as File
        // isDirectory is false for a path that does not exist as well as for a regular file.
        return file.isDirectory
    }

    fun isAllowedFile(key: Int, vararg args: Any?): Boolean? {
        val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        if (selector != 3) {
            if (selector != 4) {
                return null
            }
            return checkFile(args[0] as File)
        }
        val file = args[0] as File
        // Rejects any file whose name contains one of four fixed fragments. The test is
        // case-sensitive and looks only at the last path element, so a file named app_process64 is
        // rejected, while the same letters in a parent directory name are never checked.
        return !file.name.contains("qcamera") &&
            !file.name.contains("qmiproxy") &&
            !file.name.contains("wifitest") &&
            !file.name.contains("app_process")
    }

    /**
     * On remainder 3 this logs that the assessment could not be built, logs the underlying
     * exception when the result wraps one, and returns a new default SdkConfig. On remainder 4 it
     * calls itself with key 25303.
     */
    fun logAssessmentFailure(key: Int, vararg args: Any?): SdkConfig? {
        val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        // cause stays null unless the result is an ExceptionAssessmentResult and the inner branch
        // below selects the exception itself.
        var cause: InMobileException? = null
        if (selector != 3) {
            if (selector != 4) {
                return null
            }
            return logAssessmentFailure(25303, args[0] as AssessmentResult?)
        }
        val result = args[0] as AssessmentResult
        // The result is interpolated into the message, so its toString decides what the log shows.
        EntryRegistry.guard.logFormatted(
            "Malware assessment could not be assembled due to $result. Reporting device as COMPROMISED."
        )
        val wrapper = result as? ExceptionAssessmentResult
        if (wrapper != null) {
            val exception = wrapper.exception
            var candidate: Any? = null
            // A second remainder, 87401 modulo the same divisor, decides what becomes candidate: 1
            // keeps the exception, and any value other than 1 or 1055 leaves it null.
            val branch = 87401 % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
            if (branch != 1) {
                if (branch == 1055) {
                    candidate = exception.toString()
                }
            } else {
                candidate = exception
            }
            // The nullable cast lets null through, so a null candidate leaves cause null and skips
            // logThrowable below.
            cause = candidate as InMobileException?
        }
        EntryRegistry.guard.logFormatted(
            "An unexpected error occurred during Malware log collection. " +
                "A default log payload will be delivered. Error: $result"
        )
        if (cause != null) {
            EntryRegistry.guard.logThrowable(cause)
        }
        // A new SdkConfig is built each time this branch runs, whether or not a cause was found.
        return SdkConfig()
    }

    /**
     * On remainder 4 this appends DiModule entries to the given module's items and then binds the
     * platform-level types. On remainder 3 it calls itself with key 98904.
     */
    fun registerPlatformModule(key: Int, vararg args: Any?): Unit? {
        val selector = key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        if (selector != 3) {
            if (selector != 4) {
                return null
            }
            val platformScope = args[0] as DiModule
            // The first two slots come from ModuleRegistry2.modulesFor with fixed keys. The third
            // and fourth are filled only when their remainder is 12 or 13 and are null otherwise.
            val modules = arrayOf<DiModule?>(
                ModuleRegistry2.modulesFor(83958),
                ModuleRegistry2.modulesFor(43709),
                when (5762 % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())) {
                    12 -> ModuleRegistry2.modulesSecure
                    13 -> ModuleRegistry2.modulesLegacy
                    else -> null
                },
                when (36813 % (0x8ee9e2a7.toInt() xor FeatureFlags.dispatchSeed())) {
                    12 -> ModuleRegistry2.modulesSecure
                    13 -> ModuleRegistry2.modulesLegacy
                    else -> null
                },
            )

            // addAll adds every slot in array order, null slots included.
            platformScope.items.addAll(modules)

            val feature = InstanceKind.Singleton
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        StorageHolder::class,
                        ServiceModuleDefinitions(2, 17),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            // SecurityOrchestrator is the only binding here whose factory is a DefinitionLambda
            // (kind 29); every other binding in this method uses ModuleDefinitionLambda or
            // ServiceModuleDefinitions.
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        SecurityOrchestrator::class,
                        DefinitionLambda(2, 29),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        ProcessMonitor::class,
                        ServiceModuleDefinitions(2, 15),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        ConstraintResolver::class,
                        ServiceModuleDefinitions(2, 24),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        ModelFactory::class,
                        ModuleDefinitionLambda(2, 17),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        AppInventory::class,
                        ModuleDefinitionLambda(2, 13),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        EmulatorDetector::class,
                        ServiceModuleDefinitions(2, 7),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        DeviceTokenManager::class,
                        ServiceModuleDefinitions(2, 6),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        BookingUrlsRepository::class,
                        ModuleDefinitionLambda(2, 7),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        LogConfigManager::class,
                        ServiceModuleDefinitions(2, 16),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        MlModelManager::class,
                        ServiceModuleDefinitions(2, 2),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        CoroutineHost::class,
                        ServiceModuleDefinitions(2, 26),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        DeviceInfoProvider2::class,
                        ModuleDefinitionLambda(2, 16),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        LocalConfigMigrator::class,
                        ModuleDefinitionLambda(2, 23),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        ServerKeysDeserializer::class,
                        ModuleDefinitionLambda(2, 8),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        MultipartUploadClient::class,
                        ModuleDefinitionLambda(2, 14),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        PayloadProcessor::class,
                        ServiceModuleDefinitions(2, 14),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        LogCollector::class,
                        ServiceModuleDefinitions(2, 12),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        RomDetector::class,
                        ServiceModuleDefinitions(2, 5),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        RemoteConfigStore::class,
                        ServiceModuleDefinitions(2, 8),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        ServiceLocator::class,
                        ModuleDefinitionLambda(2, 11),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        CoroutineRunner::class,
                        ModuleDefinitionLambda(2, 21),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        WebAdapter::class,
                        ServiceModuleDefinitions(2, 28),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            ModuleScope(
                platformScope,
                DefinitionBinder.createAndAttach(
                    BeanDefinition(
                        QualifierRegistry.ROOT_QUALIFIER,
                        DisclosureConsentStore::class,
                        ModuleDefinitionLambda(2, 20),
                        feature,
                        emptyList(),
                    ),
                    platformScope,
                ),
            )
            return null
        }
        // The call back into this method passes the module through unchanged and ignores its
        // result, returning Unit.
        registerPlatformModule(98904, args[0] as DiModule?)
        return Unit
    }
}
