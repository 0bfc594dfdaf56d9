// Stand-in for the app's backend, for local runs and tests: an HTTP server on 127.0.0.1 that
// answers the app's GraphQL operations (POST or GET, any path ending in graphql, or the root),
// the sign-in calls, the tracking call and the web pages the app opens in its web views
// (checkout, bookings, help), plus the product photos named in data.json.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * An HTTP server that takes every request on one context, reads the body, then routes it by path
 * while holding the lock on store, so requests run one at a time; GraphQL requests, single or
 * batched as a JSON array, are parsed, checked against the known operation names and run by an
 * Executor against the roots that Operations builds for the caller. The caller comes from a bearer
 * token or the velvizo_token cookie, plus the visitor and currency headers. Call start before
 * using baseUrl for the chosen port. Every error is sent as a JSON or HTML response, never thrown
 * to the client.
 */
class BackendServer(private val port: Int = 0, dataPath: String? = null) {
  val store: Store = Store.load(dataPath)
  private var server: HttpServer? = null
  private val persisted = ConcurrentHashMap<String, String>()
  private val images = ConcurrentHashMap<String, ByteArray>()
  /** The names of the GraphQL operations served, in the order they came (a test reads which requests reached it). */
  val operations: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

  val baseUrl: String get() = "http://127.0.0.1:${server?.address?.port ?: port}"

  fun start(): BackendServer {
    val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
    s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-backend").also { it.isDaemon = true } }
    s.start()
    server = s
    return this
  }

  fun stop() {
    server?.stop(0)
    server = null
  }

  // ------------------------------------------------------------ routing

  private fun handle(ex: HttpExchange) {
    // a base URL given with a trailing slash doubles the path's first slash ("//checkout/..." reads as an authority),
    // which web servers take as one
    val path = ((ex.requestURI.authority?.let { "//$it" } ?: "") + ex.requestURI.path).replace(Regex("/{2,}"), "/")
    val method = ex.requestMethod.uppercase()
    val params = query(ex.requestURI.rawQuery)
    try {
      val body = if (method == "POST" || method == "PUT") ex.requestBody.readBytes().toString(Charsets.UTF_8) else ""
      synchronized(store) {
        when {
          path.startsWith("/photos/") -> photo(ex, path, params)
          path.startsWith("/auth/") || path.contains("identitytoolkit") -> auth(ex, path, body)
          // A booking's review form (the app's leave a review): /orion/review/collect/wizard/{itinerary}/{booking}
          path.startsWith("/orion/review/collect/wizard/") -> accountPage(ex, "/account/booking/${path.substringAfterLast('/')}/reviews", method, body, params)
          path.startsWith("/orion/") -> { store.events += JsonPrimitive("attribution ${ex.requestURI}"); json(ex, 200, JsonObject(mapOf("success" to JsonPrimitive(true)))) }
          path.startsWith("/buyNow/checkout") -> buyNow(ex, params)
          path.startsWith("/wallet/pass/") -> walletPass(ex, path.substringAfterLast('/'))
          path.startsWith("/checkout/") -> checkoutPage(ex, path, method, body)
          path.startsWith("/account") -> accountPage(ex, path, method, body, params)
          path.startsWith("/help") -> html(ex, 200, "Help", "<p>Need help with a booking? Open it in the app and choose <b>Contact</b>, or call " +
            store.data.a("supportNumbers").joinToString(" or ") { esc(it.s("phoneNumber")) } + ".</p><p>${esc(path.removePrefix("/help").trim('/').ifEmpty { "Help centre" })}</p>")
          // Firebase Remote Config's fetch here ignores the request and answers state UPDATE with
          // every entry each time, whereas Firebase's service can also answer NO_CHANGE,
          // NO_TEMPLATE or EMPTY_CONFIG.
          path.endsWith(":fetch") && "/namespaces/" in path -> remoteConfig(ex)
          isGraphQl(path, method, body, params) -> graphql(ex, method, body, params)
          path == "/" -> html(ex, 200, "Stand-in backend", "<p>GraphQL at <code>$baseUrl/graphql</code>; ${store.products.size} products.</p>")
          else -> json(ex, 404, error("Not found: $path"))
        }
      }
    } catch (e: Exception) {
      json(ex, 500, error("Internal error: ${e.message}"))
    }
  }

