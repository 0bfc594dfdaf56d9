package unnamed

/**
 * Equality and hashing come only from extras, since the three identity fields are fixed constants.
 */
data class InMobileVersionInfo(
    val extras: Map<String, Any?>
) {
    val moduleId: String = "inmobile-runtime"
    val versionNum: String = "2025.5.1"
    val versionDescription: String = "InMobile ST 2025.5.1"

    // The fixed identifier fields fold into a constant part of the hash.
    override fun hashCode(): Int = extras.hashCode() + 1070386568

    /**
     * Includes the fixed identity fields although they never differ.
     */
    override fun toString(): String =
        "InMobileVersionInfo(moduleId=$moduleId, versionNum=$versionNum, versionDescription=$versionDescription, extras=$extras)"
}
