/*
 * Empty final class; it declares no fields, methods or state.
 */
package com.appspot.swisscodemonkeys.messages;

public final class Messages {
}
