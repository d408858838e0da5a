/*
 * Callback with one method for a load that succeeds and one for a load that fails; callers
 * implement both.
 */
package com.brivatec.gremorelib;

public abstract class LoadCallback {
    public abstract void onLoadSuccess();
    public abstract void onLoadFail();
}
