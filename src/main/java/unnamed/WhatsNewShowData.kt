package unnamed

/*
 * What TaggedHolder6's what's-new role (shouldShowWhatsNew) reads from the version number provider
 * (versionNumberProvider(), MultiRoleHolder kind 23): the installed app version, and its number.
 */

/** The installed app version (the stored one, else the package's), as getInstalledVersion gives it. */
fun MultiRoleHolder.getShowData(): AppVersion? = getInstalledVersion()

/** The version's number that the what's-new check compares; chosen: the major part (not shown in the code). */
val AppVersion.appVersion: String
    get() = major
