package unnamed

import com.velvizo.android.pushnotifications.domain.models.Entity

/**
 * The joinToString transforms; [kind]: 22 one line of the "External App Event" notification for a
 * pushed entity, 27 a word of a text joined with non-breaking spaces.
 */
class TextTransforms(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (kind) {
        // The entity's type, event and id (chosen: not shown in the code).
        22 -> (value as Entity).let { "${it.type} ${it.event} ${it.uid}" }
        // The word as it is (chosen: not shown in the code).
        27 -> value as String
        else -> error("TextTransforms kind $kind: not shown in the code")
    }
}
