// Stand-in for the app's backend, for local runs and tests: turns the data file and the in-memory
// state into GraphQL objects (products, destinations, reviews, photos, carts, bookings, wishlists,
// users). Fields that take arguments are resolver functions; the executor picks the fields that
// the app's documents select.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME

class Ctx(val store: Store, val caller: Caller, val baseUrl: String) {
  val cur get() = caller.currency

  /** Date-times go out as ISO offset date-times, the form the app's adapters parse. */
  fun odt(d: LocalDate, t: String? = null, zone: ZoneId = ZoneId.of("UTC")): String =
    d.atTime(LocalTime.parse(t ?: "09:00")).atZone(zone).format(ISO_OFFSET_DATE_TIME)

  fun url(path: String?): String? = path?.let { if (it.startsWith("http")) it else baseUrl + it }

  fun money(usd: Double?, type: String = "Money"): Map<String, Any?>? =
    usd?.let { obj(type, "amount" to store.convert(it, cur), "currency" to cur, "value" to store.convert(it, cur)) }

  fun text(t: String?) = t?.let { obj("LocalisedText", "text" to it, "localisedText" to it, "locale" to "en", "originalLocale" to "en") }

  fun imageSizes(path: String?): List<Map<String, Any?>> = listOf(240 to 160, 480 to 320, 960 to 640).map { (w, h) ->
    obj("ImageSize", "width" to w, "height" to h, "url" to url("$path?w=$w&h=$h"))
  }

  fun photo(path: String?, caption: String? = null, source: String = "SUPPLIER_PROVIDED") = path?.let {
    obj("Photo",
      "mediaSource" to source, "sizes" to imageSizes(it), "caption" to text(caption),
      "mediaIdentifier" to obj("MediaIdentifier", "mediaRef" to it.substringAfterLast('/').substringBefore('.'), "mediaIdentifierType" to "PHOTO_ID"),
      "url" to url(it), "height" to 640, "width" to 960,
    )
  }

  fun photoSet(p: JsonObject, source: String?, limit: Int?): Map<String, Any?> {
    val all = if (source == null || source == "SUPPLIER_PROVIDED" || source == "ALL") p.strs("photos") else emptyList()
    val shown = if (limit != null) all.take(limit) else all
    return obj("PhotoSet", "count" to all.size, "photos" to shown.map { photo(it, p.s("title"), "SUPPLIER_PROVIDED") })
  }

  fun destinationImage(path: String?) = path?.let { obj("DestinationImage", "height" to 640, "width" to 960, "url" to url("$it?w=960&h=640")) }

  fun destination(d: JsonObject?): Map<String, Any?>? = d?.let {
    val count = store.productsIn(it.s("id")).size
    obj("Destination",
      "id" to it.s("id"), "name" to it.s("name"), "canonicalName" to it.s("canonicalName"), "parentName" to it.s("parentName"),
      "countryName" to it.s("country"), "type" to it.s("type"), "image" to Fn { _ -> destinationImage(it.s("photo")) },
      "productCount" to count, "roundedProductCount" to count,
      "coordinate" to obj("Coordinate", "latitude" to it.d("lat"), "longitude" to it.d("lng")),
    )
  }

  fun attraction(a: JsonObject?): Map<String, Any?>? = a?.let {
    val count = store.products.count { p -> p.strs("attractionIds").contains(it.s("id")) }
    obj("Attraction",
      "id" to it.s("id"), "name" to it.s("name"), "destination" to destination(store.destination(it.s("destinationId"))),
      "description" to text(it.s("description")), "shortDescription" to text(it.s("description")),
      "imageSizes" to imageSizes(it.s("photo")), "productCount" to count, "roundedProductCount" to count,
    )
  }

  fun geoLocation(d: JsonObject?) = d?.let {
    obj("GeoLocation", "geoId" to it.s("id"), "displayName" to "${it.s("name")}, ${it.s("parentName")}", "city" to it.s("name"),
      "region" to it.s("region"), "country" to it.s("country"), "latitude" to it.d("lat"), "longitude" to it.d("lng"),
      "sessionReplayAllowed" to false)
  }

  fun tag(t: JsonObject) = obj("Tag", "id" to t.i("id").toString(), "localisedName" to t.s("name"), "name" to text(t.s("name")),
    "images" to Fn { _ -> emptyList<Any>() })

  fun reviewSummary(code: String, provider: String?): Map<String, Any?> {
    val rs = store.reviewsOf(code).filter { provider == null || provider == "ALL" || (it.s("provider") ?: "VELVIZO") == provider }
    val avg = if (rs.isEmpty()) 0.0 else rs.sumOf { it.i("rating")!! }.toDouble() / rs.size
    return obj("ReviewSummary", "exactRating" to Math.round(avg * 10) / 10.0, "count" to rs.size, "rating" to Math.round(avg * 10) / 10.0,
      "ratingBreakdown" to (5 downTo 1).map { r ->
        val n = rs.count { it.i("rating") == r }
        obj("RatingBreakdown", "rating" to r, "count" to n, "percentage" to if (rs.isEmpty()) 0.0 else n * 100.0 / rs.size)
      })
  }

