/*
 * Implements every Observer method as a no-op, so a subclass overrides only what it needs. Errors
 * are dropped unless onError is overridden.
 */
package com.jalvivan.lib_net.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer doing nothing by default; callers override what they need. */
public class CommonObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
