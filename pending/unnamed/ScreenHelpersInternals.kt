/*
 * Gathers several independent helpers on the ScreenHelpers companion. They filter menu components
 * collected from a node tree, build URI strings from a UrlBuilder, pack corner radii into Longs,
 * move work-database files, parse link tokens, turn a search request into nested optional inputs,
 * route chain combinations by an operation code and place text-selection anchors. appendUri relies
 * on buildAuthority and buildPath, and setPathFromString writes segments in the form buildPath
 * reads back. toSearchQuery wraps toSearchInput, and flattenAll and concatPair both go through
 * dispatch. selectionRange calls computeOffset once per edge. No state is shared between calls:
 * each helper works only on its arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.icons.Icon
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import guard.DispatchKey
import java.io.File
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Walks the node's descendants under MenuNodeKey.KEY, and the collector gathers both components
 * and filter predicates. It then drops leading, repeated and trailing separators and any component
 * a filter rejects. Example: [sep, A, sep, X, sep, B, sep] with X rejected gives [A, sep, B]. The
 * first sep is leading, and the sep after A is kept. Rejected X leaves previous at that sep, so
 * the next sep is dropped. B is kept, and the final sep is removed afterwards.
 */
fun ScreenHelpers.Companion.collectMenuData(node: MenuNode): MenuData {
  val collector = MenuItemCollector()
  val addFilter = collector::addFilter
  // The inner visitor holds the collector and the outer one holds a reference to its addFilter, so
  // components and filters land in the same collector.
  val visitor = MenuVisitor(MenuVisitor(collector, 1), addFilter)
  NodeTraversal.visitDescendants(node, MenuNodeKey.KEY, visitor)
  val result = MutableMenuList()
  val components = collector.components
  val items = components.content
  val count = components.size
  var atStart = true
  var previous: MenuComponent? = null
  val separator = MenuSeparator.INSTANCE
  for (index in 0 until count) {
    val component = items[index] as MenuComponent
    // Leading separators, repeated separators and components rejected by a filter are skipped.
    if (!atStart || component !== separator) {
      // A separator is rejected only when the last accepted component was also a separator;
      // previous changes only on acceptance.
      var accepted = component !== separator || previous !== separator
      // Filters apply only to non-separators, and every filter must return true; the first false
      // ends the loop.
      if (accepted && component !== separator) {
        val filters = collector.filters
        val filterItems = filters.content
        for (filterIndex in 0 until filters.size) {
          @Suppress("UNCHECKED_CAST")
          if (!(filterItems[filterIndex] as (MenuComponent) -> Boolean).invoke(component)) {
            accepted = false
            break
          }
        }
      }
      if (accepted) {
        result.add(component)
        previous = component
      }
      atStart = false
    }
  }
  // A trailing separator is dropped as well.
  if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === separator) {
    result.removeAt(result.size - 1)
  }
  // The list view is created once and stored on the list, so later reads of result.listView reuse
  // it.
  var listView = result.listView
  if (listView == null) {
    listView = MenuListView(result)
    result.listView = listView
  }
  return MenuData(listView)
}

fun ScreenHelpers.Companion.buildAuthority(url: UrlBuilder): String {
  val builder = StringBuilder()
  val credentials = StringBuilder()
  val user = url.user
  val password = url.password
  if (user != null) {
    credentials.append(user)
    if (password != null) {
      credentials.append(':')
      credentials.append(password)
    }
    credentials.append("@")
  }
  builder.append(credentials.toString())
  builder.append(url.host)
  val port = url.port
  if (port != 0 && port != url.protocol().defaultPort) {
    builder.append(":")
    builder.append(url.port.toString())
  }
  return builder.toString()
}

/**
 * Segments ["", "a"] give "/a" and ["a", "b"] give "a/b" with no leading slash; appendUri adds
 * that slash when needed.
 */
