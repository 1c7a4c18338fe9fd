// Stand-in for the StartApp ad network; the ad service is not rebuilt, so it does nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public class StartAppSDK {
    public static void init(Activity activity, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
