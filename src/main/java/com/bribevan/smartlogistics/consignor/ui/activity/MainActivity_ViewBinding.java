/*
 * Binds MainActivity's layout views into the activity's fields and routes clicks on twenty views
 * to the activity's single onClick method. The two-argument constructor looks up every view by id
 * under a root view and casts it to the field's declared type. It also installs a debouncing
 * listener on each clickable view and remembers that view in a private field. unbind reverses
 * this: it nulls every activity field, then detaches and forgets each remembered listener, and it
 * may run only once per instance. The quoted description strings passed to each lookup only feed
 * the error message raised when a required view is absent or of the wrong type.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.MapContainer;
import com.bribevan.smartlogistics.consignor.ui.view.autoscroll.AutoScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null and relies on that null to
   * reject a second call.
   */
  private MainActivity target;

  /**
   * Each ...ClickView field holds a view that received a click listener and exists only so unbind
   * can remove that listener; views bound purely for clicks, such as navLeftClickView, have no
   * activity field and are reachable from here only through these.
   */
  private View videoViewBtnClickView;

  private View videoViewRestartClickView;

  private View navLeftTxtClickView;

  private View navCenterClickView;

  private View navRightClickView;

  private View addrStartLlClickView;

  private View addrEndLlClickView;

  private View addrGoodstypeClickView;

  private View navLeftClickView;

  private View addrCommonshipClickView;

  private View addrEstimateTipsClickView;

  private View addrEstimateNextClickView;

  private View addrInformationClickView;

  private View addrExchangeClickView;

  private View waterRegimeClickView;

  private View waterMapClickView;

  private View waterInfoClickView;

  private View waterPhoneClickView;

  private View shipSourceClickView;

  private View activityCenterClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated into the window, otherwise the required lookups find nothing and throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id missing under source, or present with an incompatible type, makes its lookup
   * throw at that point, so fields assigned earlier in this constructor stay set while later ones
   * are never reached.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    target.videoView_ll = Utils.findRequiredViewAsType(source, R.id.videoView_ll, "field 'videoView_ll'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    // For views that are both fields and click targets, findRequiredView fetches the view untyped
    // and castView then checks its type; the same instance goes into the activity field, into the
    // click-view field and receives the listener.
    view = Utils.findRequiredView(source, R.id.videoView_btn, "field 'videoView_btn' and method 'onClick'");
    target.videoView_btn = Utils.castView(view, R.id.videoView_btn, "field 'videoView_btn'", Button.class);
    videoViewBtnClickView = view;
    // The debouncing listener drops any click that arrives, on this or any other debouncing
    // listener, before the main thread has run the re-enable step queued by the last accepted
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same target.onClick, passing itself, so that
        // method has to tell the sources apart from the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoView_restart, "field 'videoView_restart' and method 'onClick'");
    target.videoView_restart = Utils.castView(view, R.id.videoView_restart, "field 'videoView_restart'", Button.class);
    videoViewRestartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nav_root = Utils.findRequiredViewAsType(source, R.id.nav_root, "field 'nav_root'", LinearLayout.class);
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left_Txt, "field 'navigationBarUI_Left_Txt' and method 'onClick'");
    target.navigationBarUI_Left_Txt = Utils.castView(view, R.id.navigationBarUI_Left_Txt, "field 'navigationBarUI_Left_Txt'", TextView.class);
    navLeftTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    navCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    navRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Bound as a plain View with no type check, so a widget of any type carrying this id is
    // accepted.
    target.navigationBarUI_Right_Red = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Red, "field 'navigationBarUI_Right_Red'");
    target.addr_estimate = Utils.findRequiredViewAsType(source, R.id.addr_estimate, "field 'addr_estimate'", LinearLayout.class);
    // The field name differs from the layout id here (text_dashboard into textView), as it also
    // does below for am_rv1, drawerLayout, refreshLayout and chronometer_view; a failed lookup's
    // message names the field, so search by id when tracing such an error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_dashboard, "field 'textView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.addr_start = Utils.findRequiredViewAsType(source, R.id.addr_start, "field 'addr_start'", TextView.class);
    target.addr_end = Utils.findRequiredViewAsType(source, R.id.addr_end, "field 'addr_end'", TextView.class);
    target.addr_goodstype_txt = Utils.findRequiredViewAsType(source, R.id.addr_goodstype_txt, "field 'addr_goodstype_txt'", TextView.class);
    target.addr_commonship_txt = Utils.findRequiredViewAsType(source, R.id.addr_commonship_txt, "field 'addr_commonship_txt'", TextView.class);
    target.addr_estimate_txt = Utils.findRequiredViewAsType(source, R.id.addr_estimate_txt, "field 'addr_estimate_txt'", TextView.class);
    target.addr_estimate_total = Utils.findRequiredViewAsType(source, R.id.addr_estimate_total, "field 'addr_estimate_total'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addr_start_ll, "field 'addr_start_ll' and method 'onClick'");
    target.addr_start_ll = Utils.castView(view, R.id.addr_start_ll, "field 'addr_start_ll'", LinearLayout.class);
    addrStartLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_end_ll, "field 'addr_end_ll' and method 'onClick'");
    target.addr_end_ll = Utils.castView(view, R.id.addr_end_ll, "field 'addr_end_ll'", LinearLayout.class);
    addrEndLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_goodstype, "field 'addr_goodstype' and method 'onClick'");
    target.addr_goodstype = Utils.castView(view, R.id.addr_goodstype, "field 'addr_goodstype'", LinearLayout.class);
    addrGoodstypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.am_rv1, "field 'mRv1'", AutoScrollRecyclerView.class);
    target.no_data_records = Utils.findRequiredViewAsType(source, R.id.no_data_records, "field 'no_data_records'", TextView.class);
    target.list_activities = Utils.findRequiredViewAsType(source, R.id.list_activities, "field 'list_activities'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.naviLeftView2 = Utils.findRequiredViewAsType(source, R.id.naviLeftView2, "field 'naviLeftView2'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.bannerCardView = Utils.findRequiredViewAsType(source, R.id.bannerCardView, "field 'bannerCardView'", CardView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // These three countdown views use the same ids as in MainTabActivity's binding; each binding
    // searches only its own root view, so the two sets of fields hold separate view instances.
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.chronometer_view, "field 'mCountDownView'", Chronometer.class);
    target.count_down_ll = Utils.findRequiredViewAsType(source, R.id.count_down_ll, "field 'count_down_ll'", LinearLayout.class);
    target.count_down_image = Utils.findRequiredViewAsType(source, R.id.count_down_image, "field 'count_down_image'", ImageView.class);
    // From here on the views are click targets only: the activity holds no field for them, so the
    // listener and the private click-view field are the only references this class keeps.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    navLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_commonship, "method 'onClick'");
    addrCommonshipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_estimate_tips, "method 'onClick'");
    addrEstimateTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_estimate_next, "method 'onClick'");
    addrEstimateNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_information, "method 'onClick'");
    addrInformationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_exchange, "method 'onClick'");
    addrExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_regime, "method 'onClick'");
    waterRegimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_map, "method 'onClick'");
    waterMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_info, "method 'onClick'");
    waterInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_phone, "method 'onClick'");
    waterPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_source, "method 'onClick'");
    shipSourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding another clickable view follows the same three steps as this block: look it up,
    // remember it in a field that unbind clears, attach the forwarding listener; leaving out the
    // remembered field would leave that listener attached after unbind.
    view = Utils.findRequiredView(source, R.id.activity_center, "method 'onClick'");
    activityCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call at most once, after the activity no longer needs its views.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other step, so a second
    // call sees null and throws IllegalStateException instead of running the clearing again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding its views; any activity
    // code that reads these fields after unbind will see null.
    target.popwindowLayout = null;
    target.videoView_ll = null;
    target.videoView = null;
    target.videoView_btn = null;
    target.videoView_restart = null;
    target.nav_root = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Left_Txt = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.navigationBarUI_Right_Red = null;
    target.addr_estimate = null;
    target.textView = null;
    target.scrollView = null;
    target.map_container = null;
    target.addr_start = null;
    target.addr_end = null;
    target.addr_goodstype_txt = null;
    target.addr_commonship_txt = null;
    target.addr_estimate_txt = null;
    target.addr_estimate_total = null;
    target.no_data = null;
    target.recyclerView = null;
    target.addr_start_ll = null;
    target.addr_end_ll = null;
    target.addr_goodstype = null;
    target.mRv1 = null;
    target.no_data_records = null;
    target.list_activities = null;
    target.mDrawerLayout = null;
    target.naviLeftView2 = null;
    target.mSmartRefreshLayout = null;
    target.bannerCardView = null;
    target.banner = null;
    target.mCountDownView = null;
    target.count_down_ll = null;
    target.count_down_image = null;

    // Each listener captures target, so removing it breaks the link from view to activity before
    // the click-view field itself is nulled; the constructor sets every one of these fields, so
    // none is null at this point.
    videoViewBtnClickView.setOnClickListener(null);
    videoViewBtnClickView = null;
    videoViewRestartClickView.setOnClickListener(null);
    videoViewRestartClickView = null;
    navLeftTxtClickView.setOnClickListener(null);
    navLeftTxtClickView = null;
    navCenterClickView.setOnClickListener(null);
    navCenterClickView = null;
    navRightClickView.setOnClickListener(null);
    navRightClickView = null;
    addrStartLlClickView.setOnClickListener(null);
    addrStartLlClickView = null;
    addrEndLlClickView.setOnClickListener(null);
    addrEndLlClickView = null;
    addrGoodstypeClickView.setOnClickListener(null);
    addrGoodstypeClickView = null;
    navLeftClickView.setOnClickListener(null);
    navLeftClickView = null;
    addrCommonshipClickView.setOnClickListener(null);
    addrCommonshipClickView = null;
    addrEstimateTipsClickView.setOnClickListener(null);
    addrEstimateTipsClickView = null;
    addrEstimateNextClickView.setOnClickListener(null);
    addrEstimateNextClickView = null;
    addrInformationClickView.setOnClickListener(null);
    addrInformationClickView = null;
    addrExchangeClickView.setOnClickListener(null);
    addrExchangeClickView = null;
    waterRegimeClickView.setOnClickListener(null);
    waterRegimeClickView = null;
    waterMapClickView.setOnClickListener(null);
    waterMapClickView = null;
    waterInfoClickView.setOnClickListener(null);
    waterInfoClickView = null;
    waterPhoneClickView.setOnClickListener(null);
    waterPhoneClickView = null;
    shipSourceClickView.setOnClickListener(null);
    shipSourceClickView = null;
    // Each pair touches only its own view, so the order within this block has no effect.
    activityCenterClickView.setOnClickListener(null);
    activityCenterClickView = null;
  }
}
