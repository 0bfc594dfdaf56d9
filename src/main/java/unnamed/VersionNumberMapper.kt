package unnamed

/** Reads a version name such as "15.7.1" into its parts; TypefaceUtils holds the parsing. */
class VersionNumberMapper {
    internal fun parseVersion(version: String): AppVersion? = TypefaceUtils.parseVersion(version)
}
