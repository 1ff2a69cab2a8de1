/*
 * Menu screen of five image buttons: back closes it, and the others open the feedback page, the
 * privacy page, the app-review intent or DefAboutActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.valtaza.more.about.DefAboutActivity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMineBinding;

import icon.logos.hidden.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.IntentUtil;

public class MineActivity extends BaseAc<ActivityMineBinding> implements View.OnClickListener {

    @Override
    public int onCreate() {
        return R.layout.activity_mine;
    }

    /**
     * Nothing to load; the screen only reacts to taps.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivMineBack.setOnClickListener(this);
        mDataBinding.ivMineAboutUs.setOnClickListener(this);
        mDataBinding.ivMinePraise.setOnClickListener(this);
        mDataBinding.ivMinePrivacy.setOnClickListener(this);
        mDataBinding.ivMineFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the five ids wired in initView reach here, and there is no default branch, so any
        // other id does nothing instead of going to super.onClick.
        switch (v.getId()) {
            case R.id.ivMineBack:
                finish();
                break;
            case R.id.ivMineFeedback:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivMinePrivacy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivMinePraise:
                IntentUtil.appReview(mContext);
                break;
            case R.id.ivMineAboutUs:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
        }
    }
}