  fun review(r: JsonObject) = obj("Review",
    "id" to r.s("id"), "rating" to r.i("rating"), "title" to text(r.s("title")),
    "reviewBody" to obj("ReviewBody", "text" to r.s("text"), "locale" to "en", "originalLocale" to (r.s("locale") ?: "en")),
    "reviewer" to obj("Reviewer", "userIdentifierType" to "USERNAME", "userIdentifierValue" to r.s("author"), "username" to r.s("author")),
    "username" to r.s("author"), "published" to r.s("date")?.let { d -> if (d.length == 10) "${d}T00:00:00Z" else d }, "provider" to (r.s("provider") ?: "VELVIZO"),
    "machineTranslated" to false, "machineTranslationProvider" to null,
  )

  fun duration(p: JsonObject): Map<String, Any?> {
    val to = p.i("minutesTo")
    return if (to != null) obj("FlexibleDuration", "from" to p.i("minutes"), "to" to to, "unit" to "MINUTES")
    else obj("FixedDuration", "duration" to p.i("minutes"), "unit" to "MINUTES")
  }

  fun cancellationPolicy(p: JsonObject): Map<String, Any?> {
    val h = p.i("freeCancellationHours")
    val cond = if (h == null) "This experience is non-refundable." else "Cancel up to $h hours in advance for a full refund."
    return obj("CancellationPolicy", "freeCancellation" to (h != null), "localizedConditions" to listOf(cond),
      "policyCategory" to if (h == null) "NON_REFUNDABLE" else "STANDARD", "policyDescription" to cond,
      "policyType" to if (h == null) "ALL_SALES_FINAL" else "STANDARD", "text" to cond, "type" to if (h == null) "NON_REFUNDABLE" else "FREE_CANCELLATION")
  }

  fun pricingInfo(p: JsonObject): Map<String, Any?> {
    val from = store.fromPrice(p)
    val full = store.fullFromPrice(p)
    val special = full > from
    val m = money(from)
    val fees = p.a("fees").sumOf { it.d("amount") ?: 0.0 }
    return obj("PricingInfo",
      "fromPrice" to m, "comparisonPrice" to if (special) money(full) else null, "amountSaved" to if (special) money(full - from) else null,
      "hasSpecialOffer" to special, "specialsDescription" to if (special) text("Save ${((p.d("specialOffer") ?: 0.0) * 100).toInt()}%") else null,
      "maxTravelersPerUnit" to 1,
      // The fees paid at the destination (the product's "fees", per person) on top of the from price.
      "fromPriceWithExtraCharges" to obj("ProductPriceWithExtraCharges", "amount" to m, "extraCharges" to money(fees),
        "amountPlusExtraCharges" to money(from + fees), "visible" to (fees > 0),
        "inDestinationFeesText" to p.a("fees").map { f -> "${f.s("title")}: ${f.s("description")}" }),
      "comparisonPricePlusExtraCharges" to if (special) money(full) else null, "pricingType" to "TRAVELLER_BY_AGE_BAND",
      "priceVariesByGroupSize" to false,
    )
  }

  fun location(p: JsonObject): Map<String, Any?> {
    val d = store.destination(p.s("destinationId"))
    val mp = p.o("meetingPoint")
    return obj("ProductLocation", "displayName" to d?.s("name"), "city" to d?.s("name"), "region" to d?.s("region"),
      "country" to d?.s("country"), "latitude" to (mp.d("lat") ?: d?.d("lat")), "longitude" to (mp.d("lng") ?: d?.d("lng")))
  }

  fun pointsOfInterest(p: JsonObject) = p.a("itinerary").map {
    obj("ProductPointsOfInterestStop", "title" to it.s("title"), "description" to "${it.i("minutes")} minutes",
      "duration" to obj("FixedDuration", "duration" to it.i("minutes"), "unit" to "MINUTES"), "admission" to "INCLUDED")
  }

  fun itinerary(p: JsonObject): Map<String, Any?> = obj("ProductSingleDayTourItinerary",
    "duration" to duration(p),
    "startPoint" to obj("ProductItineraryStartPoint", "variation" to if (p.b("pickup") == true) "PICKUP_OR_SINGLE_MEETING_POINT" else "SINGLE_MEETING_POINT_ONLY", "meetingPointName" to p.o("meetingPoint").s("name")),
    "pointsOfInterest" to pointsOfInterest(p), "endPoint" to text("This activity ends back at the meeting point"),
  )

