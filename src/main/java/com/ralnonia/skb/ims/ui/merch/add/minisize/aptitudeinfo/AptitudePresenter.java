/*
 * Presenter for AptitudeFrag that sends one blacklist check and reports the outcome back to the
 * fragment; onStart does nothing.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.aptitudeinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.CheckIDBean;

import java.util.Map;

public class AptitudePresenter extends BasePresenter<AptitudeFrag> {

  @Override public void onStart() {

  }

  /**
   * 校验是否是黑名单
   */
  void checkCredIsBlackList(Map<String, String> map) {
    // The map is sent as given, and the response passes through ServerResponseFunc and
    // RxSchedulers.schedule(getV()). A null bean produces no callback, and an ApiException reaches
    // the view only as its display message through checkCredIsBlackListFail.
    ApiFactory.getMerchantApiSingleton().checkCredIsBlackList(map)
            .map(new ServerResponseFunc<CheckIDBean>())
            .compose(RxSchedulers.<CheckIDBean>schedule(getV()))
            .subscribe(new RxObserver<CheckIDBean>(mContext) {
                         @Override
                         protected void _onNext(CheckIDBean bean) {
                           if (bean != null) {
                             getV().checkCredIsBlackListSuccess(bean);
                           }
                         }

                         @Override
                         protected void _onError(ApiException e) {
                           getV().checkCredIsBlackListFail(e.getDisplayMessage());
                         }
                       }
            );
  }
}
