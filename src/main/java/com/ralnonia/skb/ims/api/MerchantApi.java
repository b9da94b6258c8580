/*
 * Declares the Retrofit endpoints the app calls while entering and maintaining a merchant: lookups
 * of dictionaries, regions, banks, MCC and business scopes, saving form data, validation checks,
 * document uploads, and audit or cancel actions. ApiFactory builds one proxy on the configured
 * host, and each relative path is appended to the base URL's path. Form posts send @Field or
 * @FieldMap values, GETs use @Query or @Path, and uploads use @Multipart parts or a caller-built
 * MultipartBody. Some paths back two methods, such as ims/merch/saveMerchBase with two reply
 * types, and the no-argument requestWxBusinessList and requestZfbBusinessList use fixed
 * findByLevel/1 paths while their overloads take a parent ID.
 */
package com.ralnonia.skb.ims.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.ims.entity.ChartsBean;
import com.ralnonia.skb.ims.entity.CheckIDBean;
import com.ralnonia.skb.ims.entity.CheckServiceTypeBean;
import com.ralnonia.skb.ims.entity.DayJyxeBean;
import com.ralnonia.skb.ims.entity.ManagerBean;
import com.ralnonia.skb.ims.entity.MerchantInfoItem;
import com.ralnonia.skb.ims.entity.OpenS0Bean;
import com.ralnonia.skb.ims.entity.OtherProofBean;
import com.ralnonia.skb.ims.entity.QuickResultBean;
import com.ralnonia.skb.ims.entity.RealMarkBean;
import com.ralnonia.skb.ims.entity.ServiceTypeBean;
import com.ralnonia.skb.ims.entity.merchant.AreaBean;
import com.ralnonia.skb.ims.entity.merchant.BankAreaBean;
import com.ralnonia.skb.ims.entity.merchant.BankBean;
import com.ralnonia.skb.ims.entity.merchant.BankBranchBean;
import com.ralnonia.skb.ims.entity.merchant.BankCityBean;
import com.ralnonia.skb.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.skb.ims.entity.merchant.CityBean;
import com.ralnonia.skb.ims.entity.merchant.CitysBean;
import com.ralnonia.skb.ims.entity.merchant.CustomizeRate;
import com.ralnonia.skb.ims.entity.merchant.LicInfoBean;
import com.ralnonia.skb.ims.entity.merchant.MccBean;
import com.ralnonia.skb.ims.entity.merchant.MerTypeBean;
import com.ralnonia.skb.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoListBean;
import com.ralnonia.skb.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.ims.entity.merchant.MerchantIdBean;
import com.ralnonia.skb.ims.entity.merchant.OlpRateBean;
import com.ralnonia.skb.ims.entity.merchant.ProvinceBean;
import com.ralnonia.skb.ims.entity.merchant.RJRateModelBean;
import com.ralnonia.skb.ims.entity.merchant.ServiceData;
import com.ralnonia.skb.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.skb.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.skb.ims.entity.merchant.ZfbBusinessBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 商户服务接口
 */
public interface MerchantApi {

    /**
     * 获取证件类型
     * @param fieldMap
     * @return 基础响应实体类型BaseResponse
     */
    @FormUrlEncoded
    @POST("ims/merch/findForCurOrgPermit")
    Observable<BaseResponse<ManagerBean>> findForCurOrgPermit(@FieldMap Map<String, String> fieldMap);

    /**
     * 检查卡bin信息
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/checkBankType")
    Observable<BaseResponse<Object>> checkBankType(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取防拍照服务
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/getRealMark")
    Observable<BaseResponse<RealMarkBean>> getRealMark(@FieldMap Map<String, String> fieldMap);

    /**
     * 根据证件号码获取个人信息
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/getByLicNum")
    Observable<BaseResponse<LicInfoBean>> getByLicNum(@FieldMap Map<String, String> fieldMap);

    /**
     * 查询出所有市商户服务未禁用的 城市列表
     * @return
     */
    @GET("ims/merch/getCitys")
    Observable<BaseResponse<CitysBean>> requestCitys();

