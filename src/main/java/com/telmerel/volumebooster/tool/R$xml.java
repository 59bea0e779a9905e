package com.telmerel.volumebooster.tool;

/**
 * XML resource IDs, here the widget definition.
 */
public final class R$xml {
    public static final int widgets=0x7f070000;
}
