/*
 * Looks up the views of a merchant detail screen by resource id and stores them in the fields of a
 * MerchantDetailActivity. It also connects seven toggle buttons so that their clicks reach the
 * activity's onClick method. The constructor does all lookups in one pass over the given root
 * view, and each lookup fails fast if a required view is absent or of the wrong type. unbind()
 * reverses the work: it nulls every field it set on the activity, then detaches the click
 * listeners it installed. The binding is single-use, and unbind() may be called only once.
 */
package com.ralnonia.skb.ims.ui.merch.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.widget.MarqueeText;
import com.zcw.togglebutton.ToggleButton;

/**
 * Holds the activity only between construction and unbind(). The null state of the target field
 * marks the binding as already cleared.
 */
public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and a second unbind() call
   * checks that null.
   */
  private MerchantDetailActivity target;

  /**
   * Raw references to the clickable toggles, kept apart from the activity's typed fields. unbind()
   * nulls those activity fields before it removes the listeners, so it must reach each view
   * through these private fields.
   */
  private View tbBaseInfoView;
  private View tbProofinfoView;
  private View tbJsxxView;
  private View tbZddxView;
  private View tbPosView;
  private View tbWeixinView;
  private View tbServiceView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole content of the
   * activity. Call it only after the activity's layout is set, because every lookup below is
   * required and throws if its id is not found.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the activity's views can be looked up under any given
   * hierarchy. The target parameter is final because the anonymous click listeners below capture
   * it.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException if the id is missing or the view's
    // class does not match. The quoted string names the field in that message. Lookups run in
    // order, so a failure leaves earlier fields assigned and no binding is returned.
    target.tvMerid = Utils.findRequiredViewAsType(source, R.id.tv_merid, "field 'tvMerid'", TextView.class);
    target.tvOnlineid = Utils.findRequiredViewAsType(source, R.id.tv_onlineid, "field 'tvOnlineid'", TextView.class);
    target.tvMername = Utils.findRequiredViewAsType(source, R.id.tv_mername, "field 'tvMername'", TextView.class);
    target.tvMershortname = Utils.findRequiredViewAsType(source, R.id.tv_mershortname, "field 'tvMershortname'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMertype = Utils.findRequiredViewAsType(source, R.id.tv_mertype, "field 'tvMertype'", TextView.class);
    target.tvFixContact = Utils.findRequiredViewAsType(source, R.id.tv_fix_contact, "field 'tvFixContact'", TextView.class);
    target.tvConactphone = Utils.findRequiredViewAsType(source, R.id.tv_conactphone, "field 'tvConactphone'", TextView.class);
    target.tvRegisterarea = Utils.findRequiredViewAsType(source, R.id.tv_registerarea, "field 'tvRegisterarea'", TextView.class);
    target.tvJingyingfanwie = Utils.findRequiredViewAsType(source, R.id.tv_jingyingfanwie, "field 'tvJingyingfanwie'", TextView.class);
    target.tvSearchWeb = Utils.findRequiredViewAsType(source, R.id.tv_search_web, "field 'tvSearchWeb'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // This field is typed as the app's MarqueeText widget, not a plain TextView, so the layout
    // element with this id must be that widget or a subclass.
    target.tv_bohuiyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_bohuiyuanyin, "field 'tv_bohuiyuanyin'", MarqueeText.class);
    // Bound as an EditText, so the activity can read input typed into it, unlike the read-only
    // text fields around it.
    target.edt_bohuiyuanyin = Utils.findRequiredViewAsType(source, R.id.edt_bohuiyuanyin, "field 'edt_bohuiyuanyin'", EditText.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", TextView.class);
    target.tvShenzhengType = Utils.findRequiredViewAsType(source, R.id.tv_shenzheng_type, "field 'tvShenzhengType'", TextView.class);
    target.tvShenfenzheng = Utils.findRequiredViewAsType(source, R.id.tv_shenfenzheng, "field 'tvShenfenzheng'", TextView.class);
    target.tvZhengjianyouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_zhengjianyouxiaoqi, "field 'tvZhengjianyouxiaoqi'", TextView.class);
    target.tvZhengjtupian = Utils.findRequiredViewAsType(source, R.id.tv_zhengjtupian, "field 'tvZhengjtupian'", TextView.class);
    target.tvYingyezhizhaohao = Utils.findRequiredViewAsType(source, R.id.tv_yingyezhizhaohao, "field 'tvYingyezhizhaohao'", TextView.class);
    target.tvJiesuanming = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanming, "field 'tvJiesuanming'", TextView.class);
    target.tvJiesuanhao = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanhao, "field 'tvJiesuanhao'", TextView.class);
    target.tvKaihushengfeng = Utils.findRequiredViewAsType(source, R.id.tv_kaihushengfeng, "field 'tvKaihushengfeng'", TextView.class);
    target.tvKaihubank = Utils.findRequiredViewAsType(source, R.id.tv_kaihubank, "field 'tvKaihubank'", TextView.class);
    target.tvKaihuzhihang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuzhihang, "field 'tvKaihuzhihang'", TextView.class);
    target.tvJiesuankazhaopian = Utils.findRequiredViewAsType(source, R.id.tv_jiesuankazhaopian, "field 'tvJiesuankazhaopian'", TextView.class);
    target.tvShanghuleixing = Utils.findRequiredViewAsType(source, R.id.tv_shanghuleixing, "field 'tvShanghuleixing'", TextView.class);
    target.tvShanghuleibie = Utils.findRequiredViewAsType(source, R.id.tv_shanghuleibie, "field 'tvShanghuleibie'", TextView.class);
    target.tvMcc = Utils.findRequiredViewAsType(source, R.id.tv_mcc, "field 'tvMcc'", TextView.class);
    target.tvJiesuanleixing = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanleixing, "field 'tvJiesuanleixing'", TextView.class);
    target.tvJiejiekoulv = Utils.findRequiredViewAsType(source, R.id.tv_jiejiekoulv, "field 'tvJiejiekoulv'", TextView.class);
    target.tvJiejifengdinge = Utils.findRequiredViewAsType(source, R.id.tv_jiejifengdinge, "field 'tvJiejifengdinge'", TextView.class);
    target.tvJiejixiane = Utils.findRequiredViewAsType(source, R.id.tv_jiejixiane, "field 'tvJiejixiane'", TextView.class);
    target.tvJiedaijikoulv = Utils.findRequiredViewAsType(source, R.id.tv_jiedaijikoulv, "field 'tvJiedaijikoulv'", TextView.class);
    target.tvDaijifengdinge = Utils.findRequiredViewAsType(source, R.id.tv_daijifengdinge, "field 'tvDaijifengdinge'", TextView.class);
    target.tvWxleibie = Utils.findRequiredViewAsType(source, R.id.tv_wxleibie, "field 'tvWxleibie'", TextView.class);
    target.tvWxkoulv = Utils.findRequiredViewAsType(source, R.id.tv_wxkoulv, "field 'tvWxkoulv'", TextView.class);
    target.tvWeixinxiane = Utils.findRequiredViewAsType(source, R.id.tv_weixinxiane, "field 'tvWeixinxiane'", TextView.class);
    target.tvJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanfangshi, "field 'tvJiesuanfangshi'", TextView.class);
    target.tvZfbleibie = Utils.findRequiredViewAsType(source, R.id.tv_zfbleibie, "field 'tvZfbleibie'", TextView.class);
    target.tvZfbkoulv = Utils.findRequiredViewAsType(source, R.id.tv_zfbkoulv, "field 'tvZfbkoulv'", TextView.class);
    target.tvZfbxiane = Utils.findRequiredViewAsType(source, R.id.tv_zfbxiane, "field 'tvZfbxiane'", TextView.class);
    target.tvZfbJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_zfbjiesuanfangshi, "field 'tvZfbJiesuanfangshi'", TextView.class);
    // The view is found once as an untyped View and reused for three purposes: the typed field,
    // the stored raw reference and the click listener. The description mentions both the field and
    // the onClick method, so the error message covers both uses.
    View view = Utils.findRequiredView(source, R.id.tb_base_info, "field 'tbBaseInfo' and method 'onClick'");
    // Casts the already found view to ToggleButton. If the element under this id is not a
    // ToggleButton, it throws with the field name instead of failing later with a
    // ClassCastException.
    target.tbBaseInfo = Utils.castView(view, R.id.tb_base_info, "field 'tbBaseInfo'", ToggleButton.class);
    // Stored so unbind() can remove the listener after the activity's tbBaseInfo field has been
    // nulled.
    tbBaseInfoView = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared enabled flag is
    // set. It clears the flag on a click and restores it on the next main-thread loop. A second
    // tap on any debounced toggle within that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven toggles call the same activity method with the clicked view. The activity must
        // tell them apart, for example by view id.
        target.onClick(p0);
      }
    });
    // The layout paired with the toggle above. Only its reference is bound here. Any showing or
    // hiding on toggle clicks happens in the activity's onClick.
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    // Same pattern as the first toggle: find once, cast, keep the raw view, install a debounced
    // listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tb_proofinfo, "field 'tbProofinfo' and method 'onClick'");
    target.tbProofinfo = Utils.castView(view, R.id.tb_proofinfo, "field 'tbProofinfo'", ToggleButton.class);
    tbProofinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProofinfo = Utils.findRequiredViewAsType(source, R.id.ll_proofinfo, "field 'llProofinfo'", LinearLayout.class);
    // Third toggle, wired exactly like the previous two, and its raw view is kept in tbJsxxView
    // for unbind().
    view = Utils.findRequiredView(source, R.id.tb_jsxx, "field 'tbJsxx' and method 'onClick'");
    target.tbJsxx = Utils.castView(view, R.id.tb_jsxx, "field 'tbJsxx'", ToggleButton.class);
    tbJsxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJsxx = Utils.findRequiredViewAsType(source, R.id.ll_jsxx, "field 'llJsxx'", LinearLayout.class);
    // Fourth toggle, also forwarding to the shared onClick. Its click handling lives entirely in
    // the activity.
    view = Utils.findRequiredView(source, R.id.tb_zddx, "field 'tbZddx' and method 'onClick'");
    target.tbZddx = Utils.castView(view, R.id.tb_zddx, "field 'tbZddx'", ToggleButton.class);
    tbZddxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llZddx = Utils.findRequiredViewAsType(source, R.id.ll_zddx, "field 'llZddx'", LinearLayout.class);
    // Fifth toggle. Its paired layout is bound right after the listener.
    view = Utils.findRequiredView(source, R.id.tb_pos, "field 'tbPos' and method 'onClick'");
    target.tbPos = Utils.castView(view, R.id.tb_pos, "field 'tbPos'", ToggleButton.class);
    tbPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPos = Utils.findRequiredViewAsType(source, R.id.ll_pos, "field 'llPos'", LinearLayout.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    // Unlike the other toggles, tbAli is only looked up and cast. No listener is set here, so
    // clicks on it never reach onClick through this binding, and unbind() has nothing to detach
    // for it.
    target.tbAli = Utils.findRequiredViewAsType(source, R.id.tb_ali, "field 'tbAli'", ToggleButton.class);
    target.llAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    // Bound as a LinearLayout despite its prefix. The lookup requires the layout element to be a
    // LinearLayout or a subclass.
    target.autolDjfde = Utils.findRequiredViewAsType(source, R.id.autol_djfde, "field 'autolDjfde'", LinearLayout.class);
    target.tvJiesuanCerType = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_cer_type, "field 'tvJiesuanCerType'", TextView.class);
    target.tvJiesuanCerNumber = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_cer_number, "field 'tvJiesuanCerNumber'", TextView.class);
    target.tvDaijixiane = Utils.findRequiredViewAsType(source, R.id.tv_daijixiane, "field 'tvDaijixiane'", TextView.class);
    target.tvQrcodeJjfl = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jjfl, "field 'tvQrcodeJjfl'", TextView.class);
    target.tvQrcodeDjfl = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_djfl, "field 'tvQrcodeDjfl'", TextView.class);
    target.tvQrcodeJjfde = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jjfde, "field 'tvQrcodeJjfde'", TextView.class);
    target.tvQrcodeJslx = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jslx, "field 'tvQrcodeJslx'", TextView.class);
    target.tvMerfenlei = Utils.findRequiredViewAsType(source, R.id.tv_merfenlei, "field 'tvMerfenlei'", TextView.class);
    target.tvCerStartDate = Utils.findRequiredViewAsType(source, R.id.tv_cer_start_date, "field 'tvCerStartDate'", TextView.class);
    target.tvYingyeType = Utils.findRequiredViewAsType(source, R.id.tv_yingye_type, "field 'tvYingyeType'", TextView.class);
    target.tvYingyeStartDate = Utils.findRequiredViewAsType(source, R.id.tv_yingye_start_date, "field 'tvYingyeStartDate'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvYingyeEndDate = Utils.findRequiredViewAsType(source, R.id.tv_yingye_end_date, "field 'tvYingyeEndDate'", TextView.class);
    // Sixth toggle with a forwarding listener. It is bound later than its paired layout llWeixin,
    // which shows that binding order does not depend on layout order.
    view = Utils.findRequiredView(source, R.id.tb_weixin, "field 'tbWeixin' and method 'onClick'");
    target.tbWeixin = Utils.castView(view, R.id.tb_weixin, "field 'tbWeixin'", ToggleButton.class);
    tbWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llServiceData = Utils.findRequiredViewAsType(source, R.id.ll_service_data, "field 'llServiceData'", LinearLayout.class);
    // Seventh and last toggle with a listener. llServiceData, bound just above, is its paired
    // layout.
    view = Utils.findRequiredView(source, R.id.tb_service, "field 'tbService' and method 'onClick'");
    target.tbService = Utils.castView(view, R.id.tb_service, "field 'tbService'", ToggleButton.class);
    tbServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQrcodeJjJyxe = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jjJyxe, "field 'tvQrcodeJjJyxe'", TextView.class);
    target.tvQrcodeDjJyxe = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_djJyxe, "field 'tvQrcodeDjJyxe'", TextView.class);
    target.tvPosCkjyxe = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckjyxe, "field 'tvPosCkjyxe'", TextView.class);
    target.llPosCkjyxe = Utils.findRequiredViewAsType(source, R.id.ll_pos_ckjyxe, "field 'llPosCkjyxe'", LinearLayout.class);
    // Bound with findRequiredView and no type argument, so any View subclass under this id is
    // accepted and no cast is done.
    target.vCkjjkl = Utils.findRequiredView(source, R.id.v_ckjjkl, "field 'vCkjjkl'");
    target.tvCkjjkl = Utils.findRequiredViewAsType(source, R.id.tv_ckjjkl, "field 'tvCkjjkl'", TextView.class);
    target.alCkjjkl = Utils.findRequiredViewAsType(source, R.id.al_ckjjkl, "field 'alCkjjkl'", LinearLayout.class);
    target.vCkdjkl = Utils.findRequiredView(source, R.id.v_ckdjkl, "field 'vCkdjkl'");
    target.tvCkdjkl = Utils.findRequiredViewAsType(source, R.id.tv_ckdjkl, "field 'tvCkdjkl'", TextView.class);
    target.alCkdjkl = Utils.findRequiredViewAsType(source, R.id.al_ckdjkl, "field 'alCkdjkl'", LinearLayout.class);
    target.tvCkjjklAdd = Utils.findRequiredViewAsType(source, R.id.tv_ckjjkl_add, "field 'tvCkjjklAdd'", TextView.class);
    target.tvCkdjklAdd = Utils.findRequiredViewAsType(source, R.id.tv_ckdjkl_add, "field 'tvCkdjklAdd'", TextView.class);
    target.tvCkjjklLable = Utils.findRequiredViewAsType(source, R.id.tv_ckjjkl_lable, "field 'tvCkjjklLable'", TextView.class);
    target.tvCkdjklLable = Utils.findRequiredViewAsType(source, R.id.tv_ckdjkl_lable, "field 'tvCkdjklLable'", TextView.class);
    target.tvCkjjklAddLable = Utils.findRequiredViewAsType(source, R.id.tv_ckjjkl_add_lable, "field 'tvCkjjklAddLable'", TextView.class);
    target.alCkjjklAdd = Utils.findRequiredViewAsType(source, R.id.al_ckjjkl_add, "field 'alCkjjklAdd'", LinearLayout.class);
    target.tvCkdjklAddLable = Utils.findRequiredViewAsType(source, R.id.tv_ckdjkl_add_lable, "field 'tvCkdjklAddLable'", TextView.class);
    target.alCkdjklAdd = Utils.findRequiredViewAsType(source, R.id.al_ckdjkl_add, "field 'alCkdjklAdd'", LinearLayout.class);
    // These two are also untyped Views, so any View subclass under these ids satisfies the lookup.
    target.lineDj = Utils.findRequiredView(source, R.id.line_dj, "field 'lineDj'");
    target.lineJj = Utils.findRequiredView(source, R.id.line_jj, "field 'lineJj'");
    target.tvKhjl = Utils.findRequiredViewAsType(source, R.id.tv_khjl, "field 'tvKhjl'", TextView.class);
    target.tvCredSingleJyxe = Utils.findRequiredViewAsType(source, R.id.tv_cred_single_jyxe, "field 'tvCredSingleJyxe'", TextView.class);
    target.tvDayXe = Utils.findRequiredViewAsType(source, R.id.tv_day_xe, "field 'tvDayXe'", TextView.class);
    target.tvTermNum = Utils.findRequiredViewAsType(source, R.id.tv_term_num, "field 'tvTermNum'", TextView.class);
    target.tvOperateAddr = Utils.findRequiredViewAsType(source, R.id.tv_operate_addr, "field 'tvOperateAddr'", TextView.class);
    target.tvQrSingleXe = Utils.findRequiredViewAsType(source, R.id.tv_qr_single_xe, "field 'tvQrSingleXe'", TextView.class);
    target.tvQrDiscount = Utils.findRequiredViewAsType(source, R.id.tv_qr_discount, "field 'tvQrDiscount'", TextView.class);
    // Last lookup. Only if every lookup above succeeded does construction finish, and only then
    // can unbind() later run against this binding.
    target.tvS0Tip = Utils.findRequiredViewAsType(source, R.id.tv_s0_tip, "field 'tvS0Tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second call, or a call after clearing, throws instead of repeating the work. The check
    // reads the target field into a local first, so the rest of the method works on the local
    // copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields are nulled. If anything below throws, a
    // retry still fails at the check above instead of clearing the fields twice.
    this.target = null;

    // Every field set in the constructor is nulled in the same order, so the activity no longer
    // holds views from the released hierarchy. Code in the activity that reads these fields after
    // unbind() will see null.
    target.tvMerid = null;
    target.tvOnlineid = null;
    target.tvMername = null;
    target.tvMershortname = null;
    target.tvArea = null;
    target.tvMertype = null;
    target.tvFixContact = null;
    target.tvConactphone = null;
    target.tvRegisterarea = null;
    target.tvJingyingfanwie = null;
    target.tvSearchWeb = null;
    target.tvBeizhu = null;
    target.tv_bohuiyuanyin = null;
    target.edt_bohuiyuanyin = null;
    target.tvFaren = null;
    target.tvShenzhengType = null;
    target.tvShenfenzheng = null;
    target.tvZhengjianyouxiaoqi = null;
    target.tvZhengjtupian = null;
    target.tvYingyezhizhaohao = null;
    target.tvJiesuanming = null;
    target.tvJiesuanhao = null;
    target.tvKaihushengfeng = null;
    target.tvKaihubank = null;
    target.tvKaihuzhihang = null;
    target.tvJiesuankazhaopian = null;
    target.tvShanghuleixing = null;
    target.tvShanghuleibie = null;
    target.tvMcc = null;
    target.tvJiesuanleixing = null;
    target.tvJiejiekoulv = null;
    target.tvJiejifengdinge = null;
    target.tvJiejixiane = null;
    target.tvJiedaijikoulv = null;
    target.tvDaijifengdinge = null;
    target.tvWxleibie = null;
    target.tvWxkoulv = null;
    target.tvWeixinxiane = null;
    target.tvJiesuanfangshi = null;
    target.tvZfbleibie = null;
    target.tvZfbkoulv = null;
    target.tvZfbxiane = null;
    target.tvZfbJiesuanfangshi = null;
    target.tbBaseInfo = null;
    target.llBaseInfo = null;
    target.tbProofinfo = null;
    target.llProofinfo = null;
    target.tbJsxx = null;
    target.llJsxx = null;
    target.tbZddx = null;
    target.llZddx = null;
    target.tbPos = null;
    target.llPos = null;
    target.llWeixin = null;
    target.tbAli = null;
    target.llAli = null;
    target.autolDjfde = null;
    target.tvJiesuanCerType = null;
    target.tvJiesuanCerNumber = null;
    target.tvDaijixiane = null;
    target.tvQrcodeJjfl = null;
    target.tvQrcodeDjfl = null;
    target.tvQrcodeJjfde = null;
    target.tvQrcodeJslx = null;
    target.tvMerfenlei = null;
    target.tvCerStartDate = null;
    target.tvYingyeType = null;
    target.tvYingyeStartDate = null;
    target.tvWx = null;
    target.tvYingyeEndDate = null;
    target.tbWeixin = null;
    target.llServiceData = null;
    target.tbService = null;
    target.tvQrcodeJjJyxe = null;
    target.tvQrcodeDjJyxe = null;
    target.tvPosCkjyxe = null;
    target.llPosCkjyxe = null;
    target.vCkjjkl = null;
    target.tvCkjjkl = null;
    target.alCkjjkl = null;
    target.vCkdjkl = null;
    target.tvCkdjkl = null;
    target.alCkdjkl = null;
    target.tvCkjjklAdd = null;
    target.tvCkdjklAdd = null;
    target.tvCkjjklLable = null;
    target.tvCkdjklLable = null;
    target.tvCkjjklAddLable = null;
    target.alCkjjklAdd = null;
    target.tvCkdjklAddLable = null;
    target.alCkdjklAdd = null;
    target.lineDj = null;
    target.lineJj = null;
    target.tvKhjl = null;
    target.tvCredSingleJyxe = null;
    target.tvDayXe = null;
    target.tvTermNum = null;
    target.tvOperateAddr = null;
    target.tvQrSingleXe = null;
    target.tvQrDiscount = null;
    target.tvS0Tip = null;

    // Listeners are removed through the stored raw views. Each anonymous listener captured the
    // activity, so a view that outlives this binding would otherwise keep the activity reachable
    // and could still call onClick.
    tbBaseInfoView.setOnClickListener(null);
    tbBaseInfoView = null;
    tbProofinfoView.setOnClickListener(null);
    tbProofinfoView = null;
    tbJsxxView.setOnClickListener(null);
    tbJsxxView = null;
    tbZddxView.setOnClickListener(null);
    tbZddxView = null;
    tbPosView.setOnClickListener(null);
    tbPosView = null;
    tbWeixinView.setOnClickListener(null);
    tbWeixinView = null;
    tbServiceView.setOnClickListener(null);
    // After this line every reference the binding created is cleared. Only the seven
    // listener-bearing toggles need this step; tbAli was never given a listener.
    tbServiceView = null;
  }
}
