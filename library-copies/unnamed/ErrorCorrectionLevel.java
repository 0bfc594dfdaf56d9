// Library copy of ZXing's com.google.zxing.qrcode.decoder.ErrorCorrectionLevel (L, M, Q, H, bits, forBits); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public enum ErrorCorrectionLevel {
   L(1),
   M(0),
   Q(3),
   H(2);

   public static final ErrorCorrectionLevel[] LOOKUP;
   public final int bits;

   static {
      ErrorCorrectionLevel medium = M;
      ErrorCorrectionLevel low = L;
      ErrorCorrectionLevel high = H;
      ErrorCorrectionLevel quartile = Q;
      // LOOKUP is indexed by bits, so its order must match: M is 0, L is 1, H is 2, Q is 3.
      LOOKUP = new ErrorCorrectionLevel[]{medium, low, high, quartile};
   }

   private ErrorCorrectionLevel(int bits) {
      this.bits = bits;
   }

   public static ErrorCorrectionLevel forBits(int bits) {
      // Values outside 0 to 3 throw IllegalArgumentException.
      if (bits >= 0 && bits < 4) {
         return LOOKUP[bits];
      } else {
         throw new IllegalArgumentException();
      }
   }

   public int getBits() {
      return this.bits;
   }
}