  private fun isGraphQl(path: String, method: String, body: String, params: Map<String, String>) =
    path.endsWith("graphql") || path == "/" && (method == "POST" && body.isNotBlank() || params.containsKey("query") || params.containsKey("extensions"))

  private fun caller(ex: HttpExchange): Caller {
    val h = ex.requestHeaders
    val token = h.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
      ?: cookie(ex, "velvizo_token")
    val acc = store.sessions[token]?.let { store.accounts[it] }?.takeIf { it.active }
    val visitor = h.getFirst("Velvizo-Visitor-Ref") ?: h.getFirst("Velvizo-Device-Ref") ?: "anonymous"
    val currencies = store.data.o("pointOfSale").strs("availableCurrencies")
    val cur = h.getFirst("Velvizo-Currency")?.uppercase()?.takeIf { it in currencies } ?: store.data.o("pointOfSale").s("defaultCurrency") ?: "USD"
    return Caller(acc, visitor, cur)
  }

  /** Firebase Remote Config's fetch (stubs/firebase-config): each feature flag turned on is a "true" entry, each JSON value its text. */
  private fun remoteConfig(ex: HttpExchange) =
    json(ex, 200, JsonObject(mapOf("state" to JsonPrimitive("UPDATE"), "entries" to JsonObject(
      store.features.toList().associateWith { JsonPrimitive("true") } + store.remoteConfig.toMap().mapValues { JsonPrimitive(it.value.toString()) }))))

  // ------------------------------------------------------------ GraphQL

  private fun graphql(ex: HttpExchange, method: String, body: String, params: Map<String, String>) {
    val payload: JsonElement = if (method == "GET") JsonObject(buildMap {
      params["operationName"]?.let { put("operationName", JsonPrimitive(it)) }
      params["query"]?.let { put("query", JsonPrimitive(it)) }
      params["variables"]?.let { put("variables", Json.parseToJsonElement(it)) }
      params["extensions"]?.let { put("extensions", Json.parseToJsonElement(it)) }
    }) else runCatching { Json.parseToJsonElement(body) }.getOrElse { return json(ex, 400, error("Body is not JSON")) }
    val c = Ctx(store, caller(ex), baseUrl)
    val out = if (payload is JsonArray) JsonArray(payload.map { execute(it as? JsonObject, c) }) else execute(payload as? JsonObject, c)
    json(ex, 200, out)
  }

  /** Runs one GraphQL request: {operationName, variables, query, extensions}. */
  fun execute(req: JsonObject?, c: Ctx): JsonObject {
    if (req == null) return error("Request must be a JSON object")
    val hash = req.o("extensions").o("persistedQuery").s("sha256Hash")
    // A query sent with a persisted-query hash is stored under that hash without checking it
    // against the query's SHA-256. Apollo Server, by contrast, rejects a pair that does not match
    // with "provided sha does not match query".
    val text = req.s("query")?.also { q -> hash?.let { persisted[it] = q } } ?: hash?.let { persisted[it] }
      ?: return if (hash != null) error("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND") else error("Must provide query string.")
    val doc = try { Parser(text).document() } catch (e: Exception) { return error(e.message ?: "Syntax Error", "GRAPHQL_PARSE_FAILED") }
    val opName = req.s("operationName")
    val op = (if (opName != null) doc.operations.firstOrNull { it.name == opName } else doc.operations.singleOrNull())
      ?: return error("Unknown operation named \"$opName\".", "OPERATION_RESOLUTION_FAILURE")
    if (op.name !in KNOWN_OPERATIONS) return error("Unknown operation: ${op.name}", "UNKNOWN_OPERATION")
    operations += op.name!!
    val ops = Operations(c)
    val root = when (op.kind) { "mutation" -> ops.mutation; "query" -> ops.query; else -> return error("Subscriptions are not served") }
    val exe0 = Executor(doc, emptyMap())
    val vars = operationVariables(op, req.o("variables")) { exe0.resolveValue(it) }
    val exe = Executor(doc, vars)
    // Fields missing from the root are recorded as errors, but execution still goes on and the
    // response carries data. The GraphQL specification leaves data out entirely when validation
    // fails before execution.
    for (sel in op.selections) if (sel is Field && sel.name != "__typename" && !root.containsKey(sel.name)) exe.errors += "Cannot query field \"${sel.name}\" on type \"${root["__typename"]}\"."
    val data = exe.selectionSet(op.selections, root, "")
    return if (exe.errors.isEmpty()) JsonObject(mapOf("data" to data))
    else JsonObject(mapOf("data" to data, "errors" to JsonArray(exe.errors.map { JsonObject(mapOf("message" to JsonPrimitive(it)) + exe.extensions[it]?.let { x -> mapOf("extensions" to x) }.orEmpty()) })))
  }

