/* Stand-in for Aria's scheduler listener (a stand-in written from the app's use): the base of the
 * listener proxy Aria generates for an object that registers (here the app's
 * HomeActivity$$DownloadListenerProxy); tasks report their progress and completion to it. */
package com.arialyy.aria.core.scheduler;

public abstract class AbsSchedulerListener<TASK, ENTITY> {

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    /** Hands the proxy the registered object its callbacks go to. */
    public abstract void setListener(Object obj);
}
