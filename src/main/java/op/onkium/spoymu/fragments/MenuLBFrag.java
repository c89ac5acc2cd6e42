/*
 * Sets up a menu screen: it locks the activity to portrait, finds four buttons and the layout's
 * guidelines, and builds a ButtonRowBinding from them. The binding's row is wrapped in a
 * FadeOverlay, and a GameTable is given the fragment, the binding and that overlay before the
 * overlay fades in. If any expected view is absent, no binding is built and a NullPointerException
 * names the first missing resource.
 */
package op.onkium.spoymu.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.game.ui.NoOpAction;
import app.table.FadeOverlay;
import app.table.GameTable;
import app.ui.binding.ButtonRowBinding;

import com.google.android.material.button.MaterialButton;

import op.onkium.spoymu.R;


public final class MenuLBFrag extends Fragment {

    /**
     * Set only in onViewCreated, and only after every expected view has been found; until then it
     * is null.
     */
    public ButtonRowBinding binding;

    /**
     * Built over binding.row. The same instance goes to GameTable and then receives the fadeIn
     * call.
     */
    public FadeOverlay openClose;

    public MenuLBFrag() {
        // Passing the layout here makes the fragment inflate frag_mb_menu itself, so onViewCreated
        // receives that layout's root.
        super(R.layout.frag_mb_menu);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        // getActivity returns null when the fragment is not attached; in that case the orientation
        // request is skipped.
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Look up every view of the layout; the first missing one is reported by its resource name.
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId always holds the id about to be checked. For example, if gl_start and
        // guidBottom exist but guidEnd does not, the nesting falls through with missingId equal to
        // guidEnd.
        int missingId = R.id.gl_start;
        // The four guidelines are only checked for presence; none of them is stored.
        if (ViewBindings.findChildViewById(view, R.id.gl_start) != null) {
            missingId = R.id.guidBottom;
            if (ViewBindings.findChildViewById(view, R.id.guidBottom) != null) {
                missingId = R.id.guidEnd;
                if (ViewBindings.findChildViewById(view, R.id.guidEnd) != null) {
                    missingId = R.id.guidTop;
                    if (ViewBindings.findChildViewById(view, R.id.guidTop) != null) {
                        missingId = R.id.tumb_game;
                        MaterialButton tumbGame = ViewBindings.findChildViewById(view, R.id.tumb_game);
                        if (tumbGame != null) {
                            missingId = R.id.tumb_policy;
                            MaterialButton tumbPolicy = ViewBindings.findChildViewById(view, R.id.tumb_policy);
                            if (tumbPolicy != null) {
                                missingId = R.id.tumb_quit;
                                MaterialButton tumbQuit = ViewBindings.findChildViewById(view, R.id.tumb_quit);
                                if (tumbQuit != null) {
                                    missingId = R.id.tumb_rate;
                                    MaterialButton tumbRate = ViewBindings.findChildViewById(view, R.id.tumb_rate);
                                    if (tumbRate != null) {
                                        // root is the fragment view cast to ConstraintLayout, so a
                                        // layout with a different root type fails at that cast
                                        // rather than here.
                                        binding = new ButtonRowBinding(root, tumbGame, tumbPolicy, tumbQuit, tumbRate);
                                        final Context context = requireContext();
                                        // The overlay needs binding.row, so it can only be built
                                        // after the binding exists.
                                        openClose = new FadeOverlay(context, binding.row);
                                        // The GameTable object is not stored by this fragment;
                                        // only its construction happens here.
                                        new GameTable(this, binding, openClose);
                                        // The fade starts last, after GameTable already holds both
                                        // the binding and the overlay.
                                        openClose.fadeIn(NoOpAction.INSTANCE);
                                        // Returning here is the only way to skip the exception
                                        // below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
