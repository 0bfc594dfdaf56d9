/*
 * Turns each kind of constraint into a ConstraintResult by letting the constraint dispatch itself
 * with an integer selector and whatever it needs: the Android context, the package manager, the
 * disclosure consent store or the remote config store. Compound constraints receive this resolver,
 * so they can resolve their parts recursively.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import kotlin.NoWhenBranchMatchedException

class ConstraintResolver(
    val appContext: Context,
    val disclosureService: DisclosureConsentStore,
    val packageManager: PackageManager,
    val remoteConfigRepo: RemoteConfigStore
) {
    fun resolve(constraint: ResultSummary): ConstraintResult? {
        // UnconstrainedValue yields null, and any other subtype throws
        // NoWhenBranchMatchedException, so a new subtype needs a branch here.
        return when (constraint) {
            is CompoundConstraint -> constraint.dispatch(96602, this) as ConstraintResult?
            is ApiLevelRequirement -> constraint.dispatch(63252) as ConstraintResult?
            is DisclosureRequirement -> constraint.dispatch(48302, disclosureService) as ConstraintResult?
            is PackageRequirement -> constraint.dispatch(39102, packageManager) as ConstraintResult?
            is SystemServiceCheck -> constraint.dispatch(20702, appContext) as ConstraintResult?
            is PermissionRequirement -> constraint.dispatch(80502, appContext) as ConstraintResult?
            is InMobileEntitlementRestriction -> constraint.dispatch(106952, remoteConfigRepo) as ConstraintResult?
            UnconstrainedValue -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
