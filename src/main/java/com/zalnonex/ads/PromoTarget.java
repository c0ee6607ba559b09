/*
 * Describes where a promotion is shown and which package it points at.
 */
package com.zalnonex.ads;

public final class PromoTarget {
    public String packageName;
    public String source;

    public String label;
    public Runnable callback;
}