  private fun error(message: String, code: String? = null) = JsonObject(mapOf("errors" to JsonArray(listOf(JsonObject(buildMap {
    put("message", JsonPrimitive(message))
    code?.let { put("extensions", JsonObject(mapOf("code" to JsonPrimitive(it)))) }
  }))), "data" to JsonNull))

  // ------------------------------------------------------------ sign-in

  private fun auth(ex: HttpExchange, path: String, body: String) {
    // The auth routes report failures as a flat {"error": reason}, and a wrong password gets
    // status 401. Firebase Authentication's REST API instead answers 400 and wraps the reason in
    // an error object with a code and a message.
    val req = runCatching { Json.parseToJsonElement(body) as? JsonObject }.getOrNull() ?: form(body)
    val who = caller(ex)
    when {
      path.endsWith("createAuthUri") || path.endsWith("/verifyEmail") -> {
        val email = req.s("identifier") ?: req.s("email")
        json(ex, 200, jsonOf("registered" to store.accounts.values.any { it.active && it.email.equals(email, true) }))
      }
      path.endsWith("/login") || path.endsWith("/signIn") || path.endsWith("accounts:signInWithPassword") -> {
        val acc = store.login(req.s("email"), req.s("password")) ?: return json(ex, 401, jsonOf("error" to "INVALID_CREDENTIALS"))
        json(ex, 200, session(acc, who))
      }
      path.endsWith("accounts:sendOobCode") && req.s("requestType") == "EMAIL_SIGNIN" -> {
        val sent = try { store.sendSignInLink(req.s("email"), req.s("continueUrl"), ex.requestHeaders.getFirst("X-Firebase-Locale")) } catch (e: GraphQlError) { return json(ex, 400, jsonOf("error" to e.message)) }
        json(ex, 200, jsonOf("email" to sent.email))
      }
      path.endsWith("accounts:signInWithEmailLink") -> {
        val acc = try { store.signInWithEmailLink(req.s("email"), req.s("oobCode")) } catch (e: GraphQlError) { return json(ex, 400, jsonOf("error" to e.message)) }
        json(ex, 200, session(acc, who))
      }
      path.endsWith("accounts:update") -> {
        val acc = try { store.updateAuthEmail(req.s("idToken"), req.s("email")) } catch (e: GraphQlError) { return json(ex, 400, jsonOf("error" to e.message)) }
        json(ex, 200, jsonOf("localId" to acc.id, "email" to acc.email, "idToken" to req.s("idToken")))
      }
      path.endsWith("/signup") || path.endsWith("/register") || path.endsWith("accounts:signUp") -> {
        val acc = try {
          store.register(req.s("email") ?: "", req.s("password") ?: "", req.s("firstName") ?: req.s("name") ?: "", req.s("lastName") ?: req.s("surname") ?: "")
        } catch (e: GraphQlError) { return json(ex, 400, jsonOf("error" to e.message)) }
        json(ex, 200, session(acc, who, isNew = true))
      }
      path.endsWith("/logout") -> {
        ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.let { store.sessions.remove(it) }
        json(ex, 200, jsonOf("success" to true))
      }
      path.endsWith("/passwordReset") || path.endsWith("/forgotPassword") -> {
        val acc = store.accounts.values.firstOrNull { it.active && it.email.equals(req.s("email"), true) }
        json(ex, 200, jsonOf("sent" to (acc != null), "resetToken" to acc?.let { "reset-${it.id}" }))
      }
      path.endsWith("/resetPassword") -> {
        val acc = store.accounts.values.firstOrNull { "oob-${it.id}" == req.s("oobCode") || "reset-${it.id}" == req.s("token") }
          ?: return json(ex, 400, jsonOf("error" to "INVALID_CODE"))
        val pw = req.s("newPassword") ?: req.s("password") ?: ""
        val problems = store.passwordProblems(pw)
        if (problems.isNotEmpty()) return json(ex, 400, jsonOf("error" to "WEAK_PASSWORD", "rules" to problems))
        acc.password = pw
        json(ex, 200, jsonOf("success" to true))
      }
      path.endsWith("/me") -> who.account?.let { json(ex, 200, session(it, who, token = null)) } ?: json(ex, 401, jsonOf("error" to "UNAUTHENTICATED"))
      else -> json(ex, 404, jsonOf("error" to "NOT_FOUND"))
    }
  }

