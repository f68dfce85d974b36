// Stand-in for the ad SDK's ad listener (shrunk name b.b.b.a.a.b_2); the ad service is not rebuilt.
package b.b.b.a.a;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    public void c() {
    }
}