  fun logisticsPoint(p: JsonObject, type: String) = p.o("meetingPoint")?.let { mp ->
    obj(type, "address" to obj("ProductAddress", "readableFormat" to mp.s("address")),
      "locationCoordinate" to obj("ProductLocationCoordinate", "latitude" to mp.d("lat"), "longitude" to mp.d("lng")),
      "locationInstructions" to mp.s("name"))
  }

  fun supplier(p: JsonObject) = store.supplier(p)?.let { s ->
    obj("Supplier", "code" to p.s("supplier"), "name" to s.s("name"), "business" to true,
      "contactAddress" to obj("SupplierAddress", "formatted" to (store.destination(p.s("destinationId"))?.let { "${it.s("name")}, ${it.s("country")}" })), "contactEmail" to s.s("email"),
      "dsaApproved" to true, "dsaLegalNotice" to null, "phoneNumber" to obj("PhoneNumber", "e164Formatted" to s.s("dial") + s.s("phone")),
      "tradeRegistration" to obj("TradeRegistration", "registrationNumber" to s.s("registration"), "tradeRegisterName" to s.s("register")))
  }

  fun inclusionDetail(t: String, type: String) = obj("InclusionExclusionDetail",
    "text" to obj("InclusionExclusionText", "title" to t, "description" to null), "category" to "OTHER", "type" to type, "extraCharge" to null)

  /** A fee paid at the destination, listed with the exclusions: its text and its price per person. */
  fun feeDetail(f: JsonElement) = obj("InclusionExclusionDetail",
    "text" to obj("InclusionExclusionText", "title" to f.s("title"), "description" to f.s("description")), "category" to "OTHER", "type" to "EXCLUSION",
    "extraCharge" to obj("InclusionExclusionExtraCharge", "defaultUnitPrice" to money(f.d("amount")), "calculationStrategy" to "PER_PERSON"))

  fun features(p: JsonObject) = buildList {
    if (p.i("freeCancellationHours") != null) add(obj("ProductFeature", "featureType" to "FREE_CANCELLATION", "featureText" to "Free cancellation", "secondaryText" to "Up to ${p.i("freeCancellationHours")} hours before"))
    if (p.b("pickup") == true) add(obj("ProductFeature", "featureType" to "PICKUP_OFFERED", "featureText" to "Pickup offered", "secondaryText" to null))
    add(obj("ProductFeature", "featureType" to "DURATION", "featureText" to "${(p.i("minutes") ?: 0) / 60}h ${(p.i("minutes") ?: 0) % 60}m", "secondaryText" to null))
    add(obj("ProductFeature", "featureType" to "MOBILE_TICKET", "featureText" to "Mobile ticket", "secondaryText" to null))
    if (award(p) != null) add(obj("ProductFeature", "featureType" to "VELVIZO_EXPERIENCE_AWARD_WINNER", "featureText" to "Experience Award winner", "secondaryText" to null))
    add(obj("ProductFeature", "featureType" to "LANGUAGE_AVAILABLE", "featureText" to p.strs("languages").joinToString(", "), "secondaryText" to null))
  }

  fun tourOption(p: JsonObject, o: JsonObject?) = o?.let {
    obj("TourOption", "productCode" to p.s("code"), "tourGradeCode" to it.s("code"), "title" to it.s("title"),
      "description" to it.s("description"), "name" to it.s("title"), "code" to it.s("code"))
  }

  /** Shelf ids are the app's shelf types (ExploreSectionId / ShelfType). */
  fun productShelf(id: String, title: String, items: List<JsonObject>, dest: JsonObject?) = obj("ExploreProductShelf",
    "id" to id, "title" to title, "products" to items.map { product(it) },
    "showMore" to obj("ExploreShowMore", "count" to items.size,
      "appliedFilters" to obj("ExploreAppliedFilters", "tag" to null, "destination" to dest?.let { obj("Destination", "id" to it.s("id"), "name" to it.s("name")) })))

  fun similar(p: JsonObject) = store.productsIn(p.s("destinationId")).filter { it.s("code") != p.s("code") }

