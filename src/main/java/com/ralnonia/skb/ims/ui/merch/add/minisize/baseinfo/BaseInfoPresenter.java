/*
 * Presenter for BaseInfoFrag that sends merchant base-info requests through the shared merchant
 * API and returns each result to the fragment through a matching callback. Every request has the
 * same shape: the API call, then ServerResponseFunc, then RxSchedulers.schedule(getV()), then an
 * RxObserver built on mContext. Successes reach a view method after a getV() null check. Failures
 * are shown as a toast with the ApiException's display message, except for the blacklist check,
 * which reports failure to the view. province, city and area form a lookup chain in which city and
 * area each take a code from the caller.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.baseinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.CheckIDBean;
import com.ralnonia.skb.ims.entity.RealMarkBean;
import com.ralnonia.skb.ims.entity.merchant.AreaBean;
import com.ralnonia.skb.ims.entity.merchant.CityBean;
import com.ralnonia.skb.ims.entity.merchant.CitysBean;
import com.ralnonia.skb.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.ims.entity.merchant.ProvinceBean;

import java.util.Map;

public class BaseInfoPresenter extends BasePresenter<BaseInfoFrag> {

  @Override
  public void onStart() {

  }

  /**
   * Takes no arguments and passes provinceBean.getList(), not the bean, to provinceSuccess.
   */
  void province() {
    ApiFactory.getMerchantApiSingleton().requestProvince()
            .map(new ServerResponseFunc<ProvinceBean>())
            .compose(RxSchedulers.<ProvinceBean>schedule(getV()))
            .subscribe(new RxObserver<ProvinceBean>(mContext) {
              @Override
              protected void _onNext(ProvinceBean provinceBean) {
                // getV() is checked before each view callback in this class in case it returns
                // null by the time the response arrives.
                if (getV() != null) {
                  getV().provinceSuccess(provinceBean.getList());
                }
              }

              @Override
              protected void _onError(ApiException e) {
                // Errors here are only shown as a toast with mContext, so the view gets no failure
                // callback for the province lookup.
                LogUtil.showToast(mContext, e.getDisplayMessage());
              }
            });
  }

  /**
   * provinceCode is passed unchanged to requestCity, and the resulting list goes to citySuccess. A
   * null bean produces no callback.
   */
  void city(String provinceCode) {
    ApiFactory.getMerchantApiSingleton().requestCity(provinceCode)
            .map(new ServerResponseFunc<CityBean>())
            .compose(RxSchedulers.<CityBean>schedule(getV()))
            .subscribe(new RxObserver<CityBean>(mContext) {
                         @Override
                         protected void _onNext(CityBean cityBean) {
                           if (getV() != null && cityBean != null) {
                             getV().citySuccess(cityBean.getList());
                           }
                         }

                         @Override
                         protected void _onError(ApiException e) {
                           LogUtil.showToast(mContext, e.getDisplayMessage());
                         }
                       }
            );
  }

  /**
   * Same flow as city, one level down: cityCode selects the areas, and their list goes to
   * areaSuccess.
   */
  void area(String cityCode) {
    ApiFactory.getMerchantApiSingleton().requestArea(cityCode)
            .map(new ServerResponseFunc<AreaBean>())
            .compose(RxSchedulers.<AreaBean>schedule(getV()))
            .subscribe(new RxObserver<AreaBean>(mContext) {
                         @Override
                         protected void _onNext(AreaBean areaBean) {
                           if (getV() != null) {
                             getV().areaSuccess(areaBean.getList());
                           }
                         }

                         @Override
                         protected void _onError(ApiException e) {
                           LogUtil.showToast(mContext, e.getDisplayMessage());
                         }
                       }
            );
  }

  /**
   * Loads the base info for merInId and hands only getMerchBase() to merBaseSuccess, so the view
   * never receives the outer MerchantBaseBean.
   */
  void merBase(String merInId) {
    ApiFactory.getMerchantApiSingleton().getBaseInfoFromId(merInId)
            .map(new ServerResponseFunc<MerchantBaseBean>())
            .compose(RxSchedulers.<MerchantBaseBean>schedule(getV()))
            .subscribe(new RxObserver<MerchantBaseBean>(mContext) {
              @Override
              protected void _onNext(MerchantBaseBean baseBean) {
                if (getV() != null && baseBean != null) {
                  getV().merBaseSuccess(baseBean.getMerchBase());
                }
              }

              @Override
              protected void _onError(ApiException e) {
                LogUtil.showToast(mContext, e.getDisplayMessage());
              }
            });
  }

  /**
   * Takes no code and passes citysBean.getCitys() to citysSuccess, outside the province, city and
   * area chain.
   */
  void citys() {
    ApiFactory.getMerchantApiSingleton().requestCitys()
            .map(new ServerResponseFunc<CitysBean>())
            .compose(RxSchedulers.<CitysBean>schedule(getV()))
            .subscribe(new RxObserver<CitysBean>(mContext) {
                         @Override
                         protected void _onNext(CitysBean citysBean) {
                           if (getV() != null && citysBean != null) {
                             getV().citysSuccess(citysBean.getCitys());
                           }
                         }

                         @Override
                         protected void _onError(ApiException e) {
                           LogUtil.showToast(mContext, e.getDisplayMessage());
                         }
                       }
            );
  }

  /**
   * The map is sent as given, and the whole RealMarkBean, not a list taken from it, goes to
   * getRealMarkSuccess.
   */
  void getRealMark(Map<String, String> map) {
    ApiFactory.getMerchantApiSingleton().getRealMark(map)
            .map(new ServerResponseFunc<RealMarkBean>())
            .compose(RxSchedulers.<RealMarkBean>schedule(getV()))
            .subscribe(new RxObserver<RealMarkBean>(mContext) {
              @Override
              protected void _onNext(RealMarkBean realMarkBean) {
                if (getV() != null && realMarkBean != null) {
                  getV().getRealMarkSuccess(realMarkBean);
                }
              }

              @Override
              protected void _onError(ApiException e) {
                LogUtil.showToast(mContext, e.getDisplayMessage());
              }
            });
  }

  /**
   * 校验是否是黑名单
   */
  void checkCredIsBlackList(Map<String, String> map, String what) {
    // The observer captures what and passes it unchanged to checkCredIsBlackListSuccess, so the
    // view can match each result to the value it passed in. The failure callback gets only the
    // message, not what. Unlike the other requests here, errors go to the view instead of a toast,
    // and both paths check getV() first.
    ApiFactory.getMerchantApiSingleton().checkCredIsBlackList(map)
            .map(new ServerResponseFunc<CheckIDBean>())
            .compose(RxSchedulers.<CheckIDBean>schedule(getV()))
            .subscribe(new RxObserver<CheckIDBean>(mContext) {
                         @Override
                         protected void _onNext(CheckIDBean bean) {
                           if (getV() != null && bean != null) {
                             getV().checkCredIsBlackListSuccess(bean, what);
                           }
                         }

                         @Override
                         protected void _onError(ApiException e) {
                           if (getV() != null) {
                             getV().checkCredIsBlackListFail(e.getDisplayMessage());
                           }
                         }
                       }
            );
  }

  void sendValidCode(Map<String, String> map) {
    // The response is typed as Object, and whatever the server returns is handed to
    // sendValidCodeSuccess as it is.
    ApiFactory.getMerchantApiSingleton()
            .sendValidCode(map).map(new ServerResponseFunc<Object>())
            .compose(RxSchedulers.schedule(getV()))
            .subscribe(new RxObserver<Object>(mContext) {
              @Override
              protected void _onNext(Object object) {
                if (getV() != null) {
                  getV().sendValidCodeSuccess(object);
                }
              }

              @Override
              protected void _onError(ApiException e) {
                LogUtil.showToast(mContext, e.getDisplayMessage());
              }
            });
  }

  void validPhoneCode(Map<String, String> map) {
    // The success payload is ignored; the phone number is read back from the request map when the
    // response arrives, with an empty string as the fallback, so map must still hold the phone
    // entry at that point.
    ApiFactory.getMerchantApiSingleton()
            .validPhoneCode(map).map(new ServerResponseFunc<Object>())
            .compose(RxSchedulers.schedule(getV()))
            .subscribe(new RxObserver<Object>(mContext) {
              @Override
              protected void _onNext(Object object) {
                String phone = MapUtil.getString(map, "phone", "");
                if (getV() != null) {
                  getV().validPhoneCodeSuc(phone);
                }
              }

              @Override
              protected void _onError(ApiException e) {
                LogUtil.showToast(mContext, e.getDisplayMessage());
              }
            });
  }

}
