/*
 * Keeps a list of subjects for each tag, one per register call; post copies that list under the
 * lock and calls onNext on each subject outside it, on the caller's thread. Observers see only
 * events posted after they subscribe. RxManager pairs each register with an unregister.
 */
package com.commonlib.baserx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Event bus by tag: post(tag, content) reaches every observable registered under that tag.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    /**
     * Tags are map keys, matched with equals; RxManager uses event-name strings.
     */
    private final Map<Object, List<Subject>> subjects = new HashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> register(Object tag) {
        List<Subject> list = subjects.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            subjects.put(tag, list);
        }
        // toSerialized lets posts from several threads reach the same subject without overlapping
        // onNext calls.
        Subject subject = PublishSubject.create().toSerialized();
        list.add(subject);
        return subject;
    }

    public synchronized void unregister(Object tag, Observable<?> observable) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            // Removes the subject that register returned, so the caller must pass back that exact
            // object; once a tag has no subjects left, it is dropped from the map.
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> list;
        synchronized (this) {
            // Copying under the lock and emitting outside it lets a subscriber register or
            // unregister during delivery; an unknown tag reaches no one.
            list = subjects.containsKey(tag) ? new ArrayList<>(subjects.get(tag)) : new ArrayList<Subject>();
        }
        for (Subject subject : list) {
            subject.onNext(content);
        }
    }
}
