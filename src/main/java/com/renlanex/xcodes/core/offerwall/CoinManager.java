/*
 * Keeps the coin balance and the spent and earned totals in AppPreferences, and mirrors the
 * balance in the activity's text_coins_count view. spendCoins and earnCoins write the store on the
 * calling thread, then post AnimateCoinsTask or ShowCoinsAddedTask to the UI thread, and those
 * tasks call back into the package-private view methods here. One process-wide instance is shared
 * through getInstance.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.xBoxApplication;
import com.renlanex.xcodes.core.state.AppPreferences;

import javax.inject.Inject;

public class CoinManager {
    private static CoinManager instance;

    private Context context;
    @Inject
    AppPreferences coinStore;
    @Inject
    TextAnimator textAnimator;

    private CoinManager(Context context){
        xBoxApplication.getComponent().inject(this);
        this.context=context;
    }

    /**
     * Only the first caller's context is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static synchronized CoinManager getInstance(Context context){
        if (instance==null){
            instance=new CoinManager(context);
        }
        return instance;
    }
    //Set the coins text
    final void setCoinsText(Activity activity){
        ((TextView)activity.findViewById(R.id.text_coins_count)).setText(String.valueOf(getCoins()));
    }

    //Animate the coins text
    final void animateCoinsText(Activity activity){
        // getCoins is read when the task runs on the UI thread, so the view shows the balance at
        // that moment, not at posting time.
        textAnimator.animateText((TextView) activity.findViewById(R.id.text_coins_count), String.valueOf(getCoins()), TextAnimator.SlideDirection.TOP_TO_BOTTOM);
    }

    final void showCoinsAdded(Activity activity, int amount){
        textAnimator.animateText((TextView) activity.findViewById(R.id.text_coins_count), String.valueOf(getCoins()), TextAnimator.SlideDirection.TOP_TO_BOTTOM);
        Toast.makeText(context,activity.getString(R.string.msg_add_coins,amount),Toast.LENGTH_LONG).show();
    }

    public int getCoins(){
        return coinStore.getCoinsAmount();
    }

    public void refreshCoinsView(Activity activity){
        activity.runOnUiThread(SetCoinsTextTask.create(this,activity));
    }

    public void spendCoins(Activity activity, int amount){
        // Example: a balance of 50 and an amount of 20 store 30 and add 20 to the spent total.
        coinStore.setCoinsAmount(getCoins()-amount);
        coinStore.setSpentCoins(coinStore.getSpentCoins()+amount);
        activity.runOnUiThread(AnimateCoinsTask.create(this,activity));
    }

    public void earnCoins(Activity activity, int amount){
        // The earned total is raised before the balance, and the toast later reports amount rather
        // than the new balance.
        coinStore.setEarnedCoins(coinStore.getEarnedCoins()+amount);
        coinStore.setCoinsAmount(getCoins()+amount);
        activity.runOnUiThread(ShowCoinsAddedTask.create(this,activity,amount));

    }
}
