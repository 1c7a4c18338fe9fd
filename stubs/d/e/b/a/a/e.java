// Stand-in for the ads SDK's banner sizes: j the small banner, h the large one (a medium rectangle).
package d.e.b.a.a;

public class e {
    public static final e j = new e(50), h = new e(250);

    /** The height in dp. */
    final int a;

    private e(int a) {
        this.a = a;
    }
}
