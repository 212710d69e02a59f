/*
 * Binds the wheel image into RouletteWheelActivity.mRouletteWheel and nulls it on unbind. The
 * wheel's click listener is set by the activity itself, so this binder has no listener to remove.
 */
package com.renlanex.xcodes.activities;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.renlanex.xcodes.R;

public class RouletteWheelActivity$$ViewBinder<T extends RouletteWheelActivity> extends BaseActivity$$ViewBinder<T> {

  protected static class RouletteBinderImpl<T extends RouletteWheelActivity> extends BaseUnbinder<T> {

    protected RouletteBinderImpl(T rouletteWheelActivity, Finder finder, Object source) {
      super(rouletteWheelActivity, finder, source);

      rouletteWheelActivity.mRouletteWheel = finder.findRequiredViewAsType(source, R.id.image_roulette_wheel, "field 'mRouletteWheel'", ImageView.class);
    }

    @Override
    public void unbind() {
      // The target is captured before super.unbind() so the field can be cleared whatever the base
      // does with its own reference.
      RouletteWheelActivity target = (RouletteWheelActivity) activity;

      super.unbind();

      target.mRouletteWheel = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RouletteBinderImpl<>(target, finder, source);
  }
}
