/*
 * Keeps one shared set of string keys in a StateFlow and saves it in the encrypted store as
 * newline-separated text under COLORBOX_GREY and "apiStats2". Every change goes through a
 * compare-and-set retry loop, so concurrent writers and the drain don't lose updates. load merges
 * the saved keys before it returns, then starts a job that saves each new set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object ApiStatsStore {

  val keysState = MutableStateFlow<Set<String>>(emptySet())

  /**
   * Copies the set and swaps in an empty one, retrying when another thread changed it in between.
   */
  fun getKeysAndClear(): Set<String> {
    val keys = LinkedHashSet<String>()
    while (true) {
      val existing = keysState.value
      keys.addAll(existing)
      if (keysState.compareAndSet(existing, emptySet())) {
        break
      }
    }
    return keys
  }

  fun load(
    coroutineScope: CoroutineScope,
    encryptedTravellerStore: EncryptedTravellerStore,
  ): Job {
    // Missing or blank text gives null, so nothing is merged; "a\nb" gives {a, b}.
    val loadedKeys = encryptedTravellerStore.readEncryptedString(
      ColorBox.COLORBOX_GREY,
      "apiStats2"
    )?.takeIf { it.isNotBlank() }?.splitToSequence('\n')?.toSet()

    loadedKeys?.let {
      // Merge loaded keys with current set of keys
      while (true) {
        val previous = keysState.value
        if (keysState.compareAndSet(previous, previous + loadedKeys)) {
          break
        }
      }
    }

    return coroutineScope.launch(Dispatchers.IO) {
      loadedKeys?.let {
        // Merge loaded keys with current set of keys
        while (true) {
          val previous = keysState.value
          if (keysState.compareAndSet(previous, previous + loadedKeys)) {
            break
          }
        }
      }

      // collectLatest cancels a pending write when a newer set arrives; each write unions the set
      // with the lines already saved, so keys removed by getKeysAndClear stay saved.
      keysState.collectLatest { newKeys ->
        encryptedTravellerStore.editEncryptedString(
          ColorBox.COLORBOX_GREY,
          "apiStats2"
        ) { strings ->
          if (strings.isNullOrBlank()) {
            newKeys.joinToString(separator = "\n")
          } else {
            (newKeys + strings.splitToSequence('\n').toSet()).joinToString(separator = "\n")
          }
        }
      }
    }
  }

  fun store(key: String) {
    while (true) {
      val previous = keysState.value
      if (keysState.compareAndSet(previous, previous + key)) {
        break
      }
    }
  }
}
