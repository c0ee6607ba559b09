/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.appspot.swisscodemonkeys.resources;

public final class EmptyHolder {
}
