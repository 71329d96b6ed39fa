package com.brivevia.lolmobafire;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
