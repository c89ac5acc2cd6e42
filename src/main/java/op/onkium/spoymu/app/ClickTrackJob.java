/*
 * ClickTrackJob is a coroutine body that reports a push-notification open to a server. It reads
 * the stored host and visitor id from ParamDao and builds a JSON body with the notification id,
 * that visitor id, the notification data as text and the package name. It then queues a POST
 * ClickTrackRequest on the given Volley RequestQueue. invoke makes a fresh copy through create and
 * runs invokeSuspend with Unit, so each launch uses its own instance holding the same five
 * captured values. Nothing suspends; the reads and the queueing happen in one pass.
 */
package op.onkium.spoymu.app;

import clickerror.ClickErrorHandler;

import clickresponse.ClickResponseHandler;

import com.onesignal.OSNotificationOpenedResult;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import app.room.ClickAction;
import app.room.ParamDao;
import app.room.ParamEntity;

import kotlin.Unit;

import com.android.volley.RequestQueue;

@DebugMetadata(c = "op.onkium.spoymu.app.PlinkoOlympusApp$onCreate$1$1", f = "PlinkoOlympusApp.kt", l = {}, m = "invokeSuspend")
public final class ClickTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ParamDao paramDao;

  public final OSNotificationOpenedResult notification;

  public final JSONObject data;

  public final PlinkoOlympusApp app;

  public final RequestQueue requestQueue;

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ClickTrackJob) (Continuation) create(
        scope,
        (Continuation) completion)).invokeSuspend(
            Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      // A failed result handed in by the caller is rethrown before any work starts.
      ResultKt.throwOnFailure(result);

      ParamEntity hostParam = this.paramDao.getParam(ClickAction.APP_HOST);
      String appHost = null;
      if (hostParam != null) {
        appHost = hostParam.value;
      }

      ParamEntity visitorParam = this.paramDao.getParam(ClickAction.VISITOR_ID);
      String externalId = null;
      if (visitorParam != null) {
        externalId = visitorParam.value;
      }

      String url = "https://" + appHost + "os/click";

      JSONObject body = new JSONObject();
      body.put("push_id", this.notification.getNotification().getNotificationId());
      // org.json removes a key whose value is null, so a missing visitor row leaves external_id
      // out of the body.
      body.put("external_id", externalId);
      // The data object is sent as its JSON text, a string value inside the body, not as a nested
      // object.
      body.put("data", this.data.toString());
      body.put("bundle", this.app.getPackageName());

      ClickResponseHandler listener =
          new ClickResponseHandler();
      ClickErrorHandler errorListener =
          new ClickErrorHandler();

      ClickTrackRequest requestBuild = new ClickTrackRequest(
          url,
          body,
          listener,
          errorListener);

      // Volley sends the request on its own threads. The job returns once the request is queued,
      // and the outcome reaches only the two handlers.
      this.requestQueue.add(requestBuild);
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Any failure, including a JSONException from put, leaves the coroutine unchanged and
      // uncaught here.
      throw sneakyThrow(thrown);
    }
  }

  public ClickTrackJob(
      ParamDao paramDao,
      OSNotificationOpenedResult notification,
      JSONObject data,
      PlinkoOlympusApp app,
      RequestQueue requestQueue,
      Continuation<? super ClickTrackJob> completion) {
    // Arity 2 matches Function2: the scope and the continuation.
    super(2, (Continuation) completion);
    this.paramDao = paramDao;
    this.notification = notification;
    this.data = data;
    this.app = app;
    this.requestQueue = requestQueue;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) new ClickTrackJob(
        this.paramDao,
        this.notification,
        this.data,
        this.app,
        this.requestQueue,
        (Continuation) completion);
  }

  // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
