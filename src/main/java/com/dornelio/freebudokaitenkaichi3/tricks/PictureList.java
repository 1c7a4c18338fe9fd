/*
 * Fills five list rows from the parallel arrays titles, subtitles and urls, sizes them from the
 * screen width, and sets up two banners and one interstitial. A row click stores its index in
 * selectedIndex and then, depending on adState, calls b() on the interstitial, calls
 * adListener.a() directly, or waits. a() starts KontenActivity with the chosen row's url and title
 * and requests a fresh interstitial. adState, selectedIndex and adListener are shared between the
 * click handlers and the ad callbacks, and onCreate must have run before any click because it
 * creates interstitialAd and adListener.
 */
package com.dornelio.freebudokaitenkaichi3.tricks;

import a.a.n.d_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import d.e.b.a.a.e;
import d.e.b.a.a.f;
import d.e.b.a.a.i;
import d.f.a.a.a_2;

public class PictureList extends AppCompatActivity {

    public String appId, bannerAdUnitId, interstitialAdUnitId;

    public i interstitialAd;
    // 0 = interstitial not loaded, 1 = loaded, 2 = show as soon as it is loaded, 3 = failed to load
    public Integer adState=0;

    public d.e.b.a.a.b_2 adListener;

    /**
     * Row index 0 to 4 of the last click, null until a row is clicked; a() unboxes it as an array
     * index, so every call of a() made in this file comes after a click has set it.
     */
    public Integer selectedIndex;

    /**
     * The ids are read once, at construction, from the values SplashActivity stored under "set",
     * so a later change to those values does not reach an existing instance.
     */
    public  PictureList(){
        a_2.a.getString("set");
        appId=a_2.b.getString("set");
        bannerAdUnitId=a_2.c.getString("set");
        interstitialAdUnitId=a_2.d.getString("set");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picture_list);

        getSupportActionBar().hide();

        TextView textJudul, ListJudul1, ListJudul2, ListJudul3, ListJudul4, ListJudul5;

        TextView ListSubJudul1, ListSubJudul2, ListSubJudul3, ListSubJudul4, ListSubJudul5;

        LinearLayout layapp1, layapp2, layapp3, layapp4, layapp5;

        // These lookups need setContentView to have run first; an id missing from
        // activity_picture_list gives null, and the setText or setBackgroundResource below then
        // throws.
        layapp1 = findViewById(R.id.laylist1);
        layapp2 = findViewById(R.id.laylist2);
        layapp3 = findViewById(R.id.laylist3);
        layapp4 = findViewById(R.id.laylist4);
        layapp5 = findViewById(R.id.laylist5);

        textJudul = findViewById(R.id.textJudul);

        ListJudul1 = findViewById(R.id.ListJudul1);
        ListJudul2 = findViewById(R.id.ListJudul2);
        ListJudul3 = findViewById(R.id.ListJudul3);
        ListJudul4 = findViewById(R.id.ListJudul4);
        ListJudul5 = findViewById(R.id.ListJudul5);

        ListSubJudul1 = findViewById(R.id.ListSubJudul1);
        ListSubJudul2 = findViewById(R.id.ListSubJudul2);
        ListSubJudul3 = findViewById(R.id.ListSubJudul3);
        ListSubJudul4 = findViewById(R.id.ListSubJudul4);
        ListSubJudul5 = findViewById(R.id.ListSubJudul5);

        // Row n shows titles[n-1] and subtitles[n-1], so both arrays need at least five entries or
        // this throws ArrayIndexOutOfBoundsException.
        ListJudul1.setText(titles[0]);
        ListJudul2.setText(titles[1]);
        ListJudul3.setText(titles[2]);
        ListJudul4.setText(titles[3]);
        ListJudul5.setText(titles[4]);

        ListSubJudul1.setText(subtitles[0]);
        ListSubJudul2.setText(subtitles[1]);
        ListSubJudul3.setText(subtitles[2]);
        ListSubJudul4.setText(subtitles[3]);
        ListSubJudul5.setText(subtitles[4]);

        layapp1.setBackgroundResource(R.drawable.list1);
        layapp2.setBackgroundResource(R.drawable.list2);
        layapp3.setBackgroundResource(R.drawable.list3);
        layapp4.setBackgroundResource(R.drawable.list4);
        layapp5.setBackgroundResource(R.drawable.list5);

