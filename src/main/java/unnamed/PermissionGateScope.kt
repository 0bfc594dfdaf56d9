package unnamed

/**
 * Lets permission-gated content trigger the permission request.
 */
data class PermissionGateScope(val requestPermissions: () -> Unit)
