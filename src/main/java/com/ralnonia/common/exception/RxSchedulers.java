package com.ralnonia.common.exception;

import android.support.v4.app.Fragment;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BaseLazyFragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and report on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> schedule(BaseActivity<?> activity) {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> schedule(BaseLazyFragment<?> fragment) {
        return ioToMain();
    }

    /**
     * The form with two type arguments (upstream and downstream type, here always the same).
     */
    @SuppressWarnings("unchecked")
    public static <T, R> ObservableTransformer<T, R> schedule(Fragment fragment) {
        return (ObservableTransformer<T, R>) (ObservableTransformer<?, ?>) ioToMain();
    }

    private static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
