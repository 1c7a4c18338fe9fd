/*
 * Presents two buttons that both lead to CapcayActivity, after placing a banner in
 * tempat_banner_capcay and requesting an interstitial. A button calls b() when isLoaded() reports
 * true and otherwise calls adListener.a() directly. a() starts CapcayActivity and finishes this
 * screen.
 */
package com.dornelio.freebudokaitenkaichi3.tricks;

import a.a.n.d_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import android.support.v7.app.AppCompatActivity;

import d.e.b.a.a.e;
import d.e.b.a.a.f;
import d.e.b.a.a.i;
import d.f.a.a.a_2;

public class gender extends AppCompatActivity {
    public String appId, bannerAdUnitId, interstitialAdUnitId;

    public i interstitialAd;

    public d.e.b.a.a.b_2 adListener;

    /**
     * Reads the ids at construction from the values SplashActivity stored under "set".
     */
    public  gender(){
        a_2.a.getString("set");
        appId=a_2.b.getString("set");
        bannerAdUnitId=a_2.c.getString("set");
        interstitialAdUnitId=a_2.d.getString("set");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gender);

        Button btnMale, btnFemale;

        btnMale = findViewById(R.id.btnMale);
        btnFemale = findViewById(R.id.btnFemale);

        d_2.b(this, appId);

        f adViewBanner = new f(getBaseContext());

        d.e.b.a.a.d_2.a_2 adRequestBuilder = new d.e.b.a.a.d_2.a_2();

        adRequestBuilder.a.a("E217AFB254077FA0ACCAC26583532DB8");

        d.e.b.a.a.d_2 adRequest = adRequestBuilder.a();

        LinearLayout tempat_banner = findViewById(R.id.tempat_banner_capcay);
        adViewBanner.setAdUnitId(bannerAdUnitId);
        adViewBanner.setAdSize(e.j);
        adViewBanner.a(adRequest);
        tempat_banner.addView(adViewBanner);

        // Clicks cannot arrive before onCreate returns, so the buttons always find interstitialAd
        // and adListener set, even though the listener is attached only after the request.
        interstitialAd = new i(this);
        interstitialAd.a(interstitialAdUnitId);

        d.e.b.a.a.d_2 interstitialRequest = new d.e.b.a.a.d_2.a_2().a();
        interstitialAd.a.a(interstitialRequest.a);

        // Unlike PolicyActivity, no d() override holds the buttons back; they call b() once the
        // interstitial has loaded, and a() themselves before that or when it failed.
        interstitialAd.a(adListener = new d.e.b.a.a.b_2() {

            @Override
            public void a() {
                Intent intent = new Intent(gender.this, CapcayActivity.class);
                startActivity(intent);
                // finish() drops this screen, so back from CapcayActivity does not return here.
                finish();
            }
        });

        btnMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.isLoaded()) {
                    interstitialAd.a.b();
                }else {
                    adListener.a();
                }
            }
        });

        // Same code as btnMale, so the button pressed makes no difference to the next screen and
        // nothing records the choice.
        btnFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a.isLoaded()) {
                    interstitialAd.a.b();
                }else {
                    adListener.a();
                }
            }
        });
    }
}
