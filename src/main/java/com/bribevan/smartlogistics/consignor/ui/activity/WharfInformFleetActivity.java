/*
 * Screen where the user builds a list of name and phone contacts to receive an SMS notice for a
 * wharf order, then submits that list through WharfBerthViewModel. initData reads the order object
 * from the intent and attaches contactsList to the on-screen adapter. Rows are added blank by
 * hand, or imported from the device's phone contacts after READ_CONTACTS is granted, through a
 * bottom popup where ticked entries are prepended. On confirm, the current text of every row is
 * read back, validated and copied into contactsListReal, which becomes the request. The response
 * code then opens the result screen, opens login, or shows an alert.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.WharfInformFleetAdapter;
import com.bribevan.smartlogistics.consignor.adapter.WharfInformFleetConstactAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfFleetAsk;
import com.bribevan.smartlogistics.consignor.bean.WharfFleetResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectTerminalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.WharfBerthViewModel;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.List;

public class WharfInformFleetActivity extends BaseActivity {

    @BindView(R.id.inform_fleet)
    Button inform_fleet;
    @BindView(R.id.contacts_list)
    RecyclerView contacts_list;

    /**
     * Backs the on-screen adapter. New rows are always inserted at index 0. The 50-row cap is
     * checked only in addFleet.
     */
    private List<AppObj> contactsList = new ArrayList<>(3);
    /**
     * Validated copy of contactsList, rebuilt on every confirmed submit and read by
     * getWharfFleetResult.
     */
    private List<AppObj> contactsListReal = new ArrayList<>(3);
    private WharfInformFleetAdapter wharfInformFleetAdapter;
    private LinearLayoutManager linearLayoutManager;
    private PopupWindow cancelAppointment;
    private WharfInformFleetConstactAdapter adapter;
    private PopupWindow constactsPopupWindow;
    private LinearLayoutManager manager;
    /**
     * Phone contacts read from the device. Each entry's bool flag records whether it is ticked in
     * the import popup.
     */
    private List<AppObj> sysConstactList = new ArrayList<>(3);
    private WharfBerthViewModel mWharfBerthViewModel;
    /**
     * Created on the first submit and reused for every later one.
     */
    private Observer<WharfFleetResult> observerWharfFleetResult;
    /**
     * Intent payload. Its id becomes the wharf order id of the request, and it is passed on to the
     * result screen.
     */
    private AppObj appObj;
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    private SelectTerminalViewModel mSelectTerminalViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_wharf_berth_inform_fleet, null);
    }

    @Override
    public void initView() {
        initNavBar();
        // Scoped to this activity through ViewModelProviders.of(this), so the same instance is
        // returned while the activity's scope lives.
        mWharfBerthViewModel = ViewModelProviders.of(this).get(WharfBerthViewModel.class);
        mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);
    }

    @Override
    public void initData() {
        // The intent must be read before submission. initList must run before addFleet or an
        // import, because both use wharfInformFleetAdapter.
        getIntentForSerializable();
        initList();
    }

    @OnClick({R.id.inform_fleet,R.id.add_fleet,R.id.address_book_select})
    public void onClick(View view) {
        // Repeated fast taps are ignored before the switch runs.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.inform_fleet://通知车队
                submitFleetData();
                break;
            case R.id.address_book_select://从通讯录选择
                addressBookSelect();
                break;
            case R.id.add_fleet://添加本车队
                addFleet();
                break;
        }
    }

    /**
     * 获取上一页面传递的数据
     */
    private void getIntentForSerializable() {
        appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, WharfInformFleetActivity.class);
        // On a missing payload appObj stays null, and getWharfFleetResult then refuses to submit.
        if (appObj == null) return;
        // The cast result is used only for logging here.
        OrdersInfoResult.DataBean dataBean = (OrdersInfoResult.DataBean) appObj.object;
        if(dataBean == null) return;
        d("添加车队界面：" + dataBean.toString());
    }

    /**
     * 通知车队
     */
    private void getWharfFleetResult() {
        if(appObj == null) {
            ToastUtils.showCenterAlertDef("数据异常，请重试！");
            return;
        }
        if(observerWharfFleetResult == null) {
            observerWharfFleetResult = new Observer<WharfFleetResult>() {
                @Override
                public void onChanged(WharfFleetResult wharfFleetResult) {
                    // 200000 is success. 421300 and 421301 both send the user to login. Any other
                    // code is shown as an alert.
                    switch (wharfFleetResult.getCode()) {
                        case 200000://通知车队成功
                            manageWharfFleetResult(wharfFleetResult);
                            break;
                        case 421300://需要登录
                        case 421301://请重新登录
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(wharfFleetResult);
                            break;
                    }
                }
            };
        }
        // Builds two parallel lists from contactsListReal. A row with name A and phone P gives
        // "A-P" for the request body and "fleetData=A-P" for the second argument. If contactsList
        // is empty, both lists stay empty and are still sent.
        List<String> listSendConstactFleetTip = new ArrayList<>();//发送的联系人
        List<String> list = new ArrayList<>();
        for(int i = 0; i < contactsListReal.size(); i++) {
            AppObj obj = contactsListReal.get(i);
            listSendConstactFleetTip.add(obj.name + "-" + obj.phone);
            list.add("fleetData=" + obj.name + "-" + obj.phone);

        }
        WharfFleetAsk wharfFleetAsk = new WharfFleetAsk();
        wharfFleetAsk.setWharfOrderId(appObj.id);
        wharfFleetAsk.setFleetData(listSendConstactFleetTip);
        // Observing with this activity as lifecycle owner limits callbacks to the activity's
        // lifecycle.
        mWharfBerthViewModel.getWharfFleetResult(wharfFleetAsk, list).observe(this, observerWharfFleetResult);
    }

    /**
     * 通知车队成功
     *
     * @param wharfFleetResult
     */
    private void manageWharfFleetResult(WharfFleetResult wharfFleetResult) {
        AppUtils.jumpActivity(mActivity, WharfInformFleetResultActivity.class, appObj,true);
    }

    private void submitFleetData() {
        // Nothing is validated or sent until the user confirms. The second listener, for the
        // dismiss action, does nothing.
        AppUtils.showPopwindowTips(mActivity, null, "确认发送通知短信给车队？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so a resubmit does not append to the previous attempt's rows.
                contactsListReal.clear();
                for (int i = 0; i < contactsList.size(); i++) {
                    // Reads through getItemView, so text typed into visible rows is what gets
                    // validated and sent.
                    AppObj obj = getItemView(i);
                    // The first row with an empty name or invalid phone aborts the whole submit
                    // with an alert, leaving contactsListReal partly filled and sending nothing.
                    if (StringUtils.isEmpty(obj.name)) {
                        ToastUtils.showCenterAlertDef("联系人中名称不能为空");
                        return;
                    }
                    if (!StringUtils.isValidPhoneNum(obj.phone)) {
                        ToastUtils.showCenterAlertDef("联系人中有无效手机号");
                        return;
                    }
                    d(obj.name + " , " + obj.phone);
                    contactsListReal.add(obj);
                }
                getWharfFleetResult();
            }
        }, new View.OnClickListener() {


            @Override
            public void onClick(View v) {

            }
        });
    }

    private void showConfirmFleet() {
        AppUtils.showWharfTips(mActivity, "确认发送通知短信给车队？", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 添加车队
     */
    private void addFleet() {
        // Only manual additions check this limit. Rows imported from contacts are not counted
        // against it.
        if (contactsList.size() >= 50) {
            ToastUtils.showCenterAlertDef("联系人上限50人");
            return;
        }
        // Blank row at the top. notifyItemInserted(0) animates just that row instead of redrawing
        // the whole list.
        contactsList.add(0, new AppObj());
        wharfInformFleetAdapter.notifyItemInserted(0);
    }

    /**
     * 通讯录选择
     */
    private void addressBookSelect() {
        showAddressBook();

    }

    private void showAddressBook() {
        // readContacts runs only when access is granted. Both denial paths show the same toast and
        // pass the permission name to AppUtils.dealWithPermissions.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                readContacts();
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_31));
                AppUtils.dealWithPermissions(mActivity, permission.name);
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_31));
                AppUtils.dealWithPermissions(mActivity, permission.name);
            }
        },Manifest.permission.READ_CONTACTS );
    }

    private void initList() {
        //recycleView
        linearLayoutManager = new LinearLayoutManager(mContext);
        contacts_list.setLayoutManager(linearLayoutManager);

        wharfInformFleetAdapter = new WharfInformFleetAdapter(mContext, contactsList);
        contacts_list.setAdapter(wharfInformFleetAdapter);

        // The position comes from the adapter's row. The item is removed from the backing list
        // before the adapter is told, so both agree on the row count.
        wharfInformFleetAdapter.setIDeleteAddressBook(new WharfInformFleetAdapter.IDeleteAddressBook() {
            @Override
            public void onClick(View v, int position) {
                contactsList.remove(position);
                wharfInformFleetAdapter.notifyItemRemoved(position);

            }
        });

    }

    /**
     * 初始化导航条
     */
    private void initNavBar() {
        navigationBar
                .isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.title_color))
                .setTextLeftIcon(R.mipmap.app_back)//返回键
                .setNavText(null, "通知车队", "")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar navBar) {
                        // The back icon closes the screen without submitting.
                        finish();
                    }
                });
    }

    @Override
    public boolean isHideStatusBar() {

        // Keeps the status bar visible.
        return false;
    }

    /**
     * Builds a new AppObj from the trimmed name and phone text of the row view at this adapter
     * position. When that row has no view on screen, the values in contactsList are used.
     */
    private AppObj getItemView(int position) {
        AppObj obj = new AppObj();
        RecyclerView.ViewHolder viewHolder = contacts_list.findViewHolderForAdapterPosition(position);
        // Happens when the row has no holder at this position, for example when it is scrolled
        // off. Null item fields become "", which the submit check then rejects as an empty name.
        if (viewHolder == null) {
            AppObj item = contactsList.get(position);
            obj.name = item.name == null ? "" : item.name.trim();
            obj.phone = item.phone == null ? "" : item.phone.trim();
            return obj;
        }
        // Assumes every holder in contacts_list is a WharfInformFleetAdapter.HolerView.
        WharfInformFleetAdapter.HolerView holerView = (WharfInformFleetAdapter.HolerView) viewHolder;
        obj.name = holerView.contacts_name.getText().toString().trim();
        obj.phone = holerView.contacts_phone.getText().toString().trim();

        return obj;
    }

    private void showCancelAppointment() {
        // Dismisses any earlier popup so at most one is held in cancelAppointment.
        closeCancelAppointment();
        View view = mInflater.inflate(R.layout.popwindow_tips2, null);
        view.findViewById(R.id.btn_pop_cancel).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeCancelAppointment();
            }
        });
        view.findViewById(R.id.btn_pop_ok).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeCancelAppointment();
            }
        });
        cancelAppointment = AppUtils.showCustomPopupView(mActivity, view, Gravity.CENTER, true);
    }

    private void closeCancelAppointment() {
        // Does nothing when no popup is showing, so it can be called repeatedly.
        if (cancelAppointment == null) return;
        cancelAppointment.dismiss();
        cancelAppointment = null;
    }

    private void readContacts() {
        // Cleared so each import starts from a fresh read and drops ticks from earlier popups.
        sysConstactList.clear();
        Cursor cursor = null;
        try {
            // 查询联系人数据
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // 获取联系人姓名
                    String displayName = cursor.getString(cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // 获取联系人手机号
                    String phoneNumber = cursor.getString(cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER));

                    // Rows without a name are skipped. Spaces are removed before validation, so
                    // "139 0000 0000" is checked as "13900000000". A null number throws at
                    // replaceAll, and the catch below ends the whole import without showing a
                    // popup.
                    if(StringUtils.isEmpty(displayName)) continue;
                    phoneNumber = phoneNumber.replaceAll(" ", "");
                    if(!StringUtils.isValidPhoneNum(phoneNumber)) continue;

                    AppObj appObj = new AppObj();
                    appObj.name = displayName;
                    appObj.phone = phoneNumber;
                    sysConstactList.add(appObj);
                }
                // Shown only after the whole cursor is read and only when the query returned a
                // cursor, even if no contact passed the checks.
                showConstactsDialog();
            }
        } catch (Exception e) {
            // Any exception ends the read, and the popup is not shown.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Drops the popup's adapter and layout manager along with the popup, so the next
     * showConstactsDialog builds fresh ones.
     */
    private void closeConstactsDialog() {
        if (constactsPopupWindow != null) {
            constactsPopupWindow.dismiss();
            constactsPopupWindow = null;
        }
        if (adapter != null) adapter = null;
        if (manager != null) manager = null;
    }

    private void showConstactsDialog() {
        d("count--------" + sysConstactList.size());
        // Closes any earlier popup before building a new one.
        closeConstactsDialog();
        //弹出通讯录联系人
        View view = mInflater.inflate(R.layout.popwindow_select_constacts, null);
        view.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeConstactsDialog();
            }
        });
        view.findViewById(R.id.contacts_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears only the popup and its adapter. sysConstactList and its ticks
                // survive for the loop below.
                closeConstactsDialog();
                // Ticked entries are copied and each is prepended in list order, so the last
                // ticked one ends on top. If A and then B are ticked, B lands at index 0 and A at
                // index 1.
                for (int i = 0; i < sysConstactList.size(); i++) {
                    if (sysConstactList.get(i).bool) {
                        AppObj appObj = new AppObj();
                        appObj.name = sysConstactList.get(i).name;
                        appObj.phone = sysConstactList.get(i).phone;
                        contactsList.add(0, appObj);
                        wharfInformFleetAdapter.notifyItemInserted(0);
                    }
                }
            }
        });

        RecyclerView contacts_select_list = view.findViewById(R.id.contacts_select_list);
        //recycleView
        manager = new LinearLayoutManager(mContext);
        contacts_select_list.setLayoutManager(manager);
        adapter = new WharfInformFleetConstactAdapter(mContext, sysConstactList);
        contacts_select_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new WharfInformFleetConstactAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Toggles the tick and redraws only that row.
                sysConstactList.get(position).bool = !sysConstactList.get(position).bool;
                adapter.notifyItemChanged(position);
            }
        });
        // Anchored to the bottom of the screen.
        constactsPopupWindow = AppUtils.showCustomPopupView(mActivity, view, Gravity.BOTTOM, true);
    }
}
