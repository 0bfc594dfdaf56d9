/*
 * Builds MessageContent request bodies from untyped positional arguments. createByType reduces the
 * kind number modulo a divisor derived from DispatchKey.value(), then casts the arguments into the
 * matching payload class. Callers must pass each argument at exactly the index and type its branch
 * reads: a wrong type or too short an array throws instead of returning null. createCustomEvent
 * checks a condition on that same divisor, then goes through kind 4.
 */
package unnamed

import ua.DispatchKey

object ModelFactory {
    fun createByType(type: Int, vararg args: Any?): MessageContent? {
        // The divisor is recomputed on each call, so the branch depends on DispatchKey.value() at
        // run time. Remainders other than 1 to 11 give null, as does any negative type, since
        // Kotlin's % keeps the dividend's sign.
        return when (type % (DispatchKey.value() xor 0x8ee9e2a7.toInt())) {
            1 -> AfaTokenApplication(
                afaToken = AfaToken(
                    token = args[0] as String
                )
            )
            // Arguments are read out of order here: index 1 is the JSON map, and indices 0, 2, 3,
            // 4, 5 and 6 fill the other slots. Index 5 must be a boxed Float, not a Double.
            2 -> LogsApplicationObject(
                Dictionary(
                    args[1] as Map<String, kotlinx.serialization.json.JsonElement>
                ),
                args[2] as String?,
                args[4] as String,
                args[0] as String,
                args[3] as String?,
                args[5] as Float,
                args[6] as MLScoringLog?
            )
            // Indices 0 to 2 (name, version code, digest list) become a one-element package list.
            3 -> AmdApplicationObject(
                data = PackageList(
                    packages = listOf(
                        AndroidMessageDigest(
                            name = args[0] as String?,
                            versionCode = args[1] as String?,
                            digests = args[2] as List<String>
                        )
                    )
                )
            )
            // Index 0 is the event's string map, index 1 the string that createCustomEvent fills
            // with its timestamp.
            4 -> CustomApplicationObject(
                data = TrackingEvent(
                    "CustomEvent",
                    args[1] as String,
                    args[0] as Map<String, String>
                )
            )
            5 -> GdisApplicationObject(
                deviceData = DeviceData(
                    data = args[0] as String?
                )
            )
            6 -> MobileRiskModelRequest(
                modelDataList = ModelData(
                    data = args[0] as List<*>
                )
            )
            7 -> {
                val channels = args[2] as Map<String, String?>
                val ciskvToken = channels["ia_id_3"]
                // ia_id_3 is read before filtering, so a null value there gives a null token.
                // filterValues then drops every null-valued channel, which is what keeps the
                // value-as-String cast below from failing.
                val registrationData = channels.filterValues { it != null }.map { (channel, value) ->
                    NameValuePair(
                        name = channel,
                        value = value as String
                    )
                }.toList()
                // Index 1 and index 0 fill the variable fields, with index 0 used twice;
                // everything else is a fixed constant.
                ProductRequestData(
                    productRequestData = DeviceRegistrationData(
                        args[1] as String,
                        false,
                        ciskvToken,
                        registrationData,
                        "Android",
                        args[0] as String,
                        args[0] as String,
                        true,
                        "Android-MME-ST-2025.5.1",
                        "new",
                        true,
                        "registration",
                        "02:00:00:00:00:00"
                    )
                )
            }
            8 -> SigFileRequest(
                sigFileRequestData = TypedVersionData(
                    args[0] as String,
                    args[1] as String?
                )
            )
            9 -> DeltaRequest(
                deltaRequestData = VersionMigration(
                    type = args[0] as String,
                    fromVersion = args[1] as String,
                    toVersion = args[2] as String?
                )
            )
            10 -> UbaTokenApplicationObject(
                data = UbaToken(
                    token = args[0] as String
                )
            )
            11 -> EmptyMessageContent()
            else -> null
        }
    }

    /**
     * The timestamp default is evaluated on each call from the current epoch milliseconds.
     */
    fun createCustomEvent(
        data: Map<String, Any?>,
        timestamp: String = System.currentTimeMillis().formatIsoDate()
    ): MessageContent? {
        // Returns null unless this remainder check passes, so no custom event is built otherwise.
        if (92013 % (DispatchKey.value() xor 0x8ee9e2a7.toInt()) != 13) {
            return null
        }
        return createByType(
            type = 4,
            args = arrayOf(data, timestamp)
        )
    }
}
