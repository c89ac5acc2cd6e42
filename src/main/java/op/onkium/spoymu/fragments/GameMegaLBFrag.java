/*
 * Runs a betting screen whose setup, round reset and saving all go through the fragment's public
 * fields. onViewCreated finds every view of the layout, packs them into a ResultPanelBinding,
 * opens the preferences and starts a FadeOverlay whose callback gets this fragment. onRoundStart
 * is a static entry point that takes the fragment, clears the board's bid and lock, enables and
 * dims two groups of views, refreshes the labels, saves, and may show the free-coins panel.
 * savePause is the single write path for the balance and runs from onRoundStart, onPause and
 * onStop. onViewCreated must finish before onRoundStart or savePause is called, because binding
 * and pref are set only there; betLogik and freeCoinsDialog are read here but never assigned.
 */
package op.onkium.spoymu.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import selriZa.BalanceBoard;
import selriZa.BidPanel;
import selriZa.PanelViews;
import app.ui.binding.ContentBinding;
import app.ui.binding.OverlayBinding;
import app.ui.binding.ResultPanelBinding;
import callback.FragmentCallback;
import app.loto.LotoController;
import app.ui.overlay.OverlayController;
import app.ui.panel.PanelBinding;
import app.table.FadeOverlay;
import app.table.Board;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import op.onkium.spoymu.R;

/**
 * Fragment that inflates R.layout.frag_mb_game, forces landscape and stores the player's balance
 * in the "DATA" preferences under "balance". A null field counts as not yet set up. Methods that
 * need one call Intrinsics.throwUninitializedPropertyAccessException with the field name and then
 * "throw null". If that call returns normally, Java raises a NullPointerException, so using a
 * field too early always ends in an exception.
 */
public final class GameMegaLBFrag extends Fragment {
    /**
     * Holds the board that carries balance, bid and locked. This class only reads it, so it stays
     * null until other code sets it, and while it is null savePause saves nothing and onRoundStart
     * throws.
     */
    public BidPanel betLogik;

    public Board table;

    public LotoController generator;

    public OverlayController dialog;

    /**
     * Assigned once in onViewCreated, after the last required view lookup succeeds. onRoundStart
     * reads its buttons and result layout from it.
     */
    public ResultPanelBinding binding;

    /**
     * Built in onViewCreated over binding.root and faded in straight away; no other method here
     * touches it.
     */
    public FadeOverlay openCloseFrag;

    /**
     * Read only on the branch of onRoundStart where cannotAfford() is true, so a null here throws
     * only on that path.
     */
    public PanelViews freeCoinsDialog;

    /**
     * Opened in private mode in onViewCreated, and assigned only after the whole binding has been
     * built.
     */
    public SharedPreferences pref;

    /**
     * Writes the current balance as a long under "balance". Throws if pref is still null; pref is
     * only set in onViewCreated, so calls made before then fail. Saves nothing while betLogik is
     * null: the screen was left before its setup read the balance. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    public final void savePause() {
        // Copied to a local so that the null check and the later edit() work on the same
        // reference.
        SharedPreferences preferences = pref;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }

        // The editor is opened before betLogik is checked, so an early return leaves an editor
        // that is never applied and writes nothing.
        SharedPreferences.Editor edit = preferences.edit();
        BidPanel betLogik = this.betLogik;
        if (betLogik == null) {
            return;
        }
        // putLong takes a long, so a narrower balance type is widened before it is stored. The
        // value comes from the shared board, so it reflects any change made to it before this
        // call.
        edit.putLong("balance", betLogik.board.balance);
        // Later changes to the board are not stored until savePause runs again.
        edit.apply();
    }

    /**
     * Puts every view in the list into one state: dimmed means alpha 0.3 and disabled, undimmed
     * means alpha 1.0 and enabled. An empty list changes nothing. For example, dimmed=true gives
     * alpha .3f and setEnabled(false) for each view.
     */
    public static void setButtonsDimmed(List<? extends View> buttons, boolean dimmed) {
        Iterator<? extends View> it = buttons.iterator();

        // Lowering alpha alone would leave the views tappable; the loop below sets enabled as
        // well, so a dimmed view is also disabled.
        float alpha = dimmed ? .3f : 1f;

        while (it.hasNext()) {
            View v = it.next();
            v.setAlpha(alpha);
            v.setEnabled(!dimmed);
        }
    }

