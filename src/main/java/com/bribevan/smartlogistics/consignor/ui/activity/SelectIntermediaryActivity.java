/*
 * Shows the broker rows from CnorBrokersResult as an A–Z indexed list split by user type, and
 * hands the tapped row back over EventBus. initView prepares the navigation bar, the ViewModel,
 * the RecyclerView and the letter side bar. initData then hooks up the side bar, observes the
 * ViewModel's result and starts the request behind a loading spinner. A successful response is
 * copied into a full list and a shown list, and the enterprise subset is displayed. The two
 * buttons re-filter the full list, each refresh rebuilds the sorted entries and the adapter, and a
 * tap finds its row by name, posts it and closes the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.CnorBrokersResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemAdapter;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemEntity;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZTitleDecoration;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZWaveSideBarView;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.LettersComparator;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.PinyinUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectIntermediaryViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectIntermediaryActivity extends BaseActivity {

	/**
	 * These values are compared with each row's getUserType() to choose the personal or the
	 * enterprise subset.
	 */
	private static final int PERSONAL_AUTH_TYPE= 1;
	private static final int ENTERPRISE_AUTH_TYPE= 2;
	@BindView(R.id.enterprise)
	Button enterprise;
	@BindView(R.id.select_city)
	EditText select_city;
	@BindView(R.id.select_nodate)
	TextView select_nodate;
	@BindView(R.id.recycler_list_recentlyused)
	RecyclerView mRegularCityList;
	@BindView(R.id.navigationBarUI_Left)
	LinearLayout navigationBarUI_Left;
	@BindView(R.id.navigationBarUI_Center)
	LinearLayout navigationBarUI_Center;
	@BindView(R.id.navigationBarUI_Left_Image)
	ImageView navigationBarUI_Left_Image;
	@BindView(R.id.navigationBarUI_Center_Title)
	TextView navigationBarUI_Center_Title;
	@BindView(R.id.personal)
	Button personal;
	private SelectIntermediaryViewModel mSelectIntermediaryViewModel;
	private AZItemAdapter mAdapter;
	private RecyclerView mRecyclerView;
	private AZWaveSideBarView mBarList;
	/**
	 * Holds the rows now shown, a filtered subset of mDataBeanBack. The item click handler
	 * searches this list, so it must match what the adapter displays.
	 */
	private List<CnorBrokersResult.DataBean.RowsBean> mDataBean = new ArrayList<>();
	/**
	 * Holds the full row list from the last successful response. showAuthTypeList always filters
	 * from here, so switching type never loses rows.
	 */
	private List<CnorBrokersResult.DataBean.RowsBean> mDataBeanBack = new ArrayList<>();

	/**
	 * Holds the sorted entries behind the current adapter. Click positions index into this list.
	 */
	List<AZItemEntity<String>> mDateList;

	@Override
	public View getContentView() {
		return mInflater.inflate(R.layout.activity_consignor_select_intermediary, null);
	}

	@Override
	public boolean isHideStatusBar() {
		return false;
	}

	@Override
	public void initView() {
		/**
		 * 导航栏
		 */
		navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
		navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
		//设置标题内容
		navigationBarUI_Center_Title.setText("选择船务/中介");

		// initDates and getCnorBrokersResult both dereference this field, so it must be set before
		// initData runs them.
		mSelectIntermediaryViewModel = ViewModelProviders.of(this).get(SelectIntermediaryViewModel.class);

		initViews();
	}

	@Override
	public void initData() {
		// The observer is attached before getCnorBrokersResult starts the request. Every path in
		// that observer calls closeLoading, which dismisses the spinner the request shows.
		initEvents();
		initDates();
		getCnorBrokersResult();
	}

	@OnClick({R.id.enterprise, R.id.navigationBarUI_Left, R.id.personal, R.id.select_back})
	public void onClick(View view) {
		// Rapid repeat taps are dropped before any branch runs, so a double tap cannot rebuild the
		// list twice or call finish twice.
		if (AppUtils.isFastClick()) return;
		switch (view.getId()) {
			case R.id.navigationBarUI_Left:
			case R.id.select_back:
				finish();
				break;
			case R.id.enterprise:
				showAuthTypeList(ENTERPRISE_AUTH_TYPE);
				break;
			case R.id.personal:
				showAuthTypeList(PERSONAL_AUTH_TYPE);
				break;
		}
	}
	/**
	 * 根据切换按钮动态切换UI和目标数据集
	 * @param type 认证类型，2：企业，1：个人
	 */
	private void showAuthTypeList(int type){
		// Before the first successful response, or after recycleResources has nulled the list,
		// there is nothing to filter. The buttons then do nothing and their selected state stays
		// as it was.
		if (mDataBeanBack == null || mDataBeanBack.size() == 0){
			return;
		}
		enterprise.setSelected(type == ENTERPRISE_AUTH_TYPE);
		personal.setSelected(type == PERSONAL_AUTH_TYPE);
		List<CnorBrokersResult.DataBean.RowsBean> backDatas = new ArrayList<>();
		// mDataBean is cleared first, so it stays empty when no row has the requested type, and
		// select_nodate is then shown. For example, with 3 enterprise rows and 0 personal rows,
		// the personal tab shows the empty message.
		mDataBean.clear();
		for (int i = 0; i < mDataBeanBack.size(); i++) {
			CnorBrokersResult.DataBean.RowsBean bean = mDataBeanBack.get(i);
			// getUserType() is unboxed here, so every row needs a non-null user type.
			if (type == bean.getUserType().intValue())
				backDatas.add(bean);
		}
		if (backDatas.size() > 0 ) {
			mDataBean.clear();
			mDataBean.addAll(backDatas);
		}
		updateAZItemList();
		//如果是空数据集展示无数据内容，如果非空则不展示
		select_nodate.setVisibility(mDataBean.size() == 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * 初始化view
	 */
	private void initViews() {
		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_list);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
		mBarList = (AZWaveSideBarView) findViewById(R.id.bar_list);
	}

	/**
	 * 初始化事件
	 */
	private void initEvents() {
		mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
			@Override
			public void onLetterChange(String letter) {
				// A letter can be touched before the first list is built, when there is no adapter
				// yet.
				if (mAdapter == null) {
					return;
				}
				int position = mAdapter.getSortLettersFirstPosition(letter);
				// A result of -1 leaves the list where it is.
				if (position != -1) {
					// scrollToPositionWithOffset(position, 0) puts the letter's first entry at the
					// top of the list. The plain scrollToPosition fallback only brings that entry
					// into view.
					if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
						((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
					} else {
						mRecyclerView.getLayoutManager().scrollToPosition(position);
					}
				}
			}
		});
	}

	private void initDates() {

		mSelectIntermediaryViewModel.getCnorBrokersResult().observe(this, new Observer<CnorBrokersResult>() {
			@Override
			public void onChanged(CnorBrokersResult cnorBrokersResult) {
				if (cnorBrokersResult == null) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					AppUtils.closeLoading();
					return;
				}
				// 200000 loads the list, two other codes send the user to LoginActivity, and any
				// other code is shown through ToastUtils.showCenterAlertDef. closeLoading runs
				// after every branch.
				switch (cnorBrokersResult.getCode()) {
					case 200000: {
						initAuthTypeListData(cnorBrokersResult);
						break;
					}
					case 421300: {
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					}
					case 421301:{
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					}
					default: {
						ToastUtils.showCenterAlertDef(cnorBrokersResult);
						break;
					}
				}
				AppUtils.closeLoading();
			}
		});
	}

	private void initAuthTypeListData(CnorBrokersResult cnorBrokers) {
		// A response without data or rows leaves the previous lists and adapter untouched.
		if (cnorBrokers != null && cnorBrokers.getData() != null && cnorBrokers.getData().getRows() != null) {
				mDataBean.clear();
				mDataBeanBack.clear();
				// Both lists receive the same rows. mDataBeanBack keeps all of them, while
				// showAuthTypeList narrows mDataBean.
				mDataBean.addAll(cnorBrokers.getData().getRows());
				mDataBeanBack.addAll(cnorBrokers.getData().getRows());
				//展示企业数据集
				showAuthTypeList(ENTERPRISE_AUTH_TYPE);
		}
	}

	private void updateAZItemList() {
		// A new adapter is built on every filter switch. The click listener reads the mDataBean
		// and mDateList fields at tap time, so it always sees the entries that were just assigned.
		mDateList = fillData(mDataBean);
		// 对list进行排序
		Collections.sort(mDateList, new LettersComparator());
		mRecyclerView.setAdapter(mAdapter = new AZItemAdapter(mDateList));
		mAdapter.setOnItemClickListener(new AZItemAdapter.OnItemClickListener() {
			@Override
			public void OnItemClickListener(int position) {
				// Each entry stores only the display name, so the row is found by matching names
				// in mDataBean. When names repeat, the first matching row is returned.
				String selectItem = mDateList.get(position).getValue();
				if (StringUtils.isEmpty(selectItem))
					return;
				for (int i = 0; i < mDataBean.size(); i++) {
					CnorBrokersResult.DataBean.RowsBean bean = mDataBean.get(i);
					if (bean.getName().equals(selectItem)) {
						goBackWithDate(bean);
						return;
					}
				}
			}
		});
	}

	/**
	 * 回传选中数据并关闭界面
	 */
	private void goBackWithDate(CnorBrokersResult.DataBean.RowsBean bean) {
		// The selected row goes out on the default EventBus under this tag string, and finish()
		// then closes the screen once it has been posted.
		EventBusBean eventBusBean = new EventBusBean("ConfirmOrderActivity-->selectIntermeddiary", bean);
		EventBus.getDefault().post(eventBusBean);
		finish();
	}

	/**
	 * Buckets plain strings the same way as the list overload, but does not skip empty names.
	 */
	private List<AZItemEntity<String>> fillData(String[] date) {
		List<AZItemEntity<String>> mSortList = new ArrayList<>();

		for (int i = 0; i < date.length; i++) {
			AZItemEntity<String> sortModel = new AZItemEntity<>();
			sortModel.setValue(date[i]);
			//汉字转换成拼音
			String pinyin = PinyinUtils.getPingYin(date[i]);
			// Only the first converted character decides the bucket. A name whose conversion
			// starts with "b" goes under "B", and one starting with "3" or a symbol goes under
			// "#".
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}
	private List<AZItemEntity<String>> fillData(List<CnorBrokersResult.DataBean.RowsBean> date) {
		List<AZItemEntity<String>> mSortList = new ArrayList<>();
		// Null or empty input gives an empty list, which leaves the new adapter with no items.
		if (date == null || date.size() == 0)
			return mSortList;

		for (CnorBrokersResult.DataBean.RowsBean item : date) {
			AZItemEntity<String> sortModel = new AZItemEntity<>();
			// Names that are blank after trimming are left out of the index and so cannot be
			// tapped. getName() must be non-null for every row.
			if (StringUtils.isEmpty(item.getName().trim()))
				continue;
			sortModel.setValue(item.getName());
			//汉字转换成拼音
			String pinyin = PinyinUtils.getPingYin(item.getName());
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}
	/**
	 * 通过viewModel获取网络请求的数据
	 */
	private void getCnorBrokersResult() {
		// The result arrives through the LiveData observed in initDates, which also closes the
		// spinner shown below.
		mSelectIntermediaryViewModel.getCnorBrokersResultR();
		//展示圆圈刷新进度条
		AppUtils.showLoading(mActivity);
	}

	@Override
	public void recycleResources() {
		// The lists are cleared before being dropped. The null check in showAuthTypeList keeps a
		// late button tap from failing after this runs.
		super.recycleResources();
		GXLogUtils.getInstance().d(SelectIntermediaryActivity.class.getName() + " , " + "回收资源啦");
		if (mRegularCityList != null) {
			mRegularCityList = null;
		}
		if (mRecyclerView != null) {
			mRecyclerView = null;
		}
		if (mBarList != null) {
			mBarList = null;
		}
		if (mAdapter != null) {
			mAdapter = null;
		}
		if (mDataBean != null) {
			mDataBean.clear();
			mDataBean = null;
		}
		if (mDataBeanBack != null) {
			mDataBeanBack.clear();
			mDataBeanBack = null;
		}
		if (mDateList != null) {
			mDateList.clear();
			mDateList = null;
		}
		if (mSelectIntermediaryViewModel != null) {
			mSelectIntermediaryViewModel = null;
		}
	}
}
