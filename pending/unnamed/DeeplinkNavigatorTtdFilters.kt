package unnamed

import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

// DeeplinkNavigator.openTtdWithFilters, moved out of the class unchanged: nothing calls it, and the
// AppliedFilters it builds (durationCodes, topRated, ttdName, destinationName) is another shape than the
// one in the tree (duration ranges, specialFilters), so the navigator can enter the build without it.
fun DeeplinkNavigator.openTtdWithFilters(destinationId: String, destinationName: String?, ttdName: String?, durationCode: String?, urlData: DeeplinkPayload?) {
    val ttdId = TtdId.Destination(destinationId)
    // A null durationCode gives an empty list, while a missing specialFilterType leaves
    // topRated null rather than empty.
    val durationCodes = if (durationCode != null) listOf(durationCode) else emptyList()
    val topRated = urlData?.specialFilterType?.let(::listOf)
    val allowedFilters = AppliedFilters(
        durationCodes = durationCodes,
        topRated = topRated,
        ttdName = ttdName,
        destinationName = destinationName
    )
    launchDestination(
        destinationId = R.id.ttd_fragment,
        args = TtdFragmentArgs(ttdId, allowedFilters, null).toBundle()
    )
}
