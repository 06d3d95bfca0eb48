/*
 * Gives each screen one startup path. A subclass names its layout id and passes its binding class
 * as the generic argument, and the base turns these into a ready mDataBinding before its setup
 * hooks run. The binding class is found at run time from the declared superclass, so a subclass
 * must extend BaseAc with a concrete class argument directly. Each screen holds at most one
 * progress dialog, which is replaced whenever a new one is shown.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the screens: inflates the layout that onCreate() names, binds it through the static bind(View) of the
 * binding class T, then runs initView() and initData(). Clicks and list item clicks come back to the callbacks.
 */
public abstract class BaseAc<T> extends Activity implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // Reads T from the generic superclass; this works only when the runtime class itself
        // extends BaseAc<SomeBinding>, otherwise the cast to ParameterizedType or Class fails.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // bind is static, so invoke takes null as its target; the binding class must declare a
            // public bind(View).
            mDataBinding = (T) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Both hooks run after mDataBinding is set, initView first, so either may use the views.
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void onClickCallback(View view);

    public abstract void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void showDialog(String text) {
        // Closing the earlier dialog first keeps the field pointing at the only dialog on screen.
        dismissDialog();
        mDialog = ProgressDialog.show(this, null, text);
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
        mDialog = null;
    }
}
