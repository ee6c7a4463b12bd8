/*
 * Wraps RxBus for one screen: on registers a bus observable for the event name and subscribes to
 * it on the main thread, post forwards to the bus, and clear unsubscribes everything, which in
 * turn unregisters each observable from the bus.
 */
package com.commonlib.baserx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Bus subscriptions of one screen, delivered on the main thread and dropped by clear().
 */
public class RxManager {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public <T> void on(final String eventName, Action1<T> action1) {
        final Observable<T> observable = RxBus.getInstance().register(eventName);
        subscriptions.add(observable.observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when clear unsubscribes, so the bus drops the subject and later
                        // posts no longer reach this screen.
                        RxBus.getInstance().unregister(eventName, observable);
                    }
                })
                .subscribe(action1, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed; the subscription then ends, and further events
                        // for it are not delivered.
                        throwable.printStackTrace();
                    }
                }));
    }

    public void post(String tag, Object content) {
        RxBus.getInstance().post(tag, content);
    }

    public void clear() {
        // A CompositeSubscription that has been unsubscribed unsubscribes anything added later at
        // once, so calls to on after clear never deliver.
        subscriptions.unsubscribe();
    }
}
