package app.game.ui;

import java.nio.charset.Charset;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import kotlin.text.Charsets;

public final class JsonRequest extends StringRequest {
    public final String body;

    public JsonRequest(GameLoadRunnable errorCallback, GistResultCallback callback, String url, String body) {
        super(Request.Method.POST, url, callback, errorCallback);
        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        // Sent as UTF-8 to match the JSON content type; a null body would throw here.
        String string = this.body;
        Charset charset = Charsets.UTF_8;
        byte[] bytes = string.getBytes(charset);
        return bytes;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
