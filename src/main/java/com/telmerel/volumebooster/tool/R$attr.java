package com.telmerel.volumebooster.tool;

/**
 * No attribute resources are defined.
 */
public final class R$attr {
}