        // One LayoutParams object, taken from the first row, is set on all five rows, so they
        // share it; the cast assumes the first row's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layapp1.getLayoutParams();

        // item height: half the screen width plus a tenth of it
        int height;
        // Integer arithmetic on the display width: 1080 pixels gives 540 + 108 = 648, and 1085
        // gives 542 + 108 = 650.
        height = Resources.getSystem().getDisplayMetrics().widthPixels;
        height /= 2;
        height += Resources.getSystem().getDisplayMetrics().widthPixels / 10;

        layoutParams.height = height;
        layapp1.setLayoutParams(layoutParams);
        layapp2.setLayoutParams(layoutParams);
        layapp3.setLayoutParams(layoutParams);
        layapp4.setLayoutParams(layoutParams);
        layapp5.setLayoutParams(layoutParams);

        d_2.b(this, appId);

        LinearLayout tempat_banner = findViewById(R.id.tempat_banner_piclist);
        f adViewBanner = new f(getBaseContext());

        d.e.b.a.a.d_2.a_2 adRequestBuilder = new d.e.b.a.a.d_2.a_2();

        adRequestBuilder.a.d.add("E217AFB254077FA0ACCAC26583532DB8");

        d.e.b.a.a.d_2 adRequest = adRequestBuilder.a();

        adViewBanner.setAdUnitId(bannerAdUnitId);
        adViewBanner.setAdSize(e.j);
        adViewBanner.a(adRequest);
        tempat_banner.addView(adViewBanner);

        // once the small banner has loaded, add a large banner as well
        adViewBanner.setAdListener(new d.e.b.a.a.b_2() {
            @Override
            public void d() {
                // Every run of this d() builds a new view with its own request and adds it to
                // tempat_banner_besar, so each call adds one more view there.
                LinearLayout tempat_banner = findViewById(R.id.tempat_banner_besar);
                f adViewBanner = new f(getBaseContext());

                d.e.b.a.a.d_2.a_2 adRequestBuilder = new d.e.b.a.a.d_2.a_2();

                adRequestBuilder.a.a("E217AFB254077FA0ACCAC26583532DB8");

                d.e.b.a.a.d_2 adRequest = adRequestBuilder.a();

                adViewBanner.setAdUnitId(bannerAdUnitId);
                adViewBanner.setAdSize(e.h);
                adViewBanner.a(adRequest);
                tempat_banner.addView(adViewBanner);
            }
        });


        // adState starts at 0, so until d() or onFailedToLoad runs for this first request, a row
        // click is parked as state 2.
        interstitialAd = new i(this);
        interstitialAd.a(interstitialAdUnitId);

        d.e.b.a.a.d_2 interstitialRequest = new d.e.b.a.a.d_2.a_2().a();
        interstitialAd.a.a(interstitialRequest.a);

