package com.appspot.swisscodemonkeys.login;

/**
 * The colours of the login buttons, one per provider: the login_* drawables of
 * {@link com.appspot.swisscodemonkeys.resources.DrawableIds}, which are plain colours.
 */
public final class DrawableIds {
  /**
   * Holds constants only; never instantiated.
   */
  private DrawableIds() {
  }

  /**
   * Each constant is the resources id of the same name, so both classes always name the same
   * drawable.
   */
  public static final int email_pwd = com.appspot.swisscodemonkeys.resources.DrawableIds.login_email_pwd;
  public static final int facebook = com.appspot.swisscodemonkeys.resources.DrawableIds.login_facebook;
  public static final int google = com.appspot.swisscodemonkeys.resources.DrawableIds.login_google;
  public static final int twitter = com.appspot.swisscodemonkeys.resources.DrawableIds.login_twitter;
}
