package com.appspot.swisscodemonkeys.util.validation;

/**
 * Helper class for validating email addresses. The validator is just a simple heuristic and will
 * allow emails that aren't strictly valid.
 */
public final class EmailValidator {

  /**
   * Returns the index of the first occurrence of a character in a string that is not inside
   * quotes and not escaped with a backslash. Occurrences before the start index are skipped,
   * but quotes and escapes before it are still tracked.
   *
   * @param c     the character.
   * @param str   the string.
   * @param begin the start index.
   * @return      the index of the character or -1.
   */
  private static int indexOfUnquoted(char c, String str, int begin) {
    // Quotes and escapes are tracked from index 0 even when begin is later, so a match after begin
    // is judged in the context of the whole string.
    char[] chars = str.toCharArray();
    boolean inQuotes = false;
    boolean escaped = false;
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] == c && !escaped && !inQuotes && i >= begin)  {
        return i;
      }

      // A quote counts only when it is not escaped, so a backslash-quote pair does not open or
      // close a quoted section.
      if (chars[i] == '\"' && !escaped) {
        inQuotes = !inQuotes;
      }

      // A backslash escapes only the next character, so two backslashes in a row cancel out and
      // the third character is unescaped.
      escaped = chars[i] == '\\' && !escaped;
    }

    return -1;
  }

  /**
   * This is a simple implementation to ensure that not every junk is sent. It will make sure
   * that every email contains exactly one @ which is not escaped or in quotes, that the part
   * after it has a dot followed by at least two chars, and that it has no spaces and no
   * 2 dots in a row.
   *
   * @param email the email address.
   * @return whether the address looks valid.
   */
  public static boolean isValidEmailAddress(final String email) {
    // Reject empty or too short addresses and those starting with a dot.
    if (email == null
        || email.isEmpty() || 
        email.startsWith(".") || 
        email.length() <= 4) {
      return false;
    }

    // Must have exactly one @ not escaped or surrounded by quotes.
    int at = indexOfUnquoted('@', email, 0);
    // The second search starts just past the first @, so the address is rejected if any further
    // unquoted @ follows it.
    int at2 = at < 0 ? -1 : indexOfUnquoted('@', email, at + 1);

    if (at < 0 || at2 != -1) {
      return false;
    }

    // The part before the @ must not end with a dot.
    if (email.substring(0, at).endsWith(".")) {
      return false;
    }

    // Ignoring a trailing dot, there must be a dot after the @ followed by at least two chars.
    String sub = email.endsWith(".") ? email.substring(0, email.length() - 1) : email;

    int lastDot = sub.lastIndexOf(".");

    if (lastDot < 0 || lastDot < at || lastDot >= sub.length() - 2) {
      return false;
    }

    String user = email.substring(0, at);
    String domain = email.substring(at + 1);

    if (user.isEmpty()) {
      return false;
    }

    // User part must have no unquoted spaces.
    if (indexOfUnquoted(' ', user, 0) != -1) {
      // Spaces in the user part are allowed inside quotes. The domain check below rejects any
      // space.
      return false;
    }

    // Domain must not be empty and have no spaces.
    if (domain.isEmpty() || domain.contains(" ")) {
      return false;
    }

    // If the domain has abc..def or starts/ends with any dot, it's not allowed.
    if (domain.contains("..") || domain.startsWith(".") || domain.endsWith(".")) {
      return false;
    }

    return true;
  }
}
