/*
 * Binds the shared toolbar coin button to the activity's getFreeCoins handler and detaches it
 * again. bind returns a BaseUnbinder, whose constructor finds the view in source and attaches a
 * debouncing click listener. Its unbind clears that listener and the held references. Subclass
 * binders extend both the constructor and unbind to cover their own views.
 */
package com.renlanex.xcodes.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renlanex.xcodes.R;

@SuppressWarnings("unchecked")
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T>
{
	@Override
	public Unbinder bind(final Finder finder, final T target, final Object source)
	{
		return new BaseUnbinder<>(target, finder, source);
	}

	protected static class BaseUnbinder<T extends BaseActivity> implements Unbinder
	{
		protected T activity;

		private View button_get_free_coins;

		protected BaseUnbinder(final T target, final Finder finder, final Object source)
		{
			this.activity = target;

			View view;
			view = finder.findRequiredView(source, R.id.toolbar_button_get_free_coins, "method 'getFreeCoins'");
			button_get_free_coins = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.getFreeCoins(v);
				}
			});
		}

		@Override
		public void unbind()
		{
			// activity is null only after an earlier unbind, so a second call throws instead of
			// clearing the bindings twice.
			if (this.activity == null)
			{
				throw new IllegalStateException("Bindings already cleared.");
			}
			button_get_free_coins.setOnClickListener(null);
			button_get_free_coins = null;

			this.activity = null;
		}
	}
}