  /**
   * The session body has no refreshToken or expiresIn, both of which Firebase's sign-in and
   * sign-up responses carry. Its token default runs only when the caller passes no token, so /me,
   * which passes null, opens no new session.
   */
  private fun session(acc: Account, who: Caller, isNew: Boolean = false, token: String? = store.newSession(acc)) = jsonOf(
    "token" to token, "idToken" to token, "userId" to acc.id, "localId" to acc.id, "visitorRef" to who.visitor,
    "email" to acc.email, "firstName" to acc.firstName, "lastName" to acc.lastName, "isNewUser" to isNew,
  )

  // ------------------------------------------------------------ web pages

  private fun checkoutPage(ex: HttpExchange, path: String, method: String, body: String) {
    val ref = path.removePrefix("/checkout/").substringBefore('/')
    val cs = store.checkouts[ref] ?: return html(ex, 404, "Checkout", "<p>This checkout has expired or does not exist.</p>")
    val who = caller(ex)
    val c = Ctx(store, who, baseUrl)
    if (method == "POST" || path.endsWith("/complete")) {
      val f = form(body)
      val names = (1..20).mapNotNull { i -> f.s("traveller$i")?.trim()?.takeIf { it.isNotEmpty() } }
      val made = try { store.completeCheckout(cs, who.account ?: store.sessions[f.s("token")]?.let { store.accounts[it] }, names, f.s("card")) }
      catch (e: GraphQlError) { return html(ex, 409, "Checkout", "<p class=err>${esc(e.message)}</p><p><a href='$baseUrl/checkout/$ref'>Back</a></p>") }
      val paid = made.sumOf { b -> store.product(b.productCode)!!.let { p -> store.total(p, store.option(p, b.option), b.pax, b.date).second } }
      val success = jsonOf("action" to "CHECKOUT_SUCCESS", "data" to jsonOf("type" to "checkout_success_data", "currencyCode" to c.cur, "itineraryId" to made.firstOrNull()?.itineraryId,
        "itineraryItemIds" to made.map { it.id }, "totalPrice" to store.convert(paid, c.cur)))
      return html(ex, 200, "Booking confirmed", bridgeScript(success.toString()) + "<p>Thank you! Your booking is confirmed.</p><ul>" +
        made.joinToString("") { "<li>${esc(store.product(it.productCode)?.s("title"))}: ${it.date} ${it.time ?: ""} &mdash; reference <b>${it.id}</b></li>" } +
        "</ul><p><a href='$baseUrl/account/bookings'>See your bookings</a></p>")
    }
    var total = 0.0
    val rows = cs.items.joinToString("") { ci ->
      val p = store.product(ci.productCode)!!
      val pay = store.total(p, store.option(p, ci.option), ci.pax, ci.date).second
      total += pay
      "<tr><td>${esc(p.s("title"))}<br><small>${esc(store.option(p, ci.option)?.s("title"))}, ${ci.date} ${ci.time ?: ""}, " +
        ci.pax.joinToString { "${it.count} ${it.ageBand.lowercase()}" } + "</small></td><td>${store.convert(pay, c.cur)} ${c.cur}</td></tr>"
    }
    val travellers = cs.items.maxOfOrNull { ci -> ci.pax.sumOf { it.count } } ?: 1
    // The page asks the app whether Google Pay can pay, shows its button when it can, and hands the payment to the
    // app; the app's replies come back as NATIVE_BRIDGE_EVENTs (a cancel or an error is shown).
    val gatewayKey = "sandbox_standin_checkout"
    val googlePay = jsonOf("action" to "NATIVE_PAYMENT_INIT", "data" to jsonOf("type" to "start_third_party_payment", "paymentMethod" to "googlePay",
      "token" to gatewayKey, "totalPrice" to "%.2f".format(java.util.Locale.US, store.convert(total, c.cur)), "currencyCode" to c.cur))
    val replies = "<script>document.addEventListener('NATIVE_BRIDGE_EVENT',function(e){var d=e.detail||{};" +
      "if(d.type==='googlePay_isReadyToPay'){document.getElementById('gpay').hidden=!d.result;}" +
      "else if(d.type==='payment_cancel'||d.type==='payment_error'){document.getElementById('paymsg').textContent=d.type==='payment_cancel'?'Google Pay was cancelled.':'Google Pay failed: '+(d.errorMessage||d.errorType);}});</script>"
    html(ex, 200, "Checkout", bridgeScript(jsonOf("action" to "CHECKOUT_LOADED", "data" to jsonOf("type" to "checkout_loaded_data", "checkoutSessionRef" to ref)).toString()) +
      replies + bridgeScript(jsonOf("action" to "GOOGLEPAY_ISREADYTOPAY", "data" to jsonOf("type" to "check_googlepay_isReadyToPay", "token" to gatewayKey)).toString()) +
      "<script>function payWithGooglePay(){${bridgePost(googlePay.toString())}}</script>" +
      "<p><button type=button id=gpay hidden onclick='payWithGooglePay()'>Pay with Google Pay</button></p><p id=paymsg class=err></p>" +
      "<table>$rows<tr><th>Total</th><th>${store.convert(total, c.cur)} ${c.cur}</th></tr></table>" +
      "<form method=post action='$baseUrl/checkout/$ref/complete'>" +
      (1..travellers).joinToString("") { "<p><label>Traveller $it <input name=traveller$it></label></p>" } +
      "<p><label>Card number <input name=card inputmode=numeric autocomplete=cc-number></label></p>" +
      (who.account?.cardLastFour?.let { "<p>Leave it empty to pay with your card ending $it.</p>" } ?: "") + "<button type=submit>Book now</button></form>")
  }

