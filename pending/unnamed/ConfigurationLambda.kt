/*
 * Applies ConfigurationHelpers.configure to a semantics scope and the stored target, and returns
 * Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConfigurationLambda(
    val target: ConfigurationTarget,
    val kind: Int
) : Lambda<Unit>(1), Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        // Every branch, kinds 0 to 10 and the else for any other value, makes the same configure
        // call with the same two arguments, so the result never depends on kind.
        when (kind) {
            0 -> ConfigurationHelpers.configure(scope, target)
            1 -> ConfigurationHelpers.configure(scope, target)
            2 -> ConfigurationHelpers.configure(scope, target)
            3 -> ConfigurationHelpers.configure(scope, target)
            4 -> ConfigurationHelpers.configure(scope, target)
            5 -> ConfigurationHelpers.configure(scope, target)
            6 -> ConfigurationHelpers.configure(scope, target)
            7 -> ConfigurationHelpers.configure(scope, target)
            8 -> ConfigurationHelpers.configure(scope, target)
            9 -> ConfigurationHelpers.configure(scope, target)
            10 -> ConfigurationHelpers.configure(scope, target)
            else -> ConfigurationHelpers.configure(scope, target)
        }
    }
}
