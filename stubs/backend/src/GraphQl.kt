// Stand-in for the app's backend, for local runs and tests: a small GraphQL document parser and
// executor. It runs the operation document the app sends against plain Kotlin objects (maps whose
// values may be resolver functions), so every answer has exactly the fields, aliases and
// __typename values that the app's own documents ask for.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/** A field's error; [extensions] go out with its message (a full cart's details). */
class GraphQlError(message: String, val extensions: JsonObject? = null) : RuntimeException(message)

/** A field whose value is computed from the field's arguments. */
class Fn(val f: (Args) -> Any?)

/** Arguments of one field, with variables already put in. */
class Args(val m: Map<String, JsonElement?>) {
  fun has(k: String) = m[k] != null && m[k] !is JsonNull
  fun str(k: String): String? = (m[k] as? JsonPrimitive)?.contentOrNull
  fun int(k: String): Int? = (m[k] as? JsonPrimitive)?.intOrNull
  fun bool(k: String): Boolean? = (m[k] as? JsonPrimitive)?.booleanOrNull
  fun obj(k: String): JsonObject? = m[k] as? JsonObject
  fun list(k: String): List<JsonElement> = (m[k] as? JsonArray) ?: emptyList()
}

fun JsonElement?.s(k: String): String? = ((this as? JsonObject)?.get(k) as? JsonPrimitive)?.contentOrNull
fun JsonElement?.i(k: String): Int? = ((this as? JsonObject)?.get(k) as? JsonPrimitive)?.intOrNull
fun JsonElement?.d(k: String): Double? = ((this as? JsonObject)?.get(k) as? JsonPrimitive)?.doubleOrNull
fun JsonElement?.b(k: String): Boolean? = ((this as? JsonObject)?.get(k) as? JsonPrimitive)?.booleanOrNull
fun JsonElement?.o(k: String): JsonObject? = (this as? JsonObject)?.get(k) as? JsonObject
fun JsonElement?.a(k: String): List<JsonElement> = ((this as? JsonObject)?.get(k) as? JsonArray) ?: emptyList()
fun JsonElement?.strs(k: String): List<String> = a(k).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

/** Builds an object of the given GraphQL type. */
fun obj(type: String?, vararg fields: Pair<String, Any?>): MutableMap<String, Any?> {
  val m = LinkedHashMap<String, Any?>()
  if (type != null) m["__typename"] = type
  fields.forEach { m[it.first] = it.second }
  return m
}

/** Interfaces and unions (left of the colon) and the concrete types that belong to them. */
val ABSTRACT_TYPES: Map<String, Set<String>> = listOf(
  "Duration: FixedDuration FlexibleDuration",
  "ProductItinerary: ProductSingleDayTourItinerary ProductMultiDayTourItinerary",
  "ProductPointsOfInterest: ProductPointsOfInterestStop ProductPointsOfInterestPassBy",
  "ProductLogisticsPoint: ProductStartPoint ProductEndPoint ProductStartEndPoint",
  "ExploreShelf: ExploreAttractionShelf ExploreBanner ExploreDestinationShelf ExploreCrmContentCardShelf ExploreProductsForTagShelf ExploreProductShelf ExploreTagShelf ExploreProductWithDistanceShelf ExploreDisclaimerShelf",
  "ProductListFilter: ProductListOptionFilter ProductListRangeFilter ProductLinkFilter",
  "ProductListMapPin: ProductListAttractionMapPin ProductListProductMapPin",
  "ProductShortDescription: ProductHighlights ProductDescription",
).flatMap { line -> line.substringAfter(':').trim().split(' ').map { it to line.substringBefore(':').split(' ') } }
  .groupBy({ it.first }, { it.second }).mapValues { (_, v) -> v.flatten().toSet() }

// ---------------------------------------------------------------- document model

sealed class Value
class VarRef(val name: String) : Value()
class Lit(val v: JsonElement) : Value()
class ListVal(val items: List<Value>) : Value()
class ObjVal(val fields: List<Pair<String, Value>>) : Value()

class Directive(val name: String, val args: List<Pair<String, Value>>)

