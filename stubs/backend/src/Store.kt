// Stand-in for the app's backend, for local runs and tests: the data file, the state kept in
// memory for one run (carts, checkout sessions, bookings, wishlists, accounts, sessions, messages)
// and the rules that compute availability and prices from the products' schedules.
package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicLong

class Pax(val ageBand: String, val count: Int)

class CartItem(
  val ref: String, val productCode: String, val option: String, val date: LocalDate, val time: String?,
  val pax: List<Pax>, val createdAt: String,
)

class Cart(val ref: String, val owner: String, val createdAt: String) {
  val items = ArrayList<CartItem>()
  var updatedAt: String = createdAt
  var lastItem: CartItem? = null
}

class CheckoutSession(val ref: String, val owner: String, val cartRef: String?, val items: List<CartItem>, val createdAt: String) {
  var completedBookings: List<String>? = null
}

class Booking(
  val id: String, val itineraryId: String, var userId: String, val productCode: String, var option: String,
  var date: LocalDate, var time: String?, var pax: List<Pax>, var travellers: List<String>, val bookedAt: String,
) {
  /** CONFIRMED, RESERVED or PAY_LATER (unpaid), CANCELLED, or MUST_CHANGE_PAYMENT (its card was declined: the booker changes it). */
  var status = "CONFIRMED"
  /** Reserved (RESERVED) or confirmed and paid later (PAY_LATER): its price is still to be paid (payNow). */
  val unpaid get() = status == "RESERVED" || status == "PAY_LATER"
  var refundAmount: Double? = null
  var cancelReason: String? = null
  /** The last four digits of the card its checkout charged (seeded bookings: the booker's card on file). */
  var cardLastFour: String? = null
  var reviewId: String? = null
  /** Whether its tickets come with Google Wallet passes (data.json "walletPasses"). */
  var walletPasses = false
  val answers = LinkedHashMap<String, String>()
  val companions = ArrayList<String>()
}

class Account(
  val id: String, var email: String, var password: String, var firstName: String, var lastName: String,
  var nickname: String?, var dateOfBirth: String?, var phone: JsonObject?, var hometownId: String?,
  var credits: Double, var subscribeToCrmEmails: Boolean, var tourGuideLanguage: String?,
  /** The last four digits of the card on file (data.json), which pay now charges; null when none is kept. */
  var cardLastFour: String? = null,
) { var active = true }

class Wishlist(val ref: String, val owner: String, var name: String) {
  val items = ArrayList<Pair<String, String>>() // item ref to product code
}

class Message(val ref: String, val fromTraveller: Boolean, val text: String, val at: String, var read: Boolean)
class Conversation(val ref: String, val bookingId: String) { val messages = ArrayList<Message>() }

/** Who is asking: the signed-in account, if any, and the visitor (device) reference. */
class Caller(val account: Account?, val visitor: String, val currency: String) {
  val owner get() = account?.id ?: "visitor:$visitor"
}

class Store(val data: JsonObject, private val clock: () -> LocalDate = { LocalDate.now() }) {
  val seq = AtomicLong(1000)
  fun nextId(prefix: String) = "$prefix${seq.incrementAndGet()}"
  fun now(): String = Instant.now().toString()
  fun today(): LocalDate = clock()

  val products: List<JsonObject> = data.a("products").map { it.jsonObject }
  val destinations: List<JsonObject> = data.a("destinations").map { it.jsonObject }
  val attractions: List<JsonObject> = data.a("attractions").map { it.jsonObject }
  val tags: List<JsonObject> = data.a("tags").map { it.jsonObject }
  val reviews: MutableList<JsonObject> = data.a("reviews").map { it.jsonObject }.toMutableList()
  val rates: JsonObject = data.o("pointOfSale").o("rates") ?: JsonObject(emptyMap())

