package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cmn.DebugMode;

import com.appspot.swisscodemonkeys.resources2.LayoutIds;
import com.appspot.swisscodemonkeys.resources2.ViewIds;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Login screen that always uses login-or-signup mode. It shows or hides each provider button of
 * its SocialLoginFragment, and the DevModeLoginFragment, according to the current LoginOptions.
 * onCreate finds both fragments and sets an optional welcome text, and each onResume reruns
 * updateVisibility so the buttons reflect the options at that point.
 */
public class SocialLoginActivity extends BaseLoginActivity {

    private static final String TAG = "ae";

    private SocialLoginFragment socialLoginFragment;
    private DevModeLoginFragment devModeLoginFragment;

    @Override
    protected final void readPrevLoginMethods() {
        super.readPrevLoginMethods();
        // Mode is forced to BOTH after the base class reads the previous login methods, whatever
        // mode that step set.
        options.mode = Mode.BOTH;
    }

    @Override
    protected final void setUpLayout() {
        setContentView(LayoutIds.activity_sociallogin);
    }

    @Override
    protected final void updateVisibility() {
        super.updateVisibility();

        // Update Social Login fragment
        socialLoginFragment.options = this.options;
        final LoginService service = LoginService.getInstance();
        final Mode mode = socialLoginFragment.options.mode;
        final Set providers;
        // providersByMode has no BOTH entry, so BOTH uses the union of the LOGIN and SIGNUP sets.
        if (mode == Mode.BOTH) {
            final Set allProviders = new HashSet();
            allProviders.addAll((Collection) service.providersByMode.get(Mode.LOGIN));
            allProviders.addAll((Collection) service.providersByMode.get(Mode.SIGNUP));
            providers = Collections.unmodifiableSet(allProviders);
        } else {
            providers = (Set) service.providersByMode.get(mode);
        }
        final boolean allowAll = socialLoginFragment.options.allowAll;
        // A button shows if allowAll is set and its provider is in the mode's set, or if
        // options.providers names it. For example, allowAll false with providers {t} shows only
        // Twitter. options.providers is read whenever the first half is false, so it must not be
        // null then.
        final boolean showFacebook = allowAll && providers.contains("f")
                || socialLoginFragment.options.providers.contains("f");
        socialLoginFragment.facebookButton.button.setVisibility(showFacebook ? View.VISIBLE : View.GONE);
        socialLoginFragment.facebookButton.applyMode(socialLoginFragment.options);
        final boolean showTwitter = allowAll && providers.contains("t")
                || socialLoginFragment.options.providers.contains("t");
        socialLoginFragment.twitterButton.button.setVisibility(showTwitter ? View.VISIBLE : View.GONE);
        socialLoginFragment.twitterButton.applyMode(socialLoginFragment.options);
        final boolean showGoogle = allowAll && providers.contains("g_o")
                || socialLoginFragment.options.providers.contains("g_o");
        socialLoginFragment.googleButton.button.setVisibility(showGoogle ? View.VISIBLE : View.GONE);
        socialLoginFragment.googleButton.applyMode(socialLoginFragment.options);

        // Update Dev Mode Login fragment
        devModeLoginFragment.loginHandler = this.options;
        // The dev login shows only in debug mode, and even then only with allowAll or an explicit
        // "dev" provider.
        final boolean showDev = DebugMode.isEnabled() && (devModeLoginFragment.loginHandler.allowAll
                || devModeLoginFragment.loginHandler.providers.contains("dev"));
        devModeLoginFragment.wrapperView.setVisibility(showDev ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        socialLoginFragment = (SocialLoginFragment) getSupportFragmentManager().findFragmentById(ViewIds.sociallogin);
        devModeLoginFragment = (DevModeLoginFragment) getSupportFragmentManager().findFragmentById(ViewIds.devmodelogin);

        // A missing extra or a value of 0 leaves the layout's welcome text unchanged.
        final int welcomeResource = getIntent().getIntExtra("welcomeResource", 0);
        if (welcomeResource != 0) {
            TextView welcomeText = (TextView) findViewById(ViewIds.login_welcome_text);
            welcomeText.setText(welcomeResource);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateVisibility();
    }

}
