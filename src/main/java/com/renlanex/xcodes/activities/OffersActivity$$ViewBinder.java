/*
 * Extends the base binder for the offers screen. The constructor first runs the base binding for
 * the toolbar coin button. It then sets the two timer TextViews on the target and routes fifteen
 * buttons to the one offers method through debouncing listeners, keeping each button so it can be
 * released later. unbind lets the base check and clear its state, then nulls the target's timer
 * fields and detaches every button listener.
 */
package com.renlanex.xcodes.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renlanex.xcodes.R;

@SuppressWarnings("unchecked")
public class OffersActivity$$ViewBinder<T extends OffersActivity> extends BaseActivity$$ViewBinder<T>
{
	@Override
	public Unbinder bind(final Finder finder, final T target, final Object source)
	{
		return new OffersUnbinder<>(target, finder, source);
	}

	protected static class OffersUnbinder<T extends OffersActivity> extends BaseActivity$$ViewBinder.BaseUnbinder<T>
	{
		/**
		 * Each field holds a view found in the constructor so that unbind can remove that view's
		 * listener.
		 */
		private View button_wheel_of_fortune;
		private View button_hot_slots;
		private View button_instant_tasks;
		private View button_optimum_tasks;
		private View button_pro_tasks;
		private View button_awesome_tasks;
		private View button_watch_video;
		private View button_boost;
		private View button_popular_video;
		private View button_bonus_offers;
		private View button_offers_chest;
		private View button_claim;
		private View button_rate_us;
		private View button_rewards;
		private View button_share;

		protected OffersUnbinder(final T target, final Finder finder, final Object source)
		{
			// super runs first so that activity is set and the coin button is bound before the
			// screen's own views; a missing required view makes findRequiredView throw, using the
			// given description in the message.
			super(target, finder, source);

			View view;
			// findRequiredViewAsType throws if text_timer is absent or is not a TextView, so after
			// a successful bind both timer fields on the target are set.
			target.mTimerText = finder.findRequiredViewAsType(source, R.id.text_timer, "field 'mTimerText'", TextView.class);
			target.mBoostTimerText = finder.findRequiredViewAsType(source, R.id.text_boost_timer, "field 'mBoostTimerText'", TextView.class);
			// Every button calls the same offers method, which tells them apart by view id, so the
			// order of these bindings has no effect on behaviour.
			view = finder.findRequiredView(source, R.id.button_wheel_of_fortune, "method 'offers'");
			button_wheel_of_fortune = view;
			// The debouncing listener ignores a click that follows too closely on one it has just
			// passed on, so a quick double tap runs offers once.
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_hot_slots, "method 'offers'");
			button_hot_slots = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_instant_tasks, "method 'offers'");
			button_instant_tasks = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_optimum_tasks, "method 'offers'");
			button_optimum_tasks = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_pro_tasks, "method 'offers'");
			button_pro_tasks = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_watch_video, "method 'offers'");
			button_watch_video = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_bonus_offers, "method 'offers'");
			button_bonus_offers = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_offers_chest, "method 'offers'");
			button_offers_chest = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_popular_video, "method 'offers'");
			button_popular_video = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_awesome_tasks, "method 'offers'");
			button_awesome_tasks = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_claim, "method 'offers'");
			button_claim = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_boost, "method 'offers'");
			button_boost = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_rate_us, "method 'offers'");
			button_rate_us = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_rewards, "method 'offers'");
			button_rewards = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
			view = finder.findRequiredView(source, R.id.button_share, "method 'offers'");
			button_share = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(final View v)
				{
					target.offers(v);
				}
			});
		}

		@Override
		public void unbind()
		{
			// The target is read before super.unbind because the base sets activity to null;
			// reading the field afterwards would yield null.
			final T target = this.activity;
			// If the bindings were already cleared, super.unbind throws here, before any of this
			// screen's fields or views are touched.
			super.unbind();
			target.mTimerText = null;
			target.mBoostTimerText = null;
			// Removing each listener drops the target reference held by the anonymous listener,
			// and nulling the field releases the view.
			button_wheel_of_fortune.setOnClickListener(null);
			button_wheel_of_fortune = null;
			button_hot_slots.setOnClickListener(null);
			button_hot_slots = null;
			button_instant_tasks.setOnClickListener(null);
			button_instant_tasks = null;
			button_optimum_tasks.setOnClickListener(null);
			button_optimum_tasks = null;
			button_pro_tasks.setOnClickListener(null);
			button_pro_tasks = null;
			button_watch_video.setOnClickListener(null);
			button_watch_video = null;
			button_bonus_offers.setOnClickListener(null);
			button_bonus_offers = null;
			button_offers_chest.setOnClickListener(null);
			button_offers_chest = null;
			button_popular_video.setOnClickListener(null);
			button_popular_video = null;
			button_awesome_tasks.setOnClickListener(null);
			button_awesome_tasks = null;
			button_claim.setOnClickListener(null);
			button_claim = null;
			button_boost.setOnClickListener(null);
			button_boost = null;
			button_rate_us.setOnClickListener(null);
			button_rate_us = null;
			button_rewards.setOnClickListener(null);
			button_rewards = null;
			button_share.setOnClickListener(null);
			button_share = null;
		}
	}
}