fun ScreenHelpers.Companion.buildPath(url: UrlBuilder): String {
  val segments = url.pathSegments
  if (segments.isEmpty()) {
    return ""
  }
  if (segments.size == 1) {
    // A single empty segment stands for the root, so it maps to "/" rather than "".
    if (segments.first().isEmpty()) {
      return "/"
    }
    return segments.first()
  }
  return segments.joinToString("/")
}

/**
 * Each radius Long holds one float's bits in the high 32 bits and another's in the low 32, as
 * uniformCornerRect packs them. The result is true only when both halves of the top-left radius
 * are equal and all four corners match it. The comparison is on raw bits, so 0.0 and -0.0 count as
 * different.
 */
fun ScreenHelpers.Companion.hasUniformCorners(rect: CornerRect): Boolean {
  val radius = rect.topLeftRadius
  return radius ushr 32 == (0xffffffffL and radius) && radius == rect.topRightRadius &&
    radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius
}

/** Moves the work database and its extra files next to the no-backup directory path. */
fun ScreenHelpers.Companion.migrateWorkDatabase(context: Context) {
  // Does nothing unless the database file exists at its usual path.
  if (context.getDatabasePath("androidx.work.workdb").exists()) {
    WorkLogger.get()
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    val noBackupFilesDir = context.noBackupFilesDir
    val extraFiles = WorkDatabaseFiles.EXTRA_FILES
    // Pairs each extra-file suffix's source path with a target path built from the same suffix.
    // The database file itself is added as the last pair.
    val migrations = extraFiles.associate { suffix ->
      File(databasePath.path + suffix) to File(noBackupFilesDir.path + suffix)
    } + (databasePath to noBackupFilesDir)
    for ((source, target) in migrations) {
      // Only sources that exist are renamed, and an existing target does not stop the attempt.
      if (source.exists()) {
        if (target.exists()) {
          WorkLogger.get()
        }
        source.renameTo(target)
        WorkLogger.get()
      }
    }
  }
}

/**
 * Tries a titled link first: a label, an optional separator token, then a destination. If that
 * fails, it retries from the iterator as a plain destination. Each node's range runs from the
 * start position to the end cursor's position plus one, so the end token is included. It returns
 * null when neither form parses.
 */
fun ScreenHelpers.Companion.parseLink(iterator: TokenCursor): ParseResult? {
  val start = iterator.position
  val label = SupportFunctions.parseLabel(iterator)
  val titled: ParseResult? = if (label != null) {
    // Parsing of the destination begins at the cursor one step past the label's end cursor, after
    // skipping one separator if present.
    val next = label.cursor.advance()
    val destination = SupportFunctions.parseDestination(
      if (next.currentType() == TokenTypes.SEPARATOR) next.advance() else next
    )
    if (destination != null) {
      val end = destination.cursor
      ParseResult(
        end,
        label.nodes + destination.nodes + SyntaxNode(IntRange(start, end.position + 1), NodeTypes.TITLED_LINK),
        label.delegates + destination.delegates,
      )
    } else {
      // A label without a following destination does not fail the whole parse; control falls
      // through to the plain-link attempt.
      null
    }
  } else {
    null
  }
  if (titled == null) {
    // The plain attempt reads the start again from the iterator, so nothing consumed by the failed
    // titled attempt carries over.
    val plainStart = iterator.position
    val destination = SupportFunctions.parseDestination(iterator) ?: return null
    var end = destination.cursor
    var next = end.advance()
    if (next.currentType() == TokenTypes.SEPARATOR) {
      next = next.advance()
    }
    // A START token followed directly by END is absorbed into the link, and end moves onto it so
    // the range covers the pair.
    if (next.currentType() == TokenTypes.START && next.peekType() == TokenTypes.END) {
      end = next.advance()
    }
    return ParseResult(
      end,
      destination.nodes + SyntaxNode(IntRange(plainStart, end.position + 1), NodeTypes.PLAIN_LINK),
      destination.delegates,
    )
  }
  return titled
}

