package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

/**
 * Shows the cover of the unloading video: the cover plays it, OK confirms the unloading, cancel and
 * close go to the close listener.
 */
public class MyVideoDialogFragment extends DialogFragment {
    private String url;
    private View.OnClickListener play;
    private View.OnClickListener confirm;
    private View.OnClickListener close;

    /** For the framework's restore, as on a rotation: what the caller passed in is gone, so the dialog closes. */
    public MyVideoDialogFragment() {
    }

    public MyVideoDialogFragment(Activity mActivity, String url, View.OnClickListener play, View.OnClickListener confirm, View.OnClickListener close) {
        this.url = url;
        this.play = play;
        this.confirm = confirm;
        this.close = close;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dialog_video2, container, false);
        TextView ok = layout.findViewById(R.id.btn_pop_ok);
        ok.setText(R.string.confirm_the_unloading);
        ok.setOnClickListener(confirm);
        layout.findViewById(R.id.btn_pop_show).setOnClickListener(play);
        layout.findViewById(R.id.btn_pop_cancel).setOnClickListener(close);
        layout.findViewById(R.id.btn_pop_close).setOnClickListener(close);
        AppUtils.loadCover((ImageView) layout.findViewById(R.id.playVideo), url, getActivity());
        return layout;
    }
}
