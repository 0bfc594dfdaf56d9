/*
 * Fills a Compose LazyListScope with six items in a fixed order: header, travellers, activities,
 * payment, cancellation policy and more information. Each item gets a string key and a composable
 * lambda instance. That instance wraps a capture object holding the view data plus only the
 * callbacks or data its section needs. The list is rebuilt in full each time this function runs
 * against a scope.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope

public class MmbHubLazyColumnContent(
  public val state: MmbHubViewData,
  public val onTravellerAction: Function2<*, *, *>,
  public val onTravellerDetailsClick: Function0<*>,
  public val onTravellerRemove: Function1<*, *>,
  public val onActivitiesClick: Function1<*, *>,
  public val onActivityRemove: Function1<*, *>,
  public val credits: MmbHubCreditsViewData,
  public val onPaymentClick: Function0<*>,
  public val onCancellationPolicyClick: Function0<*>,
  public val onMoreInfoClick: Function1<*, *>,
) : Function1<LazyListScope, Unit> {
  public override operator fun invoke(scope: LazyListScope): Unit {
    // The numeric key passed to each composableLambdaInstance is different for each section, so
    // each composable group is identified on its own.
    val header = SingleCaptureLambda(state, 25)
    // Item keys must stay unique within the scope, because the lazy list uses them to keep each
    // section's state across recompositions.
    LazyListScope.item(scope, "mmb_hub_header", composableLambdaInstance(-121628781, true, header), 2)
    val travellers = QuadCaptureLambda(state, onTravellerAction, onTravellerDetailsClick, onTravellerRemove, 7)
    LazyListScope.item(scope, "mmb_hub_travellers", composableLambdaInstance(670958204, true, travellers), 2)
    val activities = TripleCaptureLambda(state, onActivitiesClick, onActivityRemove, 11)
    LazyListScope.item(scope, "mmb_hub_activities", composableLambdaInstance(1574174043, true, activities), 2)
    val payment = TripleCaptureLambda(state, credits, onPaymentClick, 12)
    LazyListScope.item(scope, "mmb_payment", composableLambdaInstance(-1817577414, true, payment), 2)
    // PairCaptureLambda takes its Int first, and the order of the two captured values is reversed
    // between this call and the next one.
    val cancellationPolicy = PairCaptureLambda(22, state, onCancellationPolicyClick)
    LazyListScope.item(scope, "mmb_cancellation_policy", composableLambdaInstance(-914361575, true, cancellationPolicy), 2)
    val moreInformation = PairCaptureLambda(23, onMoreInfoClick, state)
    LazyListScope.item(scope, "mmb_more_information", composableLambdaInstance(-11145736, true, moreInformation), 2)
  }
}
