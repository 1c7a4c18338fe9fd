package d.f.a.a;

import android.os.Bundle;

/**
 * Settings that the screens share, each stored under the key "set".
 */
public class a_2 {
    /** ad mode: "OFF", or else a StartApp app id */
    public static final Bundle a = new Bundle();
    /** ad app id */
    public static final Bundle b = new Bundle();
    /** banner unit id */
    public static final Bundle c = new Bundle();
    /** interstitial unit id */
    public static final Bundle d = new Bundle();
    /** policy URL */
    public static final Bundle e = new Bundle();
}