    /**
     * Static, taking the fragment as a parameter, so callers that hold only the fragment can reset
     * a round. betLogik must be set and onViewCreated must have run, or this throws through the
     * checks below.
     */
    public static final void onRoundStart(GameMegaLBFrag frag) {
        BidPanel betLogik = frag.betLogik;
        if (betLogik == null) {
            Intrinsics.throwUninitializedPropertyAccessException("betLogik");
            throw null;
        }
        // The board is changed in place, so savePause and refreshLabels below see the reset
        // values.
        BalanceBoard balanceBoard = betLogik.board;
        // Clears the bid and unlocks the board before any view changes. If binding turns out to be
        // null, this reset has already happened when the throw comes.
        balanceBoard.bid = 0;
        balanceBoard.locked = false;

        // Checked only after the board reset, so a missing binding leaves the board reset while
        // the views are left as they were.
        ResultPanelBinding binding = frag.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These two buttons are enabled at full opacity again, to be used in the new round.
        setButtonsDimmed(CollectionsKt.listOf(binding.primaryButton, binding.closeButton), false);
        // getChildren returns only the direct children of resultLayout; each one is dimmed and
        // disabled, while deeper descendants get no alpha or enabled change of their own.
        setButtonsDimmed(SequencesKt.toList(ViewGroupKt.getChildren(binding.resultLayout)), true);

        // Runs after bid is set to 0, so the labels show the cleared bid.
        betLogik.board.refreshLabels();

        // Saves after the reset and label refresh. This throws if pref is still null; betLogik was
        // checked above, so the early return in savePause cannot happen here.
        frag.savePause();

        // The free-coins panel is shown only when cannotAfford() returns true; otherwise the method
        // ends here. freeCoinsDialog must be set only on that path.
        if (betLogik.cannotAfford()) {
            // Read only now, so this field may stay null for as long as the player can afford a
            // round.
            PanelViews freeCoinsDialog = frag.freeCoinsDialog;
            if (freeCoinsDialog != null) {
                PanelViews.show(freeCoinsDialog);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("freeCoinsDialog");
                throw null;
            }
        }
    }

    /**
     * Calls super before saving, so the pause is recorded even if savePause throws.
     */
    @Override
    public final void onPause() {
        // Android calls onPause before onStop, so a normal stop saves twice. Each save writes the
        // same balance unless the board changes in between.
        super.onPause();
        savePause();
    }

    /**
     * Saves before calling super, so a throw from savePause leaves the stop unrecorded.
     * savePause does not read the lifecycle state, so the saved value is the same in both orders.
     */
    @Override
    public final void onStop() {
        // Together with onPause this stores the balance even if only one of the two callbacks gets
        // to run.
        savePause();
        super.onStop();
    }

    public GameMegaLBFrag() {
        // Passing the layout id lets the Fragment's default onCreateView inflate it; the inflated
        // root is the view given to onViewCreated, which casts that root to ConstraintLayout.
        super(R.layout.frag_mb_game);
    }

