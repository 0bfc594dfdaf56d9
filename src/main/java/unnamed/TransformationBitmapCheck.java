/*
 * A Runnable that, when run, throws an IllegalStateException reporting that a BlurTransformation
 * broke the bitmap contract. Mode 0 reports that it returned its input bitmap but recycled it; any
 * other mode reports that it mutated the input but did not recycle the original. The message
 * includes describe(), so it names the transformation.
 */
package unnamed;

public final class TransformationBitmapCheck implements Runnable {
    public final BlurTransformation transformation;
    public final int mode;

    public TransformationBitmapCheck(BlurTransformation transformation, int mode) {
        this.mode = mode;
        this.transformation = transformation;
    }

    @Override
    public final void run() {
        // Both branches throw, so run never returns normally, and the exception is raised on
        // whichever thread runs it.
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder("Transformation ");
                sb.append(this.transformation.describe());
                sb.append(" returned input Bitmap but recycled it.");
                throw new IllegalStateException(sb.toString());
            default:
                StringBuilder sb2 = new StringBuilder("Transformation ");
                sb2.append(this.transformation.describe());
                sb2.append(" mutated input Bitmap but failed to recycle the original.");
                throw new IllegalStateException(sb2.toString());
        }
    }
}
