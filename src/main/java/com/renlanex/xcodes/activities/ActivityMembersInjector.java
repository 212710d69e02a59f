/*
 * Fills the five injectable fields of an InjectedActivity from Dagger providers. The static
 * factory builds an injector that holds one provider per field, plus an injector for the
 * AppCompatActivity superclass. injectMembers casts its argument and hands it to injectFields.
 * injectFields runs the superclass injector first and then assigns each field from its provider's
 * get(). The providers are kept for the injector's lifetime and queried again on every injection.
 */
package com.renlanex.xcodes.activities;

import android.support.v7.app.AppCompatActivity;

import com.renlanex.xcodes.core.ads.RewardSession;
import com.renlanex.xcodes.core.offerwall.CoinManager;
import com.renlanex.xcodes.core.offerwall.DialogHelper;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.renlanex.xcodes.core.state.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector {
    private final MembersInjector<AppCompatActivity> superInjector;
    private final Provider<AppPreferences> storeProvider;
    private final Provider<OfferwallManager> adNetworkProviderSource;
    private final Provider<DialogHelper> dialogProvider;
    private final Provider<CoinManager> coinManagerProvider;
    private final Provider<RewardSession> sessionProvider;

    public ActivityMembersInjector(MembersInjector<AppCompatActivity> superInjector,
                                   Provider<AppPreferences> storeProvider,
                                   Provider<OfferwallManager> adNetworkProviderSource,
                                   Provider<DialogHelper> dialogProvider,
                                   Provider<CoinManager> coinManagerProvider,
                                   Provider<RewardSession> sessionProvider) {

        // These checks are Java asserts, so they run only when assertions are enabled. Otherwise a
        // null provider is stored anyway and fails later, with a NullPointerException at injection
        // time.
        assert superInjector != null;
        this.superInjector = superInjector;

        assert storeProvider != null;
        this.storeProvider = storeProvider;

        assert adNetworkProviderSource != null;
        this.adNetworkProviderSource = adNetworkProviderSource;

        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;

        assert coinManagerProvider != null;
        this.coinManagerProvider = coinManagerProvider;

        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns the injector typed for InjectedActivity, so callers get a generic MembersInjector
     * even though the class implements the raw interface.
     */
    public static MembersInjector<InjectedActivity> create(
            MembersInjector<AppCompatActivity> superInjector,
            Provider<AppPreferences> storeProvider,
            Provider<OfferwallManager> adNetworkProviderSource,
            Provider<DialogHelper> dialogProvider,
            Provider<CoinManager> coinManagerProvider,
            Provider<RewardSession> sessionProvider) {

        return new ActivityMembersInjector(superInjector,
                storeProvider,
                adNetworkProviderSource,
                dialogProvider,
                coinManagerProvider,
                sessionProvider);
    }

    public void injectFields(InjectedActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected first. The five field assignments follow, each with
            // one get() call on its own provider.
            superInjector.injectMembers(instance);
            instance.rewardStore = storeProvider.get();
            instance.adNetworkProvider = adNetworkProviderSource.get();
            instance.dialogHelper = dialogProvider.get();
            instance.coinManager = coinManagerProvider.get();
            instance.rewardSession = sessionProvider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        // An instance that is not an InjectedActivity fails here with ClassCastException before
        // any field is touched. Null passes the cast and is rejected by injectFields.
        injectFields((InjectedActivity) instance);
    }
}
