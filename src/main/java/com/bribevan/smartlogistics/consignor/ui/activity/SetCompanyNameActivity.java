/*
 * Lets the user pick the consignor organization to attach to their profile. initData registers two
 * LiveData observers on SetCompanyViewModel and then requests the organization list; a successful
 * result fills a full backup list and a displayed list that feeds a RecyclerView. The search
 * button and the right navigation item filter the displayed list from the backup by name, and
 * tapping a row sends that row's id to the view model as a profile update, whose success code
 * closes the screen. Both requests first assemble and sign header values in a string map, and
 * initData relies on the view model that initView obtains.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.SetCompanyNameAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileConsignOrgAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileConsignOrgResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SetCompanyViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择并设置所属托运单位
 */
public class SetCompanyNameActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;
    @BindView(R.id.setcompany_name)
    EditText setcompany_name;
    @BindView(R.id.setcompany_name_clean)
    Button setcompany_name_clean;
    @BindView(R.id.setcompany_name_submit)
    Button setnick_name_submit;
    @BindView(R.id.company_list)
    RecyclerView company_list;
    @BindView(R.id.no_data)
    TextView no_data;

    private SetCompanyViewModel mSetCompanyViewModel;

    /**
     * Organization name read from the launching intent and passed unchanged to each new adapter
     * built in showData.
     */
    private String mTransportOrgName;

    private List<ConsignOrgsResult.DataBean> mDataBean = new ArrayList<>();//用于记录RecyclerView中的数据
    private List<ConsignOrgsResult.DataBean> mDataBeanBack = new ArrayList<>();//全部数据的备份，用于搜索过滤
    private SetCompanyNameAdapter adapter;

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.search_btn, R.id.setcompany_name_clean, R.id.setcompany_name_submit})
    public void onClick(View view) {
        // A click that AppUtils.isFastClick reports as too quick is dropped before any case runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            // The right navigation item falls through to the search case, so both run the same
            // filter.
            case R.id.navigationBarUI_Right:
            case R.id.search_btn://搜索按钮点击事件
                searchData();
                break;
            // Clearing the text before searchData makes the query empty, which restores the full
            // backup list.
            case R.id.setcompany_name_clean:
                setcompany_name.setText("");
                searchData();
                break;
        }
    }

    @Override
    public View getContentView() {
        View view = mInflater.inflate(R.layout.activity_consignor_setcompanyname, null);
        return view;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_102));

        // ViewModelProviders.of(this) scopes the view model to this activity, so both observers
        // and both request methods share one instance.
        mSetCompanyViewModel = ViewModelProviders.of(this).get(SetCompanyViewModel.class);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        //定义清空按钮的点击事件
        AppUtils.setEditTextAndCleanButtonListener(setcompany_name, setcompany_name_clean);

        mTransportOrgName = (String) AppUtils.getIntentForSerializable(mActivity, SetCompanyNameActivity.class);

        //修改资料回调
        mSetCompanyViewModel.getProfileConsignOrgResult().observe(this, new Observer<ProfileConsignOrgResult>() {
            @Override
            public void onChanged(ProfileConsignOrgResult bean) {
                // A null result only logs, and the screen stays open.
                if (bean == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // 200000 closes the screen, 421300 and 421301 both open LoginActivity, and any
                // other code is shown through ToastUtils.showCenterAlertDef.
                switch (bean.getCode()) {
                    case 200000:
                        finish();
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(bean);
                        break;
                }
            }
        });

        //获取托运方信息
        mSetCompanyViewModel.getConsignOrgsResult().observe(this, new Observer<ConsignOrgsResult>() {
            @Override
            public void onChanged(ConsignOrgsResult bean) {
                if (bean == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (bean.getCode()) {
                    case 200000:
                        // The backup is replaced rather than appended to, so a repeated fetch
                        // leaves only the latest organizations for searchData to filter.
                        mDataBeanBack.clear();
                        mDataBeanBack.addAll(bean.getData());
                        showData(bean);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(bean);
                        break;
                }
            }
        });

        // The list request is sent only after both observers are registered.
        getmConsignOrgsResult();
    }

    /**
     * 刷新列表
     */
    private void showData(ConsignOrgsResult consignOrgsResult) {
        if (consignOrgsResult == null) {
            return;
        }
        // mDataBean is cleared and refilled in place rather than replaced, because searchData
        // later rewrites this same list and notifies the adapter built here.
        mDataBean.clear();
        mDataBean.addAll(consignOrgsResult.getData());

        LinearLayoutManager mylinearlayoutManager = new LinearLayoutManager(mContext);
        company_list.setLayoutManager(mylinearlayoutManager);
        // A fresh layout manager and adapter are created on every successful fetch, and the new
        // adapter replaces the one in the field that searchData notifies.
        adapter = new SetCompanyNameAdapter(mContext, mDataBean, mTransportOrgName);

        company_list.setAdapter(adapter);
        adapter.setOnItemOnClickListener(new SetCompanyNameAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // position indexes mDataBean, the list currently shown and possibly filtered. For
                // example, with query "North" showing only "North Freight" at position 0, tapping
                // it sends that organization's id, not that of whatever sits first in the backup.
                ConsignOrgsResult.DataBean bean = mDataBean.get(position);
                if (bean == null) {
                    return;
                }
                getProfileConsignOrgResult(bean.getId());
            }
        });

        showNoDataUI();
    }

    /**
     * 显示是否需要显示无数据界面
     */
    private void showNoDataUI() {
        // Visibility is decided when the Runnable runs 500 ms later, using the list size at that
        // moment, so a filter applied within that window decides what is shown.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                no_data.setVisibility(mDataBean.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }, 500);
    }

    /**
     * 搜索
     */
    private void searchData() {
        // 列表尚未加载
        if (adapter == null) {
            return;
        }
        // The query is trimmed, so text made only of spaces counts as empty and restores every
        // organization.
        String content = setcompany_name.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            mDataBean.clear();
            mDataBean.addAll(mDataBeanBack);
            adapter.notifyDataSetChanged();
            showNoDataUI();
            return;
        }

        // Matching is a case-sensitive substring test on each name. With query "Fre", "North
        // Freight" is kept and "south freight" is dropped, and null entries in the backup are
        // skipped.
        mDataBean.clear();

        ConsignOrgsResult.DataBean bean;
        for (int i = 0; i < mDataBeanBack.size(); i++) {
            bean = mDataBeanBack.get(i);
            if (bean == null) {
                continue;
            }
            if (bean.getName().contains(content)) {
                mDataBean.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
        showNoDataUI();
    }

    /**
     * 将选中的托运单位设置到个人资料
     */
    private void getProfileConsignOrgResult(long consignOrgId) {
        // The id becomes a decimal string so it can join the signed values in the string map.
        String _ID = consignOrgId + "";
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A missing nonce or token stops the request with only a log message, so the user sees no
        // error and the screen stays open.
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", Token);
        map.put("consignOrgId", _ID);

        // The signature covers only Access-Id, Nonce-Str, Token and consignOrgId; Sign and
        // Content-Type are added afterwards and so are not part of it.
        String sign = StringUtils.getSign(map);

        /************************** 添加参数************************************/
        map.put("Sign", sign);
        map.put("Content-Type", "application/json");

        /************************** 移除参数************************************/
        map.remove("consignOrgId");

        // consignOrgId was removed from the map after signing, and the id reaches the view model
        // through this request object instead.
        ProfileConsignOrgAsk userProfileAsk = new ProfileConsignOrgAsk();
        userProfileAsk.setConsignOrgId(consignOrgId);

        mSetCompanyViewModel.getProfileConsignOrgResult(userProfileAsk, map);
    }

    /**
     * 获取托运方
     */
    private void getmConsignOrgsResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Same signing steps as the profile update but with no organization id, so the signature
        // covers only Access-Id, Nonce-Str and Token, and no Content-Type entry is added.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", Token);

        String sign = StringUtils.getSign(map);

        /************************** 添加参数************************************/
        map.put("Sign", sign);

        mSetCompanyViewModel.getmConsignOrgsResult(map);
    }
}
