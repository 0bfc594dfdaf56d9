/*
 * Option values keyed by OptionKey that feed a message digest entry by entry, with equality and
 * hash taken wholly from the backing map.
 */
package unnamed;

import java.security.MessageDigest;

public final class RequestOptions2 implements CacheKey4 {

  public final OptionValueMap entries = new OptionValueMap(0);

  @Override
  public final void updateDigest(final MessageDigest messageDigest) {
    int i = 0;
    while (true) {
      final MethodCache option = this.entries;
      if (i >= option.size) {
        return;
      }
      final OptionKey optionKey = (OptionKey) option.keyAt(i);
      final Object value = this.entries.valueAt(i);
      final OptionUpdater updater = optionKey.updater;
      // Key bytes are encoded with CacheKey4.CHARSET on first use and cached on the key, so later
      // digests reuse them.
      if (optionKey.keyBytes == null) {
        optionKey.keyBytes = optionKey.key.getBytes(CacheKey4.CHARSET);
      }
      updater.update(optionKey.keyBytes, value, messageDigest);
      ++i;
    }
  }

  public final Object getValueOrDefault(final OptionKey option) {
    final MethodCache mapping = this.entries;
    // Presence, not the value, decides: a stored key always yields mapping.get, and only an absent
    // key falls back to defaultValue.
    if (mapping.containsKey(option)) {
      return mapping.get(option);
    }
    return option.defaultValue;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o instanceof RequestOptions2) {
      final RequestOptions2 other = (RequestOptions2) o;
      return this.entries.equals(other.entries);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.entries.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{values=" + this.entries + "}";
  }
}
