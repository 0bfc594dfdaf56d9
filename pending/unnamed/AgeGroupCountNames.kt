package unnamed

import android.content.res.Resources
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

/**
 * The travellers of a booking as text, one plural phrase per age group (AgeGroupText's plural of
 * each count, e.g. "2 Adults"), joined with [delimiter]: the tickets' owner line and the ticket
 * details' "who" row.
 */
fun List<AgeGroupCount>.joinPointNames(resources: Resources, delimiter: String): String =
    joinToString(separator = delimiter) { ageGroupCount ->
        val text = AgeGroupText.toPluralText(ageGroupCount)
        resources.getQuantityString(text.resId, text.quantity, *text.args)
    }
