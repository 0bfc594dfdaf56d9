/*
 * Pairs the serializable settings and license; toString labels the pair Data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LicensedSettings(val settings: Settings, val license: License) {
    override fun toString(): String = "Data(settings=$settings, license=$license)"
}
