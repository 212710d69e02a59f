/*
 * Fills CoinManager's two @Inject fields by calling get() on one provider per field, in the style
 * of Dagger's generated members injectors; injectMembers and injectFields do the same work.
 */
package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.core.state.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinManagerMembersInjector implements MembersInjector<CoinManager> {
  private final Provider<AppPreferences> coinStoreProvider;
  private final Provider<TextAnimator> textAnimatorProvider;

  public CoinManagerMembersInjector(
      Provider<AppPreferences> coinStoreProvider, Provider<TextAnimator> textAnimatorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers are
    // accepted here.
    assert coinStoreProvider != null;
    this.coinStoreProvider = coinStoreProvider;
    assert textAnimatorProvider != null;
    this.textAnimatorProvider = textAnimatorProvider;
  }

  public static MembersInjector<CoinManager> create(
      Provider<AppPreferences> coinStoreProvider, Provider<TextAnimator> textAnimatorProvider) {
    return new CoinManagerMembersInjector(coinStoreProvider, textAnimatorProvider);
  }

  @Override
  public void injectMembers(CoinManager instance) {
    injectFields(instance);
  }

  public void injectFields(CoinManager instance) {
    // A null target fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.coinStore = coinStoreProvider.get();
    instance.textAnimator = textAnimatorProvider.get();
  }
}
