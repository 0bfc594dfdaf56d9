// Library copy of the InMobile device-security SDK's InAuthenticate device-identifier request coroutine (identifiers, device, settings and attributes collected into the identifier request), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.inmobile.InMobileFailedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import routing.DispatchKey

// Collects the device identifiers and settings and builds the identifier request.
// Every entry point goes through dispatch(); the remainder of its key selects the step.
class DeviceIdentifierRequestCoroutine(
    @JvmField val provider: ServiceRegistry,
    @JvmField val includeDeviceIds: Boolean,
    @JvmField val requestToken: String?,
    @JvmField val requestConfig: RequestConfig?,
    @JvmField val services: List<Any?>?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Spill slots keep locals across suspensions, and the slot layout depends on label: before the
     * label 2 await firstSpill is the deferred and secondSpill the identifiers, while before the
     * label 3 await firstSpill holds the identifiers and codeSpill the attribute code.
     */
    @JvmField var codeSpill: Int = 0
    @JvmField var secondSpill: Any? = null
    @JvmField var pendingSetting: String? = null
    @JvmField var thirdSpill: Any? = null
    /**
     * Resume point: 0 on the first run, 1 after identifier collection, 2 and 3 after the first and
     * second await of the attribute task; any other value throws on resume.
     */
    @JvmField var label: Int = 0
    @JvmField var settingSpill: String? = null
    @JvmField var firstSpill: Any? = null

    /**
     * The result is cast to Continuation<Unit>, so the branch this key reaches must return a
     * continuation, as the copying branch does.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(92002, value, completion) as Continuation<Unit>
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The branch is the remainder of key modulo a divisor computed at run time from
        // DispatchKey.current(); remainders without a branch return null.
        when (key % (DispatchKey.current() xor 0x8ee9e2a7.toInt())) {
            2 -> {
                val scope = args[0]
                val continuation = args[1] as Continuation<Any?>?
                val coroutine = DeviceIdentifierRequestCoroutine(this.provider, this.includeDeviceIds, this.requestToken, this.requestConfig, this.services, continuation)
                coroutine.firstSpill = scope
                return coroutine
            }
            3 -> {
                return dispatch(67854, args[0] as CoroutineScopeHandle?, args[1] as Continuation<*>?)
            }
            4 -> {
                // Starts a new instance with a successful Unit result so its body begins at label
                // 0; the return is either the built request or COROUTINE_SUSPENDED.
                return (create(args[0] as CoroutineScopeHandle?, args[1] as Continuation<*>) as DeviceIdentifierRequestCoroutine).invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val result = args[0] as Result<Any?>
                val coroutineSuspended = COROUTINE_SUSPENDED
                var outcome: Any? = null
                lateinit var identifiers: IdentifierSet
                lateinit var device: DeviceRecord
                var attributeCode = 0
                var primarySetting: String? = null
                var secondarySetting: String? = null

                // The two labelled runs let a resume at label 2 or 3 jump past the steps already
                // done instead of repeating them.
                run afterSecondAwait@{
                    lateinit var deferred: DeferredValue
                    run afterFirstAwait@{
                        when (this.label) {
                            0 -> {
                                outcome = result.getOrThrow()
                                // The attribute task is launched before identifier collection so
                                // both can progress at once; it is awaited only after the device
                                // and settings are read.
                                deferred = CoroutineLaunch.async(this.firstSpill as CoroutineScopeHandle?, null, DeviceAttributesTask(this.provider, null), 3)
                                val identifierSource = ServiceRegistry.lookup(25305, this.provider) as IdentifierSource
                                val keys = listOf(
                                    IdentifierKeys.forCode(29903), IdentifierKeys.forCode(97754), IdentifierKeys.forCode(77051),
                                    IdentifierKeys.forCode(40255), IdentifierKeys.forCode(64406), IdentifierKeys.forCode(87407)
                                )
                                // firstSpill changes from the scope to the deferred, the only
                                // local still needed when collect resumes.
                                this.firstSpill = deferred
                                this.label = 1
                                outcome = identifierSource.collect(keys, this)
                                // If collect suspended, the coroutine returns now and is resumed
                                // with label 1, where the identifier set arrives through result.
                                if (outcome === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                            }
                            1 -> {
                                deferred = this.firstSpill as DeferredValue
                                outcome = result.getOrThrow()
                            }
                            2 -> {
                                // Restores what was saved before the first await and skips to
                                // reading the attribute code from the awaited value.
                                secondarySetting = this.pendingSetting
                                primarySetting = this.settingSpill
                                device = this.thirdSpill as DeviceRecord
                                identifiers = this.secondSpill as IdentifierSet
                                deferred = this.firstSpill as DeferredValue
                                outcome = result.getOrThrow()
                                return@afterFirstAwait
                            }
                            3 -> {
                                // Restores from the second slot layout and jumps past both awaits
                                // straight to building the request.
                                attributeCode = this.codeSpill
                                secondarySetting = this.settingSpill
                                primarySetting = this.thirdSpill as String?
                                device = this.secondSpill as DeviceRecord
                                identifiers = this.firstSpill as IdentifierSet
                                outcome = result.getOrThrow()
                                return@afterSecondAwait
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        identifiers = outcome as IdentifierSet
                        // A null current device ends the coroutine with InMobileFailedException
                        // before any setting is read or the attribute task is awaited.
                        device = (ServiceRegistry.lookup(77059, this.provider) as DeviceStore).current()
                            ?: throw InMobileFailedException("The device is not initialized")
                        primarySetting = (ServiceRegistry.lookup(104658, this.provider) as SettingStore).setting(55205) as String?
                        secondarySetting = (ServiceRegistry.lookup(104658, this.provider) as SettingStore).setting(94304) as String?
                        this.firstSpill = deferred
                        this.secondSpill = identifiers
                        this.thirdSpill = device
                        this.settingSpill = primarySetting
                        this.pendingSetting = secondarySetting
                        this.label = 2
                        outcome = deferred.await(this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // The cast to Int throws if this field is null or not an Int.
                    attributeCode = (outcome as AttributeBag).field(96602) as Int
                    this.firstSpill = identifiers
                    this.secondSpill = device
                    this.thirdSpill = primarySetting
                    this.settingSpill = secondarySetting
                    // pendingSetting is cleared because the second setting now sits in
                    // settingSpill, and the deferred is not saved since nothing after this await
                    // uses it.
                    this.pendingSetting = null
                    this.codeSpill = attributeCode
                    this.label = 3
                    outcome = deferred.await(this)
                    if (outcome === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }

                // The six identifiers are named in a different order from the collect keys, the
                // last is read through persistentValue, and the filter drops entries whose 77055
                // field is null, so the list holds zero to six entries.
                val attributeText = (outcome as AttributeBag).field(81651) as String?
                val identifierEntries = listOf(
                    NamedIdentifier("androidID", identifiers.value(IdentifierKeys.forCode(29903)) as String?),
                    NamedIdentifier("ia_id_2", identifiers.value(IdentifierKeys.forCode(77051)) as String?),
                    NamedIdentifier("ia_id_3", identifiers.value(IdentifierKeys.forCode(64406)) as String?),
                    NamedIdentifier("anomaly_id_1", identifiers.value(IdentifierKeys.forCode(97754)) as String?),
                    NamedIdentifier("device_id_1", identifiers.value(IdentifierKeys.forCode(40255)) as String?),
                    NamedIdentifier("resilientID", identifiers.persistentValue(IdentifierKeys.forCode(87407)) as String?)
                ).filter { it.field(77055) as String? != null }
                val fallbackIdentifiers = ServiceRegistry.lookup(100056, this.provider) as List<*>?
                val extraIdentifiers = if (this.includeDeviceIds) {
                    (IdNameSets.forKey(60951) as Set<String>).map { NamedIdentifier(it, null) }
                } else {
                    // Without includeDeviceIds no extra names are sent; with it each name in the
                    // set becomes an entry with a null value.
                    null
                }
                // All gathered values are passed by position, so their order must match the
                // IdentifierRequest constructor.
                val deviceValue = device.field(62112) as String?
                return IdentifierRequest(
                    deviceValue, secondarySetting, attributeCode, attributeText, primarySetting,
                    "Android-INAUTHENTICATE-2025.5.1", identifierEntries, fallbackIdentifiers,
                    this.requestToken, this.requestConfig, this.services, extraIdentifiers
                )
            }
            else -> return null
        }
    }

    /**
     * Receives the scope and completion continuation and passes them to dispatch.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(23003, p1, p2)
    }

    /**
     * Each resume of the state machine enters here with the result of the last suspension.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(77055, result)
    }
}
