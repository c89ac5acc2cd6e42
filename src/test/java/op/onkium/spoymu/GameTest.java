package op.onkium.spoymu;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import app.loto.LotoTile;
import app.room.ClickAction;
import app.table.BallView;

import java.util.HashSet;
import java.util.Set;

import op.onkium.spoymu.fragments.GameMegaLBFrag;
import op.onkium.spoymu.fragments.MenuLBFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The game screen: bidding, a round of tiles and balls, pause, the result, free coins and the saved balance. */
@RunWith(RobolectricTestRunner.class)
public class GameTest extends AppTestSupport {
    private MainActivity activity;

    private GameMegaLBFrag open() throws Exception {
        GameMegaLBFrag frag = show();
        waitFor(() -> frag.betLogik != null);
        return frag;
    }

    /** Opens the game screen without waiting for its setup, which runs 200 ms into the fade-in. */
    private GameMegaLBFrag show() throws Exception {
        if (activity == null) {
            ShadowChoreographer.setPaused(true); // else one idle runs a whole animation at once
            store(ClickAction.USER_STATUS, "false");
            activity = launch().get();
        }
        waitForScreen(activity, MenuLBFrag.class);
        host(activity).getNavController().navigate(R.id.action_menuFragment_to_gameFragment);
        waitForScreen(activity, GameMegaLBFrag.class);
        return (GameMegaLBFrag) current(activity);
    }

    private static View view(GameMegaLBFrag frag, int id) {
        return frag.requireView().findViewById(id);
    }

    private static void click(GameMegaLBFrag frag, int id) {
        view(frag, id).performClick();
    }

    private static String text(GameMegaLBFrag frag, int id) {
        return ((TextView) view(frag, id)).getText().toString();
    }

    private static void assertMoney(GameMegaLBFrag frag, long bid, long balance) {
        assertEquals(bid, frag.betLogik.board.bid);
        assertEquals(balance, frag.betLogik.board.balance);
    }

    private static boolean tilesAt(GameMegaLBFrag frag, float alpha) {
        return frag.generator.tiles.stream().allMatch(t -> ((LotoTile) t).frame.getAlpha() == alpha);
    }

    /** A ball whose number is on a tile in view (x strictly inside the generator), or on one out of view. */
    private static BallView ballOnTile(GameMegaLBFrag frag, boolean inView) {
        for (Object o : frag.generator.tiles) {
            LotoTile tile = (LotoTile) o;
            float x = tile.frame.getX();
            if ((x > 0 && x < frag.generator.container.getWidth()) == inView)
                for (BallView ball : frag.table.cells) if (ball.number == tile.number) return ball;
        }
        throw new AssertionError("no ball on a tile " + (inView ? "in view" : "out of view"));
    }

    /** Ends the running round, checks the dialog and the balance count, and closes the dialog. */
    private static void finishRound(GameMegaLBFrag frag, long score, long balance) {
        play(51_000);
        assertEquals(View.VISIBLE, view(frag, R.id.viewDialog).getVisibility());
        assertEquals(score > 0 ? "Score: " + score : "Damn, you lose...", text(frag, R.id.tumb_text));
        assertMoney(frag, 0, balance + score);
        play(1_100);
        assertEquals("Balance:" + (balance + score), text(frag, R.id.tvBalance));
        click(frag, R.id.tumb_ok);
        play(500);
        assertEquals(View.GONE, view(frag, R.id.viewDialog).getVisibility());
    }

