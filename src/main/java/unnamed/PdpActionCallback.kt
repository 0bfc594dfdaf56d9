/*
 * Lets one callback class serve several PDP actions: mode picks which PdpCallbacks handler
 * receives the argument, and pdpData supplies the product code or trackable IDs. p1 is cast to the
 * payload type that the mode expects, and a mismatch throws ClassCastException.
 */
package unnamed

import com.velvizo.android.pdp.ui.data.PdpViewData

class PdpViewData6(
  val viewModel: PdpCallbacks,
  val pdpData: PdpViewData,
  val mode: Int,
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> viewModel.onCallUsClick(
        p1 as CallUsCtaData,
        pdpData.baseProductData.productCode
      )
      1 -> viewModel.onContactSupportClick(
        p1 as CallUsCtaData,
        pdpData.baseProductData.productCode
      )
      2 -> viewModel.onHelpCentreClick(
        p1 as String,
        pdpData.baseProductData.productCode
      )

      else -> {
        val it = p1 as AnalyticsCta
        viewModel.onCtaTap(
          it,
          pdpData.trackableProduct.id,
          pdpData.trackableProduct.productGeoId
        )
      }
    }
  }
}