suspend fun ScreenHelpers.Companion.invokeAndDelay(helper: ScreenHelpers, key: Any?): Any? {
  // The value from asyncFunction must be a Number; anything else makes the cast throw.
  val delay = (helper.asyncFunction(key) as Number).toLong()
  return helper.awaitDelay(key, delay)
}

suspend fun ScreenHelpers.Companion.mapSuspendList(helper: ScreenHelpers, keys: List<Any?>): List<Any?> {
  // All delays come from one call and are then awaited one by one in key order. delays must not be
  // longer than keys, or the indexed lookup into keys fails.
  val delays: List<Any?> = helper.loadDelays(keys)
  val results = delays.toMutableList()
  delays.forEachIndexed { index, delay ->
    results[index] = helper.awaitDelay(keys[index], (delay as Number).toLong())
  }
  return results
}

/**
 * Blank text clears the path, and "/" becomes RootPath.SEGMENTS. Anything else is split on '/', so
 * "/a/b" becomes ["", "a", "b"], which buildPath joins back into "/a/b".
 */
fun ScreenHelpers.Companion.setPathFromString(url: UrlBuilder, path: String) {
  url.setPathSegments(
    if (path.isBlank()) emptyList() else if (path == "/") RootPath.SEGMENTS else path.split('/').toMutableList()
  )
}

fun ScreenHelpers.Companion.parseDeepLink(deepLink: Intent): TypedEntityRef? {
  val brazeGuid = deepLink.getStringExtra("braze_guid")
  val conversationId = deepLink.getStringExtra("conversation_id")
  // When both extras are present, the one checked first wins; null is returned when neither is
  // set.
  if (brazeGuid != null) {
    return BrazeGuid(brazeGuid)
  }
  if (conversationId != null) {
    return ConversationId()
  }
  return null
}

/**
 * Turns each nullable part of the request into the absent value or a PresentValue. List-valued
 * inputs are always present, even when empty. The whole filters block is absent when
 * request.filters is null.
 */
