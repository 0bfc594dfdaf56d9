/*
 * Renders typeahead search results in Compose. TypeaheadList takes the results from the screen
 * state and passes them, with the callbacks, to SharedUtils.StyledButton through a remembered
 * event handler. TypeaheadResultItem draws one result as a shelf item or a product card, chosen by
 * the result's subtype; each drawn item gets a click listener and a test tag of the form
 * item_<index>.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse

@Composable
internal fun TypeaheadList(
  viewState: ScreenState,
  callbacks: SearchCallbacks,
  modifier: Modifier,
) {
  val state = DefaultsHolder.rememberDefaultState()
  val results = viewState.response.results
  // The handler is remembered with callbacks and results as keys, so it is rebuilt only when
  // either of them changes, not on every recomposition.
  SharedUtils.StyledButton(
    modifier = modifier,
    state = state,
    listeners = remember(callbacks, results) { EventHandlerLambda(6, results, callbacks) },
  )
}

@Composable
fun TypeaheadResultItem(
  callbacks: SearchCallbacks,
  result: TypeaheadResponse.Result,
  index: Int,
) {
  when (result) {
    is TypeaheadResponse.Result.AttractionItem -> {
      // The last argument differs by subtype (0 here, 1 for destinations, 2 for products, 3 for
      // tags), and a listener is rebuilt when callbacks, result or index changes.
      val onClick = remember(callbacks, result, index) {
        TypeaheadItemClickListener(callbacks, result, index, 0)
      }
      val attraction = result.attraction
      ProductShelfItem(
        data = ShelfItemData(
          title = attraction.name,
          subtitle = attraction.locationName?.let { UiText.DynamicString(it) },
          icon = Icon.MUSEUM,
          onClick = onClick,
        ),
        modifier = Modifier.withTestTag("item_$index"),
      )
    }
    is TypeaheadResponse.Result.GeoLocationItem -> {}
    is TypeaheadResponse.Result.DestinationItem -> {
      val onClick = remember(callbacks, result, index) {
        TypeaheadItemClickListener(callbacks, result, index, 1)
      }
      ProductShelfItem(
        data = result.destination.toShelfItem(onClick),
        modifier = Modifier.withTestTag("item_$index"),
      )
    }
    is TypeaheadResponse.Result.ProductItem -> {
      val onClick = remember(callbacks, result, index) {
        TypeaheadItemClickListener(callbacks, result, index, 2)
      }
      val product = result.product
      val location = product.location
      val photoUrl = selectPhotoSize(product.images)?.url
      // The location line joins only the non-null city and country: city Rome with no country
      // gives "Rome", and both null gives an empty string; a missing rating shows as 0 and a
      // missing photo as an empty URL.
      ProductResultsCard(
        product = ProductResultsCardData(
          product.productCode,
          product.title,
          listOfNotNull(location?.city, location?.country).joinToString(", "),
          product.reviewSummary?.rating?.toFloat() ?: 0.0f,
          product.pricingInfo?.price?.formatPrice(true),
          RemoteImage(photoUrl ?: ""),
          onClick,
        ),
        modifier = Modifier.withTestTag("item_$index"),
      )
    }
    is TypeaheadResponse.Result.TagItem -> {
      val onClick = remember(callbacks, result, index) {
        TypeaheadItemClickListener(callbacks, result, index, 3)
      }
      val tag = result.tag
      ProductShelfItem(
        data = ShelfItemData(
          title = tag.name,
          subtitle = UiText.DynamicString(tag.description),
          icon = Icon.TICKETS,
          onClick = onClick,
        ),
        modifier = Modifier.withTestTag("item_$index"),
      )
    }
  }
}