sealed class Selection { abstract val directives: List<Directive> }
class Field(
  val alias: String?, val name: String, val args: List<Pair<String, Value>>,
  override val directives: List<Directive>, val selections: List<Selection>?,
) : Selection() { val key get() = alias ?: name }
class Spread(val fragment: String, override val directives: List<Directive>) : Selection()
class Inline(val typeCondition: String?, override val directives: List<Directive>, val selections: List<Selection>) : Selection()

class VarDef(val name: String, val default: Value?)
class Operation(val kind: String, val name: String?, val vars: List<VarDef>, val selections: List<Selection>)
class Fragment(val name: String, val typeCondition: String, val selections: List<Selection>)
class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>)

// ---------------------------------------------------------------- parser

class Parser(private val src: String) {
  private var p = 0
  private var tok: String = ""
  private var tokKind = 0 // 0 punct, 1 name, 2 string, 3 number, 4 eof

  init { next() }

  private fun next() {
    while (p < src.length) {
      val c = src[p]
      if (c == '#') { while (p < src.length && src[p] != '\n') p++ }
      else if (c.isWhitespace() || c == ',' || c == '\uFEFF') p++
      else break
    }
    if (p >= src.length) { tok = ""; tokKind = 4; return }
    val c = src[p]
    when {
      c == '.' && src.startsWith("...", p) -> { tok = "..."; tokKind = 0; p += 3 }
      c.isLetter() || c == '_' -> {
        val s = p
        while (p < src.length && (src[p].isLetterOrDigit() || src[p] == '_')) p++
        tok = src.substring(s, p); tokKind = 1
      }
      // Any run of digits, '.', 'e', 'E', '+' and '-' after the first character is read as one
      // number here, which is looser than the GraphQL grammar for Int and Float values.
      c == '-' || c.isDigit() -> {
        val s = p; p++
        while (p < src.length && (src[p].isDigit() || src[p] in ".eE+-")) p++
        tok = src.substring(s, p); tokKind = 3
      }
      c == '"' -> {
        val sb = StringBuilder()
        // A block string is taken as its raw text. GraphQL block strings also trim common
        // indentation and leading and trailing blank lines and allow an escaped triple quote; this
        // does none of that.
        if (src.startsWith("\"\"\"", p)) {
          val end = src.indexOf("\"\"\"", p + 3)
          sb.append(src, p + 3, end); p = end + 3
        } else {
          p++
          while (src[p] != '"') {
            if (src[p] == '\\') {
              // Any character after a backslash is kept as itself, whereas GraphQL allows only the
              // escapes for quote, backslash, slash, b, f, n, r, t and u.
              p++
              when (val e = src[p]) {
                'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                'b' -> sb.append('\b'); 'f' -> sb.append('\u000c')
                'u' -> { sb.append(src.substring(p + 1, p + 5).toInt(16).toChar()); p += 4 }
                else -> sb.append(e)
              }
            } else sb.append(src[p])
            p++
          }
          p++
        }
        tok = sb.toString(); tokKind = 2
      }
      else -> { tok = c.toString(); tokKind = 0; p++ }
    }
  }

  private fun expect(t: String) {
    if (tok != t) throw GraphQlError("Syntax Error: expected '$t' but found '$tok'")
    next()
  }

  private fun name(): String {
    if (tokKind != 1) throw GraphQlError("Syntax Error: expected a name but found '$tok'")
    return tok.also { next() }
  }

  fun document(): Document {
    val ops = ArrayList<Operation>()
    val frags = LinkedHashMap<String, Fragment>()
    while (tokKind != 4) {
      when {
        tok == "{" -> ops += Operation("query", null, emptyList(), selectionSet())
        tok == "fragment" -> {
          next(); val n = name()
          if (tok != "on") throw GraphQlError("Syntax Error: expected 'on'")
          next(); val t = name(); directives()
          frags[n] = Fragment(n, t, selectionSet())
        }
        tok == "query" || tok == "mutation" || tok == "subscription" -> {
          val kind = tok; next()
          val n = if (tokKind == 1) name() else null
          val vars = ArrayList<VarDef>()
          if (tok == "(") {
            next()
            while (tok != ")") {
              // The variable's declared type is read and dropped. Unlike a GraphQL server, nothing
              // here coerces variable values to their types or rejects a missing non-null
              // variable.
              expect("$"); val vn = name(); expect(":"); type()
              val def = if (tok == "=") { next(); value() } else null
              directives()
              vars += VarDef(vn, def)
            }
            next()
          }
          directives()
          ops += Operation(kind, n, vars, selectionSet())
        }
        else -> throw GraphQlError("Syntax Error: unexpected '$tok'")
      }
    }
    return Document(ops, frags)
  }