  fun product(p: JsonObject?): MutableMap<String, Any?>? = p?.let {
    val code = it.s("code")!!
    val dest = store.destination(it.s("destinationId"))
    val s = store.statusGroupOfProduct(it)
    obj("Product",
      "productCode" to code, "title" to text(it.s("title")), "name" to it.s("title"),
      "primaryTag" to it.a("tagIds").firstOrNull()?.let { t -> obj("Tag", "id" to t.asInt().toString()) },
      "pricingInfo" to Fn { _ -> pricingInfo(it) },
      // A product without supplier photos still has a default photo (data.json "defaultPhoto", e.g. a traveller's)
      "defaultPhoto" to photo(it.strs("photos").firstOrNull() ?: it.s("defaultPhoto"), it.s("title")),
      "photos" to Fn { a -> photoSet(it, a.str("source"), a.int("limit")) },
      "reviewSummary" to Fn { a -> reviewSummary(code, a.str("provider")) },
      "primaryLocation" to location(it), "primaryDestination" to destination(dest),
      "likelyToSellOut" to (it.b("likelyToSellOut") ?: false), "cancellationPolicy" to cancellationPolicy(it),
      "itinerary" to Fn { _ -> itinerary(it) },
      "isNonRefundable" to (it.i("freeCancellationHours") == null), "isEligibleForCart" to true,
      "productFeatures" to features(it),
      "description" to text(it.s("description")),
      "inclusions" to it.strs("inclusions").map { t -> inclusionDetail(t, "INCLUSION") },
      "exclusions" to it.strs("exclusions").map { t -> inclusionDetail(t, "EXCLUSION") } + it.a("fees").map { f -> feeDetail(f) },
      "offeredLanguages" to it.strs("languages").map { l -> obj("OfferedLanguage", "code" to l, "localizedName" to java.util.Locale.forLanguageTag(l).getDisplayLanguage(java.util.Locale.ENGLISH)) },
      "tourGuideLanguageInfo" to obj("TourGuideLanguageInfo", "description" to "Guided in ${it.strs("languages").joinToString(", ")}", "languages" to it.strs("languages")),
      "faq" to it.a("faq").map { f -> obj("ProductFaq", "published" to (f.s("published") ?: store.today().toString()), "question" to text(f.s("q")), "answer" to text(f.s("a"))) },
      "primaryBadge" to it.s("badge"), "ticketType" to (it.s("ticketType") ?: "MOBILE_ONLY"),
      // The short description is one member of a union: the description where the product has one (the page's overview shows it), else its highlights.
      "shortDescription" to (it.s("description")?.let { d -> obj("ProductDescription", "description" to d) } ?: obj("ProductHighlights", "highlights" to it.strs("highlights"))),
      "fullDescription" to obj("ProductFullDescription", "highlights" to obj("ProductHighlights", "highlights" to it.strs("highlights")),
        "longDescription" to obj("ProductDescription", "description" to it.s("description")), "insiderTips" to null),
      "uniqueContent" to null,
      "velvizoExperienceAwards" to award(it),
      "additionalInformation" to obj("AdditionalInformation", "shortDescription" to store.data.o("productNotes").s("title"),
        "items" to store.data.o("productNotes").strs("goodToKnow").map { t -> obj("AdditionalInformationItem", "type" to "GENERAL", "localisedText" to text(t)) },
      ),
      "meetingPointInfo" to Fn { _ ->
        obj("ProductMeetingPointInfo", "logisticsPoints" to listOfNotNull(logisticsPoint(it, "ProductStartEndPoint")),
          "pickupAvailable" to (it.b("pickup") ?: false), "pickupPointCount" to if (it.b("pickup") == true) 1 else 0,
          "startPointCount" to 1, "endPointCount" to 1)
      },
      "voucherRedemptionLocations" to it.a("redemptionPoints").map { r ->
        obj("ProductLocation", "displayName" to r.s("name"), "readableFormat" to r.s("address"), "latitude" to r.d("lat"), "longitude" to r.d("lng"))
      },
      "travelerPickup" to obj("TravelerPickup", "type" to if (it.b("pickup") == true) "PICKUP_AND_MEET_AT_START_POINT" else "MEET_EVERYONE_AT_START_POINT"),
      "supplier" to supplier(it), "status" to s, "isSoldOut" to store.calendar(it, 30).isEmpty(),
      "contactInformation" to obj("ProductContactInformation",
        "phone" to store.supplier(it)?.let { sp -> obj("PhoneNumber", "e164Formatted" to sp.s("dial") + sp.s("phone"), "phoneNumber" to sp.s("phone"), "diallingCode" to sp.s("dial"), "isoCountryCode" to sp.s("country"), "countryCode" to sp.s("dial")?.drop(1)) },
        "whatsApp" to null),
      "ticketDetails" to obj("TicketDetails", "beforeYouGo" to store.data.o("productNotes").strs("beforeYouGo").map { t -> text(t) }, "type" to (it.s("ticketType") ?: "MOBILE_ONLY")),
      "enhancedSafetyMeasures" to obj("EnhancedSafetyMeasures", "safetyMeasures" to emptyList<Any>(), "tourOperatorNotes" to null),
      // The similar experiences, then the note on how they are ranked (its text is the point of sale's SORT_RANKING disclaimer).
      "shelves" to Fn { _ -> listOf(productShelf("YOU_MIGHT_ALSO_LIKE", "Similar experiences", similar(it).take(6), dest),
        obj("ExploreDisclaimerShelf", "id" to "OMNIBUS_DISCLAIMER", "disclaimerTarget" to "SORT_RANKING")) },
      "featuredReviews" to Fn { a ->
        val lim = a.obj("pagination").i("limit") ?: 5
        obj("ReviewsResult", "reviews" to store.reviewsOf(code).sortedByDescending { r -> r.i("rating") }.take(lim).map { r -> review(r) })
      },
      "paxRules" to Fn { a -> paxRules(it, a.str("date")) },
      "nimbusConversationStarters" to Fn { a ->
        val ex = a.list("exclude").mapNotNull { e -> e.asStr() }.toSet()
        store.data.strs("nimbusStarters").mapIndexed { i, t -> obj("NimbusConversationStarter", "ref" to "ns-$i", "text" to t) }
          .filter { st -> st["ref"] !in ex }
      },
    )
  }

