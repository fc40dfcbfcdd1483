/*
 * Lets the user pick a wharf in three ways: from a grid of recently used wharves, by drilling down
 * province, then city, then wharf in three stacked lists, or by a name search shown in its own
 * list. Each request builds a signed parameter map and observes LiveData from SelectCityViewModel
 * or SelectTerminalViewModel. Code 200000 refills a list and its adapter, 421300 and 421301 open
 * LoginActivity, and any other code shows a toast. setTextColorStyle keeps the header labels in
 * step with the drill-down depth. goBack posts the chosen wharf through EventBus to the screen
 * named in appObj, records it as recently used, and finishes.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.ConfirmSelectWharfAdapter;
import com.bribevan.smartlogistics.consignor.adapter.SelectTerminalAdapter;
import com.bribevan.smartlogistics.consignor.adapter.SelectTerminalAdapter2;
import com.bribevan.smartlogistics.consignor.adapter.SelectTerminalAdapter3;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.RecentDocksListResult;
import com.bribevan.smartlogistics.consignor.bean.RecentDocksUpdataResult;
import com.bribevan.smartlogistics.consignor.bean.RegionsProvinceResult;
import com.bribevan.smartlogistics.consignor.ui.fragment.MainHomeFragment;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectCityViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectTerminalViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择码头 界面
 */
public class SelectTerminalActivity2 extends BaseActivity {

  @BindView(R.id.navigationBar) SJNavigationBar navigationBar;
  @BindView(R.id.recycler_list) RecyclerView recycler_list;
  @BindView(R.id.recycler_list2) RecyclerView recycler_list2;
  @BindView(R.id.recycler_list3) RecyclerView recycler_list3;
  /**
   * Bound in the order province, city, wharf, so index 0, 1 and 2 in setTextColorStyle map to
   * these three headers; they are the same views as select_province, select_city and select_wharf
   * below.
   */
  @BindViews({ R.id.select_province, R.id.select_city, R.id.select_wharf }) List<TextView> mTertiary;
  @BindView(R.id.select_search) EditText select_search;
  @BindView(R.id.select_wharf_clean) Button select_wharf_clean;
  @BindView(R.id.select_search_root) RelativeLayout select_search_root;
  @BindView(R.id.list_recentlyused) LinearLayout list_recentlyused;
  @BindView(R.id.common_list) GridView common_list;
  @BindView(R.id.select_province) TextView select_province;
  @BindView(R.id.select_city) TextView select_city;
  @BindView(R.id.select_wharf) TextView select_wharf;
  @BindView(R.id.select_nodate) TextView select_nodate;
  @BindView(R.id.select_nodate_Search) TextView select_nodate_Search;
  @BindView(R.id.select_list_root) LinearLayout select_list_root;
  @BindView(R.id.recycler_list_Search) RecyclerView recycler_list_Search;

  /**
   * Placeholder prompts indexed the same way as mTertiary; setTextColorStyle writes tips[i] into
   * the header that is the next level still to be chosen.
   */
  private String[] tips = { "请选择省份", "请选择城市", "请选择码头" };

  private SelectTerminalViewModel mSelectTerminalViewModel;
  /**
   * Each observer field is created on first use and reused on later requests of the same kind, so
   * repeated calls never build a second anonymous observer.
   */
  private Observer<RecentDocksListResult> observerRecentDocksListResult;

  private SelectCityViewModel mSelectCityViewModel;
  private Observer<RegionsProvinceResult> observerRegionsProvinceResult;
  /**
   * Separate from observerRegionsProvinceResult because city replies must go to
   * manageRegionsProvinceResult2 and fill the second list, not the province list.
   */
  private Observer<RegionsProvinceResult> observerRegionsProvinceResult2;
  private Observer<DocksResult> observerDocksResult;
  // 搜索用
  private Observer<DocksResult> observerDocksResultSearch;
  private SelectTerminalAdapter selectTerminalAdapter;
  private SelectTerminalAdapter2 selectTerminalAdapter2;
  private SelectTerminalAdapter3 selectTerminalAdapter3;
  /**
   * A second instance of the wharf adapter class, bound to mDocksDataBeanSearch, so search results
   * never overwrite the drill-down wharf list.
   */
  private SelectTerminalAdapter3 selectTerminalAdapterSearch;

