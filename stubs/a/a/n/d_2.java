// Stand-in for the ads SDK's start; the ad service is not rebuilt, so it does nothing.
package a.a.n;

import android.content.Context;

public class d_2 {
    public static void b(Context context, String appId) {
    }
}
