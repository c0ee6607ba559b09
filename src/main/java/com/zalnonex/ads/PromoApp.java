/*
 * One promoted app entry filled in by AppPromotionSettings from the JSON "apps" list.
 */
package com.zalnonex.ads;

public final class PromoApp {
    public String name;
    public String packageName;
    public String imageUrl;
    String href;
    String overlay;

    PromoApp() {
    }
}
