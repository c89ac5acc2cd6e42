package op.onkium.spoymu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.room.ClickAction;

import op.onkium.spoymu.fragments.PolicyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web-view screen: loading the link and app links. */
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
}
