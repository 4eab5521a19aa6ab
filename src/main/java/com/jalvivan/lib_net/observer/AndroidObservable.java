/*
 * Subscribing directly just subscribes to source, with no thread switch and no lifecycle link;
 * with(owner) returns a new wrapper that adds both. subscribeOn puts the blocking call on io and
 * observeOn moves results to main. doOnSubscribe ties each subscription to the owner.
 */
package com.jalvivan.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Observable of a request; with(owner) runs it on io, delivers on main and disposes it when owner is destroyed. */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> source;

    public AndroidObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public AndroidObservable<T> with(LifecycleOwner owner) {
        return new AndroidObservable<>(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner o, Lifecycle.Event event) {
                        // On ON_DESTROY the subscription is disposed, which cancels the call. The
                        // observer then removes itself, so the lifecycle keeps no reference to it.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            d.dispose();
                            o.getLifecycle().removeObserver(this);
                        }
                    }
                })));
    }
}
