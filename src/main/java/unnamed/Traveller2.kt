/*
 * Holds a traveller's age band, optional names, lead flag, id and booking answers.
 */
package unnamed

public data class Traveller2(
  public val ageBand: AgeBand3,
  public val firstName: String?,
  public val lastName: String?,
  public val leadTraveller: Boolean,
  public val id: String,
  public val bookingAnswers: ArrayList<BookingAnswer>
)
