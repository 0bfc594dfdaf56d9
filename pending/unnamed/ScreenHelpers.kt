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

abstract class ScreenHelpers : Delayable {
  companion object {
    const val UNSET_VALUE: Int = 0

    const val UNSET_INDEX: Int = 0
    const val UNSET_COUNT: Int = 0

    @JvmStatic
    fun collectMenuData(node: MenuNode): MenuData {
      val collector = MenuItemCollector()
      val addFilter = collector::addFilter
      // Components and filters are both gathered during this single traversal, before any
      // filtering happens.
      val visitor = MenuVisitor(MenuVisitor(collector, 1), addFilter)
      NodeTraversal.visitDescendants(node, MenuNodeKey.KEY, visitor)
      val result = MutableMenuList()
      val components = collector.components
      val items = components.content
      val count = components.size
      var atStart = true
      var previous: MenuComponent? = null
      val separator = MenuSeparator.INSTANCE
      // For example, [separator, A, separator, separator, B, separator] yields [A, separator, B].
      for (index in 0 until count) {
        val component = items[index] as MenuComponent
        // Leading separators, repeated separators and components rejected by a filter are skipped.
        if (!atStart || component !== separator) {
          // previous only moves on accepted components, so [A, separator, B rejected, separator,
          // C] yields [A, separator, C] with no doubled separator.
          var accepted = component !== separator || previous !== separator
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
      // The list view is created once and cached on the result.
      var listView = result.listView
      if (listView == null) {
        listView = MenuListView(result)
        result.listView = listView
      }
      return MenuData(listView)
    }

    @JvmStatic
    fun buildAuthority(url: UrlBuilder): String {
      // For example, user "u", password "p", host "h" and port 8080 give "u:p@h:8080". A port of
      // 0, or the protocol's default port, is left out, and a password without a user is dropped.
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

    @JvmStatic
    fun buildPath(url: UrlBuilder): String {
      // Examples: [] gives "", [""] gives "/", ["a"] gives "a", and ["", "a", "b"] gives "/a/b".
      val segments = url.pathSegments
      if (segments.isEmpty()) {
        return ""
      }
      if (segments.size == 1) {
        if (segments.first().isEmpty()) {
          return "/"
        }
        return segments.first()
      }
      return segments.joinToString("/")
    }

    @JvmStatic
    fun hasUniformCorners(rect: CornerRect): Boolean {
      // Each radius packs x in the high 32 bits and y in the low 32 bits. Corners are uniform only
      // when x equals y and all four packed values are equal. Raw bits are compared, so 0.0 and
      // -0.0 count as different.
      val radius = rect.topLeftRadius
      return radius ushr 32 == (0xffffffffL and radius) && radius == rect.topRightRadius &&
        radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius
    }

    /** Moves the work database and its extra files next to the no-backup directory path. */
    @JvmStatic
    fun migrateWorkDatabase(context: Context) {
      // Runs only while the database still exists in the database directory, so once it has been
      // moved, later calls do nothing.
      if (context.getDatabasePath("androidx.work.workdb").exists()) {
        WorkLogger.get()
        val databasePath = context.getDatabasePath("androidx.work.workdb")
        val noBackupFilesDir = context.noBackupFilesDir
        val extraFiles = WorkDatabaseFiles.EXTRA_FILES
        // associate keeps insertion order and the main database pair is appended last, so the
        // extra files move before the database itself.
        val migrations = extraFiles.associate { suffix ->
          File(databasePath.path + suffix) to File(noBackupFilesDir.path + suffix)
        } + (databasePath to noBackupFilesDir)
        for ((source, target) in migrations) {
          if (source.exists()) {
            // An existing target is only logged, and the rename is still attempted.
            if (target.exists()) {
              WorkLogger.get()
            }
            // Each move is independent. If renameTo fails, that file stays where it was and the
            // remaining files are still tried.
            source.renameTo(target)
            WorkLogger.get()
          }
        }
      }
    }

    @JvmStatic
    fun parseLink(iterator: TokenCursor): ParseResult? {
      // The titled form (label, optional separator, destination) is tried first, and the plain
      // form is the fallback.
      val start = iterator.position
      val label = SupportFunctions.parseLabel(iterator)
      val titled: ParseResult? = if (label != null) {
        // Cursors advance by returning new values, so iterator still points at the start when the
        // plain form is tried.
        val next = label.cursor.advance()
        val destination = SupportFunctions.parseDestination(
          if (next.currentType() == TokenTypes.SEPARATOR) next.advance() else next
        )
        if (destination != null) {
          val end = destination.cursor
          // The node range runs from the first token to the last consumed one inclusive, hence
          // position + 1.
          ParseResult(
            end,
            label.nodes + destination.nodes + SyntaxNode(IntRange(start, end.position + 1), NodeTypes.TITLED_LINK),
            label.delegates + destination.delegates,
          )
        } else {
          null
        }
      } else {
        null
      }
      if (titled == null) {
        val plainStart = iterator.position
        val destination = SupportFunctions.parseDestination(iterator) ?: return null
        var end = destination.cursor
        var next = end.advance()
        if (next.currentType() == TokenTypes.SEPARATOR) {
          next = next.advance()
        }
        // A START immediately followed by END is absorbed into the link. Otherwise the link ends
        // at the destination and the separator is not consumed.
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

    @JvmStatic
    suspend fun invokeAndDelay(helper: ScreenHelpers, key: Any?): Any? {
      // asyncFunction must return a Number, which is read as a Long delay.
      val delay = (helper.asyncFunction(key) as Number).toLong()
      return helper.awaitDelay(key, delay)
    }

    @JvmStatic
    suspend fun mapSuspendList(helper: ScreenHelpers, keys: List<Any?>): List<Any?> {
      // delays must line up with keys by index. Each entry is replaced, one after another, by
      // awaiting the delay for the key at the same index.
      val delays: List<Any?> = helper.loadDelays(keys)
      val results = delays.toMutableList()
      delays.forEachIndexed { index, delay ->
        results[index] = helper.awaitDelay(keys[index], (delay as Number).toLong())
      }
      return results
    }

    @JvmStatic
    fun setPathFromString(url: UrlBuilder, path: String) {
      // "/a/b" splits into ["", "a", "b"], which buildPath joins back to "/a/b". Blank text clears
      // the path.
      url.setPathSegments(
        if (path.isBlank()) emptyList() else if (path == "/") RootPath.SEGMENTS else path.split('/').toMutableList()
      )
    }

    @JvmStatic
    fun toCommentLevel(requirement: CommentRequirement): CommentLevel {
      val commentLevel: CommentLevel = when (requirement) {
        CommentRequirement.REQUIRED -> CommentLevel.REQUIRED
        CommentRequirement.OPTIONAL -> CommentLevel.OPTIONAL
        CommentRequirement.NOT_PERMITTED -> CommentLevel.NOT_PERMITTED
        // Unknown requirement values fall back to NOT_PERMITTED.
        CommentRequirement.UNKNOWN__ -> CommentLevel.NOT_PERMITTED
      }
      return commentLevel
    }

    @JvmStatic
    fun parseDeepLink(deepLink: Intent): TypedEntityRef? {
      val brazeGuid = deepLink.getStringExtra("braze_guid")
      val conversationId = deepLink.getStringExtra("conversation_id")
      // braze_guid wins when both extras are present. A conversation id only selects the type, and
      // its value is not carried.
      if (brazeGuid != null) {
        return BrazeGuid(brazeGuid)
      }
      if (conversationId != null) {
        return ConversationId()
      }
      return null
    }

    @JvmStatic
    fun toReviewItem(
      review: Review,
      index: Int,
      onGoogleTranslatedTooltipClick: () -> Unit,
      onReviewImageClick: (Any?) -> Unit,
      onReportReviewClick: ((Review) -> Unit)?,
      onReviewClick: ((Review) -> Unit)?,
      isFeatured: Boolean,
    ): ReviewCardData {
      val id: String = review.id
      val rating: Int = review.rating
      val title: String = review.title
      val text: String = review.text
      val traveler: String = review.author.name
      val publishedDate: OffsetDateTime? = review.publishedDate
      // The date is formatted as month and year in the device time zone. A missing date gives an
      // empty string.
      val formattedDate: String = publishedDate?.let { date ->
        DateFormatter.format(date, "MMM yyyy", ZoneId.systemDefault())
      } ?: ""
      val machineTranslated: Boolean = review.machineTranslated
      val isGoogleTranslated: Boolean = review.source == TranslationSource.GOOGLE
      val originalLocale: String = review.originalLocale
      // Without a callback the action is null, so the card offers no such action.
      val reportAction = if (onReportReviewClick != null) ReviewAction(onReportReviewClick, review, 0) else null
      val reviewAction = if (onReviewClick != null) ReviewAction(onReviewClick, review, 1) else null

      return ReviewCardData(
        id,
        index,
        rating,
        title,
        text,
        traveler,
        formattedDate,
        machineTranslated,
        isGoogleTranslated,
        originalLocale,
        emptyList<Any?>(),
        onGoogleTranslatedTooltipClick,
        ImageClickHandler(onReviewImageClick),
        reportAction,
        reviewAction,
        isFeatured,
      )
    }

    @JvmStatic
    fun toReviewsUiState(
      data: ReviewsData,
      showAll: Boolean,
      searchQuery: String?,
      curSortType: ReviewSortType,
      onReviewImageClick: (Any?) -> Unit,
      onReportReviewClick: (Review) -> Unit,
      onGoogleTranslatedTooltipClick: () -> Unit,
      onSearchResultTooltipClick: () -> Unit,
    ): ReviewsUiState {
      val summary: ReviewsSummary = data.summary
      val average = summary.average
      val count = summary.count
      val ratings: Ratings = summary.ratings
      // Each star level holds its raw review count as a Double, not a share of the total.
      val distribution = mapOf(
        StarRating.FIVE_STARS to ratings.fiveStars.count.toDouble(),
        StarRating.FOUR_STARS to ratings.fourStars.count.toDouble(),
        StarRating.THREE_STARS to ratings.threeStars.count.toDouble(),
        StarRating.TWO_STARS to ratings.twoStars.count.toDouble(),
        StarRating.ONE_STAR to ratings.oneStar.count.toDouble(),
      )
      val ratingSummary = RatingHistogramData(average, count, distribution)
      // index is the review's position in data.reviews. These items are never featured and have no
      // card click.
      val items = data.reviews.mapIndexed { index, review ->
        toReviewItem(review, index, onGoogleTranslatedTooltipClick, onReviewImageClick, onReportReviewClick, null, false)
      }
      val searchCount = data.searchResultCount
      var searchInfo: SearchResultInfo? = null
      // Search info appears only when there is both a result count and a non-blank query. The flag
      // records whether the sort is BEST_MATCH.
      if (searchCount != null && searchQuery != null) {
        val total = searchCount.toInt()
        if (!searchQuery.isBlank()) {
          searchInfo = SearchResultInfo(total, searchQuery, onSearchResultTooltipClick, curSortType == ReviewSortType.BEST_MATCH)
        }
      }
      return ReviewsUiState(ratingSummary, items, searchInfo, null, showAll)
    }

    @JvmStatic
    fun resolveTextStyle(buttonSize: ButtonSize, composer: Composer): TextStyle3 {
      val sk = composer as Composer
      sk.startReplaceGroup(-170177845)
      val style: TextStyle3
      // Only LARGE and SMALL map to a style. Any other size throws.
      when (buttonSize) {
        ButtonSize.LARGE -> {
          sk.startReplaceGroup(-332147350)
          style = (sk.consume(ThemeLocals.typography) as AppTypography).headingStyle
          sk.endReplaceGroup()
        }
        ButtonSize.SMALL -> {
          sk.startReplaceGroup(-332144694)
          style = (sk.consume(ThemeLocals.typography) as AppTypography).smallHeadingStyle
          sk.endReplaceGroup()
        }
        else -> throw (sk).let { it.startReplaceGroup(-332149276); it.endReplaceGroup(); NoWhenBranchMatchedException() }
      }
      sk.endReplaceGroup()
      return style
    }

    @JvmStatic
    fun toSearchInput(request: SearchRequest): SearchInput {
      val searchId = request.searchId
      val filters = request.filters
      // Optional fields are sent as absent when unset. Times, durations, flags and languages are
      // always present, possibly as empty lists.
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
        // The category input is absent only when there is no selected category, no categoryId and
        // no groupId.
        if (categories.isEmpty() && categoryId == null && groupId == null) {
          categoryInput = absent
        } else {
          // The first selected category becomes primary and the rest become others, so [a, b, c]
          // gives a and [b, c]. Children are always included.
          val first = categories.firstOrNull()
          val primary: OptionalValue = if (first == null) absent else PresentValue(first)
          val others = if (categories.size > 1) categories.subList(1, categories.size) else emptyList()
          val othersInput = PresentValue(others)
          val includeChildren = PresentValue(true)
          // categoryId takes precedence over groupId for the tag.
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
        val durationInput = PresentValue(filters.durations.selection.map { range: com.velvizo.android.common.IntRange ->
          val min = range.min
          val max = range.max
          // Only these exact bounds map to a bucket, in minutes as the bucket names show. Any
          // other range, such as 0 to 120, becomes UNKNOWN__.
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
        // Only minimums 3, 4 and 5 have a rating bucket. Others become UNKNOWN__.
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
        // The date input is absent only when both ends are missing. A one-sided range sends the
        // missing end as absent.
        if (startDate == null && endDate == null) {
          dateInput = absent
        } else {
          val startInput: OptionalValue = if (startDate == null) absent else PresentValue(startDate)
          val endInput: OptionalValue = if (endDate == null) absent else PresentValue(endDate)
          dateInput = PresentValue(DateRangeInput(startInput, endInput))
        }
        // Matching uses the language code alone, lower-cased with the root locale. A pt-BR locale
        // maps to PORTUGUESE, and unlisted languages map to UNKNOWN__.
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
        // Proximity is sent only with a distance, and missing ids become an empty list.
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
          // Bounds are sent as their north and south corners.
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
      // Tracking input is always present.
      return SearchInput(searchId, filtersInput, sortInput, pageInput, PresentValue(TrackingInput()))
    }

    @JvmStatic
    fun toSearchQuery(request: SearchRequest): SearchQuery {
      val target = request.target
      // Only attraction and destination targets are supported. Any other target throws.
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

    @JvmStatic
    fun mapValueBetweenRanges(
      value: Float,
      fromRange: ClosedFloatingPointRange<Float>,
      toRange: ClosedFloatingPointRange<Float>,
      isReversed: Boolean,
    ): Float {
      // For example, 2 in 0..10 mapped to 0..100 gives 20, or 80 when reversed (10 - 2 = 8). A
      // zero-width fromRange divides by zero and yields NaN or infinity.
      val returnedValue: Float = if (isReversed) {
        fromRange.endInclusive - value
      } else {
        value
      }
      return toRange.start + (((returnedValue - fromRange.start) / (fromRange.endInclusive - fromRange.start)) * (toRange.endInclusive - toRange.start))
    }

    @JvmStatic
    fun LoadingBox(modifier: Modifier?, composer: Composer, changed: Int) {
      val sk = composer as Composer
      sk.startRestartGroup(-1919497135)
      // Skips only when bit 0 of changed is clear and the modifier slot reads 2, meaning
      // unchanged.
      if ((((if (sk.changed(modifier)) 4 else 2) or changed) and 3) == 2 && sk.skipping) {
        sk.skipToGroupEnd()
      } else {
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val strokeWidth = ProgressDefaults.strokeWidth
        val dimensions = ThemeLocals.dimensions
        ProgressViews.circularProgress(
          null,
          false,
          0.6f,
          (sk.consume(dimensions) as AppDimensions).spacing.large,
          strokeWidth,
          (sk.consume(dimensions) as AppDimensions).spacing.tiny,
          sk,
          384,
          3,
        )
        sk.endNode()
      }
      sk.endRestartGroup()?.updateScope(ModifierRestart(modifier, changed, 9))
    }

    @JvmStatic
    fun ResultsCountHeader(
      count: Int,
      displayCount: String,
      onDisclaimerTextClick: () -> Unit,
      modifier: Modifier?,
      showDebugBadge: Boolean,
      onDebugBadgeClick: (() -> Unit)?,
      composer: Composer,
      changed: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(89457531)
      val dirty = changed or (if (sk.changed(count)) 4 else 2) or (if (sk.changed(displayCount)) 32 else 16) or
        (if (sk.changedInstance(onDisclaimerTextClick)) 256 else 128) or (if (sk.changed(modifier)) 2048 else 1024) or
        (if (sk.changed(showDebugBadge)) 16384 else 8192) or (if (sk.changedInstance(onDebugBadgeClick)) 131072 else 65536)
      // Skipping needs bit 0 of changed clear and all six slots reading unchanged: 2 + 16 + 128 +
      // 1024 + 8192 + 65536 = 74898.
      if ((dirty and 0x12493) == 74898 && sk.skipping) {
        sk.skipToGroupEnd()
      } else {
        val centerVertically = Alignment.CenterVertically
        val start = Arrangement.Start
        val rowPolicy = sk.callValue { rowMeasurePolicy(start, centerVertically) }
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(hash, setHash)
        val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(reconcile)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(materialized, setModifier)
        val empty = Modifier
        val clickable = empty.clickable(onClick = onDisclaimerTextClick as () -> Unit)
        sk.startReplaceGroup(1849434622)
        var semanticsBlock = sk.rememberedValue()
        if (semanticsBlock === Composer.Empty) {
          semanticsBlock = SemanticsBlock(26)
          sk.updateRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val semantics = semanticsBlock as (Any?) -> Unit
        sk.endReplaceGroup()
        val countModifier = clickable.semantics(true, semantics as SemanticsPropertyReceiver.() -> Unit).testTag("ttd_results_count_with_disclaimer")
        val innerRowPolicy = sk.callValue { rowMeasurePolicy(start, centerVertically) }
        val innerHash = sk.compoundKeyHash.hashCode()
        val innerLocalMap = sk.currentCompositionLocalMap
        val innerMaterialized = sk.materialize(countModifier)
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(innerRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(innerLocalMap, setLocalMap)
        Updater<ComposeUiNode>(sk).init(innerHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
        Updater<ComposeUiNode>(sk).set(innerMaterialized, setModifier)
        val countTag = empty.testTag("ttd_lbl_results_count")
        val countText = TypedEntityRef.pluralString(R.plurals.velvizo_ttd_results_product_count, count, arrayOf<Any?>(displayCount), sk)
        val typography = ThemeLocals.typography
        sk.call { Text(countText, countTag, style = (sk.consume(typography) as AppTypography).headingStyle) }
        val dimensions = ThemeLocals.dimensions
        val iconBoxModifier = empty.size(Dp((sk.consume(dimensions) as AppDimensions).sizes.iconMedium))
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val boxHash = sk.compoundKeyHash.hashCode()
        val boxLocalMap = sk.currentCompositionLocalMap
        val boxMaterialized = sk.materialize(iconBoxModifier)
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(boxLocalMap, setLocalMap)
        Updater<ComposeUiNode>(sk).init(boxHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
        Updater<ComposeUiNode>(sk).set(boxMaterialized, setModifier)
        IconImage(
          Icon.INFO,
          empty.size(Dp((sk.consume(dimensions) as AppDimensions).sizes.iconSmall)),
          null, 0L, 0.0f, sk, 6, 28,
        )
        sk.endNode()
        sk.endNode()
        sk.startReplaceGroup(1737300211)
        // The badge group is opened either way, so the structure stays stable when showDebugBadge
        // flips.
        if (showDebugBadge) {
          sk.call { Spacer(empty.width(Dp((sk.consume(dimensions) as AppDimensions).spacing.small))) }
          val badgeModifier = empty.clickable(onClick = onDebugBadgeClick as () -> Unit)
          val badgeText = sk.callValue { stringResource(R.string.debug_badge) }
          val badgeStyle = (sk.consume(typography) as AppTypography).captionStyle
          sk.call { Text(badgeText, badgeModifier, color = Color(((sk.consume(ThemeLocals.colors) as AppColors).debugBadge()).toULong()), style = badgeStyle) }
        }
        sk.endReplaceGroup()
        sk.endNode()
      }
      sk.endRestartGroup()?.updateScope(
        ResultsCountRestart(count, displayCount, onDisclaimerTextClick, modifier, showDebugBadge, onDebugBadgeClick, changed))
    }

    @JvmStatic
    fun EmailHeader(changed: Int, composer: Composer, email: String, useDifferentEmailClicked: () -> Unit) {
      val sk = composer as Composer
      sk.startRestartGroup(-1755512910)
      // A slot the caller has already filled is trusted. Only an empty slot is compared here.
      val emailDirty = if ((changed and 6) == 0) changed or (if (sk.changed(email)) 4 else 2) else changed
      val dirty = if ((changed and 0x30) == 0) {
        emailDirty or (if (sk.changedInstance(useDifferentEmailClicked)) 32 else 16)
      } else {
        emailDirty
      }
      // Mask 0x13 covers bit 0 and the two slots, and 18 is 2 + 16, meaning both unchanged.
      if ((dirty and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
      } else {
        val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val empty = Modifier
        val materialized = sk.materialize(empty)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(hash, setHash)
        val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(reconcile)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(materialized, setModifier)
        val avatarModifier = BackgroundModifiers.background(
          ClipModifiers.clip(empty, CircleShapes.circle).size(Dp(ThemeAccess.spacing(sk).avatar)),
          ThemeAccess.colors(sk).avatarBackground(),
          RectShapes.rectangle,
        )
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = sk.compoundKeyHash.hashCode()
        val boxLocalMap = sk.currentCompositionLocalMap
        val boxMaterialized = sk.materialize(avatarModifier)
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(boxLocalMap, setLocalMap)
        Updater<ComposeUiNode>(sk).init(boxHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
        Updater<ComposeUiNode>(sk).set(boxMaterialized, setModifier)
        val imageModifier = BoxScopeImpl.INSTANCE.align(empty, Alignment.Center).fillMaxSize(1.0f)
        RemoteImage(
          ResourcePainter(R.drawable.ic_profile_placeholder), imageModifier, null, null, null, null, null, 0.0f, null,
          sk, 0, 1020,
        )
        sk.endNode()
        sk.call { Spacer(empty.size(Dp(ThemeAccess.spacing(sk).large))) }
        val columnPolicy = sk.callValue { columnMeasurePolicy(Arrangement.Center, Alignment.Start) }
        val columnHash = sk.compoundKeyHash.hashCode()
        val columnLocalMap = sk.currentCompositionLocalMap
        val columnMaterialized = sk.materialize(empty)
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(columnLocalMap, setLocalMap)
        Updater<ComposeUiNode>(sk).init(columnHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
        Updater<ComposeUiNode>(sk).set(columnMaterialized, setModifier)
        sk.call { Spacer(empty.size(Dp(ThemeAccess.spacing(sk).medium))) }
        val emailStyle = ThemeAccess.typography(sk).bodyStyle
        val emailColor = ThemeAccess.colors(sk).primaryText()
        val weight = FontWeights.medium
        sk.call { Text(email, RecordingModifiers.mask(empty.testTag("login_email")), color = Color(emailColor.toULong()), fontWeight = weight, style = emailStyle) }
        val label = sk.callValue { stringResource(R.string.orion_react_sign_in_use_different_email) }
        val size = ButtonSize.SMALL
        // 888 sets the default bits for testTag, style, icon, color, underline and enabled (8 + 16
        // + 32 + 64 + 256 + 512). The button is therefore BLACK, underlined and enabled. Padding
        // and indication are not defaulted, so the passed false values leave it without horizontal
        // padding and with indication.
        TextButton(
          useDifferentEmailClicked,
          label,
          (empty.padding(top = Dp(ThemeAccess.spacing(sk).small))).testTag("login_btn_switch_email"),
          null, null, null, null, size, false, false, false, false, sk,
          ((dirty shr 3) and 0xe) or 0xc00000, 54, 888,
        )
        sk.call { Spacer(empty.size(Dp(ThemeAccess.spacing(sk).medium))) }
        sk.endNode()
        sk.endNode()
      }
      sk.endRestartGroup()?.updateScope(EmailHeaderRestart(email, useDifferentEmailClicked, changed, 5))
    }

    /**
     * The whole iterable is passed as one vararg element, so dispatch reads it as args[0].
     */
    @JvmStatic
    fun flattenAll(items: Iterable<*>): ChainState? = dispatch(32202, items)

    /** Picks the combination to run from the remainder of the operation code. */
    @JvmStatic
    fun dispatch(op: Int, vararg args: Any?): ChainState? {
      // The remainder selects the combination. 1 and 4 take two ChainState arguments, and 2 and 3
      // take one Iterable that is first copied to a list. Any other remainder returns null without
      // touching the table.
      val mode = op % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
      val table = ChainOps.table
      if (mode != 1) {
        if (mode != 2) {
          if (mode != 3) {
            if (mode != 4) {
              return null
            }
            return table.call(90854, arrayOf<Any?>(arrayOf(args[0] as ChainState, args[1] as ChainState)))
          }
          val iterable = args[0] as Iterable<*>
          return table.combine(iterable.toList())
        }
        val callArgs = arrayOfNulls<Any>(1)
        val iterable = args[0] as Iterable<*>
        callArgs[0] = iterable.toList()
        return table.call(16101, callArgs)
      }
      return table.call(51752, arrayOf<Any?>(arrayOf(args[0] as ChainState, args[1] as ChainState)))
    }

    @JvmStatic
    fun cornerRect(bounds: Bounds, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): CornerRect =
      CornerRect(bounds.left, bounds.top, bounds.right, bounds.bottom, topLeft, topRight, bottomRight, bottomLeft)

    @JvmStatic
    fun uniformCornerRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): CornerRect {
      // The same x and y pair from radius is used for all four corners.
      val x = Float.fromBits((radius shr 32).toInt())
      val y = Float.fromBits((radius and 0xffffffffL).toInt())
      val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
      return CornerRect(left, top, right, bottom, packed, packed, packed, packed)
    }

    @JvmStatic
    fun ScrollToTopContainer(
      changed: Int,
      content: ComposableLambda,
      composer: Composer,
      modifier: Modifier?,
      scrollToTop: () -> Unit,
      showScrollToTop: Boolean,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(-2120892991)
      // The content slot is forced to 6 and never compared, so only the other slots decide whether
      // to skip.
      var dirty = changed or 6
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(showScrollToTop)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changedInstance(scrollToTop)) 256 else 128)
      }
      // 1170 is 2 + 16 + 128 + 1024, meaning every slot reads unchanged.
      val modifierValue: Modifier?
      if ((dirty and 0x493) == 1170 && sk.skipping) {
        sk.skipToGroupEnd()
        modifierValue = modifier
      } else {
        modifierValue = Modifier
        val boxModifier = modifierValue!!.fillMaxSize(1.0f)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        // Content is added first, so the scroll-to-top button added later in the same box is
        // placed above it.
        content.invoke(sk, 6)
        VisibilityAnimations.animatedVisibility(
          showScrollToTop,
          modifierValue!!.fillMaxSize(1.0f),
          Transitions.enter(null, 0.0f, 3),
          Transitions.exit(null, 3),
          null,
          composableLambda(sk, 662128927, true, ScrollToTopButton(scrollToTop)),
          sk,
          ((dirty shr 3) and 0xe) or 0x30d80,
          16,
        )
        sk.endNode()
      }
      sk.endRestartGroup()?.updateScope(ScrollContainerRestart(modifierValue, showScrollToTop, scrollToTop, content, changed))
    }

    @JvmStatic
    fun SignupScreen(
      modifier: Modifier,
      viewState: SignupViewState,
      singUpCallbacks: SignupCallbacks,
      composer: Composer,
      changed: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(-1053119537)
      val dirty = changed or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changedInstance(viewState)) 32 else 16) or
        (if (sk.changed(singUpCallbacks)) 256 else 128)
      // 146 is 2 + 16 + 128: modifier, viewState and callbacks all unchanged.
      if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
      } else {
        ScreenTracking.track(null, null, null, singUpCallbacks.onScreenShown, null, null, null, sk, 0, 247)
        // The coroutine scope is created once and reused across recompositions, and the disclaimer
        // sheet receives it.
        var remembered = sk.rememberedValue()
        if (remembered === Composer.Empty) {
          remembered = EffectFunctions.createScope(EmptyCoroutineContext, sk)
          sk.updateRememberedValue(remembered)
        }
        val scope = remembered as ScopeHandle
        ScaffoldViews.scaffold(
          modifier, null, composableLambda(sk, -1109403312, true, SignupTopBar(singUpCallbacks, 20)), null, null,
          null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
          composableLambda(sk, -282823031, true, SignupContent(5, singUpCallbacks, viewState)), sk,
          (dirty and 0xe) or 0x180, 12582912, 131066,
        )
        val disclaimer: Disclaimer? = viewState.disclaimer
        // The replace group is opened whether or not a disclaimer is present, so the group
        // structure is the same in both cases.
        sk.startReplaceGroup(1564461323)
        if (disclaimer != null) {
          DisclaimerViews.disclaimerSheet(disclaimer, scope, singUpCallbacks.onDisclaimerClick, sk, 0)
        }
        sk.endReplaceGroup()
      }
      sk.endRestartGroup()?.updateScope(SignupRestart(modifier, viewState, singUpCallbacks, changed, 26))
    }

    @JvmStatic
    fun FadingText(
      text: String,
      modifier: Modifier?,
      color: Long,
      alignment: TextAlignment?,
      maxLines: Int,
      style: TextStyle3,
      fadeColor: Long,
      composer: Composer,
      changed: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(-83296695)
      val dirty = changed or (if (sk.changed(text)) 4 else 2) or 0x30 or (if (sk.changed(color)) 256 else 128) or
        0xc00 or (if (sk.changed(alignment)) 131072 else 65536) or (if (sk.changed(maxLines)) 1048576 else 524288) or
        (if (sk.changed(style)) 8388608 else 4194304)
      val modifierValue: Modifier?
      if ((0x2492493 and dirty) == 38347922 && sk.skipping) {
        sk.skipToGroupEnd()
        modifierValue = modifier
      } else {
        sk.startDefaults()
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
          sk.skipToGroupEnd()
          modifierValue = modifier
        } else {
          modifierValue = Modifier
        }
        sk.endDefaults()
        sk.startReplaceGroup(1556268620)
        val resolvedColor: Long
        // 16L marks an unspecified color, which falls back to the style and then to the content color.
        if (color != 16L) {
          resolvedColor = color
        } else {
          sk.startReplaceGroup(1556269393)
          val styleColor = style.color()
          resolvedColor = if (styleColor == 16L) (sk.consume(LocalContentColor) as ColorValue).packed else styleColor
          sk.endReplaceGroup()
        }
        sk.endReplaceGroup()
        // A null alignment passes 0 as the text alignment.
        val resolvedStyle = TextStyle3.copyOf(
          style, resolvedColor, 0L, null, null, 0L, 0L, null, null, if (alignment != null) alignment.value else 0,
          LineBreaks.simple, TextPlatformSpec(), null, 16084990,
        )
        // The fade overflow is sized from the style's font size and a 0.25 em width, and is drawn
        // with fadeColor.
        val fontSize = style.spanStyle.fontSize
        val fadeWidth = TextUnits.em(0.25)
        BasicTextViews.basicText(
          text, modifierValue, resolvedStyle, null, 2, true, maxLines, 0, null,
          FadeOverflow(fadeColor, fontSize, fadeWidth), sk, (dirty and 0xe) or 0x36030 or (dirty and 0x380000), 392,
        )
      }
      sk.endRestartGroup()?.updateScope(
        FadingTextRestart(text, modifierValue, color, alignment, maxLines, style, fadeColor, changed))
    }

    @JvmStatic
    fun Divider(
      modifier: Modifier?,
      thickness: DividerThickness?,
      color: Long,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(266453607)
      // Bit 1 of defaults is the modifier, 2 the thickness and 4 the colour. A defaulted slot is
      // marked static (6 or 0x30) instead of being compared.
      val modifierDefault = defaults and 1
      var modifierValue = modifier
      var dirty: Int = if (modifierDefault != 0) {
        changed or 6
      } else if ((changed and 6) == 0) {
        changed or (if (sk.changed(modifier)) 4 else 2)
      } else {
        changed
      }
      val thicknessDefault = defaults and 2
      if (thicknessDefault != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(thickness?.ordinal ?: -1)) 32 else 16)
      }
      var colorDirty = dirty or (if ((defaults and 4) == 0 && sk.changed(color)) 256 else 128)
      var colorValue = color
      // 146 means all three slots read unchanged and bit 0 is clear.
      val thicknessValue: DividerThickness?
      if ((colorDirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
        thicknessValue = thickness
      } else {
        sk.startDefaults()
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
          sk.skipToGroupEnd()
          if ((defaults and 4) != 0) {
            colorDirty = colorDirty and 0x380.inv()
          }
          thicknessValue = thickness
        } else {
          if (modifierDefault != 0) {
            modifierValue = Modifier
          }
          // A defaulted thickness is SMALL.
          thicknessValue = if (thicknessDefault != 0) DividerThickness.SMALL else thickness
          // A defaulted colour comes from the theme, so its slot bits 0x380 are cleared before
          // being passed on.
          if ((defaults and 4) != 0) {
            colorValue = (sk.consume(ThemeLocals.colors) as AppColors).divider()
            colorDirty = colorDirty and 0x380.inv()
          }
        }
        sk.endDefaults()
        DividerViews.divider(
          modifierValue, colorValue, thicknessValue!!.thickness, 0.0f, sk,
          (colorDirty and 0xe) or ((colorDirty shr 3) and 0x70), 8,
        )
      }
      sk.endRestartGroup()?.updateScope(DividerRestart(modifierValue, thicknessValue, colorValue, changed, defaults))
    }

    @JvmStatic
    fun ItineraryDaySection(
      dayIndex: Int,
      isLastDay: Boolean,
      data: ItineraryDay,
      onReadMoreClick: (Any?) -> Unit,
      stopLabel: String?,
      passByLabel: String?,
      composer: Composer,
      changed: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(824639193)
      var dirty = if ((changed and 6) == 0) (if (sk.changed(dayIndex)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(isLastDay)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changedInstance(data)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changedInstance(onReadMoreClick)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sk.changed(stopLabel)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (sk.changed(passByLabel)) 131072 else 65536)
      }
      // Anything other than 74898 under the mask, or a composer that is not skipping, recomposes.
      // 74898 means bit 0 clear and all six slots unchanged.
      if ((0x12493 and dirty) != 74898 || !sk.skipping) {
        // dayIndex is zero-based, so index 0 is shown with day number 1.
        val dayNumber = dayIndex + 1
        val empty = Modifier
        val columnModifier = empty.fillMaxWidth(1.0f)
        val columnPolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
          sk.createNode(factory)
        } else {
          sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val dayTitle = TypedEntityRef.formattedString(R.string.itinerary_day_number, arrayOf<Any?>(dayNumber), sk)
        val typography = ThemeLocals.typography
        sk.call { Text(dayTitle, style = (sk.consume(typography) as AppTypography).headingStyle) }
        val dimensions = ThemeLocals.dimensions
        sk.call { Spacer(empty.height(Dp((sk.consume(dimensions) as AppDimensions).spacing.medium))) }
        val title = data.title
        // A missing title still renders an empty text line, so the spacing stays the same.
        val titleText = title ?: ""
        sk.call { Text(titleText, style = (sk.consume(typography) as AppTypography).bodyStyle) }
        sk.call { Spacer(empty.height(Dp((sk.consume(dimensions) as AppDimensions).spacing.huge))) }
        sk.startReplaceGroup(-1280872604)
        for (stop in data.stops) {
          val stopModifier = empty.fillMaxWidth(1.0f)
          sk.startReplaceGroup(5004770)
          // 2048 in the onReadMoreClick slot means changed, so the remembered handler is rebuilt
          // for the new callback.
          val callbackChanged = (dirty and 0x1c00) == 2048
          var handler = sk.rememberedValue()
          if (callbackChanged || handler === Composer.Empty) {
            handler = ReadMoreHandler(29, onReadMoreClick)
            sk.updateRememberedValue(handler)
          }
          @Suppress("UNCHECKED_CAST")
          val onStopReadMore = handler as (Any?) -> Unit
          sk.endReplaceGroup()
          StopViews.stopItem(
            stop as ItineraryStop, stopModifier, stopLabel, passByLabel, "itinerary_txt_stops_description",
            "itinerary_txt_pass_by_description", "itinerary_txt_stop_details", onStopReadMore, true,
          ).invoke(sk, 0)
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(-1280853270)
        // The divider separates days, so none follows the last one.
        if (!isLastDay) {
          // defaults 6 leaves thickness and colour at their defaults, SMALL and the theme divider
          // colour. changed 6 keeps the modifier slot from being compared.
          Divider(empty.fillMaxWidth(1.0f), null, 0L, sk, 6, 6)
          sk.call { Spacer(empty.height(Dp((sk.consume(ThemeLocals.dimensions) as AppDimensions).spacing.huge))) }
        }
        sk.endReplaceGroup()
        sk.endNode()
      } else {
        sk.skipToGroupEnd()
      }
      sk.endRestartGroup()?.updateScope(
        ItineraryDayRestart(dayIndex, isLastDay, data, onReadMoreClick, stopLabel, passByLabel, changed))
    }

    @JvmStatic
    fun ChipRow(
      chipDataList: ArrayList<*>,
      onChipClick: (Any?) -> Unit,
      modifier: Modifier?,
      animateScroll: Boolean,
      horizontalPadding: Float,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(-1854227222)
      var dirty = if ((changed and 6) == 0) (if (sk.changedInstance(chipDataList)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changedInstance(onChipClick)) 32 else 16)
      }
      // Bit 4 of defaults is the modifier and bit 8 is animateScroll. Defaulted slots are marked
      // static and resolve to an empty modifier and false.
      val modifierDefault = defaults and 4
      var modifierValue = modifier
      if (modifierDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
      }
      val animateDefault = defaults and 8
      var animate = animateScroll
      if (animateDefault != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changed(animateScroll)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sk.changed(horizontalPadding)) 16384 else 8192)
      }
      // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five slots read unchanged.
      if ((dirty and 0x2493) != 9362 || !sk.skipping) {
        sk.startDefaults()
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
          sk.skipToGroupEnd()
        } else {
          if (modifierDefault != 0) {
            modifierValue = Modifier
          }
          if (animateDefault != 0) {
            animate = false
          }
        }
        sk.endDefaults()
        val listState = ListStates.remember(0, 3, sk)
        // This is -1 when no chip is selected. The launched effect is keyed on this index and the
        // list, so a selection change relaunches it.
        val selectedIndex = chipDataList.indexOfFirst { (it as ChipData).selected }
        sk.startReplaceGroup(-1746271574)
        // The effect is rebuilt when the animateScroll slot reads changed (2048), or when the
        // selected index or list state changes.
        val effectChanged = ((dirty and 0x1c00) == 2048) or sk.changed(selectedIndex) or sk.changed(listState)
        var effect = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        if (effectChanged || effect === emptyMarker) {
          effect = ScrollToSelectedChip(animate, selectedIndex, listState, null)
          sk.updateRememberedValue(effect)
        }
        sk.endReplaceGroup()
        EffectFunctions.launchedEffect(chipDataList, selectedIndex, effect, sk)
        sk.startReplaceGroup(-1156554996)
        val spacing = (sk.consume(ThemeLocals.dimensions) as AppDimensions).spacing.medium
        sk.endReplaceGroup()
        val arrangement = Arrangement.spacedBy(Dp(spacing))
        val contentPadding = PaddingValues(horizontal = Dp(horizontalPadding))
        sk.startReplaceGroup(-1633490746)
        // 32 in the onChipClick slot means changed. Either that or a new list instance rebuilds
        // the items block.
        val itemsChanged = sk.changedInstance(chipDataList) or ((dirty and 0x70) == 32)
        var itemsBlock = sk.rememberedValue()
        if (itemsChanged || itemsBlock === emptyMarker) {
          itemsBlock = ChipItems(20, chipDataList, onChipClick)
          sk.updateRememberedValue(itemsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val items = itemsBlock as (Any?) -> Unit
        sk.endReplaceGroup()
        SupportFunctions.lazyRow(
          modifierValue, listState, contentPadding, arrangement, null, null, false, null, items, sk,
          (dirty shr 6) and 0xe, 488,
        )
      } else {
        sk.skipToGroupEnd()
      }
      sk.endRestartGroup()?.updateScope(
        ChipRowRestart(chipDataList, onChipClick, modifierValue, animate, horizontalPadding, changed, defaults))
    }

    @JvmStatic
    fun TextButton(
      onClick: () -> Unit,
      text: String,
      modifier: Modifier?,
      testTag: String?,
      style: TextStyle3?,
      icon: Icon?,
      color: ButtonColor?,
      size: ButtonSize?,
      underline: Boolean,
      enabled: Boolean,
      withPadding: Boolean,
      withoutIndication: Boolean,
      composer: Composer,
      changed: Int,
      changed1: Int,
      defaults: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(-2038075417)
      var dirty = if ((changed and 6) == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(text)) 32 else 16)
      }
      // Each bit of defaults marks a parameter left at its default: 4 modifier, 8 testTag, 0x10
      // style, 0x20 icon, 0x40 color, 0x80 size, 0x100 underline, 0x200 enabled, 0x400 withPadding
      // and 0x800 withoutIndication.
      val modifierDefault = defaults and 4
      var modifierValue = modifier
      if (modifierDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
      }
      val tagDefault = defaults and 8
      var tagValue = testTag
      if (tagDefault != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changed(testTag)) 2048 else 1024)
      }
      val styleDefault = defaults and 0x10
      var styleValue = style
      if (styleDefault != 0) {
        dirty = dirty or 0x6000
      } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sk.changed(style)) 16384 else 8192)
      }
      val iconDefault = defaults and 0x20
      if (iconDefault != 0) {
        dirty = dirty or 0x30000
      } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (sk.changed(icon?.ordinal ?: -1)) 131072 else 65536)
      }
      val colorDefault = defaults and 0x40
      if (colorDefault != 0) {
        dirty = dirty or 0x180000
      } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (sk.changed(color?.ordinal ?: -1)) 1048576 else 524288)
      }
      val sizeDefault = defaults and 0x80
      if (sizeDefault != 0) {
        dirty = dirty or 0xc00000
      } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (sk.changed(size?.ordinal ?: -1)) 8388608 else 4194304)
      }
      val underlineDefault = defaults and 0x100
      var isUnderlined = underline
      if (underlineDefault != 0) {
        dirty = dirty or 0x6000000
      } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (sk.changed(underline)) 67108864 else 33554432)
      }
      val enabledDefault = defaults and 0x200
      var isEnabled = enabled
      if (enabledDefault != 0) {
        dirty = dirty or 0x30000000
      } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (sk.changed(enabled)) 536870912 else 268435456)
      }
      val paddingDefault = defaults and 0x400
      var hasPadding = withPadding
      var dirty1: Int = if (paddingDefault != 0) {
        changed1 or 6
      } else if ((changed1 and 6) == 0) {
        changed1 or (if (sk.changed(withPadding)) 4 else 2)
      } else {
        changed1
      }
      val indicationDefault = defaults and 0x800
      var noIndication = withoutIndication
      if (indicationDefault != 0) {
        dirty1 = dirty1 or 0x30
      } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (sk.changed(withoutIndication)) 32 else 16)
      }
      // Skipping needs bit 0 of changed clear and every parameter slot reading unchanged. In dirty
      // that is 2, 16, 128 and so on up to 268435456, which sums to 306783378 for the ten slots.
      // In dirty1 it is 2 + 16 = 18 for the last two.
      val colorValue: ButtonColor?
      val sizeValue: ButtonSize?
      val iconValue: Icon?
      if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
        colorValue = color
        sizeValue = size
        iconValue = icon
      } else {
        // Defaults resolve to an empty modifier, no tag, no style and no icon, BLACK, LARGE, and
        // true for underline, enabled, padding and no-indication.
        val empty = Modifier
        if (modifierDefault != 0) {
          modifierValue = empty
        }
        if (tagDefault != 0) {
          tagValue = null
        }
        if (styleDefault != 0) {
          styleValue = null
        }
        iconValue = if (iconDefault != 0) null else icon
        colorValue = if (colorDefault != 0) ButtonColor.BLACK else color
        sizeValue = if (sizeDefault != 0) ButtonSize.LARGE else size
        if (underlineDefault != 0) {
          isUnderlined = true
        }
        if (enabledDefault != 0) {
          isEnabled = true
        }
        if (paddingDefault != 0) {
          hasPadding = true
        }
        if (indicationDefault != 0) {
          noIndication = true
        }
        sk.startReplaceGroup(1849434622)
        val remembered = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        val interactionSource = (if (remembered === emptyMarker) NodeUpdates.rememberInteractionSource(sk) else remembered) as InteractionSource
        sk.endReplaceGroup()
        val pressed = InteractionStates.collectPressed(interactionSource, sk).value as Boolean
        sk.startReplaceGroup(68895181)
        // Both branches below close these two groups, so the group stack stays balanced whichever
        // colour is chosen.
        sk.startReplaceGroup(1783763030)
        val textColor: Long
        // A pressed or disabled button uses the disabled colour. Otherwise the colour follows
        // ButtonColor, and any other value throws.
        if (isEnabled && !pressed) {
          sk.endReplaceGroup()
          when (colorValue!!) {
            ButtonColor.BLACK -> {
              sk.startReplaceGroup(1783767929)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).primaryText()
              sk.endReplaceGroup()
            }
            ButtonColor.RED -> {
              sk.startReplaceGroup(1783770043)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).negative()
              sk.endReplaceGroup()
            }
            ButtonColor.GREEN -> {
              sk.startReplaceGroup(1783772279)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).positive()
              sk.endReplaceGroup()
            }
            ButtonColor.GREY -> {
              sk.startReplaceGroup(1783774363)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).subdued()
              sk.endReplaceGroup()
            }
            else -> throw (sk).let { it.startReplaceGroup(1783765999); it.endReplaceGroup(); NoWhenBranchMatchedException() }
          }
          sk.endReplaceGroup()
        } else {
          textColor = (sk.consume(ThemeLocals.colors) as AppColors).disabled()
          sk.endReplaceGroup()
          sk.endReplaceGroup()
        }
        sk.startReplaceGroup(1849434622)
        // Holds the measured text height in pixels. It starts at 0 until the first layout reports
        // a value, and the indication-free path receives it converted to dp.
        var heightState = sk.rememberedValue()
        if (heightState === emptyMarker) {
          heightState = mutableIntStateOf(0)
          sk.updateRememberedValue(heightState)
        }
        val textHeightState = heightState as IntStateHolder
        sk.endReplaceGroup()
        val textHeight = (sk.consume(DensityLocals.density) as DensityScope).toDp(textHeightState.intValue())
        sk.startReplaceGroup(-85355402)
        // With indication the row is built here and the function returns early with its own
        // restart block, so a restart block is set only once per call.
        if (!noIndication) {
          val centerVertically = Alignment.CenterVertically
          sk.startReplaceGroup(5004770)
          // A value of 4 in the onClick slot means changed, which rebuilds the remembered click
          // forwarder for the new callback.
          val clickChanged = (dirty and 0xe) == 4
          var clickHandler = sk.rememberedValue()
          if (clickChanged || clickHandler === emptyMarker) {
            clickHandler = ClickForwarder(1, onClick)
            sk.updateRememberedValue(clickHandler)
          }
          @Suppress("UNCHECKED_CAST")
          val onRowClick = clickHandler as () -> Unit
          sk.endReplaceGroup()
          val rowModifier = modifierValue!!.clickable(interactionSource, null, onClick = onRowClick as () -> Unit).padding(horizontal = Dp(if (hasPadding) ButtonPadding.horizontal else 0.0f))
          val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
          val hash = sk.compoundKeyHash.hashCode()
          val localMap = sk.currentCompositionLocalMap
          val materialized = sk.materialize(rowModifier)
          val factory = ComposeUiNode.Constructor
          sk.startReusableNode()
          if (sk.inserting) {
            sk.createNode(factory)
          } else {
            sk.useNode()
          }
          Updater<ComposeUiNode>(sk).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
          val tagModifier = tagValue?.let { empty.testTag(it) } ?: empty
          val decoration = if (isUnderlined) TextDecorations.underline else TextDecorations.none
          sk.startReplaceGroup(-1325625051)
          // An explicit style wins. Otherwise the size picks the style, so size must be non-null
          // here.
          val textStyle = styleValue ?: resolveTextStyle(sizeValue!!, sk)
          var layoutHandler = GroupHelpers.startAndRemembered(5004770, sk, false)
          if (layoutHandler === emptyMarker) {
            layoutHandler = TextHeightUpdater(textHeightState, 21)
            sk.updateRememberedValue(layoutHandler)
          }
          @Suppress("UNCHECKED_CAST")
          val onTextLayout = layoutHandler as (Any?) -> Unit
          sk.endReplaceGroup()
          sk.call { Text(text, tagModifier, color = Color(textColor.toULong()), textDecoration = decoration, onTextLayout = onTextLayout, style = textStyle) }
          sk.startReplaceGroup(-1325619172)
          // The icon takes the same colour as the text, including the disabled colour.
          if (iconValue != null) {
            val dimensions = ThemeLocals.dimensions
            IconImage(
              iconValue,
              empty.padding(start = Dp((sk.consume(dimensions) as AppDimensions).spacing.small)).size(Dp((sk.consume(dimensions) as AppDimensions).sizes.iconSmall)),
              null, textColor, 0.0f, sk, 0, 20,
            )
          }
          sk.endReplaceGroup()
          sk.endNode()
          sk.endReplaceGroup()
          sk.endRestartGroup()?.updateScope(TextButtonRestart(
            onClick, text, modifierValue, tagValue, styleValue, iconValue, colorValue, sizeValue, isUnderlined,
            isEnabled, hasPadding, noIndication, changed, changed1, defaults, 0,
          ))
          return
        }
        sk.endReplaceGroup()
        val indicationValue = IndicationLocals.local.provides(null)
        val button = IndicationFreeButton(
          textColor, hasPadding, textHeight, onClick, modifierValue, isEnabled, interactionSource, tagValue,
          isUnderlined, styleValue, sizeValue, text, iconValue, textHeightState,
        )
        Providers.provide(indicationValue, composableLambda(sk, -995171161, true, button), sk, 56)
      }
      sk.endRestartGroup()?.updateScope(TextButtonRestart(
        onClick, text, modifierValue, tagValue, styleValue, iconValue, colorValue, sizeValue, isUnderlined,
        isEnabled, hasPadding, noIndication, changed, changed1, defaults, 1,
      ))
    }

    @JvmStatic
    fun LabelRow(data: LabelData, composer: Composer, changed: Int) {
      val sk = composer as Composer
      sk.startRestartGroup(281785928)
      // Bit 8 of changed selects identity comparison of data instead of equals.
      val dirty = if ((changed and 6) == 0) {
        (if ((if ((changed and 8) == 0) sk.changed(data) else sk.changedInstance(data))) 4 else 2) or changed
      } else {
        changed
      }
      // Skips only when bit 0 is clear and the data slot reads 2, meaning unchanged.
      if ((dirty and 3) == 2 && sk.skipping) {
        sk.skipToGroupEnd()
      } else {
        val label: UiText = data.label
        val labelText = label.resolve(sk)
        val trailing = composableLambda(sk, -518097426, true, LabelTrailing(data, 1))
        ListItems.item(Modifier, labelText, null, null, null, null, 0.0f, 0.0f, trailing, sk, 6, 2044)
      }
      sk.endRestartGroup()?.updateScope(LabelRestart(data, changed, 10))
    }

    /**
     * Both states are passed in order, so e1 is args[0] and e2 is args[1] in dispatch.
     */
    @JvmStatic
    fun concatPair(e1: ChainState, e2: ChainState): ChainState? = dispatch(86251, e1, e2)

    @JvmStatic
    fun selectionRange(input: SelectionInput, finder: BoundaryFinder): SelectionRange {
      val status = input.crossStatus()
      val info = input.info as AbPosition
      val crossed = status == CrossStatus.CROSSED
      // Both ends use the same crossed status, so they swap halves together.
      return SelectionRange(computeOffset(info, crossed, true, finder), computeOffset(info, crossed, false, finder), crossed)
    }

    @JvmStatic
    fun appendUri(url: UrlBuilder, builder: StringBuilder) {
      // The scheme name is always written first. The branches below add only the separator and the
      // rest.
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
      // A blank path adds nothing. Any other path gets a leading slash if it lacks one.
      if (!path.isBlank() && !path.startsWith("/")) {
        builder.append('/')
      }
      builder.append(path)
      // trailingQuery keeps the "?" even when there are no parameters.
      if (!parameters.isEmpty() || trailingQuery) {
        builder.append("?")
      }
      val result = ArrayList<Pair<String, String?>>()
      for ((key, values) in parameters.entries()) {
        // A key with no values still yields one pair with a null value, so it takes part in the
        // join.
        val pairs: List<Pair<String, String?>> = if (values.isEmpty()) {
          listOf(key to null)
        } else {
          values.map { value -> key to value }
        }
        result.addAll(pairs)
      }
      result.joinTo(builder, "&", transform = QueryPairFormat(1))
      // The fragment and its '#' are written only when the fragment is non-empty.
      if (url.fragment.length > 0) {
        builder.append('#')
        builder.append(url.fragment)
      }
    }

    @JvmStatic
    fun adjustAnchor(input: SelectionInput, info: AbPosition, previous: Position): Position {
      val rawEnd = info.rawEnd
      val rawStart = info.rawStart
      val isStartHandle = input.isStartHandle
      val offset = if (isStartHandle) rawStart else rawEnd
      val layout = info.layout as TextLayoutData
      val previousOffset = info.previousOffset
      val mode = LazyThreadSafetyMode.NONE
      // Both lookups are lazy and unsynchronised. Each is computed at most once, and only on the
      // paths that need it.
      val currentLine: Lazy<Any?> = lazy(mode, LineLookup(info, offset, 6))
      val otherOffset = if (isStartHandle) rawEnd else rawStart
      val snapped: Lazy<Any?> = lazy(mode, SnapLookup(info, offset, otherOffset, input, currentLine))
      // An anchor whose selectableId is not 1 always gets the snapped position.
      if (1L != previous.selectableId) {
        return snapped.value as Position
      }
      // A handle that has not moved keeps its previous anchor.
      if (offset == previousOffset) {
        return previous
      }
      val previousLine = layout.lines.lineOf(previousOffset)
      // Moving onto another line always snaps.
      if ((currentLine.value as Number).toInt() != previousLine) {
        return snapped.value as Position
      }
      val anchorOffset = previous.offset
      val word = layout.wordBoundary(anchorOffset)
      // Word-edge handling applies only to the first move (previousOffset -1), or to a move in the
      // direction set by the recomputed crossed status and the handle side. Any other move uses
      // the raw offset.
      if (previousOffset == -1 || offset != previousOffset &&
        (if (((if (rawStart < rawEnd) CrossStatus.NOT_CROSSED else if (rawStart > rawEnd) CrossStatus.CROSSED else CrossStatus.COLLAPSED) == CrossStatus.CROSSED) xor isStartHandle) offset < previousOffset else offset > previousOffset)
      ) {
        // Outside the word's edges the raw offset is used; on an edge the snapped anchor is kept.
        if (anchorOffset != (word shr 32).toInt() && anchorOffset != (0xffffffffL and word).toInt()) {
          return info.anchorFor(offset)
        }
        return snapped.value as Position
      }
      return info.anchorFor(offset)
    }

    @JvmStatic
    fun computeOffset(info: AbPosition, crossed: Boolean, isStart: Boolean, finder: BoundaryFinder): Position {
      // finder returns two offsets packed into one Long. The high half is taken when crossed
      // differs from isStart, so an uncrossed start handle and a crossed end handle read the high
      // half.
      val offset: Long = finder.find(if (isStart) info.rawStart else info.rawEnd, info)

      val function: Long = if (crossed xor isStart) {
        offset shr 32
      } else {
        offset and 4294967295L
      }
      return info.anchorFor(function.toInt())
    }

    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
      // A count of 3 gives "?,?,?". Zero or a negative count appends nothing.
      for (index in 0 until count) {
        builder.append("?")
        if (index < count - 1) {
          builder.append(",")
        }
      }
    }

    @JvmStatic
    fun anchorAt(anchor: Position, info: AbPosition, offset: Int): Position {
      // The text direction is read at the new offset, and the selectable id is kept from the given
      // anchor.
      val direction = (info.layout as TextLayoutData).directionAt(offset)
      val selectableId = anchor.selectableId
      return Position(direction, offset, selectableId)
    }
  }

  open suspend fun awaitDelay(key: Any?, delay: Long): Long {
    // -1 means no delay is known yet.
    if (delay != -1L) {
      return delay
    }
    // handleMissingDelay runs before 0 is returned, so callers never receive -1.
    handleMissingDelay(key)
    return 0L
  }
}