  private fun type() {
    if (tok == "[") { next(); type(); expect("]") } else name()
    if (tok == "!") next()
  }

  private fun directives(): List<Directive> {
    val out = ArrayList<Directive>()
    while (tok == "@") { next(); val n = name(); out += Directive(n, arguments()) }
    return out
  }

  private fun arguments(): List<Pair<String, Value>> {
    if (tok != "(") return emptyList()
    next()
    val out = ArrayList<Pair<String, Value>>()
    while (tok != ")") { val n = name(); expect(":"); out += n to value() }
    next()
    return out
  }

  private fun value(): Value {
    val t = tok
    return when {
      t == "$" -> { next(); VarRef(name()) }
      t == "[" -> {
        next(); val items = ArrayList<Value>()
        while (tok != "]") items += value()
        next(); ListVal(items)
      }
      t == "{" -> {
        next(); val f = ArrayList<Pair<String, Value>>()
        while (tok != "}") { val n = name(); expect(":"); f += n to value() }
        next(); ObjVal(f)
      }
      tokKind == 2 -> { next(); Lit(JsonPrimitive(t)) }
      tokKind == 3 -> { next(); Lit(if (t.contains('.') || t.contains('e') || t.contains('E')) JsonPrimitive(t.toDouble()) else JsonPrimitive(t.toLong())) }
      t == "true" || t == "false" -> { next(); Lit(JsonPrimitive(t == "true")) }
      t == "null" -> { next(); Lit(JsonNull) }
      tokKind == 1 -> { next(); Lit(JsonPrimitive(t)) } // enum value
      else -> throw GraphQlError("Syntax Error: unexpected '$t'")
    }
  }

  private fun selectionSet(): List<Selection> {
    expect("{")
    val out = ArrayList<Selection>()
    while (tok != "}") {
      if (tokKind == 4) throw GraphQlError("Syntax Error: unexpected end of document")
      if (tok == "...") {
        next()
        if (tok == "on") {
          next(); val t = name(); val d = directives()
          out += Inline(t, d, selectionSet())
        } else if (tok == "{" || tok == "@") {
          val d = directives(); out += Inline(null, d, selectionSet())
        } else {
          val n = name(); out += Spread(n, directives())
        }
      } else {
        var n = name(); var alias: String? = null
        if (tok == ":") { next(); alias = n; n = name() }
        val args = arguments()
        val d = directives()
        val sel = if (tok == "{") selectionSet() else null
        out += Field(alias, n, args, d, sel)
      }
    }
    next()
    return out
  }
}

// ---------------------------------------------------------------- executor

class Executor(private val doc: Document, private val vars: Map<String, JsonElement?>) {
  val errors = ArrayList<String>()
  /** The extensions of the errors that carry them, by their message as listed in [errors]. */
  val extensions = HashMap<String, JsonObject>()

  fun resolveValue(v: Value): JsonElement? = when (v) {
    is VarRef -> vars[v.name]
    is Lit -> v.v
    is ListVal -> JsonArray(v.items.map { resolveValue(it) ?: JsonNull })
    is ObjVal -> JsonObject(v.fields.associate { it.first to (resolveValue(it.second) ?: JsonNull) })
  }

  private fun included(ds: List<Directive>): Boolean {
    for (d in ds) {
      val cond = d.args.firstOrNull { it.first == "if" }?.let { resolveValue(it.second) }
      val b = (cond as? JsonPrimitive)?.booleanOrNull ?: continue
      if (d.name == "include" && !b) return false
      if (d.name == "skip" && b) return false
    }
    return true
  }

  private fun typeOf(o: Any?): String? = when (o) {
    is Map<*, *> -> o["__typename"] as? String
    is JsonObject -> o.s("__typename")
    else -> null
  }

  private fun applies(cond: String?, o: Any?): Boolean {
    if (cond == null) return true
    // An object without __typename takes every fragment and inline fragment. In GraphQL each
    // object has one concrete type, and the type condition is checked against it.
    val t = typeOf(o) ?: return true
    return cond == t || ABSTRACT_TYPES[t]?.contains(cond) == true
  }

