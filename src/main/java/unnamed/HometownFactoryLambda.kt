/*
 * Supplies a ViewModel factory. It uses the factory of the activity-scoped owner held in the lazy
 * when that owner is a DefaultFactoryOwner with a non-null factory, and otherwise the fragment's
 * own default factory. Both variant branches run the same steps, so variant does not change the
 * result.
 */
package unnamed

import com.velvizo.android.profile.ui.personalinfo.hometown.UpdateHometownFragment
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HometownFactoryLambda(
    @JvmField val `$this_createViewModelLazy`: UpdateHometownFragment,
    @JvmField val `$this_activityViewModels`: Lazy<StoreOwner>,
    @JvmField val variant: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // Reading value creates the lazy owner if it does not exist yet.
                val `this_$iv` = `$this_activityViewModels`.value as? DefaultFactoryOwner
                if (`this_$iv` != null) {
                    val result = `this_$iv`.defaultViewModelProviderFactory
                    if (result != null) {
                        return result
                    }
                }
                return `$this_createViewModelLazy`.defaultViewModelProviderFactory
            }
            else -> {
                val `this_$iv` = `$this_activityViewModels`.value as? DefaultFactoryOwner
                if (`this_$iv` != null) {
                    val result = `this_$iv`.defaultViewModelProviderFactory
                    if (result != null) {
                        return result
                    }
                }
                return `$this_createViewModelLazy`.defaultViewModelProviderFactory
            }
        }
    }
}
