package com.gallero.maimaisimple;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
