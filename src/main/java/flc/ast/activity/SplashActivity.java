/*
 * Launch screen whose layout onCreate names. Its confirm button's click reaches onClickCallback
 * through BaseAc and starts the home screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySplashBinding;

import icon.logos.hidden.R;

/**
 * The launcher screen: its confirm button opens the home screen.
 */
public class SplashActivity extends BaseAc<ActivitySplashBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        mDataBinding.getRoot().findViewById(R.id.ivSplashConfirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSplashConfirm) {
            startActivity(new Intent(mContext, HomeActivity.class));
            // Finishing takes the splash off the back stack, so Back from home does not return
            // here.
            finish();
        }
    }
}
