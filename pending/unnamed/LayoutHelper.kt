/*
 * Implements the hrc hooks for layout nodes: a constant from a(), a semantics-based check in e(),
 * semantics hit testing in c() and false from d(). constraintDispatch chooses an operation from
 * the id's remainder against a runtime modulus, and its branches call back into it with fixed ids.
 * One branch folds a collection of constraints into a single Constraint. The companion cleans
 * string parameters before storing them in a map and builds an elc from a ViewModelStoreOwner.
 */
package unnamed

import android.app.Activity
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import runtime.FeatureFlags
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class LayoutHelper : hrc {
    override fun a(): Int = 8

    /**
     * A node with no semantics configuration counts as true; otherwise the result is the negation
     * of its e flag.
     */
    override fun e(node: LayoutNode): Boolean {
        val config = node.semanticsConfiguration
        if (config == null) return true
        return !config.e
    }

    override fun c(
        node: LayoutNode,
        pointerPosition: Offset,
        hitSemanticsWrappers: te9,
        sortOrder: Int,
        isTransparent: Boolean,
    ) {
        // Passes every argument through unchanged, so the hit list and sort order are filled in by
        // the node itself.
        node.hitTestSemantics(pointerPosition, hitSemanticsWrappers, sortOrder, isTransparent)
    }

    override fun d(node: Modifier.Node): Boolean = false

    // The operation is picked by the id reduced against a masked modulus.
    fun constraintDispatch(id: Int, vararg args: Any?): Constraint? {
        // The modulus comes from FeatureFlags at each call; any remainder without a branch below,
        // including negative remainders from negative ids, returns null.
        return when (id % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            // Calls back in with id 10357, the collection and AND; the OR branch below does the
            // same with OR.
            1 -> constraintDispatch(10357, args[0] as Collection<*>, ConstraintOperator.AND)
            // Array arguments become lists before dispatch, so both entry points accept the same
            // element type.
            2 -> constraintDispatch(16101, (args[0] as Array<Constraint>).toList())
            3 -> constraintDispatch(10357, args[0] as Collection<*>, ConstraintOperator.OR)
            4 -> combine((args[0] as Array<Constraint>).toList())
            7 -> {
                val constraints = args[0] as Collection<*>
                val operator = args[1] as ConstraintOperator
                val filtered = ArrayList<Any>()
                // Nulls and NoConstraint entries are dropped; an element that is not a Constraint
                // throws ClassCastException.
                for (item in constraints.filterNotNull()) {
                    if ((item as Constraint) != NoConstraint) {
                        filtered.add(item)
                    }
                }
                // An empty result gives NoConstraint and a single survivor is returned unwrapped,
                // so a composite always has at least two inputs.
                when (filtered.size) {
                    0 -> return NoConstraint
                    1 -> return filtered.single() as Constraint
                }
                val copy = ArrayList<Constraint>()
                for (item in filtered) {
                    copy.add(item as Constraint)
                }
                // Folds the constraints, flattening composites that share the operator.
                var result: Constraint = NoConstraint
                // Example with AND and plain A, B, C: A becomes the result, then {A,B}, then
                // {A,B,C}; a composite of another operator stays one nested member.
                for (item in filtered) {
                    var next = item as Constraint
                    // The first surviving item becomes the result as it is.
                    if (result !is NoConstraint) {
                        val current = result
                        // The operator comes from dispatch(39106) and the member set from
                        // dispatch(40257), as the casts show.
                        if (current is CompositeConstraint && current.dispatch(39106) as ConstraintOperator === operator) {
                            if (next !is CompositeConstraint || next.dispatch(39106) as ConstraintOperator !== operator) {
                                // Adds next to the current members; as a Set, a duplicate is
                                // stored once.
                                result = CompositeConstraint((current.dispatch(40257) as Set<Constraint>) + next, operator)
                                continue
                            }
                            // Both sides use the same operator, so their member sets are merged
                            // and the union is assigned as the result below.
                            next = CompositeConstraint(
                                (current.dispatch(40257) as Set<Constraint>) + (next.dispatch(40257) as Set<Constraint>),
                                operator,
                            )
                        } else {
                            if (next !is CompositeConstraint || next.dispatch(39106) as ConstraintOperator !== operator) {
                                // The current result is not a same-operator composite, so it and
                                // next become the two members of a new one.
                                result = CompositeConstraint(setOf(current, next), operator)
                                continue
                            }
                            // The current result joins next's members instead of being nested
                            // inside them.
                            next = CompositeConstraint(setOf(current) + (next.dispatch(40257) as Set<Constraint>), operator)
                        }
                    }
                    result = next
                }
                result
            }
            else -> null
        }
    }

    /**
     * Forwards the list under id 60953, so what it returns depends on the same modulus.
     */
    fun combine(list: List<*>): Constraint? = constraintDispatch(60953, list)

    companion object {
        @JvmStatic
        public fun normalizeEntry(map: HashMap<String, String>, param: String, raw: String) {
            // r3 becomes "m" when any of three f0 checks on raw passes, else "f"; r4 and r5 keep
            // only a–z, so "Ab-c1" gives "bc"; r6 keeps the text before the first "-" when p("-")
            // holds.
            val normalized =
                when (param) {
                    "r3" -> {
                        if (raw.f0("m") || raw.f0("b") || raw.f0("ge")) "m" else "f"
                    }
                    "r4" -> raw.replace(Regex("[^a-z]+"), "")
                    "r5" -> raw.replace(Regex("[^a-z]+"), "")
                    "r6" -> if (raw.p("-")) raw.split("-".toRegex())[0] else raw
                    else -> raw
                }
            // Any earlier value for the same param is overwritten.
            map[param] = normalized
        }

        // Owners that are not HasDefaultViewModelProviderFactory fall back to the o96.a factory and ff5.b extras.
        @JvmStatic
        public fun viewModelProvider(
            owner: ViewModelStoreOwner,
            factory: chk =
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    o96.a
                },
        ): elc {
            // The extras follow only the owner's type, so a factory passed in explicitly is still
            // paired with the owner's default extras.
            val creationExtras: hf5 =
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    ff5.b
                }
            return elc(owner.viewModelStore, factory, creationExtras)
        }
    }
}
