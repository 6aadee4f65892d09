/*
 * Forwards Aria scheduler events for download tasks to a HomeActivity: running events go to
 * updateDownloadProgress and completion events go to handleDownloadComplete. setListener must be
 * called before any event arrives, because both callbacks dereference obj.
 */
package com.solravio.star.home.activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class HomeActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Maps an event name to the set of task keys that may be forwarded for it. Nothing in this class
   * adds entries, so every lookup returns null.
   */
  private Map<java.lang.String, Set<java.lang.String>> keyMapping = new HashMap();

  private HomeActivity obj;

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<java.lang.String> keys;
    // When a key set exists for the event, only tasks whose key is in it are forwarded. When there
    // is no entry, every task is forwarded.
    keys = keyMapping.get("running");
    if(keys != null){
      if(keys.contains(task.getKey())){
        obj.updateDownloadProgress(task);
      }
    }else {
      obj.updateDownloadProgress(task);
    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<java.lang.String> keys;
    keys = keyMapping.get("taskComplete");
    if(keys != null){
      if(keys.contains(task.getKey())){
        obj.handleDownloadComplete(task);
      }
    }else {
      obj.handleDownloadComplete(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (HomeActivity) obj;
  }
}
