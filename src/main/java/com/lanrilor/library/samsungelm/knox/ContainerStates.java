package com.lanrilor.library.samsungelm.knox;

/**
 * States of a container queue. The values are serialized with the queues, so they stay fixed.
 */
public final class ContainerStates {
    public static final int UNINITIALIZED = 0;
    public static final int CREATION_PENDING = 1;
    public static final int CREATED = 2;
    public static final int READY = 3;
}
