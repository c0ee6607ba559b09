/*
 * Treats the user as logged in only when a Document is present and its enabled flag is set.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.messages.Document;

public final class DefaultLoggedInPredicate implements LoggedInPredicate {

    @Override
    public final boolean isLoggedIn(final Document document) {
        return document != null && document.enabled;
    }

}
