// Stand-in for the app's backend, for local runs and tests: search, filters and sort over the
// products of the data file, shared by the explore, things-to-do, filtered-products and search
// operations.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import java.time.LocalDate
import java.time.LocalTime

/** First value stored under [key] anywhere inside [e] (breadth first). */
fun deep(e: JsonElement?, key: String): JsonElement? {
  val queue = ArrayDeque<JsonElement>()
  e?.let { queue.add(it) }
  while (queue.isNotEmpty()) {
    when (val x = queue.removeFirst()) {
      is JsonObject -> { x[key]?.let { if (it !is kotlinx.serialization.json.JsonNull) return it }; queue.addAll(x.values) }
      is JsonArray -> queue.addAll(x)
      else -> {}
    }
  }
  return null
}

fun deepStr(e: JsonElement?, vararg keys: String): String? = keys.firstNotNullOfOrNull { (deep(e, it) as? JsonPrimitive)?.contentOrNull }
fun deepNum(e: JsonElement?, vararg keys: String): Double? = keys.firstNotNullOfOrNull { k ->
  (deep(e, k) as? JsonPrimitive)?.let { it.doubleOrNull ?: it.contentOrNull?.toDoubleOrNull() }
}

fun prims(e: JsonElement?): List<String> = when (e) {
  is JsonArray -> e.flatMap { prims(it) }
  is JsonPrimitive -> listOfNotNull(e.contentOrNull)
  is JsonObject -> e.values.flatMap { prims(it) }
  else -> emptyList()
}

/** The search, filter and sort criteria the app can send, read from any of its input shapes. */
class ProductQuery {
  var destinationId: String? = null
  var attractionId: String? = null
  var term: String? = null
  val tagIds = HashSet<Int>()
  var minPrice: Double? = null
  var maxPrice: Double? = null
  var minRating: Double? = null
  val durations = ArrayList<Pair<Double?, Double?>>() // minutes
  var dateFrom: LocalDate? = null
  var dateTo: LocalDate? = null
  val timesOfDay = HashSet<String>()
  val languages = HashSet<String>()
  val specials = HashSet<String>()
  var travellers: Int? = null
  var sort: String? = null

  fun range(e: JsonElement?): Pair<Double?, Double?>? {
    if (e == null) return null
    val lo = deepNum(e, "from", "min", "minimum", "minimumSelected", "lower", "start")
    val hi = deepNum(e, "to", "max", "maximum", "maximumSelected", "upper", "end")
    return if (lo == null && hi == null) null else lo to hi
  }

  private fun dates(e: JsonElement?) {
    val from = deepStr(e, "from", "startDate", "start")?.take(10)
    val to = deepStr(e, "to", "endDate", "end")?.take(10)
    runCatching { from?.let { dateFrom = LocalDate.parse(it) } }
    runCatching { to?.let { dateTo = LocalDate.parse(it) } }
  }

  /** Reads named fields (FilterSortInput, SearchFilterInput, ThingsToDoInput) and key/values filter pairs. */
  fun read(input: JsonElement?): ProductQuery {
    if (input == null) return this
    deepStr(input, "destinationId", "destinationRef")?.let { destinationId = it }
    deepStr(input, "attractionId")?.let { attractionId = it }
    (deep(input, "tagIds") ?: deep(input, "tags"))?.let { prims(it).mapNotNullTo(tagIds) { t -> t.toIntOrNull() } }
    deepStr(input, "tagForDeeplink", "tagId", "categoryId", "groupId")?.toIntOrNull()?.let { tagIds += it }
    (deep(input, "priceRange"))?.let { range(it) }?.let { (lo, hi) -> minPrice = lo; maxPrice = hi }
    deepNum(input, "minPrice")?.let { minPrice = it }
    deepNum(input, "maxPrice")?.let { maxPrice = it }
    (deep(input, "travelerRatingRange"))?.let { range(it) }?.first?.let { minRating = it }
    deepNum(input, "minimumRating", "minRating")?.let { minRating = it }
    for (k in listOf("itineraryDurationRanges", "itineraryDurationRange", "durations")) {
      when (val d = deep(input, k)) {
        is JsonArray -> d.mapNotNullTo(durations) { range(it) }
        is JsonObject -> range(d)?.let { durations += it }
        else -> {}
      }
    }
    deep(input, "dateRange")?.let { dates(it) }
    deep(input, "timeOfDayTypes")?.let { prims(it).mapTo(timesOfDay) { t -> t.uppercase() } }
    (deep(input, "languageCodes") ?: deep(input, "languages"))?.let { prims(it).mapTo(languages) { l -> l.lowercase().take(2) } }
    deep(input, "additionalFilters")?.let { prims(it).mapTo(specials) { s -> s.uppercase() } }
    (deep(input, "filters") as? JsonArray)?.forEach { f ->
      if (f is JsonPrimitive) specials += f.content.uppercase() else keyValue(f)
    }
    deepNum(input, "numberOfAdults")?.let { travellers = it.toInt() + (deep(input, "definedChildrenAges") as? JsonArray ?: JsonArray(emptyList())).size }
    deepStr(input, "sortType", "sortOrder", "sortBy", "sortField", "sort")?.let { sort = it }
    return this
  }

