/*
 * Holds seven serializable fields of a scoring record, the last of which, error, is optional.
 * equals, hashCode and toString each pass a fixed selector to dispatch and cast what it returns,
 * so which branch runs, and therefore the result, depends on DispatchKey.value() at run time.
 * Besides these three members, dispatch has branches that return a single property and one that
 * builds a new instance.
 */
package unnamed

import keys.DispatchKey
import kotlinx.serialization.Serializable

/**
 * The serialization plugin covers all seven constructor properties, and because error has a
 * default, input may leave it out.
 */
@Serializable
class MLScoringResults(
    val timestamp: String,
    val predictionValue: String,
    val processingTime: Int,
    val modelId: Int,
    val modelVersion: String,
    val eventType: String,
    val error: String? = null
) {
    // Every member is routed through here; the branch depends on a key obtained at run time
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of selector, so a negative selector gives a key of zero or
        // below and falls to the null branch; a zero divisor throws ArithmeticException.
        val key = selector % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
        when (key) {
            242 -> {
                val other = args[0]
                if (this === other) return true
                if (other !is MLScoringResults) return false
                return timestamp == other.timestamp &&
                    predictionValue == other.predictionValue &&
                    processingTime == other.processingTime &&
                    modelId == other.modelId &&
                    modelVersion == other.modelVersion &&
                    eventType == other.eventType &&
                    error == other.error
            }
            492 -> {
                // Builds the hash with the usual 31 multiplier over the fields in declaration
                // order; Int arithmetic wraps on overflow, and a null error adds 0.
                var result = timestamp.hashCode()
                result = result * 31 + predictionValue.hashCode()
                result = result * 31 + processingTime
                result = result * 31 + modelId
                result = result * 31 + modelVersion.hashCode()
                result = result * 31 + eventType.hashCode()
                result = result * 31 + (error?.hashCode() ?: 0)
                return result
            }
            1055 -> return "MLScoringResults(timestamp=$timestamp, predictionValue=$predictionValue, " +
                "processingTime=$processingTime, modelId=$modelId, modelVersion=$modelVersion, " +
                "eventType=$eventType, error=$error)"
            // Each property answers to two keys, so 1 and 15 both yield timestamp.
            1, 15 -> return timestamp
            2, 13 -> return predictionValue
            3, 14 -> return processingTime
            4, 11 -> return modelId
            5, 12 -> return modelVersion
            6, 10 -> return eventType
            7, 9 -> return error
            // Builds a new instance from args in constructor order; a wrong type or too few args
            // throws.
            8 -> return MLScoringResults(
                args[0] as String,
                args[1] as String,
                args[2] as Int,
                args[3] as Int,
                args[4] as String,
                args[5] as String,
                args[6] as String?
            )
            else -> return null
        }
    }

    /**
     * A key that reaches else returns null, and casting that null to Boolean, Int or String
     * throws, so these members need the key to land on a branch of matching type.
     */
    override fun equals(other: Any?): Boolean = dispatch(77292, other) as Boolean

    override fun hashCode(): Int = dispatch(1642) as Int

    override fun toString(): String = dispatch(97655) as String
}
