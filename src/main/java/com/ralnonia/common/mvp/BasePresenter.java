package com.ralnonia.common.mvp;

import android.content.Context;

/**
 * A presenter is attached to its view (an activity or fragment) when the view is created and
 * detached when it goes, after which getV() is null.
 */
public abstract class BasePresenter<V> {

    protected Context mContext;
    public RxManager mRxManager = new RxManager();
    private V mView;

    public abstract void onStart();

    public void attach(V view, Context context) {
        mView = view;
        mContext = context;
        onStart();
    }

    public void detach() {
        mView = null;
        mRxManager.clear();
    }

    public V getV() {
        return mView;
    }
}
