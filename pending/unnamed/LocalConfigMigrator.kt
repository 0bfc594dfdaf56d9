/*
 * Migrates stored configuration from older schemas to schema 2. One branch reads i_schema from
 * greyBox. When that value is not 2, it re-enters upgradeConfig with another code and the old
 * schema, and only then writes 2 back. The migrating branch builds a ServerConfig, either from
 * separate clearBox and greyBox entries (schema below 1) or from the s_initParams JSON object
 * (schema 1), and passes it to stateDao.dispatch. Errors while building it are logged, not thrown.
 * Which branch a code reaches depends on its remainder modulo a divisor derived from
 * FeatureFlags.key().
 */
package unnamed

import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import runtime.FeatureFlags

class LocalConfigMigrator(
    val clearBox: KeyValueStore2,
    val greyBox: DataSource,
    val stateDao: GreyBoxStateAccessor,
) {
    /**
     * Runs the step selected by the remainder of [code]: step 1 reads the persisted 'i_schema' int field and
     * upgrades from it when it is not the latest schema, step 4 hands the schema in [args] on, and step 5
     * migrates the stored config from the schema in [args].
     */
    fun upgradeConfig(code: Int, vararg args: Any?) {
        // Codes are matched by remainder, not by value, so every code with the same remainder
        // takes the same branch; other remainders do nothing.
        when (code % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                val latestSchema = 2
                // A missing value counts as schema 0 and so takes the oldest migration path; a
                // stored value that is not an Int makes the cast throw.
                val schema = greyBox.read(48877, "i_schema") as Int? ?: 0
                if (schema != latestSchema) {
                    upgradeConfig(37954, schema)
                    // This write comes after the nested call returns, so an exception there leaves
                    // i_schema unchanged and the upgrade runs again next time. Errors caught by
                    // runCatching below do not stop this write.
                    greyBox.write(82234, "i_schema", latestSchema)
                }
            }

            4 -> upgradeConfig(70155, args[0] as Int)

            // Schemas of 2 or more match neither branch below and change nothing.
            5 -> {
                val schema = args[0] as Int

                // Emerging from Pre 10.8
                if (schema < 1) {
                    // All reads for the ServerConfig sit inside runCatching, so a read or cast
                    // error goes to onFailure instead of ending the rest of this branch.
                    kotlin.runCatching {

                        val componentGuid = clearBox.get("K9M4b(q")
                        val serverKeys = FlowHelpers.getSerializable(
                            clearBox,
                            "Q@843cU",
                            if (103501 % (0x8ee9e2a7.toInt() xor FeatureFlags.key()) != 1) null else InMobileServerKeysSerializer
                        )
                        // A stored literal "null" string is read as no application id.
                        val applicationId = clearBox.get("L0D4^32")
                            .let { if (it == "null") null else it }

                        val advertisingId = greyBox.getString("a_advertId")

                        ServerConfig(
                            componentGuid = componentGuid,
                            serverKeys = serverKeys,
                            serverAppId = applicationId,
                            advertisingId = advertisingId
                        )
                    }.onSuccess {
                        stateDao.dispatch(93157, it)
                    }.onFailure {
                        val logger = Loggers.journal
                        logger.logMessage("InMobileConfig could not be upgraded from pre-10.8 form")
                        logger.logException(it)
                    }


                    // Move registered state flags
                    if (greyBox.execute(90912, "a_registeredState") as Boolean) {
                        val previousRegisteredState = greyBox.read(112754, "a_registeredState") as Boolean?
                        if (previousRegisteredState == true) {
                            greyBox.write(51811, "b_registeredState", true)
                            greyBox.write(51811, "b_instructionSetReceived", true)
                        }
                        greyBox.execute(100113, "a_registeredState")
                    }

                    // Delete old entries once migration has finished
                    clearBox.delete("L0D4^32")
                    clearBox.delete("K9M4b(q")
                    clearBox.delete("Q@843cU")
                    greyBox.execute(100113, "a_advertId")
                    clearBox.delete("a_publicSDKToServerKey")
                    clearBox.delete("a_publicVerificationKey")
                } else if (schema == 1) {
                    // Upgrading from the 10.8 form
                    kotlin.runCatching {

                        // A missing s_initParams becomes an exception, so onFailure logs it and no
                        // config is dispatched.
                        val initParams: JsonObject = FlowHelpers.getSerializable(greyBox, "s_initParams", JsonObject.serializer())
                            ?: throw IllegalStateException("No previous config found")

                        // accountGuid is required: if it is absent the !! throws, and a
                        // non-primitive value makes jsonPrimitive throw; both end in onFailure.
                        val componentGuid = initParams["accountGuid"]!!.jsonPrimitive.content

                        // Both public keys are stored as JSON byte arrays. Each is decoded to a
                        // ByteArray and re-encoded through KeyEncoding.encode; the other arguments
                        // are fixed literals.
                        val serverKeys = InMobileServerKeys(
                            KeyEncoding.encode(Json.decodeFromJsonElement(ByteArraySerializer(), initParams["serverEncryptionPubKey"]!!)),
                            "RSA",
                            null,
                            "dummy",
                            "RSA-PSS-SHA256",
                            KeyEncoding.encode(Json.decodeFromJsonElement(ByteArraySerializer(), initParams["serverSigningPubKey"]!!)),
                            "RSA"
                        )

                        val applicationId = initParams["applicationId"]?.jsonPrimitive
                            ?.content
                            .let { if (it == "null") null else it } // check for "null" string, convert to null

                        // An absent advertisingId gives null; unlike applicationId, a literal
                        // "null" string is kept as it is.
                        val advertisingId = initParams["advertisingId"]?.jsonPrimitive
                            ?.content

                        ServerConfig(
                            componentGuid = componentGuid,
                            serverKeys = serverKeys,
                            serverAppId = applicationId,
                            advertisingId = advertisingId
                        )
                    }.onSuccess {
                        stateDao.dispatch(93157, it)
                    }.onFailure {
                        val logger = Loggers.journal
                        logger.logMessage("InMobileConfig could not be upgraded from 10.8 form")
                        logger.logException(it)
                    }
                }
            }
        }
    }
}