  /**
   * Each backing list below is cleared and refilled in place on every reply, because its adapter
   * holds this same list instance and only needs notifyDataSetChanged afterwards.
   */
  private List<RecentDocksListResult.DataBean> mRecentDocksList = new ArrayList<>();
  private List<RegionsProvinceResult.DataBean> mProvinceDataBean = new ArrayList<>();
  private List<RegionsProvinceResult.DataBean> mProvinceDataBean2 = new ArrayList<>();
  private List<DocksResult.DataBean> mDocksDataBean = new ArrayList<>();
  // 搜索用
  private List<DocksResult.DataBean> mDocksDataBeanSearch = new ArrayList<>();

  /**
   * Read from the intent in initData; its id is the wharf that may not be chosen again, and its
   * str and index decide where goBack sends the result.
   */
  private AppObj appObj;

  /**
   * The grid cell whose content view is currently marked selected, so that the selection can be
   * cleared when a different recent wharf is tapped.
   */
  private View oldView;

  @Override public View getContentView() {
    return mInflater.inflate(R.layout.activity_consignor_selectterminal2, null);
  }

  /**
   * Header taps step back to that level: tapping province hides the city and wharf lists, and
   * tapping city hides the wharf list. Each tap then shows the "no data" label when the list for
   * that level is empty.
   */
  @OnClick({ R.id.select_close, R.id.select_province, R.id.select_city, R.id.select_wharf, R.id.select_search_btn, R.id.select_wharf_clean }) public void onClick(View view) {
    // Drops a tap that AppUtils.isFastClick reports as a fast repeat, so one gesture cannot run an
    // action twice.
    if (AppUtils.isFastClick()) return;
    switch (view.getId()) {
      case R.id.select_close:
        finish();
        break;
      case R.id.select_province: // 省份
        // Passing -1 resets the headers so that only the province prompt shows.
        setTextColorStyle(-1, "");
        recycler_list2.setVisibility(View.GONE);
        recycler_list3.setVisibility(View.GONE);
        select_nodate.setVisibility(mProvinceDataBean.size() > 0 ? View.GONE : View.VISIBLE);
        break;
      case R.id.select_city: // 城市
        setTextColorStyle(0, "");
        recycler_list3.setVisibility(View.GONE);
        select_nodate.setVisibility(mProvinceDataBean2.size() > 0 ? View.GONE : View.VISIBLE);
        break;
      case R.id.select_wharf: // 码头
        // Only the headers change here; no list is hidden, because the wharf list is the deepest
        // level.
        setTextColorStyle(1, "");
        select_nodate.setVisibility(mDocksDataBean.size() > 0 ? View.GONE : View.VISIBLE);
        break;
      case R.id.select_search_btn: // 单击 搜索
        // An empty box stops here with a toast, before any request is built.
        if (StringUtils.isEditTextEmpty(select_search)) {
          ToastUtils.showCenterAlertDef("请输入码头名称");
          return;
        }
        // A search by name alone: regionId is passed as null, so only the typed text goes into the
        // signed parameters.
        regionsCitiesSearch(null, select_search.getText().toString());
        AppUtils.hideSoftInput(mActivity);
        break;
      case R.id.select_wharf_clean: // 清空搜索内容
        // Clearing leaves search mode: the search panel is hidden and the drill-down panel comes
        // back before the text is emptied.
        select_search_root.setVisibility(View.GONE);
        select_list_root.setVisibility(View.VISIBLE);
        select_search.setText("");
        AppUtils.hideSoftInput(mActivity);
        break;
      default:
        break;
    }
  }

