/*
 * Social login panel that builds three provider buttons, each with its own click listener holding
 * this fragment. Facebook login goes through the SDK's LoginManager, whose results reach the
 * CallbackManager created in onActivityCreated and then FacebookLoginCallback; an access token is
 * exchanged through a FacebookAuthInfoRequest RPC answered to LoginRpcCallback. The inProgress
 * flag drives a progress indicator in the options menu, and an "auto" intent extra can start a
 * login on resume without a tap.
 */
package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cmn.MenuUtils;

import com.appspot.swisscodemonkeys.login.DrawableIds;
import com.appspot.swisscodemonkeys.resources2.LayoutIds;
import com.appspot.swisscodemonkeys.resources2.ViewIds;
import com.appspot.swisscodemonkeys.messages.Token;
import com.appspot.swisscodemonkeys.messages.Item;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;

import java.util.Arrays;

public class  SocialLoginFragment extends BaseLoginFragment {
  static final String TAG = "SocialLoginFragment";

  LoginOptions options;
  ProviderButton googleButton, facebookButton, twitterButton;
  /**
   * Created in onActivityCreated, so onActivityResult depends on that having run first.
   */
  private CallbackManager callbackManager;

  private boolean inProgress = false;
  private final FacebookCallback callback = new FacebookLoginCallback(this);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(LayoutIds.fragment_sociallogin, container, false);
    googleButton =
        new ProviderButton(getActivity(), (TextView) v.findViewById(ViewIds.login_google), "Google",
            DrawableIds.google);
    googleButton.button.setOnClickListener(new GoogleLoginClickListener(this));

    facebookButton =
        new ProviderButton(getActivity(), (TextView) v.findViewById(ViewIds.login_facebook),
            "Facebook", DrawableIds.facebook);
    facebookButton.button.setOnClickListener(new FacebookLoginClickListener(this));

    twitterButton =
        new ProviderButton(getActivity(), (TextView) v.findViewById(ViewIds.login_twitter), "Twitter",
            DrawableIds.twitter);
    twitterButton.button.setOnClickListener(new TwitterLoginClickListener(this));
    return v;
  }

  final void startFacebookLogin() {
    setInProgress(true);
    // Sets the progress flag first so the menu shows progress as the Facebook login starts.
    LoginManager.getInstance()
        .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
  }

  void requestFacebookAuthInfo(String accessToken) {
    Token request =
        (Token) Token.newBuilder().setToken(accessToken).build();
    // Item.getDefaultInstance() gives the expected reply type, and the reply goes to
    // LoginRpcCallback with the host activity as context.
    sessionClient.call(request, "FacebookAuthInfoRequest", Item.getDefaultInstance(),
        new LoginRpcCallback(this, getActivity()));
  }

  static void clearProgress(SocialLoginFragment fragment) {
    fragment.setInProgress(false);
  }

  static void loginWithFacebookToken(SocialLoginFragment fragment, String accessToken) {
    fragment.requestFacebookAuthInfo(accessToken);
  }

  private void setInProgress(boolean inProgress) {
    FragmentActivity ac = getActivity();
    // A detached fragment or an unchanged value does nothing, so the menu is rebuilt only when the
    // flag flips.
    if (ac == null || this.inProgress == inProgress) return;
    this.inProgress = inProgress;
    // Rebuilding the menu calls onCreateOptionsMenu, which shows the new flag through
    // MenuUtils.setProgress.
    ac.supportInvalidateOptionsMenu();
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    MenuUtils.setProgress(menu, inProgress);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results, including those BaseLoginActivity forwards to its fragments, are passed on to the
    // Facebook SDK here.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    callbackManager = CallbackManager.Factory.create();
    // The callback is registered before the host check below, which throws when the fragment sits
    // in any other activity.
    LoginManager.getInstance().registerCallback(callbackManager, callback);
    if (!(getActivity() instanceof BaseLoginActivity)) {
      throw new IllegalStateException(getClass().getSimpleName() + " needs to be in a BaseLoginActivity.");
    }
  }

  
  @Override
  public final void onResume() {
    super.onResume();
    setHasOptionsMenu(true);
    String targetMethod = getActivity().getIntent().getStringExtra("auto");
    if (!loginService.hasSession() && targetMethod != null) {
      // The extra is read only while loginService reports no session, and is cleared before
      // launching so a later resume does not start the same login again.
      getActivity().getIntent().putExtra("auto", (String) null);
      // Values other than the three handled here are cleared without starting anything.
      if (targetMethod.equals("google")) {
        launchLogin("g_o");
      } else  if (targetMethod.equals("facebook")) {
        startFacebookLogin();
      } else if (targetMethod.equals("twitter")) {
        launchLogin("t");
      }
    }
  }
}
