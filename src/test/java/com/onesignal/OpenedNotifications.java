/*
 * open wraps the payload in an OSNotification and an Opened action with a null action id, then
 * calls the registered handler on the calling thread. If no handler was registered, handler()
 * returns null and open throws NullPointerException.
 */
package com.onesignal;

import org.json.JSONObject;

/** Opens a notification the way OneSignal does: built from its payload, handed to the registered handler. */
public final class OpenedNotifications {
    public static OneSignal.OSNotificationOpenedHandler handler() {
        return OneSignal.notificationOpenedHandler;
    }

    public static void open(JSONObject payload) {
        OSNotificationAction action = new OSNotificationAction(OSNotificationAction.ActionType.Opened, null);
        handler().notificationOpened(new OSNotificationOpenedResult(new OSNotification(payload), action));
    }
}
