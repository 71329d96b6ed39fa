package com.google.ads;

/** Stand-in for the AdMob SDK's ad request: carries nothing, as the screens set nothing on it. */
public class AdRequest {
}
