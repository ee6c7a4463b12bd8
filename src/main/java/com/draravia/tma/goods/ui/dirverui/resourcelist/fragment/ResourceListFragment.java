/*
 * Runs the driver's cargo-list screen: a tab strip over a three-page pager of child list
 * fragments, with an account-status banner, an unread-message badge, and filter, scan and message
 * buttons. initView builds the pager and registers the bus handlers. onResume reloads the banner
 * and the badge from the server each time the fragment comes back. One shared filter request is
 * written by the bus callbacks, handed out by the filter button and rebroadcast to the child
 * lists, and page selection tells those lists to reload over the bus. ButterKnife binds the views
 * in onCreateView and releases them in onDestroyView.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.GetAllRequest;
import com.draravia.tma.goods.bean.requestbean.MyMessageRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.UserTipsResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyCarActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyInfoActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanningDetailActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;
import com.draravia.tma.goods.widget.BadgeHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ResourceListFragment extends BaseFragment {

  TabLayout tabLayout;

  TextView mTvSelect;
  ViewPager mViewPager;
  TextView tvTitle;
  RelativeLayout mRlTitle;

  TextView mTvTipsContent;
  LinearLayout mLinearStateTips;
  TextView mTvTipsClose;
  ImageView mTvScanning;
  ImageView iv_message;
  private List<Fragment> mList;
  private PagerAdapter mPagerAdapter;
  /**
   * Reused across filter-button clicks: each click overwrites the same key with the current
   * filter, so every post carries this same Bundle instance.
   */
  private Bundle b;

  /**
   * Shared filter state, created lazily by whichever of three paths runs first (filter result,
   * check-to-grab or the filter button). It stays null until then, so each of them checks before
   * use.
   */
  private ResoureListRequest resoureListRequest;//公共筛选参数

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds a VM policy with no checks enabled and installs it process-wide, replacing any VM
    // policy set before. This runs every time the fragment is created.
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
  }


  @Override
  protected int getLayoutResource(LayoutInflater inflater) {
    return R.layout.fragment_resource_list;
  }

  @Override
  public void initPresenter() {
  }

  @Override
  protected void initView() {
    tvTitle.setText("货源单");

    initCallback();

    // The page order fixes the indices used by onPageSelected and CHECK_TO_GRAB: 0 is
    // ResourceRobFragment, 1 is ResourceRecommendFragment and 2 is ResourceOfferFragment.
    mList = new ArrayList<>();
    mList.add(new ResourceRobFragment());
    mList.add(new ResourceRecommendFragment());
    mList.add(new ResourceOfferFragment());

    // Created here and used only by initMessageCount, which therefore needs initView to have run
    // first.
    badgeHelperF = new BadgeHelper(mContext);
    mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
    mViewPager.setAdapter(mPagerAdapter);
    // These two listeners keep tabs and pages in step both ways: swiping selects the tab, and
    // tapping a tab moves the pager.
    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Pages 0 and 2 ask their list to reload over the bus, log an analytics event and enable
        // the filter button. Page 1 disables filtering and only reports the visit to the server
        // through tongji.
        if (position == 0) {
          RxBus.getInstance().post("REFRESH_ROB_LIST", "");
          MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entry");
          mTvSelect.setClickable(true);
        } else if (position == 2) {
          RxBus.getInstance().post("REFRESH_OFF_LIST", "");
          MobclickAgent.onEvent(mContext, "drvier_hyd_offer_list_entry");
          mTvSelect.setClickable(true);
        } else if (position == 1) {
          mTvSelect.setClickable(false);
          tongji();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    mViewPager.setCurrentItem(0);
    // A limit of 3 covers more than the two neighbours any page can have among three pages, so all
    // three child fragments stay alive and keep their state while tabs switch.
    mViewPager.setOffscreenPageLimit(3);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Both requests run on every resume, so the banner and the badge reflect server state after
    // returning from the info, vehicle or message screens.
    initUserStatus();
    initMessageCount();
  }

  private void initMessageCount() {
    Api.getDefault().myNotice(CommentUtil
        .getJson(new MyMessageRequest(null)))
        .compose(RxSchedulers.<MyNoticeResponse>io_main())
        .subscribe(new RxSubscriber<MyNoticeResponse>(mContext) {
          @Override
          protected void _onNext(final MyNoticeResponse myInfoResponse) {

            // An empty or null count leaves the badge as it was rather than clearing it. The count
            // must be a decimal integer string for the Integer constructor to parse.
            if (!TextUtils.isEmpty(myInfoResponse.getItemCount())) {
              // Type, margins and overlap are reapplied, and the helper is rebound to iv_message,
              // on each response before the number is set.
              badgeHelperF.setBadgeType(1)
                  .setBadgeMargins(4, 0, 0, 15).setBadgeOverlap(true, true);
              badgeHelperF.bindToTargetView(iv_message);
              badgeHelperF.setBadgeNumber(new Integer(myInfoResponse.getItemCount()));
            }
          }

          @Override
          protected void _onError(String message) {

          }
        });
  }

  private void tongji() {
    // A local request, separate from the shared filter field, so this call never alters the user's
    // filter. It sends fromRow 0, qbType "0" and forwardClick "1", and ignores the reply.
    ResoureListRequest resoureListRequest = new ResoureListRequest();
    resoureListRequest.setFromRow(0);
    resoureListRequest.setQbType("0");
    resoureListRequest.setForwardClick("1");
    Api.getDefault()
        .resourceListPush(CommentUtil.getJson(resoureListRequest))
        .compose(RxSchedulers.<ResoureDetailRespose>io_main())
        .subscribe(new RxSubscriber<ResoureDetailRespose>(mContext) {
          @Override
          protected void _onNext(ResoureDetailRespose respose) {

          }

          @Override
          protected void _onError(String message) {

          }
        });
  }

  /**
   * Serves pages straight from the list it was given, holding the same reference. The page count
   * is that list's size, three here.
   */
  private static class PagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;

    public PagerAdapter(FragmentManager fm, List<Fragment> list) {
      super(fm);
      mList = list;
    }

    @Override
    public Fragment getItem(int position) {
      return mList.get(position);
    }

    @Override
    public int getCount() {
      return mList.size();
    }
  }

  /**
   * Draws the unread count over iv_message.
   */
  BadgeHelper badgeHelperF;

  private void initUserStatus() {
    AgentApi.getDefault()
        .getUserStateTips(CommentUtil.getJson(new GetAllRequest(userId)))
        .compose(RxSchedulers.<UserTipsResponse>io_main())
        .subscribe(new RxSubscriber<UserTipsResponse>(mContext) {
          @Override
          protected void _onNext(UserTipsResponse respose) {
            // The text is cleared first because the message is appended below. Without this, each
            // resume would add another copy of the tip.
            mTvTipsContent.setText("");
            // Audit status "20" hides the banner outright. Otherwise the flags below are tested in
            // order, and only the first one that is "Y" picks the message.
            if ("20".equals(respose.getData().getAuditStatus())) {
              mLinearStateTips.setVisibility(View.GONE);
            } else {
              SpannableString nullTips = null;
              String nullTip = "";
              if ("Y".equals(respose.getData().getIsUncertified())) {
                mLinearStateTips.setVisibility(View.VISIBLE);
                nullTip = "您的认证资料未提交，请前去提交资料";
                // Each clickable span covers the last four characters of its message. For example,
                // 13 to 17 on this 17-character string, or 11 to 15 on the 15-character ones
                // below. Editing any message text means recalculating its offsets, or setSpan
                // throws.
                nullTips = new SpannableString(nullTip);
                nullTips.setSpan(new ClickableSpan() {

                  @Override
                  public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor((Color.parseColor("#6495fe")));
                    ds.setUnderlineText(false);
                  }

                  @Override
                  public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyInfoActivity.class);
                    startActivity(intent);
                  }
                }, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              } else if ("Y".equals(respose.getData().getIsUnfinished())) {
                mLinearStateTips.setVisibility(View.VISIBLE);
                nullTip = "您的认证资料未完善，请完善资料";
                nullTips = new SpannableString(nullTip);
                nullTips.setSpan(new ClickableSpan() {

                  @Override
                  public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor((Color.parseColor("#6495fe")));
                    ds.setUnderlineText(false);
                  }

                  @Override
                  public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyInfoActivity.class);
                    startActivity(intent);
                  }
                }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              } else if ("Y".equals(respose.getData().getIsUnreviewed()) && !"Y"
                  .equals(respose.getData()
                      .getIsUnreviewedVehicle())) {
                // Reached only when the vehicle is not also unreviewed. With both flags set, the
                // vehicle message of the next branch is shown instead.
                mLinearStateTips.setVisibility(View.VISIBLE);
                nullTip = "您的认证资料未审核通过，请前去重新提交";
                nullTips = new SpannableString(nullTip);
                nullTips.setSpan(new ClickableSpan() {

                  @Override
                  public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor((Color.parseColor("#6495fe")));
                    ds.setUnderlineText(false);
                  }

                  @Override
                  public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyInfoActivity.class);
                    startActivity(intent);
                  }
                }, 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              } else if ("Y".equals(respose.getData().getIsUnreviewedVehicle())) {
                mLinearStateTips.setVisibility(View.VISIBLE);
                nullTip = "您的车辆资料未审核通过，请前去重新提交";
                nullTips = new SpannableString(nullTip);
                nullTips.setSpan(new ClickableSpan() {

                  @Override
                  public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor((Color.parseColor("#6495fe")));
                    ds.setUnderlineText(false);
                  }

                  @Override
                  public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyCarActivity.class);
                    startActivity(intent);
                  }
                }, 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              } else if ("Y".equals(respose.getData().getIsUnfinishedVehicle())) {
                mLinearStateTips.setVisibility(View.VISIBLE);
                nullTip = "您的车辆资料未完善，请完善资料";
                nullTips = new SpannableString(nullTip);
                nullTips.setSpan(new ClickableSpan() {

                  @Override
                  public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor((Color.parseColor("#6495fe")));
                    ds.setUnderlineText(false);
                  }

                  @Override
                  public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyCarActivity.class);
                    startActivity(intent);
                  }
                }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              }

              // When no flag matched, the banner is hidden, and an empty span is still appended so
              // the text stays blank.
              if (TextUtils.isEmpty(nullTip)) {
                mLinearStateTips.setVisibility(View.GONE);
              }
              if (nullTips == null) nullTips = new SpannableString(nullTip);
              // The transparent highlight avoids a coloured box on tap. LinkMovementMethod is what
              // makes the ClickableSpan respond to touches at all.
              mTvTipsContent.setHighlightColor(Color.TRANSPARENT);
              mTvTipsContent.append(nullTips);
              mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
            }

          }

          @Override
          protected void _onError(String message) {

          }
        });
  }

  /**
   * 初始化回调
   */
  private void initCallback() {
    //筛选成功
    mRxManager.on("SCREEN_SUCCESS_CALLBACK", new Action1<Bundle>() {
      @Override
      public void call(Bundle b) {
        // Copies the filter result into the shared request and sets qbType "1". goodName is filled
        // from the goodTypeDesc key, the same value as goodTypeDesc. The unchanged bundle is then
        // forwarded to both the offer and the grab lists.
        if (resoureListRequest == null) resoureListRequest = new ResoureListRequest();
        resoureListRequest.setStartPlate(b.getString("startPlate"));
        resoureListRequest.setGetOrderPlate(b.getString("getOrderPlate"));
        resoureListRequest.setEndPlate(b.getString("endPlate"));
        resoureListRequest.setGoodTypeDesc(b.getString("goodTypeDesc"));
        resoureListRequest.setProdDesc(b.getString("prodDesc"));
        resoureListRequest.setProdDescId(b.getString("prodDescId"));
        resoureListRequest.setOwnershipId(b.getString("ownershipId"));
        resoureListRequest.setQbType("1");
        resoureListRequest.setCatlogId(b.getString("catlogId"));
        resoureListRequest.setGoodOrderId(b.getString("goodOrderId"));
        resoureListRequest.setGoodName(b.getString("goodTypeDesc"));
        resoureListRequest.setCompanyName(b.getString("companyName"));
        resoureListRequest.setEmitCargonName(b.getString("emitCargonName"));
        resoureListRequest.setGetOrderNewPlte(b.getString("getOrderNewPlte"));
        resoureListRequest.setStartNewPlte(b.getString("startNewPlte"));
        resoureListRequest.setEndNewPlte(b.getString("endNewPlte"));
        RxBus.getInstance().post("SCREEN_SUCCESS_OFFER", b);
        RxBus.getInstance().post("SCREEN_SUCCESS_GRAB", b);
      }
    });

    mRxManager.on("CHECK_TO_GRAB", new Action1<Bundle>() {
      @Override
      public void call(Bundle b) {
        // Switches to page 0 first. When this changes the page, onPageSelected also posts its own
        // REFRESH_ROB_LIST.
        mViewPager.setCurrentItem(0);
        if (resoureListRequest == null) resoureListRequest = new ResoureListRequest();
        // Only the plates are overwritten, and the old and new plate fields take the same start
        // and end keys. All other filter fields keep their earlier values.
        resoureListRequest.setEndPlate(b.getString("endPlate"));
        resoureListRequest.setStartPlate(b.getString("startPlate"));
        resoureListRequest.setEndNewPlte(b.getString("endPlate"));
        resoureListRequest.setStartNewPlte(b.getString("startPlate"));
        RxBus.getInstance().post("REFRESH_GRAB_WITH_SELECT", b);
      }
    });

    mRxManager.on("RESOURCE_SWEEP_CODE_CALLBACK", new Action1<String>() {
      @Override
      public void call(String s) {
        // The id is the text after the last slash: for example, a/detail/42 gives 42 and opens the
        // detail screen. Without a slash, lastIndexOf is -1, so the whole string becomes the id.
        // "detail" is tested before "query", and a string containing neither opens nothing.
        String id = s.substring(s.lastIndexOf("/") + 1);
        Bundle bundle = new Bundle();
        if (s.contains("detail")) {
          bundle.putString("goodOrderId", id);
          startActivity(ResourceScanningDetailActivity.class, bundle);
        } else if (s.contains("query")) {
          bundle.putString("goodOrderId", id);
          startActivity(ResourceScanninglistActivity.class, bundle);
        }
      }
    });

    mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
      @Override
      public void call(String s) {

        // Lets other screens force a badge refresh without waiting for the next resume.
        initMessageCount();
      }
    });
  }

  /**
   * One handler for the four clickable views, chosen by view id. Any other id does nothing.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_select:

        MobclickAgent.onEvent(mContext, "drvier_hyd_screen_button");

        // Sends the current shared filter, or an empty one on first use, so the filter drawer can
        // start from the last choice.
        if (resoureListRequest == null) resoureListRequest = new ResoureListRequest();
        if (b == null) b = new Bundle();
        b.putSerializable("SHOW_SCREEN_DRAWLAYOUT", resoureListRequest);
        RxBus.getInstance().post("SHOW_SCREEN_DRAWLAYOUT", b);
        break;
      case R.id.tv_tips_close:
        mLinearStateTips.setVisibility(View.GONE);
        break;
      case R.id.tv_scanning:
        // mContext must be an Activity for these casts. Without camera permission, this branch
        // only requests it with request code 1 and does not open the scanner.
        if (!CommentUtil.jurisductionCamera((Activity) mContext)) {
          // 没有权限，申请权限。
          ActivityCompat.requestPermissions((Activity) mContext,
              new String[]{Manifest.permission.CAMERA},
              1);
        } else {
          Bundle bundle2 = new Bundle();
          bundle2.putString("type", "resources");
          startActivity(CaptureActivity.class, bundle2);
        }
        break;
      case R.id.iv_message:
        startActivity(new Intent(mContext, MessageCentreActivity.class));
        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    //查找id
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // From here until the next onCreateView binds again, the bound view fields are null.
    super.onDestroyView();
    //解除绑定
    ButterKnife.unbind(this);
  }
}
