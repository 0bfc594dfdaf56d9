/*
 * Routes gateway operations through integer codes. The instance method dispatch reduces a code
 * modulo a divisor computed at runtime. It then either returns one of seven lazily resolved
 * services, or unpacks a positional argument array into a task object with a fixed task number and
 * hands it to CoroutineRunner. Suspending operations take the caller's Continuation as their last
 * argument and go through CoroutineRunner.await. Callback-style operations end in
 * CoroutineRunner.launch, and a few use CoroutineRunner.block. The companion's dispatchStatic is a
 * second entry point whose mask-taking cases replace masked arguments with null or false and then
 * call dispatch on the gateway passed first, so argument positions and types form a contract that
 * both sides must change together.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import runtime.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Entry point to the InMobile services. Every operation is selected by an integer dispatch code.
 */
class BiometricAuthGateway {
    /**
     * Each service is held as the Lazy returned by ServiceLocator.inject. The Lazy contract keeps
     * a value fixed once it is initialized. In this class value is read only by the dispatch case
     * that returns that service, so no other path here forces it. JvmField exposes each as a plain
     * field to Java callers.
     */
    @JvmField
    val client: Lazy<InMobileClient> = ServiceLocator.inject(InMobileClient::class)

    /**
     * Read only by dispatch case 52, which returns the resolved processor without looking at args.
     */
    @JvmField
    val messageProcessor: Lazy<MessageProcessor> = ServiceLocator.inject(MessageProcessor::class)

    /**
     * Read only by dispatch case 53.
     */
    @JvmField
    val registrationManager: Lazy<RegistrationManager> = ServiceLocator.inject(RegistrationManager::class)

    /**
     * Read only by dispatch case 55.
     */
    @JvmField
    val riskManager: Lazy<RiskManager> = ServiceLocator.inject(RiskManager::class)

    /**
     * Read only by dispatch case 56.
     */
    @JvmField
    val logManager: Lazy<LogManager> = ServiceLocator.inject(LogManager::class)

    /**
     * Read only by dispatch case 59.
     */
    @JvmField
    val biometricController: Lazy<BiometricController> = ServiceLocator.inject(BiometricController::class)

    /**
     * Read only by dispatch case 60.
     */
    @JvmField
    val signatureManager: Lazy<SignatureManager> = ServiceLocator.inject(SignatureManager::class)

