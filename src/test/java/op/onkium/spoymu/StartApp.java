package op.onkium.spoymu;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import app.ui.dialog.DataSafetyDialog;

import com.onesignal.OpenedNotifications;

import java.io.File;
import java.io.FileOutputStream;

import op.onkium.spoymu.fragments.GameMegaLBFrag;
import op.onkium.spoymu.fragments.LoadGameMegaLB;
import op.onkium.spoymu.fragments.MenuLBFrag;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app as Android starts it, under Robolectric, with the stand-in
 * server. Prints each screen and saves a screenshot of it in target/screens. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        server.config.put("enabled", "false"); // the config sends the player through the user check
        MainActivity activity = launch().get();
        LoadGameMegaLB loading = (LoadGameMegaLB) current(activity);
        ImageView animation = loading.binding.animation;
        waitFor(() -> animation.getDrawable() != null);
        show(activity, "1-loading", "loading screen, animation image set");

        waitFor(() -> loading.getChildFragmentManager().findFragmentByTag("launch_policy_dialog") != null);
        idle();
        DataSafetyDialog dialog = (DataSafetyDialog) loading.getChildFragmentManager().findFragmentByTag("launch_policy_dialog");
        System.out.println("config fetched from " + server.configUrl() + ": " + stored(app.room.ClickAction.GIST_DATA));
        save(dialog.getDialog().getWindow().getDecorView(), "2-data-safety");
        System.out.println("screen: Data Safety dialog; pressing Approve");
        dialog.binding.button.performClick();

        waitForScreen(activity, MenuLBFrag.class);
        idleFor(1500);
        System.out.println("user check decrypted by the server: " + server.checks.get(0));
        show(activity, "3-menu", "menu (organic install: no link in the check's answer)");

        OpenedNotifications.open(new JSONObject().put("alert", "Hi")
                .put("custom", new JSONObject().put("i", "push-1").put("a", new JSONObject().put("offer", "7")).toString()));
        waitFor(() -> !server.clicks.isEmpty());
        System.out.println("push click recorded by the server: " + server.clicks.get(0));

        activity.findViewById(R.id.tumb_game).performClick();
        waitForScreen(activity, GameMegaLBFrag.class);
        waitFor(() -> ((GameMegaLBFrag) current(activity)).betLogik != null);
        idleFor(1500);
        show(activity, "4-game", "game");
    }

    private static void show(MainActivity activity, String file, String what) throws Exception {
        System.out.println("screen: " + what + " (" + current(activity).getClass().getSimpleName() + ")");
        save(activity.getWindow().getDecorView(), file);
    }

    private static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        assertNotNull(out.getParentFile().mkdirs() || out.getParentFile().isDirectory() ? out : null);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  screenshot: " + out.getPath());
    }
}
