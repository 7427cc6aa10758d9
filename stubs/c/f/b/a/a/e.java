// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.a;

/** A banner size in dp; a width of -1 fills the parent. */
public class e {
    public static final e f = new e(-1, 50);

    public final int width;
    public final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
