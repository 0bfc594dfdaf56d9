/*
 * Requests the os_api_level value first, then the permissions_list list, handing collector to the
 * list's block.
 */
package unnamed

public suspend fun Repository.loadPermissions(collector: PermissionsCollector) {
    requestValue("os_api_level", block = SdkVersionLambda(1, null))
    requestList("permissions_list", block = ItemsMappingLambda(collector, null))
}
