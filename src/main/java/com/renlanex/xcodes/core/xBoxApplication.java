/*
 * Holds one Component for the whole process: onCreate builds it from the application and
 * getComponent hands it to injected activities and to CoinManager, which call inject on it to
 * receive their fields. The services are created once inside the Component and reached only
 * through its providers, so every injection receives the same instances.
 */
package com.renlanex.xcodes.core;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.renlanex.xcodes.activities.ActivityMembersInjector;
import com.renlanex.xcodes.activities.InjectedActivity;
import com.renlanex.xcodes.core.ads.RewardSession;
import com.renlanex.xcodes.core.offerwall.CoinManager;
import com.renlanex.xcodes.core.offerwall.CoinManagerMembersInjector;
import com.renlanex.xcodes.core.offerwall.DialogHelper;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.renlanex.xcodes.core.offerwall.TextAnimator;
import com.renlanex.xcodes.core.state.AppPreferences;

import dagger.MembersInjector;

/**
 * The application: builds the component once and hands it out to the classes that inject
 * themselves.
 */
public class xBoxApplication extends Application {
    /**
     * Static and null until onCreate runs, so getComponent called earlier returns null.
     */
    private static Component component;

    public static Component getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new Component, with new services, is built on each onCreate call and replaces the
        // previous one.
        component = new Component(this);
    }

    /**
     * Written as Dagger would generate it: the given members injectors, joined to one shared
     * instance of each service. CoinManager is fetched lazily, because its constructor injects
     * itself through this component.
     */
    public static final class Component {
        private final MembersInjector<InjectedActivity> activityMembersInjector;
        private final MembersInjector<CoinManager> coinManagerMembersInjector;

        private Component(Context context) {
            // These four services are created once here and captured by the provider lambdas
            // below, so activities and CoinManager share them.
            AppPreferences preferences = new AppPreferences(context);
            TextAnimator textAnimator = new TextAnimator(context);
            DialogHelper dialogHelper = new DialogHelper(context);
            RewardSession rewardSession = new RewardSession(context);
            // Injects nothing for the AppCompatActivity superclass.
            MembersInjector<AppCompatActivity> noSuperMembers = instance -> { };

            // CoinManager gets the same preferences and textAnimator instances that the activities
            // use.
            coinManagerMembersInjector = CoinManagerMembersInjector.create(() -> preferences, () -> textAnimator);
            activityMembersInjector = ActivityMembersInjector.create(noSuperMembers,
                    () -> preferences,
                    () -> OfferwallManager.INSTANCE,
                    () -> dialogHelper,
                    () -> CoinManager.getInstance(context),
                    () -> rewardSession);
        }

        /**
         * Each call fills the activity's fields from the providers built in the constructor.
         */
        public void inject(InjectedActivity activity) {
            activityMembersInjector.injectMembers(activity);
        }

        public void inject(CoinManager coinManager) {
            coinManagerMembersInjector.injectMembers(coinManager);
        }
    }
}
