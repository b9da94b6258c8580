package com.ralnonia.common.mvp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Tagged events on one bus shared by the whole process. Each presenter's manager keeps its own
 * subscriptions, which clear() ends.
 */
public class RxManager {

    /**
     * What a receiver gets for an event posted with a null value.
     */
    public static final Object NO_VALUE = new Object();

    private static final Subject<Object[]> BUS = PublishSubject.<Object[]>create().toSerialized();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void post(Object tag, Object value) {
        BUS.onNext(new Object[]{tag, value == null ? NO_VALUE : value});
    }

    public void on(String tag, Consumer<Object> action) {
        disposables.add(BUS.filter(event -> tag.equals(event[0]))
                .map(event -> event[1])
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action));
    }

    public void clear() {
        disposables.clear();
    }
}
