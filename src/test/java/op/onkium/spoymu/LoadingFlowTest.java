package op.onkium.spoymu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.room.ClickAction;
import app.ui.dialog.DataSafetyDialog;

import op.onkium.spoymu.fragments.LoadGameMegaLB;
import op.onkium.spoymu.fragments.MenuLBFrag;
import op.onkium.spoymu.fragments.PolicyFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The loading screen's routing, the user check and the Data Safety dialog, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoadingFlowTest extends AppTestSupport {

    private static DataSafetyDialog awaitDataSafety(MainActivity activity) throws InterruptedException {
        LoadGameMegaLB loading = (LoadGameMegaLB) current(activity);
        waitFor(() -> loading.getChildFragmentManager().findFragmentByTag("launch_policy_dialog") != null);
        idle();
        return (DataSafetyDialog) loading.getChildFragmentManager().findFragmentByTag("launch_policy_dialog");
    }

    private static ActivityController<MainActivity> restart(ActivityController<MainActivity> controller) {
        controller.pause().stop().destroy();
        return launch();
    }

    @Test
    public void organicFirstStartShowsDataSafetyThenChecksAndLandsOnMenu() throws Exception {
        server.config.put("enabled", "false");
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        DataSafetyDialog dialog = awaitDataSafety(activity);
        assertTrue(dialog.getDialog().isShowing());
        assertTrue("identifiers are gathered only after the dialog", server.checks.isEmpty());

        dialog.binding.okButton.performClick();
        waitForScreen(activity, MenuLBFrag.class);
        assertEquals(1, server.checks.size());
        JSONObject check = new JSONObject(server.checks.get(0));
        assertEquals("op.onkium.spoymu", check.getString("bundle_id"));
        assertEquals("", check.getString("utm_source"));
        assertTrue(check.has("install_time") && check.has("advertising_id") && check.has("campaign"));
        assertEquals("true", stored(ClickAction.FIRST_START));
        assertEquals(server.config.get("domain"), stored(ClickAction.APP_HOST));
        waitFor(() -> "false".equals(storedQuietly(ClickAction.USER_STATUS)));

        // The marked user skips config and check on the next start.
        MainActivity next = restart(controller).get();
        waitForScreen(next, MenuLBFrag.class);
        assertEquals(1, server.checks.size());
    }

    @Test
    public void dataSafetyDialogIsRestoredWhenTheActivityIsRecreated() throws Exception {
        server.config.put("enabled", "false");
        ActivityController<MainActivity> controller = launch();
        awaitDataSafety(controller.get());
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            MainActivity recreated = controller.recreate().get();
            waitForScreen(recreated, MenuLBFrag.class);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("the old screen's flow stays put", List.of(), crashes);
    }

    @Test
    public void campaignStartOpensTheReturnedLinkAndTheNextStartGoesStraightThere() throws Exception {
        server.config.put("enabled", "false");
        store(ClickAction.INSTALL_REF, "utm_source=fb&utm_medium=cpc");
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        awaitDataSafety(activity).binding.button.performClick(); // Approve closes it too

        waitForScreen(activity, PolicyFragment.class);
        JSONObject check = new JSONObject(server.checks.get(0));
        assertEquals("fb", check.getString("utm_source"));
        assertEquals("cpc", check.getString("utm_medium"));
        waitFor(() -> storedQuietly(ClickAction.LINK_LOAD) != null);
        String link = stored(ClickAction.LINK_LOAD);
        assertTrue(link, link.startsWith(server.baseUrl() + "page?src=fb"));
        assertEquals("visitor-1", stored(ClickAction.VISITOR_ID));
        WebView web = (WebView) ((PolicyFragment) current(activity)).binding.shadow;
        waitFor(() -> link.equals(shadowOf(web).getLastLoadedUrl()));

        MainActivity next = restart(controller).get();
        waitForScreen(next, PolicyFragment.class);
        WebView nextWeb = (WebView) ((PolicyFragment) current(next)).binding.shadow;
        waitFor(() -> link.equals(shadowOf(nextWeb).getLastLoadedUrl()));
        assertEquals(1, server.checks.size());
    }

    @Test
    public void configThatKeepsTheWrittenBranchOpensTheMenuAndLaterStartsSkipIt() throws Exception {
        server.config.put("enabled", "true");
        ActivityController<MainActivity> controller = launch();
        waitForScreen(controller.get(), MenuLBFrag.class);
        assertTrue(server.checks.isEmpty());
        waitFor(() -> "false".equals(storedQuietly(ClickAction.USER_STATUS)));
        assertNotNull(stored(ClickAction.GIST_DATA));

        server.stop(); // no config can be had now
        MainActivity next = restart(controller).get();
        waitForScreen(next, MenuLBFrag.class);
    }

    @Test
    public void failedCheckStillEndsOnTheMenu() throws Exception {
        server.config.put("enabled", "false");
        server.failChecks = true;
        store(ClickAction.FIRST_START, "true");
        MainActivity activity = launch().get();
        waitForScreen(activity, MenuLBFrag.class);
    }

    @Test
    public void unreachableConfigEndsOnTheMenu() throws Exception {
        server.stop();
        MainActivity activity = launch().get();
        waitForScreen(activity, MenuLBFrag.class);
    }
}
