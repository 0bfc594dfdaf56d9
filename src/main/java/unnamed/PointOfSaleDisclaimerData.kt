package unnamed

import com.apollographql.apollo.api.Query
import java.net.URL

/**
 * The disclaimer texts and the link may each be null independently.
 */
data class PointOfSaleDisclaimerData (
  val pointOfSaleConfig: PointOfSaleConfig,
  val disclaimers: List<Disclaimer>?,
  val disclaimerURL: URL?
) : Query.Data {
  /** One of appConfig's disclaimers { title text target } (ResponseMapper4 mode 5 reads it). */
  data class Disclaimer(val title: String, val text: String, val target: DisclaimerTarget)
}