    @Test
    public void chipStepsMoveBidAndBalanceUnlessRefusedAndStartNeedsABid() throws Exception {
        GameMegaLBFrag frag = open();
        click(frag, R.id.tumb_start);
        assertEquals("Make a bid!", ShadowToast.getTextOfLatestToast());
        assertFalse(frag.betLogik.board.locked);

        click(frag, R.id.tum_inc);
        assertMoney(frag, 10, 2490);
        assertEquals("Bid:10", text(frag, R.id.tvBet));
        click(frag, R.id.tumb_inc_coins_value);
        assertMoney(frag, 50, 2450);
        for (int i = 0; i < 4; i++) click(frag, R.id.tumb_inc_coins_value); // 100, 250, 1000, 2500
        assertMoney(frag, 2500, 0);
        assertEquals("Balance:0", text(frag, R.id.tvBalance));

        click(frag, R.id.tumb_inc_coins_value); // 5000 is more than balance + bid
        assertMoney(frag, 2500, 0);
        assertEquals(2500, frag.betLogik.chipValue);
        click(frag, R.id.tum_inc);
        assertMoney(frag, 2500, 0);
        assertEquals(1, frag.betLogik.chipCount);
    }

    @Test
    public void roundDealsTilesPausesAndEndsInALossWithoutHits() throws Exception {
        GameMegaLBFrag frag = open();
        for (int i = 0; i < 2; i++) click(frag, R.id.tum_inc);
        click(frag, R.id.tumb_start);
        Set<Integer> numbers = new HashSet<>();
        for (Object o : frag.generator.tiles) numbers.add(((LotoTile) o).number);
        assertEquals(frag.generator.tiles.size(), numbers.size());
        assertTrue(numbers.stream().allMatch(n -> n >= 1 && n <= 99));

        play(5_000);
        assertEquals("Pause", text(frag, R.id.tumb_pause));
        click(frag, R.id.tumb_pause);
        assertEquals("Run", text(frag, R.id.tumb_pause));
        assertTrue(tilesAt(frag, 0.1f));
        click(frag, R.id.tumb_pause);
        assertEquals("Pause", text(frag, R.id.tumb_pause));
        assertTrue(tilesAt(frag, 1f));

        finishRound(frag, 0, 2480);
    }

    @Test
    public void ballOnAVisibleTileLightsUpAndScoresInTwoRounds() throws Exception {
        GameMegaLBFrag frag = open();
        long balance = 2500;
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 3; i++) click(frag, R.id.tum_inc);
            long bid = frag.betLogik.board.bid;
            balance -= bid;
            click(frag, R.id.tumb_start);
            play(1_000);
            BallView miss = ballOnTile(frag, false);
            miss.frame.performClick();
            assertFalse(miss.highlighted);
            play(44_000);
            BallView hit = ballOnTile(frag, true);
            hit.frame.performClick();
            assertTrue(hit.highlighted);
            finishRound(frag, bid / 2, balance); // one highlighted ball
            balance += bid / 2;
        }
    }

    @Test
    public void leavingBeforeTheSetupReturnsToTheMenu() throws Exception {
        GameMegaLBFrag frag = show();
        assertNull(frag.betLogik);
        activity.onBackPressed();
        play(400);
        assertTrue(current(activity) instanceof MenuLBFrag);
    }

    @Test
    public void shortBalanceBringsUpFreeCoinsOrQuitAndTheBalanceIsKept() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("DATA", 0).edit().putLong("balance", 5).commit();
        GameMegaLBFrag frag = open();
        play(400);
        assertEquals(View.VISIBLE, view(frag, R.id.freeCoinsContainerInGameFrag).getVisibility());
        click(frag, R.id.tumb_quit);
        play(1_100);
        assertTrue(current(activity) instanceof MenuLBFrag);

        frag = open();
        assertMoney(frag, 0, 5);
        play(400);
        assertEquals(View.VISIBLE, view(frag, R.id.freeCoinsContainerInGameFrag).getVisibility());
        click(frag, R.id.tumb_free_coins);
        play(1_100);
        assertMoney(frag, 0, 2500);
        assertEquals("Balance:2500", text(frag, R.id.tvBalance));
        assertEquals(View.GONE, view(frag, R.id.freeCoinsContainerInGameFrag).getVisibility());

        activity.onBackPressed();
        frag = open();
        assertMoney(frag, 0, 2500);
        assertEquals(View.GONE, view(frag, R.id.freeCoinsContainerInGameFrag).getVisibility());
    }
}
