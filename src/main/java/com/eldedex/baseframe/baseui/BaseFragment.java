/*
 * Abstract fragment base that mirrors BaseActivity: onCreateView wraps the subclass layout in the
 * shared activity_base frame, binds ButterKnife views to that content, and then runs initViews and
 * initData. The context saved in onAttach backs showToast, and the Unbinder kept from onCreateView
 * is released in onDestroyView.
 */
package com.eldedex.baseframe.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldedex.baseframe.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView, which therefore relies on onCreateView having
     * already run.
     */
    Unbinder unbinder;
    boolean isCreate = false;

    Context context ;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected Context getFragmentContext(){
        return context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, because the fragment manager attaches
        // the returned view itself.
        View view = inflater.inflate(R.layout.activity_base,container,false);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout containerFlayout = view.findViewById(R.id.baseActivity_container_flayout);
        // Inflated with no parent, so it is added with FrameLayout's default MATCH_PARENT params
        // rather than its own root params.
        View view_content = inflater.inflate(getLayoutResId(),null);
        containerFlayout.addView(view_content);
        // Binds only inside the content view. onDestroyView releases the bindings through unbinder.
        unbinder = ButterKnife.bind(this,view_content);
        isCreate = true;

        initViews();
        initData();
        return view;
    }

    /**初始化View*/
    protected abstract void initViews();

    /**初始化数据*/
    protected abstract void initData();

    /**如果有控件初始化在onCreate()方法中，需要重写该方法*/
    public void onClick(View v){

    }

    /**获取布局的id*/
    protected abstract int getLayoutResId();

    Toast toast;
    /**弹出Toast 提示框*/
    protected void showToast(String message){
        // Cancelling the previous toast makes repeated calls replace the message, and the new
        // toast uses the context saved in onAttach.
        if(toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(getFragmentContext(),message,Toast.LENGTH_SHORT);
        toast.show();
    }

    /**启用activity*/
    protected void startActivity(Class<?> cls, Bundle bundle){
        // The intent is built from getContext(), and a null bundle simply adds no extras.
        Intent intent = new Intent(getContext(),cls);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
