// Stand-in for the app's backend, for local runs and tests: the root Query and Mutation fields
// that the app's GraphQL operations select. Every answer is computed from the request, the data
// file and the state kept for the run.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/** The operation names the app sends (the *Query / *Mutation classes); anything else is refused. */
val KNOWN_OPERATIONS = setOf(
  "AddCartItemsMutation", "AmendBookingOptionsForDateQuery", "AmendBookingTravellers", "BookingDepartureDetails", "ContactCsQuery",
  "Conversations", "CreateCheckoutSessionForCart", "DeepLinkResolution", "GetTravelCompanionInvitationURL", "ModifyWishlist",
  "NimbusConversationStarters", "RemoveCartItems", "SendProductNimbusMessage", "ThingsToDo", "ThingsToDoCount",
  "TransferLatestCartMutation", "UnreadConversations", "acceptTravelCompanionInvitation", "appConfig", "article", "assignExperiments",
  "bookedItemCredit", "bookingConfirmationList", "bookingItem", "bookingItemDetail", "bookingTravellersDetail", "bookingsList", "bookingsListV2", "bookingsSummary",
  "brazeSignature", "cart", "checkoutSession", "countryCallingCodes", "createWishlist", "customerCancelBooking", "customerCancelBookingDetails",
  "deactivateMe", "decryptResetPasswordToken", "detailedAvailability", "explore", "exploreWithGeo", "filterSortProductCounts",
  "filteredProducts", "forgotPassword", "getWishlistDetails", "locationSuggestions", "logExposure",
  "markConversationAsReadByTraveller", "memberPasswordRequirements", "myCredits", "nearbyDestinations", "nearbyLocation", "newBookingTicketsOrVouchers",
  "payNow", "paymentDetails", "pdpProduct", "photos", "postMessageByTraveller", "priceCalendar", "productAvailability", "products",
  "profile", "recentInitiatedBookings", "recentPageVisits", "recentlyViewedProducts", "recogniseVisitor",
  "registerOrUpdatePushToken", "removeTravelCompanion", "removeWishlistItems", "removeWishlists", "reportProductReview", "reportUserPhoto",
  "reportUserReview", "reviews", "search", "submitVisitorTravellerPreferencesQuestionnaire", "trackListPageVisit",
  "trackSearchPageVisit", "trackVisitorEvents", "travelCompanionInvitation", "updateUser", "updateVisitorDestinationPreference",
  "updateVisitorProfile", "userPhotoReportReasonsMeta", "userReviewReportReasonsMeta", "visitorTravellerPreferencesQuestionnaire",
  "wishlistGetList", "wishlistSaveToList", "SetPushNotificationSubscriptions", "deepLinksConfig",
)

class Operations(private val c: Ctx) {
  private val store = c.store
  private val caller = c.caller

  private fun account(): Account = caller.account ?: throw GraphQlError("UNAUTHENTICATED: sign in first", JsonObject(mapOf("ERROR_TYPE" to JsonPrimitive("INVALID_AUTH_TOKEN"))))

  private fun pax(e: JsonElement?): List<Pax> = (e as? JsonArray)?.mapNotNull { p ->
    val band = deepStr(p, "ageBand") ?: return@mapNotNull null
    Pax(band.uppercase(), deepNum(p, "count", "numberOfTravelers", "travelerCount")?.toInt() ?: 1)
  }?.filter { it.count > 0 } ?: emptyList()

  private fun date(s: String?): LocalDate? = s?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

  private fun productOrFail(code: String?) = store.product(code) ?: throw GraphQlError("PRODUCT_NOT_FOUND: $code")

  // ------------------------------------------------------------ Query

  val query: Map<String, Any?> = obj("Query",
    "pointOfSaleConfig" to obj("PointOfSaleConfig", "baseUrl" to c.baseUrl,
      "defaultCurrency" to store.data.o("pointOfSale").s("defaultCurrency"),
      "availableCurrencies" to store.data.o("pointOfSale").strs("availableCurrencies"),
      "allowedWebViewUrls" to store.data.o("pointOfSale").strs("allowedWebViewPaths").map { obj("AllowedUrl", "url" to c.baseUrl + it) }),
    "disclaimers" to store.data.o("pointOfSale").a("disclaimers").map { obj("Disclaimer", "title" to it.s("title"), "text" to it.s("text"), "target" to it.s("target")) },
    "disclaimerURL" to "${c.baseUrl}/help/disclaimers",
    "assignExperiments" to Fn { a -> assignExperiments(a.obj("input")) },
    "retrieveVelaAssignments" to Fn { a -> velaAssignments(a.obj("input")) },
    "locationSuggestions" to Fn { a -> locationSuggestions(deepStr(a.obj("input"), "searchText", "text", "term") ?: "") },
    "nearbyLocation" to Fn { a -> nearest(deepNum(a.obj("input"), "latitude"), deepNum(a.obj("input"), "longitude"))?.let { c.geoLocation(it) } },
    "nearbyDestinations" to Fn { a -> nearbyDestinations(deepNum(a.obj("input"), "latitude"), deepNum(a.obj("input"), "longitude"), a.int("limit")).map { c.destination(it) } },
    "explore" to Fn { a -> explore(a.obj("input"), null) },
    "exploreGeo" to Fn { a -> explore(a.obj("input"), deepStr(a.obj("input"), "destinationId")) },
    "marketingContent" to Fn { a -> marketing(a.obj("input")) },
    "thingsToDo" to Fn { a -> thingsToDo(a.obj("input")) },
    "filterSortProducts" to Fn { a -> filterSort(a.obj("input"), a.obj("pagination")) },
    "products" to Fn { a -> a.list("productCodes").mapNotNull { c.product(store.product(it.asStr())) } },
    "product" to Fn { a -> productOrFail(a.str("productCode")).let { p -> viewed(p); c.product(p) } },
    "search" to Fn { a -> search(a.str("searchTerm") ?: "", a.obj("filters"), a.obj("pagination")) },
    "reviews" to Fn { a -> reviews(a.str("productCode"), a.str("provider"), a.obj("pagination"), null, emptyList(), null).first },
    "reviewsDetailed" to Fn { a ->
      val (items, total) = reviews(a.str("productCode"), a.str("provider"), a.obj("pagination"), a.str("sortBy"), a.list("includes").mapNotNull { it.asStr() }, a.str("searchQuery"))
      obj("ReviewsResult", "reviews" to items, "totalReviewCount" to total)
    },
    "velvizoExperienceAwards" to Fn { _ -> obj("VelvizoExperienceAwards", "description" to "Velvizo Experience Award ${store.today().year}: experiences rated 4.5 or more", "year" to store.today().year) },
    "merchandisingMetrics" to Fn { a ->
      val code = a.str("productCode")
      val bs = store.bookings.values.filter { it.productCode == code }
      obj("MerchandisingMetrics", "daysToBookingInAdvanceAvg" to if (bs.isEmpty()) null else bs.map { ChronoUnit.DAYS.between(LocalDate.parse(it.bookedAt.take(10)), it.date).toDouble() }.average())
    },
    "priceCalendar" to Fn { a -> store.calendar(productOrFail(a.str("productCode"))).map { (d, p) -> obj("CalendarPrice", "date" to d.toString(), "price" to c.money(p)) } },
    "detailedAvailability" to Fn { a -> detailedAvailability(productOrFail(a.str("productCode")), a.obj("input")) },
    "photos" to Fn { a ->
      val p = productOrFail(a.str("productCode"))
      val pg = a.obj("pagination")
      val set = c.photoSet(p, a.str("mediaSource"), null)
      val photos = (set["photos"] as List<*>).drop(pg.i("offset") ?: 0).take(pg.i("limit") ?: 50)
      obj("PhotoSet", "count" to set["count"], "photos" to photos)
    },
    "cart" to Fn { a -> c.cart(store.cartFor(caller.owner, a.str("cartRef")?.takeIf { store.carts.containsKey(it) })) },
    "checkoutSession" to Fn { a -> store.checkouts[a.str("checkoutSessionRef")]?.let { c.checkout(it) } ?: throw GraphQlError("CHECKOUT_SESSION_NOT_FOUND") },
    "me" to Fn { _ -> c.user(account()) },
    "bookings" to Fn { a -> c.bookingList(a.obj("input"), account().id) },
    "booking" to Fn { a -> visibleBooking(a.str("id"))?.let { c.booking(it, companion = it.userId != caller.account?.id) } },
    "customerCancelBookingDetails" to Fn { a -> cancelDetails(a.obj("input")) },
    "amendBookingOptionsForDate" to Fn { a -> amendOptions(a.obj("input")) },
    "bookedItemCredit" to Fn { a ->
      val b = visibleBooking(a.str("bookedItemId"))
      val eligible = b != null && store.statusGroup(b) == "UPCOMING"
      obj("BookedItemCredit", "eligibleForIssuance" to eligible, "issuedCredit" to c.issuedCredit(b))
    },
    "paymentDetails" to Fn { a ->
      val bs = store.bookings.values.filter { it.itineraryId == a.str("itineraryId") && it.userId == caller.account?.id }
      // A reserved (pay later) booking's price is still due, by its free-cancellation deadline (its start without one).
      val reserved = bs.filter { it.status == "RESERVED" }
      val due = reserved.map { b -> store.product(b.productCode)!!.let { p ->
        val start = b.date.atTime(b.time?.let { LocalTime.parse(it) } ?: LocalTime.of(9, 0)).atZone(store.zone(p))
        store.total(p, store.option(p, b.option), b.pax, b.date).second to start.minusHours((p.i("freeCancellationHours") ?: 0).toLong())
      } }
      if (bs.isEmpty()) null else obj("PaymentDetails", "creditCardLastFourDigits" to caller.account?.cardLastFour, "paymentDueDate" to due.minOfOrNull { it.second }?.toOffsetDateTime()?.toString(),
        "paymentMethod" to "CREDIT_CARD", "rnplStatus" to if (reserved.isEmpty()) "NOT_APPLICABLE" else "PENDING", "totalAmountDue" to c.money(due.sumOf { it.first }))
    },
    "travelCompanionInvitation" to Fn { a -> invitation(a.obj("input")) },
    "getWishlists" to Fn { _ -> store.wishlists.values.filter { it.owner == caller.owner }.map { c.wishlistResult(it) } },
    "getWishlist" to Fn { a -> store.wishlists[a.str("wishlistRef")]?.let { c.wishlistResult(it) } ?: c.wishlistError("WISHLIST_NOT_FOUND", a.str("wishlistRef")) },
    "recentlyViewed" to obj("RecentlyViewed", "products" to Fn { a ->
      (store.recentlyViewed[caller.owner] ?: emptyList<String>()).take(a.int("limit") ?: 10).map { obj("RecentlyViewedProduct", "product" to c.product(store.product(it))) }
    }),
    "recentPageVisits" to Fn { a -> recentPageVisits(a.list("includePages").mapNotNull { it.asStr() ?: deepStr(it, "type", "pageType") }, a.int("maxResults")) },
    "recentInitiatedBookings" to Fn { a ->
      val cs = store.checkouts.values.filter { it.owner == caller.owner }.reversed().take(a.int("maxNumResults") ?: 5)
      cs.flatMap { it.items }.mapNotNull { ci -> store.product(ci.productCode)?.let { p ->
        obj("RecentInitiatedBooking", "factDateTime" to ci.createdAt, "tourDate" to ci.date.toString(), "destination" to c.destination(store.destination(p.s("destinationId"))))
      } }
    },
    "deepLinkResolution" to Fn { a -> deepLink(a.str("url") ?: "") },
    // The remote deep-link config: data.json's deepLinks, each a pattern, the app's screen name and authRequired (absent fields read as null).
    "deepLinksConfig" to store.data.a("deepLinks"),
    "brazeSignature" to Fn { _ -> caller.account?.let { "sig-" + Integer.toHexString((it.id + it.email).hashCode()) } },
    "article" to Fn { a -> article(a.str("articleId")) },
    "conversations" to Fn { a -> conversations(a.obj("input")) },
    "unreadConversations" to Fn { _ -> myConversations().count { cv -> cv.messages.any { !it.fromTraveller && !it.read } } },
    "companies" to obj("Companies", "velvizo" to obj("Company", "contactInformation" to obj("CompanyContactInformation",
      "customerSupportNumbers" to store.data.a("supportNumbers").map { n -> obj("CompanyPhoneNumber", "countryText" to n.s("countryText"), "countryCode" to n.s("countryCode"), "phoneNumber" to n.s("phoneNumber")) },
      "whatsAppInformation" to obj("WhatsAppInformation", "customerSupportNumber" to store.data.a("supportNumbers").firstOrNull()?.let { n ->
        obj("CompanyPhoneNumber", "countryText" to n.s("countryText"), "countryCode" to n.s("countryCode"), "phoneNumber" to n.s("phoneNumber")) },
        "customerSupportUrl" to "${c.baseUrl}/help")))),
    "countryCallingCodes" to obj("CountryCallingCodes", "allCountryCallingCodes" to store.data.a("countryCallingCodes").map { n ->
      obj("CountryInfo", "countryCallingCode" to n.i("callingCode"), "countryName" to n.s("name"), "regionCode" to n.s("iso")) }),
    "memberPasswordRequirements" to obj("MemberPasswordRequirements",
      "disallowedPhraseTranslation" to store.data.s("disallowedPhrasesText"), "disallowedPhrases" to store.data.strs("disallowedPhrases"),
      "rules" to store.data.a("passwordRules").map { r -> obj("PasswordRule", "description" to r.s("description"), "matchingRegex" to r.s("regex"), "ruleId" to r.s("id")) }),
    "myCredits" to Fn { _ -> myCredits() },
    "userPhotoReportReasonsMeta" to Fn { _ -> reportReasons() },
    "userReviewReportReasonsMeta" to Fn { _ -> reportReasons() },
    "visitorTravellerPreferencesQuestionnaire" to Fn { _ -> questionnaire() },
  )

