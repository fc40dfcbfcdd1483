/*
 * Shows the consignor's wallet: the balances, a bank card list with swipe-to-delete guarded by the
 * wallet security password, and entry points for recharge, withdrawal, adding a card, password
 * management and transaction details. initView creates the two view models, and initData then
 * registers one LiveData observer per request, so initView has to run first. Each request method
 * builds a signed header map and hands it to a view model. Each observer sends code 200000 to a
 * matching manage method, codes 421300 and 421301 to the login screen, and other codes to a toast.
 * Deleting a card is a chain: an item click records the row, the password popup collects a
 * password, a check request is sent, a successful check triggers the delete request, and a
 * successful delete removes the row. The hasSceuityPassword flag is set by the password-status
 * observer and decides whether withdrawal and add-card proceed or go to the set-password screen
 * first.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.BankCardListAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AccountUserResult;
import com.bribevan.smartlogistics.consignor.bean.BankCardsResult;
import com.bribevan.smartlogistics.consignor.bean.DelBankCardAsk;
import com.bribevan.smartlogistics.consignor.bean.DelBankCardResult;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.IsWalletPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.consignor.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.consignor.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletActivity extends BaseActivity {

    /**
     * Sent as the Access-Id header on every request and included in the map that
     * StringUtils.getSign signs.
     */
    private static final String             ACCESS_ID      = "YOUR_ACCESS_ID";

    @BindView(R.id.navigationBar)
    SJNavigationBar                         navigationBar;
    @BindView(R.id.select_bank_list)
    RecyclerView                            select_bank_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                      mSmartRefreshLayout;
    @BindView(R.id.cashBtn_txt)
    TextView                                cashBtn_txt; // 现金余额
    @BindView(R.id.subsidyBtn_txt)
    TextView                                subsidyBtn_txt; // 补贴余额
    @BindView(R.id.wallet_money)
    TextView                                wallet_money; // 钱包总余额
    @BindView(R.id.frozenBalance)
    TextView                                frozenBalance; // 冻结资金

    /**
     * Its label and click action are replaced at runtime by the password-status observer, so what
     * a tap opens depends on the last status response.
     */
    @BindView(R.id.wallet_accountsp)
    TextView                                wallet_accountsp;

    /**
     * Created lazily by the first successful bank card response; while it is null the RecyclerView
     * has no adapter or layout manager.
     */
    BankCardListAdapter                     mBankCardListAdapter;
    private BankCardListAdapter             adapter;
    /**
     * Holds the real-name prompt popup so that showAuthByRealname and its buttons can dismiss it;
     * it is null whenever no prompt is showing.
     */
    private PopupWindow                     window;
    /**
     * Written on item click and read when the delete succeeds; it indexes mRowsBeanList, so it
     * only names the right row while that list has not been reloaded in between.
     */
    private int                             delIndex       = -1;                                  // 要删除的index

    /**
     * Card picked for deletion; its id is sent with the delete request, and getDelBankCardResult
     * does nothing while it is null.
     */
    BankCardsResult.DataBean                tmpBean;                                              // 要删除的对象

    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place
     * instead of being replaced, which keeps the adapter's reference valid.
     */
    private List<BankCardsResult.DataBean>  mRowsBeanList  = new ArrayList<>();
    /**
     * Set by showSecurityPass and set back to null by every callback of the password view after
     * dismissing it.
     */
    private PopupWindow                     dialog;                                               // 输入密码的弹窗
    private AccountManageViewModel          mAccountManageViewModel;                              // 账户信息
    private PersonalViewModel               mPersonalViewModel;                                   // 账户信息
    /**
     * Filled only after a check request has been issued and read later by getDelBankCardResult
     * when the check succeeds.
     */
    private String                          mPassword;                                            // 安全密码
    /**
     * Starts true, so withdrawal and add-card go ahead before the first status reply arrives; code
     * 421436 sets it false and a success reply sets it back to true.
     */
    private boolean                         hasSceuityPassword = true;                            // 是否设置有支付密码


    @OnClick({2131363489, 2131363488, 2131361966, 2131363485, 2131363486, 2131363265, 2131362592})
    public void onClick(View view) {
        // Taps that arrive in quick succession are dropped here before any branch runs.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.money_info: // 说明
                showMoneyInfo();
                break;  
            case R.id.wallet_accountsp: // 管理账单安全
                AppUtils.jumpActivity(mActivity, SecurityPasswordActivity.class);
                break;
            case R.id.wallet_recharge: // 充值
                // Recharge does not open directly; it asks for the identification status, and the
                // observer decides in manangeIsProfileIdentificationResult whether
                // RechargeActivity opens.
                getIsProfileIdentificationResult();
                break;
            case R.id.wallet_withdrawal: // 提现
                // Without a security password the user is sent to set one instead of withdrawing;
                // the same gate guards adding a card below.
                if (hasSceuityPassword) {
                    withdrawal();
                } else {
                    AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                }
                break;
            case R.id.bank_card_add: // 添加银行卡
                if (hasSceuityPassword) {
                    AppUtils.jumpActivity(mActivity, BankCardAddActivity.class);
                } else {
                    AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                }
                break;
        }
    }

    private void showMoneyInfo() {
        // HTML text with coloured headings explaining how each balance is made up; it is rendered
        // by AppUtils.showPopwindowHtmlTips in a bottom popup.
        String totalMessage  = "<font color='#F6783B'>钱包总余额：</font>指目前各类金额的总和，钱包总余额=现金余额+补贴余额+赠送余额+冻结余额。<br><br>\n\n" +
                "<font color='#F6783B'>冻结金额：</font>指暂时不可以消费及提现的金额，冻结原因一般为包括订单未结算、提现申请中、充值未到账、退款未到账、平台保证金等。<br><br>\n\n" +
                "<font color='#F6783B'>现金余额：</font>指现金充值金额消费及提现后剩余金额，现金余额＝现金充值金额－现金消费金额－现金提现金额。<br><br>\n\n" +
                "<font color='#F6783B'>补贴余额：</font>指用户参加平台补贴活动所得金额，消费及提现后剩余金额，补贴余额=获得补贴金额－补贴消费金额－补贴提现金额。<br><br>\n\n" +
                "<font color='#F6783B'>可提现金额：</font>指目前可提现的金额，可提现金额=现金余额+补贴余额。<br><br>\n\n" +
                "<font color='#F6783B'>赠送余额：</font>指平台赠送的金额，只可用于平台消费，不可提现。";
        // The first listener is empty and the second is null, so the popup only informs and
        // triggers no action.
        AppUtils.showPopwindowHtmlTips(mActivity, "金额说明",
                totalMessage,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {}
                }, null, Gravity.BOTTOM);

    }

    /**
     * 提现
     */
    private void withdrawal() {
        // Uses the cached card list from the last bank card response; before that response arrives
        // the list is empty, so the user is asked to add a card even if one exists.
        if (mRowsBeanList.size() == 0) {
            AppUtils.showPopwindowTips(mActivity, "",
                                       "请先添加银行卡再提现，是否添加？",
                      new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              // Only the confirm listener acts, opening the add-card screen; the
                              // cancel listener is empty.
                              AppUtils.jumpActivity(mActivity, BankCardAddActivity.class);
                          }
                      }, new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {}
                      });


        } else {
            // With at least one card cached, the user goes straight to WithDrawalActivity; no card
            // is passed along.
            AppUtils.jumpActivity(mActivity, WithDrawalActivity.class);
        }
    }


    @Override
    public View getContentView() {
        // Inflated with a null parent, so the root layout params come from the caller that
        // attaches the view.
        return mInflater.inflate(R.layout.activity_consignor_wallet, null);
    }

    @Override
    public void initView() {
        initNavBar();

        // ViewModelProviders.of(this) scopes both view models to this activity, so the LiveData
        // observed in initData is the same instance the request methods feed.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so balances, cards and password status reflect
        // changes made in screens opened from here, such as adding a card or setting a password.
        getAccountUserResult();
        getBankCardsResult();

        getIsWalletPasswordResult();

    }


    @Override
    public void initData() {
        /**
         * 获取账户信息
         */
        mAccountManageViewModel.getAccountUserResult().observe(this, new Observer<AccountUserResult>() {
            @Override
            public void onChanged(@Nullable AccountUserResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");

                    return;
                }
                // Codes 421300 and 421301 both redirect to login; any code other than these and
                // 200000 is shown as a toast from the result object.
                switch (result.getCode()) {
                    case 200000:
                        manageAccountUserResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        /**
         * 判断是否设置了安全密码
         */
        mAccountManageViewModel.getIsWalletPasswordResult().observe(this,
                                                                    new Observer<IsWalletPasswordResult>() {
                                                                        @Override
                                                                        public void onChanged(@Nullable IsWalletPasswordResult result) {
                                                                            if (result == null) {
                                                                                GXLogUtils.getInstance().d("出错，返回数据为空");

                                                                                return;
                                                                            }
                                                                            // Same dispatch as the account observer, plus code
                                                                            // 421436, which is handled as "no password set".
                                                                            switch (result.getCode()) {
                                                                                case 200000:
                                                                                    manageIsWalletPasswordResult(result);
                                                                                    break;
                                                                                case 421300:
                                                                                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                                                                    break;
                                                                                case 421301:
                                                                                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                                                                    break;
                                                                                case 421436:
                                                                                    // setOnClickListener replaces the view's previous
                                                                                    // listener, so from now on a tap opens the
                                                                                    // set-password screen and the label shows
                                                                                    // login_text_81.
                                                                                    wallet_accountsp.setText(getString(R.string.login_text_81));
                                                                                    wallet_accountsp.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                                                                                        }
                                                                                    });
                                                                                    hasSceuityPassword = false;
                                                                                    break;
                                                                                default:
                                                                                    ToastUtils.showCenterAlertDef(result);
                                                                                    break;
                                                                            }


                                                                        }
                                                                    }
        );

        /**
         * 获取银行卡列表
         */
        mAccountManageViewModel.getBankCardsResult().observe(this, new Observer<BankCardsResult>() {
            @Override
            public void onChanged(@Nullable BankCardsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");

                    return;
                }
                // There is no default branch, so any other code is ignored silently and the list
                // keeps its previous contents.
                switch (result.getCode()) {
                    case 200000:
                        manageBankCardsResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                }
            }
        });
        /**
         * 删除银行卡
         */
        mAccountManageViewModel.getDelBankCardResult().observe(this, new Observer<DelBankCardResult>() {
            @Override
            public void onChanged(@Nullable DelBankCardResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");

                    return;
                }
                // On success the row at delIndex is removed locally; no bank card reload is
                // issued.
                switch (result.getCode()) {
                    case 200000:
                        manageDelBankCardResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        /**
         * 钱包支付密码校验
         */
        mAccountManageViewModel.getWalletPasswordCheckResult().observe(this,
                                                                       new Observer<WalletPasswordCheckResult>() {
                                                                           @Override
                                                                           public void onChanged(@Nullable WalletPasswordCheckResult result) {
                                                                               if (result == null) {
                                                                                   GXLogUtils.getInstance().d("出错，返回数据为空");

                                                                                   return;
                                                                               }
                                                                               // Only a success continues to the delete request;
                                                                               // any other code shows a toast, and the card stays.
                                                                               switch (result.getCode()) {
                                                                                   case 200000:
                                                                                       manageWalletPasswordCheckResult(result);
                                                                                       break;
                                                                                   case 421300:
                                                                                       AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                                                                       break;
                                                                                   case 421301:
                                                                                       AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                                                                       break;
                                                                                   default:
                                                                                       ToastUtils.showCenterAlertDef(result);
                                                                                       break;
                                                                               }
                                                                           }
                                                                       }
        );
        /*************************************************************************************************************
         * 获取用户认证信息
         *************************************************************************************************************/
        mPersonalViewModel.getIsProfileIdentificationResult().observe(this, new Observer<IsProfileIdentificationResult>() {
            @Override
            public void onChanged(@Nullable IsProfileIdentificationResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");

                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manangeIsProfileIdentificationResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });


        // Set up last, after every observer is registered, so a pull-to-refresh can only post into
        // observed LiveData.
        initRefreshLayout();
    }


    private void initNavBar() {
        // Transparent bar with white text; the left icon closes the screen and the right text "明细"
        // opens TransactionDetailsActivity.
        navigationBar.isStatusBarTextColorBlack(false)
                     .isStartusBarHideAndBgColor(true, R.color.transparent)
                     .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                     .setTextLeftIcon(R.mipmap.app_pay_back)
                     .setNavText(null, "我的钱包", "明细")

                     .setTextColor(AppUtils.getColor(R.color.whiteColor))

                     .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                         @Override
                         public void onClickLeftUI(SJNavigationBar b) {
                             finish();
                         }
                     })
                     .setOnClickRight(new SJNavigationBar.ISJNavigationBarRightEvent() {
                         @Override
                         public void onClickRightUI(SJNavigationBar b) {
                             AppUtils.jumpActivity(mActivity, TransactionDetailsActivity.class);
                         }
                     })
        ;
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; load-more is switched off and its listener below is empty.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same three requests as onResume.
                getAccountUserResult();
                getBankCardsResult();
                getIsWalletPasswordResult();
                // Closes the refresh indicator after 800 ms with a success flag, whether or not
                // the responses have arrived.
                refreshLayout.finishRefresh(800, true);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


    }

    /*******************************************************************************************************
     * 解析 账户信息
     *******************************************************************************************************/
    private void manageAccountUserResult(AccountUserResult result) {
        // Called only from the observer's 200000 branch; it returns quietly when the result or its
        // data is null, which leaves the old values on screen.
        if (result == null) return;

        AccountUserResult.DataBean dataBean = result.getData();
        if (dataBean == null) return;

        StringBuilder sb = new StringBuilder();
        // Only the total balance goes through HTML, wrapped in big and bold tags; e.g. a formatted
        // "100.00" becomes "<big><b>100.00</b></big>".
        sb.append("<big>")
          .append("<b>")
          .append(StringUtils.formatMoney(dataBean.getTotalBalance()))
          .append("</b>")
          .append("</big>")
        ;
        AppUtils.setTextWithHtml(wallet_money, sb.toString());


        // 现金余额
        cashBtn_txt.setText("￥" + StringUtils.formatMoney(dataBean.getRealBalance()));
        // 补贴余额
        subsidyBtn_txt.setText("￥" + StringUtils.formatMoney(dataBean.getSubsidyBalance()));


        double tmpGetFrozenBalance = dataBean.getFrozenBalance();

        // The frozen amount is always made visible, even when it is zero.
        frozenBalance.setVisibility(View.VISIBLE);
        frozenBalance.setText("￥" + StringUtils.formatMoney(tmpGetFrozenBalance));


    }

    /**
     * 获取用户账户信息
     */
    private void getAccountUserResult() {
        // Content_Type
        String content_Type = "application/json";
        // Each request method checks the same four header parts in order: content type, access id,
        // nonce and token. The first empty one is logged and ends the request.
        if (StringUtils.isEmpty(content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // Access_Id
        String access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce_Str
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");

            // Only this request sends the user to login on a missing token; the other request
            // methods just log and return.
            AppUtils.jumpActivity(mActivity, LoginActivity.class);

            return;
        }
        // The signed map holds Access-Id, Nonce-Str and Token; the Sign computed over those three
        // is then added, so four headers are sent.
        Map<String, String> headers = new HashMap<>(2);
        // 设置header
        headers.put("Access-Id", access_Id);
        headers.put("Nonce-Str", nonce_Str);
        headers.put("Token", token);
        // 签名
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);

        mAccountManageViewModel.getAccountUserResult(headers);

    }


    /*******************************************************************************************************
     * 延时获取 银行卡列表
     *******************************************************************************************************/
    private void getBankCardsResult(long delayMillis) {
        // Runs the bank card request after delayMillis through AppUtils.postDelayed; for example,
        // 500 sends it half a second later.
        AppUtils.postDelayed(() -> {
            getBankCardsResult();
        }, delayMillis);
    }

    /**
     * 获取 银行卡列表
     */
    private void getBankCardsResult() {
        // Content_Type
        String content_Type = "application/json";
        if (StringUtils.isEmpty(content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // Access_Id
        String access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce_Str
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headers = new HashMap<>(2);
        // 设置header
        headers.put("Access-Id", access_Id);
        headers.put("Nonce-Str", nonce_Str);
        headers.put("Token", token);
        // 签名
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);

        mAccountManageViewModel.getBankCardsResult(headers);

    }

    private void manageBankCardsResult(BankCardsResult result) {
        if (result == null) return;

        // 刷新列表数据
        mRowsBeanList.clear();
        // Refills the list shared with the adapter, so adapter positions match mRowsBeanList
        // indexes.
        mRowsBeanList.addAll(result.getData());

        // The first successful response wires the layout manager, adapter, item click and swipe
        // touch listener once; later responses only refresh the data, so touch listeners do not
        // pile up.
        if (mBankCardListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            select_bank_list.setLayoutManager(linearLayoutManager);
            mBankCardListAdapter = new BankCardListAdapter(mContext, mRowsBeanList);
            select_bank_list.setAdapter(mBankCardListAdapter);

            mBankCardListAdapter.setOnItemOnClickListener(new BankCardListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // 删除银行卡
                    delIndex = index;
                    tmpBean = mRowsBeanList.get(index);

                    showSecurityPass();

                }


            });

            select_bank_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        } else {
            mBankCardListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 删除银行卡
     */
    private void getDelBankCardResult() {
        // Both preconditions come from earlier steps: tmpBean from the item click and mPassword
        // from getWalletPasswordCheckResult.
        if (tmpBean == null) return;
        if (StringUtils.isEmpty(mPassword)) return;


        // password
        String password = mPassword;

        // Content_Type
        String content_Type = "application/json";
        if (StringUtils.isEmpty(content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // Access_Id
        String access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce_Str
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headers = new HashMap<>(2);
        // 设置header
        headers.put("Access-Id", access_Id);
        headers.put("Nonce-Str", nonce_Str);
        // The password is put in the map only so that Sign covers it.
        headers.put("Token", token);
        // 参数带入签名
        headers.put("password", password);
        // 签名
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);

        // Content-Type is added after signing, so it is sent but not part of the signature.
        headers.put("Content-Type", "application/json");


        /**
         * 签名后将密码从请求头中删除
         */
        headers.remove("password");

        DelBankCardAsk mDelBankCardAsk = new DelBankCardAsk();
        mDelBankCardAsk.setPassword(password);// 安全密码

        // The card id is passed separately from the body holding the password.
        mAccountManageViewModel.getDelBankCardResult(tmpBean.getId(), mDelBankCardAsk, headers);
    }

    private void manageDelBankCardResult(DelBankCardResult result) {
        // Reached only through the 200000 branch of the delete observer; it relies on delIndex
        // still naming the deleted card.
        if (result == null) return;

        // 删除成功，
        mRowsBeanList.remove(delIndex);
        // notifyItemRemoved updates only that row; e.g. deleting index 1 of three cards leaves
        // two, and the former third row moves up to index 1.
        mBankCardListAdapter.notifyItemRemoved(delIndex);

        // The success toast text comes from the string resource.
        ToastUtils.showCenterAlertDef(R.string.level_text_1681);

    }

    /**
     * 解析 用户账户是否设置了账户安全密码
     *
     * @param result
     */

    private void manageIsWalletPasswordResult(IsWalletPasswordResult result) {
        if (result == null) return;

        // A success reply means a password exists: the label becomes login_text_8, a tap opens the
        // modify screen, and the gate flag is set true.
        wallet_accountsp.setText(getString(R.string.login_text_8));
        wallet_accountsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
            }
        });
        hasSceuityPassword = true;

    }

    /**
     * 判断用户账户是否设置了账户安全密码
     */
    private void getIsWalletPasswordResult() {
        // Content_Type
        String content_Type = "application/json";
        if (StringUtils.isEmpty(content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // Access_Id
        String access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce_Str
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headers = new HashMap<>(2);
        // 设置header
        headers.put("Access-Id", access_Id);
        headers.put("Nonce-Str", nonce_Str);
        headers.put("Token", token);
        // 签名
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);

        // The status reaches the observer registered in initData, which either calls
        // manageIsWalletPasswordResult or handles code 421436.
        mAccountManageViewModel.getIsWalletPasswordResult(headers);

    }


    /**
     * 钱包支付密码校验
     */
    private void manageWalletPasswordCheckResult(WalletPasswordCheckResult result) {
        // Success of the password check is the trigger for the actual delete; getDelBankCardResult
        // reads the password stored in mPassword.
        if (result == null) return;

        // 删除银行卡
        getDelBankCardResult();
    }

    /**
     * 钱包支付密码校验
     */
    private void getWalletPasswordCheckResult(String password) {

        // An empty password from the popup stops here, and no check request is sent.
        if (StringUtils.isEmpty(password)) {
            d("password 为空");

            return;
        }

        // Content_Type
        String content_Type = "application/json";
        if (StringUtils.isEmpty(content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // Access_Id
        String access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce_Str
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headers = new HashMap<>(2);
        // 设置header
        headers.put("Access-Id", access_Id);
        headers.put("Nonce-Str", nonce_Str);
        headers.put("Token", token);
        // 参数带入签名
        headers.put("password", password);
        // 签名
        String sign = StringUtils.getSign(headers);
        // Same signing order as the delete request: the password is signed, Sign is added, then
        // Content-Type is added, and the password is removed from the headers.
        headers.put("Sign", sign);

        headers.put("Content-Type", "application/json");


        /**
         * 签名后将密码从请求头中删除
         */
        headers.remove("password");

        WalletPasswordCheckAsk mWalletPasswordCheckAsk = new WalletPasswordCheckAsk();
        mWalletPasswordCheckAsk.setPassword(password);// 安全密码

        mAccountManageViewModel.getWalletPasswordCheckResult(mWalletPasswordCheckAsk, headers);
        // Stored after the request is issued, so it is in place before the check response arrives
        // on the main thread and calls getDelBankCardResult.
        mPassword = password;
    }

    private void showSecurityPass() {
        // The layout params make the password view full width and as tall as its content inside
        // the bottom popup.
        View view = mInflater.inflate(R.layout.view_securitypassword_main, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = PopupWindowUtils.showPopupWindow(mActivity, view,
                                                  true, Gravity.BOTTOM,
                                                  true);

        // The popup's password view is wired with the four callbacks below each time the popup is
        // shown.
        SecurityPasswordView mSecurityPasswordView = (SecurityPasswordView) view.findViewById(R.id.securitypassword);
        initSecurityPasswordView(mSecurityPasswordView);

    }

    private void initSecurityPasswordView(SecurityPasswordView mSecurityPasswordView) {
        // Each callback dismisses the popup and clears dialog; inputFinish first sends the entered
        // password for checking.
        mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {
            @Override
            public void inputFinish() {
                String password = mSecurityPasswordView.getStrPassword();
                getWalletPasswordCheckResult(password);

                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void outfo() {
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void forgetPwd() {
                // Forgot-password opens the modify screen, and set-password opens the set screen;
                // both leave the pending delete unfinished.
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void setPwd() {
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                dialog.dismiss();
                dialog = null;
            }
        });
    }


    /*******************************************************************************************************
     * 充值接口
     *******************************************************************************************************/

    /**
     * 获取用户认证信息
     */
    private void getIsProfileIdentificationResult() {
        // Content_Type
        String content_Type = "application/json";
        if (StringUtils.isEmpty(content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");

            return;
        }
        // Access_Id
        String access_Id = ACCESS_ID;
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");

            return;
        }
        // Nonce_Str
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        // 设置header
        headers.put("Access-Id", access_Id);
        headers.put("Nonce-Str", nonce_Str);
        headers.put("Token", token);
        // 签名
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);

        mPersonalViewModel.getIsProfileIdentificationResult(headers);
    }

    /**
     * 解析 用户认证 对象 判断是否跳转到充值页面
     *
     * @param result
     */
    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult result) {
        // Reached only for code 200000; a missing data object ends silently without any toast.
        if (result == null) return;

        IsProfileIdentificationResult.DataBean data = result.getData();
        if (data == null) return;

        // Audit status 1 opens RechargeActivity; 2 or 4 toast the status text and then show the
        // real-name prompt; any other value only toasts the status text.
        if (1 == data.getAuditStatus()) { // 认证通过的 才可以充值
            AppUtils.jumpActivity(mActivity, RechargeActivity.class);
        } else {
            if (2 == data.getAuditStatus() || 4 == data.getAuditStatus()) {
                ToastUtils.showCenterAlertDef(data.getAuditStatuStr());

                showAuthByRealname();

            } else {
                ToastUtils.showCenterAlertDef(data.getAuditStatuStr());
            }
        }
    }


    /**
     * 显示弹窗 未提交资料，请先提交实名认证审核资料
     */
    private void showAuthByRealname() {
        // Any earlier prompt is dismissed first, so at most one real-name popup is open.
        if (window != null) {
            window.dismiss();
            window = null;
        }

        View mView = mInflater.inflate(R.layout.popwindow_home_auth_realname, null);
        window = PopupWindowUtils.showPopupWindow(mActivity,
                                                  mView, true, Gravity.CENTER);

        // Cancel only closes the popup.
        mView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null) {
                    window.dismiss();
                    window = null;
                }
            }
        });
        // Confirm closes the popup and opens AuthPersonalActivity.
        mView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null) {
                    window.dismiss();
                    window = null;
                }
                // 跳转到实名认证界面
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
            }
        });
    }
}