        // The listener is kept in adListener so the click handlers can call its a() directly in
        // state 3.
        interstitialAd.a(adListener = new d.e.b.a.a.b_2() {

            @Override
            public void a() {
                // Reset before the new request, so a click arriving while that request is pending
                // is parked as 2 instead of calling b().
                adState=0;

                // load the next interstitial, then open the selected article
                d.e.b.a.a.d_2 newInterstitialRequest = new d.e.b.a.a.d_2.a_2().a();
                interstitialAd.a.a(newInterstitialRequest.a);

                Bundle bundle = new Bundle();

                Intent intent = new Intent(PictureList.this, KontenActivity.class);
                // The extra is url and title joined by '#': index 2 gives
                // ".../article3.html#Tricks DBLZ Budokai 3".
                bundle.putString("SetAppValue", urls[selectedIndex] + "#" + titles[selectedIndex]);
                intent.putExtras(bundle);

                startActivity(intent);
            }

            @Override
            public void d() {
                // A click parked as 2 calls b() as soon as the ad is ready; with no click waiting,
                // the ad is only marked ready and the next click calls b().
                if (adState==2){
                    interstitialAd.a.b();
                }
                adState=1;
            }

            @Override
            public void onFailedToLoad(int errorCode) {
                // A click waiting in state 2 opens its article now, without the ad; a later click
                // finds 3 and opens its article at once. a() asks for the next interstitial.
                if (adState==2){
                    a();
                }else {
                    adState=3;
                }
            }
        });

    }

    /**
     * titles, subtitles and urls are parallel arrays: index n belongs to row n+1, so all three
     * must keep the same order and hold at least five entries.
     */
    public String[] titles = {
            "Tricks DBLZ Budokai 1",
            "Tricks DBLZ Budokai 2",
            "Tricks DBLZ Budokai 3",
            "Tricks DBLZ Budokai 4",
            "Tricks DBLZ Budokai 5"
    };

    public String[] subtitles = {
            "PS Dragonballz Budokai 3 tenkaichi Tricks",
            "PS Dragonballz Budokai 3 tenkaichi Tricks",
            "PS Dragonballz Budokai 3 tenkaichi Tricks",
            "PS Dragonballz Budokai 3 tenkaichi Tricks",
            "PS Dragonballz Budokai 3 tenkaichi Tricks"
    };

    /**
     * The android_asset path refers to files packaged in the app's assets folder.
     */
    public String[] urls = {
            "file:///android_asset/article1.html",
            "file:///android_asset/article2.html",
            "file:///android_asset/article3.html",
            "file:///android_asset/article4.html",
            "file:///android_asset/article5.html"
    };

    /**
     * The five row handlers differ only in the index. In state 1, b() is called at once; in state 3
     * the article opens at once without an ad; otherwise the click is remembered as 2 and d() calls
     * b() later, or onFailedToLoad opens the article.
     */
    public void OnClickList1(View view){
        // Set before branching because adListener.a() reads it, either right away in state 3 or
        // later through onFailedToLoad.
        selectedIndex=0;
        if (adState==1) {
            interstitialAd.a.b();
        }else if (adState==3) {
            adListener.a();
        }else {
            adState=2;
            // In state 0 or 2 a further click only overwrites selectedIndex, so if rows 1 and then
            // 4 are clicked while waiting, row 4's article opens.
            Toast.makeText(getApplicationContext(), "Loading ... ", Toast.LENGTH_LONG).show();
        }
    }

    public void OnClickList2(View view){
        selectedIndex=1;
        if (adState==1) {
            interstitialAd.a.b();
        }else if (adState==3) {
            adListener.a();
        }else {
            adState=2;
            Toast.makeText(getApplicationContext(), "Loading ... ", Toast.LENGTH_LONG).show();
        }
    }

    public void OnClickList3(View view){
        selectedIndex=2;
        if (adState==1) {
            interstitialAd.a.b();
        }else if (adState==3) {
            adListener.a();
        }else {
            adState=2;
            Toast.makeText(getApplicationContext(), "Loading ... ", Toast.LENGTH_LONG).show();
        }
    }

    public void OnClickList4(View view){
        selectedIndex=3;
        if (adState==1) {
            interstitialAd.a.b();
        }else if (adState==3) {
            adListener.a();
        }else {
            adState=2;
            Toast.makeText(getApplicationContext(), "Loading ... ", Toast.LENGTH_LONG).show();
        }
    }

    public void OnClickList5(View view){
        selectedIndex=4;
        if (adState==1) {
            interstitialAd.a.b();
        }else if (adState==3) {
            adListener.a();
        }else {
            adState=2;
            Toast.makeText(getApplicationContext(), "Loading ... ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * finish() followed by System.exit(0) ends the whole process, not only this screen.
     */
    public void btnLaterClick(View view) {
        finish();
        System.exit(0);
    }

    public void btnYesClick(View view) {
        final String packageName = getPackageName();
        try {
            // The market scheme is tried first; if no app handles it, startActivity throws
            // ActivityNotFoundException and the web store page is opened instead, and the process
            // exits either way.
            Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e1) {
            Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(storeIntent);
        }
        finish();
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen: each press flips layout_exit between INVISIBLE and
        // VISIBLE, and any other value such as GONE becomes INVISIBLE on the first press.
        LinearLayout layout = findViewById(R.id.layout_exit);

        if(layout.getVisibility() == View.INVISIBLE) layout.setVisibility(View.VISIBLE);
        else layout.setVisibility(View.INVISIBLE);
    }
}
