package com.lanrilor.library.samsungelm;

/**
 * Runs an EDM task of the admin service implementation on a separate thread.
 */
final class ConcurrentAccessTask implements Runnable {
    /**
     * Passed unchanged to doEdmTasks on whichever thread runs this task.
     */
    private String taskArgument;
    final SamsungElmAdminServiceImpl owner;

    /**
     * Constructs the task for threaded operations
     * 
     * @param impl
     *            The operating implementation
     * @param argument
     *            The argument passed to the task.
     */
    protected ConcurrentAccessTask(SamsungElmAdminServiceImpl impl, String argument) {
        owner = impl;
        taskArgument = argument;
    }

    @Override
    public final void run() {
        // The work runs on the calling thread; the caller decides which thread that is.
        owner.doEdmTasks(taskArgument);
    }
}
