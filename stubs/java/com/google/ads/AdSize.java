package com.google.ads;

/** Stand-in for the AdMob SDK's banner sizes: only the size the screens ask for. */
public class AdSize {

    /**
     * The SDK's BANNER is 320 by 50; this one carries no size.
     */
    public static final AdSize BANNER = new AdSize();
}
