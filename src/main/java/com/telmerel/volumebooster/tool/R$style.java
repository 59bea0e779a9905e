package com.telmerel.volumebooster.tool;

/**
 * Style resource IDs for the app theme.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f060000;
    public static final int AppTheme=0x7f060001;
}