    /**
     * 获取当前用户所在城市
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/getCitysByPerson")
    Observable<BaseResponse<CitysBean>> getCitysByPerson(@FieldMap Map<String, String> fieldMap);

    /**
     * 保存商户基本信息
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchBase")
    Observable<BaseResponse<MerchantIdBean>> saveBaseMerchantInfo(@FieldMap Map<String, String> fieldMap);

    /**
     * 更新保存商户基本信息
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchBase")
    Observable<BaseResponse<Object>> updateBaseMerchantInfo(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取商户服务运营信息
     * @param merInId
     * @return
     */
    @GET("ims/merch/getMerchServiceOnlData")
    Observable<BaseResponse<ServiceData>> getMerchOnl(@Query("merInId") String merInId);

    /**
     * 获取商户业务设置页面信息
     * @param merInId
     * @param flag
     * @return
     */
    @GET("ims/merch/getById")
    Observable<BaseResponse<MerchBusinessInfoBean>> getMerchDetail(@Query("merInId") String merInId,
                                                                   @Query("flag") String flag);


    /**
     *     根据业务信息ID 查询出商户项目包所有信息
     * @param merInId
     * @return
     */
    @GET("ims/merch/getUpdateInfoById")
    Observable<BaseResponse<MerchantBaseBean>> getBaseInfoFromId(@Query("merInId") String merInId);

    /**
     * Sends merInId as a query parameter on a GET; when merInId is null Retrofit leaves the
     * parameter out and the request still goes out without an ID. The reply's data is typed
     * Object, so whatever the converter produces is passed on with no bean type. Nothing is sent
     * until the returned Observable is subscribed. The same merInId query key selects the merchant
     * in getMerchOnl, getMerchDetail, getBaseInfoFromId, getServiceSwitch, getMerchDocList,
     * requestOtherList, requestCustInfoType, requestCkJyXe, requestBusinessInfo and
     * requestCancelMerchant.
     */
    @GET("ims/merch/submitAudit")
    Observable<BaseResponse<Object>> submitAudit(@Query("merInId") String merInId);


    /**
     * 查询商户列表
     * @param page
     * @param rows
     * @param s_searchByMerInfo
     * @param s_flag
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/list")
    Observable<BaseResponse<MerchInfoListBean>> getMerchList(@Field("page") String page,
                                                             @Field("rows") String rows,
                                                             @Field("s_searchByMerInfo") String s_searchByMerInfo,
                                                             @Field("s_flag") String s_flag);

    /**
     * 保存商户服务运营信息
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchServiceOnlData")
    Observable<BaseResponse<Object>> saveMerchServiceOnl(@FieldMap Map<String, String> fieldMap);

    /**
     * 验证验证码是否正确
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/validPhoneCode")
    Observable<BaseResponse<Object>> validPhoneCode(@FieldMap Map<String, String> fieldMap);

    /**
     * 发送手机验证码
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/sendValidCode")
    Observable<BaseResponse<Object>> sendValidCode(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取最新计算结果
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/getRJRateModel")
    Observable<BaseResponse<RJRateModelBean>> getRJRateModel(@FieldMap Map<String, String> fieldMap);

    /**
     * S0计算结果
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/outfeeRule/getOutfeeRuleByOpenS0")
    Observable<BaseResponse<Object>> getOutfeeRuleByOpenS0(@FieldMap Map<String, String> fieldMap);

    /**
     * D0计算结果
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/outfeeRule/getOutfeeRuleInfo")
    Observable<BaseResponse<Object>> getOutfeeRuleInfo(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取是否开通S0
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("pub/sysparam/getIsOpenS0List")
    Observable<BaseResponse<ServiceTypeBean>> getIsOpenS0List(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取特殊服务列表信息
     * @return
     */
    @POST("pub/sysparam/getServiceTypeList")
    Observable<BaseResponse<ServiceTypeBean>> getServiceTypeList();

    /**
     * 获取商户可设置的特殊服务
     * @param merInId
     * @return
     */
    @GET("ims/merch/getServiceSwitch")
    Observable<BaseResponse<ServiceSwitchBean>> getServiceSwitch(@Query("merInId") String merInId);

