/*
 * Maps this module's 49 layout resources to their binding classes, and maps binding variable ids
 * to their names. A binding request first turns a layout resource id into a local number from 1 to
 * 49 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's
 * tag against the expected string and constructs the matching binding class. getLayoutId goes the
 * other way, from a tag string through InnerLayoutIdLookup to a resource id, while
 * convertBrIdToString reads InnerBrLookup. Every table is static and filled once when its class
 * loads, so instances share them and need no setup call.
 */
package com.oblalio.free;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.databinding.ActivityVestBuyVipBindingImpl;
import com.oblalio.free.databinding.ActivityVestDownloadBindingImpl;
import com.oblalio.free.databinding.ActivityVestMainBindingImpl;
import com.oblalio.free.databinding.ActivityVestRankBindingImpl;
import com.oblalio.free.databinding.ActivityVestRankDetailBindingImpl;
import com.oblalio.free.databinding.ActivityVestRankDetailNewBindingImpl;
import com.oblalio.free.databinding.ActivityVestSearchBindingImpl;
import com.oblalio.free.databinding.ActivityVestVideoDetailBindingImpl;
import com.oblalio.free.databinding.ActivityVestVideoSampleCallInBindingImpl;
import com.oblalio.free.databinding.ActivityVestVideoSampleRingtoneBindingImpl;
import com.oblalio.free.databinding.DialogLoadingLayoutBindingImpl;
import com.oblalio.free.databinding.DialogParentalControlShowBindingImpl;
import com.oblalio.free.databinding.DialogPlayPopBindingImpl;
import com.oblalio.free.databinding.DialogProgressLayoutBindingImpl;
import com.oblalio.free.databinding.DialogVideoMoveTipBindingImpl;
import com.oblalio.free.databinding.DialogVipBindingImpl;
import com.oblalio.free.databinding.DialogWatchVideoAdBindingImpl;
import com.oblalio.free.databinding.FragmentCallUp2BindingImpl;
import com.oblalio.free.databinding.FragmentCollectListBindingImpl;
import com.oblalio.free.databinding.FragmentCommendListBindingImpl;
import com.oblalio.free.databinding.FragmentPlayBindingImpl;
import com.oblalio.free.databinding.FragmentRandomListBindingImpl;
import com.oblalio.free.databinding.FragmentVestColorfulRingtoneBindingImpl;
import com.oblalio.free.databinding.FragmentVestColorfulRingtongListBindingImpl;
import com.oblalio.free.databinding.FragmentVestGuidePageBindingImpl;
import com.oblalio.free.databinding.FragmentVestHomeBindingImpl;
import com.oblalio.free.databinding.FragmentVestMineBindingImpl;
import com.oblalio.free.databinding.FragmentVestVideoBindingImpl;
import com.oblalio.free.databinding.FragmentVestVideoPagerBindingImpl;
import com.oblalio.free.databinding.FragmentWallPaperDetailBindingImpl;
import com.oblalio.free.databinding.FragmentWallPaperListBindingImpl;
import com.oblalio.free.databinding.FragmentWallPaperSquareBindingImpl;
import com.oblalio.free.databinding.FragmentWorksBindingImpl;
import com.oblalio.free.databinding.FragmentWorksListBindingImpl;
import com.oblalio.free.databinding.ItemBannerBindingImpl;
import com.oblalio.free.databinding.ItemCollectRingBindingImpl;
import com.oblalio.free.databinding.ItemDownloadBindingImpl;
import com.oblalio.free.databinding.ItemGuidePageBindingImpl;
import com.oblalio.free.databinding.ItemHomeOrderBindingImpl;
import com.oblalio.free.databinding.ItemRankListBindingImpl;
import com.oblalio.free.databinding.ItemRankListTop3BindingImpl;
import com.oblalio.free.databinding.ItemRingtoneBindingImpl;
import com.oblalio.free.databinding.ItemRingtoneLabelBindingImpl;
import com.oblalio.free.databinding.ItemRingtoneNewBindingImpl;
import com.oblalio.free.databinding.ItemVestVideoPlayBindingImpl;
import com.oblalio.free.databinding.ItemVideoBindingImpl;
import com.oblalio.free.databinding.ItemVipBindingImpl;
import com.oblalio.free.databinding.ItemWallPaperBindingImpl;
import com.oblalio.free.databinding.ItemWorksLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this package's layouts. Layouts it does
 * not know get null or 0 back rather than an exception, which leaves the mappers listed in
 * collectDependencies free to handle them. Three tables must stay in step whenever a layout is
 * added or renamed: the constant list with its INTERNAL_LAYOUT_ID_LOOKUP entries, the tag strings
 * checked in the first getDataBinder, and the keys in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 49 and serve only as switch labels. None may be 0,
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of this module's layouts". A new layout needs the next free number (50), a put in the static
   * block and a matching case.
   */
  private static final int LAYOUT_ACTIVITYVESTBUYVIP = 1;

  private static final int LAYOUT_ACTIVITYVESTDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYVESTMAIN = 3;

  private static final int LAYOUT_ACTIVITYVESTRANK = 4;

  private static final int LAYOUT_ACTIVITYVESTRANKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYVESTRANKDETAILNEW = 6;

  private static final int LAYOUT_ACTIVITYVESTSEARCH = 7;

  private static final int LAYOUT_ACTIVITYVESTVIDEODETAIL = 8;

  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN = 9;

  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE = 10;

  private static final int LAYOUT_DIALOGLOADINGLAYOUT = 11;

  private static final int LAYOUT_DIALOGPARENTALCONTROLSHOW = 12;

  private static final int LAYOUT_DIALOGPLAYPOP = 13;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 14;

  private static final int LAYOUT_DIALOGVIDEOMOVETIP = 15;

  private static final int LAYOUT_DIALOGVIP = 16;

  private static final int LAYOUT_DIALOGWATCHVIDEOAD = 17;

  private static final int LAYOUT_FRAGMENTCALLUP2 = 18;

  private static final int LAYOUT_FRAGMENTCOLLECTLIST = 19;

  private static final int LAYOUT_FRAGMENTCOMMENDLIST = 20;

  private static final int LAYOUT_FRAGMENTPLAY = 21;

  private static final int LAYOUT_FRAGMENTRANDOMLIST = 22;

  private static final int LAYOUT_FRAGMENTVESTCOLORFULRINGTONE = 23;

  private static final int LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST = 24;

  private static final int LAYOUT_FRAGMENTVESTGUIDEPAGE = 25;

  private static final int LAYOUT_FRAGMENTVESTHOME = 26;

  private static final int LAYOUT_FRAGMENTVESTMINE = 27;

  private static final int LAYOUT_FRAGMENTVESTVIDEO = 28;

  private static final int LAYOUT_FRAGMENTVESTVIDEOPAGER = 29;

  private static final int LAYOUT_FRAGMENTWALLPAPERDETAIL = 30;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 31;

  private static final int LAYOUT_FRAGMENTWALLPAPERSQUARE = 32;

  private static final int LAYOUT_FRAGMENTWORKS = 33;

  private static final int LAYOUT_FRAGMENTWORKSLIST = 34;

  private static final int LAYOUT_ITEMBANNER = 35;

  private static final int LAYOUT_ITEMCOLLECTRING = 36;

  private static final int LAYOUT_ITEMDOWNLOAD = 37;

  private static final int LAYOUT_ITEMGUIDEPAGE = 38;

  private static final int LAYOUT_ITEMHOMEORDER = 39;

  private static final int LAYOUT_ITEMRANKLIST = 40;

  private static final int LAYOUT_ITEMRANKLISTTOP3 = 41;

  private static final int LAYOUT_ITEMRINGTONE = 42;

  private static final int LAYOUT_ITEMRINGTONELABEL = 43;

  private static final int LAYOUT_ITEMRINGTONENEW = 44;

  private static final int LAYOUT_ITEMVESTVIDEOPLAY = 45;

  private static final int LAYOUT_ITEMVIDEO = 46;

  private static final int LAYOUT_ITEMVIP = 47;

  private static final int LAYOUT_ITEMWALLPAPER = 48;

  private static final int LAYOUT_ITEMWORKSLAYOUT = 49;

  /**
   * Translates R.layout resource ids, which are large and scattered, into the small constants
   * above so getDataBinder can switch on them. The 49 passed to the constructor only sizes the
   * initial storage and is not a limit. The field is public and mutable, so any code that puts
   * into it changes what getDataBinder recognizes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once at class load, before any getDataBinder call can read the table. Each layout
    // resource id appears once as a key. A second put with the same resource id would overwrite
    // the first, so two constants can never share one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_buy_vip, LAYOUT_ACTIVITYVESTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_download, LAYOUT_ACTIVITYVESTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_main, LAYOUT_ACTIVITYVESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_rank, LAYOUT_ACTIVITYVESTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_rank_detail, LAYOUT_ACTIVITYVESTRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_rank_detail_new, LAYOUT_ACTIVITYVESTRANKDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_search, LAYOUT_ACTIVITYVESTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_detail, LAYOUT_ACTIVITYVESTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_sample_call_in, LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_sample_ringtone, LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_layout, LAYOUT_DIALOGLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parental_control_show, LAYOUT_DIALOGPARENTALCONTROLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_pop, LAYOUT_DIALOGPLAYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_move_tip, LAYOUT_DIALOGVIDEOMOVETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_video_ad, LAYOUT_DIALOGWATCHVIDEOAD);
    // The layout name already ends in a digit. Its tag still gets the "_0" suffix appended, giving
    // "layout/fragment_call_up_2_0", and the constant name drops the underscores to give
    // LAYOUT_FRAGMENTCALLUP2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_up_2, LAYOUT_FRAGMENTCALLUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_list, LAYOUT_FRAGMENTCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commend_list, LAYOUT_FRAGMENTCOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_random_list, LAYOUT_FRAGMENTRANDOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_colorful_ringtone, LAYOUT_FRAGMENTVESTCOLORFULRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_colorful_ringtong_list, LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_guide_page, LAYOUT_FRAGMENTVESTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_home, LAYOUT_FRAGMENTVESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_mine, LAYOUT_FRAGMENTVESTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_video, LAYOUT_FRAGMENTVESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_video_pager, LAYOUT_FRAGMENTVESTVIDEOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_detail, LAYOUT_FRAGMENTWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_square, LAYOUT_FRAGMENTWALLPAPERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works_list, LAYOUT_FRAGMENTWORKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_ring, LAYOUT_ITEMCOLLECTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_page, LAYOUT_ITEMGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_order, LAYOUT_ITEMHOMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    // Same naming pattern as fragment_call_up_2: the tag checked later is
    // "layout/item_rank_list_top_3_0", with the suffix after the trailing 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_top_3, LAYOUT_ITEMRANKLISTTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone, LAYOUT_ITEMRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone_label, LAYOUT_ITEMRINGTONELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ringtone_new, LAYOUT_ITEMRINGTONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vest_video_play, LAYOUT_ITEMVESTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wall_paper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_layout, LAYOUT_ITEMWORKSLAYOUT);
  }

  /**
   * Builds the binding for a single root view. Example with layoutId = R.layout.item_vip: the
   * lookup gives 47 (LAYOUT_ITEMVIP). A view tagged "layout/item_vip_0" yields a new
   * ItemVipBindingImpl. Any other tag throws IllegalArgumentException naming item_vip and the
   * received tag. A resource id missing from the table skips all checks and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not put in the static block come back as 0, SparseIntArray's default. That is
    // why the following test is "> 0" rather than a separate containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for recognized layouts, so a view from an unrelated layout may have
      // no tag without causing an error here.
      final Object tag = view.getTag();
      // A recognized layout whose root view carries no tag cannot be matched to a variant, so this
      // fails with a plain RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form "layout/<resource name>_0". Either it
      // returns a new binding built from component and view, or it throws. Because every case
      // returns or throws, no case falls through into the next one, and no case reaches the final
      // return.
      switch(localizedLayoutId) {
        // The comparison calls equals on the string literal, not on the tag. A tag that is not a
        // String, such as an Integer, simply compares false and leads to the
        // IllegalArgumentException rather than a ClassCastException.
        case  LAYOUT_ACTIVITYVESTBUYVIP: {
          if ("layout/activity_vest_buy_vip_0".equals(tag)) {
            return new ActivityVestBuyVipBindingImpl(component, view);
          }
          // A wrong tag on a recognized layout is treated as a caller error. The message includes
          // the received tag, for example "The tag for activity_vest_buy_vip is invalid. Received:
          // layout/other_0", to help trace which view was inflated.
          throw new IllegalArgumentException("The tag for activity_vest_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTDOWNLOAD: {
          if ("layout/activity_vest_download_0".equals(tag)) {
            return new ActivityVestDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTMAIN: {
          if ("layout/activity_vest_main_0".equals(tag)) {
            return new ActivityVestMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANK: {
          if ("layout/activity_vest_rank_0".equals(tag)) {
            return new ActivityVestRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANKDETAIL: {
          if ("layout/activity_vest_rank_detail_0".equals(tag)) {
            return new ActivityVestRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANKDETAILNEW: {
          if ("layout/activity_vest_rank_detail_new_0".equals(tag)) {
            return new ActivityVestRankDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTSEARCH: {
          if ("layout/activity_vest_search_0".equals(tag)) {
            return new ActivityVestSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEODETAIL: {
          if ("layout/activity_vest_video_detail_0".equals(tag)) {
            return new ActivityVestVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN: {
          if ("layout/activity_vest_video_sample_call_in_0".equals(tag)) {
            return new ActivityVestVideoSampleCallInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_call_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE: {
          if ("layout/activity_vest_video_sample_ringtone_0".equals(tag)) {
            return new ActivityVestVideoSampleRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGLAYOUT: {
          if ("layout/dialog_loading_layout_0".equals(tag)) {
            return new DialogLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARENTALCONTROLSHOW: {
          if ("layout/dialog_parental_control_show_0".equals(tag)) {
            return new DialogParentalControlShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_control_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYPOP: {
          if ("layout/dialog_play_pop_0".equals(tag)) {
            return new DialogPlayPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSLAYOUT: {
          if ("layout/dialog_progress_layout_0".equals(tag)) {
            return new DialogProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOMOVETIP: {
          if ("layout/dialog_video_move_tip_0".equals(tag)) {
            return new DialogVideoMoveTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_move_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHVIDEOAD: {
          if ("layout/dialog_watch_video_ad_0".equals(tag)) {
            return new DialogWatchVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video_ad is invalid. Received: " + tag);
        }
        // The tag literal must match the key used for the same layout in InnerLayoutIdLookup.
        // Otherwise getLayoutId and getDataBinder would disagree about which layout a view belongs
        // to.
        case  LAYOUT_FRAGMENTCALLUP2: {
          if ("layout/fragment_call_up_2_0".equals(tag)) {
            return new FragmentCallUp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_up_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTLIST: {
          if ("layout/fragment_collect_list_0".equals(tag)) {
            return new FragmentCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENDLIST: {
          if ("layout/fragment_commend_list_0".equals(tag)) {
            return new FragmentCommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAY: {
          if ("layout/fragment_play_0".equals(tag)) {
            return new FragmentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANDOMLIST: {
          if ("layout/fragment_random_list_0".equals(tag)) {
            return new FragmentRandomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTCOLORFULRINGTONE: {
          if ("layout/fragment_vest_colorful_ringtone_0".equals(tag)) {
            return new FragmentVestColorfulRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_colorful_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST: {
          if ("layout/fragment_vest_colorful_ringtong_list_0".equals(tag)) {
            return new FragmentVestColorfulRingtongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_colorful_ringtong_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTGUIDEPAGE: {
          if ("layout/fragment_vest_guide_page_0".equals(tag)) {
            return new FragmentVestGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTHOME: {
          if ("layout/fragment_vest_home_0".equals(tag)) {
            return new FragmentVestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTMINE: {
          if ("layout/fragment_vest_mine_0".equals(tag)) {
            return new FragmentVestMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTVIDEO: {
          if ("layout/fragment_vest_video_0".equals(tag)) {
            return new FragmentVestVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTVIDEOPAGER: {
          if ("layout/fragment_vest_video_pager_0".equals(tag)) {
            return new FragmentVestVideoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERDETAIL: {
          if ("layout/fragment_wall_paper_detail_0".equals(tag)) {
            return new FragmentWallPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wall_paper_list_0".equals(tag)) {
            return new FragmentWallPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERSQUARE: {
          if ("layout/fragment_wall_paper_square_0".equals(tag)) {
            return new FragmentWallPaperSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKS: {
          if ("layout/fragment_works_0".equals(tag)) {
            return new FragmentWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSLIST: {
          if ("layout/fragment_works_list_0".equals(tag)) {
            return new FragmentWorksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works_list is invalid. Received: " + tag);
        }
        // The item_ layouts from here to the end follow the same one-tag rule as the activity,
        // dialog and fragment layouts above. No case accepts more than one tag.
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTRING: {
          if ("layout/item_collect_ring_0".equals(tag)) {
            return new ItemCollectRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEPAGE: {
          if ("layout/item_guide_page_0".equals(tag)) {
            return new ItemGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORDER: {
          if ("layout/item_home_order_0".equals(tag)) {
            return new ItemHomeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTTOP3: {
          if ("layout/item_rank_list_top_3_0".equals(tag)) {
            return new ItemRankListTop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_top_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONE: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ItemRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONELABEL: {
          if ("layout/item_ringtone_label_0".equals(tag)) {
            return new ItemRingtoneLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONENEW: {
          if ("layout/item_ringtone_new_0".equals(tag)) {
            return new ItemRingtoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVESTVIDEOPLAY: {
          if ("layout/item_vest_video_play_0".equals(tag)) {
            return new ItemVestVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vest_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wall_paper_0".equals(tag)) {
            return new ItemWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wall_paper is invalid. Received: " + tag);
        }
        // Last case, local number 49. A new layout added after it needs its own case here, or its
        // recognized id would reach the final return null without a binding.
        case  LAYOUT_ITEMWORKSLAYOUT: {
          if ("layout/item_works_layout_0".equals(tag)) {
            return new ItemWorksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // recognized id either returns or throws inside the switch. Returning null leaves the request
    // open for the dependency mappers.
    return null;
  }

  /**
   * Variant for a layout whose inflation produces several root views. It returns null for a null
   * or empty array and for an unrecognized resource id. For a recognized id it checks only that
   * the first view has a tag, throws if it has none, and otherwise returns null because no case
   * here builds a binding from an array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException, and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. Tags on views[1] onward are never read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With no per-layout cases in this method, every non-throwing path ends here.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its layout resource id. Example:
   * "layout/fragment_works_0" returns R.layout.fragment_works. An unknown string such as
   * "layout/unknown_0", or a null tag, returns 0, which callers of the mapper contract read as "no
   * layout".
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked first so a null tag gives 0 directly instead of being used as a HashMap key, which
    // would return null anyway and reach the same result by a longer path.
    if (tag == null) {
      return 0;
    }
    // Boxed Integer, so a missing key shows up as null and is not mistaken for a real resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, which avoids a NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, for example 22 gives "viewModel".
   * SparseArray.get returns null for an id not put in InnerBrLookup, such as 24 or -1, and that
   * null is passed straight back to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers the library also consults for layouts and ids this class does not know.
   * There are eight: the androidx base adapters mapper and seven from other packages. A new
   * instance of each is created on every call, and the list's initial capacity of 8 matches that
   * count exactly.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Supplies the shared base adapter entries, including the "_all" variable at id 0 that
    // InnerBrLookup also lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names keyed by the small int ids that convertBrIdToString receives.
   * Ids run densely from 0 to 23, which makes 24 entries and matches the constructor capacity.
   * Being a separate nested class, it loads only when convertBrIdToString first touches sKeys.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is the catch-all "_all" entry, and the remaining names follow in alphabetical order
      // from 1. Adding a variable means placing it at its id and keeping ids unique, because a
      // repeated put on one id replaces the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "inPlaying");
      sKeys.put(3, "isMenu");
      sKeys.put(4, "isPlaying");
      sKeys.put(5, "item");
      sKeys.put(6, "labels");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      // Several listener variables sit side by side here, from onClickBack at 8 to onRankItemClick
      // at 16. Each one is a separate id with its own name, so a change to one does not shift the
      // ids of the others.
      sKeys.put(13, "onClickListener");
      sKeys.put(14, "onItemClickListener");
      sKeys.put(15, "onLoginClickListener");
      sKeys.put(16, "onRankItemClick");
      sKeys.put(17, "page");
      sKeys.put(18, "position");
      sKeys.put(19, "selectedItem");
      sKeys.put(20, "title");
      sKeys.put(21, "url");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "vm");
    }
  }

  /**
   * Maps each root view tag string to the layout resource id it stands for. It is the inverse of
   * the tag checks in getDataBinder and holds one entry for each of the 49 layouts. Like
   * InnerBrLookup, it is filled once when getLayoutId first reads sKeys, and the public mutable
   * map is shared by every caller.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Keys follow the same "layout/<name>_0" pattern as the switch cases. Example:
      // getLayoutId("layout/activity_vest_buy_vip_0") gives R.layout.activity_vest_buy_vip, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to 1, so both directions describe the same layout.
      sKeys.put("layout/activity_vest_buy_vip_0", com.oblalio.free.R.layout.activity_vest_buy_vip);
      sKeys.put("layout/activity_vest_download_0", com.oblalio.free.R.layout.activity_vest_download);
      sKeys.put("layout/activity_vest_main_0", com.oblalio.free.R.layout.activity_vest_main);
      sKeys.put("layout/activity_vest_rank_0", com.oblalio.free.R.layout.activity_vest_rank);
      sKeys.put("layout/activity_vest_rank_detail_0", com.oblalio.free.R.layout.activity_vest_rank_detail);
      sKeys.put("layout/activity_vest_rank_detail_new_0", com.oblalio.free.R.layout.activity_vest_rank_detail_new);
      sKeys.put("layout/activity_vest_search_0", com.oblalio.free.R.layout.activity_vest_search);
      sKeys.put("layout/activity_vest_video_detail_0", com.oblalio.free.R.layout.activity_vest_video_detail);
      sKeys.put("layout/activity_vest_video_sample_call_in_0", com.oblalio.free.R.layout.activity_vest_video_sample_call_in);
      sKeys.put("layout/activity_vest_video_sample_ringtone_0", com.oblalio.free.R.layout.activity_vest_video_sample_ringtone);
      sKeys.put("layout/dialog_loading_layout_0", com.oblalio.free.R.layout.dialog_loading_layout);
      sKeys.put("layout/dialog_parental_control_show_0", com.oblalio.free.R.layout.dialog_parental_control_show);
      sKeys.put("layout/dialog_play_pop_0", com.oblalio.free.R.layout.dialog_play_pop);
      sKeys.put("layout/dialog_progress_layout_0", com.oblalio.free.R.layout.dialog_progress_layout);
      sKeys.put("layout/dialog_video_move_tip_0", com.oblalio.free.R.layout.dialog_video_move_tip);
      sKeys.put("layout/dialog_vip_0", com.oblalio.free.R.layout.dialog_vip);
      sKeys.put("layout/dialog_watch_video_ad_0", com.oblalio.free.R.layout.dialog_watch_video_ad);
      // Key ends in "_2_0": the layout name's own digit followed by the suffix. Trimming either
      // part would make getLayoutId return 0 for views of this layout.
      sKeys.put("layout/fragment_call_up_2_0", com.oblalio.free.R.layout.fragment_call_up_2);
      sKeys.put("layout/fragment_collect_list_0", com.oblalio.free.R.layout.fragment_collect_list);
      sKeys.put("layout/fragment_commend_list_0", com.oblalio.free.R.layout.fragment_commend_list);
      sKeys.put("layout/fragment_play_0", com.oblalio.free.R.layout.fragment_play);
      sKeys.put("layout/fragment_random_list_0", com.oblalio.free.R.layout.fragment_random_list);
      sKeys.put("layout/fragment_vest_colorful_ringtone_0", com.oblalio.free.R.layout.fragment_vest_colorful_ringtone);
      sKeys.put("layout/fragment_vest_colorful_ringtong_list_0", com.oblalio.free.R.layout.fragment_vest_colorful_ringtong_list);
      sKeys.put("layout/fragment_vest_guide_page_0", com.oblalio.free.R.layout.fragment_vest_guide_page);
      sKeys.put("layout/fragment_vest_home_0", com.oblalio.free.R.layout.fragment_vest_home);
      sKeys.put("layout/fragment_vest_mine_0", com.oblalio.free.R.layout.fragment_vest_mine);
      sKeys.put("layout/fragment_vest_video_0", com.oblalio.free.R.layout.fragment_vest_video);
      sKeys.put("layout/fragment_vest_video_pager_0", com.oblalio.free.R.layout.fragment_vest_video_pager);
      sKeys.put("layout/fragment_wall_paper_detail_0", com.oblalio.free.R.layout.fragment_wall_paper_detail);
      sKeys.put("layout/fragment_wall_paper_list_0", com.oblalio.free.R.layout.fragment_wall_paper_list);
      sKeys.put("layout/fragment_wall_paper_square_0", com.oblalio.free.R.layout.fragment_wall_paper_square);
      sKeys.put("layout/fragment_works_0", com.oblalio.free.R.layout.fragment_works);
      sKeys.put("layout/fragment_works_list_0", com.oblalio.free.R.layout.fragment_works_list);
      sKeys.put("layout/item_banner_0", com.oblalio.free.R.layout.item_banner);
      sKeys.put("layout/item_collect_ring_0", com.oblalio.free.R.layout.item_collect_ring);
      sKeys.put("layout/item_download_0", com.oblalio.free.R.layout.item_download);
      sKeys.put("layout/item_guide_page_0", com.oblalio.free.R.layout.item_guide_page);
      sKeys.put("layout/item_home_order_0", com.oblalio.free.R.layout.item_home_order);
      sKeys.put("layout/item_rank_list_0", com.oblalio.free.R.layout.item_rank_list);
      // Key "layout/item_rank_list_top_3_0" must equal the literal checked in the
      // LAYOUT_ITEMRANKLISTTOP3 case. Otherwise a tag resolved here would be rejected by
      // getDataBinder.
      sKeys.put("layout/item_rank_list_top_3_0", com.oblalio.free.R.layout.item_rank_list_top_3);
      sKeys.put("layout/item_ringtone_0", com.oblalio.free.R.layout.item_ringtone);
      sKeys.put("layout/item_ringtone_label_0", com.oblalio.free.R.layout.item_ringtone_label);
      sKeys.put("layout/item_ringtone_new_0", com.oblalio.free.R.layout.item_ringtone_new);
      sKeys.put("layout/item_vest_video_play_0", com.oblalio.free.R.layout.item_vest_video_play);
      sKeys.put("layout/item_video_0", com.oblalio.free.R.layout.item_video);
      sKeys.put("layout/item_vip_0", com.oblalio.free.R.layout.item_vip);
      sKeys.put("layout/item_wall_paper_0", com.oblalio.free.R.layout.item_wall_paper);
      // Last of the 49 keys. A new layout needs an entry here matching its switch case and its
      // INTERNAL_LAYOUT_ID_LOOKUP put, or lookups by tag will return 0 for it.
      sKeys.put("layout/item_works_layout_0", com.oblalio.free.R.layout.item_works_layout);
    }
  }
}
