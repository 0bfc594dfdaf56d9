/*
 * Two suspend helpers keep the view model's flag state for a product code in step with a snackbar:
 * adding the code shows the general snackbar, and removing it shows the removed one.
 */
package unnamed

import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.shared.Product

internal suspend fun ProductCoroutine(vm: ExploreViewModel, product: Product) {
            vm.flagStateView.addValue(product.productCode)
            vm.showSnackbar()
        }

internal suspend fun ProductRemovedCoroutine(vm: ExploreViewModel, product: Product) {
            vm.flagStateView.removeValue(product.productCode)
            vm.showRemovedSnackbar()
        }