  /** A {key, values} pair as the product-list filters send it. */
  private fun keyValue(f: JsonElement) {
    val key = (deepStr(f, "key", "type", "name") ?: return).uppercase()
    val values = prims(deep(f, "values") ?: deep(f, "value"))
    when {
      "TAG" in key || "CATEGOR" in key -> values.mapNotNullTo(tagIds) { it.toIntOrNull() }
      "ATTRACTION" in key -> attractionId = values.firstOrNull()
      "PRICE" in key -> range(f)?.let { (lo, hi) -> minPrice = lo; maxPrice = hi } ?: values.mapNotNull { it.toDoubleOrNull() }.let { if (it.size == 2) { minPrice = it[0]; maxPrice = it[1] } }
      "RATING" in key -> minRating = range(f)?.first ?: values.mapNotNull { it.toDoubleOrNull() }.minOrNull()
      "DURATION" in key -> range(f)?.let { durations += it } ?: values.forEach { v -> v.split("-").mapNotNull { it.toDoubleOrNull() }.let { if (it.size == 2) durations += it[0] to it[1] } }
      "TIME" in key -> values.mapTo(timesOfDay) { it.uppercase() }
      "LANGUAGE" in key -> values.mapTo(languages) { it.lowercase().take(2) }
      "DATE" in key -> dates(f)
      else -> values.mapTo(specials) { it.uppercase() }.also { if (values.isEmpty()) specials += key }
    }
  }

  fun timeOfDay(t: String?): String {
    val h = t?.let { LocalTime.parse(it).hour } ?: 9
    return when { h < 12 -> "MORNING"; h < 17 -> "AFTERNOON"; else -> "EVENING" }
  }

  fun matches(store: Store, p: JsonObject, skip: String? = null): Boolean {
    if (destinationId != null && p !in store.productsIn(destinationId)) return false
    if (attractionId != null && skip != "attraction" && attractionId !in p.strs("attractionIds")) return false
    if (tagIds.isNotEmpty() && skip != "tags" && p.a("tagIds").none { it.asInt() in tagIds }) return false
    val price = store.fromPrice(p)
    if (skip != "price" && minPrice != null && price < minPrice!!) return false
    if (skip != "price" && maxPrice != null && price > maxPrice!!) return false
    if (skip != "rating" && minRating != null && store.rating(p.s("code")!!) < minRating!!) return false
    val mins = (p.i("minutes") ?: 0).toDouble()
    if (skip != "duration" && durations.isNotEmpty() && durations.none { (lo, hi) -> (lo == null || mins >= lo) && (hi == null || mins <= hi) }) return false
    if (skip != "time" && timesOfDay.isNotEmpty() && p.a("options").flatMap { it.strs("times") }.map { timeOfDay(it) }.none { it in timesOfDay }) return false
    if (skip != "language" && languages.isNotEmpty() && p.strs("languages").none { it in languages }) return false
    if (skip != "special" && "FREE_CANCELLATION" in specials && p.i("freeCancellationHours") == null) return false
    if (skip != "special" && ("SPECIAL_OFFERS" in specials || "DEALS" in specials || "SPECIAL_OFFER" in specials || "DEALS_AND_DISCOUNTS" in specials) && (p.d("specialOffer") ?: 0.0) <= 0) return false
    if (skip != "special" && ("LIKELY_TO_SELL_OUT" in specials || "LIKELY_TO_SELLOUT" in specials) && p.b("likelyToSellOut") != true) return false
    if (skip != "special" && "SKIP_THE_LINE" in specials && 22046 !in p.a("tagIds").mapNotNull { it.asInt() }) return false
    if (skip != "special" && "PRIVATE_TOUR" in specials && p.a("options").none { (it.s("title") ?: "").contains("Private", true) }) return false
    if (travellers != null && travellers!! > (p.i("maxTravelers") ?: 99)) return false
    if (dateFrom != null) {
      val to = dateTo ?: dateFrom!!
      val cal = store.calendar(p, 200).map { it.first }
      if (cal.none { !it.isBefore(dateFrom) && !it.isAfter(to) }) return false
    }
    val t = term?.trim()?.lowercase()
    if (!t.isNullOrEmpty()) {
      val d = store.destination(p.s("destinationId"))
      val hay = listOfNotNull(p.s("title"), p.s("description"), d?.s("name"), d?.s("country")) +
        p.strs("attractionIds").mapNotNull { store.attraction(it)?.s("name") } +
        p.a("tagIds").mapNotNull { store.tag(it.asStr())?.s("name") }
      val text = hay.joinToString(" ").lowercase()
      if (t.split(Regex("\\s+")).any { w -> !text.contains(w.trimEnd('s')) }) return false
    }
    return true
  }

  fun sorted(store: Store, items: List<JsonObject>): List<JsonObject> {
    val s = sort?.uppercase() ?: ""
    return when {
      "PRICE" in s && ("DESC" in s || "HIGH_TO_LOW" in s || "HIGHEST" in s) -> items.sortedByDescending { store.fromPrice(it) }
      "PRICE" in s -> items.sortedBy { store.fromPrice(it) }
      "RATING" in s -> items.sortedWith(compareByDescending<JsonObject> { store.rating(it.s("code")!!) }.thenByDescending { store.reviewsOf(it.s("code")!!).size })
      "REVIEW" in s -> items.sortedByDescending { store.reviewsOf(it.s("code")!!).size }
      "DURATION" in s && ("DESC" in s || "LONG" in s) -> items.sortedByDescending { it.i("minutes") ?: 0 }
      "DURATION" in s -> items.sortedBy { it.i("minutes") ?: 0 }
      "NEW" in s -> items.reversed()
      else -> items.sortedByDescending { score(store, it) }
    }
  }

  /** "Recommended" order: rating weighted by how many reviews back it, and sell-out likelihood. */
  fun score(store: Store, p: JsonObject): Double {
    val code = p.s("code")!!
    return store.rating(code) * Math.log(2.0 + store.reviewsOf(code).size) + (if (p.b("likelyToSellOut") == true) 0.5 else 0.0)
  }

  fun run(store: Store): List<JsonObject> = sorted(store, store.products.filter { matches(store, it) })
}

