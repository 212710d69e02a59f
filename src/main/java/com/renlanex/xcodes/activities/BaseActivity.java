/*
 * Shared base for screens with the app toolbar. setupToolbar installs the toolbar and sets its
 * title text, and the coin button opens the offers screen as a new task. The lifecycle overrides
 * pause, resume and release rewardSession in step with the activity, and each resume refreshes the
 * coin display.
 */
package com.renlanex.xcodes.activities;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.renlanex.xcodes.R;

@SuppressWarnings("SameParameterValue, WeakerAccess, unused")

public abstract class BaseActivity extends InjectedActivity
{
	public Toolbar setupToolbar(@StringRes final int titleResId, final boolean uppercaseTitle, final boolean enableUpNavigation)
	{
		final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar is read straight after setSupportActionBar, so the layout must
		// contain a view with id toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(enableUpNavigation);

		final TextView textView = (TextView) findViewById(R.id.toolbar_title);
		textView.setText(uppercaseTitle ? getString(titleResId).toUpperCase() : getString(titleResId));
		return toolbar;
	}

	@OnClick(R.id.toolbar_button_get_free_coins)
	protected void getFreeCoins(final View view)
	{
		// NEW_TASK together with CLEAR_TASK clears the existing task before the offers screen
		// starts, so back does not return to the calling screen.
		startActivity(new Intent(getString(R.string.activity_offers)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
	}

	@Override
	protected void onDestroy()
	{
		rewardSession.release();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		switch (item.getItemId())
		{
			// The up arrow enabled through setupToolbar arrives here as android.R.id.home and is
			// handled like the back button.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause()
	{
		rewardSession.pause();
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		rewardSession.resume();
		coinManager.refreshCoinsView(this);
	}
}
