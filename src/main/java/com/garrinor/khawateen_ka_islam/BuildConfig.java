package com.garrinor.khawateen_ka_islam;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
