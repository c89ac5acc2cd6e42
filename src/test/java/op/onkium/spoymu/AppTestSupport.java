/*
 * waitFor moves the main looper on by 10 ms and sleeps 10 ms of real time on each round. That lets
 * both background threads and main-thread work progress until the condition holds or 20 s pass.
 * Database helpers run each Room call on a single-thread executor and block on get, so a failing
 * query surfaces as an ExecutionException.
 */
package op.onkium.spoymu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.room.ClickAction;
import app.room.ParamEntity;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import config.AppConfig;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import op.onkium.spoymu.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.StubServer;

/** Starts the stand-in server for each test, trusts its certificate and points the app at it. */
public abstract class AppTestSupport {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext().getSocketFactory());
        AppConfig.setGistUrl(server.configUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        AppDatabase.instance = null; // the next test's application opens its own database file
    }

    protected static ActivityController<MainActivity> launch() {
        // setup drives the activity through create, start, resume and visible, so its first screen
        // is attached when launch returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    protected static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    protected static Fragment current(MainActivity activity) {
        // The primary navigation fragment of the NavHost's child manager is the destination
        // currently shown.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void waitForScreen(MainActivity activity, Class<?> screen) throws InterruptedException {
        waitFor(() -> screen.isInstance(current(activity)));
    }

    /**
     * Checked exceptions are rewrapped as AssertionError, so stored can be used inside the
     * BooleanSupplier that waitFor takes.
     */
    protected static String storedQuietly(ClickAction type) {
        try {
            return stored(type);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main thread, moving its clock on by the given time. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** With a paused choreographer each idle draws at most one frame, so time moves on in frame-sized steps. */
    protected static void play(long millis) {
        // play(120) idles at t = 0, 50 and 100, so the clock moves 150 ms, rounded up to whole 50
        // ms steps.
        for (long t = 0; t < millis; t += 50) idleFor(50);
    }

    protected static void idle() {
        idleFor(10);
    }

    /** Writes a row the way an earlier start would have left it (Room refuses the main thread). */
    protected static void store(ClickAction type, String value) throws Exception {
        // get blocks until the insert has finished, so the row can be read straight after; a
        // database error is rethrown wrapped in ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.companion.getInstance(RuntimeEnvironment.getApplication())
                .paramsDao().insert(new ParamEntity(type, value))).get();
    }

    protected static String stored(ClickAction type) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            ParamEntity row = AppDatabase.companion.getInstance(RuntimeEnvironment.getApplication()).paramsDao().getParam(type);
            // A missing row reads as null rather than throwing.
            return row == null ? null : row.value;
        }).get();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 20-second limit is wall-clock time, separate from the simulated looper clock that
        // idle moves on.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
            Thread.sleep(10);
        }
    }
}