fun ScreenHelpers.Companion.toSearchInput(request: SearchRequest): SearchInput {
  val searchId = request.searchId
  val filters = request.filters
  val absent = AbsentValue.INSTANCE
  val filtersInput: OptionalValue
  if (filters != null) {
    val categoryId = request.categoryId
    val groupId = request.groupId
    val bounds = request.bounds
    val keyword = filters.keyword
    val proximity = filters.proximity
    val text = keyword.text
    val textInput: OptionalValue = if (text != null) PresentValue(listOf(text)) else absent
    val categories = filters.categories.selection
    val categoryInput: OptionalValue
    // The category input is absent only when nothing is selected and neither categoryId nor
    // groupId is set. Example: selection [7, 9] with groupId 3 gives primary 7, others [9] and a
    // GROUP tag for 3.
    if (categories.isEmpty() && categoryId == null && groupId == null) {
      categoryInput = absent
    } else {
      val first = categories.firstOrNull()
      val primary: OptionalValue = if (first == null) absent else PresentValue(first)
      val others = if (categories.size > 1) categories.subList(1, categories.size) else emptyList()
      val othersInput = PresentValue(others)
      val includeChildren = PresentValue(true)
      // categoryId takes precedence over groupId when both are set.
      val tagInput: OptionalValue = if (categoryId != null) {
        PresentValue(TagInput(categoryId, TagKind.CATEGORY))
      } else if (groupId != null) {
        PresentValue(TagInput(groupId, TagKind.GROUP))
      } else {
        absent
      }
      categoryInput = PresentValue(CategoryInput(primary, othersInput, tagInput, includeChildren))
    }
    val timeInput = PresentValue(filters.timesOfDay.selection.map { day: FilterTimeOfDay ->
      when (day) {
        FilterTimeOfDay.MORNING -> TimeOfDayInput.MORNING
        FilterTimeOfDay.AFTERNOON -> TimeOfDayInput.AFTERNOON
        FilterTimeOfDay.EVENING -> TimeOfDayInput.EVENING_AND_NIGHT
        else -> TimeOfDayInput.UNKNOWN__
      }
    })
    // Bounds must match one of the listed pairs exactly. For example, 60..240 gives
    // ONE_TO_FOUR_HOURS, while 0..120 falls to UNKNOWN__. Only the last bucket accepts a null max.
    val durationInput = PresentValue(filters.durations.selection.map { range: com.velvizo.android.common.IntRange ->
      val min = range.min
      val max = range.max
      when {
        min == 0 && max == 60 -> DurationInput.ZERO_TO_ONE_HOUR
        min == 60 && max == 240 -> DurationInput.ONE_TO_FOUR_HOURS
        min == 240 && max == 1440 -> DurationInput.FOUR_HOURS_TO_ONE_DAY
        min == 1440 && max == 4320 -> DurationInput.ONE_TO_THREE_DAYS
        min == 4320 && max == null -> DurationInput.THREE_DAYS_PLUS
        else -> DurationInput.UNKNOWN__
      }
    })
    val price = filters.price.selection
    val priceInput: OptionalValue
    // Once a price selection exists, the range is present even if both its min and max are null.
    if (price != null) {
      val min = price.min
      val minInput: OptionalValue = if (min == null) absent else PresentValue(min)
      val max = price.max
      val maxInput: OptionalValue = if (max == null) absent else PresentValue(max)
      priceInput = PresentValue(PriceRangeInput(minInput, maxInput))
    } else {
      priceInput = absent
    }
    val ratingMin = filters.rating.selection?.min
    // Only minimums 3, 4 and 5 map to a rating; other values become UNKNOWN__.
    val ratingInput: OptionalValue = if (ratingMin != null) {
      PresentValue(
        when (ratingMin) {
          3 -> RatingInput.THREE_STAR
          4 -> RatingInput.FOUR_STAR
          5 -> RatingInput.FIVE_STAR
          else -> RatingInput.UNKNOWN__
        }
      )
    } else {
      absent
    }
    // This when has no else branch, so every SearchFlag constant must be listed here for it to
    // compile.
    val flagsInput = PresentValue(filters.flags.selection.map { flag: SearchFlag ->
      when (flag) {
        SearchFlag.SKIP_THE_LINE -> FlagInput.SKIP_THE_LINE
        SearchFlag.FREE_CANCELLATION -> FlagInput.FREE_CANCELLATION
        SearchFlag.PRIVATE_TOUR -> FlagInput.PRIVATE_TOUR
        SearchFlag.NEW_ON_VELVIZO -> FlagInput.NEW_PRODUCTS
        SearchFlag.DEALS_AND_DISCOUNTS -> FlagInput.DEALS_AND_DISCOUNTS
        SearchFlag.LIKELY_TO_SELLOUT -> FlagInput.LIKELY_TO_SELL_OUT
        SearchFlag.WORRY_FREE_SHORE_EXCURSION -> FlagInput.WORRY_FREE_SHORE_EXCURSION
      }
    })
    val dates = filters.dates
    val startDate: LocalDate? = dates.startDate
    val endDate: LocalDate? = dates.endDate
    val dateInput: OptionalValue
    // An open-ended range is allowed: either date may be missing, but not both.
    if (startDate == null && endDate == null) {
      dateInput = absent
    } else {
      val startInput: OptionalValue = if (startDate == null) absent else PresentValue(startDate)
      val endInput: OptionalValue = if (endDate == null) absent else PresentValue(endDate)
      dateInput = PresentValue(DateRangeInput(startInput, endInput))
    }
    // Only the language part is compared, lowercased with the root locale, so a locale such as
    // pt-BR maps to PORTUGUESE.
    val languageInput = PresentValue(filters.languages.selection.map { locale: Locale ->
      when (locale.language.lowercase(Locale.ROOT)) {
        "de" -> LanguageInput.GERMAN
        "en" -> LanguageInput.ENGLISH
        "es" -> LanguageInput.SPANISH
        "fr" -> LanguageInput.FRENCH
        "it" -> LanguageInput.ITALIAN
        "ja" -> LanguageInput.JAPANESE
        "nl" -> LanguageInput.DUTCH
        "pt" -> LanguageInput.PORTUGUESE
        "ru" -> LanguageInput.RUSSIAN
        "zh" -> LanguageInput.CHINESE
        else -> LanguageInput.UNKNOWN__
      }
    })
    val distance = proximity.distance
    val proximityInput: OptionalValue
    // Proximity is sent only when a distance exists, and missing ids become an empty list.
    if (distance == null) {
      proximityInput = absent
    } else {
      val ids = proximity.ids
      proximityInput = PresentValue(ProximityInput(distance, PresentValue(ids ?: emptyList())))
    }
    val boundsInput: OptionalValue
    if (bounds == null) {
      boundsInput = absent
    } else {
      val north = CoordinateInput(bounds.northLat, bounds.northLng)
      val south = CoordinateInput(bounds.southLat, bounds.southLng)
      boundsInput = PresentValue(BoundsInput(north, south))
    }
    filtersInput = PresentValue(
      FiltersInput(
        categoryInput,
        timeInput,
        durationInput,
        priceInput,
        ratingInput,
        flagsInput,
        dateInput,
        languageInput,
        proximityInput,
        textInput,
        boundsInput,
      )
    )
  } else {
    filtersInput = absent
  }
  val sort = request.sort
  val sortInput: OptionalValue
  if (sort != null) {
    // The exhaustive when makes every ProductSearchSortField constant need a mapping here.
    val field = when (sort.field) {
      ProductSearchSortField.DURATION -> SortFieldInput.DURATION
      ProductSearchSortField.FEATURED_PRODUCTS -> SortFieldInput.FEATURED_PRODUCTS
      ProductSearchSortField.NEW_PRODUCTS -> SortFieldInput.NEW_PRODUCTS
      ProductSearchSortField.PRICE -> SortFieldInput.PRICE
      ProductSearchSortField.RATING -> SortFieldInput.RATING
    }
    val order = if (sort.ascending) SortOrderInput.ASCENDING else SortOrderInput.DESCENDING
    sortInput = PresentValue(SortInput(PresentValue(field), PresentValue(order)))
  } else {
    sortInput = absent
  }
  val page = request.page
  val pageInput: OptionalValue
  if (page != null) {
    pageInput = PresentValue(PageInput(PresentValue(page.start), PresentValue(page.count)))
  } else {
    pageInput = absent
  }
  // Tracking input is always sent as present.
  return SearchInput(searchId, filtersInput, sortInput, pageInput, PresentValue(TrackingInput()))
}

