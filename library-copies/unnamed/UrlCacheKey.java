// Library copy of Glide GlideUrl (a URL or URL string with its headers; the cache key Glide's HTTP loaders digest); only other copies name it (HttpUriLoader, HttpUrlLoader), out of the build: the build uses the library itself.
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Cache key that compares and hashes by URL text plus request headers and feeds the URL text into
 * a digest. The parsed URL, encoded text, bytes and hash are all filled in on first use.
 */
public final class UrlCacheKey implements CacheKey4 {
   public final URL url;
   public final String stringUrl;
   public final RequestHeaders signature;
   public String encodedUrl;
   public URL cachedUrl;
   /**
    * Declared volatile so a thread that reads a non-null value also sees the finished array; the
    * bytes are built once and reused for every digest.
    */
   public volatile byte[] cachedBytes;
   public int cachedHash;

   /**
    * The URL must not be null; stringUrl stays null, so getUrlString falls back to url.toString().
    */
   public UrlCacheKey(URL url) {
      LazyRequestHeaders headers = RequestHeaders.DEFAULT;
      AppUtils.checkNotNull(url, "Argument must not be null");
      this.url = url;
      this.stringUrl = null;
      AppUtils.checkNotNull(headers, "Argument must not be null");
      this.signature = headers;
   }

   @Override
   public void updateDigest(MessageDigest digest) {
      if (this.cachedBytes == null) {
         this.cachedBytes = this.getUrlString().getBytes(CacheKey4.CHARSET);
      }

      digest.update(this.cachedBytes);
   }

   /**
    * Prefers the string given to the constructor and converts the URL only when no string was
    * given.
    */
   public String getUrlString() {
      String result = this.stringUrl;
      if (result == null) {
         URL source = this.url;
         AppUtils.checkNotNull(source, "Argument must not be null");
         result = source.toString();
      }

      return result;
   }

   /**
    * Percent-encodes the text once while leaving the listed characters as they are, then parses
    * and caches the result. A MalformedURLException leaves cachedUrl null, so the next call parses
    * the stored encoded text again.
    */
   public URL toUrl() throws MalformedURLException {
      if (this.cachedUrl == null) {
         if (TextUtils.isEmpty(this.encodedUrl)) {
            String stringValue = this.stringUrl;
            String toEncode = stringValue;
            if (TextUtils.isEmpty(stringValue)) {
               URL source = this.url;
               AppUtils.checkNotNull(source, "Argument must not be null");
               toEncode = source.toString();
            }

            this.encodedUrl = Uri.encode(toEncode, "@#&=*+-_.,:!?()/~'%;$");
         }

         URL parsed = new URL(this.encodedUrl);
         this.cachedUrl = parsed;
      }

      return this.cachedUrl;
   }

   /**
    * Two keys are equal only when their URL text matches exactly and their headers are equal,
    * whichever constructor built them.
    */
   public boolean equals(Object other) {
      boolean sameType = other instanceof UrlCacheKey;
      boolean result = false;
      if (sameType) {
         UrlCacheKey key = (UrlCacheKey)other;
         boolean sameUrl = this.getUrlString().equals(key.getUrlString());
         result = sameUrl;
         if (sameUrl) {
            result = this.signature.equals(key.signature);
         }
      }

      return result;
   }

   public int hashCode() {
      // A cached value of 0 means "not computed yet", so a key whose real hash is 0 recomputes it
      // on every call.
      if (this.cachedHash == 0) {
         int urlHash = this.getUrlString().hashCode();
         this.cachedHash = urlHash;
         // The result is the headers hash plus 31 times the URL-text hash.
         this.cachedHash = this.signature.hashCode() + urlHash * 31;
      }

      return this.cachedHash;
   }

   public String toString() {
      return this.getUrlString();
   }

   /**
    * Null and empty strings are rejected with IllegalArgumentException before any field other than
    * url is set.
    */
   public UrlCacheKey(String stringUrl) {
      LazyRequestHeaders headers = RequestHeaders.DEFAULT;
      this.url = null;
      if (!TextUtils.isEmpty(stringUrl)) {
         this.stringUrl = stringUrl;
         AppUtils.checkNotNull(headers, "Argument must not be null");
         this.signature = headers;
      } else {
         throw new IllegalArgumentException("Must not be null or empty");
      }
   }
}
