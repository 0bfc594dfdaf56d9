/*
 * Maps a case number to a padding or offset change on the given Modifier, with every amount
 * derived from sizeSource.maxHeight(), read afresh on each call.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ApplyIfLambda(private val sizeSource: SizeProvider, private val caseId: Int) :
    (Modifier) -> Modifier {
    override fun invoke(it: Modifier): Modifier = when (caseId) {
        // Cases 0, 2, 3 and 5 all pad horizontally by half the height, so a height of 40 gives 20.
        5 -> it.withPadding(
            horizontal = sizeSource.maxHeight() / 2
        )

        0 -> it.withPadding(
            horizontal = sizeSource.maxHeight() / 2
        )

        1 -> it.withPadding(
            vertical = sizeSource.maxHeight() * 0.75f
        )

        2 -> it.withPadding(
            horizontal = sizeSource.maxHeight() / 2
        )

        3 -> it.withPadding(
            horizontal = sizeSource.maxHeight() / 2
        )

        4 ->
            it.withPadding(
                sizeSource.maxHeight() / 2,
                sizeSource.maxHeight() / 2
            )

        // Two thirds of the height, dividing before multiplying.
        6 -> it.withPadding(
            horizontal = (sizeSource.maxHeight() / 3) * 2
        )

        7 -> it.withPadding(
            vertical = sizeSource.maxHeight() * 0.75f
        )

        else -> it.withOffset(
            sizeSource.maxHeight() / 8
        )
    }
}