  private fun collect(sels: List<Selection>, o: Any?, out: LinkedHashMap<String, MutableList<Field>>) {
    for (s in sels) {
      if (!included(s.directives)) continue
      when (s) {
        is Field -> out.getOrPut(s.key) { ArrayList() }.add(s)
        is Inline -> if (applies(s.typeCondition, o)) collect(s.selections, o, out)
        is Spread -> {
          val f = doc.fragments[s.fragment] ?: throw GraphQlError("Unknown fragment \"${s.fragment}\".")
          if (applies(f.typeCondition, o)) collect(f.selections, o, out)
        }
      }
    }
  }

  fun selectionSet(sels: List<Selection>, o: Any?, path: String): JsonElement {
    if (o == null) return JsonNull
    val fields = LinkedHashMap<String, MutableList<Field>>()
    collect(sels, o, fields)
    val out = LinkedHashMap<String, JsonElement>()
    for ((key, fs) in fields) {
      val f = fs[0]
      // Fields are not validated against a schema: a field the object lacks, including the
      // introspection fields __schema and __type, gives null instead of failing validation.
      // __typename is the only meta field served.
      val raw: Any? = if (f.name == "__typename") typeOf(o) else {
        val v = when (o) {
          is Map<*, *> -> o[f.name]
          is JsonObject -> o[f.name]
          else -> null
        }
        if (v is Fn) {
          val args = Args(f.args.associate { it.first to resolveValue(it.second) })
          // The field's path is added to the end of the message text, whereas a GraphQL response
          // carries the path as a separate list beside the message.
          try { v.f(args) } catch (e: GraphQlError) { errors += "${e.message} ($path.$key)"; e.extensions?.let { extensions[errors.last()] = it }; null } catch (e: RuntimeException) { errors += "Internal error: $e ($path.$key)"; null }
        } else v
      }
      val subs = fs.flatMap { it.selections ?: emptyList() }
      out[key] = complete(raw, if (fs.any { it.selections != null }) subs else null, "$path.$key")
    }
    return JsonObject(out)
  }

  private fun complete(v: Any?, subs: List<Selection>?, path: String): JsonElement = when {
    // A null is returned as it is at any field; there is no propagation to the parent as GraphQL
    // does for non-null types.
    v == null || v is JsonNull -> JsonNull
    v is Iterable<*> -> JsonArray(v.map { complete(it, subs, path) })
    v is JsonArray -> JsonArray(v.map { complete(it, subs, path) })
    subs != null && (v is Map<*, *> || v is JsonObject) -> selectionSet(subs, v, path)
    v is JsonElement -> v
    v is String -> JsonPrimitive(v)
    v is Boolean -> JsonPrimitive(v)
    v is Number -> JsonPrimitive(v)
    v is Enum<*> -> JsonPrimitive(v.name)
    else -> JsonPrimitive(v.toString())
  }
}

/** Variable values for an operation: the request's values, else the document's defaults. */
fun operationVariables(op: Operation, given: JsonObject?, ex: (Value) -> JsonElement?): Map<String, JsonElement?> {
  val m = HashMap<String, JsonElement?>()
  given?.forEach { (k, v) -> m[k] = v }
  for (v in op.vars) if (!m.containsKey(v.name) && v.default != null) m[v.name] = ex(v.default)
  return m
}

fun JsonElement?.asStr(): String? = (this as? JsonPrimitive)?.contentOrNull
fun JsonElement?.asInt(): Int? = (this as? JsonPrimitive)?.intOrNull
fun jsonOf(vararg p: Pair<String, Any?>): JsonObject = JsonObject(p.associate { it.first to toJson(it.second) })

fun toJson(v: Any?): JsonElement = when (v) {
  null -> JsonNull
  is JsonElement -> v
  is String -> JsonPrimitive(v)
  is Boolean -> JsonPrimitive(v)
  is Number -> JsonPrimitive(v)
  is Map<*, *> -> JsonObject(v.entries.filter { it.value !is Fn }.associate { it.key.toString() to toJson(it.value) })
  is Iterable<*> -> JsonArray(v.map { toJson(it) })
  else -> JsonPrimitive(v.toString())
}
