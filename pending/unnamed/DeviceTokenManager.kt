/*
 * Runs device-authentication operations chosen by an integer code, reading each operation's
 * arguments by position from the vararg array and casting them. Operations 1 to 3 build one auth
 * message through ModuleFactory and pass it as a one-element list, with the caller's continuation,
 * to PayloadProcessor.processBatchDefault on the shared opaqueObjectService. Operation 3 also
 * saves the token in greyBox under "ia_device_token", which operation 6 reads back.
 */
package unnamed

import com.inmobile.InvalidParameterException
import kotlin.coroutines.Continuation
import runtime.FeatureFlags

class DeviceTokenManager(
    val greyBox: DataSource,
    val opaqueObjectService: PayloadProcessor,
    serializationService: JsonCodec
) {

    // Runs the operation selected by the code, reduced against a runtime-provided key.
    fun call(code: Int, vararg args: Any?): Any? {
        // The branch depends on both the code and the runtime value from FeatureFlags.mask(); a
        // remainder outside 1 to 6, including a negative one, returns null, and a zero divisor
        // throws ArithmeticException.
        when (code % (FeatureFlags.mask() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                val eziAuth = args[0] as InAuthenticateMessage?
                val longitude = args[1] as String?
                val latitude = args[2] as String?
                val continuation = args[3] as Continuation<*>
                // A null message is rejected before anything is sent.
                if(eziAuth != null){
                    return PayloadProcessor.processBatchDefault(
                        opaqueObjectService,
                        listOf(ModuleFactory.createAuthMessage(41401, eziAuth,
                            longitude, latitude)),
                        false, null, continuation, 6
                    )
                }else{
                    throw InvalidParameterException("InAuthenticateMessage is null or empty")
                }
            }

            2 -> {
                // The timezone is passed on even when null; only operation 1 checks its input.
                val UserTimezone = args[0] as String?
                val continuation = args[1] as Continuation<*>
                return PayloadProcessor.processBatchDefault(
                    opaqueObjectService,
                    listOf(ModuleFactory.createAuthMessage(29902, UserTimezone)),
                    false, null, continuation, 6
                )
            }

            3 -> {
                val deviceToken = args[0] as String?
                val continuation = args[1] as Continuation<*>

                // A null token is replaced by the literal "deviceToken" for both the stored and
                // the sent value.
                val token = deviceToken ?: "deviceToken"

                // Saved before the send, so the value stays stored even if processing fails.
                greyBox.putString("ia_device_token", token)

                return PayloadProcessor.processBatchDefault(
                    opaqueObjectService,
                    listOf(ModuleFactory.createAuthMessage(18404, token)),
                    false, null, continuation, 6
                )
            }

            // Builds the message without sending it and applies the same null fallback as
            // operation 3.
            4 -> {
                val token = args[0] as String?
                return ModuleFactory.createAuthMessage(25303, token ?: "deviceToken")
            }

            5 -> {
                val customerMessages = args[0] as CustomerMessages
                // Both casts are unchecked; a result of another type throws ClassCastException.
                val auth = customerMessages.dispatch(92003) as ItemListData
                val authentication = auth.dispatch(96603) as List<*>?
                return authentication
            }

            // Reads the value that operation 3 stored under the same key.
            6 -> {
                val eziToken = args[0] as String?
                return greyBox.getString("ia_device_token").x(eziToken)
            }

            else -> return null
        }
    }
}
