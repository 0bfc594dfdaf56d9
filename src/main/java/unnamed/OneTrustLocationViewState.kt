package unnamed

/**
 * OneTrust location list with selected index, downloaded country and region, and SDK version.
 */
data class OneTrustLocationViewState(
    val oneTrustLocationList: List<*>,
    val selectedItemIndex: Int,
    val downloadedCountry: String?,
    val downloadedRegion: String?,
    val sdkVersionName: String?,
)
