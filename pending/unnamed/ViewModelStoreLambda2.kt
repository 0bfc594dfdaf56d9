package unnamed

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda2(val owner: Lazy<*>, val kind: Int) : Lambda<Any>(0), () -> Any {

    // Even kinds supply the owner's store, all others its default creation extras
    override fun invoke(): Any = when (kind) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (owner.value as ghk).viewModelStore
        else -> {
            // An owner that is not a z89 has no creation extras of its own, so ff5.b is returned.
            val value = owner.value as ghk
            (value as? z89)?.defaultViewModelCreationExtras ?: ff5.b
        }
    }
}
