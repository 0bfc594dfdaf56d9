package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The app's Compose code in its compiled form holds its Composer explicitly. These run a real
// @Composable call on that composer: the Compose compiler turns the lambda into a
// (Composer, Int) function, which is what the casts see at run time.

/** Runs [content] on this composer, e.g. `composer.call { Spacer(modifier) }`. */
@Suppress("UNCHECKED_CAST")
fun Composer.call(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}

/** Returns what [content] returns on this composer, e.g. `composer.callValue { stringResource(id) }`. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.callValue(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/** The composer's skipping flag, in the call form the decompiled composables read it (`impl.skipping()`). */
fun Composer.skipping(): Boolean = skipping