  /** Experiences rated 4.5 or more by at least two travellers get this year's award. */
  fun award(p: JsonObject): Map<String, Any?>? {
    val code = p.s("code")!!
    return if (store.rating(code) >= 4.5 && store.reviewsOf(code).size >= 2)
      obj("VelvizoExperienceAwards", "description" to "Velvizo Experience Award ${store.today().year}", "year" to store.today().year) else null
  }

  /** The product's traveller rules on [date], the date asked for (none when none is asked). */
  fun paxRules(p: JsonObject, date: String? = null) = obj("PaxRules",
    "displayTravelers" to true, "minTravelers" to p.i("minTravelers"), "maxTravelers" to p.i("maxTravelers"),
    "requiresAdult" to p.a("ageBands").any { it.s("band") == "ADULT" }, "date" to date,
    "ageBands" to p.a("ageBands").map {
      obj("AgeBandRule", "ageBand" to it.s("band"), "minAge" to it.i("min"), "maxAge" to it.i("max"), "minPerBooking" to 0,
        "maxPerBooking" to p.i("maxTravelers"), "countableAsAdult" to (it.s("band") == "ADULT" || it.s("band") == "SENIOR"))
    })

  // ------------------------------------------------------------ cart and checkout

  fun cartItem(ci: CartItem): Map<String, Any?>? {
    val p = store.product(ci.productCode) ?: return null
    val o = store.option(p, ci.option)
    val (full, pay) = store.total(p, o, ci.pax, ci.date)
    val ok = o != null && store.availableOn(p, o, ci.date, ci.time, ci.pax)
    return obj("CartItem", "cartItemRef" to ci.ref, "createdAt" to ci.createdAt, "updatedAt" to ci.createdAt,
      "product" to product(p), "tourOption" to tourOption(p, o), "travelDate" to ci.date.toString(), "startTime" to ci.time,
      "paxMix" to ci.pax.map { obj("PaxMix", "ageBand" to it.ageBand, "count" to it.count) },
      "pricing" to obj("CartItemPricing", "available" to ok, "price" to obj("CartPrice",
        "retailPrice" to money(full), "discountedPrice" to money(pay), "isDiscounted" to (pay < full), "hasSpecialOffer" to (pay < full))),
      "cancellationPolicy" to cancellationPolicy(p), "rnplPolicy" to null,
      "affinityRecommendations" to similar(p).take(3).map { product(it) },
    )
  }

  fun cart(c: Cart): Map<String, Any?> {
    val items = c.items.mapNotNull { cartItem(it) }
    val totals = c.items.mapNotNull { ci -> store.product(ci.productCode)?.let { p -> store.total(p, store.option(p, ci.option), ci.pax, ci.date) } }
    val full = totals.sumOf { it.first }
    val pay = totals.sumOf { it.second }
    return obj("Cart", "cartRef" to c.ref, "createdAt" to c.createdAt, "updatedAt" to c.updatedAt,
      "lastItem" to c.lastItem?.let { li -> c.items.firstOrNull { it.ref == li.ref } }?.let { cartItem(it) },
      "items" to items,
      "pricing" to obj("CartPricing", "available" to items.all { (it["pricing"] as Map<*, *>)["available"] == true },
        "totalPrice" to obj("CartPrice", "retailPrice" to money(full), "discountedPrice" to money(pay), "isDiscounted" to (pay < full), "hasSpecialOffer" to (pay < full))),
    )
  }

  fun checkout(cs: CheckoutSession) = obj("CheckoutSession", "checkoutSessionRef" to cs.ref, "createdAt" to cs.createdAt, "updatedAt" to cs.createdAt,
    "url" to "$baseUrl/checkout/${cs.ref}",
    "items" to cs.items.mapNotNull { ci ->
      val p = store.product(ci.productCode) ?: return@mapNotNull null
      obj("CheckoutSessionItem", "checkoutSessionItemRef" to "csi-${ci.ref}", "createdAt" to ci.createdAt, "updatedAt" to ci.createdAt,
        "travelDate" to ci.date.toString(), "startTime" to ci.time, "tourOption" to tourOption(p, store.option(p, ci.option)),
        "travellers" to ci.pax.flatMap { px -> (1..px.count).map { n -> obj("CheckoutSessionTraveller", "checkoutSessionTravellerRef" to "t-${ci.ref}-${px.ageBand}-$n", "createdAt" to ci.createdAt, "updatedAt" to ci.createdAt, "ageBand" to px.ageBand) } },
        "seatLocations" to emptyList<Any>(), "product" to product(p))
    })

