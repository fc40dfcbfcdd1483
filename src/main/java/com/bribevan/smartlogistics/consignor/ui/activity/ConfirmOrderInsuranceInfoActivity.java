/*
 * Shows the cargo insurance details of one waybill and lets the user preview, save or cancel the
 * policy. initData registers three LiveData observers on InsuranceViewModel and then reads a
 * serialized AppObj from the intent, whose id drives a details query and a status query. Each
 * observer sends code 200000 to a handler, sends 421300 and 421301 to LoginActivity, and shows any
 * other response as a toast. The details handler fills the text views and stores the policy and
 * invoice image URLs, which the click handler reuses for a full-screen PhotoView overlay or for
 * saving to the public Pictures folder. A successful cancel request closes the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderGetResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderStatusResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.InsuranceViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public class ConfirmOrderInsuranceInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.nestedScrollView_ll)
    NestedScrollView nestedScrollView_ll;
    @BindView(R.id.insurance_id)
    TextView insurance_id;
    @BindView(R.id.insurance_title_1)
    TextView insurance_title_1;
    @BindView(R.id.insurance_title_2)
    TextView insurance_title_2;
    @BindView(R.id.insured_msg_1)
    TextView insured_msg_1;
    @BindView(R.id.insured_msg_2)
    TextView insured_msg_2;
    @BindView(R.id.insured_good)
    TextView insured_good;
    @BindView(R.id.insured_weight)
    TextView insured_weight;
    @BindView(R.id.insured_price)
    TextView insured_price;
    @BindView(R.id.insured_start)
    TextView insured_start;
    @BindView(R.id.insured_end)
    TextView insured_end;
    @BindView(R.id.insured_name)
    TextView insured_name;
    @BindView(R.id.insured_phone)
    TextView insured_phone;
    @BindView(R.id.insured_cargo_name)
    TextView insured_cargo_name;
    @BindView(R.id.insured_cargo_phone)
    TextView insured_cargo_phone;
    @BindView(R.id.insured_company)
    TextView insured_company;
    @BindView(R.id.insured_bao_ll)
    LinearLayout insured_bao_ll;
    @BindView(R.id.insured_bao_image)
    ImageView insured_bao_image;
    @BindView(R.id.insured_fa_ll)
    LinearLayout insured_fa_ll;
    @BindView(R.id.insured_fa_image)
    ImageView insured_fa_image;
    @BindView(R.id.show_image)
    PhotoView show_image;
    @BindView(R.id.show_image_ll)
    RelativeLayout show_image_ll;
    @BindView(R.id.insured_btn_ll)
    LinearLayout insured_btn_ll;
    @BindView(R.id.insurance_line)
    View insurance_line;
    @BindView(R.id.insurance_stat_1)
    ImageView insurance_stat_1;
    @BindView(R.id.insurance_stat_2)
    ImageView insurance_stat_2;
    @BindView(R.id.close_image)
    Button close_image;

    /**
     * Created in initView; initData observes its LiveData, so initView has to run before initData.
     */
    private InsuranceViewModel mInsuranceViewModel;

    /**
     * Deserialized from the intent; an index of 2 switches the weight labels from tonnes to
     * container count.
     */
    private AppObj obj;

    /**
     * Copied from obj.id; when it is null, all three requests stop at a toast instead of calling
     * the ViewModel.
     */
    private Long insuranceId;

    /**
     * Stays null until a details response carries a non-empty policy URL; while it is null, the
     * preview and download clicks for the policy do nothing.
     */
    String _insurancePolicyUrl ;
    private String _invoiceUrl ;
    private List<SecureOrderGetResult.DataBean> dataBeanList;

    @OnClick({2131362647, 2131362392, 2131362403, 2131362404, 2131362393, 2131362091, 2131363216, 2131362396,
            2131362401})
    public void onClick(View view) {
        // A tap that AppUtils.isFastClick rejects is dropped entirely, close taps included.
        if (AppUtils.isFastClick())return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left://返回
                finish();
                break;
            case R.id.insured_cancel://取消保险
                getSecureOrderCancelResult();
                break;
            case R.id.insured_bao_image://保险图预览
                showBigImage(_insurancePolicyUrl);
                break;
            case R.id.insured_fa_image://发票图预览
                showBigImage(_invoiceUrl);
                break;
            case R.id.insured_bao_down://保险图下载
                saveNetImageToLocal(_insurancePolicyUrl);
                break;
            case R.id.insured_fa_down://发票图下载
                saveNetImageToLocal(_invoiceUrl);
                break;
            // Tapping the enlarged photo and tapping the close button both only hide the overlay;
            // the loaded image stays in the PhotoView.
            case R.id.show_image://关闭查看大图
            case R.id.close_image:
                show_image_ll.setVisibility(View.GONE);
                break;

        }
    }

    private void showBigImage(String imageUrl){
        // With a null URL the overlay is not shown at all; otherwise it becomes visible at once
        // and shows app_bg_icon until the load finishes.
        if(imageUrl == null)return;
        show_image_ll.setVisibility(View.VISIBLE);
        GlideUtils.loadImageWithRightAngle3(mContext,imageUrl,R.mipmap.app_bg_icon,R.mipmap.app_bg_icon,show_image);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open image overlay, and only a back press with no overlay
        // open leaves the screen.
        if(show_image_ll.getVisibility() == View.VISIBLE){
            show_image_ll.setVisibility(View.GONE);
            return;
        }
        finish();
    }

    /**
     * 保存网络图片到本地
     * @param urlStr 图片网络路径
     */
    private void saveNetImageToLocal(String urlStr) {
        if(urlStr == null)return;

        // Glide fetches the bitmap asynchronously, and the file is written only inside
        // onResourceReady; no failure callback is overridden, so a failed download gives the user
        // no message.
        Glide.with(mContext).asBitmap().load(urlStr).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                saveImage(resource);
            }
        });
    }

    /**
     * 保存一张图片到相册
     *
     * @param bitmap 图片Bitmap
     */
    private void saveImage(Bitmap bitmap) {
        // The current time in milliseconds makes each name distinct, so a value of 1234 gives
        // JPEG_down1234.jpg and repeated saves do not overwrite each other.
        String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        // Files go into an "image" subfolder of the shared Pictures directory; if that folder
        // cannot be created, the method returns without any toast.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "image");
        //判断目录是否存在
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return;
            }
        }
        //创建文件
        File file = new File(dir, fileName);
        //获取文件的路径
        String path = file.getAbsolutePath();

        // Write errors are printed and the method returns, so the gallery broadcast and the
        // success toast below do not run.
        try {
            // The JPEG is written at quality 100, which is the highest compression quality.
            OutputStream fos = new FileOutputStream(file);
            //将图片压缩到文件中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,fos);
            fos.close();
        } catch (Exception e) { e.printStackTrace(); return; }

        //通知系统图库发生改变
        galleryAddPic(path) ;

        ToastUtils.showCenterAlertDef("保存成功，可到相册或图库中查看");
    }

    /**
     * 通知相册更新
     * @param path
     */
    private void galleryAddPic(String path) {
        //把文件插入到系统图库
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        // Passing a null root inflates the layout without attaching it.
        return mInflater.inflate(R.layout.activity_consignor_insurance_info,null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("货运险详情");

        // ViewModelProviders.of(this) scopes the ViewModel to this activity.
        mInsuranceViewModel = ViewModelProviders.of(this).get(InsuranceViewModel.class);
        topMargin(nestedScrollView_ll);

        // Turns on PhotoView's zoom gestures for the full-screen preview.
        show_image.enable();
    }

    @Override
    public void initData() {
        mInsuranceViewModel.getSecureOrderGetResult().observe(this, new Observer<SecureOrderGetResult>() {
            @Override
            public void onChanged(SecureOrderGetResult response) {
                // Only the details request opens the loading dialog, so this observer is the only
                // one that closes it, and it does so before checking the response.
                AppUtils.closeLoading();
                if(response == null)return;
                // A code of 200000 fills the page, while 421300 and 421301 open the login screen
                // without finishing this one.
                switch (response.getCode()){
                    case 200000:
                        manageSecureOrderGetResult(response);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(response);
                        break;
                }
            }
        });
        mInsuranceViewModel.getSecureOrderStatusResult().observe(this, new Observer<SecureOrderStatusResult>() {
            @Override
            public void onChanged(SecureOrderStatusResult response) {
                if(response == null)return;
                switch (response.getCode()){
                    case 200000:
                        manageSecureOrderStatusResult(response);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(response);
                        break;
                }
            }
        });
        mInsuranceViewModel.getSecureOrderCancelResult().observe(this, new Observer<SecureOrderCancelResult>() {
            @Override
            public void onChanged(SecureOrderCancelResult response) {
                if(response == null)return;
                switch (response.getCode()){
                    case 200000:
                        manageSecureOrderCancelResult(response);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(response);
                        break;
                }
            }
        });

        // The intent is read last so that all three observers are already attached when the first
        // requests are issued.
        getIntentForSerializable();
    }

    //查询保险信息
    private void getSecureOrderGetResult(Long id) {
        if(id == null){ ToastUtils.showCenterAlertDef("运单ID异常，请重试");return; }
        // The ViewModel is asked to load first and the loading dialog is shown afterwards; only
        // the details observer dismisses it.
        mInsuranceViewModel.getSecureOrderGetResult(id);
        AppUtils.showLoading(mActivity);
    }
    //查询保险信息结果管理
    private void manageSecureOrderGetResult(SecureOrderGetResult response) {
        if(response == null)return;

        List<SecureOrderGetResult.DataBean>dataBeans = response.getData();
        // With fewer than two entries every field keeps its layout text. Entry 0 supplies the
        // cargo and party data, and entry 1 supplies the policy title and the image URLs.
        if(dataBeans.size()>=2){
            SecureOrderGetResult.DataBean dataBean1 = dataBeans.get(0);
            insurance_title_1.setText(dataBean1.getTitle());
            insured_msg_1.setText(dataBean1.getContent());
            // Each value is appended to the label text from the layout, so a second delivery of
            // the same result would append every value a second time.
            insured_good.setText( insured_good.getText() + dataBean1.getCargoName());

            // If obj.index is 2, the labels read 柜数 and 柜; otherwise they read 重量 and 吨. A weight
            // of 0 gives "货物重量：待定" for any index other than 2.
            String _weightTitle = (obj != null && obj.index != null && obj.index == 2)?"柜数":"重量";
            String _weightText = (obj != null && obj.index != null && obj.index == 2)?"柜":"吨";
            if(0 == dataBean1.getWeight()){
                insured_weight.setText("货物"+_weightTitle+"：待定");
            }else {
                insured_weight.setText("货物"+_weightTitle+"：" + StringUtils.formatMoney2(dataBean1.getWeight())+_weightText);
            }
            insured_price.setText( insured_price.getText().toString() + StringUtils.formatMoney2(dataBean1.getCargoAmount()) + "元");
            insured_start.setText( insured_start.getText().toString() + dataBean1.getOriginName());
            insured_end.setText( insured_end.getText().toString() + dataBean1.getTargetName());
            insured_name.setText( insured_name.getText().toString() + dataBean1.getApplicant());
            insured_phone.setText( insured_phone.getText().toString() + dataBean1.getApplicantMobile());
            insured_cargo_name.setText( insured_cargo_name.getText().toString() + dataBean1.getConsignorName());
            insured_cargo_phone.setText( insured_cargo_phone.getText().toString() + dataBean1.getConsignorMobile());
            insured_company.setText( insured_company.getText().toString() + dataBean1.getCompanyName());
            // The company text is filled in but the view is then hidden, so it never shows.
            insured_company.setVisibility(View.GONE);

            SecureOrderGetResult.DataBean dataBean2 = dataBeans.get(1);
            insurance_title_2.setText(dataBean2.getTitle());
            insured_msg_2.setText(dataBean2.getContent());
            // An empty policy URL hides the whole block; the URL field is set only when the URL is
            // non-empty, so any earlier value stays.
            if(StringUtils.isEmpty(dataBean2.getInsurancePolicyUrl())){
                insured_bao_ll.setVisibility(View.GONE);
            }else {
                insured_bao_ll.setVisibility(View.VISIBLE);
                GlideUtils.loadImageWithRightAngle4(mContext,dataBean2.getInsurancePolicyUrl(),
                        R.mipmap.app_bg_icon,R.mipmap.app_bg_icon,insured_bao_image);
                _insurancePolicyUrl = dataBean2.getInsurancePolicyUrl();
            }
            if(StringUtils.isEmpty(dataBean2.getInvoiceUrl())){
                insured_fa_ll.setVisibility(View.GONE);
            }else {
                insured_fa_ll.setVisibility(View.VISIBLE);
                GlideUtils.loadImageWithRightAngle4(mContext,dataBean2.getInvoiceUrl(),
                        R.mipmap.app_bg_icon,R.mipmap.app_bg_icon,insured_fa_image);
                _invoiceUrl = dataBean2.getInvoiceUrl();
            }

        }
    }

    //查询保险状态
    private void getSecureOrderStatusResult(Long id) {
        // This query shows no loading dialog, and its observer does not close one either.
        if(id == null){ ToastUtils.showCenterAlertDef("运单ID异常，请重试");return; }
        mInsuranceViewModel.getSecureOrderStatusResult(id);
    }
    //查询保险状态结果管理
    private void manageSecureOrderStatusResult(SecureOrderStatusResult response) {
        if(response == null)return;
        SecureOrderStatusResult.DataBean bean = response.getData();
        if(bean == null)return;
        // Status 2 colours the connecting line and checks the second step's box. Any other status
        // shows the default colour and an unchecked box, and insurance_stat_1 is never changed
        // here.
        insurance_line.setBackgroundColor((bean.getStatus() == 2)?
                                AppUtils.getColor(R.color.selectColor):AppUtils.getColor(R.color.defultColor));
        insurance_stat_2.setBackgroundResource((bean.getStatus() == 2)?
                                R.mipmap.btn_checkbox_press:R.mipmap.btn_checkbox_normal);
    }

    //取消保单
    private void getSecureOrderCancelResult() {
        if(insuranceId == null){ ToastUtils.showCenterAlertDef("运单ID异常，请重试");return; }
        SecureOrderCancelAsk ask = new SecureOrderCancelAsk();
        // The same id goes out twice, once as the call argument and once as a string inside the
        // request body.
        ask.setId(insuranceId.toString());
        mInsuranceViewModel.getSecureOrderCancelResult(insuranceId,ask);
    }
    //取消保单结果管理
    private void manageSecureOrderCancelResult(SecureOrderCancelResult response) {
        // The response data is ignored, so any 200000 reply counts as a successful cancel and
        // closes the screen.
        ToastUtils.showCenterAlertDef("保单取消成功");
        finish();
    }

    //反序列化缓存数据
    private void getIntentForSerializable() {
        // obj is read from the intent through AppUtils with this class as the key; its id is then
        // used for both queries.
        obj = (AppObj) AppUtils.getIntentForSerializable(mActivity,ConfirmOrderInsuranceInfoActivity.class);
        insuranceId = obj.id;
        //查询保险信息
        getSecureOrderGetResult(insuranceId);
        //查询保险状态
        getSecureOrderStatusResult(insuranceId);

        // The id is appended to the label from the layout, and a null id appends nothing.
        insurance_id.setText(insurance_id.getText().toString() + (insuranceId == null ? "" : insuranceId));
    }
}
