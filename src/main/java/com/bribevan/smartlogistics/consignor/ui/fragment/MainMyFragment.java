/*
 * Fills the "My" page from three view models. The profile request fills the avatar, name and audit
 * status. The order-statistics LiveData fills the count, amount and weight. The unread-count
 * request shows or hides the message dot. refreshLoad starts all three, and it runs on the first
 * lazy load, on pull-to-refresh and on one event bus message. The last profile with data is kept
 * in mProfileResult, which onClick reads to open the profile screen or to decide what the status
 * tap does.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseFragment;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderStatResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.ui.activity.ActivitesActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.CustomerCenterActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.FeedbackActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.InvitationActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.NewsMessageActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PersonalDataActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.SetActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ShipMasterActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The "My" tab: profile, finished-order statistics and the entries to the account screens.
 * Its views are bound by MainMyFragment_ViewBinding.
 */
public class MainMyFragment extends BaseFragment {

    /**
     * These package-level view fields are set by the view binding class, not here, and are null
     * until binding has run.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView my_image;
    TextView my_name;
    TextView my_status;
    View my_red;
    TextView my_num;
    TextView my_money;
    TextView my_money_unit;
    TextView my_ton;
    TextView my_ton_unit;
    TextView my_wallet;
    TextView my_card;
    LinearLayout my_invitation_ll;
    LinearLayout my_download_ll;

    /**
     * Each is obtained with this fragment as the scope, so it lives as long as the fragment, not
     * the activity.
     */
    private MainViewModel mMainViewModel;
    private PersonalViewModel mPersonalViewModel;
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * This stays null until a profile with data arrives; until then onClick ignores taps on the
     * avatar and the status.
     */
    private ProfileResult mProfileResult;

    /**
     * Handles the finished-order statistics by result code. 200000 fills the three figures, either
     * of the next two codes opens LoginActivity, and any other code shows the result as a toast.
     */
    private Observer<CnorOrderStatResult> observerCnorOrderStatResult = new Observer<CnorOrderStatResult>() {
        @Override
        public void onChanged(CnorOrderStatResult result) {
            switch (result.getCode()) {
                case 200000:
                    // A success with no data leaves the previous figures on screen.
                    if (result.getData() == null) return;
                    // A null count goes through value and is shown as 0.
                    my_num.setText(StringUtils.formatMoney2(value(result.getData().getFinishNum())));
                    setAmount(my_money, my_money_unit, result.getData().getFinishAmount(), "元");
                    setAmount(my_ton, my_ton_unit, result.getData().getFinishWeight(), "吨");
                    break;
                case 421300:
                case 421301:
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    break;
                default:
                    ToastUtils.showCenterAlertDef(result);
                    break;
            }
        }
    };

