package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public final class ThumbnailFetcher extends BaseFetcher {
    /**
     * The only column queried for media URIs; its first value becomes the orientation in the
     * result.
     */
    public static final String[] PROJECTION = {"orientation"};
    public final int $kind;

    public ThumbnailFetcher(int kind, Context context) {
        // Passes 0 and the context to BaseFetcher; the this.context that fetch reads is supplied
        // from there.
        super(0, context);
        this.$kind = kind;
    }

    @Override
    public final boolean canHandle(FetchRequest request) {
        Uri uri;
        boolean z;
        switch (this.$kind) {
            case 0:
                uri = request.uri;
                z = "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
                break;
            default:
                uri = request.uri;
                // Only the scheme is checked, so any file: URI qualifies whatever its path.
                z = "file".equals(uri.getScheme());
                break;
        }
        return z;
    }

    @Override
    public final FetchResult2 fetch(FetchRequest data, int targetWidth) throws FileNotFoundException {
        SourceAdapter fileResult;
        LoadedFrom fromDisk;
        FileUtils exif;
        switch (this.$kind) {
            case 0:
                Context context = this.context;
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = data.uri;
                Uri streamUri = data.uri;
                // Stays 0 when the query returns no cursor or no rows, or throws a
                // RuntimeException.
                int exifOrientation = 0;
                Cursor exifCursor = null;
                try {
                    exifCursor = contentResolver.query(uri, PROJECTION, null, null, null);
                    if (exifCursor != null && exifCursor.moveToFirst()) {
                        exifOrientation = exifCursor.getInt(0);
                    }
                } catch (RuntimeException e) {
                    // A failed query leaves the orientation at 0.
                } catch (Throwable th) {
                    // Any other throwable closes the cursor and then propagates; the normal path
                    // closes it just after the try.
                    if (exifCursor != null) {
                        exifCursor.close();
                    }
                    throw th;
                }
                if (exifCursor != null) {
                    exifCursor.close();
                }
                String mimeType = contentResolver.getType(uri);
                // A missing MIME type counts as not video.
                boolean isVideoMimeType = mimeType != null && mimeType.startsWith("video/");
                if (data.hasSize()) {
                    int requestedWidth = data.targetWidth;
                    int requestedHeight = data.targetHeight;
                    ThumbnailSize thumbnailSize = ThumbnailSize.MICRO;
                    // Steps up the tiers: a target larger than MICRO in either dimension tries
                    // MINI, and one larger than MINI as well selects FULL.
                    if (requestedWidth > thumbnailSize.width || requestedHeight > thumbnailSize.height) {
                        thumbnailSize = ThumbnailSize.MINI;
                        if (requestedWidth > thumbnailSize.width || requestedHeight > thumbnailSize.height) {
                            thumbnailSize = ThumbnailSize.FULL;
                        }
                    }
                    // Full-size images skip the thumbnail API and stream the original, while
                    // full-size videos still go through the thumbnail API.
                    if (!isVideoMimeType && thumbnailSize == ThumbnailSize.FULL) {
                        fileResult = AppHelpers.createJsonReader(context.getContentResolver().openInputStream(streamUri));
                        fromDisk = LoadedFrom.DISK;
                        return new FetchResult2(null, fileResult, fromDisk, exifOrientation);
                    }
                    long id = ContentUris.parseId(uri);
                    BitmapFactory.Options bitmapOptions = ThumbnailOptions.createOptions(data);
                    // inJustDecodeBounds is set before calculateInSampleSize receives these
                    // options, together with the target and tier dimensions.
                    bitmapOptions.inJustDecodeBounds = true;
                    int sampleWidth = data.targetWidth;
                    int sampleHeight = data.targetHeight;
                    ThumbnailSize thumbSize = thumbnailSize;
                    ThumbnailOptions.calculateInSampleSize(sampleWidth, sampleHeight, thumbSize.width, thumbSize.height, bitmapOptions, data);
                    // For video at FULL, the kind passed is 1 rather than the tier's own kind;
                    // images always pass thumbSize.kind.
                    Bitmap thumbnail = isVideoMimeType ? MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, thumbnailSize == ThumbnailSize.FULL ? 1 : thumbSize.kind, bitmapOptions) : MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, thumbSize.kind, bitmapOptions);
                    // A null thumbnail falls through to streaming the original below.
                    if (thumbnail != null) {
                        return new FetchResult2(thumbnail, null, LoadedFrom.DISK, exifOrientation);
                    }
                }
                // Reached for unsized requests and whenever no thumbnail came back; the stream is
                // wrapped by AppHelpers.createJsonReader.
                fileResult = AppHelpers.createJsonReader(context.getContentResolver().openInputStream(streamUri));
                fromDisk = LoadedFrom.DISK;
                return new FetchResult2(null, fileResult, fromDisk, exifOrientation);
            default:
                fileResult = AppHelpers.createJsonReader(this.context.getContentResolver().openInputStream(data.uri));
                LoadedFrom fromDisk2 = LoadedFrom.DISK;
                // EXIF is read from the URI's path, which relies on the file-scheme check in
                // canHandle.
                exif = new FileUtils(data.uri.getPath());
                ExifTag tag = exif.getAttribute("Orientation");
                int orientation;
                // A missing tag and a value that fails to parse both yield orientation 1.
                if (tag != null) {
                    try {
                        orientation = tag.getIntValue(exif.byteOrder);
                    } catch (NumberFormatException e2) {
                        orientation = 1;
                    }
                } else {
                    orientation = 1;
                }
                return new FetchResult2(null, fileResult, fromDisk2, orientation);
        }
    }
}
