package op.onkium.spoymu;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.room.ClickAction;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import op.onkium.spoymu.fragments.PolicyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The web-view screen: loading the link, app links, the offline error, the file chooser and back. */
@RunWith(RobolectricTestRunner.class)
public class PolicyScreenTest extends AppTestSupport {
    private static final String LINK = "https://127.0.0.1/start";
    private MainActivity activity;
    private PolicyFragment screen;
    private WebView web;
    private WebViewClient client;

    private void open() throws Exception {
        store(ClickAction.FIRST_START, "true");
        store(ClickAction.LINK_LOAD, LINK);
        activity = launch().get();
        waitForScreen(activity, PolicyFragment.class);
        screen = (PolicyFragment) current(activity);
        web = (WebView) screen.binding.shadow;
        waitFor(() -> LINK.equals(shadowOf(web).getLastLoadedUrl()));
        client = shadowOf(web).getWebViewClient();
    }

    @Test
    public void loadsTheLinkWithTheHeadersAndShowsThePageOnceLoaded() throws Exception {
        open();
        assertEquals(screen.getExtraHeaders(), shadowOf(web).getLastAdditionalHttpHeaders());
        assertEquals(View.VISIBLE, screen.binding.backdrop.getVisibility());
        assertNotEquals(View.VISIBLE, web.getVisibility());

        client.onPageFinished(web, LINK);
        assertEquals(View.GONE, screen.binding.backdrop.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void telLinkDialsAndViberWithoutTheAppShowsAToast() throws Exception {
        open();
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:+380441234567"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+380441234567", dial.getDataString());

        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "viber://chat?number=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Something went wrong... The Viber app is not available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorWithoutConnectionShowsRetryWhichHidesItAndReloads() throws Exception {
        open();
        // A sub-frame request: WebViewClient's own onReceivedError then reads nothing else from it.
        WebResourceRequest subframe = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false);
        client.onReceivedError(web, subframe, null);
        assertEquals("connected: no error layout", View.GONE, screen.errorBinding.errorLayout.getVisibility());

        for (int type : new int[] {TYPE_MOBILE, TYPE_WIFI}) {
            shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        client.onReceivedError(web, subframe, null);
        assertEquals(View.VISIBLE, screen.errorBinding.errorLayout.getVisibility());

        screen.errorBinding.retryButton.performClick();
        assertEquals(View.GONE, screen.errorBinding.errorLayout.getVisibility());
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void fileChooserHandsAPickedImageToThePageAndACancelNull() throws Exception {
        open();
        List<Uri[]> picked = new ArrayList<>();
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, picked::add, null));
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(631, chooser.requestCode);
        Intent target = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        assertEquals("image/*", target.getType());

        Uri image = Uri.parse("content://media/external/images/media/7");
        activity.onActivityResult(631, Activity.RESULT_CANCELED, new Intent().setData(image));
        assertEquals(1, picked.size()); // a chooser left unanswered opens no other
        assertNull(picked.get(0));
        activity.onActivityResult(631, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[] {image}, picked.get(1));
    }

    @Test
    public void backGoesToThePreviousPageThenLeavesTheScreen() throws Exception {
        open();
        shadowOf(web).pushEntryToHistory(LINK); // the shadow keeps no history of its own loads
        shadowOf(web).pushEntryToHistory("https://127.0.0.1/next");
        activity.onBackPressed();
        assertEquals(LINK, web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
