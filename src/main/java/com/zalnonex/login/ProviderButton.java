package com.zalnonex.login;

import android.content.Context;
import android.widget.TextView;

import cmn.Compat;

import com.appspot.swisscodemonkeys.login.StringIds;

import scm.graphics.ButtonBackground;

/**
 * A controller class for buttons to login with a given provider. It sets the
 * provider's color and a label based on the mode (login vs. signup).
 */
public final class ProviderButton {

    private final Context context;

    public final TextView button;
    private final String providerName;

    public ProviderButton(final Context context, final TextView button, final String providerName,
            final int providerColor) {
        this.context = context;
        this.button = button;
        this.providerName = providerName;
        // Normal and pressed states use the same provider color.
        final Compat colorPacker = Compat.getInstance();
        final int color = context.getResources().getColor(providerColor);
        colorPacker.setBackground(button, ButtonBackground.create(color, color, 0, 0, 0.0F));
    }

    /**
     * Applies the proper text label given the mode
     */
    public final void applyMode(final LoginOptions options) {
        final int labelRes;
        // LOGIN, SIGNUP and BOTH each have a label. Any other mode leaves -1, which getString does
        // not accept as a resource id.
        switch (options.mode) {
        case LOGIN:
            labelRes = StringIds.login_with;
            break;
        case SIGNUP:
            labelRes = StringIds.signup_with;
            break;
        case BOTH:
            labelRes = StringIds.login_or_signup_with;
            break;
        default:
            labelRes = -1;
        }
        // The provider name fills the placeholder in the label string.
        final String label = context.getString(labelRes, providerName);
        button.setText(label);
    }
}
