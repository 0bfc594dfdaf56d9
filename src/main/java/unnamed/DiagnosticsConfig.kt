/*
 * Holds diagnostics settings that Gson maps from JSON keys named like each property.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ohh

data class DiagnosticsConfig(
    @ohh("sampleRate")
    val sampleRate: Double,
    @ohh("maskLevel")
    val maskLevel: String,
    @ohh("lowMemoryMode")
    val lowMemoryMode: Boolean,
    @ohh("maxStorageBytes")
    val maxStorageBytes: Long,
    @ohh("maxBandwidthBytes")
    val maxBandwidthBytes: Int,
)
