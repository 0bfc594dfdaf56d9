/*
 * Converts raw filter code strings into things-to-do filter values, and the constructor's kind
 * chooses which mapping runs. Kinds 19 to 21 return the matching special filter, duration range or
 * language tag, and null for an unrecognised code. Kind 22 maps time of day and falls back to
 * UNKNOWN instead of null. Each mapping casts its argument to String first, so a non-string throws
 * ClassCastException.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import androidx.sqlite.SQLiteConnection
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.viatorql.dtos.ttd.DurationTag
import com.velvizo.android.viatorql.dtos.ttd.LanguageTag
import java.util.Locale

/**
 * One instance applies a single mapping for its whole life, since kind is fixed at construction.
 */
class ValueConverter(val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(v: Any?): Any? = when (kind) {
    19 -> { v as String
      when (v) {
        SpecialFilterCode.SKIP_THE_LINE.rawValue -> SpecialFilter.SKIP_THE_LINE
        SpecialFilterCode.FREE_CANCELLATION.rawValue -> SpecialFilter.FREE_CANCELLATION
        SpecialFilterCode.PRIVATE_TOUR.rawValue -> SpecialFilter.PRIVATE_TOUR
        SpecialFilterCode.NEW_PRODUCTS.rawValue -> SpecialFilter.NEW_ON_VELVIZO
        SpecialFilterCode.DEALS_AND_DISCOUNTS.rawValue -> SpecialFilter.DEALS_AND_DISCOUNTS
        SpecialFilterCode.LIKELY_TO_SELL_OUT.rawValue -> SpecialFilter.LIKELY_TO_SELLOUT
        SpecialFilterCode.WORRY_FREE_SHORE_EXCURSION.rawValue -> SpecialFilter.WORRY_FREE_SHORE_EXCURSION
        else -> null
      }
    }

    // Durations are in minutes
    20 -> { v as String
      when (v) {
        DurationFilterCode.ZERO_TO_ONE_HOUR.rawValue -> DurationTag(0, 60)
        DurationFilterCode.ONE_TO_FOUR_HOURS.rawValue -> DurationTag(60, 240)
        // For example, FOUR_HOURS_TO_ONE_DAY gives 240 to 1440 minutes, and THREE_DAYS_PLUS leaves
        // the upper bound null.
        DurationFilterCode.FOUR_HOURS_TO_ONE_DAY.rawValue -> DurationTag(240, 1440)
        DurationFilterCode.ONE_TO_THREE_DAYS.rawValue -> DurationTag(1440, 4320)
        DurationFilterCode.THREE_DAYS_PLUS.rawValue -> DurationTag(4320, null)
        else -> null
      }
    }

    21 -> { v as String
      when (v) {
        LanguageFilterCode.ENGLISH.rawValue -> LanguageTag(Locale.ENGLISH)
        LanguageFilterCode.CHINESE.rawValue -> LanguageTag(Locale.CHINESE)
        // java.util.Locale has no constants for Dutch, Portuguese, Spanish or Russian, so these
        // tags are built from their ISO 639 language codes.
        LanguageFilterCode.DUTCH.rawValue -> LanguageTag(Locale("nl"))
        LanguageFilterCode.FRENCH.rawValue -> LanguageTag(Locale.FRENCH)
        LanguageFilterCode.GERMAN.rawValue -> LanguageTag(Locale.GERMAN)
        LanguageFilterCode.ITALIAN.rawValue -> LanguageTag(Locale.ITALIAN)
        LanguageFilterCode.JAPANESE.rawValue -> LanguageTag(Locale.JAPANESE)
        LanguageFilterCode.PORTUGUESE.rawValue -> LanguageTag(Locale("pt"))
        LanguageFilterCode.SPANISH.rawValue -> LanguageTag(Locale("es"))
        LanguageFilterCode.RUSSIAN.rawValue -> LanguageTag(Locale("ru"))
        else -> null
      }
    }

    22 -> { v as String
      when (v) {
        TimeOfDayFilterCode.MORNING.rawValue -> FilterTimeOfDay.MORNING
        TimeOfDayFilterCode.AFTERNOON.rawValue -> FilterTimeOfDay.AFTERNOON
        TimeOfDayFilterCode.EVENING_AND_NIGHT.rawValue -> FilterTimeOfDay.EVENING
        else -> FilterTimeOfDay.UNKNOWN
      }
    }

    // The other kinds (0-18, 23-28 and the else branch) are in ValueConverterPending.kt: they need
    // names no file holds. Bring a kind back here when its names come in.
    else -> throw NoWhenBranchMatchedException()
  }
}
