/*
 * Reads once, when the object is first used, whether the system property equals exactly "true".
 */
package unnamed

object KtorConfig2 {
    val disableSfg: Boolean = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
