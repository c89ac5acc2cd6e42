/*
 * Callback applied to one BallView at a time. It checks the fragment's LotoController tiles for a
 * tile with the same number whose frame lies horizontally inside the container. If one matches,
 * the ball gets a padded win background, its label turns white and it is flagged highlighted, the
 * flag that ScoreResultAction counts when scoring.
 */
package app.game.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.ArrayList;

import app.loto.LotoController;
import app.loto.LotoTile;
import app.table.BallView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import op.onkium.spoymu.R;
import op.onkium.spoymu.fragments.GameMegaLBFrag;

public final class WinTableDrawer extends Lambda<Object> implements Function1<Object, Object> {
    public final GameMegaLBFrag fragment;

    public WinTableDrawer(GameMegaLBFrag megaLBFrag) {
        super(1);
        this.fragment = megaLBFrag;
    }

    // Highlights the ball when its number sits on a tile that is currently visible.
    @Override
    public final Object invoke(Object object) {
        // The argument must be a BallView, or the cast throws ClassCastException.
        BallView ballView = (BallView) object;
        LotoController lotoController = this.fragment.generator;
        if (lotoController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("generator");
        }
        int number = ballView.number;
        ArrayList<LotoTile> list = lotoController.tiles;
        boolean found = false;
        if (!list.isEmpty()) {
            for (LotoTile lotoTile : list) {
                View view = lotoTile.frame;
                // Both bounds are strict and only the left edge is tested: a tile at x = 0 does
                // not count, while one starting just inside the right edge does.
                if (lotoTile.number == number && view.getX() > 0.0f && view.getX() < lotoController.container.getWidth()) {
                    found = true;
                }
                // The first matching tile ends the search.
                if (found) {
                    break;
                }
            }
        }
        if (found) {
            View view = ballView.frame;
            Resources resources = ballView.context.getResources();
            // The resource is decoded again on every highlighted ball.
            Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.win_item_table);
            // The padding is 20% of the image width on every side: a 100x80 image gets 20 pixels
            // of padding, a 140x120 bitmap, and is drawn at (20, 20).
            float width = bitmap.getWidth() * 0.2f;
            // The int casts truncate fractional padding.
            Bitmap copy = Bitmap.createBitmap((int) (bitmap.getWidth() + 2 * width), (int) (bitmap.getHeight() + 2 * width), Bitmap.Config.ARGB_8888);
            new Canvas(copy).drawBitmap(bitmap, width, width, null);
            view.setBackground(new BitmapDrawable(resources, copy));
            // Only this flag feeds the prize count; the background and text colour are purely
            // visual.
            ballView.highlighted = true;
            ballView.label.setTextColor(Color.WHITE);
        }
        return Unit.INSTANCE;
    }
}