  // ------------------------------------------------------------ bookings

  fun departure(b: Booking, p: JsonObject): Map<String, Any?> {
    val t = b.time ?: "09:00"
    return obj("BookingDepartureDateTime", "departureDate" to b.date.toString(), "departureTime" to t,
      "productDateTime" to odt(b.date, t, store.zone(p)), "productTimezone" to obj("TimeZone", "zoneId" to store.zone(p).id),
      "operatorOpeningHours" to null)
  }

  fun bookingPoint(p: JsonObject, type: String, b: Booking): Map<String, Any?>? = p.o("meetingPoint")?.let { mp ->
    val start = type == "BookingStartPoint"
    obj(type, "address" to obj("Address", "streets" to listOf(mp.s("address")), "city" to store.destination(p.s("destinationId"))?.s("name"),
      "state" to null, "country" to store.destination(p.s("destinationId"))?.s("country"), "postalCode" to null),
      "geoCoordinate" to obj("GeoCoordinate", "latitude" to mp.d("lat"), "longitude" to mp.d("lng")),
      "instructions" to listOf(text(mp.s("name"))),
      // The schema's PickupType / EndPointType: the meeting point (or the pickup) starts it, and it ends back there.
      (if (start) "startPointType" else "endPointType") to if (!start) "SAME_AS_START" else if (p.b("pickup") == true) "PICKUP" else "START",
      (if (start) "startPointDateTime" else "endPointDateTime") to odt(b.date, b.time, store.zone(p)),
      (if (start) "rawStartPointText" else "rawEndPointText") to mp.s("address"),
      "localAddress" to mp.s("address"), "userEnteredFreeTextValue" to false)
  }

  fun travelInformation(b: Booking, p: JsonObject) = obj("BookingTravelInformation",
    "departureDateTime" to departure(b, p), "canUseAnyStartPoint" to false, "pickupLocationAvailable" to (p.b("pickup") ?: false),
    "pickupLocationSelected" to !b.answers["pickupHotel"].isNullOrBlank(), "productItinerary" to itinerary(p),
    "startPoints" to listOfNotNull(bookingPoint(p, "BookingStartPoint", b)), "endPoints" to listOfNotNull(bookingPoint(p, "BookingEndPoint", b)),
    "stashedStartPointRawText" to null)

