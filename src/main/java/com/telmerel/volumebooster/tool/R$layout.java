package com.telmerel.volumebooster.tool;

/**
 * Layout resource IDs; main is the activity's content.
 */
public final class R$layout {
    public static final int main=0x7f030000;
    public static final int widget=0x7f030001;
}