  private fun accountPage(ex: HttpExchange, path: String, method: String, body: String, params: Map<String, String>) {
    if (path.startsWith("/account/login") && method == "POST") {
      val f = form(body)
      val acc = store.login(f.s("email"), f.s("password"))
        ?: return html(ex, 401, "Sign in", "<p class=err>Wrong email or password.</p>" + loginForm(f.s("next") ?: "/account/bookings"))
      ex.responseHeaders.add("Set-Cookie", "velvizo_token=${store.newSession(acc)}; Path=/; HttpOnly")
      return redirect(ex, baseUrl + (f.s("next") ?: "/account/bookings"))
    }
    val acc = caller(ex).account ?: store.sessions[params["token"]]?.let { store.accounts[it] }
      ?: return html(ex, 200, "Sign in", loginForm(path))
    val c = Ctx(store, caller(ex), baseUrl)
    if (path.startsWith("/account/myProfile")) return html(ex, 200, "Your profile", "<p>${esc(acc.firstName)} ${esc(acc.lastName)} &middot; ${esc(acc.email)}</p>" +
      "<p>Payment: ${acc.cardLastFour?.let { "card ending $it" } ?: "no card on file"}</p><p>Credits: ${store.convert(acc.credits, c.cur)} ${c.cur}</p>")
    val mine = store.bookings.values.filter { it.userId == acc.id || acc.id in it.companions }
    // Booking pages: /account/booking/{id}[/...] or /account/booking/{user}/{itinerary}/{id}[/...]
    val segs = path.split('/').filter { it.isNotEmpty() }
    if (segs.getOrNull(1) == "booking") {
      val b = mine.firstOrNull { it.id in segs } ?: return html(ex, 404, "Booking", "<p>No such booking.</p>")
      val p = store.product(b.productCode)!!
      val rest = segs.drop(segs.indexOf(b.id) + 1).joinToString("/")
      val f = form(body)
      when {
        rest == "amendment/travelers" && method == "POST" -> {
          b.travellers = b.travellers.indices.map { i -> f.s("traveller${i + 1}")?.trim()?.takeIf { it.isNotEmpty() } ?: b.travellers[i] }
        }
        rest == "amendment/bookingQuestions" && method == "POST" -> f.forEach { (k, v) -> b.answers[k] = v.asStr().orEmpty() }
        rest == "reviews" && method == "POST" -> try {
          store.addReview(b, acc, f.s("rating")?.toIntOrNull() ?: 0, f.s("title").orEmpty(), f.s("text").orEmpty())
        } catch (e: GraphQlError) { return html(ex, 409, "Review", "<p class=err>${esc(e.message)}</p>") }
      }
      val form = when (rest) {
        "amendment/travelers" -> "<form method=post>" + b.travellers.mapIndexed { i, n -> "<p><label>Traveller ${i + 1} <input name=traveller${i + 1} value='${esc(n)}'></label></p>" }.joinToString("") + "<button>Save</button></form>"
        "amendment/bookingQuestions" -> "<form method=post><p><label>Pickup hotel <input name=pickupHotel value='${esc(b.answers["pickupHotel"])}'></label></p>" +
          "<p><label>Dietary needs <input name=dietary value='${esc(b.answers["dietary"])}'></label></p><button>Save</button></form>"
        "reviews" -> if (b.reviewId != null) "<p>Thank you for your review.</p>" else "<form method=post><p><label>Rating (1-5) <input name=rating type=number min=1 max=5></label></p>" +
          "<p><label>Title <input name=title></label></p><p><label>Review <textarea name=text></textarea></label></p><button>Submit review</button></form>"
        else -> ""
      }
      return html(ex, 200, "Booking ${b.id}", "<p><b>${esc(p.s("title"))}</b></p><p>${b.date} ${b.time ?: ""} &middot; ${store.statusGroup(b).lowercase()}</p>" +
        "<p>${b.pax.joinToString { "${it.count} ${it.ageBand.lowercase()}" }}: ${esc(b.travellers.joinToString())}</p>" +
        "<p>Meeting point: ${esc(p.o("meetingPoint").s("address"))}</p>$form")
    }
    val groups = mine.groupBy { store.statusGroup(it) }
    html(ex, 200, "Your bookings", listOf("UPCOMING" to "Upcoming", "PAST" to "Past", "CANCELLED" to "Cancelled").joinToString("") { (g, label) ->
      "<h2>$label</h2>" + (groups[g]?.sortedBy { it.date }?.joinToString("", "<ul>", "</ul>") { b ->
        "<li><a href='$baseUrl/account/booking/${b.id}'>${esc(store.product(b.productCode)?.s("title"))}</a> &mdash; ${b.date} ${b.time ?: ""}</li>"
      } ?: "<p>None.</p>")
    })
  }

