/*
 * Abstract activity base that puts a subclass's layout inside the shared activity_base frame,
 * binds ButterKnife views, and then runs initViews and initData in that order. It hands itself to
 * ActivityManager's addActivity on creation and to finshActivity on destruction. It replaces any
 * visible toast instead of queueing another, hides the soft keyboard when a tap lands outside the
 * focused EditText, and forwards XXPermissions results to two overridable hooks.
 */
package com.eldedex.baseframe.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.eldedex.baseframe.ActivityManager;
import com.eldedex.baseframe.R;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    private FrameLayout containerFlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //键盘弹出时平移窗口，不调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Order matters: activity_base must be set first so the container exists, the subclass
        // layout must be added before ButterKnife.bind so bound views can be found, and binding
        // comes before initViews so subclasses can use the bound fields.
        setContentView(R.layout.activity_base);
        setBaseView(getLayoutResId());
        ActivityManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    /**设置界面布局*/
    private void setBaseView(int layoutId){
        containerFlayout = findViewById(R.id.baseActivity_container_flayout);
        // Inflated without a parent, so the XML root's layout params are dropped, and the explicit
        // MATCH_PARENT params below make the content fill the container.
        View view_content = LayoutInflater.from(this).inflate(layoutId,null);
        view_content.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        containerFlayout.addView(view_content);
    }

    /**初始化View*/
    protected abstract void initViews();

    /**初始化数据*/
    protected abstract void initData();

    /**获取布局的id*/
    protected abstract int getLayoutResId();

    /**如果有控件初始化在onCreate()方法中，需要重写该方法*/
    protected void onClick(View v){

    }

    /**
     * Holds the last toast shown, so the next showToast can cancel it and rapid calls replace the
     * message.
     */
    Toast toast;

    /**弹出Toast 提示框*/
    protected void showToast(String message){
        if(toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(this,message,Toast.LENGTH_SHORT);
        toast.show();
    }

    /**启用activity*/
    protected void startActivity(Class<?> cls, Bundle bundle){
        // A null target throws at once, while a null bundle only means the intent carries no
        // extras.
        if(cls == null){
            throw new RuntimeException("不传目标页跳个屁啊");
        }

        Intent intent = new Intent(this,cls);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**启用activityforresult*/
    protected void startActivityForResult(Class<?> cls,Bundle bundle,int requestCode){
        if(cls == null){
            throw new RuntimeException("不传目标页跳个屁啊");
        }

        Intent intent = new Intent(this,cls);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }

    /**
     * 使点击空白位置可以收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, and the event is still dispatched normally
        // so the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A null or non-EditText focus gives false, so v is dereferenced only when it is an
            // EditText.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**焦点在输入框上且点击位置在输入框之外时返回true*/
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: an EditText at (100, 200) sized 300x50 spans x 100–400 and y 200–250. A tap
            // at (150, 220) is inside and returns false, and a tap at (50, 220) returns true. The
            // bounds are strict, so a tap exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /*============================================= 权限申请 =========================*/
    protected void onPermissionsGranted(List<String> permissions, boolean all){}

    protected void onPermissionsDenied(List<String> permissions, boolean never){}

    /**
     * XXPermissions results go to onPermissionsGranted and onPermissionsDenied, which do nothing
     * by default, so subclasses override those hooks rather than handling the callback themselves.
     */
    protected void requestPermissions(String... permission){
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        BaseActivity.this.onPermissionsGranted(permissions,all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        BaseActivity.this.onPermissionsDenied(permissions,never);
                    }
                });
    }

    protected void toPermissionActivity(List<String> permissions){
        XXPermissions.startPermissionActivity(this,permissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            System.out.println(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and pairs with the addActivity call made in onCreate.
        ActivityManager.getInstance().finshActivity(this);
    }


}
