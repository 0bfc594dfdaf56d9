package unnamed

import android.content.res.Resources
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

/**
 * A voucher's travellers as one line ("2 Adults, 1 Child"): each age group's plural text
 * (AgeGroupText), joined with [delimiter].
 */
fun List<*>.joinPointNames(resources: Resources, delimiter: String): String =
    filterIsInstance<AgeGroupCount>().joinToString(separator = delimiter) { ageGroupCount ->
        val text = AgeGroupText.toPluralText(ageGroupCount)
        resources.getQuantityString(text.resId, text.quantity, *text.args)
    }
