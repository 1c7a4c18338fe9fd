/*
 * Loads the policy URL into a WebView and keeps the user here, since back does not leave, until
 * the accept button is used. adMode, read at construction, picks the setup. For "OFF" a banner and
 * an interstitial are built, the button is made visible in d(), which onFailedToLoad also calls,
 * and a() opens gender. For any other value StartAppSDK is initialised, the button shows at once
 * and opens CapcayActivity, and because the click listener tests adMode again, both branches
 * depend on that one value.
 */
package com.dornelio.freebudokaitenkaichi3.tricks;

import a.a.n.d_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import d.e.b.a.a.e;
import d.e.b.a.a.f;
import d.e.b.a.a.i;
import d.f.a.a.a_2;

public class PolicyActivity extends AppCompatActivity {

    public TextView showVar, txtLoading;
    public WebView webPolicy;
    public Button btnAccept;

    public String adMode, appId, bannerAdUnitId, interstitialAdUnitId;

    public i interstitialAd;

    public d.e.b.a.a.b_2 adListener;

    /**
     * adMode is later compared with equals, so it must be non-null; SplashActivity stores "OFF"
     * under "set" before it starts this activity, and onCreate reads the policy URL from the same
     * store.
     */
    public PolicyActivity(){
        adMode = a_2.a.getString("set");
        appId=a_2.b.getString("set");
        bannerAdUnitId=a_2.c.getString("set");
        interstitialAdUnitId=a_2.d.getString("set");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        showVar = findViewById(R.id.showVar);
        txtLoading = findViewById(R.id.txtLoading);
        btnAccept = findViewById(R.id.btnAccept);
        webPolicy = findViewById(R.id.webPolicy);

        String policyUrl = a_2.e.getString("set");
        webPolicy.loadUrl(policyUrl);

        getSupportActionBar().hide();

        LinearLayout tempat_banner = findViewById(R.id.tempat_banner);
        if (adMode.equals("OFF")) {

            d_2.b(this, appId);

            f adViewBanner = new f(getBaseContext());

            d.e.b.a.a.d_2.a_2 adRequestBuilder = new d.e.b.a.a.d_2.a_2();

            adRequestBuilder.a.a("E217AFB254077FA0ACCAC26583532DB8");

            d.e.b.a.a.d_2 adRequest = adRequestBuilder.a();

            adViewBanner.setAdUnitId(bannerAdUnitId);
            adViewBanner.setAdSize(e.j);
            adViewBanner.a(adRequest);
            tempat_banner.addView(adViewBanner);

            interstitialAd = new i(this);
            interstitialAd.a(interstitialAdUnitId);

            d.e.b.a.a.d_2 interstitialRequest = new d.e.b.a.a.d_2.a_2().a();
            interstitialAd.a.a(interstitialRequest.a);

            interstitialAd.a(adListener = new d.e.b.a.a.b_2() {

                @Override
                public void a() {
                    // In "OFF" mode this callback is the only way off the screen; the accept
                    // button calls b(), or this itself when no ad has loaded.
                    Intent intent = new Intent(PolicyActivity.this, gender.class);
                    startActivity(intent);
                    // finish() drops the policy screen, so back from gender does not return here.
                    finish();
                }

                // the accept button appears once the interstitial has loaded, or failed to
                @Override
                public void d() {
                    btnAccept.setVisibility(View.VISIBLE);
                    txtLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailedToLoad(int errorCode) {
                    d();
                }
            });
        }else{
            // adMode itself is passed as the second argument of init, so it carries whatever
            // non-"OFF" string was stored.
            StartAppSDK.init(this, adMode, true);
            StartAppSDK.setUserConsent(this,
                    "pas",
                    System.currentTimeMillis(),
                    true);

            btnAccept.setVisibility(View.VISIBLE);
            txtLoading.setVisibility(View.GONE);
            showVar.setText("StartApp");
        }

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adMode.equals("OFF")) {
                    // interstitialAd and adListener are created only in the "OFF" branch, so this
                    // adMode check must come first or they would be null here.
                    if (interstitialAd.a.isLoaded()) {
                        interstitialAd.a.b();
                    }else {
                        // no ad to show, so no close callback: call it here
                        adListener.a();
                    }
                }else {
                    // Unlike a(), this path does not call finish(), so back from CapcayActivity
                    // returns to this screen.
                    Intent intent = new Intent(PolicyActivity.this, CapcayActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen; it only rewrites the showVar text.
        showVar.setText("Created : 2019");
    }
}