    /** The message dot, shown while messages are unread; the home tab handles an ended session. */
    private Observer<MessagesUnreadsCountResult> observerMessagesUnreadsCountResult = new Observer<MessagesUnreadsCountResult>() {
        @Override
        public void onChanged(MessagesUnreadsCountResult result) {
            // Non-success codes are ignored and the dot keeps its state. Otherwise a count of 3
            // shows the dot and 0 hides it.
            if (result.getCode() == 200000) my_red.setVisibility(result.getData() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public int setLayoutView() {
        return R.layout.fragment_main_my;
    }

    @Override
    public void initView() {
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        // The download entry is hidden only when AppUtils.getChannel returns the one channel name
        // checked here; every other channel shows it.
        my_download_ll.setVisibility("huawei".equals(AppUtils.getChannel()) ? View.GONE : View.VISIBLE);
        // Only pull-to-refresh is used; loading more is turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLoad();
                // The spinner closes after 500 ms whatever the requests are doing. The requests
                // keep running and fill the views when they answer.
                refreshLayout.finishRefresh(500, true);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The first load reuses refreshLoad.
        refreshLoad();
    }

    @Override
    protected void refreshLoad() {
        // On success, manageProfileResult fills the header. On failure only a toast is shown, so
        // any earlier profile stays on screen.
        mMainViewModel.getProfileResult2(mActivity, this, new ObserverResponseBase.OnChangedListener<ProfileResult>() {
            @Override
            public void success(ProfileResult result) {
                manageProfileResult(result);
            }

            @Override
            public void fail(ProfileResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        });
        // The same observer instance is always used. LiveData ignores a repeated observe with the
        // same owner and observer, so repeated refreshes do not stack observers.
        mPersonalViewModel.getCnorOrderStatResult().observe(this, observerCnorOrderStatResult);
        // Sign is computed over Access-Id, Nonce-Str and Token before it is added itself, and each
        // refresh uses a new nonce.
        Map<String, String> map = new HashMap<>(4);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("Sign", StringUtils.getSign(map));
        mNewsMessageViewModel.getMessagesUnreadsCount200(map).observe(this, observerMessagesUnreadsCountResult);
    }

    private void manageProfileResult(ProfileResult result) {
        // A profile without data is dropped, so the header and mProfileResult keep their previous
        // values.
        if (result.getData() == null) return;
        mProfileResult = result;
        GlideUtils.loadImageCrop(mContext, result.getData().getAvatar(), R.mipmap.app_def, R.mipmap.app_def, my_image);
        String name = result.getData().getNickname();
        // When the nickname is empty, the mobile number is shown instead, formatted by
        // formatPhoneNumberByPass.
        my_name.setText(StringUtils.isEmpty(name) ? StringUtils.formatPhoneNumberByPass(result.getData().getMobile()) : name);
        my_status.setText(result.getData().getAuditStatuStr());
    }

    /**
     * A missing figure counts as zero, so null counts, amounts and weights show as 0.
     */
    private static double value(Double d) {
        return d == null ? 0 : d;
    }

    /** Shows amounts from ten thousand up in units of 万. */
    private static void setAmount(TextView text, TextView unit, Double amount, String name) {
        // For example, 25000 becomes 2.5 with the unit 万元, and 9999 stays 9999 with 元. The test is
        // on the raw value, so exactly 10000 shows as 1 with 万元.
        double v = value(amount);
        text.setText(StringUtils.formatMoney2(v >= 10000 ? v / 10000 : v));
        unit.setText(v >= 10000 ? "万" + name : name);
    }

    /**
     * Click handler for the bound views. A tap that AppUtils.isFastClick flags is dropped before
     * any navigation.
     */
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.my_image:
                if (mProfileResult == null) return;
                AppUtils.jumpActivity(mActivity, PersonalDataActivity.class, mProfileResult);
                break;
            case R.id.my_status:
                if (mProfileResult == null) return;
                // Status 2 or 4 opens AuthPersonalActivity. Any other status only shows the info
                // text carried in the profile.
                int status = mProfileResult.getData().getAuditStatus();
                if (2 == status || 4 == status) {
                    AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                    return;
                }
                ToastUtils.showCenterAlertDef(mProfileResult.getData().getAuditStatuStrInfo());
                break;
            case R.id.my_message:
                AppUtils.jumpActivity(mActivity, NewsMessageActivity.class);
                break;
            // The wallet row and the card row both open WalletActivity.
            case R.id.my_wallet_ll:
            case R.id.my_card_ll:
                AppUtils.jumpActivity(mActivity, WalletActivity.class);
                break;
            case R.id.my_activite_ll:
                AppUtils.jumpActivity(mActivity, ActivitesActivity.class);
                break;
            case R.id.my_invitation_ll:
                AppUtils.jumpActivity(mActivity, InvitationActivity.class);
                break;
            case R.id.my_download_ll:
                AppUtils.jumpActivity(mActivity, ShipMasterActivity.class);
                break;
            case R.id.my_feedback_ll:
                AppUtils.jumpActivity(mActivity, FeedbackActivity.class);
                break;
            case R.id.my_service_ll:
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
                break;
            case R.id.my_set:
                AppUtils.jumpActivity(mActivity, SetActivity.class);
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        // Only this exact message with id 2 triggers a refresh; other messages and ids are
        // ignored.
        if ("MainTabActivity-->refreshLoad".equals(event.getMsg()) && event.getId() == 2) {
            refreshLoad();
        }
    }
}
