/*
 * Robolectric tests of start-up effects, push-click tracking against StubServer, and the Room
 * params store. Rows are written and read through single-thread executors, since Room refuses
 * main-thread queries, and waitFor drives the main looper while polling for asynchronous results.
 */
package op.onkium.spoymu;

import static org.junit.Assert.*;

import android.app.Application;

import app.room.ClickAction;
import app.room.ParamDao;
import app.room.ParamDaoImpl;
import app.room.ParamEntity;
import app.room.ParamViewModel;
import app.room.ParamsLoader;

import androidx.room.RoomSQLiteQuery;

import com.onesignal.OpenedNotifications;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import op.onkium.spoymu.room.AppDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushOpenHandler;

/** App start, push-click tracking and the params store. */
@RunWith(RobolectricTestRunner.class)
public class AppStartAndParamsTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startRegistersThePushHandlerAndClearsTheFirstStartFlag() {
        assertTrue(OpenedNotifications.handler() instanceof PushOpenHandler);
        assertFalse(app.getSharedPreferences("plinko_olimpus", 0).getBoolean("op.onkium.spoymu.up_olimp", true));
    }

    @Test
    public void openedNotificationIsPostedToTheClickTracker() throws Exception {
        // APP_HOST is stored from the stub config's domain before any open, and the assertions
        // below expect the click at StubServer.
        store(ClickAction.APP_HOST, (String) server.config.get("domain"));
        JSONObject additional = new JSONObject().put("offer", "7");
        // custom is itself a JSON string. The assertions expect its i to come back as push_id and
        // its a, stringified, as data.
        JSONObject payload = new JSONObject().put("alert", "Hi")
                .put("custom", new JSONObject().put("i", "push-1").put("a", additional).toString());
        OpenedNotifications.open(payload);
        waitFor(() -> server.clicks.size() == 1);
        JSONObject click = new JSONObject(server.clicks.get(0));
        assertEquals("push-1", click.getString("push_id"));
        assertFalse("no visitor stored yet", click.has("external_id"));
        assertEquals(additional.toString(), click.getString("data"));
        assertEquals("op.onkium.spoymu", click.getString("bundle"));

        // Storing VISITOR_ID between the two opens shows that each click reads the store afresh:
        // only the second carries external_id visitor-9.
        store(ClickAction.VISITOR_ID, "visitor-9");
        OpenedNotifications.open(payload);
        waitFor(() -> server.clicks.size() == 2);
        assertEquals("visitor-9", new JSONObject(server.clicks.get(1)).getString("external_id"));
    }

    @Test
    public void addedParamIsReadBackFromTheDatabaseFile() throws Exception {
        // The test polls for the row instead of reading once, since addParam's write is not
        // awaited here.
        ParamDao dao = AppDatabase.companion.getInstance(app).paramsDao();
        new ParamViewModel(dao).addParam(ClickAction.GIST_DATA, "{}");
        waitFor(() -> "{}".equals(storedQuietly(ClickAction.GIST_DATA)));
        assertTrue(app.getDatabasePath("plinko_olimpus").exists());
    }

    @Test
    public void threadsAskingAtOnceShareOneDatabase() throws Exception {
        // Clearing the singleton makes both threads start from an empty instance.
        AppDatabase.instance = null;
        AppDatabase[] got = new AppDatabase[2];
        Thread[] threads = new Thread[2];
        synchronized (AppDatabase.companion) { // both find no instance, then wait for the lock
            for (int i = 0; i < 2; i++) {
                int n = i;
                threads[i] = new Thread(() -> got[n] = AppDatabase.companion.getInstance(app));
                threads[i].start();
            }
            // Both threads must be BLOCKED on the companion's monitor before it is released.
            // assertSame then passes only if the thread entering second reuses the instance the
            // first created.
            for (Thread t : threads) waitFor(() -> t.getState() == Thread.State.BLOCKED);
        }
        for (Thread t : threads) t.join();
        assertSame(got[0], got[1]);
    }

    @Test
    public void unknownTypeInTheTableFailsToRead() throws Exception {
        ParamDaoImpl dao = (ParamDaoImpl) AppDatabase.companion.getInstance(app).paramsDao();
        // Raw SQL goes around the DAO's enum conversion, so the table can hold a type name that
        // matches no constant.
        Executors.newSingleThreadExecutor().submit(() -> dao.database.getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO params_table (type, value) VALUES (?, ?)", new Object[] {"SOMETHING", "x"})).get();
        // The loader is called directly on a worker thread. ExecutionException wraps the
        // conversion failure, so the message is read from its cause.
        ParamsLoader loader = new ParamsLoader(dao, RoomSQLiteQuery.acquire("SELECT * FROM params_table", 0));
        try {
            Executors.newSingleThreadExecutor().submit(loader::call).get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("Can't convert value to enum, unknown value: SOMETHING", e.getCause().getMessage());
        }
    }

    @Test
    public void sameTypeAndValueIsStoredOnce() throws Exception {
        // Two identical inserts must end as exactly one row, compared with a fresh ParamEntity
        // through its equals.
        store(ClickAction.LINK_LOAD, "a");
        store(ClickAction.LINK_LOAD, "a");
        ParamsLoader loader = new ParamsLoader((ParamDaoImpl) AppDatabase.companion.getInstance(app).paramsDao(),
                RoomSQLiteQuery.acquire("SELECT * FROM params_table", 0));
        List<?> rows = (List<?>) Executors.newSingleThreadExecutor().submit(loader::call).get();
        assertEquals(List.of(new ParamEntity(ClickAction.LINK_LOAD, "a")), rows);
    }
}