  // ------------------------------------------------------------ Mutation

  val mutation: Map<String, Any?> = obj("Mutation",
    "addCartItems" to Fn { a -> addCartItems(a.obj("input")) },
    "removeCartItems" to Fn { a ->
      val cart = store.carts[deepStr(a.obj("input"), "cartRef")]?.takeIf { it.owner == caller.owner } ?: throw GraphQlError("CART_NOT_FOUND")
      val refs = prims(deep(a.obj("input"), "itemsRefs") ?: deep(a.obj("input"), "cartItemRefs")).toSet()
      cart.items.removeAll { it.ref in refs }
      cart.updatedAt = store.now()
      c.cart(cart)
    },
    "transferLatestCart" to Fn { a ->
      val acc = account()
      val target = store.cartFor(acc.id)
      val from = deepStr(a.obj("input"), "visitorRef", "fromVisitorRef", "anonymousVisitorRef") ?: caller.visitor
      // the app names the visitor, or the visitor's cart it holds (LoginEventRegistry: the cart's ref first)
      store.carts.values.filter { (it.owner == "visitor:$from" || it.ref == from && it.owner.startsWith("visitor:")) && it !== target }.forEach { visitorCart ->
        target.items.addAll(visitorCart.items); visitorCart.items.clear(); target.lastItem = target.items.lastOrNull()
      }
      target.updatedAt = store.now()
      c.cart(target)
    },
    "createCheckoutSessionForCart" to Fn { a ->
      val cart = store.carts[deepStr(a.obj("input"), "cartRef")]?.takeIf { it.owner == caller.owner } ?: store.cartFor(caller.owner)
      if (cart.items.isEmpty()) throw GraphQlError("CART_EMPTY")
      val cs = CheckoutSession(store.nextId("cs-"), caller.owner, cart.ref, cart.items.toList(), store.now())
      store.checkouts[cs.ref] = cs
      c.checkout(cs)
    },
    "customerCancelBooking" to Fn { a -> obj("CustomerCancelBookingResult", "success" to cancel(a.obj("input"))) },
    "amendBookingTravellers" to Fn { a -> obj("AmendBookingTravellersResult", "error" to amendTravellers(a.obj("input"))?.let { obj("AmendBookingError", "errorType" to it) }) },
    "createWishlist" to Fn { a ->
      val name = deepStr(a.obj("input"), "name")?.trim().orEmpty()
      if (name.isEmpty()) return@Fn c.wishlistError("INVALID_NAME")
      if (store.wishlists.values.any { it.owner == caller.owner && it.name.equals(name, true) }) return@Fn c.wishlistError("DUPLICATE_NAME")
      val w = Wishlist(store.nextId("wl-"), caller.owner, name)
      productCodes(deep(a.obj("input"), "wishlistItems")).forEach { addToWishlist(w, it) }
      store.wishlists[w.ref] = w
      c.wishlistResult(w)
    },
    "addWishlistItems" to Fn { a ->
      val w = ownWishlist(deepStr(a.obj("input"), "wishlistRef")) ?: return@Fn c.wishlistError("WISHLIST_NOT_FOUND", deepStr(a.obj("input"), "wishlistRef"))
      val codes = productCodes(deep(a.obj("input"), "wishlistItems"))
      codes.firstOrNull { store.product(it) == null }?.let { return@Fn c.wishlistError("PRODUCT_NOT_FOUND", w.ref) }
      codes.forEach { addToWishlist(w, it) }
      c.wishlistResult(w)
    },
    "modifyWishlist" to Fn { a ->
      val input = a.obj("input")
      val w = ownWishlist(deepStr(input, "wishlistRef", "id")) ?: return@Fn c.wishlistError("WISHLIST_NOT_FOUND", deepStr(input, "wishlistRef"))
      deepStr(input, "name")?.trim()?.takeIf { it.isNotEmpty() }?.let { w.name = it }
      val remove = prims(deep(input, "wishlistItemRefs") ?: deep(input, "removeWishlistItemRefs") ?: deep(input, "itemsToRemove")).toSet()
      w.items.removeAll { it.first in remove || it.second in remove }
      productCodes(deep(input, "wishlistItems") ?: deep(input, "addWishlistItems")).forEach { addToWishlist(w, it) }
      c.wishlistResult(w)
    },
    "removeWishlistItems" to Fn { a ->
      val input = a.obj("input")
      val w = ownWishlist(deepStr(input, "wishlistRef")) ?: return@Fn c.wishlistError("WISHLIST_NOT_FOUND", deepStr(input, "wishlistRef"))
      val refs = prims(deep(input, "wishlistItemRefs")).toSet()
      refs.firstOrNull { ref -> w.items.none { it.first == ref } }?.let { return@Fn c.wishlistError("INVALID_INPUT", w.ref, it) }
      w.items.removeAll { it.first in refs }
      c.wishlistResult(w)
    },
    "removeWishlists" to Fn { a ->
      val refs = prims(deep(a.obj("input"), "wishlistRefs")).filter { ownWishlist(it) != null }
      refs.forEach { store.wishlists.remove(it) }
      obj("WishlistRefsResult", "refs" to refs)
    },
    "updateUser" to Fn { a -> obj("UpdateUserResult", "user" to c.user(updateUser(a.obj("input")))) },
    "setPushNotificationSubscriptions" to Fn { a ->
      val input = a.obj("input")
      val subs = store.pushSubscriptions.getOrPut(caller.owner) { LinkedHashMap() }
      // A category left out of the input keeps its value; disablePushNotifications sets the switch for all.
      (input.o("pushNotificationsCategories") ?: JsonObject(emptyMap())).forEach { (k, v) -> (v as? JsonPrimitive)?.contentOrNull?.toBooleanStrictOrNull()?.let { subs[k] = it } }
      input.b("disablePushNotifications")?.let { subs["disabled"] = it }
      val categories = listOf("activity", "booking", "inspiration", "location", "promotions", "review", "disabled")
      obj("PushNotificationSubscriptionsResult", "successful" to true,
        "subscriptionDetails" to obj("PushNotificationSubscriptions", *categories.map { it to (subs[it] ?: false) }.toTypedArray()))
    },
    "deactivateMe" to Fn { _ ->
      val acc = account()
      acc.active = false
      store.sessions.entries.removeIf { it.value == acc.id }
      true
    },
    "forgotPassword" to Fn { a -> obj("ForgotPasswordResult", "success" to (store.accounts.values.any { it.email.equals(a.str("email"), true) && it.active })) },
    "decryptResetPasswordToken" to Fn { a ->
      val acc = store.accounts.values.firstOrNull { "reset-${it.id}" == a.str("token") } ?: throw GraphQlError("INVALID_TOKEN")
      obj("DecryptedResetPasswordToken", "emailAddress" to acc.email, "oobCode" to "oob-${acc.id}")
    },
    "postMessageByTraveller" to Fn { a ->
      val input = a.obj("input")
      val ref = deepStr(input, "conversationReference", "conversationRef")
      val conv = myConversations().firstOrNull { it.ref == ref }
        ?: visibleBooking(deepStr(input, "bookingId", "bookingReference", "itineraryItemId"))?.let { b -> myConversations().firstOrNull { it.bookingId == b.id } ?: Conversation(store.nextId("c-"), b.id).also { store.conversations[it.ref] = it } }
        ?: throw GraphQlError("CONVERSATION_NOT_FOUND")
      val text = deepStr(input, "text", "message", "body")?.trim().orEmpty()
      if (text.isEmpty()) throw GraphQlError("EMPTY_MESSAGE")
      val m = Message(store.nextId("${conv.ref}-m"), true, text, store.now(), true)
      conv.messages += m
      obj("PostMessageResult", "messageReference" to m.ref)
    },
    "markConversationAsReadByTraveller" to Fn { a ->
      val conv = myConversations().firstOrNull { it.ref == a.str("conversationReference") } ?: throw GraphQlError("CONVERSATION_NOT_FOUND")
      conv.messages.forEach { it.read = true }
      obj("Conversation", "conversationReference" to conv.ref)
    },
    "registerOrUpdatePushToken" to Fn { a ->
      val token = deepStr(a.obj("input"), "pushToken")
      if (token.isNullOrBlank()) obj("PushTokenResult", "error" to "INVALID_TOKEN")
      else { store.pushTokens[caller.owner] = token; obj("PushTokenResult", "error" to null) }
    },
    // The visitor reference the caller is known by (its Velvizo-Visitor-Ref, else its device ref, which the app then
    // stores and sends as its visitor ref); a caller that sends neither gets a new reference.
    "recogniseVisitor" to Fn { _ -> caller.visitor.takeIf { it != "anonymous" } ?: store.nextId("visitor-") },
    "reportProductReview" to Fn { a ->
      val id = deepStr(a.obj("input"), "reviewId", "reviewRef", "id")
      if (store.reviews.none { it.s("id") == id }) obj("ReportResult", "successful" to false, "error" to "REVIEW_NOT_FOUND")
      else { store.reports += "review:$id"; obj("ReportResult", "successful" to true, "error" to null) }
    },
    "reportUserPhoto" to Fn { a -> report("photo", a.str("mediaRef"), a.str("reasonRef")) },
    "reportUserReview" to Fn { a -> report("review", a.str("reviewRef"), a.str("reasonRef")) },
    "trackListPageVisit" to Fn { a -> store.listVisits.getOrPut(caller.owner) { ArrayList() }.add(a.obj("filters") to store.now()); obj("TrackResult", "successful" to true) },
    "trackSearchPageVisit" to Fn { a ->
      val term = a.str("searchTerm")?.trim().orEmpty()
      if (term.isNotEmpty()) store.searches.getOrPut(caller.owner) { ArrayList() }.add(term to store.now())
      obj("TrackResult", "success" to term.isNotEmpty())
    },
    "trackVisitorEvents" to Fn { a -> store.events.addAll(a.list("input")); obj("TrackResult", "successful" to true) },
    "submitVisitorTravellerPreferencesQuestionnaire" to Fn { a -> store.visitorPrefs[caller.visitor] = a.obj("input"); obj("UpdateResult", "updatedSuccessfully" to true) },
    "updateVisitorDestinationPreference" to Fn { a ->
      val d = deepStr(a.obj("input"), "destinationId", "geoId")
      if (store.destination(d) == null) obj("UpdateResult", "updatedSuccessfully" to false)
      else { store.visitorPrefs["dest:${caller.owner}"] = JsonPrimitive(d); obj("UpdateResult", "updatedSuccessfully" to true) }
    },
    "updateVisitorProfile" to Fn { a -> store.visitorPrefs["profile:${caller.visitor}"] = a.obj("input"); obj("UpdateResult", "error" to null) },
    "acceptTravelCompanionInvitation" to Fn { a ->
      val acc = account()
      val b = bookingForInvitation(deepStr(a.obj("input"), "invitationCode")) ?: throw GraphQlError("INVITATION_NOT_FOUND")
      if (b.userId == acc.id) throw GraphQlError("CANNOT_ACCEPT_OWN_BOOKING")
      if (acc.id !in b.companions) {
        if (b.companions.size >= b.pax.sumOf { it.count } - 1) throw GraphQlError("NO_COMPANION_PLACES_LEFT")
        b.companions += acc.id
      }
      c.booking(b, companion = true)
    },
    "removeTravelCompanion" to Fn { a ->
      val input = a.obj("input")
      val b = visibleBooking(deepStr(input, "itineraryItemId", "bookingId")) ?: throw GraphQlError("BOOKING_NOT_FOUND")
      val who = deepStr(input, "travelCompanionRef")?.substringAfter(':')
      if (b.userId != caller.account?.id && who != caller.account?.id) throw GraphQlError("FORBIDDEN")
      b.companions.remove(who)
      c.booking(b)
    },
    "payNow" to Fn { a -> store.payNow(a.str("itineraryId"), caller.account?.id) },
    "sendProductNimbusMessage" to Fn { a -> nimbus(a.str("conversationRef"), productOrFail(a.str("productCode")), a.str("message") ?: "") },
  )

