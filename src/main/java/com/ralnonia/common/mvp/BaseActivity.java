/*
 * Base for activities with a presenter. onCreate sets the layout and binds views with ButterKnife.
 * It gives a main_toolbar, if present, a back arrow that calls onBackPressed, builds the presenter
 * with newP and attaches it when it is a BasePresenter. Only then does it call initData, so
 * initData can use getP() and bound views. onDestroy detaches the presenter before unbinding the
 * views.
 */
package com.ralnonia.common.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnonia.common.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds the views, gives a main_toolbar a back arrow and attaches the
 * presenter before initData runs.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    protected Context context;
    private P p;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Set after binding but before newP, so presenters and initData see a non-null context.
        context = this;
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        p = newP();
        // A presenter that is not a BasePresenter, or null, is kept for getP but never attached or
        // detached.
        if (p instanceof BasePresenter) {
            ((BasePresenter) p).attach(this, this);
        }
        initData(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning 0 from getOptionsMenuId gives no menu.
        if (getOptionsMenuId() != 0) {
            getMenuInflater().inflate(getOptionsMenuId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Detaching clears the presenter's RxManager subscriptions before the views are unbound.
        if (p instanceof BasePresenter) {
            ((BasePresenter) p).detach();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public void setTitleName(String title) {
        // Does nothing when the layout has no title_name TextView.
        View titleName = findViewById(R.id.title_name);
        if (titleName instanceof TextView) {
            ((TextView) titleName).setText(title);
        }
    }

    public P getP() {
        return p;
    }

    /**
     * Trims surrounding whitespace.
     */
    public String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public RxPermissions getRxPermissions() {
        // Created on the first call and reused after that.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public abstract int getOptionsMenuId();
}
