// Stand-in for the app's backend, for local runs and tests: the credits a signed-in traveller earned
// on their bookings. An account's credits (data.json) were earned on its past bookings, in equal
// parts; each part is the award of its booking, active from the day travelled for a year. The
// ledger (myCredits) and a booking's own credit (bookedItemCredit) read the same awards.
package stubs.backend

/** The account's past bookings, each with the credit earned on it. */
fun Ctx.creditAwards(acc: Account): List<Pair<Booking, Double>> {
  val past = store.bookings.values.filter { it.userId == acc.id && store.statusGroup(it) == "PAST" }
  return past.map { it to acc.credits / past.size }
}

/** The credit issued for booking [b] to its booker (null when none was earned on it), as BookedItemCredit's issuedCredit. */
fun Ctx.issuedCredit(b: Booking?): Map<String, Any?>? {
  val acc = caller.account ?: return null
  val amount = creditAwards(acc).firstOrNull { it.first.id == b?.id }?.second?.takeIf { it > 0.0 } ?: return null
  return obj("UserCreditAward", "awardAmount" to money(amount, "CreditMoney"), "activeFrom" to odt(b!!.date), "expiresAt" to odt(b.date.plusYears(1)),
    "immediatelyAvailable" to true)
}