fun ScreenHelpers.Companion.toSearchQuery(request: SearchRequest): SearchQuery {
  val target = request.target
  // Only the two target kinds are accepted; any other target type throws
  // NoWhenBranchMatchedException.
  val targetInput: TargetInput = when (target) {
    is AttractionTarget -> TargetInput(target.id, TargetType.VELVIZO_ATTRACTION)
    is DestinationTarget -> TargetInput(target.id, TargetType.VELVIZO_DESTINATION)
    else -> throw NoWhenBranchMatchedException()
  }
  return SearchQuery(
    targetInput,
    request.includeTotal,
    request.includeFilters,
    request.includeTags,
    request.includeFacets,
    request.includeSponsored,
    toSearchInput(request),
  )
}

/**
 * Sends its argument through dispatch; the mode selected depends on DispatchKey.value() when it
 * runs.
 */
fun ScreenHelpers.Companion.flattenAll(items: Iterable<*>): ChainState? = dispatch(32202, items)

/** Picks the combination to run from the remainder of the operation code. */
fun ScreenHelpers.Companion.dispatch(op: Int, vararg args: Any?): ChainState? {
  // Kotlin's % keeps the sign of the dividend, so a positive op gives a mode of zero or more. Any
  // mode other than 1 to 4 returns null, and a divisor of zero throws ArithmeticException.
  val mode = op % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
  val table = ChainOps.table
  if (mode != 1) {
    if (mode != 2) {
      if (mode != 3) {
        if (mode != 4) {
          return null
        }
        // Modes 4 and 1 expect two ChainState arguments and pass them as a single nested array
        // element; other argument types make the casts throw.
        return table.call(90854, arrayOf<Any?>(arrayOf(args[0] as ChainState, args[1] as ChainState)))
      }
      val iterable = args[0] as Iterable<*>
      // Mode 3 expects an Iterable and hands its items straight to combine as a list.
      return table.combine(iterable.toList())
    }
    val callArgs = arrayOfNulls<Any>(1)
    val iterable = args[0] as Iterable<*>
    callArgs[0] = iterable.toList()
    return table.call(16101, callArgs)
  }
  return table.call(51752, arrayOf<Any?>(arrayOf(args[0] as ChainState, args[1] as ChainState)))
}

