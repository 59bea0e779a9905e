package com.telmerel.volumebooster.tool;

public final class R {
}
