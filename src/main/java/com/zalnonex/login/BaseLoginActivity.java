/*
 * Base screen for signing in: on create it lets the subclass build the layout, binds the
 * show-all-options and message views, and reads which login methods the caller allows. Each resume
 * checks the session through LoginService; a valid session ends the screen with RESULT_OK, while a
 * stored but invalid session starts the configured login activity for a result. onActivityResult
 * passes every result to the non-null fragments, and when it is the login activity's result it
 * closes this screen with the same code, logging out first on cancel.
 */
package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cmn.ActivityUtils;
import cmn.BaseFragmentActivity;

import com.appspot.swisscodemonkeys.resources2.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class BaseLoginActivity extends BaseFragmentActivity {
  private static final String TAG = "BaseLoginActivity";
  public static String EXTRA_PREV_LOGIN_METHODS = "extraPrevLoginMethods";
  /**
   * Compared in onActivityResult to recognise the result of the login activity started by
   * finishIfLoggedIn.
   */
  private static final int LOGIN_REQUEST_CODE = ActivityUtils.nextRequestCode();
  private View showAllOptionsView;
  private View messageView;
  private LoginService loginService;
  protected final LoginOptions options = new LoginOptions();

  /** Whether the screen signs the user up, logs the user in, or offers both. */
  public enum Mode {
    SIGNUP,
    LOGIN,
    BOTH
  }

  @Override
  protected void onCreate(final Bundle b) {
    super.onCreate(b);
    setUpLayout();
    loginService = LoginService.getInstance();
    showAllOptionsView = findViewById(ViewIds.show_all_options);
    showAllOptionsView.setOnClickListener(new ShowAllOptionsListener(this));
    messageView = findViewById(ViewIds.message);
    readPrevLoginMethods();
  }

  protected abstract void setUpLayout();

  @SuppressWarnings("unchecked")
  protected void readPrevLoginMethods() {
    ArrayList<String> providers = getIntent().getStringArrayListExtra(EXTRA_PREV_LOGIN_METHODS);
    options.providers = providers == null ? Collections.<String>emptySet() :
        new HashSet<String>(providers);
    // A missing or empty list yields an empty set and allows all methods; a list holding "google"
    // gives a one-element set and allowAll false, so updateVisibility shows the show-all link and
    // the message.
    options.allowAll = options.providers.isEmpty();
  }

  @Override
  protected void onResume() {
    finishIfLoggedIn();
    super.onResume();
  }

  /**
   * Returns true when it has closed this screen or sent the user to the login activity, and false
   * when no session is stored.
   */
  final boolean finishIfLoggedIn() {
    if (loginService.isSessionValid()) {
      setResult(RESULT_OK);
      if (getIntent().hasExtra("login_success_intent")) {
        startActivity(getIntent().<Intent>getParcelableExtra("login_success_intent"));
      }
      finish();
      return true;
    } else if (loginService.hasSession()) {
      startActivityForResult(new Intent(this, LoginService.getInstance().loginActivityClass), LOGIN_REQUEST_CODE);
      return true;
    } else {
      return false;
    }
  }
  
  protected void updateVisibility() {
    showAllOptionsView.setVisibility(options.allowAll  ? View.GONE : View.VISIBLE);
    messageView.setVisibility(options.allowAll ? View.GONE : View.VISIBLE);
  }
  
  @SuppressWarnings("unused")
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The debug message is built but not written anywhere.
    new StringBuilder("oar: ").append(requestCode).append(" ").append(resultCode).append(" ").append(data);
    for (Fragment f : (List<Fragment>) getSupportFragmentManager().getFragments()) {
      if (f != null) {
        f.onActivityResult(requestCode, resultCode, data);
      }
    }
    if (requestCode == LOGIN_REQUEST_CODE) {
      if (resultCode == RESULT_CANCELED) {
        LoginService.getInstance().logout();
      }
      setResult(resultCode);
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
