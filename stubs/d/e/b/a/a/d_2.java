// Stand-in for the ads SDK's ad request and its builder a_2; nothing goes to any network.
package d.e.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    /** The test-device ids, what the interstitial's loader takes. */
    public final Set<String> a;

    d_2(Set<String> a) {
        this.a = a;
    }

    public static class a_2 {
        /** The builder's state, which here is the builder itself. */
        public final a_2 a = this;
        public final Set<String> d = new HashSet<>();

        public void a(String testDevice) {
            d.add(testDevice);
        }

        public d_2 a() {
            return new d_2(new HashSet<>(d));
        }
    }
}