  /** A ticket's Google Wallet pass page (a booking's ticket code, BR-...-{n}): the ticket it saves. */
  private fun walletPass(ex: HttpExchange, code: String) {
    val b = store.bookings[code.substringBeforeLast('-')]?.takeIf { it.walletPasses } ?: return html(ex, 404, "Pass", "<p>No such pass.</p>")
    html(ex, 200, "Google Wallet pass", "<p><b>${esc(store.product(b.productCode)?.s("title"))}</b></p><p>${b.date} ${b.time ?: ""}</p><p>Ticket $code</p>" +
      "<button>Save to Google Wallet</button>")
  }

  /** The older checkout entry: /buyNow/checkout/add?productCode=&date=&tourGrade=&<age band>=<count>... */
  private fun buyNow(ex: HttpExchange, params: Map<String, String>) {
    val p = store.product(params["productCode"]) ?: return html(ex, 404, "Checkout", "<p>Unknown product.</p>")
    val opt = store.option(p, params["tourGrade"]) ?: return html(ex, 404, "Checkout", "<p>Unknown tour grade.</p>")
    val date = runCatching { java.time.LocalDate.parse(params["date"]?.take(10)) }.getOrNull() ?: return html(ex, 400, "Checkout", "<p>Missing date.</p>")
    val bands = p.a("ageBands").mapNotNull { it.s("band") }
    val pax = params.mapNotNull { (k, v) ->
      val band = bands.firstOrNull { b -> k.uppercase().removeSuffix("S").removeSuffix("RE").let { it == b || it == b + "REN" || b.startsWith(it) && it.length >= 4 } }
      band?.let { Pax(it, v.toIntOrNull() ?: 0) }
    }.filter { it.count > 0 } + (params["paxMix"] ?: "").split(',').mapNotNull { e ->
      val (b, n) = e.split(':', '=', '-').let { it.getOrNull(0) to it.getOrNull(1) }
      b?.uppercase()?.takeIf { it in bands }?.let { Pax(it, n?.toIntOrNull() ?: 1) }
    }
    val travellers = pax.ifEmpty { listOf(Pax(bands.first(), 1)) }
    val time = params["startTime"] ?: store.openTimes(p, opt, date).firstOrNull()
    if (!store.availableOn(p, opt, date, time, travellers)) return html(ex, 409, "Checkout", "<p class=err>${esc(p.s("title"))} is not available on $date for these travellers.</p>")
    val who = caller(ex)
    val item = CartItem(store.nextId("ci-"), p.s("code")!!, opt.s("code")!!, date, time, travellers, store.now())
    val cs = CheckoutSession(store.nextId("cs-"), who.owner, null, listOf(item), store.now())
    store.checkouts[cs.ref] = cs
    redirect(ex, "$baseUrl/checkout/${cs.ref}")
  }