    /**
     * 指定服务类型
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/checkServiceTypeOrgan")
    Observable<BaseResponse<CheckServiceTypeBean>> checkServiceTypeOrgan(@FieldMap Map<String, String> fieldMap);

    /**
     * 检查身份证黑名单
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/checkCredIsBlackList")
    Observable<BaseResponse<CheckIDBean>> checkCredIsBlackList(@FieldMap Map<String, String> fieldMap);

    /**
     * 校验用户身份证号码
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/checkCredNo")
    Observable<BaseResponse<OpenS0Bean>> checkCredNo(@FieldMap Map<String, String> fieldMap);

    /**
     * 上传分润证件
     * @return
     */
    @Multipart
    @POST("ims/merchDoc/uploadDoc")
    Observable<BaseResponse<Object>> uploadFileWithPart(@Part MultipartBody.Part zprosi,
                                                        @Part MultipartBody.Part zpros,
                                                        @Part MultipartBody.Part zproshow,
                                                        @Part MultipartBody.Part imsMerInId);

    /**
     * 获取商户证件
     * @param merInId
     * @return
     */
    @GET("ims/merchDoc/list")
    Observable<BaseResponse<HashMap<String, String>>> getMerchDocList(@Query("merInId") String merInId);

    /**
     * 获取其他证件信息
     * @param merInId
     * @return
     */
    @GET("ims/merchDoc/getOtherlist")
    Observable<BaseResponse<OtherProofBean>> requestOtherList(@Query("merInId") String merInId);

    /**
     * 获取证件类型数据
     * @param merInId
     * @return
     */
    @GET("ims/merchDoc/getTypeList")
    Observable<BaseResponse<MerchantInfoItem>> requestCustInfoType(@Query("merInId") String merInId, @Query("pid") String pid);

    /**
     * 获取证件类型
     * @return
     */
    @GET("pub/dictionary/RJ33/0")
    Observable<BaseResponse<MerchantInfoItem>> requestCustInfo();

    /**
     * 获取是否可以设置信用卡借记卡交易限额
     * @param merInId
     * @return
     */
    @GET("ims/merch/getCkJyXe")
    Observable<BaseResponse<Map<String, String>>> requestCkJyXe(@Query("merInId") String merInId);

    /**
     * 获取小微设计费率
     * @return
     */
    @GET("ims/merch/getOlpRate")
    Observable<BaseResponse<OlpRateBean>> requestOlpRate();

    /**
     * 获取商户类型
     * @return
     */
    @GET("pub/dictionary/M17/0")
    Observable<BaseResponse<MerTypeBean>> requestMerTypeList();

    /**
     * 根据MCCid 查询父级MCC
     * @param itemId
     * @return
     */
    @GET("pub/mcc/getById")
    Observable<BaseResponse<Map<String, MccBean.Mcc>>> requestMccById(@Query("id") String itemId);

    /**
     * 查询MCC
     * @param parentId
     * @return
     */
    @GET("pub/mcc/queryByParent")
    Observable<BaseResponse<MccBean>> requestMccList(@Query("parentId") String parentId);

    /**
     * 查询银行
     * @return
     */
    @GET("pub/bank/queryForAllList")
    Observable<BaseResponse<BankBean>> requestBankList();

    /**
     *     根据银行省份ID获取所有地市级联地级市
     *
     */
    @GET("pub/citycode/YLProCityTypeThree/2/{province}")
    Observable<BaseResponse<BankCityBean>> requestBankCityList(@Path("province") String province);

    /**
     * 查询省级联城市
     * @param code
     * @return
     */
    @GET("pub/citycode/YLProCity/3/{code}")
    Observable<BaseResponse<AreaBean>> requestArea(@Path("code") String code);

    /**
     *     根据城市ID获取所有街道
     *
     */
    @GET("pub/citycode/YLProCityTypeThree/3/{city}")
    Observable<BaseResponse<BankAreaBean>> requestBankAreaList(@Path("city") String city);

    /**
     * 查询商户经营范围
     * @param parentId
     * @return
     */
    @GET("pub/wxlm/findByParent/{parentId}")
    Observable<BaseResponse<WxBusinessBean>> requestWxBusinessList(@Path("parentId") String parentId);

    /**
     * 查询商户经营范围
     * @return
     */
    @GET("pub/wxlm/findByLevel/1")
    Observable<BaseResponse<WxBusinessBean>> requestWxBusinessList();

