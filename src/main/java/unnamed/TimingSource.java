/*
 * Declares 94 abstract no-argument methods, each returning a long. There are no default or static
 * methods, so every implementation must supply all 94, and adding one here breaks each implementer
 * until it provides it too. Having more than one abstract method, the interface cannot be a lambda
 * target.
 */
package unnamed;

public interface TimingSource {
    long A();

    long A0();

    long B();

    long B0();

    long C();

    long C0();

    long D();

    long D0();

    long E();

    long E0();

    long F();

    long F0();

    long G();

    long G0();

    long H();

    long H0();

    long I();

    long I0();

    long J();

    long J0();

    long K();

    long K0();

    long L();

    long L0();

    long M();

    long M0();

    long N();

    long N0();

    long O();

    long O0();

    long P();

    long P0();

    /**
     * From Q to Z the uppercase names have no 0-suffixed partner, while every lowercase name from
     * a to z has one.
     */
    long Q();

    long R();

    long S();

    long T();

    long U();

    long V();

    long W();

    long X();

    long Y();

    long Z();

    long a();

    long a0();

    long b();

    long b0();

    long c();

    long c0();

    long d();

    long d0();

    long e();

    long e0();

    long f();

    long f0();

    long g();

    long g0();

    long h();

    long h0();

    long i();

    long i0();

    long j();

    long j0();

    long k();

    long k0();

    long l();

    long l0();

    long m();

    long m0();

    long n();

    long n0();

    long o();

    long o0();

    long p();

    long p0();

    long q();

    long q0();

    long r();

    long r0();

    long s();

    long s0();

    long t();

    long t0();

    long u();

    long u0();

    long v();

    long v0();

    long w();

    long w0();

    long x();

    long x0();

    long y();

    long y0();

    long z();

    long z0();
}
