/*
 * Wires the four buttons of a ButtonRowBinding to listeners that all share one FadeOverlay. It
 * keeps the fragment and the overlay so the end-of-fade actions can reach them. Buttons are taken
 * from the binding by position: first play, second policy, third quit, fourth rate. refresh and
 * closeBoard dim all four through GameMegaLBFrag.setButtonsDimmed. Only FadeOutEnd undims them
 * again, before fading the overlay back in.
 */
package app.table;

import android.content.Intent;
import android.net.Uri;

import app.ui.binding.ButtonRowBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import op.onkium.spoymu.fragments.GameMegaLBFrag;
import op.onkium.spoymu.fragments.MenuLBFrag;

/**
 * The menu's four buttons: play, policy, quit and rate. Each acts once the overlay has faded out.
 */
public final class GameTable {
    /** The privacy-policy link that the Data Safety text carries. */
    public static final String POLICY_LINK = "https://policy.example/privacy";

    public final MenuLBFrag fragment;
    public final ButtonRowBinding binding;
    public final FadeOverlay openClose;
    public final MaterialButton playButton;
    public final MaterialButton policyButton;
    public final MaterialButton quitButton;

    public GameTable(MenuLBFrag fragment, ButtonRowBinding binding, FadeOverlay openClose) {
        this.fragment = fragment;
        this.binding = binding;
        this.openClose = openClose;
        this.playButton = binding.firstButton;
        this.policyButton = binding.secondButton;
        this.quitButton = binding.thirdButton;
        playButton.setOnClickListener(new ShowClickListener(this, openClose));
        policyButton.setOnClickListener(new ResetClickListener(this, openClose));
        quitButton.setOnClickListener(new OpenCloseClickListener(this, openClose));
        binding.fourthButton.setOnClickListener(new ToggleClickListener(this, openClose));
    }

    /** Takes the buttons out of use while the overlay fades, so a second tap does nothing. */
    public final void refresh() {
        GameMegaLBFrag.setButtonsDimmed(buttons(), true);
    }

    /**
     * closeBoard does exactly what refresh does; neither restores the buttons.
     */
    public final void closeBoard() {
        refresh();
    }

    /**
     * Each call builds a new fixed-size list in binding order (first to fourth) from the binding's
     * current views.
     */
    public final List<MaterialButton> buttons() {
        return Arrays.asList(binding.firstButton, binding.secondButton, binding.thirdButton, binding.fourthButton);
    }

    /** Rate: opens the app's store page, then brings the menu back for when the player returns. */
    public static final class FadeOutEnd extends Lambda<Unit> implements Function0<Unit> {
        public final GameTable table;

        public FadeOutEnd(GameTable table) {
            super(0);
            this.table = table;
        }

        @Override
        public final Unit invoke() {
            // requireContext throws IllegalStateException if the fragment has been detached by the
            // time the fade ends.
            String packageName = table.fragment.requireContext().getPackageName();
            // The store address is built from the running package name, so every build opens the
            // page for its own application id.
            table.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            // The buttons are put back in use before the fade-in starts, so they answer as soon as
            // the overlay begins to return.
            GameMegaLBFrag.setButtonsDimmed(table.buttons(), false);
            table.openClose.fadeIn(ZeroArgFunction.instance);
            return Unit.INSTANCE;
        }
    }
}
