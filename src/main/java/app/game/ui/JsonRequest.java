package app.game.ui;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import requests.TextRequest;

public final class JsonRequest extends TextRequest {
    public final String body;

    public JsonRequest(GameLoadRunnable errorCallback, ResponseCallback callback, String url, String body) {
        super(url, callback, errorCallback);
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
    public final String getContentType() {
        return "application/json";
    }
}
