/*
 * Declares only an empty final class, with no fields or methods.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings {

}
