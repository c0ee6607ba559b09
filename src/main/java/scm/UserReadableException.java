package scm;

/**
 * Its content (message) is directly readable by user.
 */
public class UserReadableException extends Exception {
    /**
     * The message is shown to the user as is, so it should be written for them, not as a debug
     * trace.
     */
    public UserReadableException(String message) {
        super(message);
    }
}
