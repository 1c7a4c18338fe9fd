// Stand-in for the ads SDK's interstitial: it shows nothing, and reports a shown ad closed at once.
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class i {
    /** The loader, which here is the interstitial itself. */
    public final i a = this;
    private b_2 listener = new b_2() {};
    private boolean loaded;

    public i(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads later on the main looper, never inside the call. */
    public void a(Set<String> request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.d();
        });
    }

    /** Shows the loaded ad, which uses the load up; without a load it does nothing. */
    public void b() {
        if (loaded) {
            loaded = false;
            listener.a();
        }
    }
}
