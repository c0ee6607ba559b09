package com.zalnonex.login;

import com.appspot.swisscodemonkeys.messages.Document;

/**
 * A predicate that looks at a {@link Document} and decides whether the user is
 * logged in or not.
 * 
 * @see DefaultLoggedInPredicate
 */
public interface LoggedInPredicate {

    /**
     * The default implementation returns false for a null document.
     */
    boolean isLoggedIn(Document user);

}
