/*
 * Shows the splash layout with Glide loading the tenor drawable into the logo, stores the ad ids,
 * the policy URL and the ad mode under key "set" for the next activities, and after 5000 ms opens
 * PolicyActivity.
 */
package com.dornelio.freebudokaitenkaichi3.tricks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import d.f.a.a.a_2;

public class SplashActivity extends AppCompatActivity {

    public ImageView splashLogo;
    public String appId, bannerAdUnitId, interstitialAdUnitId, policyUrl;

    public SplashActivity(){
        appId="YOUR_ADMOB_APP_ID";
        bannerAdUnitId="YOUR_BANNER_AD_UNIT_ID";
        interstitialAdUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";
        policyUrl="https://policy.example/home";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashLogo = findViewById(R.id.imageView2);

        getSupportActionBar().hide();

        // shared settings read by the following activities
        a_2.b.putString("set", appId);
        a_2.c.putString("set", bannerAdUnitId);
        a_2.d.putString("set", interstitialAdUnitId);
        a_2.e.putString("set", policyUrl);
        // "OFF" selects PolicyActivity's branch that builds its own banner and interstitial; any
        // other value is passed to StartAppSDK.init there.
        a_2.a.putString("set", "OFF");

        Glide.with(this)
                .load(R.drawable.tenor)
                .into(splashLogo);

        // The Runnable is never cancelled, so PolicyActivity opens after 5 seconds even if the
        // user has left; finish() removes the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, PolicyActivity.class);
                startActivity(intent);
                finish();
            }
        }, 5000L);
    }
}