    /**
     * Binds every view this screen needs. Each lookup is required. A missing one throws a
     * NullPointerException naming its resource, and nothing is assigned to binding, pref or
     * openCloseFrag. Only the return after fadeIn is a normal exit.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Read separately from the one used for preferences below; a null result here only skips
        // the orientation request.
        Activity activity = getActivity();
        if (activity != null) {
            // Skipped when getActivity() returns null. If the activity is in portrait, this
            // change of orientation can make Android recreate it.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // id holds the resource of the last root-level lookup tried, so a throw reports the view
        // that was missing. It starts at bet_part, and if bet_part is absent the final throw names
        // it.
        int id = R.id.bet_part;
        // findChildViewById searches beneath the given view and returns it typed to the target
        // variable. A view of the wrong class therefore throws ClassCastException rather than
        // returning null.
        View betPartView = ViewBindings.findChildViewById(view, R.id.bet_part);
        if (betPartView != null) {
            // bet_part must be a ConstraintLayout, or this cast throws ClassCastException before
            // any of its children are looked up.
            ConstraintLayout betPart = (ConstraintLayout) betPartView;

            // id_1 tracks lookups inside bet_part only. For example, if tum_inc is missing, id_1
            // holds R.id.tum_inc, every nested if fails, and the throw after this block names
            // tum_inc through betPartView's resources.
            int id_1 = R.id.tum_dec;
            ImageView tumDec = ViewBindings.findChildViewById(betPartView, R.id.tum_dec);
            if (tumDec != null) {
                id_1 = R.id.tum_inc;
                ImageView tumInc = ViewBindings.findChildViewById(betPartView, R.id.tum_inc);
                if (tumInc != null) {
                    id_1 = R.id.tumb_close;
                    MaterialButton tumbClose = ViewBindings.findChildViewById(betPartView, R.id.tumb_close);
                    if (tumbClose != null) {
                        id_1 = R.id.tumb_dec_coins_value;
                        ImageView tumbDecCoinsValue = ViewBindings.findChildViewById(betPartView, R.id.tumb_dec_coins_value);
                        if (tumbDecCoinsValue != null) {
                            id_1 = R.id.tumb_inc_coins_value;
                            ImageView tumbIncCoinsValue = ViewBindings.findChildViewById(betPartView, R.id.tumb_inc_coins_value);
                            if (tumbIncCoinsValue != null) {
                                id_1 = R.id.tvBetText;
                                // tvBetText, tvTintCoins and tvTintCoinsValve have to be present
                                // for setup to go on, even though they are not passed to
                                // ContentBinding.
                                TextView betText = ViewBindings.findChildViewById(betPartView, R.id.tvBetText);
                                if (betText != null) {
                                    id_1 = R.id.tv_bin_eric;
                                    TextView tvBinEric = ViewBindings.findChildViewById(betPartView, R.id.tv_bin_eric);
                                    if (tvBinEric != null) {
                                        id_1 = R.id.tv_maney_xtr_number;
                                        TextView tvManeyXtrNumber = ViewBindings.findChildViewById(betPartView, R.id.tv_maney_xtr_number);
                                        if (tvManeyXtrNumber != null) {
                                            id_1 = R.id.tv_numbtxt_ind_x;
                                            TextView tvNumbtxtIndX = ViewBindings.findChildViewById(betPartView, R.id.tv_numbtxt_ind_x);
                                            if (tvNumbtxtIndX != null) {
                                                id_1 = R.id.tvTintCoins;
                                                TextView tvTintCoins = ViewBindings.findChildViewById(betPartView, R.id.tvTintCoins);
                                                if (tvTintCoins != null) {
                                                    id_1 = R.id.tvTintCoinsValve;
                                                    TextView tvTintCoinsValve = ViewBindings.findChildViewById(betPartView, R.id.tvTintCoinsValve);
                                                    if (tvTintCoinsValve != null) {
                                                        // The binding keeps only the views passed here, in
                                                        // this order, and is built only after every bet_part
                                                        // lookup has succeeded.
                                                        ContentBinding contentBinding = new ContentBinding(betPart, tumDec, tumInc, tumbClose, tumbDecCoinsValue, tumbIncCoinsValue, tvBinEric, tvManeyXtrNumber, tvNumbtxtIndX);

                                                        // The search switches back to the root view, so id
                                                        // records the root-level lookup again.
                                                        id = R.id.freeCoinsContainerInGameFrag;
                                                        View freeCoinsContainer = ViewBindings.findChildViewById(view, R.id.freeCoinsContainerInGameFrag);
                                                        if (freeCoinsContainer != null) {
                                                            ConstraintLayout freeCoinsLayout = (ConstraintLayout) freeCoinsContainer;

                                                            // id_2 tracks lookups inside the free-coins
                                                            // container, so a missing button or text is named
                                                            // through that container's resources.
                                                            int id_2 = R.id.tumb_free_coins;
                                                            MaterialButton tumbFreeCoins = ViewBindings.findChildViewById(freeCoinsContainer, R.id.tumb_free_coins);
                                                            if (tumbFreeCoins != null) {
                                                                id_2 = R.id.tumb_quit;
                                                                MaterialButton tumbQuit = ViewBindings.findChildViewById(freeCoinsContainer, R.id.tumb_quit);
                                                                if (tumbQuit != null) {
                                                                    id_2 = R.id.tvFreeCoinsDialog;
                                                                    TextView freeCoinsText = ViewBindings.findChildViewById(freeCoinsContainer, R.id.tvFreeCoinsDialog);
                                                                    if (freeCoinsText != null) {
                                                                        // The container fills the first two slots, and the
                                                                        // two buttons and the text fill the rest.
                                                                        OverlayBinding overlayBinding = new OverlayBinding(freeCoinsLayout, freeCoinsLayout, tumbFreeCoins, tumbQuit, freeCoinsText);

                                                                        // The root has to be a ConstraintLayout too, or this
                                                                        // cast throws; it becomes the root field that the
                                                                        // FadeOverlay wraps later.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;

                                                                        id = R.id.generatorManRvContainer;
                                                                        ConstraintLayout generatorManRvContainer = ViewBindings.findChildViewById(view, R.id.generatorManRvContainer);
                                                                        if (generatorManRvContainer != null) {
                                                                            id = R.id.imageView;
                                                                            // imageView and imageView33 only have to be present;
                                                                            // neither is passed to ResultPanelBinding.
                                                                            ImageView shadow = ViewBindings.findChildViewById(view, R.id.imageView);
                                                                            if (shadow != null) {
                                                                                id = R.id.imageView33;
                                                                                ImageView imageView33 = ViewBindings.findChildViewById(view, R.id.imageView33);
                                                                                if (imageView33 != null) {
                                                                                    id = R.id.ivFonGener;
                                                                                    ImageView bgGeneratorAnim = ViewBindings.findChildViewById(view, R.id.ivFonGener);
                                                                                    if (bgGeneratorAnim != null) {
                                                                                        id = R.id.tableContainer;
                                                                                        ConstraintLayout tableContainer = ViewBindings.findChildViewById(view, R.id.tableContainer);
                                                                                        if (tableContainer != null) {
                                                                                            id = R.id.tumb_bet;
                                                                                            MaterialButton tumbBet = ViewBindings.findChildViewById(view, R.id.tumb_bet);
                                                                                            if (tumbBet != null) {
                                                                                                id = R.id.tumb_pause;
                                                                                                MaterialButton tumbPause = ViewBindings.findChildViewById(view, R.id.tumb_pause);
                                                                                                if (tumbPause != null) {
                                                                                                    id = R.id.tumb_start;
                                                                                                    MaterialButton tumbStart = ViewBindings.findChildViewById(view, R.id.tumb_start);
                                                                                                    if (tumbStart != null) {
                                                                                                        id = R.id.tvBalance;
                                                                                                        TextView tvBalance = ViewBindings.findChildViewById(view, R.id.tvBalance);
                                                                                                        if (tvBalance != null) {
                                                                                                            id = R.id.tvBet;
                                                                                                            TextView tvBet = ViewBindings.findChildViewById(view, R.id.tvBet);
                                                                                                            if (tvBet != null) {
                                                                                                                id = R.id.viewDialog;
                                                                                                                View dialogLayout = ViewBindings.findChildViewById(view, R.id.viewDialog);
                                                                                                                if (dialogLayout != null) {
                                                                                                                    // viewDialog must be a ConstraintLayout; its two
                                                                                                                    // children are looked up under id_3 so that a
                                                                                                                    // failure names them through dialogLayout's
                                                                                                                    // resources.
                                                                                                                    ConstraintLayout dialogPanel = (ConstraintLayout) dialogLayout;

                                                                                                                    int id_3 = R.id.tumb_ok;
                                                                                                                    MaterialButton tumbOk = ViewBindings.findChildViewById(dialogLayout, R.id.tumb_ok);
                                                                                                                    if (tumbOk != null) {
                                                                                                                        id_3 = R.id.tumb_text;
                                                                                                                        TextView tumbText = ViewBindings.findChildViewById(dialogLayout, R.id.tumb_text);
                                                                                                                        if (tumbText != null) {
                                                                                                                            // As with OverlayBinding, the panel fills both of
                                                                                                                            // the first two slots.
                                                                                                                            PanelBinding panelBinding = new PanelBinding(dialogPanel, dialogPanel, tumbOk, tumbText);

                                                                                                                            // This is the first field write in the method; every
                                                                                                                            // path before it throws, so a failed lookup leaves
                                                                                                                            // binding null.
                                                                                                                            this.binding = new ResultPanelBinding(contentBinding, overlayBinding, rootLayout, generatorManRvContainer, bgGeneratorAnim, tableContainer, tumbBet, tumbPause, tumbStart, tvBalance, tvBet, panelBinding);

                                                                                                                            // A null result from getActivity() leaves shPref
                                                                                                                            // null, and the check below rejects it before pref
                                                                                                                            // is assigned.
                                                                                                                            SharedPreferences shPref;
                                                                                                                            Context context = getActivity();
                                                                                                                            if (context != null) {
                                                                                                                                shPref = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
                                                                                                                            } else {
                                                                                                                                shPref = null;
                                                                                                                            }
                                                                                                                            // Kotlin's checkNotNull throws NullPointerException
                                                                                                                            // on null, which leaves binding assigned but pref
                                                                                                                            // and openCloseFrag unset.
                                                                                                                            Intrinsics.checkNotNull(shPref);
                                                                                                                            pref = shPref;

                                                                                                                            // requireContext throws IllegalStateException if the
                                                                                                                            // fragment is not attached, and in that case
                                                                                                                            // openCloseFrag is not created.
                                                                                                                            Context context2 = requireContext();
                                                                                                                            ResultPanelBinding binding = this.binding;
                                                                                                                            if (binding != null) {
                                                                                                                                ConstraintLayout gameContainer = binding.root;
                                                                                                                                // The field is assigned before fadeIn is called, so
                                                                                                                                // it already holds the overlay while the fade runs.
                                                                                                                                openCloseFrag = new FadeOverlay(context2, gameContainer);
                                                                                                                                // The callback gets this fragment, which lets it
                                                                                                                                // call back into its public fields and methods.
                                                                                                                                openCloseFrag.fadeIn(new FragmentCallback(this));
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            return;
                                                                                                                        }
                                                                                                                    }

                                                                                                                    // Reached when tumb_ok or tumb_text is missing; id_3
                                                                                                                    // says which of the two.
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(dialogLayout.getResources().getResourceName(id_3)));
                                                                                                                } else {
                                                                                                                    // Reached when viewDialog itself is missing, with id
                                                                                                                    // still set to R.id.viewDialog.
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Covers every root-level lookup from
                                                                        // generatorManRvContainer through tvBet; id names
                                                                        // the first one that was null.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                                    } else {
                                                                        // Reached when tvFreeCoinsDialog is missing, after
                                                                        // both buttons were found.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(freeCoinsContainer.getResources().getResourceName(id_2)));
                                                                    }
                                                                } else {
                                                                    // Reached when tumb_quit is missing; id_2 was moved
                                                                    // to it just before that lookup.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(freeCoinsContainer.getResources().getResourceName(id_2)));
                                                                }
                                                            } else {
                                                                // Reached when tumb_free_coins is missing, the first
                                                                // child that the container is checked for.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(freeCoinsContainer.getResources().getResourceName(id_2)));
                                                            }
                                                        } else {
                                                            // Reached when the free-coins container is missing,
                                                            // after all of bet_part's children were found.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Covers any missing child of bet_part, from tum_dec through tvTintCoinsValve.
            throw new NullPointerException("Missing required view with ID: ".concat(betPartView.getResources().getResourceName(id_1)));
        }
        // Reached only when bet_part itself is missing, since id was never changed from its first
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
