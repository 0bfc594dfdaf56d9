package unnamed

// TypefaceUtils' createDefault, moved out unchanged as an extension on the object (the caller,
// RemoteConfigDataSource, keeps TypefaceUtils.createDefault()): Preset (kind 5, the interceptor that
// RemoteConfigDataSource adds to its OkHttp client) exists nowhere, so TypefaceUtils can enter the build without it.
fun TypefaceUtils.createDefault(): Preset {
    return Preset(5)
}
