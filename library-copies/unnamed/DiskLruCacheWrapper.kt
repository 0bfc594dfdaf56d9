// Library copy of Glide DataCacheWriter.write (DiskLruCacheWrapper.writeData's encode; AppServiceHolder is DiskCache.Writer), out of the build: the build calls the library itself.
                    if ((writer.encoder as CacheEncoder).encode(writer.data, file, writer.options as EncodeOptions)) {
