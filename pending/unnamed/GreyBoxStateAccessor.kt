/*
 * Routes numbered operations onto one DataSource. The code is first reduced by a runtime divisor.
 * Branches 1 to 4 return the stored server config, the "uba_id" string and two boolean flags.
 * Branches 5 to 8 store those same values from args[0] and return null. Any other reduced value
 * returns null.
 */
package unnamed

import runtime.FeatureFlags

class GreyBoxStateAccessor(
    private val greyBox: DataSource
) {
    // Operation codes are reduced by a runtime-derived modulus before dispatch.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from FeatureFlags.value() on every call, so the branch a given
        // code reaches is decided at runtime.
        return when (code % (FeatureFlags.value() xor 0x8ee9e2a7.toInt())) {
            1 -> greyBox.getSerializable(
                "s_initParams",
                if (67851 % (FeatureFlags.value() xor 0x8ee9e2a7.toInt()) == 1) InMobileConfigSerializer else null
            ) as ServerConfig?

            2 -> greyBox.getString("uba_id")

            // A null result from call is read as false, here and in branch 4.
            3 -> greyBox.call(112754, "b_instructionSetReceived") as Boolean? ?: false

            4 -> greyBox.call(112754, "b_registeredState") as Boolean? ?: false

            5 -> {
                // args[0] must be a Boolean: an empty args array throws, and any other type throws
                // ClassCastException. The same holds in branch 6.
                greyBox.call(51811, "b_instructionSetReceived", args[0] as Boolean)
                null
            }

            6 -> {
                greyBox.call(51811, "b_registeredState", args[0] as Boolean)
                null
            }

            7 -> {
                val config = args[0] as ServerConfig
                // The serializer is passed only when 67851 reduced by the same divisor is 1,
                // matching the condition of the read in branch 1.
                greyBox.putSerializable(
                    "s_initParams", config,
                    if (67851 % (FeatureFlags.value() xor 0x8ee9e2a7.toInt()) != 1) null else InMobileConfigSerializer
                )
                null
            }

            8 -> {
                val ubaId = args[0] as String
                greyBox.putString("uba_id", ubaId)
                null
            }

            else -> null
        }
    }

    /**
     * Dispatches code 34501, so it yields a stored ServerConfig only when that code reduces to 1.
     */
    val initParams: ServerConfig?
        get() = dispatch(34501) as ServerConfig?
}