  fun booking(b: Booking, companion: Boolean = false): Map<String, Any?>? {
    val p = store.product(b.productCode) ?: return null
    val o = store.option(p, b.option)
    val (full, pay) = store.total(p, o, b.pax, b.date)
    val group = store.statusGroup(b)
    val upcoming = group == "UPCOMING"
    val owner = store.accounts[b.userId]
    val travellers = b.pax.flatMap { px -> (1..px.count).map { px.ageBand } }.mapIndexed { i, band ->
      val n = b.travellers.getOrNull(i) ?: "Traveller ${i + 1}"
      obj("BookingTraveller", "ageBand" to band, "firstName" to n.substringBefore(' '), "lastName" to n.substringAfter(' ', ""), "leadTraveller" to (i == 0), "id" to "${b.id}-T${i + 1}",
        "bookingAnswers" to emptyList<Any>())
    }
    val ageCounts = b.pax.map { obj("BookingAgeBandCount", "ageBand" to it.ageBand, "count" to it.count) }
    val tickets = travellers.mapIndexed { i, t ->
      obj(if (companion) "TravelCompanionTicket" else "BookingTicket", "ticketCode" to "${b.id}-${i + 1}",
        "barcode" to Fn { _ -> qrBarcode("${b.id}-${i + 1}") },
        "traveller" to t, "travellerAgeBands" to listOf(obj("BookingAgeBandCount", "ageBand" to t["ageBand"], "count" to 1)),
        "appleWalletPassUrl" to null, "googleWalletPassUrl" to if (b.walletPasses) "$baseUrl/wallet/pass/${b.id}-${i + 1}" else null)
    }
    // A product with a ticket type in data.json issues each traveller a mobile ticket; any other, one voucher for the booking.
    val ticketed = p.s("ticketType") != null
    val myReview = b.reviewId?.let { id -> store.reviews.firstOrNull { it.s("id") == id } }
    val productObj = product(p)!!.also { it["itinerary"] = Fn { _ -> itinerary(p) } }
    return obj(if (companion) "TravelCompanionBookingItemResult" else "BookingItemResult",
      "id" to b.id, "status" to if (b.status == "CANCELLED") "CANCELLED" else if (group == "PAST") "COMPLETE" else if (b.status == "RESERVED" || b.status == "MUST_CHANGE_PAYMENT") b.status else "CONFIRMED",
      "refundStatus" to if (b.status == "CANCELLED") (if ((b.refundAmount ?: 0.0) > 0) "REFUNDED" else "NOT_REFUNDED") else null,
      "bookingItinerary" to obj("BookingItinerary", "id" to b.itineraryId),
      "externalTicket" to null, "fullPrice" to money(full), "discountedPrice" to money(pay),
      "tourLanguage" to obj("TourLanguage", "language" to (p.strs("languages").firstOrNull() ?: "en"), "optionType" to "GUIDE"),
      "tourGrade" to obj("TourGrade", "name" to o?.s("title"), "code" to o?.s("code")),
      "booker" to obj("Booker", "firstName" to owner?.firstName, "lastName" to owner?.lastName, "lastNameInitial" to owner?.lastName?.take(1), "email" to owner?.email),
      "bookedOnDateTime" to b.bookedAt,
      "bookedProduct" to obj("BookedProduct", "name" to p.s("title"), "supplier" to supplier(p),
        "inclusions" to p.strs("inclusions"), "exclusions" to p.strs("exclusions")),
      "product" to productObj,
      "travelInformation" to travelInformation(b, p),
      "travellerInfo" to obj("BookingTravellerInfo", "summary" to obj("BookingTravellerSummary", "ageBandCounts" to ageCounts), "travellers" to travellers,
        "editableOnWebOnly" to false),
      // amendBookingTravellers changes an upcoming booking's travellers and pax mix, and no other booking's.
      "amendBookingTravellersEligibility" to obj("AmendBookingTravellersEligibility",
        "eligibility" to if (upcoming) "TRAVELLERS_PAX_AMENDMENT_ALLOWED" else "NOT_ALLOWED"),
      "travellerSummary" to obj("BookingTravellerSummary", "ageBandCounts" to ageCounts),
      "allowedActions" to obj("BookingAllowedActions", "canCancelBooking" to upcoming, "canChangeCard" to (upcoming && (b.unpaid || b.status == "MUST_CHANGE_PAYMENT")), "canCreateRefundRequest" to (group == "PAST"),
        "canContactTourOperator" to upcoming, "canGetTickets" to upcoming, "canEditBooking" to upcoming, "canChangeDate" to upcoming,
        "canUpdateTravelers" to upcoming, "canChangeTourOption" to (upcoming && p.a("options").size > 1), "canEditBookingInformation" to upcoming,
        "canPayNow" to (upcoming && b.status == "RESERVED"), "canShareWithTravelCompanions" to (upcoming && !companion)),
      "requiresEmailRedemption" to false,
      "review" to obj("BookingReview", "hasSubmittedReview" to (myReview != null), "review" to myReview?.let { review(it) }),
      "reviewEligibility" to obj("ReviewEligibility", "isEligible" to (group == "PAST" && myReview == null),
        "ineligibilityReason" to if (group != "PAST") "NOT_TRAVELLED" else if (myReview != null) "ALREADY_REVIEWED" else null),
      "cancellationPolicy" to cancellationInfo(b, p),
      "tickets" to tickets.takeIf { ticketed }.orEmpty(), "ticketPerTraveller" to true,
      "voucherInfo" to if (ticketed) null else obj("BookingVoucherInfo", "voucherType" to "MOBILE_ONLY", "voucherCode" to b.id, "exchangePoint" to "NONE",
        "redemptionLocations" to listOf(location(p)), "redemptionInstructions" to listOf(text("Show this voucher on your phone at the meeting point.")),
        "vouchers" to listOf(obj("BookingVoucher", "bookingReference" to b.id, "confirmationNumber" to b.itineraryId, "traveller" to travellers.firstOrNull(),
          "travellerAgeBands" to ageCounts, "barcode" to Fn { _ -> qrBarcode(b.id) }))),
      "shelves" to Fn { _ -> listOf(productShelf("YOU_MIGHT_ALSO_LIKE", "More to do in ${store.destination(p.s("destinationId"))?.s("name")}", similar(p).take(6), store.destination(p.s("destinationId")))) },
      "credit" to obj("BookedItemCredit", "eligibleForIssuance" to false, "issuedCredit" to issuedCredit(b)),
      "rnplInformation" to null,
      "sharingInfo" to obj("BookingSharingInfo", "travelCompanionInvitationUrl" to "$baseUrl/account/booking/${b.id}/travel-companion-invitation?code=${b.id.hashCode().toUInt()}",
        "maxTravelCompanions" to (b.pax.sumOf { it.count } - 1),
        // The booker sees the companions of their booking (booking(id:)); chosen: not shown in the code.
        "canDisplayTravelCompanions" to !companion,
        "travelCompanions" to b.companions.mapNotNull { store.accounts[it] }.map { a ->
          obj("TravelCompanion", "firstName" to a.firstName, "lastNameInitial" to a.lastName.take(1), "isCurrentUser" to (a.id == caller.account?.id), "travelCompanionRef" to "${b.id}:${a.id}",
            "emailAddress" to a.email)
        }),
    )
  }