  private fun redirect(ex: HttpExchange, to: String) {
    ex.responseHeaders.add("Location", to)
    ex.sendResponseHeaders(303, -1)
  }

  /** Posts a message to the app's JavaScript bridge, whatever name the app registered it under. */
  private fun bridgeScript(message: String) = "<script>(function(){${bridgePost(message)}})();</script>"

  private fun bridgePost(message: String) = "var m=JSON.stringify($message);" +
    "var names=Object.keys(window).concat(['JsBridge','NativeBridge','AndroidBridge','velvizoBridge','Android']);" +
    "for(var i=0;i<names.length;i++){try{var o=window[names[i]];if(o&&o!==window&&o!==window.parent&&typeof o.postMessage==='function'&&!(o instanceof Window)){o.postMessage(m);}}catch(e){}}"

  private fun loginForm(next: String) = "<form method=post action='$baseUrl/account/login'><input type=hidden name=next value='${esc(next)}'>" +
    "<p><label>Email <input name=email type=email></label></p><p><label>Password <input name=password type=password></label></p><button>Sign in</button></form>"

  // ------------------------------------------------------------ photos

  /** A plain solid image for a photo path, its colour taken from the path so each product looks different. */
  private fun photo(ex: HttpExchange, path: String, params: Map<String, String>) {
    val w = (params["w"]?.toIntOrNull() ?: 480).coerceIn(16, 1600)
    val h = (params["h"]?.toIntOrNull() ?: 320).coerceIn(16, 1600)
    val bytes = images.getOrPut("$path@${w}x$h") {
      System.setProperty("java.awt.headless", "true")
      val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
      val g = img.createGraphics()
      val hue = (path.substringBeforeLast('-').hashCode() and 0xffff) / 65535f
      g.color = Color.getHSBColor(hue, 0.45f, 0.85f)
      g.fillRect(0, 0, w, h)
      g.color = Color.getHSBColor(hue, 0.55f, 0.6f)
      g.fillRect(0, h * 2 / 3, w, h / 3)
      g.dispose()
      ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
    ex.responseHeaders.add("Content-Type", "image/png")
    ex.responseHeaders.add("Cache-Control", "max-age=3600")
    ex.sendResponseHeaders(200, bytes.size.toLong())
    ex.responseBody.write(bytes)
  }

  // ------------------------------------------------------------ plumbing

  private fun json(ex: HttpExchange, status: Int, body: JsonElement) = send(ex, status, "application/json; charset=utf-8", body.toString())

  private fun html(ex: HttpExchange, status: Int, title: String, content: String) = send(ex, status, "text/html; charset=utf-8",
    "<!doctype html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width, initial-scale=1'><title>${esc(title)}</title>" +
      "<style>body{font-family:sans-serif;margin:16px;color:#222}h1{font-size:1.4em}.err{color:#b00020}button{background:#186b6d;color:#fff;border:0;padding:10px 18px;border-radius:4px}" +
      "table{border-collapse:collapse}td,th{padding:6px;border-bottom:1px solid #ddd;text-align:left}</style></head><body><h1>${esc(title)}</h1>$content</body></html>")

  private fun send(ex: HttpExchange, status: Int, type: String, text: String) {
    val bytes = text.toByteArray(Charsets.UTF_8)
    ex.responseHeaders.add("Content-Type", type)
    ex.sendResponseHeaders(status, bytes.size.toLong())
    ex.responseBody.write(bytes)
  }

  private fun cookie(ex: HttpExchange, name: String): String? = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
    .map { it.trim() }.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

  private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

  private fun form(body: String): JsonObject = JsonObject(query(body).mapValues { JsonPrimitive(it.value) })

  private fun esc(s: String?) = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;")
}

/** Starts the server on the port given as the first argument or in BACKEND_PORT (0 picks a free port) and prints its base URL. */
fun main(args: Array<String>) {
  val port = args.firstOrNull()?.toIntOrNull() ?: System.getenv("BACKEND_PORT")?.toIntOrNull() ?: 0
  val server = BackendServer(port, args.getOrNull(1)).start()
  Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
  println(server.baseUrl)
  Thread.currentThread().join()
}
