/*
 * Applies two strings to a receiver chosen by case number, either as semantics properties on a
 * SemanticsScope or as bound strings on an ActionExecutor; the receiver's actual type must match
 * the case or the cast fails.
 */
package unnamed

import androidx.compose.ui.semantics.testTagsAsResourceId

internal class SemanticsSetter(
    private val first: String,
    private val second: String,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(setter: Any?) {
        when (caseId) {
            1 -> {
                val scope = setter as SemanticsScope
                scope.setTestTag(first)
                scope.setContentDescription(second)
            }

            // Cases 2 and 3 do the same thing, binding first at index 0 and second at index 1.
            2 -> {
                (setter as ActionExecutor).run {
                    bindString(0, first)
                    bindString(1, second)
                }
            }

            3 -> {
                (setter as ActionExecutor).run {
                    bindString(0, first)
                    bindString(1, second)
                }
            }

            4 -> {
                val scope = setter as SemanticsScope
                scope.setContentDescription(first)
                scope.setRole(second)
            }

            5 -> {
                val scope = setter as SemanticsScope
                // Joined with no separator, so Paris and France give ParisFrance, unlike case 0's
                // "Paris, France".
                scope.setStateDescription(first + second)
                scope.testTagsAsResourceId = true
            }

            0 -> {
                (setter as SemanticsScope).setContentDescription("$first, $second")
            }

            else -> {
                (setter as SemanticsScope).setContentDescription("$first $second")
            }
        }
    }
}
