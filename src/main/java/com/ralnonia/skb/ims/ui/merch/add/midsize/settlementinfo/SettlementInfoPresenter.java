/*
 * Loads the bank lookup lists a settlement form uses (provinces, cities, areas, banks and
 * branches) and sends merchant save, update, bank-type check and org-permit requests, handing each
 * result to the SettlementInfoFrag view. Every public method follows one pipeline: call the
 * merchant API singleton, map the response through ServerResponseFunc, compose
 * RxSchedulers.schedule with the current view, and subscribe an RxObserver built on mContext. The
 * presenter holds no state of its own beyond what BasePresenter provides. Calls are therefore
 * independent, and any ordering, such as asking for cities only after a province is chosen, is
 * left to the caller. On every failure path the only feedback is a toast with the exception's
 * display message.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.settlementinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.ManagerBean;
import com.ralnonia.skb.ims.entity.merchant.BankAreaBean;
import com.ralnonia.skb.ims.entity.merchant.BankBean;
import com.ralnonia.skb.ims.entity.merchant.BankBranchBean;
import com.ralnonia.skb.ims.entity.merchant.BankCityBean;
import com.ralnonia.skb.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.skb.ims.entity.merchant.MerchantIdBean;

import java.util.Map;

/**
 * Typed on SettlementInfoFrag, so getV() returns that fragment and each success callback below is
 * a method on it.
 */
public class SettlementInfoPresenter extends BasePresenter<SettlementInfoFrag> {
    /**
     * Nothing is requested on start; each list is fetched only when the view asks for it.
     */
    @Override
    public void onStart() {

    }


    /**
     * Takes no input, unlike the city, area and branch lookups, which need a code or query from
     * the caller.
     */
    public void bankProvinceList() {
        ApiFactory.getMerchantApiSingleton().requestBankProvinceList()
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<BankProvinceBean>(mContext) {

                      @Override
                      protected void _onNext(BankProvinceBean bankProvinceBean) {

                          // Both checks guard delivery. A null payload has no list to pass on, and
                          // a missing view means the response arrived after the view was gone, so
                          // the result is dropped without notice.
                          if (bankProvinceBean != null) {
                              if (getV() != null) {
                                  getV().bankProvinceListSuccess(bankProvinceBean.getList());
                              }
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          // The view gets no callback on error, only a toast through mContext, so
                          // from the view's side a failed load looks the same as one that never
                          // answered.
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });

    }

    /**
     * The province code goes to the API unchanged; nothing here checks it for null or empty.
     */
    public void bankCityList(String provinceCode) {
        ApiFactory.getMerchantApiSingleton().requestBankCityList(provinceCode)
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<BankCityBean>(mContext) {

                      @Override
                      protected void _onNext(BankCityBean bankCityBean) {

                          if (bankCityBean != null) {
                              if (getV() != null) {
                                  getV().bankCityListSuccess(bankCityBean.getList());
                              }
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });

    }

    /**
     * Same flow as the city lookup, keyed by a city code and ending in bankAreaListSuccess.
     */
    public void bankAreaList(String cityCode) {
        ApiFactory.getMerchantApiSingleton().requestBankAreaList(cityCode)
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<BankAreaBean>(mContext) {

                      @Override
                      protected void _onNext(BankAreaBean bankAreaBean) {

                          if (bankAreaBean != null) {
                              if (getV() != null) {
                                  getV().bankAreaListSuccess(bankAreaBean.getList());
                              }
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });

    }

    /**
     * Fetches the bank list with no filter.
     */
    public void bankList() {
        ApiFactory.getMerchantApiSingleton().requestBankList()
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<BankBean>(mContext) {

                      @Override
                      protected void _onNext(BankBean bankBean) {

                          if (bankBean != null) {
                              if (getV() != null) {
                                  getV().bankListSuccess(bankBean.getList());
                              }
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });

    }

    /**
     * Both bankNo and queryStr are forwarded unchanged; this presenter does no filtering of the
     * returned branches itself.
     */
    public void bankBranchList(String bankNo, String queryStr) {
        ApiFactory.getMerchantApiSingleton().requestBankBranchList(bankNo, queryStr)
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<BankBranchBean>(mContext) {

                      @Override
                      protected void _onNext(BankBranchBean bankBranchBean) {

                          if (bankBranchBean != null) {
                              if (getV() != null) {
                                  getV().bankBranchListSuccess(bankBranchBean.getList());
                              }
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });
    }

    /**
     * Submits the base merchant fields held in the map; on success only the id read through
     * getMerInId reaches the view, and the rest of the bean is not passed on.
     */
    public void baseMerchant(Map<String ,String> map) {
        ApiFactory.getMerchantApiSingleton().saveBaseMerchantInfo(map)
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<MerchantIdBean>(mContext) {

                      @Override
                      protected void _onNext(MerchantIdBean bean) {
                          if (bean != null) {
                              if (getV() != null) {
                                  getV().getMerchantId(bean.getMerInId());
                              }
                          }

                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });
    }

    /**
     * The response payload is ignored: updateMerchantSuccess takes no arguments and is called
     * whenever onNext fires, with no null check on the payload.
     */
    public void updateMerchant(Map<String, String> map) {
        ApiFactory.getMerchantApiSingleton().updateBaseMerchantInfo(map)
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<Object>(mContext) {

                      @Override
                      protected void _onNext(Object o) {
                          if (getV() != null) {
                              getV().updateMerchantSuccess();
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });
    }

    /**
     * Unlike the list lookups, the raw Object payload is forwarded as is, without a null check, so
     * the view must interpret whatever shape it has.
     */
    public void checkBankType(Map<String ,String> map) {
        ApiFactory.getMerchantApiSingleton().checkBankType(map)
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<Object>(mContext) {

                      @Override
                      protected void _onNext(Object o) {
                          if (getV() != null) {
                              getV().checkBankTypeSuccess(o);
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });
    }

    /**
     * The ManagerBean is handed to findForCurOrgPermitSuc without a null check, so that callback
     * receives the bean exactly as delivered.
     */
    public void findForCurOrgPermit(Map<String ,String> map) {
        ApiFactory.getMerchantApiSingleton().findForCurOrgPermit(map)
                  .map(new ServerResponseFunc<>())
                  .compose(RxSchedulers.schedule(getV()))
                  .subscribe(new RxObserver<ManagerBean>(mContext) {

                      @Override
                      protected void _onNext(ManagerBean managerBean) {
                          if (getV() != null) {
                              getV().findForCurOrgPermitSuc(managerBean);
                          }
                      }

                      @Override
                      protected void _onError(ApiException e) {
                          LogUtil.showToast(mContext, e.getDisplayMessage());
                      }

                  });
    }
}
