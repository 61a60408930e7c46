package com.lanrilor.library.samsungelm.b;

/**
 * Which addNewAccount form an Exchange account command uses.
 */
public final class AccountMode {
    public static final int NONE = 0;
    public static final int MINIMAL = 1;
    public static final int BASIC = 2;
    public static final int FULL = 3;
}
