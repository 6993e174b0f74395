/*
 * Turns an inflated view and its layout resource id into the matching typed data-binding object
 * for each of the 57 layouts listed here. getDataBinder looks the resource id up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a dense internal id from 1 to 57, checks the root view's tag,
 * and picks one of two switch methods by that id. The chosen method checks the tag against the
 * expected "layout/<name>_0" string and builds the binding class. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString turns a numeric bindable id into its
 * property name. collectDependencies hands back the mappers of the binding libraries this one sits
 * beside, so lookups this class cannot answer can be tried there.
 */
package com.dorrilio.www;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrilio.www.databinding.ActChatBindingImpl;
import com.dorrilio.www.databinding.ActLoginBindingImpl;
import com.dorrilio.www.databinding.ActMainBindingImpl;
import com.dorrilio.www.databinding.ActSplashBindingImpl;
import com.dorrilio.www.databinding.FragAboutusBindingImpl;
import com.dorrilio.www.databinding.FragAllcontactBindingImpl;
import com.dorrilio.www.databinding.FragAllcontactlistBindingImpl;
import com.dorrilio.www.databinding.FragAllincomeBindingImpl;
import com.dorrilio.www.databinding.FragAlltodayBindingImpl;
import com.dorrilio.www.databinding.FragCommunityBindingImpl;
import com.dorrilio.www.databinding.FragEdituserBindingImpl;
import com.dorrilio.www.databinding.FragFansfollowBindingImpl;
import com.dorrilio.www.databinding.FragHideBindingImpl;
import com.dorrilio.www.databinding.FragHotarticleBindingImpl;
import com.dorrilio.www.databinding.FragHotarticlelistBindingImpl;
import com.dorrilio.www.databinding.FragHotbaikeBindingImpl;
import com.dorrilio.www.databinding.FragHotbaikelistBindingImpl;
import com.dorrilio.www.databinding.FragHotplayerBindingImpl;
import com.dorrilio.www.databinding.FragHotsharesBindingImpl;
import com.dorrilio.www.databinding.FragHotwinBindingImpl;
import com.dorrilio.www.databinding.FragHotwinlistBindingImpl;
import com.dorrilio.www.databinding.FragMineBindingImpl;
import com.dorrilio.www.databinding.FragMyfollowlistBindingImpl;
import com.dorrilio.www.databinding.FragMyfollowlistwithheadBindingImpl;
import com.dorrilio.www.databinding.FragMyselectBindingImpl;
import com.dorrilio.www.databinding.FragNbcommentlistBindingImpl;
import com.dorrilio.www.databinding.FragNoonRankBindingImpl;
import com.dorrilio.www.databinding.FragNoonWorkBindingImpl;
import com.dorrilio.www.databinding.FragOpmodeIndexBindingImpl;
import com.dorrilio.www.databinding.FragPayBindingImpl;
import com.dorrilio.www.databinding.FragPointBindingImpl;
import com.dorrilio.www.databinding.FragPointtabBindingImpl;
import com.dorrilio.www.databinding.FragRankBindingImpl;
import com.dorrilio.www.databinding.FragRankinfoBindingImpl;
import com.dorrilio.www.databinding.FragRanklistBindingImpl;
import com.dorrilio.www.databinding.FragRanksearchBindingImpl;
import com.dorrilio.www.databinding.FragRefundBindingImpl;
import com.dorrilio.www.databinding.FragRegistBindingImpl;
import com.dorrilio.www.databinding.FragReplyBindingImpl;
import com.dorrilio.www.databinding.FragReportBindingImpl;
import com.dorrilio.www.databinding.FragSearchplayerBindingImpl;
import com.dorrilio.www.databinding.FragSearchsharesBindingImpl;
import com.dorrilio.www.databinding.FragSharedetailnewBindingImpl;
import com.dorrilio.www.databinding.FragSharesdetailBindingImpl;
import com.dorrilio.www.databinding.FragSharesdetailoneBindingImpl;
import com.dorrilio.www.databinding.FragSharesdetailthreeBindingImpl;
import com.dorrilio.www.databinding.FragSharesdetailtwoBindingImpl;
import com.dorrilio.www.databinding.FragStockwinlostBindingImpl;
import com.dorrilio.www.databinding.FragStockwinlostmoreBindingImpl;
import com.dorrilio.www.databinding.FragTodayBindingImpl;
import com.dorrilio.www.databinding.FragTodaymessageBindingImpl;
import com.dorrilio.www.databinding.FragTodaymessagewithheadBindingImpl;
import com.dorrilio.www.databinding.FragUserhomeBindingImpl;
import com.dorrilio.www.databinding.FragWebBindingImpl;
import com.dorrilio.www.databinding.FragWinlostlistBindingImpl;
import com.dorrilio.www.databinding.FragWinlosttabBindingImpl;
import com.dorrilio.www.databinding.FragWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper; the library calls these overrides when
 * it inflates or binds a layout. The same layout is described in four places that must stay in
 * step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch
 * methods, and an entry in InnerLayoutIdLookup. Leave one out and that layout either gets a null
 * binding or a failed tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 57 with no gaps, in the same order as the imports. The value 0 is
   * never used, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not one of ours". The order also decides which switch method handles an id, because
   * getDataBinder splits the ids into blocks of 50.
   */
  private static final int LAYOUT_ACTCHAT = 1;

  private static final int LAYOUT_ACTLOGIN = 2;

  private static final int LAYOUT_ACTMAIN = 3;

  private static final int LAYOUT_ACTSPLASH = 4;

  private static final int LAYOUT_FRAGABOUTUS = 5;

  private static final int LAYOUT_FRAGALLCONTACT = 6;

  private static final int LAYOUT_FRAGALLCONTACTLIST = 7;

  private static final int LAYOUT_FRAGALLINCOME = 8;

  private static final int LAYOUT_FRAGALLTODAY = 9;

  private static final int LAYOUT_FRAGCOMMUNITY = 10;

  private static final int LAYOUT_FRAGEDITUSER = 11;

  private static final int LAYOUT_FRAGFANSFOLLOW = 12;

  private static final int LAYOUT_FRAGHIDE = 13;

  private static final int LAYOUT_FRAGHOTARTICLE = 14;

  private static final int LAYOUT_FRAGHOTARTICLELIST = 15;

  private static final int LAYOUT_FRAGHOTBAIKE = 16;

  private static final int LAYOUT_FRAGHOTBAIKELIST = 17;

  private static final int LAYOUT_FRAGHOTPLAYER = 18;

  private static final int LAYOUT_FRAGHOTSHARES = 19;

  private static final int LAYOUT_FRAGHOTWIN = 20;

  private static final int LAYOUT_FRAGHOTWINLIST = 21;

  private static final int LAYOUT_FRAGMINE = 22;

  private static final int LAYOUT_FRAGMYFOLLOWLIST = 23;

  private static final int LAYOUT_FRAGMYFOLLOWLISTWITHHEAD = 24;

  private static final int LAYOUT_FRAGMYSELECT = 25;

  private static final int LAYOUT_FRAGNBCOMMENTLIST = 26;

  private static final int LAYOUT_FRAGNOONRANK = 27;

  private static final int LAYOUT_FRAGNOONWORK = 28;

  private static final int LAYOUT_FRAGOPMODEINDEX = 29;

  private static final int LAYOUT_FRAGPAY = 30;

  private static final int LAYOUT_FRAGPOINT = 31;

  private static final int LAYOUT_FRAGPOINTTAB = 32;

  private static final int LAYOUT_FRAGRANK = 33;

  private static final int LAYOUT_FRAGRANKINFO = 34;

  private static final int LAYOUT_FRAGRANKLIST = 35;

  private static final int LAYOUT_FRAGRANKSEARCH = 36;

  private static final int LAYOUT_FRAGREFUND = 37;

  private static final int LAYOUT_FRAGREGIST = 38;

  private static final int LAYOUT_FRAGREPLY = 39;

  private static final int LAYOUT_FRAGREPORT = 40;

  private static final int LAYOUT_FRAGSEARCHPLAYER = 41;

  private static final int LAYOUT_FRAGSEARCHSHARES = 42;

  private static final int LAYOUT_FRAGSHAREDETAILNEW = 43;

  private static final int LAYOUT_FRAGSHARESDETAIL = 44;

  private static final int LAYOUT_FRAGSHARESDETAILONE = 45;

  private static final int LAYOUT_FRAGSHARESDETAILTHREE = 46;

  private static final int LAYOUT_FRAGSHARESDETAILTWO = 47;

  private static final int LAYOUT_FRAGSTOCKWINLOST = 48;

  private static final int LAYOUT_FRAGSTOCKWINLOSTMORE = 49;

  private static final int LAYOUT_FRAGTODAY = 50;

  private static final int LAYOUT_FRAGTODAYMESSAGE = 51;

  private static final int LAYOUT_FRAGTODAYMESSAGEWITHHEAD = 52;

  private static final int LAYOUT_FRAGUSERHOME = 53;

  private static final int LAYOUT_FRAGWEB = 54;

  private static final int LAYOUT_FRAGWINLOSTLIST = 55;

  private static final int LAYOUT_FRAGWINLOSTTAB = 56;

  private static final int LAYOUT_FRAGWORK = 57;

  /**
   * Maps each resource id from R.layout to its internal id. The 57 passed in is only the starting
   * capacity. It matches the number of puts below, so the array need not grow while the static
   * block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Filled once when the class is initialised, before any override can run. Resource ids are
    // large, sparse ints, which is why a sparse array is used here rather than a plain array
    // indexed by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat, LAYOUT_ACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_aboutus, LAYOUT_FRAGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_allcontact, LAYOUT_FRAGALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_allcontactlist, LAYOUT_FRAGALLCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_allincome, LAYOUT_FRAGALLINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_alltoday, LAYOUT_FRAGALLTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_community, LAYOUT_FRAGCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_edituser, LAYOUT_FRAGEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_fansfollow, LAYOUT_FRAGFANSFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hide, LAYOUT_FRAGHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotarticle, LAYOUT_FRAGHOTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotarticlelist, LAYOUT_FRAGHOTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotbaike, LAYOUT_FRAGHOTBAIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotbaikelist, LAYOUT_FRAGHOTBAIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotplayer, LAYOUT_FRAGHOTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotshares, LAYOUT_FRAGHOTSHARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotwin, LAYOUT_FRAGHOTWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_hotwinlist, LAYOUT_FRAGHOTWINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_myfollowlist, LAYOUT_FRAGMYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_myfollowlistwithhead, LAYOUT_FRAGMYFOLLOWLISTWITHHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_myselect, LAYOUT_FRAGMYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_nbcommentlist, LAYOUT_FRAGNBCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_noon_rank, LAYOUT_FRAGNOONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_noon_work, LAYOUT_FRAGNOONWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_opmode_index, LAYOUT_FRAGOPMODEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pay, LAYOUT_FRAGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_point, LAYOUT_FRAGPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pointtab, LAYOUT_FRAGPOINTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank, LAYOUT_FRAGRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rankinfo, LAYOUT_FRAGRANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ranklist, LAYOUT_FRAGRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ranksearch, LAYOUT_FRAGRANKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_refund, LAYOUT_FRAGREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_regist, LAYOUT_FRAGREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_reply, LAYOUT_FRAGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_report, LAYOUT_FRAGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_searchplayer, LAYOUT_FRAGSEARCHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_searchshares, LAYOUT_FRAGSEARCHSHARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sharedetailnew, LAYOUT_FRAGSHAREDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sharesdetail, LAYOUT_FRAGSHARESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sharesdetailone, LAYOUT_FRAGSHARESDETAILONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sharesdetailthree, LAYOUT_FRAGSHARESDETAILTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sharesdetailtwo, LAYOUT_FRAGSHARESDETAILTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_stockwinlost, LAYOUT_FRAGSTOCKWINLOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_stockwinlostmore, LAYOUT_FRAGSTOCKWINLOSTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_today, LAYOUT_FRAGTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_todaymessage, LAYOUT_FRAGTODAYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_todaymessagewithhead, LAYOUT_FRAGTODAYMESSAGEWITHHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_userhome, LAYOUT_FRAGUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_web, LAYOUT_FRAGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_winlostlist, LAYOUT_FRAGWINLOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_winlosttab, LAYOUT_FRAGWINLOSTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_work, LAYOUT_FRAGWORK);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the first block of 50 chosen in getDataBinder. Each
   * case follows one pattern: the tag must be exactly "layout/<layout name>_0", and the binding
   * class is built from the component and the root view. If the tag differs, an exception names
   * the layout and the tag actually received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on the dense internal id rather than on R.layout values keeps the case labels as
    // compile-time constants inside this class.
    switch(internalId) {
      case  LAYOUT_ACTCHAT: {
        // The call is made on the constant, so a non-String tag simply fails the match and never
        // throws. A null tag is already rejected in getDataBinder before this method is reached.
        if ("layout/act_chat_0".equals(tag)) {
          // The component may be null here; it is passed on unchanged to the binding class, which
          // handles it.
          return new ActChatBindingImpl(component, view);
        }
        // Reached when the resource id is known but the root view's tag names another layout or
        // variant. For example, a view tagged "layout/act_login_0" that is passed with
        // R.layout.act_chat fails here instead of being bound with the wrong class.
        throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMAIN: {
        if ("layout/act_main_0".equals(tag)) {
          return new ActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSPLASH: {
        if ("layout/act_splash_0".equals(tag)) {
          return new ActSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
      }
      // Internal ids 5 onward are the frag_ layouts, handled the same way as the act_ ones above.
      case  LAYOUT_FRAGABOUTUS: {
        if ("layout/frag_aboutus_0".equals(tag)) {
          return new FragAboutusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGALLCONTACT: {
        if ("layout/frag_allcontact_0".equals(tag)) {
          return new FragAllcontactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_allcontact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGALLCONTACTLIST: {
        if ("layout/frag_allcontactlist_0".equals(tag)) {
          return new FragAllcontactlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_allcontactlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGALLINCOME: {
        if ("layout/frag_allincome_0".equals(tag)) {
          return new FragAllincomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_allincome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGALLTODAY: {
        if ("layout/frag_alltoday_0".equals(tag)) {
          return new FragAlltodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_alltoday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCOMMUNITY: {
        if ("layout/frag_community_0".equals(tag)) {
          return new FragCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEDITUSER: {
        if ("layout/frag_edituser_0".equals(tag)) {
          return new FragEdituserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_edituser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFANSFOLLOW: {
        if ("layout/frag_fansfollow_0".equals(tag)) {
          return new FragFansfollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_fansfollow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHIDE: {
        if ("layout/frag_hide_0".equals(tag)) {
          return new FragHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTARTICLE: {
        if ("layout/frag_hotarticle_0".equals(tag)) {
          return new FragHotarticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotarticle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTARTICLELIST: {
        if ("layout/frag_hotarticlelist_0".equals(tag)) {
          return new FragHotarticlelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotarticlelist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTBAIKE: {
        if ("layout/frag_hotbaike_0".equals(tag)) {
          return new FragHotbaikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotbaike is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTBAIKELIST: {
        if ("layout/frag_hotbaikelist_0".equals(tag)) {
          return new FragHotbaikelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotbaikelist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTPLAYER: {
        if ("layout/frag_hotplayer_0".equals(tag)) {
          return new FragHotplayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotplayer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTSHARES: {
        if ("layout/frag_hotshares_0".equals(tag)) {
          return new FragHotsharesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotshares is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTWIN: {
        if ("layout/frag_hotwin_0".equals(tag)) {
          return new FragHotwinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotwin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOTWINLIST: {
        if ("layout/frag_hotwinlist_0".equals(tag)) {
          return new FragHotwinlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hotwinlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINE: {
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYFOLLOWLIST: {
        if ("layout/frag_myfollowlist_0".equals(tag)) {
          return new FragMyfollowlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_myfollowlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYFOLLOWLISTWITHHEAD: {
        if ("layout/frag_myfollowlistwithhead_0".equals(tag)) {
          return new FragMyfollowlistwithheadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_myfollowlistwithhead is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYSELECT: {
        if ("layout/frag_myselect_0".equals(tag)) {
          return new FragMyselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_myselect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGNBCOMMENTLIST: {
        if ("layout/frag_nbcommentlist_0".equals(tag)) {
          return new FragNbcommentlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_nbcommentlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGNOONRANK: {
        if ("layout/frag_noon_rank_0".equals(tag)) {
          return new FragNoonRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_noon_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGNOONWORK: {
        if ("layout/frag_noon_work_0".equals(tag)) {
          return new FragNoonWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_noon_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGOPMODEINDEX: {
        if ("layout/frag_opmode_index_0".equals(tag)) {
          return new FragOpmodeIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_opmode_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPAY: {
        if ("layout/frag_pay_0".equals(tag)) {
          return new FragPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPOINT: {
        if ("layout/frag_point_0".equals(tag)) {
          return new FragPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPOINTTAB: {
        if ("layout/frag_pointtab_0".equals(tag)) {
          return new FragPointtabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pointtab is invalid. Received: " + tag);
      }
      // The rank, rankinfo, ranklist and ranksearch layouts each have their own tag string and
      // binding class. A tag for one layout is never accepted for another, even when the names
      // share a prefix.
      case  LAYOUT_FRAGRANK: {
        if ("layout/frag_rank_0".equals(tag)) {
          return new FragRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGRANKINFO: {
        if ("layout/frag_rankinfo_0".equals(tag)) {
          return new FragRankinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_rankinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGRANKLIST: {
        if ("layout/frag_ranklist_0".equals(tag)) {
          return new FragRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_ranklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGRANKSEARCH: {
        if ("layout/frag_ranksearch_0".equals(tag)) {
          return new FragRanksearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_ranksearch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREFUND: {
        if ("layout/frag_refund_0".equals(tag)) {
          return new FragRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREGIST: {
        if ("layout/frag_regist_0".equals(tag)) {
          return new FragRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREPLY: {
        if ("layout/frag_reply_0".equals(tag)) {
          return new FragReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREPORT: {
        if ("layout/frag_report_0".equals(tag)) {
          return new FragReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSEARCHPLAYER: {
        if ("layout/frag_searchplayer_0".equals(tag)) {
          return new FragSearchplayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_searchplayer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSEARCHSHARES: {
        if ("layout/frag_searchshares_0".equals(tag)) {
          return new FragSearchsharesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_searchshares is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSHAREDETAILNEW: {
        if ("layout/frag_sharedetailnew_0".equals(tag)) {
          return new FragSharedetailnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sharedetailnew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSHARESDETAIL: {
        if ("layout/frag_sharesdetail_0".equals(tag)) {
          return new FragSharesdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sharesdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSHARESDETAILONE: {
        if ("layout/frag_sharesdetailone_0".equals(tag)) {
          return new FragSharesdetailoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sharesdetailone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSHARESDETAILTHREE: {
        if ("layout/frag_sharesdetailthree_0".equals(tag)) {
          return new FragSharesdetailthreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sharesdetailthree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSHARESDETAILTWO: {
        if ("layout/frag_sharesdetailtwo_0".equals(tag)) {
          return new FragSharesdetailtwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sharesdetailtwo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSTOCKWINLOST: {
        if ("layout/frag_stockwinlost_0".equals(tag)) {
          return new FragStockwinlostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_stockwinlost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSTOCKWINLOSTMORE: {
        if ("layout/frag_stockwinlostmore_0".equals(tag)) {
          return new FragStockwinlostmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_stockwinlostmore is invalid. Received: " + tag);
      }
      // Internal id 50, the last id in this method: (50 - 1) / 50 = 0 in getDataBinder, so id 50
      // still comes here, and id 51 is the first one sent to the second method.
      case  LAYOUT_FRAGTODAY: {
        if ("layout/frag_today_0".equals(tag)) {
          return new FragTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_today is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50, none of which matches a case above.
    // getDataBinder never sends such an id to this method.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 57, which getDataBinder sends here because (id - 1) /
   * 50 equals 1 for them. It uses the same tag-check-then-build pattern as the first method. A new
   * layout with id 58 or above would also land here and needs its own case added.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGTODAYMESSAGE: {
        if ("layout/frag_todaymessage_0".equals(tag)) {
          return new FragTodaymessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_todaymessage is invalid. Received: " + tag);
      }
      // The tag string keeps the layout's lowercase resource name, so frag_todaymessagewithhead
      // has to match "layout/frag_todaymessagewithhead_0" exactly, with no underscores between the
      // words.
      case  LAYOUT_FRAGTODAYMESSAGEWITHHEAD: {
        if ("layout/frag_todaymessagewithhead_0".equals(tag)) {
          return new FragTodaymessagewithheadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_todaymessagewithhead is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGUSERHOME: {
        if ("layout/frag_userhome_0".equals(tag)) {
          return new FragUserhomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_userhome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGWEB: {
        if ("layout/frag_web_0".equals(tag)) {
          return new FragWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGWINLOSTLIST: {
        if ("layout/frag_winlostlist_0".equals(tag)) {
          return new FragWinlostlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_winlostlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGWINLOSTTAB: {
        if ("layout/frag_winlosttab_0".equals(tag)) {
          return new FragWinlosttabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_winlosttab is invalid. Received: " + tag);
      }
      // Internal id 57, the highest in use: (57 - 1) / 50 = 1, so it is handled in this second
      // method.
      case  LAYOUT_FRAGWORK: {
        if ("layout/frag_work_0".equals(tag)) {
          return new FragWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_work is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case here. Ids 51 to 57 all have one, so this
    // line is not reached from getDataBinder.
    return null;
  }

  /**
   * Binding for a single root view. It returns null when layoutId is not one of this class's
   * layouts. It throws when the layout is known but the view has no tag, or a tag that does not
   * match. Otherwise it returns a new binding object for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, because that is SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. Anything else skips the tag check entirely and
    // falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only; it is the string that ties the inflated view back
      // to the layout variant it came from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be checked against the expected variant, so this
        // fails right away instead of returning null, which would look like an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50 for the two switch methods. Worked examples: id 1 gives 0
      // / 50 = 0; id 50 gives 49 / 50 = 0; id 51 gives 50 / 50 = 1; id 57 gives 56 / 50 = 1. Ids
      // above 100 would give 2, which has no case and ends in null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag string such as "layout/frag_web_0" into the R.layout
   * id of that layout. Both a null tag and a tag that is not in the table give 0, so a caller
   * cannot tell the two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup, so a null tag returns 0 at once without touching the map.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initialises that nested class, so its table
    // is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. A missing key gives null, which is turned into 0 rather than
    // unboxed, so the unboxing cannot throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name using InnerBrLookup. For example, 2 gives
   * "viewModel" and 0 gives "_all". An id not in the table gives null, because that is
   * SparseArray.get's default; no fallback is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here is what initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the binding libraries this one works beside, so that lookups this class
   * cannot answer can be tried there. Each call builds a new list of new mapper instances. The
   * capacity of 5 matches the five adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the base adapters mapper from the androidx data-binding library itself.
    // The other four come from the binding libraries named by their packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of bindable ids to names. It is a nested static class, so under Java's class
   * initialisation rules its static block runs on first access, from convertBrIdToString, and not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Four entries with keys 0 to 3. Capacity 4 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // "ViewModel", "viewModel" and "viewmodel" differ only in letter case, yet they are three
      // separate property names with three separate ids: 1, 2 and 3. Looking one up never matches
      // another.
      sKeys.put(1, "ViewModel");
      // Id 0 is "_all", kept in the same table as the named properties. The order of the puts does
      // not matter, because SparseArray keeps its keys sorted.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Holds the table of tag strings to resource ids used by getLayoutId. Like InnerBrLookup, it is
   * built on first access rather than when the outer class loads. Its 57 keys are the same strings
   * the switch methods compare the tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string, so lookups are case-sensitive and need the full "layout/"
     * prefix and "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key here must match, character for character, the string checked in the matching
      // switch case. If the two drift apart, getLayoutId and getDataBinder disagree about which
      // tag belongs to which layout.
      sKeys.put("layout/act_chat_0", R.layout.act_chat);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/frag_aboutus_0", R.layout.frag_aboutus);
      sKeys.put("layout/frag_allcontact_0", R.layout.frag_allcontact);
      sKeys.put("layout/frag_allcontactlist_0", R.layout.frag_allcontactlist);
      sKeys.put("layout/frag_allincome_0", R.layout.frag_allincome);
      sKeys.put("layout/frag_alltoday_0", R.layout.frag_alltoday);
      sKeys.put("layout/frag_community_0", R.layout.frag_community);
      sKeys.put("layout/frag_edituser_0", R.layout.frag_edituser);
      sKeys.put("layout/frag_fansfollow_0", R.layout.frag_fansfollow);
      sKeys.put("layout/frag_hide_0", R.layout.frag_hide);
      sKeys.put("layout/frag_hotarticle_0", R.layout.frag_hotarticle);
      sKeys.put("layout/frag_hotarticlelist_0", R.layout.frag_hotarticlelist);
      sKeys.put("layout/frag_hotbaike_0", R.layout.frag_hotbaike);
      sKeys.put("layout/frag_hotbaikelist_0", R.layout.frag_hotbaikelist);
      sKeys.put("layout/frag_hotplayer_0", R.layout.frag_hotplayer);
      sKeys.put("layout/frag_hotshares_0", R.layout.frag_hotshares);
      sKeys.put("layout/frag_hotwin_0", R.layout.frag_hotwin);
      sKeys.put("layout/frag_hotwinlist_0", R.layout.frag_hotwinlist);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_myfollowlist_0", R.layout.frag_myfollowlist);
      sKeys.put("layout/frag_myfollowlistwithhead_0", R.layout.frag_myfollowlistwithhead);
      sKeys.put("layout/frag_myselect_0", R.layout.frag_myselect);
      sKeys.put("layout/frag_nbcommentlist_0", R.layout.frag_nbcommentlist);
      // Layouts whose resource names contain underscores, such as frag_noon_rank, keep them in the
      // tag, giving "layout/frag_noon_rank_0".
      sKeys.put("layout/frag_noon_rank_0", R.layout.frag_noon_rank);
      sKeys.put("layout/frag_noon_work_0", R.layout.frag_noon_work);
      sKeys.put("layout/frag_opmode_index_0", R.layout.frag_opmode_index);
      sKeys.put("layout/frag_pay_0", R.layout.frag_pay);
      sKeys.put("layout/frag_point_0", R.layout.frag_point);
      sKeys.put("layout/frag_pointtab_0", R.layout.frag_pointtab);
      sKeys.put("layout/frag_rank_0", R.layout.frag_rank);
      sKeys.put("layout/frag_rankinfo_0", R.layout.frag_rankinfo);
      sKeys.put("layout/frag_ranklist_0", R.layout.frag_ranklist);
      sKeys.put("layout/frag_ranksearch_0", R.layout.frag_ranksearch);
      sKeys.put("layout/frag_refund_0", R.layout.frag_refund);
      sKeys.put("layout/frag_regist_0", R.layout.frag_regist);
      sKeys.put("layout/frag_reply_0", R.layout.frag_reply);
      sKeys.put("layout/frag_report_0", R.layout.frag_report);
      sKeys.put("layout/frag_searchplayer_0", R.layout.frag_searchplayer);
      sKeys.put("layout/frag_searchshares_0", R.layout.frag_searchshares);
      sKeys.put("layout/frag_sharedetailnew_0", R.layout.frag_sharedetailnew);
      sKeys.put("layout/frag_sharesdetail_0", R.layout.frag_sharesdetail);
      sKeys.put("layout/frag_sharesdetailone_0", R.layout.frag_sharesdetailone);
      sKeys.put("layout/frag_sharesdetailthree_0", R.layout.frag_sharesdetailthree);
      sKeys.put("layout/frag_sharesdetailtwo_0", R.layout.frag_sharesdetailtwo);
      sKeys.put("layout/frag_stockwinlost_0", R.layout.frag_stockwinlost);
      sKeys.put("layout/frag_stockwinlostmore_0", R.layout.frag_stockwinlostmore);
      sKeys.put("layout/frag_today_0", R.layout.frag_today);
      sKeys.put("layout/frag_todaymessage_0", R.layout.frag_todaymessage);
      sKeys.put("layout/frag_todaymessagewithhead_0", R.layout.frag_todaymessagewithhead);
      sKeys.put("layout/frag_userhome_0", R.layout.frag_userhome);
      sKeys.put("layout/frag_web_0", R.layout.frag_web);
      sKeys.put("layout/frag_winlostlist_0", R.layout.frag_winlostlist);
      sKeys.put("layout/frag_winlosttab_0", R.layout.frag_winlosttab);
      // Last of the 57 entries. It pairs with LAYOUT_FRAGWORK (57) in INTERNAL_LAYOUT_ID_LOOKUP
      // and with the final case of the second switch method.
      sKeys.put("layout/frag_work_0", R.layout.frag_work);
    }
  }
}
