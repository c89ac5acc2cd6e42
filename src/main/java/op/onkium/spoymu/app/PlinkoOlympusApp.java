/*
 * PlinkoOlympusApp sets up push handling when the process starts. It takes the ParamDao from the
 * AppDatabase singleton and gives it, with the application, to PushOpenHandler as OneSignal's
 * opened-notification handler, then initializes OneSignal. A flag in the plinko_olimpus
 * preferences limits the permission prompt to one run.
 */
package op.onkium.spoymu.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.onesignal.OneSignal;

import kotlin.jvm.internal.Intrinsics;

import op.onkium.spoymu.room.AppDatabase;

import app.room.ParamDao;

import push.PushOpenHandler;

public final class PlinkoOlympusApp extends Application {
  public static final int INITIAL_COUNT = 0;

  @Override
  public final void onCreate() {
    super.onCreate();

    AppDatabase.Companion companion = AppDatabase.companion;
    Context applicationContext = getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    ParamDao paramDao = companion.getInstance(applicationContext).paramsDao();
    OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
    OneSignal.setNotificationOpenedHandler(new PushOpenHandler(this, paramDao));
    OneSignal.initWithContext(this);
    // Only on the first start
    if (getApplicationContext().getSharedPreferences("plinko_olimpus", Context.MODE_PRIVATE).getBoolean(
        "op.onkium.spoymu.up_olimp",
        true)) {
      // false tells OneSignal not to send the user to system settings after a denial, and null
      // means no callback receives the answer.
      OneSignal.promptForPushNotifications(false, null);
      SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(
          "plinko_olimpus",
          Context.MODE_PRIVATE).edit();
      // The flag is read with a default of true, so a fresh install prompts. It is cleared right
      // after prompting, and apply writes it asynchronously.
      editor.putBoolean("op.onkium.spoymu.up_olimp", false).apply();
    }
  }
}
