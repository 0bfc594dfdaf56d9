/*
 * Holds one cart item's attributes as an immutable data class that implements FragmentData.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * Travel date and both timestamps are non-null, while startTime, pricing and both policies may be
 * null, and equality compares all eleven properties.
 */
public data class CartItemAttributes(
  public val cartItemRef: String,
  public val createdAt: OffsetDateTime,
  public val updatedAt: OffsetDateTime,
  public val product: Product16?,
  public val tourOption: TourOption5?,
  public val travelDate: LocalDate,
  public val startTime: LocalTime?,
  public val paxMix: List<PaxMix2>,
  public val pricing: Pricing2?,
  public val cancellationPolicy: CancellationPolicy13?,
  public val rnplPolicy: RnplPolicy?,
) : FragmentData
