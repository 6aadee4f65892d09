/* Part of the stand-in for the Aria download library (written from the app's calls): what
 * Aria.download(obj) gives. register() finds the listener proxy generated for obj's class
 * (obj's class name + "$$DownloadListenerProxy"); load(url) begins a download whose tasks report
 * to obj's proxy. */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DownloadReceiver {

    /** The registered objects and their proxies; an object that is gone drops out. */
    private static final Map<Object, AbsSchedulerListener<DownloadTask, ?>> LISTENERS = new WeakHashMap<>();

    private final Object mObj;

    public DownloadReceiver(Object obj) {
        mObj = obj;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        String proxyName = mObj.getClass().getName() + "$$DownloadListenerProxy";
        AbsSchedulerListener<DownloadTask, ?> proxy;
        try {
            Class<?> proxyClass = Class.forName(proxyName, true, mObj.getClass().getClassLoader());
            proxy = (AbsSchedulerListener<DownloadTask, ?>) proxyClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener proxy " + proxyName, e);
        }
        proxy.setListener(mObj);
        synchronized (LISTENERS) {
            LISTENERS.put(mObj, proxy);
        }
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url, mObj);
    }

    /** The proxy registered for the object that started a download, or none. */
    static List<AbsSchedulerListener<DownloadTask, ?>> listenersOf(Object owner) {
        synchronized (LISTENERS) {
            List<AbsSchedulerListener<DownloadTask, ?>> found = new ArrayList<>();
            if (LISTENERS.containsKey(owner)) {
                found.add(LISTENERS.get(owner));
            }
            return found;
        }
    }
}
