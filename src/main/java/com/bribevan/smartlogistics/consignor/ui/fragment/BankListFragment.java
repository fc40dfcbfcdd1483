/*
 * Shows the caller's bank-card list in a dialog anchored to the bottom of the screen, which
 * neither the back key nor a tap outside can close, and reports which card the user picked. The
 * constructor only stores the list and the callbacks. onCreateView inflates the layout, wires the
 * close, add and confirm buttons, and builds the adapter through manageBankCardsResult. The chosen
 * position lives in oldIndex, each card's check flag drives what the adapter shows, and item taps
 * keep the two in step. Close and add dismiss the dialog, but confirm leaves dismissing to the
 * IConfirmListener.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.WithDrawalAdapter;
import com.bribevan.smartlogistics.consignor.bean.BankCardsResult;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;

import java.util.List;

public class BankListFragment extends DialogFragment {

    private View.OnClickListener clickAdd;
    private Activity mActivity;
    private FragmentManager manager;
    private RecyclerView select_bank_list;

    private List<BankCardsResult.DataBean> mRowsBeanList;

    private WithDrawalAdapter mWithDrawalAdapter;
    private View.OnClickListener cancel;
    private View.OnClickListener clickItem;
    private IConfirmListener confirm;

    public interface IConfirmListener {
        void onClick(View v , int pos);
    }

    public BankListFragment(FragmentManager manager , Activity mActivity , List<BankCardsResult.DataBean> mRowsBeanList  ,
                            View.OnClickListener cancel , View.OnClickListener clickAdd , IConfirmListener confirm ) {

        this.mActivity = mActivity;
        this.cancel = cancel;
        this.confirm = confirm;
        this.clickAdd = clickAdd;
        this.manager = manager;
        this.mRowsBeanList = mRowsBeanList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置不带title的style
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The index is reset on every new view, so confirm shows the toast until a card is tapped
        // in this view.
        oldIndex = -1;

        View mCurrentView = inflater.inflate(R.layout.fragment_banklist,container,false);
        select_bank_list = mCurrentView.findViewById(R.id.select_bank_list);

        mCurrentView.findViewById(R.id.bankcard_ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a cancel callback the close button does nothing, not even dismiss. With
                // one, the dialog is dismissed before the callback runs.
                if(cancel == null){
                    return;
                }
                dismiss();

                cancel.onClick(v);
            }
        });
        mCurrentView.findViewById(R.id.bankcard_add_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add runs its callback first and dismisses afterwards, and it also does nothing
                // when no callback was given.
                if(clickAdd == null){
                    return;
                }
                clickAdd.onClick(v);
                dismiss();
            }
        });
        mCurrentView.findViewById(R.id.bankcard_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirm == null){
                    return;
                }
                // -1 means no card has been tapped since the view was created, so confirm only
                // shows the toast and reports nothing.
                if(oldIndex == -1){
                    ToastUtils.showCenterAlertDef("请选择银行卡");
                    return ;
                }
                confirm.onClick(v,oldIndex);
            }
        });

        manageBankCardsResult();
        return mCurrentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // 点击空白处不可取消
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Dialog Window设置在底部
        params.gravity = Gravity.BOTTOM;
        // Applies the bottom gravity set just above. The earlier setAttributes call carried only
        // the full width.
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }


    // 显示银行卡列表，点击条目时切换选中项
    private void manageBankCardsResult() {
        // Called from onCreateView, so the adapter is rebuilt for each new view over the same list
        // object held since construction.
        LinearLayoutManager mQualityImageManager = new LinearLayoutManager(mActivity);
        select_bank_list.setLayoutManager(mQualityImageManager);

        mWithDrawalAdapter = new WithDrawalAdapter(mActivity, mRowsBeanList);
        select_bank_list.setAdapter(mWithDrawalAdapter);

        mWithDrawalAdapter.setOnItemOnClickListener(new WithDrawalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Clears the old selection before marking the new one, so at most one card tapped
                // here stays checked. Tapping row 2 and then row 0 unchecks and redraws row 2,
                // sets oldIndex to 0, then checks and redraws row 0.
                if(oldIndex != -1){
                    mRowsBeanList.get(oldIndex).setCheck(false);
                    mWithDrawalAdapter.notifyItemChanged(oldIndex);
                }

                // oldIndex is updated before the null check, so a null entry still becomes the
                // position confirm reports, though no row is shown as checked.
                oldIndex = position;
                tmpBean = mRowsBeanList.get(oldIndex);
                if(tmpBean == null){
                    return;
                }
                tmpBean.setCheck(true);
                mWithDrawalAdapter.notifyItemChanged(position);
            }
        });
    }

    private BankCardsResult.DataBean tmpBean;
    /**
     * Selected adapter position, or -1 when none is selected.
     */
    private int oldIndex = -1;
}
