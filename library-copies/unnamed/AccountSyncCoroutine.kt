// Library copy of the InMobile device-security SDK's initialization sync coroutine (server config from the account GUID and InMobileServerKeys, status checks and background tasks, stored config compared and replaced), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.inmobile.InvalidParameterException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.DispatchKey

/**
 * Suspend lambda over a scope that, on its first run, starts a status check and three background
 * launches, settles a server config, compares it with the stored one and writes it if unequal. It
 * clears two flags on the channel holder if the status check returned true or anything relevant
 * differs. The config is providedConfig when given, otherwise built from accountGuid, serverKeys
 * and the two parameters.
 */
class AccountSyncCoroutine(
   @JvmField val authManager: AuthManager,
   @JvmField val providedConfig: ServerConfig?,
   @JvmField val accountGuid: String?,
   @JvmField val serverKeys: InMobileServerKeys,
   @JvmField val primaryParameter: String?,
   @JvmField val secondaryParameter: String?,
   continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
   /**
    * Account-changed flag, 1 or 0, kept across both suspensions and restored at either resume
    * label.
    */
   @JvmField
   var spilledChanged = 0

   /**
    * Across the label-1 suspension this holds the new config; across the label-2 suspension it
    * holds the stored config instead.
    */
   @JvmField
   var spilledConfig: ServerConfig? = null

   /**
    * Holds the stored config only across the label-1 suspension; it is set to null before the
    * label-2 suspension.
    */
   @JvmField
   var spilledStoredConfig: ServerConfig? = null

   /**
    * Resume point: 0 on the first run, 1 after waiting for the first status check, 2 after
    * awaiting the final one; any other value makes the body throw.
    */
   @JvmField
   var label = 0

   /**
    * Holds the launch scope up to label 1 and the new config from label 2 on, so its cast depends
    * on label.
    */
   @JvmField
   var receiver: Any? = null

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return dispatch(69002, value, completion) as Continuation<Unit>
   }

   // The branch is the code modulo a key known only at runtime.
   fun dispatch(code: Int, vararg args: Any?): Any? {
      val branch = code % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
      val serverKeys = this.serverKeys
      val authManager = this.authManager
      when (branch) {
         // Builds a fresh instance that shares every constructor value, so each invocation runs
         // its own state machine from label 0; the first argument becomes its receiver, read later
         // as the launch scope.
         2 -> {
            val scope = args[0]
            val continuation = args[1] as Continuation<Any?>
            val lambda = AccountSyncCoroutine(
               authManager,
               providedConfig,
               accountGuid,
               serverKeys,
               primaryParameter,
               secondaryParameter,
               continuation
            )
            lambda.receiver = scope
            return lambda
         }
         3 -> return dispatch(109254, args[0] as LaunchScope, args[1] as Continuation<*>)
         // Creates a fresh instance and starts it with a unit result, so its body begins at label
         // 0.
         4 -> return (create(args[0] as LaunchScope, args[1] as Continuation<*>) as AccountSyncCoroutine)
            .invokeSuspend(Result.success(Unit))
         // State machine body; args[0] is the resume result, and getOrThrow rethrows a failure
         // before any work at that label.
         5 -> {
            val result = args[0] as Result<Any?>
            val suspended = COROUTINE_SUSPENDED
            val changed: Int
            val storedConfig: ServerConfig?
            val config: ServerConfig
            val outcome: Any?
            if (label == 2) {
               changed = spilledChanged
               storedConfig = spilledConfig
               config = receiver as ServerConfig
               outcome = result.getOrThrow()
            } else {
               var statusCheck: DeferredValue
               if (label == 1) {
                  changed = spilledChanged
                  storedConfig = spilledStoredConfig
                  config = spilledConfig!!
                  val scope = receiver as LaunchScope
                  result.getOrThrow()
                  // After the first check completes, a second status check is started, the same
                  // step the non-suspended path takes below.
                  statusCheck = Builders.asyncWithDefaults(scope, null, RefreshedStatusCheck(authManager, null), 3)
               } else if (label == 0) {
                  result.getOrThrow()
                  val scope = receiver as LaunchScope
                  // The status check starts before the background work and config comparison so it
                  // runs alongside them; its result is awaited only at the end.
                  statusCheck = Builders.asyncWithDefaults(scope, null, InitialStatusCheck(authManager, null), 3)
                  (AuthManager.dispatch(72475, authManager) as EncryptedTravellerStore).dispatch(18413)
                  (AuthManager.dispatch(77071, authManager) as SessionService).dispatch(113851)
                  // Three launches in the same scope whose completion is never awaited here.
                  Builders.launchWithDefaults(scope, null, null, AuthBackgroundTask(authManager, null), 3)
                  Builders.launchWithDefaults(scope, null, null, SharedStartupLambda(2, null), 3)
                  Builders.launchWithDefaults(scope, null, null, AuthMonitorTask(authManager, null), 3)
                  // A supplied config wins; otherwise a null accountGuid throws
                  // InvalidParameterException after the launches above have started but before the
                  // stored config is read.
                  config = providedConfig ?: ServerConfig(
                     accountGuid ?: throw InvalidParameterException("AccountGUID is null or empty during initialize"),
                     serverKeys,
                     primaryParameter,
                     secondaryParameter
                  )
                  // Any exception while reading the stored config is treated as no stored config,
                  // giving null.
                  storedConfig = runCatching {
                     (AuthManager.dispatch(66724, authManager) as ChannelHolder).getInitParams()
                  }.getOrNull()
                  // Only the values returned for the same dispatch code are compared; for example,
                  // a null stored config against a non-null value gives changed = 1.
                  val sameAccount = config.dispatch(62112) as String? == storedConfig?.dispatch(62112) as String?
                  changed = if (sameAccount) 0 else 1
                  // On an account change the coroutine first waits for the first status check,
                  // saving its locals so a resume at label 1 can restore them.
                  if (!sameAccount) {
                     receiver = scope
                     spilledConfig = config
                     spilledStoredConfig = storedConfig
                     spilledChanged = changed
                     label = 1
                     if (Jobs.awaitCompletion(statusCheck, this) === suspended) {
                        return suspended
                     }
                     statusCheck = Builders.asyncWithDefaults(scope, null, RefreshedStatusCheck(authManager, null), 3)
                  }
               } else {
                  // Reached only when the coroutine is resumed with a label other than 0, 1 or 2.
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
               }
               // The new config is written to the channel holder only when it is unequal to the
               // stored one.
               if (config != storedConfig) {
                  (AuthManager.dispatch(66724, authManager) as ChannelHolder).dispatch(93157, config)
               }
               // Locals are saved in the same slots the label-2 resume reads: config in receiver,
               // the stored config in spilledConfig.
               receiver = config
               spilledConfig = storedConfig
               spilledStoredConfig = null
               spilledChanged = changed
               label = 2
               // await returns either the Boolean result or the suspension marker; on the marker
               // control leaves and later re-enters at label 2.
               outcome = statusCheck.await(this)
               if (outcome === suspended) {
                  return suspended
               }
            }
            // Both flags are set to false if the status check returned true, the account changed,
            // or the API config or either encryption key differs from the stored config.
            if (outcome as Boolean || changed != 0 ||
               config.apiConfig() != storedConfig?.apiConfig() ||
               config.encryptionConfig().primaryKey() != storedConfig!!.encryptionConfig().primaryKey() ||
               config.encryptionConfig().secondaryKey() != storedConfig.encryptionConfig().secondaryKey()
            ) {
               val channelHolder = AuthManager.dispatch(66724, authManager) as ChannelHolder
               channelHolder.dispatch(17255, false)
               (AuthManager.dispatch(66724, authManager) as ChannelHolder).dispatch(79356, false)
            }
            return Unit
         }
         else -> return null
      }
   }

   override fun invoke(scope: Any?, continuation: Any?): Any? {
      return dispatch(39103, scope, continuation)
   }

   override fun invokeSuspend(result: Result<Any?>): Any? {
      return dispatch(40255, result)
   }
}