  val accounts = LinkedHashMap<String, Account>()
  val sessions = HashMap<String, String>() // token to account id
  val carts = LinkedHashMap<String, Cart>()
  /** The most items a cart holds (data.json "cartLimit"); none without it. */
  val cartLimit: Int? = data.i("cartLimit")
  val checkouts = LinkedHashMap<String, CheckoutSession>()
  val bookings = LinkedHashMap<String, Booking>()
  val wishlists = LinkedHashMap<String, Wishlist>()
  val conversations = LinkedHashMap<String, Conversation>()
  val recentlyViewed = HashMap<String, ArrayList<String>>()
  val searches = HashMap<String, ArrayList<Pair<String, String>>>()
  val listVisits = HashMap<String, ArrayList<Pair<JsonElement?, String>>>()
  val events = ArrayList<JsonElement>()
  val pushTokens = HashMap<String, String>()
  /** Each owner's push notification categories (category to subscribed); unset ones are off. */
  val pushSubscriptions = HashMap<String, LinkedHashMap<String, Boolean>>()
  val reports = ArrayList<String>()
  val visitorPrefs = HashMap<String, JsonElement?>()
  val nimbus = HashMap<String, ArrayList<Pair<String, String>>>()
  /** The feature flags turned on (data.json "features", by the app's keys): the experiments' feature evaluations and the remote config's values. */
  val features: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet(data.strs("features")))
  /** The remote config's JSON values (data.json "remoteConfig", by the app's config keys, e.g. update_versions), which a test may change. */
  val remoteConfig: MutableMap<String, JsonElement> = java.util.Collections.synchronizedMap(LinkedHashMap(data.o("remoteConfig") ?: emptyMap()))
  /** The e-mail sign-in links the auth emulator would have e-mailed, oldest first (AuthEmailLink.kt). */
  val signInLinks = ArrayList<SignInLink>()
  /** The experiments (data.json "experiments"): each key's variants, of which each visitor is assigned one. */
  val experiments: MutableMap<String, List<String>> =
    java.util.Collections.synchronizedMap(LinkedHashMap(data.a("experiments").associate { it.s("key")!! to it.strs("variants") }))

  init {
    for (a in data.a("accounts")) {
      accounts[a.s("id")!!] = Account(
        a.s("id")!!, a.s("email")!!, a.s("password")!!, a.s("firstName") ?: "", a.s("lastName") ?: "",
        a.s("nickname"), a.s("dateOfBirth"), a.o("phone"), a.s("hometownId"), a.d("credits") ?: 0.0,
        a.b("subscribeToCrmEmails") ?: false, a.s("tourGuideLanguage"), a.s("cardLastFour"),
      )
    }
    for (b in data.a("bookings")) {
      val bk = Booking(
        b.s("id")!!, b.s("itineraryId")!!, b.s("userId")!!, b.s("productCode")!!, b.s("option")!!,
        seededDay(b.s("productCode")!!, b.i("dayOffset") ?: 0), b.s("time"),
        b.a("pax").map { Pax(it.s("ageBand")!!, it.i("count")!!) }, b.strs("travellers"),
        today().plusDays((b.i("bookedDayOffset") ?: 0).toLong()).atStartOfDay(ZoneId.of("UTC")).toInstant().toString(),
      )
      b.s("status")?.let { bk.status = it }
      bk.walletPasses = b.b("walletPasses") ?: false
      bk.cardLastFour = accounts[bk.userId]?.cardLastFour
      bookings[bk.id] = bk
    }
    for (c in data.a("conversations")) {
      val conv = Conversation(c.s("ref")!!, c.s("bookingId")!!)
      c.a("messages").forEachIndexed { i, m ->
        conv.messages += Message(
          "${conv.ref}-m$i", m.s("from") == "TRAVELLER", m.s("text") ?: "",
          today().plusDays((m.i("dayOffset") ?: 0).toLong()).atTime(10, 0).atZone(ZoneId.of("UTC")).toInstant().toString(),
          m.b("read") ?: true,
        )
      }
      conversations[conv.ref] = conv
    }
  }

  /** A seeded booking's day: today plus its offset, moved on past the days its product is closed or doesn't run. */
  private fun seededDay(productCode: String, offset: Int): LocalDate {
    val day = today().plusDays(offset.toLong())
    val p = product(productCode) ?: return day
    return generateSequence(day) { it.plusDays(1) }.take(8).firstOrNull { closedReason(p, it) !in listOf("CLOSED", "NOT_OPERATING") } ?: day
  }

  fun product(code: String?): JsonObject? = products.firstOrNull { it.s("code") == code }
  fun destination(id: String?): JsonObject? = destinations.firstOrNull { it.s("id") == id }
  fun attraction(id: String?): JsonObject? = attractions.firstOrNull { it.s("id") == id }
  fun tag(id: String?): JsonObject? = tags.firstOrNull { it.s("id") == id }
  fun supplier(p: JsonObject): JsonObject? = data.o("suppliers").o(p.s("supplier") ?: "")
  fun reviewsOf(code: String): List<JsonObject> = reviews.filter { it.s("productCode") == code }

  /** Products in a destination, including those of its child destinations (a country holds its cities). */
  fun productsIn(destinationId: String?): List<JsonObject> {
    if (destinationId == null) return products
    val d = destination(destinationId) ?: return emptyList()
    val ids = destinations.filter { it.s("id") == destinationId || (d.s("type") == "COUNTRY" && it.s("country") == d.s("country")) }
      .mapNotNull { it.s("id") }.toSet()
    return products.filter { it.s("destinationId") in ids }
  }

  fun convert(amountUsd: Double, currency: String): Double =
    Math.round(amountUsd * ((rates[currency] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull() ?: 1.0) * 100) / 100.0

  fun rating(code: String): Double {
    val r = reviewsOf(code)
    return if (r.isEmpty()) 0.0 else Math.round(r.sumOf { it.i("rating") ?: 0 } * 10.0 / r.size) / 10.0
  }

  fun option(p: JsonObject, code: String?): JsonObject? =
    p.a("options").map { it.jsonObject }.let { opts -> opts.firstOrNull { it.s("code") == code } ?: if (code == null) opts.firstOrNull() else null }

  // ------------------------------------------------------------ schedules and prices (in USD)

  fun zone(p: JsonObject): ZoneId = ZoneId.of(destination(p.s("destinationId"))?.s("timeZone") ?: "UTC")

  /** Why the product can't run on that date, or null when it runs. */
  fun closedReason(p: JsonObject, date: LocalDate): String? {
    val s = p.o("schedule")
    val today = today()
    if (date.isBefore(today)) return "PAST_DATE"
    if (date.isAfter(today.plusDays((s.i("horizonDays") ?: 90).toLong()))) return "OUTSIDE_SEASON"
    if (date.dayOfWeek.value !in s.a("weekdays").mapNotNull { it.asInt() }) return "NOT_OPERATING"
    val md = "%02d-%02d".format(date.monthValue, date.dayOfMonth)
    if (s.strs("closed").any { it == md || it == date.toString() }) return "CLOSED"
    return null
  }

  /** Start times still bookable on that date (cut-off counted in the product's own time zone). */
  fun openTimes(p: JsonObject, opt: JsonObject, date: LocalDate): List<String?> {
    val cutoff = (p.o("schedule").i("cutoffHours") ?: 0).toLong()
    val nowLocal = LocalDateTime.now(zone(p))
    val times: List<String?> = opt.strs("times").ifEmpty { listOf(null) }
    return times.filter { t -> !date.atTime(t?.let { LocalTime.parse(it) } ?: LocalTime.of(9, 0)).isBefore(nowLocal.plusHours(cutoff)) }
  }

  fun seatsLeft(p: JsonObject, optCode: String, date: LocalDate, time: String?, exceptBooking: String? = null): Int {
    val cap = p.o("schedule").i("capacity") ?: 10
    val taken = bookings.values.filter {
      it.productCode == p.s("code") && it.option == optCode && it.date == date && it.time == time &&
        it.status != "CANCELLED" && it.id != exceptBooking
    }.sumOf { b -> b.pax.sumOf { it.count } }
    return cap - taken
  }

  fun unitPrice(p: JsonObject, opt: JsonObject?, band: String, date: LocalDate?): Double {
    val base = p.a("ageBands").firstOrNull { it.s("band") == band }.d("price") ?: 0.0
    var v = base * (opt.d("factor") ?: 1.0)
    if (date != null && (date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY)) v *= 1 + (p.d("weekendSurcharge") ?: 0.0)
    return Math.round(v * 100) / 100.0
  }

  /** Price before any special offer, and the price to pay. */
  fun total(p: JsonObject, opt: JsonObject?, pax: List<Pax>, date: LocalDate?): Pair<Double, Double> {
    val full = pax.sumOf { unitPrice(p, opt, it.ageBand, date) * it.count }
    val disc = p.d("specialOffer") ?: 0.0
    return Math.round(full * 100) / 100.0 to Math.round(full * (1 - disc) * 100) / 100.0
  }

  /** Lowest adult price that can be paid today, the product's "from" price. */
  fun fromPrice(p: JsonObject): Double {
    val adult = p.a("ageBands").firstOrNull()?.s("band") ?: "ADULT"
    val opts = p.a("options").map { it.jsonObject }
    return opts.minOf { total(p, it, listOf(Pax(adult, 1)), null).second }
  }

  fun fullFromPrice(p: JsonObject): Double {
    val adult = p.a("ageBands").firstOrNull()?.s("band") ?: "ADULT"
    return p.a("options").map { it.jsonObject }.minOf { total(p, it, listOf(Pax(adult, 1)), null).first }
  }

  /** Checks the travellers against the product's rules; null when they are allowed. */
  fun paxProblem(p: JsonObject, pax: List<Pax>): String? {
    val n = pax.sumOf { it.count }
    if (n < (p.i("minTravelers") ?: 1)) return "TOO_FEW_TRAVELERS"
    if (n > (p.i("maxTravelers") ?: 99)) return "TOO_MANY_TRAVELERS"
    val bands = p.a("ageBands").mapNotNull { it.s("band") }
    if (pax.any { it.ageBand !in bands && it.count > 0 }) return "AGE_BAND_NOT_OFFERED"
    if (pax.none { it.ageBand == "ADULT" || it.ageBand == "SENIOR" } && bands.contains("ADULT") && pax.any { it.count > 0 && it.ageBand in setOf("CHILD", "INFANT") }) return "ADULT_REQUIRED"
    return null
  }

  fun availableOn(p: JsonObject, opt: JsonObject, date: LocalDate, time: String?, pax: List<Pax>, exceptBooking: String? = null): Boolean =
    closedReason(p, date) == null && time in openTimes(p, opt, date) && paxProblem(p, pax) == null &&
      seatsLeft(p, opt.s("code")!!, date, time, exceptBooking) >= pax.sumOf { it.count }

  /** The cheapest adult price for each date that has any bookable start, from today on. */
  fun calendar(p: JsonObject, days: Int = 90): List<Pair<LocalDate, Double>> {
    val adult = p.a("ageBands").firstOrNull()?.s("band") ?: "ADULT"
    val out = ArrayList<Pair<LocalDate, Double>>()
    var d = today()
    repeat(days) {
      if (closedReason(p, d) == null) {
        val prices = p.a("options").map { it.jsonObject }.filter { o ->
          openTimes(p, o, d).any { t -> seatsLeft(p, o.s("code")!!, d, t) > 0 }
        }.map { total(p, it, listOf(Pax(adult, 1)), d).second }
        if (prices.isNotEmpty()) out += d to prices.min()
      }
      d = d.plusDays(1)
    }
    return out
  }

  // ------------------------------------------------------------ accounts

  fun login(email: String?, password: String?): Account? {
    val a = accounts.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) && it.active } ?: return null
    return if (a.password == password) a else null
  }

  fun newSession(a: Account): String {
    val token = "tok-" + java.util.UUID.randomUUID().toString()
    sessions[token] = a.id
    return token
  }

  fun passwordProblems(pw: String): List<String> {
    val rules = data.a("passwordRules").filter { r -> !Regex(r.s("regex") ?: ".*").matches(pw) }.mapNotNull { it.s("id") }
    val phrases = data.strs("disallowedPhrases").filter { pw.contains(it, ignoreCase = true) }
    return rules + phrases.map { "disallowed:$it" }
  }

  fun register(email: String, password: String, first: String, last: String): Account {
    if (accounts.values.any { it.email.equals(email, ignoreCase = true) }) throw GraphQlError("EMAIL_ALREADY_REGISTERED")
    val problems = passwordProblems(password)
    if (problems.isNotEmpty()) throw GraphQlError("WEAK_PASSWORD: " + problems.joinToString())
    val a = Account(nextId("u"), email, password, first, last, null, null, null, null, 0.0, false, null)
    accounts[a.id] = a
    return a
  }

  // ------------------------------------------------------------ carts and bookings

  fun cartFor(owner: String, ref: String? = null): Cart {
    if (ref != null) carts[ref]?.let { return it }
    carts.values.firstOrNull { it.owner == owner }?.let { return it }
    val c = Cart(ref ?: nextId("cart-"), owner, now())
    carts[c.ref] = c
    return c
  }

  /**
   * Turns a checkout session into confirmed bookings, paid with [card] (the number given at checkout, else the account's
   * card on file) through the payment provider, and empties the cart it came from.
   */
  fun completeCheckout(cs: CheckoutSession, account: Account?, travellerNames: List<String>, card: String? = null): List<Booking> {
    cs.completedBookings?.let { ids -> return ids.mapNotNull { bookings[it] } }
    val itinerary = nextId("IT-")
    val made = cs.items.map { item ->
      val p = product(item.productCode) ?: throw GraphQlError("PRODUCT_NOT_FOUND")
      val opt = option(p, item.option) ?: throw GraphQlError("OPTION_NOT_FOUND")
      if (!availableOn(p, opt, item.date, item.time, item.pax)) throw GraphQlError("NOT_AVAILABLE: ${p.s("title")} on ${item.date}")
      Booking(nextId("BR-5"), itinerary, account?.id ?: cs.owner, item.productCode, item.option, item.date, item.time, item.pax,
        travellerNames.ifEmpty { listOfNotNull(account?.let { "${it.firstName} ${it.lastName}" }) }, now())
    }
    val lastFour = if (card.isNullOrBlank()) account?.cardLastFour else card.filter { it.isDigit() }.takeIf { it.length in 12..19 }?.takeLast(4)
    if (!charge(lastFour)) throw GraphQlError("PAYMENT_DECLINED: the card was not charged")
    made.forEach { it.cardLastFour = lastFour; bookings[it.id] = it }
    cs.completedBookings = made.map { it.id }
    cs.cartRef?.let { carts[it] }?.let { c -> c.items.removeAll { ci -> cs.items.any { it.ref == ci.ref } }; c.updatedAt = now() }
    return made
  }

  /** A traveller's review of a booked experience, shown with the product's reviews from then on. */
  fun addReview(b: Booking, a: Account?, rating: Int, title: String, text: String): JsonObject {
    if (statusGroup(b) != "PAST") throw GraphQlError("REVIEW_NOT_ALLOWED: the experience has not taken place")
    if (rating !in 1..5) throw GraphQlError("INVALID_RATING")
    val r = jsonOf("id" to nextId("r"), "productCode" to b.productCode, "rating" to rating, "title" to title, "text" to text,
      "author" to (a?.nickname ?: a?.firstName ?: "Traveller"), "date" to today().toString(), "provider" to "VELVIZO", "locale" to "en")
    reviews += r
    b.reviewId = r.s("id")
    return r
  }

  /**
   * The payment provider that charges a card (a checkout's, or a reserved booking's card on file when it is paid now).
   * Payment is not rebuilt: it declines every charge unless a test's own call sets this (plain stand-in).
   */
  @Volatile var cardChargesAccepted = false

  /** Charges the card ending [lastFour] through the payment provider stand-in: whether it was charged. */
  fun charge(lastFour: String?): Boolean = lastFour != null && cardChargesAccepted

  /** Pay now of [userId]'s unpaid (reserved or paid later) bookings of [itineraryId]: once charged they are paid (confirmed). */
  fun payNow(itineraryId: String?, userId: String?): Boolean {
    val due = bookings.values.filter { it.itineraryId == itineraryId && it.userId == userId && it.unpaid }
    if (due.isEmpty() || !charge(accounts[userId]?.cardLastFour)) return false
    due.forEach { it.status = "CONFIRMED" }
    return true
  }

  fun statusGroup(b: Booking): String = when {
    b.status == "CANCELLED" -> "CANCELLED"
    b.date.isBefore(today()) -> "PAST"
    else -> "UPCOMING"
  }

  /** Refund for cancelling now: all of it before the free-cancellation deadline, else nothing. */
  fun cancellationQuote(b: Booking): Pair<Double, Double> {
    val p = product(b.productCode)!!
    val paid = total(p, option(p, b.option), b.pax, b.date).second
    val hours = p.i("freeCancellationHours") ?: return paid to 0.0
    val start = b.date.atTime(b.time?.let { LocalTime.parse(it) } ?: LocalTime.of(9, 0)).atZone(zone(p))
    val free = Instant.now().isBefore(start.minusHours(hours.toLong()).toInstant())
    return paid to if (free) paid else 0.0
  }

  companion object {
    fun load(path: String? = null): Store {
      val candidates = listOfNotNull(
        path, System.getProperty("backend.data"), System.getenv("BACKEND_DATA"),
        "stubs/backend/data.json", "backend/data.json", "data.json", "../stubs/backend/data.json",
      )
      val f = candidates.map { File(it) }.firstOrNull { it.isFile }
        ?: throw IllegalStateException("data.json not found; pass its path or set BACKEND_DATA")
      return Store(Json.parseToJsonElement(f.readText()).jsonObject)
    }
  }
}
