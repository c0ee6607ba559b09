package com.appspot.swisscodemonkeys.pickup;

/**
 * The string resources of a shared e-mail: subject, footer, chooser title and extra line.
 */
public final class EmailStrings {
  /**
   * All four are string resource ids, the same four that PickupSettings holds.
   */
  public final int subjectRes;
  public final int footerRes;
  public final int sendEmailTitleRes;
  public final int extraEmailLineRes;

  public EmailStrings(int subjectRes, int footerRes, int sendEmailTitleRes,
      int extraEmailLineRes) {
    this.subjectRes = subjectRes;
    this.footerRes = footerRes;
    this.sendEmailTitleRes = sendEmailTitleRes;
    this.extraEmailLineRes = extraEmailLineRes;
  }
}
