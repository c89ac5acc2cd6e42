package op.onkium.spoymu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.room.ClickAction;
import app.table.GameTable;

import op.onkium.spoymu.fragments.GameMegaLBFrag;
import op.onkium.spoymu.fragments.MenuLBFrag;
import op.onkium.spoymu.fragments.PolicyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The menu's four buttons, each acting after the overlay's fade-out. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTestSupport {

    private static MainActivity openMenu() throws Exception {
        ShadowChoreographer.setPaused(true); // animations move with the clock, frame by frame
        store(ClickAction.USER_STATUS, "false");
        store(ClickAction.FIRST_START, "true");
        MainActivity activity = launch().get();
        waitForScreen(activity, MenuLBFrag.class);
        play(1500);
        return activity;
    }

    private static void click(MainActivity activity, int id) {
        View button = activity.findViewById(id);
        assertTrue(button.isEnabled());
        button.performClick();
        play(500); // the overlay is still fading out: nothing has happened yet
        assertTrue(current(activity) instanceof MenuLBFrag);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        play(700);
    }

    @Test
    public void playOpensTheGameAndTheMenuComesBackUsable() throws Exception {
        MainActivity activity = openMenu();
        click(activity, R.id.tumb_game);
        waitForScreen(activity, GameMegaLBFrag.class);
        waitFor(() -> ((GameMegaLBFrag) current(activity)).betLogik != null); // the game is set up

        activity.onBackPressed();
        waitForScreen(activity, MenuLBFrag.class);
        play(1500);
        assertEquals(1f, ((MenuLBFrag) current(activity)).binding.row.getAlpha(), 0f);
        click(activity, R.id.tumb_quit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyOpensTheWebViewWithThePrivacyLink() throws Exception {
        MainActivity activity = openMenu();
        click(activity, R.id.tumb_policy);
        waitForScreen(activity, PolicyFragment.class);
        WebView web = (WebView) ((PolicyFragment) current(activity)).binding.shadow;
        waitFor(() -> GameTable.POLICY_LINK.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void rateOpensTheStorePageAndKeepsTheMenu() throws Exception {
        MainActivity activity = openMenu();
        click(activity, R.id.tumb_rate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("id=op.onkium.spoymu"));
        play(1500);
        assertTrue(activity.findViewById(R.id.tumb_rate).isEnabled());
        assertFalse(activity.isFinishing());
    }
}
