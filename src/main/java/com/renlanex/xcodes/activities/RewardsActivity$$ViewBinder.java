/*
 * Wires the rewards screen's ten card buttons to RewardsActivity.rewards and removes those
 * listeners on unbind. bind returns a RewardsBinderImpl whose constructor looks up each button by
 * id and gives it its own debouncing listener. Every listener passes the clicked view through, so
 * rewards tells the buttons apart by view id. Each button is held in a field only so that unbind
 * can clear its listener and drop the reference. A button added to the @OnClick list in
 * RewardsActivity needs a field, a lookup in the constructor and a matching pair of lines in
 * unbind here.
 */
package com.renlanex.xcodes.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renlanex.xcodes.R;

public class RewardsActivity$$ViewBinder<T extends RewardsActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * No views are stored in the activity, so unbind never needs to touch the target; it only cleans
   * up the buttons held below.
   */
  protected static class RewardsBinderImpl<T extends RewardsActivity> extends BaseUnbinder<T> {

    /**
     * Each of the ten button fields is set in the constructor and is null after unbind.
     */
    private View multipackButton1;

    private View multipackButton2;

    private View xbox100Button;

    private View xbox200Button;

    private View gpButton10;

    private View gpButton25;

    private View xbox25Button;

    private View xbox50Button;

    private View xbox10Button;

    private View xbox15Button;

    protected RewardsBinderImpl(T rewardsActivity, Finder finder, Object source) {
      super(rewardsActivity, finder, source);

      // findRequiredView fails if the id is missing from the layout; "method 'rewards'" names the
      // handler in that error.
      multipackButton1 = finder.findRequiredView(source, R.id.button_multipack1, "method 'rewards'");
      // The debouncing listener ignores a click that comes before the previous one has been
      // dispatched, so a quick double tap opens the redeem screen once.
      multipackButton1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      multipackButton2 = finder.findRequiredView(source, R.id.button_multipack2, "method 'rewards'");
      multipackButton2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      xbox100Button = finder.findRequiredView(source, R.id.button_gift_xbox_100, "method 'rewards'");
      xbox100Button.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      xbox200Button = finder.findRequiredView(source, R.id.button_gift_xbox_200, "method 'rewards'");
      xbox200Button.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      gpButton10 = finder.findRequiredView(source, R.id.button_gift_gp_10, "method 'rewards'");
      gpButton10.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      gpButton25 = finder.findRequiredView(source, R.id.button_gift_gp_25, "method 'rewards'");
      gpButton25.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      xbox25Button = finder.findRequiredView(source, R.id.button_gift_xbox_25, "method 'rewards'");
      xbox25Button.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      xbox50Button = finder.findRequiredView(source, R.id.button_gift_xbox_50, "method 'rewards'");
      xbox50Button.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      xbox10Button = finder.findRequiredView(source, R.id.button_gift_xbox_10, "method 'rewards'");
      xbox10Button.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
      xbox15Button = finder.findRequiredView(source, R.id.button_gift_xbox_15, "method 'rewards'");
      xbox15Button.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          rewardsActivity.rewards(p0);
        }
      });
    }

    /**
     * Should run at most once per binder: after the first call every button field is null.
     */
    @Override
    public void unbind() {
      super.unbind();

      // Clearing each listener drops the anonymous class's hold on the activity, so a button that
      // outlives it cannot call rewards.
      multipackButton1.setOnClickListener(null);
      multipackButton1 = null;
      multipackButton2.setOnClickListener(null);
      multipackButton2 = null;
      xbox100Button.setOnClickListener(null);
      xbox100Button = null;
      xbox200Button.setOnClickListener(null);
      xbox200Button = null;
      gpButton10.setOnClickListener(null);
      gpButton10 = null;
      gpButton25.setOnClickListener(null);
      gpButton25 = null;
      xbox25Button.setOnClickListener(null);
      xbox25Button = null;
      xbox50Button.setOnClickListener(null);
      xbox50Button = null;
      xbox10Button.setOnClickListener(null);
      xbox10Button = null;
      xbox15Button.setOnClickListener(null);
      xbox15Button = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new binder that looks up and wires all ten buttons again.
    return new RewardsBinderImpl<>(target, finder, source);
  }
}