    /**
     * 根据画面参数获取参数值列表
     * @return
     */
    @FormUrlEncoded
    @POST("pub/sysparam/getParamvalue")
    Observable<BaseResponse<Map<String, String>>> requestParamValue(@FieldMap Map<String, String> params);



    /**
     * 支付宝经营范围
     *
     */
    @GET("pub/opc/findByLevel/1")
    Observable<BaseResponse<ZfbBusinessBean>> requestZfbBusinessList();

    /**
     *     根据指定ID查询支付宝经营范围
     *
     */
    @GET("pub/opc/findByParent/{parentId}")
    Observable<BaseResponse<ZfbBusinessBean>> requestZfbBusinessList(@Path("parentId") String parentId);

    /**
     *     保存商户服务结算和其他项目包信息
     *
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchSettAndOther")
    Observable<BaseResponse<Object>> requestSaveBusinessInfo(@FieldMap Map<String, String> fieldMap);

    /**
     *     获取商户服务结算和其他项目包信息
     *
     */
    @GET("ims/merch/getSettId")
    Observable<BaseResponse<BusinessInfoBean>> requestBusinessInfo(@Query("merInId") String merInId, @Query("flag") String flag);

    /**
     *     取消商户申请
     *
     */
    @GET("ims/merch/cancel")
    Observable<BaseResponse<Object>> requestCancelMerchant(@Query("merInId") String merInId);

    /**
     *     普通商户错料
     *
     */
    @POST("ims/merch/simpleApply")
    Observable<BaseResponse<QuickResultBean>> requestDealFast(@Body MultipartBody requestBody);

    /**
     *     核心商户进件
     *
     */
    @POST("ims/merch/personApply")
    Observable<BaseResponse<QuickResultBean>> personApply(@Body MultipartBody requestBody);

    @Multipart
    @POST("UploadServer")
    Observable<BaseResponse<ChartsBean>> uploadFilesWithParts(@Part List<MultipartBody.Part> params);

    /**
     *     获取商户单笔交易限额
     *
     */
    @POST("ims/merch/getJyXeDay")
    Observable<BaseResponse<DayJyxeBean>> requestDayJyxe();

    /**
     * Sends headBankNo and q as form fields, each form-URL-encoded. A null value is dropped, so
     * requestBankBranchList("A", null) posts only headBankNo=A, and with both null the form body
     * is empty. Unlike the other bank lookups, which take a province or city as a path segment or
     * take no argument at all, the head bank number travels in the body of a POST. Its path shares
     * only the queryForAllList segment with requestBankList, which is a GET under pub/bank.
     */
    @FormUrlEncoded
    @POST("pub/branchBank/queryForAllList")
    Observable<BaseResponse<BankBranchBean>> requestBankBranchList(@Field("headBankNo") String headBankNo, @Field("q") String q);

    /**
     *     查询省
     *
     */
    @GET("sys/organarea/findProvinceByOrg")
    Observable<BaseResponse<ProvinceBean>>  requestProvince();

    /**
     *     查询市
     *
     */
    @GET("sys/organarea/findCityByOrgAndPro")
    Observable<BaseResponse<CityBean>>  requestCity(@Query("province") String province);


    /**
     * Takes no arguments: the literal segments 1 and 0 are fixed in the path. requestBankCityList
     * and requestBankAreaList use the same pub/citycode/YLProCityTypeThree prefix with 2 or 3
     * followed by a caller value, and requestArea uses YLProCity/3 with its code. Those values
     * replace their braces placeholder and are URL-encoded, and Retrofit rejects a null path value
     * with IllegalArgumentException when it builds the request. This method has no such input to
     * fail on. Its reply is read as BankProvinceBean, while the sibling calls read BankCityBean,
     * BankAreaBean and AreaBean.
     */
    @GET("pub/citycode/YLProCityTypeThree/1/0")
    Observable<BaseResponse<BankProvinceBean>> requestBankProvinceList();

    @FormUrlEncoded
    @POST("ims/merch/queryOneByMerchType")
    Observable<BaseResponse<CustomizeRate>> getCustomizeRate(@FieldMap Map<String, String> fieldMap);

}
