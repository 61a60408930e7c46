package com.lanrilor.library.samsungelm.knox.command.policy;

/**
 * Which addNewAccount form an Exchange account command uses.
 */
public final class AccountOperation {
    public static final int NONE = 0;
    public static final int BASIC = 1;
    public static final int SIMPLE = 2;
    public static final int EXTENDED = 3;
}
