/*
 * Each opened notification becomes one ClickTrackJob, launched on the IO dispatcher in the scope
 * from AppConfig.getScope. That scope replaces itself after a cancel, so an open after the loading
 * screen still runs. The job gets the DAO, the raw result, the additional data (an empty
 * JSONObject when the payload has none), the app, and a Volley request queue newly created for
 * that open.
 */
package push;

import app.room.ParamDao;

import com.android.volley.toolbox.Volley;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import config.AppConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import op.onkium.spoymu.app.ClickTrackJob;
import op.onkium.spoymu.app.PlinkoOlympusApp;

import org.json.JSONObject;

/**
 * OneSignal's handler for an opened notification: tracks the click off the main thread.
 */
public final class PushOpenHandler implements OneSignal.OSNotificationOpenedHandler {
    public final PlinkoOlympusApp app;
    public final ParamDao paramDao;

    public PushOpenHandler(PlinkoOlympusApp app, ParamDao paramDao) {
        this.app = app;
        this.paramDao = paramDao;
    }

    @Override
    public final void notificationOpened(OSNotificationOpenedResult result) {
        JSONObject data = result.getNotification().getAdditionalData();
        BuildersKt.launch(AppConfig.getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ClickTrackJob(paramDao, result, data != null ? data : new JSONObject(), app, Volley.newRequestQueue(app), null));
    }
}
