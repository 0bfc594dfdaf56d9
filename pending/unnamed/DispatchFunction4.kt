/*
 * Packs many small one-argument actions into one function object: caseId picks the action, and
 * argument is the string that action uses. Most cases cast the input to SemanticsScope and write
 * argument as a test tag, content description or state description, sometimes with a role, level
 * or progress. Case 2 inserts text through an ActionExecutor, cases 13 and 14 return a Modifier,
 * case 28 is a product-code match, and case 6 and the fallback run SQL on a SQLiteConnection. Each
 * case casts the input to a fixed type, so the caller must pair caseId with the matching input.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.sqlite.SQLiteConnection

class DispatchFunction4(
	val argument: String?,
	val caseId: Int,
) : (Any?) -> Any? {
	/**
	 * Any caseId not listed, including negative values or values above 28, falls to the else
	 * branch and is treated as a SQLiteConnection; an input of the wrong type throws
	 * ClassCastException at the cast.
	 */
	override fun invoke(p1: Any?): Any? = when (caseId) {
		// Cases 0 and 1 apply the same four settings.
		0 -> {
			val scope = p1 as SemanticsScope

			setRole(scope = scope,
			        value = 1,)

			setContentDescription(scope = scope,
			                      value = argument,)

			setTestTag(scope = scope,
			           value = argument,)

			setProgress(scope = scope,
			            value = kotlin.Float.MAX_VALUE,)
		}
		1 -> {
			val scope = p1 as SemanticsScope

			setRole(scope = scope,
			        value = 1,)

			setContentDescription(scope = scope,
			                      value = argument,)

			setTestTag(scope = scope,
			           value = argument,)

			setProgress(scope = scope,
			            value = kotlin.Float.MAX_VALUE,)
		}
		2 -> {
			val scope = p1 as ActionExecutor

			scope.insert(startIndex = 0,
			             text = argument,)
			// Returns Unit explicitly, so the branch result does not depend on what insert
			// returns.
			Unit
		}
		3 -> {
			val scope = p1 as SemanticsScope

			mergeDescendants(scope = scope,)

			setRole(scope = scope,
			        value = 1,)

			setTestTag(scope = scope,
			           value = argument,)
		}
		4 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		5 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		6 -> {
			val scope = p1 as SQLiteConnection

			// Deletes every SystemIdInfo row whose work_spec_id equals argument; use closes the
			// statement even if step throws.
			scope.prepare(sql = "DELETE FROM SystemIdInfo where work_spec_id=?",).use(block = { _stmt ->
				_stmt.bindText(index = 1,
				               value = argument,)
				_stmt.step()
			})
			Unit
		}
		7 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		8 -> {
			val scope = p1 as SemanticsScope

			// Writes argument straight into the TextValue key instead of going through a setter
			// helper.
			scope[SemanticsActionKey.TextValue] = argument
		}
		9 -> {
			val scope = p1 as SemanticsScope

			setLevel(scope = scope,
			         value = 3,)

			setTestTag(scope = scope,
			           value = argument,)
		}
		10 -> {
			val scope = p1 as SemanticsScope

			mergeDescendants(scope = scope,)

			setTestTag(scope = scope,
			           value = argument,)
		}
		11 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		12 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		13 -> {
			val scope = p1 as Modifier

			// A null argument leaves the tag unset. Either way the same scope is returned.
			// Instead, a non-null argument now returns the tagged scope.
			if (argument != null) {
				withTestTag(receiver = scope,
				            label = argument,)
			} else {
				scope
			}
		}
		14 -> {
			val scope = p1 as Modifier

			if (argument != null) {
				withTestTag(receiver = scope,
				            label = argument,)
			} else {
				scope
			}
		}
		15 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		16 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		17 -> {
			val scope = p1 as SemanticsScope

			setStateDescription(scope = scope,
			                    value = argument,)
		}
		18 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		19 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		20 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		21 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)

			setLevel(scope = scope,
			         value = 5,)
		}
		22 -> {
			val scope = p1 as SemanticsScope

			setContentDescription(scope = scope,
			                      value = argument,)
		}
		23 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		24 -> {
			val scope = p1 as SemanticsScope

			setTestTag(scope = scope,
			           value = argument,)
		}
		25 -> {
			val scope = p1 as SemanticsScope

			setContentDescription(scope = scope,
			                      value = argument,)
		}
		26 -> {
			val scope = p1 as SemanticsScope

			setContentDescription(scope = scope,
			                      value = argument,)
		}
		27 -> {
			val scope = p1 as SemanticsScope

			setContentDescription(scope = scope,
			                      value = argument,)
		}
		28 -> {
			val scope = p1 as ProductGridCardData

			// Returns a Boolean that is true only when the card's productCode equals argument, so
			// a null argument never matches a non-null code.
			scope.productCode == argument
		}
		else -> {
			val scope = p1 as SQLiteConnection

			// Collects the name from each row matching argument's work_spec_id, one per step, and
			// returns the list; with no matching rows the list is empty.
			scope.prepare(sql = "SELECT name FROM workname WHERE work_spec_id=?",).use(block = { _stmt ->
				val rv = mutableListOf<String>()

				_stmt.bindText(index = 1,
				               value = argument,)
				while (_stmt.step()) {
					rv += _stmt.getText(index = 0,)
				}
				rv
			})
		}
	}
}