  fun cancellationInfo(b: Booking, p: JsonObject): Map<String, Any?> {
    val h = p.i("freeCancellationHours")
    val due = h?.let { b.date.atTime(b.time?.let { t -> LocalTime.parse(t) } ?: LocalTime.of(9, 0)).minusHours(it.toLong()) }
    return obj("BookingCancellationPolicy", "cancellationPolicyText" to cancellationPolicy(p)["policyDescription"],
      "freeCancellationAllowed" to (h != null), "freeCancellationDetails" to due?.let {
        obj("FreeCancellationDetails", "dueDateTimeForFreeCancellation" to it.atZone(store.zone(p)).format(ISO_OFFSET_DATE_TIME), "cancellationTimezone" to obj("TimeZone", "zoneId" to store.zone(p).id))
      })
  }

  // ------------------------------------------------------------ wishlists and users

  fun wishlist(w: Wishlist) = obj("Wishlist", "wishlistRef" to w.ref, "name" to w.name,
    "owner" to obj("WishlistUser", "userRef" to w.owner, "userType" to if (w.owner.startsWith("visitor:")) "VISITOR" else "MEMBER"),
    "wishlistItems" to w.items.map { (ref, code) -> obj("WishlistItem", "wishlistItemRef" to ref, "product" to product(store.product(code))) })

  fun wishlistResult(w: Wishlist) = obj("WishlistResult", "wishlist" to wishlist(w))
  fun wishlistError(reason: String, ref: String? = null, item: String? = null) = obj("WishlistErrorResult",
    "error" to obj("WishlistError", "reason" to reason, "details" to reason, "errorWishlistRef" to ref, "errorWishlistItemRef" to item))

  fun user(a: Account) = obj("User", "id" to a.id, "nickname" to a.nickname, "firstName" to a.firstName, "lastName" to a.lastName,
    "email" to a.email, "dateOfBirth" to a.dateOfBirth, "tourGuideLanguage" to a.tourGuideLanguage, "specialRequirements" to null,
    "phoneNumber" to a.phone?.let { ph -> obj("PhoneNumber", "diallingCode" to ph.s("diallingCode"), "phoneNumber" to ph.s("phoneNumber"),
      "isoCountryCode" to ph.s("isoCountryCode"), "countryCode" to ph.s("diallingCode")?.trimStart('+'), "e164Formatted" to "${ph.s("diallingCode")}${ph.s("phoneNumber")}") },
    "hometown" to geoLocation(store.destination(a.hometownId)),
    "credits" to obj("UserCredits", "summary" to obj("UserCreditsSummary", "availableBalance" to money(a.credits, "CreditMoney"))),
    "subscribeToCrmEmails" to a.subscribeToCrmEmails,
    "bookedItem" to Fn { args -> store.bookings[args.str("id")]?.takeIf { it.userId == a.id || a.id in it.companions }?.let { booking(it) } },
    "bookedItems" to Fn { args -> bookingList(args.obj("input"), a.id) },
  )

  /** Bookings of one user for a status group, with paging (BookingsInput / BookingPaginationInput). */
  fun bookingList(input: JsonObject?, userId: String?): Map<String, Any?> {
    val group = input.s("statusGroup")
    val assoc = input.strs("includedBookingAssociations")
    val all = store.bookings.values.filter { b ->
      (b.userId == userId && (assoc.isEmpty() || "BOOKER" in assoc)) || (userId != null && userId in b.companions && (assoc.isEmpty() || "TRAVEL_COMPANION" in assoc))
    }.filter { group == null || store.statusGroup(it) == group || group == "PAST_OR_CANCELLED" && store.statusGroup(it) != "UPCOMING" }
      .sortedWith(if (group == "UPCOMING" || group == null) compareBy { it.date } else compareByDescending { it.date })
    val pg = input.o("pagination")
    val offset = pg.i("offset") ?: ((pg.i("pageNumber") ?: pg.i("page") ?: 1) - 1).coerceAtLeast(0) * (pg.i("pageSize") ?: pg.i("limit") ?: 20)
    val limit = pg.i("limit") ?: pg.i("pageSize") ?: 20
    val page = all.drop(offset).take(limit)
    return obj("BookingsResult", "bookings" to page.mapNotNull { booking(it, companion = it.userId != userId) },
      "totalBookings" to all.size, "pageInfo" to obj("PageInfo", "hasNextPage" to (offset + limit < all.size)))
  }
}

fun Store.statusGroupOfProduct(p: JsonObject): String = if (p.a("options").isEmpty()) "INACTIVE" else "ACTIVE"

