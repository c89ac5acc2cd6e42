/*
 * Builds the game screen's runtime objects in a fixed order and stores them on the fragment. The
 * order is: a BidPanel seeded with the saved balance, a Board of square BallViews sized to its
 * panel, a LotoController whose tiles animate as one set, the OverlayController dialog and the
 * free-coins PanelViews. Last come the button listeners and onRoundStart. Every size is read from
 * getWidth and getHeight, so it must run after layout; with zero sizes the balls and tiles get
 * zero size too.
 */
package callback;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.game.ui.ClickHandler;
import app.game.ui.HideDialogAction;
import app.game.ui.OpenCloseAction;
import app.game.ui.UiThreadAction;
import app.game.ui.WinTableDrawer;
import app.loto.LotoAnimatorListener;
import app.loto.LotoController;
import app.loto.LotoLocation;
import app.loto.LotoTile;
import app.table.BallPosition;
import app.table.BallView;
import app.table.Board;
import app.ui.binding.ResultPanelBinding;
import app.ui.dialog.ActionClickListener;
import app.ui.overlay.OverlayController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import op.onkium.spoymu.fragments.GameMegaLBFrag;

import selriZa.BalanceBoard;
import selriZa.BidPanel;
import selriZa.PanelViews;

/**
 * The game's setup, run once the screen has faded in and its containers have their sizes: the bet
 * panel, the board and its balls, the tiles and their run, the result dialog, the free-coins panel,
 * the buttons and the saved balance.
 */
public final class FragmentCallback extends Lambda<Unit> implements Function0<Unit> {
    /** Balls in a row of the board, and what the free-coins button puts in the balance. */
    public static final int BALLS_PER_ROW = 10;
    public static final long FREE_COINS = 2500L;

    public final GameMegaLBFrag fragment;

    public FragmentCallback(GameMegaLBFrag fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        GameMegaLBFrag frag = fragment;
        // The screen was left before its fade-in got this far.
        if (!frag.isAdded()) {
            return Unit.INSTANCE;
        }
        ResultPanelBinding binding = frag.binding;
        Context context = frag.requireContext();

        frag.betLogik = new BidPanel(context, binding.root, binding.content);
        BalanceBoard board = frag.betLogik.board;
        // getLong falls back to the BidPanel's own starting balance when nothing was saved, so a
        // first start keeps that default.
        board.balance = frag.pref.getLong("balance", board.balance);
        board.balanceViews.add(binding.titleView);
        board.bidViews.add(binding.messageView);
        // Shows both the BidPanel's overlay and the content root, so the bet panel comes back over
        // its backdrop.
        binding.closeButton.setOnClickListener(view -> {
            frag.betLogik.overlay.setVisibility(View.VISIBLE);
            binding.content.root.setVisibility(View.VISIBLE);
        });

        ConstraintLayout balls = binding.panel;
        frag.table = new Board(context, balls);
        // A single WinTableDrawer is shared by the board and, through onTap below, by every ball.
        frag.table.listener = (Function1) new WinTableDrawer(frag);
        // Balls are square, a tenth of the panel width, and fill whole rows downward, capped at
        // 100. A 1000×450 panel gives size 100 and 10 × (450 / 100) = 40 balls. max(size, 1) keeps
        // a panel narrower than 10 px from dividing by zero.
        int size = balls.getWidth() / BALLS_PER_ROW;
        int count = Math.min(100, BALLS_PER_ROW * (balls.getHeight() / Math.max(size, 1)));
        for (int i = 0; i < count; i++) {
            // Ball i sits at column i % 10 and row i / 10; with size 100, ball 23 is placed at x
            // 300, y 200.
            BallView ball = new BallView(context, balls, new BallPosition(i % BALLS_PER_ROW * size, i / BALLS_PER_ROW * size, size, size));
            ball.onTap = frag.table.listener;
            frag.table.cells.add(ball);
        }

        LotoController generator = new LotoController(context, binding.resultLayout);
        frag.generator = generator;
        // Tiles are squares as tall as the generator's container.
        int side = generator.container.getHeight();
        List<Animator> runs = new ArrayList<>();
        // Tile i starts i × maxTravel / 2 past the right edge. With width 800 and maxTravel 200,
        // tiles 0, 1 and 2 start at x 800, 900 and 1000.
        for (int i = 0; i < generator.maxBalls; i++) {
            // The tiles wait to the right of the generator and all run to its left edge.
            LotoTile tile = new LotoTile(context, generator.container, new LotoLocation(generator.container.getWidth() + i * generator.maxTravel / 2f, 0f, side, side));
            generator.tiles.add(tile);
            runs.add(tile.animator);
        }
        // playTogether starts all tile animators at the same moment whenever the set runs.
        generator.animatorSet.playTogether(runs);
        generator.animatorSet.addListener(new LotoAnimatorListener(generator));
        // Set before any run is started here, so the first run's end already finds it.
        generator.onRunEnd = (Function0) new UiThreadAction(frag);

        frag.dialog = new OverlayController(context, binding.root, binding.panelBinding);
        // The dialog's hide path calls onHidden; ClickListeners.ClickHandler's action 2 invokes it
        // the same way.
        frag.dialog.onHidden = (Function0) new HideDialogAction(frag);
        frag.dialog.highlightDrawable = new ColorDrawable(0xFFFFD54F);
        frag.dialog.dimDrawable = new ColorDrawable(0xFFB0BEC5);

        // The reward lambda runs board.animateBalance before frag.savePause, so the save comes
        // after the balance change has begun.
        frag.freeCoinsDialog = new PanelViews(binding.overlay.backdrop, binding.overlay.dismissButton, binding.overlay.shadow, () -> {
            board.animateBalance(FREE_COINS);
            frag.savePause();
            return Unit.INSTANCE;
        });
        // This ClickHandler is the app.game.ui one, not the ClickListeners one, and it gets the
        // PanelViews as its target.
        binding.overlay.dismissButton.setOnClickListener(new ClickHandler(3, frag.freeCoinsDialog));
        binding.overlay.shadow.setOnClickListener(view -> new OpenCloseAction(frag).invoke());

        binding.primaryButton.setOnClickListener(new ClickHandler(0, frag));
        binding.pauseButton.setOnClickListener(new ActionClickListener(1, frag));
        // Called last, once every object and listener above is in place.
        GameMegaLBFrag.onRoundStart(frag);
        return Unit.INSTANCE;
    }
}