/**
 * Takes the four edges from bounds and stores each corner radius as given.
 */
fun ScreenHelpers.Companion.cornerRect(bounds: Bounds, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): CornerRect =
  CornerRect(bounds.left, bounds.top, bounds.right, bounds.bottom, topLeft, topRight, bottomRight, bottomLeft)

/**
 * Reads the high and low 32 bits of radius as floats and packs them back into the same positions.
 * All four corners then share one value, and hasUniformCorners returns true for the result when
 * the two halves match.
 */
fun ScreenHelpers.Companion.uniformCornerRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): CornerRect {
  val x = Float.fromBits((radius shr 32).toInt())
  val y = Float.fromBits((radius and 0xffffffffL).toInt())
  val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
  return CornerRect(left, top, right, bottom, packed, packed, packed, packed)
}

/**
 * Sends both states through dispatch as two positional arguments.
 */
fun ScreenHelpers.Companion.concatPair(e1: ChainState, e2: ChainState): ChainState? = dispatch(86251, e1, e2)

/**
 * Both ends are computed with the same crossed flag, and a COLLAPSED status counts as not crossed.
 */
fun ScreenHelpers.Companion.selectionRange(input: SelectionInput, finder: BoundaryFinder): SelectionRange {
  val status = input.crossStatus()
  val info = input.info as AbPosition
  val crossed = status == CrossStatus.CROSSED
  return SelectionRange(computeOffset(info, crossed, true, finder), computeOffset(info, crossed, false, finder), crossed)
}

fun ScreenHelpers.Companion.appendUri(url: UrlBuilder, builder: StringBuilder) {
  builder.append(url.protocol().name)
  when (url.protocol().name) {
    "mailto" -> {
      val credentials = StringBuilder()
      val user = url.user
      val password = url.password
      if (user != null) {
        credentials.append(user)
        if (password != null) {
          credentials.append(':')
          credentials.append(password)
        }
        credentials.append("@")
      }
      val userInfo = credentials.toString()
      val host = url.host
      builder.append(":")
      builder.append(userInfo)
      builder.append(host)
      return
    }
    "tel" -> {
      val host = url.host
      builder.append(":")
      builder.append(host)
      return
    }
    "data" -> {
      val host = url.host
      builder.append(":")
      builder.append(host)
      return
    }
    "file" -> {
      val host = url.host
      val path = buildPath(url)
      builder.append("://")
      builder.append(host)
      // A file path that lacks a leading slash gets one, so a host and a relative path are never
      // run together.
      if (!path.startsWith('/')) {
        builder.append('/')
      }
      builder.append(path)
      return
    }
    "about" -> {
      val host = url.host
      builder.append(":")
      builder.append(host)
      return
    }
  }
  builder.append("://")
  builder.append(buildAuthority(url))
  val path = buildPath(url)
  val parameters = url.parameters
  val trailingQuery = url.trailingQuery
  // A blank path adds nothing, so no lone slash is written.
  if (!path.isBlank() && !path.startsWith("/")) {
    builder.append('/')
  }
  builder.append(path)
  // A trailingQuery flag writes '?' even when there are no parameters.
  if (!parameters.isEmpty() || trailingQuery) {
    builder.append("?")
  }
  val result = ArrayList<Pair<String, String?>>()
  for ((key, values) in parameters.entries()) {
    // A key with no values still appears once, paired with a null value, so it is not lost from
    // the query.
    val pairs: List<Pair<String, String?>> = if (values.isEmpty()) {
      listOf(key to null)
    } else {
      values.map { value -> key to value }
    }
    result.addAll(pairs)
  }
  result.joinTo(builder, "&", transform = QueryPairFormat(1))
  if (url.fragment.length > 0) {
    builder.append('#')
    builder.append(url.fragment)
  }
}

