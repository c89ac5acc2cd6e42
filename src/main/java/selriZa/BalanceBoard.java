/*
 * Keeps a betting balance and the current bid, and writes them into groups of TextViews that start
 * empty. refreshLabels writes the balance and bid into their views and resets the win, points and
 * bonus labels to zero. animateBalance hands the old and new balance to BalanceAnimator, whose
 * callback writes each intermediate value, and then stores the new balance. BidPanel reads and
 * changes bid and balance directly.
 */
package selriZa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceBoard {

	/**
	 * BidPanel.cannotAfford compares bid plus balance against this minimum.
	 */
	public final long limit = 10;
	public final List<TextView> balanceViews = new ArrayList<>();
	public final List<TextView> bidViews = new ArrayList<>();
	public final List<TextView> winViews = new ArrayList<>();
	public final List<TextView> pointsViews = new ArrayList<>();
	public final Collection<TextView> bonusPointsViews = new ArrayList<>();
	public final Collection<TextView> bidValueViews = new ArrayList<>();
	public long bid;
	/**
	 * Every new board starts with a balance of 2500 and a bid of 0.
	 */
	public long balance = 2500L;
	public boolean locked;

	public final String balanceLabel = "Balance:";
	public final String bidLabel = "Bid:";
	public final String winLabel = "Win:";
	public final String pointsLabel = "Points:";
	public final String bonusPointsLabel = "Bonus points:";

	public BalanceBoard(Context context) {
		// The view lists are still empty at this point, so this call sets no text until views are
		// added.
		refreshLabels();
	}

	@SuppressLint("SetTextI18n")
	public final void refreshLabels() {
		// Win, points and bonus labels always show 0 here; only the balance and bid groups use the
		// current field values.
		Iterator<TextView> winIterator = winViews.iterator();
		while (true) {
			if (!winIterator.hasNext()) {
				break;
			}
			winIterator.next().setText(winLabel + "0");
		}
		Iterator<TextView> balanceIterator = balanceViews.iterator();
		while (true) {
			if (!balanceIterator.hasNext()) {
				break;
			}
			balanceIterator.next().setText(balanceLabel + balance);
		}
		Iterator<TextView> bidIterator = bidViews.iterator();
		while (true) {
			if (!bidIterator.hasNext()) {
				break;
			}
			bidIterator.next().setText(bidLabel + bid);
		}
		// These views get the bare number with no label, unlike bidViews.
		for (TextView textView : bidValueViews) {
			textView.setText(String.valueOf(bid));
		}
		Iterator<TextView> pointsIterator = pointsViews.iterator();
		while (true) {
			if (!pointsIterator.hasNext()) {
				break;
			}
			pointsIterator.next().setText(pointsLabel + "0");
		}
		Iterator<TextView> bonusIterator = bonusPointsViews.iterator();
		while (true) {
			if (!bonusIterator.hasNext()) {
				// Returning here ends the method once the last group is written.
				return;
			}
			bonusIterator.next().setText(bonusPointsLabel + "0");
		}
	}

	public final void animateBalance(long newBalance) {

		// Receives each intermediate value of the animation and shows it in the balance views.
		final class BalanceUpdater extends Lambda implements Function1 {
			BalanceUpdater() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj) {
				// The animator passes values as a boxed Number, so the value is converted before
				// it is formatted.
				long longValue = ((Number) obj).longValue();
				Iterator<TextView> it = balanceViews.iterator();
				while (it.hasNext()) {
					it.next().setText(balanceLabel + longValue);
				}

				return Unit.INSTANCE;
			}
		}
		BalanceUpdater updateBalanceView = new BalanceUpdater();
		// balance is still the old value here, so the animation runs from it to newBalance; the
		// field is overwritten only afterwards.
		new BalanceAnimator(balance, newBalance, updateBalanceView).start();
		balance = newBalance;
	}
}
