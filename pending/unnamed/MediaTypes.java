/*
 * The static initializer creates eight multipart MimeType instances but keeps only the form-data
 * one, in formDataType; the other seven are built and not stored.
 */
package unnamed;

public abstract class MediaTypes {
    public static final MimeType formDataType;

    static {
        new MimeType("multipart", "*");
        new MimeType("multipart", "mixed");
        new MimeType("multipart", "alternative");
        new MimeType("multipart", "related");
        formDataType = new MimeType("multipart", "form-data");
        new MimeType("multipart", "signed");
        new MimeType("multipart", "encrypted");
        new MimeType("multipart", "byteranges");
    }
}
