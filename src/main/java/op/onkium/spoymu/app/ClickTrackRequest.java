package op.onkium.spoymu.app;

import clickerror.ClickErrorHandler;

import clickresponse.ClickResponseHandler;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class ClickTrackRequest extends JsonObjectRequest {
  public ClickTrackRequest(
      String url,
      JSONObject jsonRequest,
      ClickResponseHandler listener,
      ClickErrorHandler errorListener) {
    // Method code 1 is Volley's POST. The body goes out as JSON.
    super(1, url, jsonRequest, listener, errorListener);
  }

  @Override
  public final String getBodyContentType() {
    return "application/json";
  }
}
