/*
 * Robolectric tests for each screen's flow. The ad classes in d.e.b.a.a post their loads to the
 * main looper instead of loading inside the call, so a test calls idle() to make a banner appear
 * or an interstitial load, and offline() beforehand to make that load fail instead. Screens are
 * only created, and the started intents are read back in order through next() and assertOpened.
 */
package com.dornelio.freebudokaitenkaichi3.tricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import d.f.a.a.a_2;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Activity splash;

    @Before
    public void storeSettingsAsSplashDoes() {
        // Runs before every test: creating the splash writes the shared a_2 settings, such as
        // "OFF" and the policy URL, that the later screens read.
        splash = start(SplashActivity.class);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Only create() runs, so onStart and onResume are never called on these screens.
        return Robolectric.buildActivity(type, intent).create().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void offline() {
        // With no active network, the interstitial's posted load reports onFailedToLoad(2) instead
        // of loading.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static Intent next() {
        // Takes the oldest started intent off the application's queue, or null when none is left,
        // so each call sees the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent assertOpened(Class<?> type) {
        Intent intent = next();
        assertNotNull("nothing opened", intent);
        // Compares class names from the intent's component, so the screen asked for is checked but
        // never started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void splashStoresSettingsAndOpensPolicyAfterFiveSeconds() throws InterruptedException {
        assertEquals("OFF", a_2.a.getString("set"));
        assertEquals("https://policy.example/home", a_2.e.getString("set"));
        ImageView logo = splash.findViewById(R.id.imageView2);
        // Glide decodes on its own thread, then sets the image on the main looper
        for (int wait = 0; logo.getDrawable() == null && wait < 100; wait++) {
            // At most 100 rounds of 50 ms of real time, about five seconds, before the assert
            // below fails.
            Thread.sleep(50);
            idle();
        }
        assertNotNull(logo.getDrawable());
        // At 4999 ms nothing has opened, and one more millisecond opens the policy, which pins the
        // splash delay at exactly 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpened(PolicyActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void policyShowsAcceptOnceInterstitialLoadedThenOpensGender() {
        PolicyActivity policy = start(PolicyActivity.class);
        assertEquals("https://policy.example/home", shadowOf((WebView) policy.findViewById(R.id.webPolicy)).getLastLoadedUrl());
        // Accept stays hidden until idle() lets the posted interstitial load report success.
        assertEquals(View.GONE, policy.btnAccept.getVisibility());
        idle();
        assertEquals(View.VISIBLE, policy.btnAccept.getVisibility());
        assertEquals(View.GONE, policy.txtLoading.getVisibility());
        policy.onBackPressed();
        assertEquals("Created : 2019", policy.showVar.getText().toString());
        policy.btnAccept.performClick();
        assertOpened(gender.class);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void policyOfflineStillShowsAcceptWhichOpensGender() {
        // Offline before creation, so the failed load, not a success, is what reveals accept.
        offline();
        PolicyActivity policy = start(PolicyActivity.class);
        idle();
        assertEquals(View.VISIBLE, policy.btnAccept.getVisibility());
        assertEquals(View.GONE, policy.txtLoading.getVisibility());
        policy.btnAccept.performClick();
        assertOpened(gender.class);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void policyInStartAppModeAcceptsAtOnceAndOpensCheck() {
        // Overrides the "OFF" written in @Before; in this mode accept is already visible with no
        // idle().
        a_2.a.putString("set", "startapp-id");
        PolicyActivity policy = start(PolicyActivity.class);
        assertEquals(View.VISIBLE, policy.btnAccept.getVisibility());
        assertEquals("StartApp", policy.showVar.getText().toString());
        policy.btnAccept.performClick();
        assertOpened(CapcayActivity.class);
    }

    @Test
    public void genderOpensCheckAfterInterstitialOrWithoutOneWhenItFailed() {
        gender screen = start(gender.class);
        // Online, the interstitial loads on idle(); the shown ad reports closed at once, and the
        // screen must still open the check.
        idle();
        screen.findViewById(R.id.btnFemale).performClick();
        assertOpened(CapcayActivity.class);
        assertTrue(screen.isFinishing());
        // Offline, the load fails, and the click opens the check with no ad.
        offline();
        screen = start(gender.class);
        idle();
        screen.findViewById(R.id.btnMale).performClick();
        assertOpened(CapcayActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void checkOpensListOnlyForTheShownCode() {
        CapcayActivity check = start(CapcayActivity.class);
        EditText input = check.findViewById(R.id.inputCode);
        View button = check.findViewById(R.id.btnCheck);
        // Empty input and the five-digit code plus "0" each show a toast and open nothing, hence
        // two toasts.
        button.performClick();
        input.setText(check.code + "0");
        button.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(next());
        // Copies the digits from the shown text, which must equal the code field for the list to
        // open.
        input.setText(((TextView) check.findViewById(R.id.textCode)).getText());
        button.performClick();
        assertOpened(PictureList.class);
        assertTrue(check.isFinishing());
    }

    @Test
    public void listOpensTappedArticleAfterInterstitialAndAddsLargeBanner() {
        PictureList list = start(PictureList.class);
        for (int n = 1; n <= 5; n++) {
            assertEquals("Tricks DBLZ Budokai " + n, text(list, "ListJudul" + n));
            assertEquals("PS Dragonballz Budokai 3 tenkaichi Tricks", text(list, "ListSubJudul" + n));
        }
        ViewGroup large = list.findViewById(R.id.tempat_banner_besar);
        // The large banner is added only after its posted load runs, so the slot is empty until
        // idle().
        assertEquals(0, large.getChildCount());
        idle();
        assertEquals(1, large.getChildCount());
        list.findViewById(R.id.laylist2).performClick();
        // The extra is the URL, a '#', then the title, the form that KontenActivity splits at its
        // last '#'.
        assertArticle("file:///android_asset/article2.html#Tricks DBLZ Budokai 2");
    }

    @Test
    public void listTapBeforeLoadSaysLoadingAndOpensArticleOnLoad() {
        PictureList list = start(PictureList.class);
        list.findViewById(R.id.laylist4).performClick();
        // A tap before the interstitial has loaded only shows this toast; idle() then lets the
        // load finish and the waiting article opens.
        assertEquals("Loading ... ", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        idle();
        assertArticle("file:///android_asset/article4.html#Tricks DBLZ Budokai 4");
    }

    @Test
    public void listOfflineOpensWaitingThenLaterArticlesWithoutInterstitial() {
        offline();
        PictureList list = start(PictureList.class);
        // Offline, the waiting tap is served once the failed load is reported in idle(); later
        // taps then open articles at once.
        list.findViewById(R.id.laylist4).performClick();
        assertNull(next());
        idle();
        assertArticle("file:///android_asset/article4.html#Tricks DBLZ Budokai 4");
        idle();
        list.findViewById(R.id.laylist5).performClick();
        assertArticle("file:///android_asset/article5.html#Tricks DBLZ Budokai 5");
    }

    private static String text(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name, and then no view is found, so a missing row
        // fails here.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertArticle(String value) {
        assertEquals(value, assertOpened(KontenActivity.class).getStringExtra("SetAppValue"));
    }

    @Test
    public void listBackTogglesExitPanelAndItsButtonsQuit() {
        PictureList list = start(PictureList.class);
        View panel = list.findViewById(R.id.layout_exit);
        // Back alternates the exit panel between VISIBLE and INVISIBLE.
        list.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        list.onBackPressed();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        assertQuits(() -> list.btnYesClick(null));
        // The store intent is queued before the exit, so it can still be read after the trapped
        // quit.
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dornelio.freebudokaitenkaichi3.tricks", store.getDataString());
        assertTrue(list.isFinishing());

        // A fresh list, as the first one is already finishing.
        assertQuits(() -> start(PictureList.class).btnLaterClick(null));
    }

    @SuppressWarnings("removal")
    private static void assertQuits(Runnable click) {
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into a SecurityException carrying the status, so the test JVM keeps
        // running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Other permission checks pass, so setting the old manager back in finally is not
            // refused.
            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            click.run();
            // Thrown when click returns normally; an AssertionError is not caught below, so the
            // test fails.
            throw new AssertionError("did not quit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored on every path, so later tests run without the exit trap.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void articleShowsTitleAndLoadsUrl() {
        Intent intent = new Intent().putExtra("SetAppValue", "file:///android_asset/article3.html#Tricks 3");
        KontenActivity article = start(KontenActivity.class, intent);
        assertEquals("Tricks 3", ((TextView) article.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("file:///android_asset/article3.html", shadowOf((WebView) article.findViewById(R.id.webKonten)).getLastLoadedUrl());
    }
}
