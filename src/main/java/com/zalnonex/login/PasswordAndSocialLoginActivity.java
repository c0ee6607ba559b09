/*
 * Picks login or sign-up mode from the intent and finds the password and social fragments in the
 * layout. On each resume it passes the shared options to both fragments and shows only the social
 * buttons that the options allow.
 */
package com.zalnonex.login;

import android.os.Bundle;
import android.view.View;

import com.appspot.swisscodemonkeys.resources2.LayoutIds;
import com.appspot.swisscodemonkeys.resources2.ViewIds;

import java.util.Set;

/**
 * Logs the user in, or signs the user up, with an e-mail address and password or with a social
 * provider. The intent extra {@link #EXTRA_MODE} names the {@link BaseLoginActivity.Mode}, LOGIN
 * (the default) or SIGNUP.
 */
public class PasswordAndSocialLoginActivity extends BaseLoginActivity {
  public static final String EXTRA_MODE = "mode";

  private PasswordLoginFragment passwordLoginFragment;
  private SocialLoginFragment socialLoginFragment;

  @Override
  protected final void readPrevLoginMethods() {
    super.readPrevLoginMethods();
    String mode = getIntent().getStringExtra(EXTRA_MODE);
    // Mode.valueOf throws IllegalArgumentException for any string that is not the name of a Mode
    // constant.
    options.mode = mode == null ? Mode.LOGIN : Mode.valueOf(mode);
  }

  @Override
  protected final void setUpLayout() {
    setContentView(LayoutIds.activity_password_and_social_login);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragments come from the inflated layout, so they must be found here before onResume's
    // updateVisibility touches them.
    passwordLoginFragment =
        (PasswordLoginFragment) getSupportFragmentManager().findFragmentById(ViewIds.passwordlogin);
    socialLoginFragment =
        (SocialLoginFragment) getSupportFragmentManager().findFragmentById(ViewIds.sociallogin);
  }

  @Override
  protected void onResume() {
    super.onResume();
    updateVisibility();
  }

  @Override
  protected final void updateVisibility() {
    super.updateVisibility();
    passwordLoginFragment.options = options;
    passwordLoginFragment.updateViews();
    socialLoginFragment.options = options;
    // These are the provider keys offered for the current mode. showProvider checks each button's
    // key against them.
    final Set providers = (Set) LoginService.getInstance().providersByMode.get(options.mode);
    showProvider(socialLoginFragment.googleButton, providers, "g_o");
    showProvider(socialLoginFragment.facebookButton, providers, "f");
    showProvider(socialLoginFragment.twitterButton, providers, "t");
  }

  private void showProvider(final ProviderButton button, final Set providers, final String provider) {
    // && binds tighter than ||, so a key in options.providers shows its button even when allowAll
    // is false. With allowAll false and options.providers holding only "f", the facebookButton
    // shows and the other two are hidden.
    final boolean show = options.allowAll && providers.contains(provider) || options.providers.contains(provider);
    button.button.setVisibility(show ? View.VISIBLE : View.GONE);
    button.applyMode(options);
  }
}