    /**
     * Each case casts args elements to the exact types it expects, so a wrong type throws
     * ClassCastException and a short array throws ArrayIndexOutOfBoundsException, both before any
     * task is built. A negative code yields a negative remainder, which matches no case and
     * returns null. A zero divisor makes % throw ArithmeticException. Several cases require one
     * slot to be null and throw ClassCastException for anything else.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only the cases that fall out of the when assign task and taskCode, and every other case
        // returns. Definite assignment therefore guarantees both are set when launch runs after
        // the when.
        val task: Function2<*, *, *>
        val taskCode: Int
        // The dispatch code is reduced modulo a value derived at runtime before the operation is chosen.
        when (code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            // The service cases ignore args and return Lazy.value directly, which resolves the
            // service on demand.
            55 -> return riskManager.value
            56 -> return logManager.value
            59 -> return biometricController.value
            60 -> return signatureManager.value
            // Suspending biometric authentication: args[3] is the caller's Continuation and
            // args[1] must be null. The task is awaited under task number 2029.
            1 -> {
                val activity = args[0] as FragmentActivity?
                if (args[1] != null) throw ClassCastException()
                val callback = args[2] as BiometricResultCallback?
                val result = CoroutineRunner.await(2029, args[3] as Continuation<*>?, BiometricAuthenticateTask(this, activity, callback, null))
                // The suspension marker must go back unchanged so the calling coroutine suspends
                // and is later resumed through its Continuation. Replacing it with Unit would make
                // the caller continue as if the work had finished.
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                // A completed result is dropped, so this case behaves like a suspending call with
                // no value.
                return Unit
            }
            // Non-suspending form of case 1: args[2] must be null, the task runs through
            // CoroutineRunner.block under number 2028, and the caller gets null whatever block
            // returns.
            2 -> {
                val application = args[0] as Application
                val activity = args[1] as FragmentActivity
                if (args[2] != null) throw ClassCastException()
                val callback = args[3] as BiometricResultCallback
                CoroutineRunner.block(2028, BiometricAuthenticateCallbackTask(this, activity, callback, null))
                return null
            }
            // ValueLookupTask takes value before key, the reverse of the args order. The await
            // result, including the suspension marker, is returned as is.
            3 -> {
                val key = args[0] as String?
                val value = args[1] as String?
                return CoroutineRunner.await(2041, args[2] as Continuation<*>?, ValueLookupTask(this, value, key, null))
            }
            // Callback-style case: the task is built here, started under number 2025 by the launch
            // after the when, and the caller gets null at once.
            4 -> {
                val eventType = args[0] as EventType
                if (args[1] != null) throw ClassCastException()
                task = EventTypeCallbackTask(this, eventType, null)
                taskCode = 2025
            }
            // Returns the await result unchanged, so either the finished status value or the
            // suspension marker reaches the caller.
            5 -> return CoroutineRunner.await(2027, args[0] as Continuation<*>?, StatusTask(this, null))
            // Status in callback form: the only argument slot must be null, and the task runs
            // under number 2026.
            6 -> {
                if (args[0] != null) throw ClassCastException()
                task = StatusCallbackTask(this, null)
                taskCode = 2026
            }
            // enabled must be a non-null Boolean, because a null fails the cast. The continuation
            // sits at args[1].
            7 -> {
                val enabled = args[0] as Boolean
                return CoroutineRunner.await(2024, args[1] as Continuation<*>?, FlagTask(this, enabled, null))
            }
            // Goes through dispatchStatic instead of building a task here. Whatever that call
            // returns is dropped and the caller receives null.
            8 -> {
                if (args[0] != null) throw ClassCastException()
                dispatchStatic(104708, this, false, null, 1, null)
                return null
            }
            // Callback form of case 7, launched under number 2023. args[1] must be null.
            9 -> {
                val enabled = args[0] as Boolean
                if (args[1] != null) throw ClassCastException()
                task = FlagCallbackTask(this, enabled, null)
                taskCode = 2023
            }
            // Suspending registration with nine positional values and the Continuation at args[9].
            // RegistrationTask receives them in its own order (context, name, gateway,
            // accountGuid, keys message, tag, URL, headers, enabled, extra), so a new parameter
            // must be placed deliberately in both lists.
            10 -> {
                val context = args[0] as Context?
                val accountGuid = args[1] as String?
                val name = args[2] as String?
                val tag = args[3] as String?
                val headers = args[4] as Map<*, *>?
                val enabled = args[5] as Boolean
                // enabled, just above, is the one non-null value in this case; every other value
                // here may be null.
                val extra = args[6] as String?
                val serverKeysMessage = args[7] as ByteArray?
                val serverUrl = args[8] as String?
                return CoroutineRunner.await(
                    2003, args[9] as Continuation<*>?,
                    RegistrationTask(context, name, this, accountGuid, serverKeysMessage, tag, serverUrl, headers, enabled, extra, null)
                )
            }
            // Smallest callback registration: application, account GUID, server keys message and
            // server URL are non-null casts, while tag may be null. args[5] must be null, and the
            // task runs under number 2000.
            11 -> {
                val application = args[0] as Application
                val accountGuid = args[1] as String
                val serverKeysMessage = args[2] as ByteArray
                val tag = args[3] as String?
                val serverUrl = args[4] as String
                if (args[5] != null) throw ClassCastException()
                task = RegistrationCallbackTask(application, this, accountGuid, serverKeysMessage, tag, serverUrl, null)
                taskCode = 2000
            }
            // Adds name and headers to case 11's arguments. The null slot moves to args[7] and the
            // task number is 2001.
            12 -> {
                val application = args[0] as Application
                val accountGuid = args[1] as String
                val serverKeysMessage = args[2] as ByteArray
                val tag = args[3] as String?
                val name = args[4] as String?
                val headers = args[5] as Map<*, *>?
                val serverUrl = args[6] as String
                if (args[7] != null) throw ClassCastException()
                task = RegistrationWithHeadersCallbackTask(application, name, this, accountGuid, serverKeysMessage, tag, serverUrl, headers, null)
                taskCode = 2001
            }
            // Adds enabled and extra to case 12's arguments. The null slot is args[9] and the task
            // number is 2031.
            13 -> {
                val application = args[0] as Application
                val accountGuid = args[1] as String
                val serverKeysMessage = args[2] as ByteArray
                val tag = args[3] as String?
                val name = args[4] as String?
                val headers = args[5] as Map<*, *>?
                val serverUrl = args[6] as String
                // A null here fails the non-null Boolean cast before the task exists.
                val enabled = args[7] as Boolean
                val extra = args[8] as String?
                if (args[9] != null) throw ClassCastException()
                task = RegistrationWithOptionsCallbackTask(
                    application, name, this, accountGuid, serverKeysMessage, tag, serverUrl, headers, enabled, extra,
                    null
                )
                taskCode = 2031
            }
            // Takes headers but no name. The null slot is args[6] and the task number is 2002.
            14 -> {
                val application = args[0] as Application
                val accountGuid = args[1] as String
                val serverKeysMessage = args[2] as ByteArray
                val tag = args[3] as String?
                val headers = args[4] as Map<*, *>?
                val serverUrl = args[5] as String
                if (args[6] != null) throw ClassCastException()
                task = RegistrationWithMapCallbackTask(application, this, accountGuid, serverKeysMessage, tag, serverUrl, headers, null)
                taskCode = 2002
            }
            // Suspending request selection: RequestSelectionTask takes serverUrl, id and list in
            // that order, which differs from the args order of id, list and serverUrl.
            15 -> {
                val id = args[0] as String?
                val requestSelectionList = args[1] as List<*>?
                val serverUrl = args[2] as String?
                return CoroutineRunner.await(2022, args[3] as Continuation<*>?, RequestSelectionTask(this, serverUrl, id, requestSelectionList, null))
            }
            // Callback form without an id, launched under number 2020. list and serverUrl must be
            // non-null.
            16 -> {
                val requestSelectionList = args[0] as List<*>
                val serverUrl = args[1] as String
                if (args[2] != null) throw ClassCastException()
                task = RequestSelectionCallbackTask(this, serverUrl, requestSelectionList, null)
                taskCode = 2020
            }
            // Like case 16 with an id between list and URL in args, launched under number 2021.
            17 -> {
                val requestSelectionList = args[0] as List<*>
                val id = args[1] as String?
                val serverUrl = args[2] as String
                if (args[3] != null) throw ClassCastException()
                task = RequestSelectionWithIdCallbackTask(this, serverUrl, id, requestSelectionList, null)
                taskCode = 2021
            }
            // The block result is cast to String?, so null passes through but a result of another
            // type throws ClassCastException.
            18 -> {
                val signatureFile = args[0] as String
                return CoroutineRunner.block(2019, SignatureFileTask(this, signatureFile, null)) as String?
            }
            // Suspending event send: the Continuation is args[5], and EventSendTask takes
            // eventType first.
            19 -> {
                val id = args[0] as String?
                val attributes = args[1] as Map<*, *>?
                val target = args[2] as String?
                val headers = args[3] as Map<*, *>?
                val eventType = args[4] as EventType?
                return CoroutineRunner.await(
                    2018, args[5] as Continuation<*>?,
                    EventSendTask(eventType, this, target, id, attributes, headers, null)
                )
            }
            // First rung of the event-send callback ladder. Cases 20 to 23 each add one argument
            // (id, then headers, then eventType) and use task numbers 2014 to 2017.
            20 -> {
                val attributes = args[0] as Map<*, *>?
                val target = args[1] as String?
                if (args[2] != null) throw ClassCastException()
                task = EventSendCallbackTask(target, attributes, this, null)
                taskCode = 2014
            }
            // Adds id, and the null slot moves to args[3].
            21 -> {
                val attributes = args[0] as Map<*, *>?
                val id = args[1] as String?
                val target = args[2] as String?
                if (args[3] != null) throw ClassCastException()
                task = EventSendWithIdCallbackTask(target, attributes, this, id, null)
                taskCode = 2015
            }
            // Adds headers, and the null slot moves to args[4].
            22 -> {
                val attributes = args[0] as Map<*, *>?
                val id = args[1] as String?
                val target = args[2] as String?
                val headers = args[3] as Map<*, *>?
                if (args[4] != null) throw ClassCastException()
                task = EventSendWithHeadersCallbackTask(target, attributes, this, id, headers, null)
                taskCode = 2016
            }
            // Adds eventType, and the null slot moves to args[5].
            23 -> {
                val attributes = args[0] as Map<*, *>?
                val id = args[1] as String?
                val target = args[2] as String?
                val headers = args[3] as Map<*, *>?
                val eventType = args[4] as EventType?
                if (args[5] != null) throw ClassCastException()
                task = EventSendWithTypeCallbackTask(eventType, this, target, id, attributes, headers, null)
                taskCode = 2017
            }
            // Suspending authentication response: the Continuation is args[5] and the await result
            // is returned unchanged.
            24 -> {
                val response = args[0] as String?
                val inAuthenticateMessage = args[1] as InAuthenticateMessage?
                val serverUrl = args[2] as String?
                val tag = args[3] as String?
                val extra = args[4] as String?
                return CoroutineRunner.await(
                    2040, args[5] as Continuation<*>?,
                    AuthenticateResponseTask(response, inAuthenticateMessage, serverUrl, this, tag, null)
                )
            }
            // Callback form with non-null response, message and URL. args[3] must be null and the
            // task number is 2037.
            25 -> {
                val response = args[0] as String
                val inAuthenticateMessage = args[1] as InAuthenticateMessage
                val serverUrl = args[2] as String
                if (args[3] != null) throw ClassCastException()
                task = AuthenticateResponseCallbackTask(this, response, inAuthenticateMessage, serverUrl, null)
                taskCode = 2037
            }
            // Adds tag and extra, with the null slot at args[5] and task number 2038.
            26 -> {
                val response = args[0] as String
                val inAuthenticateMessage = args[1] as InAuthenticateMessage
                val serverUrl = args[2] as String
                val tag = args[3] as String?
                val extra = args[4] as String?
                if (args[5] != null) throw ClassCastException()
                task = AuthenticateResponseWithIdsCallbackTask(this, response, inAuthenticateMessage, serverUrl, tag, extra, null)
                taskCode = 2038
            }
            // Adds an attributes slot before tag and extra, with the null slot at args[6] and task
            // number 2039.
            27 -> {
                val response = args[0] as String
                val inAuthenticateMessage = args[1] as InAuthenticateMessage
                val serverUrl = args[2] as String
                val attributes = args[3] as Map<*, *>?
                val tag = args[4] as String?
                val extra = args[5] as String?
                if (args[6] != null) throw ClassCastException()
                task = AuthenticateResponseWithMapCallbackTask(this, response, inAuthenticateMessage, serverUrl, tag, extra, null)
                taskCode = 2039
            }
            // Suspending list send with up to six values and the Continuation at args[6]. The
            // result is returned unchanged.
            28 -> {
                val id = args[0] as String?
                val list = args[1] as List<*>?
                val attributes = args[2] as Map<*, *>?
                val target = args[3] as String?
                val headers = args[4] as Map<*, *>?
                val eventType = args[5] as EventType?
                return CoroutineRunner.await(
                    2013, args[6] as Continuation<*>?,
                    ListSendTask(eventType, this, target, id, list, attributes, headers, null)
                )
            }
            // Callback lookup by key alone under number 2006. args[1] must be null.
            29 -> {
                val key = args[0] as String?
                if (args[1] != null) throw ClassCastException()
                task = ValueLookupCallbackTask(this, key, null)
                taskCode = 2006
            }
            // Callback lookup with a value. Like ValueLookupTask, the task takes value before key.
            // The task number is 2007.
            30 -> {
                val key = args[0] as String?
                val value = args[1] as String?
                if (args[2] != null) throw ClassCastException()
                task = ValueLookupWithValueCallbackTask(this, value, key, null)
                taskCode = 2007
            }
            // First rung of the list-send callback ladder. Cases 31 to 35 each add one argument
            // (id, attributes, headers, eventType) and use task numbers 2008 to 2012.
            31 -> {
                val list = args[0] as List<*>?
                val target = args[1] as String?
                if (args[2] != null) throw ClassCastException()
                task = ListSendCallbackTask(this, target, list, null)
                taskCode = 2008
            }
            // Adds id, with the null slot at args[3].
            32 -> {
                val list = args[0] as List<*>?
                val id = args[1] as String?
                val target = args[2] as String?
                if (args[3] != null) throw ClassCastException()
                task = ListSendWithIdCallbackTask(this, target, id, list, null)
                taskCode = 2009
            }
            // Adds attributes before id, with the null slot at args[4].
            33 -> {
                val list = args[0] as List<*>?
                val attributes = args[1] as Map<*, *>?
                val id = args[2] as String?
                val target = args[3] as String?
                if (args[4] != null) throw ClassCastException()
                task = ListSendWithAttributesCallbackTask(target, this, list, attributes, id, null)
                taskCode = 2010
            }
            // Adds headers, with the null slot at args[5].
            34 -> {
                val list = args[0] as List<*>?
                val attributes = args[1] as Map<*, *>?
                val id = args[2] as String?
                val target = args[3] as String?
                val headers = args[4] as Map<*, *>?
                if (args[5] != null) throw ClassCastException()
                task = ListSendWithHeadersCallbackTask(target, this, list, attributes, id, headers, null)
                taskCode = 2011
            }
            // Adds eventType, with the null slot at args[6].
            35 -> {
                val list = args[0] as List<*>?
                val attributes = args[1] as Map<*, *>?
                val id = args[2] as String?
                val target = args[3] as String?
                val headers = args[4] as Map<*, *>?
                val eventType = args[5] as EventType?
                if (args[6] != null) throw ClassCastException()
                task = ListSendWithTypeCallbackTask(eventType, this, target, id, list, attributes, headers, null)
                taskCode = 2012
            }
            // Suspending server setup that follows case 1's pattern: the marker is passed back,
            // and a finished result becomes Unit.
            36 -> {
                val context = args[0] as Context?
                val serverUrl = args[1] as String?
                val result = CoroutineRunner.await(2005, args[2] as Continuation<*>?, ServerSetupTask(this, context, serverUrl, null))
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            // Callback form of case 36. serverUrl must be non-null, args[2] must be null, and the
            // task number is 2004.
            37 -> {
                val context = args[0] as Context?
                val serverUrl = args[1] as String
                if (args[2] != null) throw ClassCastException()
                task = ServerSetupCallbackTask(this, context, serverUrl, null)
                taskCode = 2004
            }
            // Suspending named value with the same marker-or-Unit handling as cases 1 and 36.
            38 -> {
                val name = args[0] as String?
                val value = args[1] as String?
                val result = CoroutineRunner.await(2033, args[2] as Continuation<*>?, NamedValueTask(this, name, value, null))
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            // NamedValueCallbackTask takes value before name, the reverse of NamedValueTask in
            // case 38.
            39 -> {
                val name = args[0] as String?
                val value = args[1] as String?
                if (args[2] != null) throw ClassCastException()
                task = NamedValueCallbackTask(this, value, name, null)
                taskCode = 2032
            }
            // Returns the client service. Like the other service cases, it does not read args.
            51 -> return client.value
            52 -> return messageProcessor.value
            53 -> return registrationManager.value
            else -> return null
        }
        // Reached only by the callback cases. launch starts the task and the method returns null
        // immediately, so results reach the caller only through the task and never through this
        // return value.
        CoroutineRunner.launch(taskCode, task)
        return null
    }

    /**
     * Holds the shared gateway and the static entry point that applies argument defaults.
     */
    companion object {
        /**
         * Created when the companion is initialized. dispatchStatic case 45 returns it, while
         * every other static case acts on the gateway passed as args[0].
         */
        @JvmField
        val INSTANCE = BiometricAuthGateway()

        /**
         * Static entry points. Cases that take a mask replace each argument whose bit is set with its default.
         */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // Uses the same modulus as dispatch, so a negative code or a zero divisor behaves the
            // same way. The codes passed to dispatch in each case are reduced again there.
            when (code % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
                // Each accessor case casts dispatch's result to the expected service type. A null
                // result passes through the nullable cast, and a result of another type throws
                // ClassCastException.
                42 -> return (args[0] as BiometricAuthGateway).dispatch(51) as InMobileClient?
                43 -> return (args[0] as BiometricAuthGateway).dispatch(59852) as MessageProcessor?
                44 -> return (args[0] as BiometricAuthGateway).dispatch(109303) as RegistrationManager?
                45 -> return INSTANCE
                // Same accessor pattern as cases 42 to 44, each with its own code for dispatch.
                46 -> return (args[0] as BiometricAuthGateway).dispatch(79405) as RiskManager?
                47 -> return (args[0] as BiometricAuthGateway).dispatch(57556) as LogManager?
                48 -> return (args[0] as BiometricAuthGateway).dispatch(75959) as BiometricController?
                49 -> return (args[0] as BiometricAuthGateway).dispatch(88610) as SignatureManager?
                50 -> {
                    // Mask bits follow parameter order: bit 1 is the first argument after the
                    // gateway, bit 2 the second, and so on, with null or false as the default.
                    // Here only bit 2 is checked, so masks 2 and 3 send value as null while masks
                    // 0 and 1 keep it.
                    val gateway = args[0] as BiometricAuthGateway
                    val key = args[1] as String?
                    val value = args[2] as String?
                    val continuation = args[3] as Continuation<*>?
                    val mask = args[4] as Int
                    return gateway.dispatch(54053, key, if ((mask and 2) == 0) value else null, continuation)
                }
                // Returns CoroutineRunner.current() without reading args.
                54 -> return CoroutineRunner.current()
                // Bit 1 replaces enabled with false. Mask 1 sends false even when true was passed,
                // and mask 0 keeps the given value.
                57 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val enabled = args[1] as Boolean
                    val continuation = args[2] as Continuation<*>?
                    val mask = args[3] as Int
                    return gateway.dispatch(25307, if ((mask and 1) == 0) enabled else false, continuation)
                }
                // Same masking as case 57 in non-suspending form: args[2] must be null, dispatch
                // gets null in the Continuation slot, and this case returns null.
                58 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val enabled = args[1] as Boolean
                    if (args[2] != null) throw ClassCastException()
                    val mask = args[3] as Int
                    gateway.dispatch(27609, if ((mask and 1) == 0) enabled else false, null)
                    return null
                }
                // Bits 4, 8, 0x10 and 0x40 null out name, tag, headers and extra, and bit 0x20
                // turns enabled into false. context, accountGuid, the keys message and the URL
                // pass through unchanged. Mask 0x28, for example, sends tag as null and enabled as
                // false.
                61 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val context = args[1] as Context?
                    val accountGuid = args[2] as String?
                    val name = args[3] as String?
                    val tag = args[4] as String?
                    val headers = args[5] as Map<*, *>?
                    val enabled = args[6] as Boolean
                    val extra = args[7] as String?
                    val serverKeysMessage = args[8] as ByteArray?
                    val serverUrl = args[9] as String?
                    val continuation = args[10] as Continuation<*>?
                    val mask = args[11] as Int
                    // Resolving extra first gives the same value as inlining the condition in the
                    // call below.
                    val extraOrDefault = if ((mask and 0x40) != 0) null else extra
                    return gateway.dispatch(
                        31060, context, accountGuid, if ((mask and 4) != 0) null else name,
                        if ((mask and 8) != 0) null else tag, if ((mask and 0x10) != 0) null else headers,
                        if ((mask and 0x20) == 0) enabled else false, extraOrDefault, serverKeysMessage, serverUrl,
                        continuation
                    )
                }
                // Only bit 4 is checked, and it replaces serverUrl with null. id and list pass
                // through unchanged.
                62 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val id = args[1] as String?
                    val list = args[2] as List<*>?
                    val serverUrl = args[3] as String?
                    val continuation = args[4] as Continuation<*>?
                    val mask = args[5] as Int
                    return gateway.dispatch(26465, id, list, if ((mask and 4) == 0) serverUrl else null, continuation)
                }
                // Bits 4, 8 and 0x10 null out target, headers and eventType. Mask 0x14, for
                // example, sends target and eventType as null and keeps headers.
                63 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val id = args[1] as String?
                    val attributes = args[2] as Map<*, *>?
                    val target = args[3] as String?
                    val headers = args[4] as Map<*, *>?
                    val eventType = args[5] as EventType?
                    val continuation = args[6] as Continuation<*>?
                    val mask = args[7] as Int
                    return gateway.dispatch(
                        109269, id, attributes, if ((mask and 4) != 0) null else target,
                        if ((mask and 8) != 0) null else headers, if ((mask and 0x10) != 0) null else eventType,
                        continuation
                    )
                }
                // Non-suspending: bits 1, 2, 4 and 8 null out attributes, id, target and headers,
                // so mask 0x0F nulls all four. args[5] must be null and the result of dispatch is
                // dropped.
                64 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val attributes = args[1] as Map<*, *>?
                    val id = args[2] as String?
                    val target = args[3] as String?
                    val headers = args[4] as Map<*, *>?
                    if (args[5] != null) throw ClassCastException()
                    val mask = args[6] as Int
                    gateway.dispatch(
                        103522, if ((mask and 1) != 0) null else attributes, if ((mask and 2) != 0) null else id,
                        if ((mask and 4) != 0) null else target, if ((mask and 8) != 0) null else headers, null
                    )
                    return null
                }
                // Same masking as case 64, plus bit 0x10 for eventType. args[6] must be null and
                // this case returns null.
                65 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val attributes = args[1] as Map<*, *>?
                    val id = args[2] as String?
                    val target = args[3] as String?
                    val headers = args[4] as Map<*, *>?
                    val eventType = args[5] as EventType?
                    if (args[6] != null) throw ClassCastException()
                    val mask = args[7] as Int
                    gateway.dispatch(
                        24173, if ((mask and 1) != 0) null else attributes, if ((mask and 2) != 0) null else id,
                        if ((mask and 4) != 0) null else target, if ((mask and 8) != 0) null else headers,
                        if ((mask and 0x10) != 0) null else eventType, null
                    )
                    return null
                }
                // Bits 8 and 0x10 null out tag and extra. Response, message and URL pass through,
                // and the dispatch result is returned to the caller.
                66 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val response = args[1] as String?
                    val inAuthenticateMessage = args[2] as InAuthenticateMessage?
                    val serverUrl = args[3] as String?
                    val tag = args[4] as String?
                    val extra = args[5] as String?
                    val continuation = args[6] as Continuation<*>?
                    val mask = args[7] as Int
                    return gateway.dispatch(
                        108124, response, inAuthenticateMessage, serverUrl, if ((mask and 8) != 0) null else tag,
                        if ((mask and 0x10) != 0) null else extra, continuation
                    )
                }
                // Bits 2 through 0x20 null out list, attributes, target, headers and eventType,
                // while id passes through. Mask 0x22, for example, sends list and eventType as
                // null.
                67 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val id = args[1] as String?
                    val list = args[2] as List<*>?
                    val attributes = args[3] as Map<*, *>?
                    val target = args[4] as String?
                    val headers = args[5] as Map<*, *>?
                    val eventType = args[6] as EventType?
                    val continuation = args[7] as Continuation<*>?
                    val mask = args[8] as Int
                    return gateway.dispatch(
                        48328, id, if ((mask and 2) != 0) null else list, if ((mask and 4) != 0) null else attributes,
                        if ((mask and 8) != 0) null else target, if ((mask and 0x10) != 0) null else headers,
                        if ((mask and 0x20) != 0) null else eventType, continuation
                    )
                }
                // Bits 1, 2, 4, 0x10 and 0x20 null out list, attributes, id, headers and
                // eventType, and target is passed as given. Mask 0x05, for example, sends list and
                // id as null. args[7] must be null and this case returns null.
                68 -> {
                    val gateway = args[0] as BiometricAuthGateway
                    val list = args[1] as List<*>?
                    val attributes = args[2] as Map<*, *>?
                    val id = args[3] as String?
                    val target = args[4] as String?
                    val headers = args[5] as Map<*, *>?
                    val eventType = args[6] as EventType?
                    if (args[7] != null) throw ClassCastException()
                    val mask = args[8] as Int
                    gateway.dispatch(
                        9235, if ((mask and 1) != 0) null else list, if ((mask and 2) != 0) null else attributes,
                        if ((mask and 4) != 0) null else id, target, if ((mask and 0x10) != 0) null else headers,
                        if ((mask and 0x20) != 0) null else eventType, null
                    )
                    return null
                }
                else -> return null
            }
        }
    }
}
