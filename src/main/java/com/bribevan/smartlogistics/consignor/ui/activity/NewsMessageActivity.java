/*
 * Shows the message list with pull-to-refresh and load-more paging. initData registers one
 * observer on each of four NewsMessageViewModel streams: messages, mark-read, delete and read-all.
 * The request calls elsewhere pass parameters and signed headers, and their results arrive through
 * those observers. A page with offset 0 replaces the list and any other offset appends to it.
 * Success of mark-read, delete or read-all reloads from offset 0. Headers carry an access id, a
 * nonce, the token and a Sign computed by StringUtils.getSign over the other entries.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.NewsMessageAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseBean;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.MessagesDeleteAsk;
import com.bribevan.smartlogistics.consignor.bean.MessagesPutAsk;
import com.bribevan.smartlogistics.consignor.bean.MessagesResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心: pages of messages; a tap marks one read, its delete button removes it, the bar's right item reads all.
 */
public class NewsMessageActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private TextView no_data;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView newsmessage_list;

    /**
     * Page size, used both for the request and inside the signed map.
     */
    private static final int LIMIT = 20;
    private NewsMessageViewModel mNewsMessageViewModel;
    private List<MessagesResult.DataBean.RowsBean> mRows = new ArrayList<>();
    private NewsMessageAdapter mAdapter;
    /**
     * Total message count from the latest page; load-more stops once the loaded rows reach it.
     */
    private int mTotal;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_newsmessage, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        no_data = findViewById(R.id.no_data);
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        newsmessage_list = findViewById(R.id.newsmessage_list);
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setNavText(null, "消息中心", "全部已读")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish())
                .setOnClickRight(bar -> mNewsMessageViewModel.getMessagesReads(headers()));
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        newsmessage_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NewsMessageAdapter(mContext, mRows);
        // The casts pick which listener overload of setOnItemOnClickListener is called; both
        // listeners share that name.
        mAdapter.setOnItemOnClickListener((NewsMessageAdapter.OnItemClickListener) (v, position) -> {
            // Messages already marked read (readed == 1) send no request.
            if (mRows.get(position).getReaded() != 1) {
                mNewsMessageViewModel.getPutMessage(mRows.get(position).getId(), new MessagesPutAsk(), headers());
            }
        });
        mAdapter.setOnItemOnClickListener((NewsMessageAdapter.OnItemDeleteClickListener) (v, position) ->
                mNewsMessageViewModel.getDeleteMessage(mRows.get(position).getId(), new MessagesDeleteAsk(), headers()));
        newsmessage_list.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getMessages(0));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with a total of 45 and 40 loaded, the next page is requested at offset 40.
            // Once 45 are loaded, the footer shows no more data and nothing is sent.
            if (mRows.size() >= mTotal) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            getMessages(mRows.size());
        });
    }

    @Override
    public void initData() {
        mNewsMessageViewModel.getMessages().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<MessagesResult>() {
            @Override
            public void success(MessagesResult result) {
                // Both indicators are stopped on every result, since the handler does not know
                // whether a refresh or a load-more started it.
                mSmartRefreshLayout.finishRefresh(0);
                mSmartRefreshLayout.finishLoadMore(0);
                // The response's own offset decides. 0 means refresh or reload, so old rows are
                // dropped; 20 or 40 appends the next page.
                if (result.getData().getOffset() == 0) mRows.clear();
                mRows.addAll(result.getData().getRows());
                mTotal = result.getData().getTotal();
                mAdapter.notifyDataSetChanged();
                no_data.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(MessagesResult result) {
                mSmartRefreshLayout.finishRefresh(0);
                mSmartRefreshLayout.finishLoadMore(0);
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        // Reading one, deleting one or reading all reloads the list from the top.
        ObserverResponseBase.OnChangedListener<BaseBean> reload = new ObserverResponseBase.OnChangedListener<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                getMessages(0);
            }

            @Override
            public void fail(BaseBean result) {
                ToastUtils.showCenterAlertDef(result);
            }
        };
        mNewsMessageViewModel.getPutMessage().observe(this, new ObserverResponseBase<>(mActivity, reload));
        mNewsMessageViewModel.getDeleteMessage().observe(this, new ObserverResponseBase<>(mActivity, reload));
        mNewsMessageViewModel.getMessagesReads().observe(this, new ObserverResponseBase<>(mActivity, reload));
        // The first page is requested after all four observers are in place.
        getMessages(0);
    }

    private void getMessages(int offset) {
        // offset and limit are added only so the signature covers them, then removed so they are
        // not sent among the headers; getMessages receives them as separate arguments.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("offset", offset + "");
        map.put("limit", LIMIT + "");
        // Sign is computed over Access-Id, Nonce-Str, Token, offset and limit, and put in
        // afterwards, so it does not sign itself.
        map.put("Sign", StringUtils.getSign(map));
        map.remove("offset");
        map.remove("limit");
        mNewsMessageViewModel.getMessages(offset, LIMIT, map);
    }

    /**
     * The same signed headers without paging values; each call asks for a nonce again and signs
     * again.
     */
    private Map<String, String> headers() {
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("Sign", StringUtils.getSign(map));
        return map;
    }
}
