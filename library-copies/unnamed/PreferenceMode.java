// Library copy of Glide's com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.SampleSizeRounding; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Ordinals are MEMORY 0 and QUALITY 1, so reordering changes them.
 */
public enum PreferenceMode {
    MEMORY,
    QUALITY;

}
