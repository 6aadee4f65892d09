/*
 * Callback contract for HTTP actions; each callback gets the caller's tag so one handler can tell
 * its requests apart.
 */
package com.solravio.star.http;

public interface HttpActionHandle {

    public void handleActionStart(String tag);

    public void handleActionError(String tag,
                                  String errorMsg, Exception e, Object tempData);

    public void handleActionFinish(String tag);

    public void handleActionSuccess(String tag, Object Object);

}
