/*
 * Integer remainder using Java %, so -7 % 3 gives -1 and a zero divisor throws. Every unit weighs
 * 1.
 */
package unnamed;

public final class RemainderStrategy extends ArithmeticBase {
    @Override
    public final int remainder(int i, int i2) {
        return i % i2;
    }

    @Override
    public final int unitWeight(int i) {
        return 1;
    }
}
