/*
 * Base observer for requests. onSubscribe shows a loading dialog when asked to, onError and
 * onComplete close it, and each value goes to _onNext. Errors are logged and mapped to an
 * ApiException with a user-facing message before _onError sees them. An ApiException, such as
 * ServerResponseFunc throws, passes through unchanged.
 */
package com.ralnonia.common.exception;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Shows the loading dialog while the request runs (unless turned off) and hands every failure on
 * as an ApiException with a message the user can read.
 */
public abstract class RxObserver<T> implements Observer<T> {

    private final Context mContext;
    private final boolean isShowDialog;
    /**
     * Stays null when the dialog is off, which dismissDialog checks.
     */
    private RyxLoadDialogBuilder dialog;

    /**
     * The one-argument form shows the dialog.
     */
    public RxObserver(Context context) {
        this(context, true);
    }

    public RxObserver(Context context, boolean isShowDialog) {
        this.mContext = context;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowDialog) {
            dialog = RyxLoadDialogBuilder.getInstance(mContext);
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Closed first, so the dialog is gone even if _onError throws.
        dismissDialog();
        LogUtil.showLog("RxObserver", String.valueOf(e));
        _onError(toApiException(e));
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * MalformedJsonException is an IOException, so the parse branch must come before the
     * IOException one; IllegalStateException, which Gson throws on an unexpected token, also
     * counts as a parse error. An HTTP 500 gives the network error message ending in (500), and a
     * timeout, being an IOException, gives the connection message.
     */
    private static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String msg;
        if (e instanceof HttpException) {
            msg = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof IllegalStateException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = "请求失败，请稍后重试";
        }
        return new ApiException(msg, e);
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(ApiException ex);
}
