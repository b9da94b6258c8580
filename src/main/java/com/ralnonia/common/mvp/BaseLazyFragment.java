/*
 * Base for fragments with a presenter. onCreateView inflates and binds the layout and attaches the
 * presenter, onViewCreated then runs initData, and onDestroyView detaches the presenter and
 * unbinds. newP runs only once per fragment instance, and the presenter is attached again each
 * time the view is rebuilt, e.g. on return from the back stack. So the presenter outlives views,
 * and its onStart runs on every attach.
 */
package com.ralnonia.common.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Each time its view is created the fragment binds it, attaches the presenter and runs initData;
 * when the view goes, both are undone.
 */
public abstract class BaseLazyFragment<P> extends Fragment {

    protected Context context;
    private P p;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // getActivity() serves as the context while attached, and the same context goes to the
        // presenter.
        context = getActivity();
        if (p == null) {
            p = newP();
        }
        if (p instanceof BasePresenter) {
            ((BasePresenter) p).attach(this, context);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has attached the presenter, so initData can use getP() and bound
        // views.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (p instanceof BasePresenter) {
            ((BasePresenter) p).detach();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Called by the hosting activity on back; subclasses decide where to go.
     */
    public void onBackPressed() {
    }

    public P getP() {
        return p;
    }

    public String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Trims whitespace, like getEditText.
     */
    public String getTextView(TextView textView) {
        return textView.getText().toString().trim();
    }

    public RxPermissions getRxPermissions() {
        // Built on the host activity on the first call and reused after that.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        return rxPermissions;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();
}
