/*
 * MainActivity shows the activity_main layout and sends two events to one fragment: the last child
 * of the primary navigation fragment, if that child is a PolicyFragment. A file-chooser result
 * with request code 631 goes to that fragment's valueCallback as a one-element Uri array or null.
 * The back key first steps back through the fragment's web view history, then falls back to the
 * default behavior. Pause and resume are also reported to Adjust.
 */
package op.onkium.spoymu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.OverlayBinding;

import com.adjust.sdk.Adjust;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import op.onkium.spoymu.fragments.PolicyFragment;

public final class MainActivity extends AppCompatActivity {
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Both handlers find the fragment the same way: the primary navigation fragment, its child
    // list, then the last entry. Any missing link yields null, and the instanceof check rejects
    // it.
    Fragment f = getSupportFragmentManager().getPrimaryNavigationFragment();
    FragmentManager fragmentManager;
    List fragments = (f == null || (fragmentManager = f.getChildFragmentManager()) == null)
        ? null
        : fragmentManager.getFragments();
    f = fragments != null ? (Fragment) CollectionsKt.lastOrNull(fragments) : null;
    if (!(f instanceof PolicyFragment)) return;
    PolicyFragment fragment = (PolicyFragment) f;

    // Any other request code is ignored here, after super has already received it.
    if (requestCode != 631) {
      return;
    }
    Uri image = null;
    // A cancelled pick or a missing intent leaves image null, and the callback then gets null, so
    // the web view can open its chooser again.
    if (data != null && resultCode == Activity.RESULT_OK) {
      image = data.getData();
    }
    ValueCallback valueCallback = fragment.valueCallback;
    // An unset callback throws an uninitialized-property exception instead of silently skipping
    // delivery.
    if (valueCallback == null) {
      Intrinsics.throwUninitializedPropertyAccessException("valueCallback");
      throw null;
    }
    // A picked Uri becomes a single-element array; with no Uri the callback gets null.
    valueCallback.onReceiveValue(image != null ? new Uri[] { image } : null);
  }

  @Override
  public final void onBackPressed() {
    Fragment f = getSupportFragmentManager().getPrimaryNavigationFragment();
    FragmentManager fragmentManager;
    List fragments = (f == null || (fragmentManager = f.getChildFragmentManager()) == null)
        ? null
        : fragmentManager.getFragments();
    f = fragments != null ? (Fragment) CollectionsKt.lastOrNull(fragments) : null;
    // With no PolicyFragment on top, the default activity behavior handles back entirely.
    if (!(f instanceof PolicyFragment)) {
      super.onBackPressed();
      return;
    }
    PolicyFragment fragment = (PolicyFragment) f;
    OverlayBinding binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    boolean result = false;
    // Navigate back inside the web view while it has history
    if (((WebView) binding.shadow).canGoBack()) {
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      WebView webView = (WebView) binding.shadow;
      WebBackForwardList webBackForwardList = webView.copyBackForwardList();
      Intrinsics.checkNotNullExpressionValue(webBackForwardList, "copyBackForwardList(...)");

      // Going back needs both canGoBack and a current history index above zero. For example, index
      // 2 goes back to entry 1, while index 0 falls through to default handling.
      if (webBackForwardList.getCurrentIndex() > 0) {
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((WebView) binding.shadow).goBack();
        result = true;
      }
    }
    // When the web view could not go back, default back handling runs, which may finish the
    // activity.
    if (result) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
  }

  @Override
  public final void onPause() {
    // Adjust is told of the pause before the superclass pauses, and of the resume after it
    // resumes, so its session bracketing sits inside the activity's visible time.
    Adjust.onPause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    Adjust.onResume();
  }
}
