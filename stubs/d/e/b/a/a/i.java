// Stand-in for the ads SDK's interstitial: it shows nothing, and reports a shown ad closed at once.
// Without a connected network a load fails with error 2, as the SDK's network error.
package d.e.b.a.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class i {
    /** The loader, which here is the interstitial itself. */
    public final i a = this;
    private b_2 listener = new b_2() {};
    private boolean loaded;
    private final ConnectivityManager network;

    public i(Context context) {
        network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads later on the main looper, never inside the call. */
    public void a(Set<String> request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo info = network.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                listener.onFailedToLoad(2);
                return;
            }
            loaded = true;
            listener.d();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which uses the load up; without a load it does nothing. */
    public void b() {
        if (loaded) {
            loaded = false;
            listener.a();
        }
    }
}
