/*
 * Fragment with a developer login form whose wrapper is visible only while debug mode is enabled.
 * Its login and create buttons each get their own click listener holding this fragment, and
 * buildAuthParams turns the entered id into a query-string piece.
 */
package com.zalnonex.login;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cmn.DebugMode;

import com.appspot.swisscodemonkeys.resources2.LayoutIds;
import com.appspot.swisscodemonkeys.resources2.ViewIds;

public class DevModeLoginFragment extends BaseLoginFragment {
  LoginOptions loginHandler;

  View wrapperView;
  EditText authIdField;

  /** Builds the query parameters for a dev-mode login from the entered auth id. */
  String buildAuthParams(String paramName) {
    // For example, paramName "id", input "42" and a stored devModeLoginAdditionalParams of "&x=1"
    // give "&id=42&x=1".
    String params = "&" + paramName + "=" + authIdField.getText().toString();
    return params + PreferenceManager.getDefaultSharedPreferences(getActivity())
        .getString("devModeLoginAdditionalParams", "");
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(LayoutIds.fragment_devmodelogin, container, false);
    wrapperView = v.findViewById(ViewIds.wrapper);
    wrapperView.setVisibility(DebugMode.isEnabled() ? View.VISIBLE : View.GONE);
    authIdField = (EditText) v.findViewById(ViewIds.devmode_auth_id);
    v.findViewById(ViewIds.devmode_login).setOnClickListener(new DevLoginIdClickListener(this));
    v.findViewById(ViewIds.devmode_create).setOnClickListener(new DevCreationIdClickListener(this));
    return v;
  }
}