/**
 * Picks the anchor for a dragged handle. Both lazies use NONE mode, so each lookup runs at most
 * once and only if a branch reads it. A previous anchor whose selectableId is not 1, or a move to
 * another line, gives the snapped anchor. An unchanged offset returns previous itself.
 */
fun ScreenHelpers.Companion.adjustAnchor(input: SelectionInput, info: AbPosition, previous: Position): Position {
  val rawEnd = info.rawEnd
  val rawStart = info.rawStart
  val isStartHandle = input.isStartHandle
  val offset = if (isStartHandle) rawStart else rawEnd
  val layout = info.layout as TextLayoutData
  val previousOffset = info.previousOffset
  val mode = LazyThreadSafetyMode.NONE
  val currentLine: Lazy<Any?> = lazy(mode, LineLookup(info, offset, 6))
  val otherOffset = if (isStartHandle) rawEnd else rawStart
  val snapped: Lazy<Any?> = lazy(mode, SnapLookup(info, offset, otherOffset, input, currentLine))
  if (1L != previous.selectableId) {
    return snapped.value as Position
  }
  if (offset == previousOffset) {
    return previous
  }
  val previousLine = layout.lines.lineOf(previousOffset)
  if ((currentLine.value as Number).toInt() != previousLine) {
    return snapped.value as Position
  }
  val anchorOffset = previous.offset
  val word = layout.wordBoundary(anchorOffset)
  // The test chooses a direction from whether the raw ends are crossed combined with which handle
  // moves, so it is true when the selection grows. Example: an uncrossed start handle moving from
  // 10 to 8 meets offset < previousOffset. A previousOffset of -1 also takes this branch.
  if (previousOffset == -1 || offset != previousOffset &&
    (if (((if (rawStart < rawEnd) CrossStatus.NOT_CROSSED else if (rawStart > rawEnd) CrossStatus.CROSSED else CrossStatus.COLLAPSED) == CrossStatus.CROSSED) xor isStartHandle) offset < previousOffset else offset > previousOffset)
  ) {
    // Outside the word's edges the raw offset is used; on an edge the snapped anchor is kept.
    if (anchorOffset != (word shr 32).toInt() && anchorOffset != (0xffffffffL and word).toInt()) {
      // The word boundary packs the word's start in the high 32 bits and its end in the low 32.
      return info.anchorFor(offset)
    }
    return snapped.value as Position
  }
  // When the selection shrinks, the anchor follows the raw offset without snapping.
  return info.anchorFor(offset)
}

fun ScreenHelpers.Companion.computeOffset(info: AbPosition, crossed: Boolean, isStart: Boolean, finder: BoundaryFinder): Position {
  val offset: Long = finder.find(if (isStart) info.rawStart else info.rawEnd, info)

  // The finder returns two offsets packed in one Long. With crossed false, the start takes the
  // high half and the end the low half; crossed swaps them.
  val function: Long = if (crossed xor isStart) {
    offset shr 32
  } else {
    offset and 4294967295L
  }
  return info.anchorFor(function.toInt())
}

/**
 * The text direction is looked up at the new offset, while the selectableId is kept from the given
 * anchor.
 */
fun ScreenHelpers.Companion.anchorAt(anchor: Position, info: AbPosition, offset: Int): Position {
  val direction = (info.layout as TextLayoutData).directionAt(offset)
  val selectableId = anchor.selectableId
  return Position(direction, offset, selectableId)
}