  @Override public void initView() {
    navigationBar.isStartusBarHideAndBgColor(true, 0);
    // Both view models are scoped to this activity through ViewModelProviders.of(this), so they
    // exist before initData issues any request.
    mSelectCityViewModel = ViewModelProviders.of(this).get(SelectCityViewModel.class);
    mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);
  }

  @Override public void initData() {
    // Without appObj nothing loads at all: no recent wharves, no provinces and no text listener,
    // so the screen stays empty apart from the toast.
    appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, SelectTerminalActivity2.class);
    if (appObj == null) {
      ToastUtils.showCenterAlertDef("本地数据异常，请重试！");
      return;
    }

    // Sets the headers to their start state with only the province prompt showing. The
    // recent-wharf grid and the province list then load in parallel, and parentId 0 asks for the
    // top level.
    setTextColorStyle(-1, null);
    getRecentDocksListResult(); // 获取常用码头信息
    getRegionsProvinceResult(0L); // 获取省份信息
    editChangedListener();
  }

  @Override public boolean isHideStatusBar() {
    return true;
  }

  private void editChangedListener() {
    select_search.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      // Emptying the box by hand returns to the drill-down panel, just as the clear button does.
      // Any non-empty text only shows the clear button; the search itself waits for the search
      // button.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
          select_search_root.setVisibility(View.GONE);
          select_list_root.setVisibility(View.VISIBLE);
          select_wharf_clean.setVisibility(View.GONE);
        } else {
          select_wharf_clean.setVisibility(View.VISIBLE);
        }
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    });
  }

  /**
   * The parameter n is the header level just chosen, from 0 to 2, or -1 to reset. Example with n =
   * 0 and a province name: header 0 shows the name in the selected colour, header 1 shows tips[1]
   * in the normal colour, and header 2 is hidden. With n = 1, header 0 is left as it was, header 1
   * takes the city name, and header 2 shows tips[2]. With n = 2, only header 2 changes.
   */
  private void setTextColorStyle(int n, String text) {
    if (-1 == n) { // -1 全部变回初始状态, index = 0 显示 第一个省设置默认值, 其他都隐藏 false 并重置默认提示
      for (int i = 0; i < mTertiary.size(); i++) {
        mTertiary.get(i).setVisibility(View.GONE);
      }
      TextView use = mTertiary.get(0);
      use.setVisibility(View.VISIBLE);
      use.setTextColor(AppUtils.getColor(R.color.select_teerminal_normal));
      use.setText(tips[0]);
      return;
    }
    // A value of n above 2 changes nothing. A value below -1 also changes nothing, because the
    // loop below never matches it.
    if (n > mTertiary.size() - 1) return; // 防止越界

    for (int i = 0; i < mTertiary.size(); i++) {
      TextView use = mTertiary.get(i);
      // Headers above n are never touched, so the names already chosen at higher levels stay on
      // screen.
      if (n <= i) {
        if (n == i) {
          use.setVisibility(View.VISIBLE);
          // A null or empty text keeps the header's current wording and only recolours it; the
          // header taps in onClick rely on this.
          if (!StringUtils.isEmpty(text)) use.setText(text);
          use.setTextColor(AppUtils.getColor(R.color.select_teerminal_select));
        } else if (n + 1 == i) {
          use.setVisibility(View.VISIBLE);
          use.setTextColor(AppUtils.getColor(R.color.select_teerminal_normal));
          use.setText(tips[i]);
        } else {
          use.setVisibility(View.GONE);
        }
      }
    }
  }

  /*
   * 获取 常用码头信息 接口
   */
  private void getRecentDocksListResult() {
    if (observerRecentDocksListResult == null) {
      observerRecentDocksListResult = new Observer<RecentDocksListResult>() {
        @Override public void onChanged(RecentDocksListResult result) {
          switch (result.getCode()) {
            case 200000:
              manageRecentDocksListResult(result);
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
    }
    // Registered with this activity as lifecycle owner, so replies arrive only while the activity
    // is active and stop once it is destroyed.
    mSelectTerminalViewModel.getRecentDocksListResult().observe(this, observerRecentDocksListResult);
  }

  private void manageRecentDocksListResult(RecentDocksListResult result) {
    // A null, missing or empty list returns early and leaves the grid as it was. The grid starts
    // hidden unless the layout shows it, so it only appears once at least one recent wharf exists.
    if (result != null && result.getData() != null && result.getData().size() > 0) {
      mRecentDocksList.clear();
      mRecentDocksList.addAll(result.getData());

      list_recentlyused.setVisibility(mRecentDocksList.size() > 0 ? View.VISIBLE : View.GONE);

      // A new adapter and click listener are attached on every reply, unlike the RecyclerViews
      // below, which reuse their adapters.
      ConfirmSelectWharfAdapter adapter = new ConfirmSelectWharfAdapter(mContext, mRecentDocksList);
      common_list.setAdapter(adapter);
      common_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          if (AppUtils.isFastClick()) return;
          // A tap on a new cell moves the selected state from the old cell to this one. It happens
          // before the same-wharf check, so even a rejected wharf stays highlighted.
          if (oldView != view) {
            if (oldView != null) {
              oldView.findViewById(R.id.content).setSelected(false);
            }
            view.findViewById(R.id.content).setSelected(true);
            oldView = view;
          }

          // 选择的码头不能与现界面相同
          if (appObj.id != null && mRecentDocksList.get(position).getId().longValue() == appObj.id.longValue()) {
            // A recent wharf with the same id as appObj.id is refused with a toast and goBack is
            // never reached. When appObj.id is null, this check is skipped.
            ToastUtils.showCenterAlertDef(getString(R.string.warning_same_wharf));
            d(mRecentDocksList.get(position).getId() +" , id：" + (appObj.id == null ? "空" : appObj.id));
            return;
          }

          d(mRecentDocksList.get(position).getId() +" , id-" + (appObj.id == null ? "空" : appObj.id));
          // 回调上一个界面设置码头内容
          RecentDocksListResult.DataBean instance = mRecentDocksList.get(position);
          // Copies the recent-wharf fields into a DocksResult.DataBean, so that goBack receives
          // one bean type whether the wharf came from the grid, the drill-down or the search.
          DocksResult.DataBean instance2 = new DocksResult.DataBean();
          instance2.setId(instance.getId());
          instance2.setName(instance.getName());
          instance2.setLatitude(instance.getLatitude());
          instance2.setLongitude(instance.getLongitude());
          instance2.setMaxWeight(instance.getMaxWeight());
          instance2.setRegionNames(instance.getRegionNames());
          instance2.setWharfType(instance.getWharfType());
          goBack(instance2);
        }
      });
    }
  }

  // 更新 常用码头信息
  private void getRecentDocksUpdataResult(Long docksId) {
    // Called from goBack for each chosen wharf. A reply with code 200000 does nothing here; only
    // the login codes and other error codes are acted on.
    if (observerRecentDocksUpdataResult == null) {
      observerRecentDocksUpdataResult = new Observer<RecentDocksUpdataResult>() {
        @Override public void onChanged(RecentDocksUpdataResult result) {
          switch (result.getCode()) {
            case 200000:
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
    }
    // Each call passes the chosen id to the view model and observes the LiveData it returns.
    mSelectTerminalViewModel.getRecentDocksUpdataResult(docksId).observe(this, observerRecentDocksUpdataResult);
  }

  private Observer<RecentDocksUpdataResult> observerRecentDocksUpdataResult;

  /*
   * 获取省份信息 接口
   */
  private void getRegionsProvinceResult(Long parentId) {
    // Region requests for both provinces and cities are signed over Access-Id, Nonce-Str and
    // parentId. Any empty prerequisite logs a message and aborts the request without notifying the
    // user.
    String contentType = "application/json";
    if (StringUtils.isEmpty(contentType)) {
      GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
      return;
    }

    String accessId = "YOUR_ACCESS_ID";
    // 判断 Access_Id 变量是否为空
    if (StringUtils.isEmpty(accessId)) {
      GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
      return;
    }
    // 获取 随机字符串 变量是否为空
    String nonceStr = StringUtils.getNonceStr();
    if (StringUtils.isEmpty(nonceStr)) {
      GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
      return;
    }
    // 判断 token 变量是否为空
    String token = StringUtils.getToken();
    if (StringUtils.isEmpty(token)) {
      GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
      return;
    }

    // 初始化 signMap ，同时设置默认值2
    Map<String, String> signMap = new HashMap<>(2);
    // 添加数据
    signMap.put("Access-Id", accessId);
    signMap.put("Nonce-Str", nonceStr);

    // parentId must not be null, since toString is called on it; 0 asks for the provinces and a
    // province id asks for its cities.
    signMap.put("parentId", parentId.toString());

    // The sign is computed over the map as it stands, then stored under "Sign" in the same map
    // that goes to the view model.
    String sign = StringUtils.getSign(signMap);
    // 添加 Sign 加密字符串 数据
    signMap.put("Sign", sign);

    if (observerRegionsProvinceResult == null) {
      observerRegionsProvinceResult = new Observer<RegionsProvinceResult>() {
        @Override public void onChanged(RegionsProvinceResult result) {
          switch (result.getCode()) {
            case 200000:
              manageRegionsProvinceResult(result);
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
    }
    // The reply is routed to manageRegionsProvinceResult, which fills the first list.
    mSelectCityViewModel.getRegionsProvinceResult(parentId, signMap).observe(this, observerRegionsProvinceResult);
  }

  private void manageRegionsProvinceResult(RegionsProvinceResult result) {
    // A null data list is ignored and the old list is kept; an empty one clears the list and shows
    // the "no data" label.
    if (result != null && result.getData() != null) {
      mProvinceDataBean.clear();
      mProvinceDataBean.addAll(result.getData());
      recycler_list.setVisibility(View.VISIBLE);
      select_nodate.setVisibility(mProvinceDataBean.size() > 0 ? View.GONE : View.VISIBLE);
      // The layout manager, adapter and click listener are set up once, on the first reply; later
      // replies only refresh the shared list.
      if (selectTerminalAdapter == null) {
        recycler_list.setLayoutManager(new LinearLayoutManager(mContext));
        selectTerminalAdapter = new SelectTerminalAdapter(mContext, mProvinceDataBean);
        recycler_list.setAdapter(selectTerminalAdapter);
        selectTerminalAdapter.setOnItemOnClickListener(new SelectTerminalAdapter.OnItemClickListener() {
          @Override public void onItemClick(View view, int position) { // index==0 省份, setTextColorStyle(n, text) -- n 控制状态 text 控制是否更新文本
            // Choosing a province names header 0 and prompts for a city, then loads that
            // province's cities into the second list. parentId is the province id.
            setTextColorStyle(0, mProvinceDataBean.get(position).getName());
            getRegionsProvinceResult2(mProvinceDataBean.get(position).getId());
            recycler_list2.setVisibility(View.VISIBLE);
          }
        });
      } else {
        // The adapter already wraps mProvinceDataBean, which was refilled above, so a refresh is
        // enough.
        selectTerminalAdapter.notifyDataSetChanged();
      }
    }
  }

  /*
   * 根据省份 获取对应城市信息 接口
   */
  private void getRegionsProvinceResult2(Long parentId) {
    // Same signing steps as getRegionsProvinceResult, but the reply goes through
    // observerRegionsProvinceResult2 into the city list.
    String contentType = "application/json";
    if (StringUtils.isEmpty(contentType)) {
      GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
      return;
    }

    String accessId = "YOUR_ACCESS_ID";
    // 判断 Access_Id 变量是否为空
    if (StringUtils.isEmpty(accessId)) {
      GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
      return;
    }
    // 获取 随机字符串 变量是否为空
    String nonceStr = StringUtils.getNonceStr();
    if (StringUtils.isEmpty(nonceStr)) {
      GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
      return;
    }
    // 判断 token 变量是否为空
    String token = StringUtils.getToken();
    if (StringUtils.isEmpty(token)) {
      GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
      return;
    }

    // 初始化 signMap ，同时设置默认值2
    Map<String, String> signMap = new HashMap<>(2);
    // 添加数据
    signMap.put("Access-Id", accessId);
    signMap.put("Nonce-Str", nonceStr);

    signMap.put("parentId", parentId.toString());

    String sign = StringUtils.getSign(signMap);
    // 添加 Sign 加密字符串 数据
    signMap.put("Sign", sign);

    if (observerRegionsProvinceResult2 == null) {
      observerRegionsProvinceResult2 = new Observer<RegionsProvinceResult>() {
        @Override public void onChanged(RegionsProvinceResult result) {
          switch (result.getCode()) {
            case 200000:
              manageRegionsProvinceResult2(result);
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
    }
    mSelectCityViewModel.getRegionsProvinceResult2(parentId, signMap).observe(this, observerRegionsProvinceResult2);
  }

  /**
   * Mirrors manageRegionsProvinceResult for the second list; mProvinceDataBean2 is the list the
   * city header tap in onClick checks for emptiness.
   */
  private void manageRegionsProvinceResult2(RegionsProvinceResult result) {
    if (result != null && result.getData() != null) {
      mProvinceDataBean2.clear();
      mProvinceDataBean2.addAll(result.getData());
      recycler_list2.setVisibility(View.VISIBLE);
      select_nodate.setVisibility(mProvinceDataBean2.size() > 0 ? View.GONE : View.VISIBLE);
      if (selectTerminalAdapter2 == null) {
        recycler_list2.setLayoutManager(new LinearLayoutManager(mContext));
        selectTerminalAdapter2 = new SelectTerminalAdapter2(mContext, mProvinceDataBean2);
        recycler_list2.setAdapter(selectTerminalAdapter2);
        selectTerminalAdapter2.setOnItemOnClickListener(new SelectTerminalAdapter2.OnItemClickListener() {
          @Override public void onItemClick(View view, int position) { // index==1 城市
            setTextColorStyle(1, mProvinceDataBean2.get(position).getName());
            // The city id is passed as a string regionId with no name, so this asks for every
            // wharf in that city.
            regionsCities(mProvinceDataBean2.get(position).getId().toString(), null);
            recycler_list3.setVisibility(View.VISIBLE);
          }
        });
      } else {
        selectTerminalAdapter2.notifyDataSetChanged();
      }
    }
  }

  /*
   * 根据城市 获取对应码头信息 接口
   */
  private void regionsCities(String nameKey, String searchKey) { // nameKey：regionId searchKey：码头名称
    // nameKey is the regionId and searchKey is the wharf name; either may be null or empty and is
    // then left out. Unlike the region requests, the signed map here also carries Token.
    String contentType = "application/json";
    if (StringUtils.isEmpty(contentType)) {
      GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
      return;
    }

    String accessId = "YOUR_ACCESS_ID";
    // 判断 Access_Id 变量是否为空
    if (StringUtils.isEmpty(accessId)) {
      GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
      return;
    }
    // 获取 随机字符串 变量是否为空
    String nonceStr = StringUtils.getNonceStr();
    if (StringUtils.isEmpty(nonceStr)) {
      GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
      return;
    }
    // 判断 token 变量是否为空
    String token = StringUtils.getToken();
    if (StringUtils.isEmpty(token)) {
      GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
      return;
    }

    // 初始化 signMap ，同时设置默认值2
    Map<String, String> signMap = new HashMap<>(2);
    // 添加数据
    signMap.put("Access-Id", accessId);
    signMap.put("Nonce-Str", nonceStr);
    signMap.put("Token", token); // 需要加 Token

    // The optional keys are added only when non-empty, so the sign covers exactly the filters
    // actually used.
    if (!StringUtils.isEmpty(searchKey)) signMap.put("name", searchKey);
    if (!StringUtils.isEmpty(nameKey)) signMap.put("regionId", nameKey);

    String sign = StringUtils.getSign(signMap);
    // 添加 Sign 加密字符串 数据
    signMap.put("Sign", sign);
    // regionId and name are taken back out after signing. The map passed on holds only Access-Id,
    // Nonce-Str, Token and Sign, and the two filters reach the view model as separate arguments.
    signMap.remove("regionId");
    signMap.remove("name");

    if (observerDocksResult == null) {
      observerDocksResult = new Observer<DocksResult>() {
        @Override public void onChanged(DocksResult result) {
          switch (result.getCode()) {
            case 200000:
              manageDocksResult(result);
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
    }
    // Drill-down wharf queries use getQueryProvinceAreas200 and observerDocksResult, which keeps
    // their replies apart from search replies.
    mSelectTerminalViewModel.getQueryProvinceAreas200(nameKey, searchKey, signMap).observe(this, observerDocksResult);
  }

  private void manageDocksResult(DocksResult result) {
    if (result != null && result.getData() != null) {
      mDocksDataBean.clear();
      mDocksDataBean.addAll(result.getData());
      recycler_list3.setVisibility(View.VISIBLE);
      select_nodate.setVisibility(mDocksDataBean.size() > 0 ? View.GONE : View.VISIBLE);
      // Built once, like the other lists. The item listener reads mDocksDataBean at tap time, so
      // it always sees the latest reply.
      if (selectTerminalAdapter3 == null) {
        recycler_list3.setLayoutManager(new LinearLayoutManager(mContext));
        selectTerminalAdapter3 = new SelectTerminalAdapter3(mContext, mDocksDataBean);
        recycler_list3.setAdapter(selectTerminalAdapter3);
        selectTerminalAdapter3.setOnItemOnClickListener(new SelectTerminalAdapter3.OnItemClickListener() {
          @Override public void onItemClick(View view, int position) { // index==2 码头
            // getId() is compared with a primitive long, so the values are compared rather than
            // the object references. Choosing the same wharf as appObj.id is refused.
            if (appObj.id != null && mDocksDataBean.get(position).getId() == appObj.id.longValue()) {
              ToastUtils.showCenterAlertDef(getString(R.string.warning_same_wharf));
              d(mDocksDataBean.get(position).getId() +" , "+ appObj.id);
              return;
            }

            d(mDocksDataBean.get(position).getId() +" , id-" + (appObj.id == null ? "空" : appObj.id));
            // The chosen wharf's name goes into header 2 before goBack posts the result and
            // schedules the finish.
            setTextColorStyle(2, mDocksDataBean.get(position).getName());
            goBack(mDocksDataBean.get(position));
          }
        });
      } else {
        selectTerminalAdapter3.notifyDataSetChanged();
      }
    }
  }

  /*
   * 回传数据并关闭界面
   */
  private void goBack(DocksResult.DataBean bean) {
    // Without a target in appObj.str, or without a bean, nothing is posted, no recent-wharf update
    // is sent, and the screen stays open.
    if (StringUtils.isEmpty(appObj.str) || bean == null) {
      d("不知将数据回传给谁");
      return;
    }

    EventBusBean eventBus = null;
    // The target is matched against the full class names of MainHomeFragment and
    // ConfirmOrderActivity. appObj.index 0 picks the start-address event and any other index picks
    // the end address. Any other str leaves eventBus null.
    if (appObj.str.equals(MainHomeFragment.class.getName())) { // MainHomeFragment 回传
      eventBus = new EventBusBean(appObj.index == 0 ? "MainHomeFragment-->setStartAddr" : "MainHomeFragment-->setEndAddr", bean);
    } else if (appObj.str.equals(ConfirmOrderActivity.class.getName())) { // ConfirmOrderActivity 回传
      eventBus = new EventBusBean(appObj.index == 0 ? "ConfirmOrderActivity-->setStartAddr" : "ConfirmOrderActivity-->setEndAddr", bean);
    }

    // 选择码头的同时更新 常用码头
    getRecentDocksUpdataResult(bean.getId());

    // The log line uses the same index rule as the event key: 0 is the departure, anything else
    // the destination.
    d((appObj.index == 0 ? "码头--返回--出发地:" : "码头--返回--目的地：") + bean.toString());

    // The event is posted before finishing, so a subscriber registered in the target screen gets
    // the bean at once. finish runs 200 ms later, not immediately.
    EventBus.getDefault().post(eventBus);
    AppUtils.postDelayed(new Runnable() {
      @Override public void run() {
        finish();
      }
    }, 200L);
  }

  /*
   * 根据码头名称进行模糊查询 获取对应码头信息 接口
   */
  private void regionsCitiesSearch(String nameKey, String searchKey) { // regionId, name 来组合搜索
    // A search by wharf name, built with the same signing steps as regionsCities. Its reply goes
    // to a separate observer and list, so drill-down state is left intact.
    String contentType = "application/json";
    if (StringUtils.isEmpty(contentType)) {
      GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
      return;
    }

    String accessId = "YOUR_ACCESS_ID";
    // 判断 Access_Id 变量是否为空
    if (StringUtils.isEmpty(accessId)) {
      GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
      return;
    }
    // 获取 随机字符串 变量是否为空
    String nonceStr = StringUtils.getNonceStr();
    if (StringUtils.isEmpty(nonceStr)) {
      GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
      return;
    }
    // 判断 token 变量是否为空
    String token = StringUtils.getToken();
    if (StringUtils.isEmpty(token)) {
      GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
      return;
    }

    // 初始化 signMap ，同时设置默认值2
    Map<String, String> signMap = new HashMap<>(2);
    // 添加数据
    signMap.put("Access-Id", accessId);
    signMap.put("Nonce-Str", nonceStr);
    // The Token is included in the signed map for wharf searches, as it is in regionsCities.
    signMap.put("Token", token); // 需要加 Token

    if (!StringUtils.isEmpty(searchKey)) signMap.put("name", searchKey);
    if (!StringUtils.isEmpty(nameKey)) signMap.put("regionId", nameKey);

    String sign = StringUtils.getSign(signMap);
    // 添加 Sign 加密字符串 数据
    signMap.put("Sign", sign);
    // As in regionsCities, the filters are signed but then removed, and are passed to
    // getQueryProvinceArea200 as separate arguments.
    signMap.remove("regionId");
    signMap.remove("name");

    if (observerDocksResultSearch == null) {
      observerDocksResultSearch = new Observer<DocksResult>() {
        @Override public void onChanged(DocksResult result) {
          switch (result.getCode()) {
            case 200000:
              manageDocksResultSearch(result);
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
    }
    mSelectTerminalViewModel.getQueryProvinceArea200(nameKey, searchKey, signMap).observe(this, observerDocksResultSearch);
  }

  /**
   * A reply switches the screen into search mode: the search panel is shown, the drill-down panel
   * is hidden, and select_nodate_Search appears when nothing matched.
   */
  private void manageDocksResultSearch(DocksResult result) {
    if (result != null && result.getData() != null) {
      mDocksDataBeanSearch.clear();
      mDocksDataBeanSearch.addAll(result.getData());
      select_search_root.setVisibility(View.VISIBLE);
      select_list_root.setVisibility(View.GONE);
      recycler_list_Search.setVisibility(View.VISIBLE);
      select_nodate_Search.setVisibility(mDocksDataBeanSearch.size() > 0 ? View.GONE : View.VISIBLE);
      // The search adapter is built once and reused for every later search, refilled through
      // mDocksDataBeanSearch.
      if (selectTerminalAdapterSearch == null) {
        recycler_list_Search.setLayoutManager(new LinearLayoutManager(mContext));
        selectTerminalAdapterSearch = new SelectTerminalAdapter3(mContext, mDocksDataBeanSearch);
        recycler_list_Search.setAdapter(selectTerminalAdapterSearch);
        selectTerminalAdapterSearch.setOnItemOnClickListener(new SelectTerminalAdapter3.OnItemClickListener() {
          @Override public void onItemClick(View view, int position) { // 搜索结果中的码头
            // The same-wharf rule applies to search results. Unlike the drill-down, no header text
            // is updated before goBack, because the search panel has no header labels.
            if (appObj.id != null && mDocksDataBeanSearch.get(position).getId() == appObj.id.longValue()) {
              ToastUtils.showCenterAlertDef(getString(R.string.warning_same_wharf));
              return;
            }

            d(mDocksDataBeanSearch.get(position).getId() +" , id-" + (appObj.id == null ? "空" : appObj.id));
            goBack(mDocksDataBeanSearch.get(position));
          }
        });
      } else {
        selectTerminalAdapterSearch.notifyDataSetChanged();
      }
    }
  }
}
