/*
 * Lets a WebView page inside PolicyFragment pick an image from the device. The file callback that
 * WebView supplies is parked on the fragment, and a system chooser for openable images is started
 * from the fragment's activity.
 */
package app.game.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import op.onkium.spoymu.fragments.PolicyFragment;

public final class FileChooserClient extends WebChromeClient {
    public final PolicyFragment fragment;

    public FileChooserClient(PolicyFragment policyFragment) {
        this.fragment = policyFragment;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        PolicyFragment fragment = this.fragment;
        if (filePathCallback != null) {
            // The fragment keeps the callback so its result handling can pass the picked Uris back
            // later; a null callback leaves any earlier one in place.
            fragment.valueCallback = filePathCallback;
        }
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The chosen content arrives in the activity's result under request code 631.
            activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), "Choose Image"), 631);
        }
        // Returning true tells WebView the app owns this request and will answer through the
        // stored callback.
        return true;
    }
}
