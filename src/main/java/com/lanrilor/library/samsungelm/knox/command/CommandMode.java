package com.lanrilor.library.samsungelm.knox.command;

/**
 * Which addNewAccount form an Exchange account command uses.
 */
public final class CommandMode {
    public static final int NONE = 0;
    public static final int BASIC = 1;
    public static final int SIMPLE = 2;
    public static final int FULL = 3;
}