  // ------------------------------------------------------------ helpers: catalogue

  private fun viewed(p: JsonObject) {
    val l = store.recentlyViewed.getOrPut(caller.owner) { ArrayList() }
    l.remove(p.s("code")); l.add(0, p.s("code")!!)
  }

  private fun nearest(lat: Double?, lng: Double?): JsonObject? {
    if (lat == null || lng == null) return null
    return store.destinations.filter { it.s("type") == "CITY" }.minByOrNull { km(lat, lng, it.d("lat")!!, it.d("lng")!!) }
  }

  /** The data file's destinations nearest first from the point, at most [limit] of them (all when the limit is absent). */
  private fun nearbyDestinations(lat: Double?, lng: Double?, limit: Int?): List<JsonObject> {
    if (lat == null || lng == null) return emptyList()
    val sorted = store.destinations.sortedBy { km(lat, lng, it.d("lat")!!, it.d("lng")!!) }
    return if (limit == null) sorted else sorted.take(limit)
  }

  private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6371.0
    val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
    val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
    return 2 * r * Math.asin(Math.sqrt(h))
  }

  private fun locationSuggestions(text: String): Map<String, Any?> {
    val t = text.trim().lowercase()
    val dests = store.destinations.filter { t.isNotEmpty() && (it.s("name")!!.lowercase().startsWith(t) || it.s("name")!!.lowercase().contains(" $t") || it.s("country")!!.lowercase().startsWith(t)) }
    val attrs = store.attractions.filter { t.isNotEmpty() && it.s("name")!!.lowercase().contains(t) }.map { a ->
      val d = store.destination(a.s("destinationId"))
      obj("GeoLocation", "geoId" to a.s("id"), "displayName" to "${a.s("name")}, ${d?.s("name")}", "city" to d?.s("name"), "region" to d?.s("region"),
        "country" to d?.s("country"), "latitude" to a.d("lat"), "longitude" to a.d("lng"))
    }
    return obj("LocationSuggestions", "results" to dests.map { c.geoLocation(it) } + attrs)
  }

  private fun exploreDestination(input: JsonObject?, geoDestination: String?): JsonObject? {
    store.destination(geoDestination)?.let { return it }
    val loc = deep(input, "deviceLocation")
    if (loc != null && deep(loc, "enabled")?.let { (it as? JsonPrimitive)?.contentOrNull } != "false") nearest(deepNum(loc, "latitude"), deepNum(loc, "longitude"))?.let { return it }
    store.destination((store.visitorPrefs["dest:${caller.owner}"] as? JsonPrimitive)?.contentOrNull)?.let { return it }
    store.recentlyViewed[caller.owner]?.firstOrNull()?.let { store.product(it) }?.let { return store.destination(it.s("destinationId")) }
    return null
  }

  private fun explore(input: JsonObject?, geoDestination: String?): Map<String, Any?> {
    val dest = exploreDestination(input, geoDestination)
    val inDest = ProductQuery().also { it.destinationId = dest?.s("id") }.run(store)
    val shelves = ArrayList<Map<String, Any?>>()
    store.recentlyViewed[caller.owner]?.takeIf { it.isNotEmpty() }?.let { codes ->
      shelves += c.productShelf("RECENTLY_VIEWED_PRODUCTS", "Recently viewed", codes.mapNotNull { store.product(it) }, null)
    }
    shelves += c.productShelf(if (dest != null) "MUST_DOS_IN_GEO" else "TOP_EXPERIENCES_NEAR_YOU", if (dest != null) "Top things to do in ${dest.s("name")}" else "Top experiences", inDest.take(8), dest)
    // The CRM shelves mark where the app shows the content cards Braze holds for Explore (top, bottom).
    shelves += obj("ExploreCrmContentCardShelf", "id" to "CRM_CONTENT_CARD_1")
    val loc = deep(input, "deviceLocation")
    val lat = deepNum(loc, "latitude"); val lng = deepNum(loc, "longitude")
    if (lat != null && lng != null) {
      // Distances in whole kilometres and miles, as the app's ExploreDistance holds them.
      shelves += obj("ExploreProductWithDistanceShelf", "id" to "DISCOVER_WHATS_NEARBY", "title" to "Near you", "products" to store.products.map { p ->
        val mp = p.o("meetingPoint")
        p to km(lat, lng, mp.d("lat") ?: 0.0, mp.d("lng") ?: 0.0)
      }.sortedBy { it.second }.take(6).map { (p, d) ->
        obj("ExploreProductWithDistance", "product" to c.product(p), "distance" to obj("Distance", "kilometres" to Math.round(d).toInt(), "miles" to Math.round(d * 0.621371).toInt()))
      })
    } else if (geoDestination == null) {
      // The general feed of a device that sent no point asks it to turn location on there (the app's nearby banner,
      // with its own call to action).
      shelves += obj("ExploreBanner", "id" to "DISCOVER_WHATS_NEARBY", "title" to "Discover what's nearby",
        "content" to "Turn on location to see things to do near you.", "cta" to null)
    }
    val attractions = store.attractions.filter { dest == null || it.s("destinationId") == dest.s("id") }
    if (attractions.isNotEmpty()) shelves += obj("ExploreAttractionShelf", "id" to "TRENDING_ATTRACTIONS_IN_GEO", "title" to "Top attractions", "attractions" to attractions.map { c.attraction(it) })
    val tags = store.tags.filter { t -> inDest.any { p -> p.a("tagIds").any { it.asInt() == t.i("id") } } }
    if (tags.isNotEmpty()) shelves += obj("ExploreTagShelf", "id" to "TOP_ACTIVITIES_IN_GEO", "title" to "Browse by category", "tags" to tags.map { c.tag(it) })
    tags.take(3).forEachIndexed { n, t ->
      val ps = inDest.filter { p -> p.a("tagIds").any { it.asInt() == t.i("id") } }
      shelves += obj("ExploreProductsForTagShelf", "id" to "TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_${n + 1}", "title" to t.s("name"), "products" to ps.map { c.product(it) }, "tag" to c.tag(t),
        "showMore" to obj("ExploreShowMore", "count" to ps.size, "appliedFilters" to obj("ExploreAppliedFilters", "tag" to obj("Tag", "id" to t.i("id").toString()),
          "destination" to dest?.let { obj("Destination", "id" to it.s("id"), "name" to it.s("name")) })))
    }
    shelves += obj("ExploreDestinationShelf", "id" to "TRENDING_DESTINATIONS", "title" to "Popular destinations",
      "destinations" to store.destinations.filter { it.s("type") == "CITY" && it.s("id") != dest?.s("id") }.map { c.destination(it) })
    val hours = inDest.mapNotNull { it.i("freeCancellationHours") }
    if (hours.isNotEmpty()) shelves += obj("ExploreBanner", "id" to "FREE_CANCELLATION_BANNER", "title" to "Free cancellation",
      "content" to "${hours.size} of ${inDest.size} experiences${dest?.let { " in " + it.s("name") } ?: ""} can be cancelled for a full refund up to " +
        "${hours.min()}${if (hours.max() > hours.min()) " to ${hours.max()}" else ""} hours before.", "cta" to "Learn more")
    shelves += obj("ExploreCrmContentCardShelf", "id" to "CRM_CONTENT_CARD_2")
    shelves += obj("ExploreDisclaimerShelf", "id" to "OMNIBUS_DISCLAIMER", "disclaimerTarget" to "SORT_RANKING")
    val next = caller.account?.let { acc -> store.bookings.values.filter { it.userId == acc.id && store.statusGroup(it) == "UPCOMING" }.minByOrNull { it.date } }
    val type = when {
      next != null -> "EXPLORE_WITH_BOOKING"
      geoDestination != null -> "EXPLORE_IN_DESTINATION"
      lat != null -> "EXPLORE_WITH_GEO"
      else -> "EXPLORE"
    }
    return obj("ExploreScreen", "type" to type,
      "header" to obj("ExploreHeader", "title" to (dest?.s("name") ?: "Explore"),
        "link" to obj("ExploreHeaderLink", "localisedText" to "See all ${inDest.size} experiences", "roundedLocalisedText" to "See all ${inDest.size}+ experiences"),
        "associations" to obj("ExploreScreenAssociations", "destination" to c.destination(dest), "bookingItem" to next?.let { c.booking(it) }),
        "shelves" to emptyList<Any>()),
      "shelves" to shelves)
  }

  private fun marketing(input: JsonObject?): Map<String, Any?>? {
    val id = deepStr(input, "id")
    val type = deepStr(input, "type")?.uppercase() ?: ""
    return if ("ATTRACTION" in type) c.attraction(store.attraction(id)) else c.destination(store.destination(id)) ?: c.attraction(store.attraction(id))
  }

  /** The products a list starts from, and how many of them match when one criterion is changed (skip names that criterion). */
  private inner class Facets(val q: ProductQuery, private val mk: () -> ProductQuery) {
    val base = store.products.filter { ProductQuery().also { b -> b.destinationId = q.destinationId; b.term = q.term }.matches(store, it) }
    val tags = store.tags.filter { t -> base.any { p -> p.a("tagIds").any { it.asInt() == t.i("id") } } }
    val prices = base.map { store.convert(store.fromPrice(it), c.cur) }
    val languages = base.flatMap { it.strs("languages") }.distinct().sorted()
    fun count(skip: String, f: ProductQuery.() -> Unit) = base.count { mk().apply(f).matches(store, it) }
    fun durations() = DURATIONS.map { (label, r) -> Triple(label, r, count("duration") { durations.clear(); durations += r }) }
  }

  private fun listFilters(f: Facets, dest: JsonObject?): List<Map<String, Any?>> {
    val q = f.q
    fun option(key: String, name: String, values: List<Triple<String, String, Int>>, selected: (String) -> Boolean) = obj("ProductListOptionFilter",
      "key" to key, "name" to name, "type" to "MULTI_SELECT",
      "values" to values.map { (v, text, n) -> obj("ProductListFilterValue", "description" to "$n experiences", "selected" to selected(v), "text" to text, "value" to v) })
    // whole currency units: RangeValue's value is Int in the app's document (the lowest rounded down, the highest up)
    fun range(v: Double?, round: (Double) -> Double = Math::floor) = obj("RangeValue", "inclusive" to true, "value" to round(v ?: 0.0).toInt())
    fun lang(code: String) = java.util.Locale.forLanguageTag(code).getDisplayLanguage(java.util.Locale.ENGLISH)
    // option values are the schema's filter codes; the app sends its picks back as EVENING, LIKELY_TO_SELLOUT, "en", {from, to}
    return listOf(
      option("TAGS", "Categories", f.tags.map { t -> Triple("${t.i("id")}", t.s("name")!!, f.count("tags") { tagIds.clear(); tagIds += t.i("id")!! }) }) { it.toInt() in q.tagIds },
      obj("ProductListRangeFilter", "key" to "PRICE", "name" to "Price", "type" to "RANGE", "min" to range(f.prices.minOrNull()), "max" to range(f.prices.maxOrNull(), Math::ceil),
        "minValid" to range(q.minPrice?.let { store.convert(it, c.cur) } ?: f.prices.minOrNull()), "maxValid" to range(q.maxPrice?.let { store.convert(it, c.cur) } ?: f.prices.maxOrNull(), Math::ceil)),
      option("DURATION", "Duration", f.durations().zip(DURATION_CODES) { (label, _, n), code -> Triple(code, label, n) }) { code -> DURATIONS[DURATION_CODES.indexOf(code)].second in q.durations },
      option("RATING", "Rating", listOf(3, 4, 5).map { r -> Triple("$r", "$r+ stars", f.count("rating") { minRating = r.toDouble() }) }) { it.toDouble() == q.minRating },
      option("TIME_OF_DAY", "Time of day", TIMES.map { (t, _) -> Triple(t.replace("EVENING", "EVENING_AND_NIGHT"), t.lowercase(), f.count("time") { timesOfDay.clear(); timesOfDay += t }) }) { it.removeSuffix("_AND_NIGHT") in q.timesOfDay },
      option("SPECIALS", "Specials", SPECIALS.map { (k, label) -> Triple(k.replace("SPECIAL_OFFERS", "DEALS_AND_DISCOUNTS"), label, f.count("special") { specials.clear(); specials += k }) }) { it.replace("SELL_OUT", "SELLOUT") in q.specials },
      option("LANGUAGES", "Languages", f.languages.filter { lang(it).uppercase() in LANGUAGE_CODES }.map { l -> Triple(lang(l).uppercase(), lang(l), f.count("language") { languages.clear(); languages += l }) }) { code -> q.languages.any { lang(it).uppercase() == code } },
      obj("ProductLinkFilter", "key" to "NEARBY", "name" to "Nearby", "type" to "LINK", "destination" to c.destination(dest),
        "values" to store.attractions.filter { it.s("destinationId") == dest?.s("id") }.map { a -> obj("ProductLinkOptionFilterValueWithAttraction", "attraction" to c.attraction(a)) } +
          cities(dest).map { d -> obj("ProductLinkOptionFilterValueWithDestination", "destination" to c.destination(d)) }),
    )
  }

  private fun cities(except: JsonObject?) = store.destinations.filter { it.s("type") == "CITY" && it.s("id") != except?.s("id") }

  /** Prices in the app's currency are turned back to the data's currency (USD) before matching. */
  private fun toUsd(q: ProductQuery): ProductQuery {
    val rate = store.convert(1.0, c.cur).takeIf { it > 0 } ?: 1.0
    q.minPrice = q.minPrice?.div(rate); q.maxPrice = q.maxPrice?.div(rate)
    return q
  }

  private fun page(pg: JsonObject?, size: Int): Pair<Int, Int> {
    val limit = deepNum(pg, "limit", "pageSize", "size")?.toInt() ?: size
    val offset = deepNum(pg, "offset", "start")?.toInt() ?: (((deepNum(pg, "pageNumber", "page", "pageNum")?.toInt() ?: 1) - 1).coerceAtLeast(0) * limit)
    return offset to limit
  }

  private fun thingsToDo(input: JsonObject?): Map<String, Any?> {
    val mk = { toUsd(ProductQuery().read(input)) }
    val q = mk()
    val f = Facets(q, mk)
    val all = q.run(store)
    val (offset, limit) = page(input.o("pagination"), 20)
    val items = all.drop(offset).take(limit)
    return obj("ThingsToDo",
      "dynamicTagFilters" to f.tags.map { t -> obj("DynamicTagFilter", "selected" to (t.i("id") in q.tagIds), "tag" to c.tag(t)) },
      "filters" to listFilters(f, store.destination(q.destinationId)),
      "products" to obj("ThingsToDoProducts", "items" to items.map { obj("ThingsToDoProductItem", "product" to c.product(it)) },
        "sortDebugInfo" to debugInfo("SortDebugInfo", q), "totalPageCount" to (all.size + limit - 1) / limit.coerceAtLeast(1),
        "totalProductCount" to all.size, "roundedTotalProductCount" to all.size),
      "map" to obj("ProductListMap", "pins" to items.map { p ->
        obj("ProductListProductMapPin", "latitude" to p.o("meetingPoint").d("lat"), "longitude" to p.o("meetingPoint").d("lng"), "product" to c.product(p))
      } + store.attractions.filter { it.s("destinationId") == q.destinationId }.map { a ->
        obj("ProductListAttractionMapPin", "latitude" to a.d("lat"), "longitude" to a.d("lng"), "attraction" to c.attraction(a))
      }),
    )
  }

  private fun debugInfo(type: String, q: ProductQuery) = obj(type, "criteria" to (q.sort ?: "RECOMMENDED"), "fallbackUsed" to false,
    "modelVersion" to "stub", "resolvedStrategy" to (q.sort ?: "RECOMMENDED"), "sourceOfTruth" to "data.json", "sourceStrategy" to "FILTER_THEN_SORT", "treatment" to "control")

  private fun filterSort(input: JsonObject?, pagination: JsonObject?): Map<String, Any?> {
    val mk = { toUsd(ProductQuery().read(input)) }
    val q = mk()
    val f = Facets(q, mk)
    val all = q.run(store)
    val (offset, limit) = page(pagination, 20)
    fun values(header: String, items: List<Map<String, Any?>>) = obj("FilterGroup", "header" to header, "values" to items)
    fun idName(type: String, o: JsonObject) = obj(type, "id" to o.s("id"), "name" to c.text(o.s("name")))
    return obj("FilterSortProductsResult",
      "totalNumberOfFilteredProducts" to all.size, "roundedTotalNumberOfFilteredProducts" to all.size,
      "products" to all.drop(offset).take(limit).map { c.product(it) }, "debugInfo" to debugInfo("FilterSortDebugInfo", q),
      "filters" to obj("Filters",
        "category" to obj("CategoryFilter", "header" to "Categories", "tagCategory" to f.tags.groupBy { it.s("category") }.map { (cat, ts) ->
          obj("TagCategory", "id" to "${ts.first().i("id")}", "name" to c.text(cat), "tags" to ts.map { obj("Tag", "id" to "${it.i("id")}") }) }),
        "attractions" to obj("AttractionsFilter", "header" to "Attractions", "attractions" to store.attractions.filter { it.s("destinationId") == q.destinationId }.map { idName("Attraction", it) }),
        "nearby" to obj("NearbyFilter", "header" to "Nearby", "nearby" to cities(store.destination(q.destinationId)).map { idName("Destination", it) }),
        "price" to obj("PriceFilter", "header" to "Price", "value" to obj("PriceRange", "from" to c.money((f.prices.minOrNull() ?: 0.0) / store.convert(1.0, c.cur)),
          "to" to c.money((f.prices.maxOrNull() ?: 0.0) / store.convert(1.0, c.cur)), "increment" to c.money(5.0)),
          "special" to values("Deals", listOf(obj("FilterValue", "value" to "Deals & discounts", "inputKey" to "SPECIAL_OFFERS")))),
        "timeOfDay" to values("Time of day", TIMES.map { (k, d) -> obj("TimeOfDayValue", "value" to "${k.lowercase()} (${f.count("time") { timesOfDay.clear(); timesOfDay += k }})", "description" to d, "inputKey" to k) }),
        "ratings" to values("Rating", listOf(5, 4, 3).map { r -> obj("RatingValue", "value" to "$r+ (${f.count("rating") { minRating = r.toDouble() }})", "numStars" to r, "inputKey" to obj("RatingRange", "from" to r, "to" to 5)) }),
        "duration" to values("Duration", f.durations().map { (label, r, n) -> obj("DurationValue", "value" to "$label ($n)", "inputKey" to obj("DurationRange", "from" to r.first?.toInt(), "to" to r.second?.toInt())) }),
        "special" to values("Specials", SPECIALS.map { (k, label) -> obj("FilterValue", "value" to "$label (${f.count("special") { specials.clear(); specials += k }})", "inputKey" to k) }),
        "languages" to values("Languages", f.languages.map { obj("LanguageValue", "languageCode" to it) }),
      ),
    )
  }

  private fun search(term: String, filters: JsonObject?, pagination: JsonObject?): Map<String, Any?> {
    val sort = deepStr(pagination, "sortBy", "sortField")
    var mk = { toUsd(ProductQuery().read(filters)).also { it.term = term; it.sort = sort } }
    if (mk().run(store).isEmpty()) store.destinations.firstOrNull { it.s("name")!!.equals(term.trim(), true) }?.let { d ->
      // A destination name alone lists that destination's products.
      mk = { toUsd(ProductQuery().read(filters)).also { it.destinationId = d.s("id"); it.sort = sort } }
    }
    val q = mk()
    val f = Facets(q, mk)
    val all = q.run(store)
    val (offset, limit) = page(pagination, 20)
    fun pick(key: String, name: String, skip: String, selected: Boolean, change: ProductQuery.() -> Unit) =
      obj("SearchFilter", "key" to key, "name" to name, "available" to (f.count(skip, change) > 0), "selected" to selected)
    return obj("SearchResults", "totalResults" to all.size, "roundedTotalResults" to all.size,
      "metaData" to obj("SearchMetaData", "activePipeline" to obj("SearchPipeline", "id" to "stub"), "availablePipelines" to listOf(obj("SearchPipeline", "id" to "stub")),
        "candidateGenerators" to emptyList<Any>(), "rankers" to emptyList<Any>(), "executionTime" to 1),
      "results" to all.drop(offset).take(limit).map { p ->
        val source = obj("SearchResultSource", "candidateSourceRef" to "catalogue", "candidateGeneratorScore" to q.score(store, p))
        obj("SearchResult", "item" to c.product(p), "usedSource" to source,
          "metaData" to obj("SearchResultMetaData", "usedSource" to source, "otherSources" to emptyList<Any>(), "rankerScore" to q.score(store, p)))
      },
      "filters" to obj("SearchFilters",
        "additionalFilters" to SPECIALS.map { (k, label) -> pick(k, label, "special", k in q.specials) { specials.clear(); specials += k } },
        "durations" to f.durations().map { (label, r, n) -> obj("SearchDurationFilter", "minimum" to r.first?.toInt(), "maximum" to r.second?.toInt(), "name" to label,
          "available" to (n > 0), "selected" to (r in q.durations)) },
        "languages" to f.languages.map { obj("SearchLanguageFilter", "key" to it) },
        // whole currency units: the search's price range is Int in the app's document
        "priceRange" to obj("SearchPriceRangeFilter", "minimumSelected" to q.minPrice?.let { Math.floor(store.convert(it, c.cur)).toInt() }, "maximumSelected" to q.maxPrice?.let { Math.ceil(store.convert(it, c.cur)).toInt() },
          "minimumPermitted" to Math.floor(f.prices.minOrNull() ?: 0.0).toInt(), "maximumPermitted" to Math.ceil(f.prices.maxOrNull() ?: 0.0).toInt(), "currency" to c.cur),
        "minimumRatings" to listOf(3, 4, 5).map { r -> obj("SearchRatingFilter", "minRating" to r, "available" to (f.count("rating") { minRating = r.toDouble() } > 0), "selected" to (q.minRating == r.toDouble())) },
      ))
  }

  private fun reviews(code: String?, provider: String?, pg: JsonObject?, sortBy: String?, includes: List<String>, text: String?): Pair<List<Map<String, Any?>>, Int> {
    productOrFail(code)
    var rs = store.reviewsOf(code!!).filter { provider == null || provider == "ALL" || (it.s("provider") ?: "VELVIZO") == provider }
    val stars = includes.mapNotNull { Regex("(\\d)").find(it)?.value?.toInt() }
    if (stars.isNotEmpty()) rs = rs.filter { it.i("rating") in stars }
    if (!text.isNullOrBlank()) rs = rs.filter { (it.s("text") + " " + it.s("title")).contains(text.trim(), true) }
    val s = sortBy?.uppercase() ?: ""
    rs = when {
      "HIGH" in s || s == "RATING" -> rs.sortedWith(compareByDescending<JsonObject> { it.i("rating") }.thenByDescending { it.s("date") })
      "LOW" in s -> rs.sortedWith(compareBy<JsonObject> { it.i("rating") }.thenByDescending { it.s("date") })
      else -> rs.sortedByDescending { it.s("date") }
    }
    val (offset, limit) = page(pg, 10)
    return rs.drop(offset).take(limit).map { c.review(it) } to rs.size
  }

  private fun lineItems(p: JsonObject, o: JsonObject, travellers: List<Pax>, date: LocalDate) = travellers.map { px ->
    obj("LineItem", "ageBand" to px.ageBand, "travelerCount" to px.count, "price" to c.money(store.unitPrice(p, o, px.ageBand, date) * px.count * (1 - (p.d("specialOffer") ?: 0.0))))
  }

  private fun detailedAvailability(p: JsonObject, input: JsonObject?): Map<String, Any?> {
    val date = date(deepStr(input, "travelDate", "date")) ?: throw GraphQlError("travelDate is required")
    val travellers = pax(deep(input, "pax") ?: deep(input, "paxMix")).ifEmpty { listOf(Pax("ADULT", 1)) }
    val paxOk = store.paxProblem(p, travellers) == null
    val closed = store.closedReason(p, date)
    val options = p.a("options").map { it.jsonObject }.map { o ->
      val (full, pay) = store.total(p, o, travellers, date)
      val open = if (closed == null) store.openTimes(p, o, date) else emptyList()
      // The last moment to book the slot (a date-time with its offset, as the app reads it): the start, or 09:00 for an
      // option without times as the store counts it, less the product's cut-off hours, in the product's own time zone.
      fun cutOff(t: String?) = date.atTime(t?.let { LocalTime.parse(it) } ?: LocalTime.of(9, 0)).atZone(store.zone(p))
        .minusHours((p.o("schedule").i("cutoffHours") ?: 0).toLong()).toOffsetDateTime().toString()
      fun slot(t: String?): MutableMap<String, Any?> {
        val left = store.seatsLeft(p, o.s("code")!!, date, t)
        return obj(null, "available" to (paxOk && t in open && left >= travellers.sumOf { it.count }), "tourGradeCode" to o.s("code"),
          "totalPrice" to c.money(pay), "lineItems" to lineItems(p, o, travellers, date), "cancellationPolicy" to c.cancellationPolicy(p),
          "rnplPolicy" to null, "extraChargesSummary" to null, "capacity" to left, "bookingCutOff" to cutOff(t),
          "hasSpecialOffer" to (pay < full), "comparisonPrice" to if (pay < full) c.money(full) else null)
      }
      if (o.strs("times").isEmpty()) slot(null).also { it["__typename"] = "FixedProductOption"; it["title"] = c.text(o.s("title")); it["description"] = c.text(o.s("description")); it["pricingType"] = "TRAVELLER_BY_AGE_BAND" }
      else obj("TimedProductOption", "title" to c.text(o.s("title")), "description" to c.text(o.s("description")), "pricingType" to "TRAVELLER_BY_AGE_BAND",
        "startTimes" to o.strs("times").map { t -> slot(t).also { it["startTime"] = t; it["__typename"] = "ProductStartTime" } })
    }
    return obj("DetailedAvailability", "productOptions" to options,
      "pricingDisclaimer" to obj("PricingDisclaimer", "text" to c.text(closed?.let { "Not available on $date ($it)." } ?: store.paxProblem(p, travellers)?.let { "Check the travellers: $it" }
        ?: store.data.o("pointOfSale").a("disclaimers").firstOrNull { it.s("target") == "PRICING" }?.s("text")),
        "disclaimerVariantId" to (closed ?: "DEFAULT")))
  }

  // ------------------------------------------------------------ helpers: cart, bookings

  private fun addCartItems(input: JsonObject?): Map<String, Any?> {
    val cart = store.cartFor(caller.owner, deepStr(input, "cartRef")?.takeIf { store.carts[it]?.owner == caller.owner })
    val items = (deep(input, "items") as? JsonArray) ?: JsonArray(listOfNotNull(input))
    for (it in items) {
      // A cart holds at most data.json's cartLimit items: a full one refuses more, telling its most (CartFullError).
      if (store.cartLimit != null && cart.items.size >= store.cartLimit) throw GraphQlError("CART_FULL: the cart holds its most, ${store.cartLimit} items",
        jsonOf("type" to "CART_FULL", "details" to jsonOf("__typename" to "CartFullError", "maxSize" to store.cartLimit)))
      val p = productOrFail(deepStr(it, "productCode"))
      val o = store.option(p, deepStr(it, "tourGradeCode", "tourGrade", "productOptionCode", "optionCode")) ?: throw GraphQlError("OPTION_NOT_FOUND")
      val d = date(deepStr(it, "travelDate", "date")) ?: throw GraphQlError("travelDate is required")
      val t = deepStr(it, "startTime")?.take(5) ?: o.strs("times").firstOrNull()
      val travellers = pax(deep(it, "paxMix") ?: deep(it, "pax"))
      if (travellers.isEmpty()) throw GraphQlError("paxMix is required")
      if (!store.availableOn(p, o, d, t, travellers))
        throw GraphQlError("NOT_AVAILABLE: ${store.closedReason(p, d) ?: store.paxProblem(p, travellers) ?: "no seats at $t"}")
      val ci = CartItem(store.nextId("ci-"), p.s("code")!!, o.s("code")!!, d, t, travellers, store.now())
      cart.items += ci
      cart.lastItem = ci
    }
    cart.updatedAt = store.now()
    return c.cart(cart)
  }

  private fun visibleBooking(id: String?): Booking? {
    val acc = caller.account ?: return null
    return store.bookings[id]?.takeIf { it.userId == acc.id || acc.id in it.companions }
      ?: store.bookings.values.firstOrNull { it.itineraryId == id && it.userId == acc.id }
  }

  private fun ownBooking(input: JsonElement?): Booking =
    visibleBooking(deepStr(input, "itineraryItemId", "bookingItemId", "bookingId", "id"))?.takeIf { it.userId == caller.account?.id }
      ?: throw GraphQlError("BOOKING_NOT_FOUND")

  private fun cancelDetails(input: JsonObject?): Map<String, Any?> {
    val b = ownBooking(input)
    val (paid, refund) = store.cancellationQuote(b)
    val fee = paid - refund
    return obj("CustomerCancelBookingDetails",
      "quote" to obj("CancellationQuote", "creditCardLastFourDigits" to b.cardLastFour, "currencyCode" to c.cur,
        "fee" to c.money(fee, "BookingMoney"), "feePercentage" to if (paid > 0) Math.round(fee * 100 / paid).toInt() else 0, "paymentMethod" to "CREDIT_CARD",
        "priceDifference" to c.money(refund, "BookingMoney"), "pricePaid" to c.money(paid, "BookingMoney"),
        "result" to if (store.statusGroup(b) != "UPCOMING") "NOT_CANCELLABLE" else if (refund > 0) "FULL_REFUND" else "NO_REFUND"),
      "reasons" to store.data.a("cancellationReasons").map { r -> obj("CancellationReason", "channel" to "APP", "demandDriverId" to r.s("id"), "label" to r.s("label"), "translatedLabel" to r.s("label")) },
      "bannerType" to if (refund > 0) "FREE_CANCELLATION" else "NON_REFUNDABLE", "isBookingPending" to false)
  }

  private fun cancel(input: JsonObject?): Boolean {
    val b = ownBooking(input)
    if (store.statusGroup(b) != "UPCOMING") return false
    val (_, refund) = store.cancellationQuote(b)
    b.status = "CANCELLED"; b.refundAmount = refund; b.cancelReason = deep(input, "cancellationReason").let { deepStr(it, "customReason") ?: prims(deep(it, "demandDriverId")).firstOrNull() }
    return true
  }

  private fun amendTravellers(input: JsonObject?): String? {
    val b = ownBooking(input)
    if (store.statusGroup(b) != "UPCOMING") return "BOOKING_NOT_AMENDABLE"
    val p = store.product(b.productCode)!!
    val people = b.pax.flatMap { px -> (1..px.count).map { px.ageBand } }.mapIndexed { i, band -> Triple("${b.id}-T${i + 1}", band, b.travellers.getOrNull(i) ?: "Traveller ${i + 1}") }.toMutableList()
    val removed = prims(deep(input, "removeTravellers")).toSet()
    people.removeAll { it.first in removed }
    (deep(input, "amendExistingTravellers") as? JsonArray)?.forEach { t ->
      val i = people.indexOfFirst { it.first == deepStr(t, "id", "travellerId", "travellerRef") }
      if (i >= 0) people[i] = Triple(people[i].first, deepStr(t, "ageBand") ?: people[i].second,
        listOfNotNull(deepStr(t, "firstName"), deepStr(t, "lastName")).joinToString(" ").ifEmpty { people[i].third })
    }
    (deep(input, "newTravellers") as? JsonArray)?.forEach { t ->
      people += Triple("new", deepStr(t, "ageBand") ?: "ADULT", listOfNotNull(deepStr(t, "firstName"), deepStr(t, "lastName")).joinToString(" "))
    }
    val newPax = people.groupBy { it.second }.map { (band, l) -> Pax(band, l.size) }
    store.paxProblem(p, newPax)?.let { return it }
    val o = store.option(p, b.option)!!
    if (store.seatsLeft(p, b.option, b.date, b.time, exceptBooking = b.id) < newPax.sumOf { it.count }) return "NOT_ENOUGH_CAPACITY"
    if (store.closedReason(p, b.date) != null || o.s("code") == null) return "NOT_AVAILABLE"
    b.pax = newPax; b.travellers = people.map { it.third }
    return null
  }

  /** The schema's TransactionType of a price change: paid, refunded, or free when nothing changes. */
  private fun transactionType(diff: Double) = if (diff > 0) "PAYMENT" else if (diff < 0) "REFUND" else "FREE_CHARGE"

  private fun amendOptions(input: JsonObject?): Map<String, Any?> {
    val b = ownBooking(input)
    val p = store.product(b.productCode)!!
    val d = date(deepStr(input, "travelDate", "date", "newTravelDate")) ?: b.date
    val current = store.total(p, store.option(p, b.option), b.pax, b.date).second
    // A booking not paid yet is paid before it takes a pricier option or date: its quotation asks to pay now.
    fun quote(o: JsonObject): Map<String, Any?> {
      val diff = store.total(p, o, b.pax, d).second - current
      return obj("AmendmentQuotation", "rnplAmendment" to obj("RnplAmendment", "payNowRequired" to (diff > 0 && b.unpaid)), "currentPrice" to c.money(current, "BookingManagementMoney"),
        "priceDifference" to c.money(Math.abs(diff), "BookingManagementMoney"), "transactionType" to transactionType(diff))
    }
    fun priceDiff(o: JsonObject): Map<String, Any?> {
      val diff = store.total(p, o, b.pax, d).second - current
      return obj("TourOptionPriceDifference", "price" to c.money(Math.abs(diff), "BookingManagementMoney"), "transactionType" to transactionType(diff))
    }
    val options = p.a("options").map { it.jsonObject }.map { o ->
      val selected = o.s("code") == b.option && d == b.date
      if (o.strs("times").isEmpty()) obj("FixedAmendmentOption", "priceDifference" to priceDiff(o), "quotation" to quote(o), "tourOption" to c.tourOption(p, o),
        "available" to store.availableOn(p, o, d, null, b.pax, b.id), "selected" to selected)
      else obj("TimedAmendmentOption", "selected" to selected, "tourOption" to c.tourOption(p, o), "startTimes" to o.strs("times").map { t ->
        obj("StartTimeAmendment", "available" to store.availableOn(p, o, d, t, b.pax, b.id), "selected" to (selected && t == b.time), "startTime" to t,
          "priceDifference" to priceDiff(o), "quotation" to quote(o))
      })
    }
    return obj("AmendBookingOptionsForDate", "options" to Fn { a ->
      val f = a.obj("filter")
      if (deepStr(f, "excludeUnavailableOptions")?.toBoolean() == true) options.filter { it["available"] == true || (it["startTimes"] as? List<*>)?.any { s -> (s as Map<*, *>)["available"] == true } == true } else options
    })
  }

  private fun bookingForInvitation(code: String?): Booking? = store.bookings.values.firstOrNull { "${it.id.hashCode().toUInt()}" == code || it.id == code }

  private fun invitation(input: JsonObject?): Map<String, Any?> {
    // The statuses the schema's TravelCompanionInvitationResultStatus has: a past or full booking's invitation is invalid
    val b = bookingForInvitation(deepStr(input, "invitationCode")) ?: return obj("TravelCompanionInvitation", "status" to "INVALID_INVITATION", "summary" to null)
    val p = store.product(b.productCode)!!
    val status = when {
      b.userId == caller.account?.id -> "OWNED_BY_USER"
      caller.account?.id in b.companions -> "ALREADY_ACCEPTED"
      store.statusGroup(b) != "UPCOMING" || b.companions.size >= b.pax.sumOf { it.count } - 1 -> "INVALID_INVITATION"
      else -> "SUCCESS"
    }
    return obj("TravelCompanionInvitation", "status" to status, "summary" to obj("TravelCompanionInvitationSummary",
      "bookerFirstName" to store.accounts[b.userId]?.firstName, "departureDate" to b.date.toString(),
      "calendarDaysUntilDeparture" to ChronoUnit.DAYS.between(store.today(), b.date).toInt(), "product" to c.product(p)))
  }

  // ------------------------------------------------------------ helpers: wishlists, users, messages

  private fun ownWishlist(ref: String?) = store.wishlists[ref]?.takeIf { it.owner == caller.owner }

  private fun productCodes(items: JsonElement?): List<String> = when (items) {
    is JsonArray -> items.mapNotNull { deepStr(it, "productCode", "itemRef", "code") ?: it.asStr() }
    null -> emptyList()
    else -> listOfNotNull(deepStr(items, "productCode"))
  }

  private fun addToWishlist(w: Wishlist, code: String) {
    if (store.product(code) == null) throw GraphQlError("PRODUCT_NOT_FOUND: $code")
    if (w.items.none { it.second == code }) w.items += store.nextId("wli-") to code
  }

  private fun updateUser(input: JsonObject?): Account {
    val acc = account()
    val u = input?.get("input") as? JsonObject ?: input
    u.s("name")?.let { n -> acc.firstName = n.substringBefore(' '); acc.lastName = n.substringAfter(' ', acc.lastName) }
    deep(u, "name").let { it as? JsonObject }?.let { n -> n.s("firstName")?.let { acc.firstName = it }; n.s("lastName")?.let { acc.lastName = it } }
    u.s("firstName")?.let { acc.firstName = it }
    u.s("lastName")?.let { acc.lastName = it }
    (u.s("email") ?: deepStr(u.o("email"), "email", "value"))?.let { e ->
      if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(e)) throw GraphQlError("INVALID_EMAIL")
      if (store.accounts.values.any { it !== acc && it.email.equals(e, true) }) throw GraphQlError("EMAIL_ALREADY_REGISTERED")
      acc.email = e
    }
    // The app's PhoneNumberInput names the ISO country countryCode; the profile answers it as isoCountryCode.
    (u?.get("phoneNumber") as? JsonObject)?.let { p -> acc.phone = JsonObject(p + listOfNotNull(p["countryCode"]?.let { "isoCountryCode" to it })) }
    (u.s("dateOfBirth") ?: deepStr(u.o("dateOfBirth"), "value", "date"))?.let { d ->
      if (date(d)?.isAfter(store.today()) != false) throw GraphQlError("INVALID_DATE_OF_BIRTH"); acc.dateOfBirth = d.take(10)
    }
    u.s("hometownGeoId")?.let { if (store.destination(it) == null) throw GraphQlError("UNKNOWN_HOMETOWN"); acc.hometownId = it }
    u.s("tourGuideLanguage")?.let { acc.tourGuideLanguage = it }
    u.b("subscribeToCrmEmails")?.let { acc.subscribeToCrmEmails = it }
    return acc
  }

  private fun myConversations(): List<Conversation> {
    val acc = caller.account ?: return emptyList()
    return store.conversations.values.filter { store.bookings[it.bookingId]?.userId == acc.id }
  }

  private fun conversations(input: JsonObject?): Map<String, Any?> {
    val all = myConversations().sortedByDescending { it.messages.lastOrNull()?.at }
    val (offset, limit) = page(input, 20)
    return obj("ConversationsResult", "hasMoreConversations" to (offset + limit < all.size), "conversations" to all.drop(offset).take(limit).map { cv ->
      val b = store.bookings[cv.bookingId]!!
      val last = cv.messages.lastOrNull()
      obj("BookingConversation", "active" to (store.statusGroup(b) == "UPCOMING"), "conversationReference" to cv.ref,
        "lastMessage" to last?.let { m -> obj("ConversationMessage", "createdTime" to m.at, "messageReference" to m.ref, "text" to m.text, "unread" to (!m.fromTraveller && !m.read)) },
        "url" to "${c.baseUrl}/account/booking/${b.id}/contactTourOperator", "booking" to c.booking(b))
    })
  }

  private fun report(kind: String, ref: String?, reason: String?): Boolean {
    if (ref.isNullOrBlank() || store.data.a("reportReasons").none { it.s("ref") == reason }) return false
    store.reports += "$kind:$ref:$reason"
    return true
  }

  private fun reportReasons() = store.data.a("reportReasons").map { r ->
    obj("ReportUserContentReasonMeta", "reasonRef" to r.s("ref"), "localisedReasonPrimaryText" to r.s("text"), "localisedCommentPromptText" to r.s("prompt"),
      "localisedReasonSecondaryText" to r.s("secondary"), "comment" to r.s("comment"), "reportable" to true)
  }

  private fun myCredits(): Map<String, Any?> {
    val acc = account()
    val awards = c.creditAwards(acc).map { (b, amount) ->
      obj("UserCreditAward", "awardAmount" to c.money(amount, "CreditMoney"), "status" to "GRANTED", "reissued" to false,
        "activeFrom" to c.odt(b.date), "expiresAt" to c.odt(b.date.plusYears(1)), "source" to obj("BookingItemResult", "id" to b.id))
    }
    return obj("UserCredits", "summary" to obj("UserCreditsSummary", "availableBalance" to c.money(acc.credits, "CreditMoney"),
      "totalCreditRedeemed" to c.money(0.0, "CreditMoney"), "pendingBalance" to c.money(0.0, "CreditMoney"), "nextSoonToExpireCredit" to awards.firstOrNull()),
      "creditsLedgerEntries" to awards)
  }

  private fun questionnaire() = obj("VisitorTravellerPreferencesQuestionnaire", "questionnaireCompleted" to store.visitorPrefs.containsKey(caller.visitor),
    "questions" to listOfNotNull(store.data.o("travellerPreferencesQuestion")?.let { q ->
      obj("TravellerPreferencesQuestion", "questionRef" to q.s("ref"), "questionText" to q.s("text"), "maximumAllowedAnswers" to q.i("maximumAnswers"),
        "availableAnswers" to store.tags.map { t -> obj("TravellerPreferencesAnswer", "answerRef" to "tag-${t.i("id")}", "answerText" to t.s("name"), "photo" to null) })
    }))

  private fun recentPageVisits(types: List<String>, max: Int?): List<Map<String, Any?>> {
    val out = ArrayList<Pair<String, Map<String, Any?>>>()
    val wantSearch = types.isEmpty() || types.any { "SEARCH" in it.uppercase() }
    val wantList = types.isEmpty() || types.any { "LIST" in it.uppercase() || "TTD" in it.uppercase() }
    if (wantSearch) store.searches[caller.owner]?.forEach { (term, at) ->
      out += at to obj("RecentSearchPageVisit", "factDateTime" to at, "searchTerm" to term, "appliedFilters" to obj("SearchPageVisitFilters",
        "minimumRating" to null, "priceRange" to null, "languages" to emptyList<String>(), "durations" to emptyList<Any>(), "dateRange" to null, "additionalFilters" to emptyList<String>()))
    }
    if (wantList) store.listVisits[caller.owner]?.forEach { (f, at) ->
      val q = ProductQuery().read(f)
      out += at to obj("RecentActivityListPageVisit", "factDateTime" to at, "appliedFilters" to obj("ListPageVisitFilters",
        "destination" to c.destination(store.destination(q.destinationId)), "attraction" to c.attraction(store.attraction(q.attractionId)),
        "travelStartDate" to q.dateFrom?.toString(), "travelEndDate" to q.dateTo?.toString(),
        "priceLowerBound" to q.minPrice?.let { c.money(it) }, "priceUpperBound" to q.maxPrice?.let { c.money(it) },
        "duration" to q.durations.map { obj("DurationRange", "fromMinutes" to it.first?.toInt(), "toMinutes" to it.second?.toInt()) },
        "timeOfDay" to q.timesOfDay.toList(), "rating" to q.minRating, "tags" to q.tagIds.mapNotNull { store.tag(it.toString()) }.map { c.tag(it) },
        "specialFilters" to q.specials.toList(), "languages" to q.languages.toList()))
    }
    return out.sortedByDescending { it.first }.take(max ?: 10).map { it.second }
  }

  private fun deepLink(url: String): Map<String, Any?> {
    val path = url.substringAfter("://").substringAfter('/').substringBefore('?')
    val last = path.substringAfterLast('/')
    Regex("^d(\\d+)-a(\\d+)$").find(last)?.let { return obj("AttractionScreenResult", "screen" to "ATTRACTION", "attractionId" to it.groupValues[2]) }
    Regex("^d(\\d+)(?:-g(\\d+))?(?:-c(\\d+))?(?:-tag(\\d+))?").find(last)?.let { m ->
      if (store.destination(m.groupValues[1]) != null) return obj("TTDScreenResult", "screen" to "TTD", "destinationId" to m.groupValues[1],
        "groupId" to m.groupValues[2].ifEmpty { null }, "categoryId" to m.groupValues[3].ifEmpty { null }, "tagId" to m.groupValues[4].ifEmpty { null })
    }
    store.products.firstOrNull { last.endsWith(it.s("code")!!, true) }?.let { return obj("ProductScreenResult", "screen" to "PDP", "productCode" to it.s("code")) }
    return obj("UnknownScreenResult", "screen" to if (path.isEmpty()) "HOME" else "WEB")
  }

  private fun article(id: String?): Map<String, Any?> {
    val a = store.data.a("articles").firstOrNull { it.s("id") == id } ?: throw GraphQlError("ARTICLE_NOT_FOUND")
    fun image(path: String?) = obj("CmsImage", "caption" to a.s("headline"), "sizes" to c.imageSizes(path).map { obj("CmsImageSize", "width" to it["width"], "height" to it["height"], "url" to it["url"]) })
    return obj("CmsArticle", "heroImage" to image(a.s("photo")), "headline" to a.s("headline"), "subhead" to a.s("subhead"),
      "author" to obj("CmsAuthor", "name" to a.s("author"), "profilePhoto" to image("/photos/author-${a.s("id")}.png"), "bio" to null), "date" to a.s("date"),
      "readingTime" to a.i("readingTime"), "introduction" to a.s("introduction"),
      "sections" to a.a("sections").map { s -> obj("CmsArticleSection", "header" to s.s("header"), "image" to null, "subhead" to null, "text" to s.s("text"),
        "shelf" to obj("CmsProductShelf", "items" to s.strs("products").mapNotNull { c.product(store.product(it)) })) })
  }

  private fun assignExperiments(input: JsonObject?): Map<String, Any?> {
    val keys = prims(deep(input, "experimentKeys") ?: deep(input, "keys") ?: deep(input, "experiments")).ifEmpty { store.experiments.keys.toList() }
    val subject = deepStr(input, "subjectKey", "visitorRef", "deviceId") ?: caller.visitor
    return obj("ExperimentationAssignmentsResult", "assignments" to keys.map { k ->
      val variants = store.experiments[k]
      obj("ExperimentAssignment", "key" to k, "reasonNotAllocated" to if (variants == null) "UNKNOWN_EXPERIMENT" else null,
        "assignmentValue" to if (variants == null) null else obj("AssignmentValue", "value" to variants[Math.floorMod((subject + k).hashCode(), variants.size)], "valueType" to "STRING"))
    })
  }

  private fun velaAssignments(input: JsonObject?): Map<String, Any?> {
    val subject = deepStr(input, "visitorRef", "subjectKey", "deviceId") ?: caller.visitor
    return obj("VelaAssignments",
      "experimentAssignments" to store.experiments.toList().map { (key, variants) ->
        obj("VelaExperimentAssignment", "experiment" to obj("Experiment", "key" to key),
          "assignmentResult" to obj("Variant", "name" to variants[Math.floorMod((subject + key).hashCode(), variants.size)]))
      },
      "featureEvaluationResults" to store.features.toList().map { obj("FeatureEvaluationResult", "enabled" to true, "featureKey" to it) })
  }

  private fun nimbus(conversationRef: String?, p: JsonObject, message: String): Map<String, Any?> {
    val ref = conversationRef ?: store.nextId("nimbus-")
    val log = store.nimbus.getOrPut(ref) { ArrayList() }
    log += "USER" to message
    val m = message.lowercase()
    val answer = when {
      "includ" in m -> "Included: ${p.strs("inclusions").joinToString(", ")}. Not included: ${p.strs("exclusions").joinToString(", ")}."
      "meet" in m || "where" in m -> "Meeting point: ${p.o("meetingPoint").s("name")} (${p.o("meetingPoint").s("address")})."
      "cancel" in m -> c.cancellationPolicy(p)["policyDescription"] as String
      "long" in m || "duration" in m -> "It takes about ${(p.i("minutes") ?: 0) / 60} hours ${(p.i("minutes") ?: 0) % 60} minutes."
      "price" in m || "cost" in m -> "From ${store.convert(store.fromPrice(p), c.cur)} ${c.cur} per person."
      "language" in m -> "Offered in ${p.strs("languages").joinToString(", ")}."
      else -> p.s("description") ?: ""
    }
    log += "AGENT" to answer
    return obj("NimbusMessage", "messageRef" to store.nextId("nm-"), "conversation" to obj("NimbusConversation", "conversationRef" to ref),
      "content" to listOf(obj("NimbusTextMessage", "text" to answer)), "role" to "AGENT", "createdAt" to store.now())
  }

  companion object {
    val DURATIONS: List<Pair<String, Pair<Double?, Double?>>> = listOf(
      "Up to 1 hour" to (0.0 to 60.0), "1 to 4 hours" to (60.0 to 240.0), "4 hours to 1 day" to (240.0 to 1440.0), "1 to 3 days" to (1440.0 to 4320.0), "More than 3 days" to (4320.0 to null))
    val DURATION_CODES = listOf("ZERO_TO_ONE_HOUR", "ONE_TO_FOUR_HOURS", "FOUR_HOURS_TO_ONE_DAY", "ONE_TO_THREE_DAYS", "THREE_DAYS_PLUS")
    val LANGUAGE_CODES = setOf("ENGLISH", "CHINESE", "DUTCH", "FRENCH", "GERMAN", "ITALIAN", "JAPANESE", "PORTUGUESE", "SPANISH", "RUSSIAN")
    val TIMES = listOf("MORNING" to "Starts before 12pm", "AFTERNOON" to "Starts after 12pm", "EVENING" to "Starts after 5pm")
    val SPECIALS = listOf("FREE_CANCELLATION" to "Free cancellation", "SPECIAL_OFFERS" to "Deals & discounts", "LIKELY_TO_SELL_OUT" to "Likely to sell out",
      "SKIP_THE_LINE" to "Skip the line", "PRIVATE_TOUR" to "Private tour")
  }
}

