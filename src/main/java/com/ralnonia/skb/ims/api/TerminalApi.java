/*
 * Declares the Retrofit HTTP endpoints for terminal work: merchant terminal counts, listing and
 * saving pre-installed terminals, listing and saving terminal replacements, three dictionary
 * lists, machine queries and return types. Each method returns an RxJava Observable of
 * BaseResponse, and with Retrofit's RxJava 2 adapter the request is sent only when a subscriber
 * attaches. Form POSTs take separate @Field strings or a @FieldMap, GETs take @Query or @QueryMap,
 * and updateTermNum alone is a multipart request.
 */
package com.ralnonia.skb.ims.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.ims.entity.BackTypeBean;
import com.ralnonia.skb.ims.entity.SavePrePutBean;
import com.ralnonia.skb.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.skb.ims.entity.terminal.MachineBean;
import com.ralnonia.skb.ims.entity.terminal.MachineForSnBean;
import com.ralnonia.skb.ims.entity.terminal.ManfactListBean;
import com.ralnonia.skb.ims.entity.terminal.MerchCountBean;
import com.ralnonia.skb.ims.entity.terminal.MerchServicePosBean;
import com.ralnonia.skb.ims.entity.terminal.PrePutBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TerminalApi {

    /**
     * 通过商户编号查询商户名称、台数
     */
    @GET("ims/merchServicePos/getByMerId")
    Observable<BaseResponse<MerchServicePosBean>> getTerminalByMerId(@Query("merId") String merchId);


    /**
     * 首页信息
     */
    @GET("ims/merch/getMerchCount")
    Observable<BaseResponse<MerchCountBean>> getMerchCount();

    /**
     * 预装机入库—查询终端列表
     *
     */
    @FormUrlEncoded
    @POST("ims/work/list")
    Observable<BaseResponse<PrePutBean>> requestPrePutList(@Field("page") String page,
                                                           @Field("rows") String rows,
                                                           @Field("s_searchByMerInfo") String s_searchByMerInfo);


    /**
     * 终端类型列表
     */
    @GET("ims/pos/findListByCondition")
    Observable<BaseResponse<MacPosTypeListBean>> requestPosTypeList(@Query("merId") String merId,
                                                                    @Query("manuf") String manuf,
                                                                    @Query("deviceType") String deviceType,
                                                                    @Query("commType") String commType);


    /**
     * 预装机入库-更改终端-更新终端台数
     */
    @Multipart
    @POST("ims/merchServicePos/updateTermNum")
    Observable<BaseResponse<MerchServicePosBean>> updateTermNum(
            @Part MultipartBody.Part merchId,
            @Part MultipartBody.Part termTotal,
            @Part MultipartBody.Part numOld,
            @Part MultipartBody.Part posCount,
            @Part MultipartBody.Part numNew
    );

    /**
     * 终端品牌
     */
    @GET("pub/dictionary/S05/S05")
    Observable<BaseResponse<ManfactListBean>> requestTermManuFactList(@Query("pid") String pid, @Query("cid") String cid);

    /**
     * 终端类型
     */
    @GET("pub/dictionary/S06/S06")
    Observable<BaseResponse<ManfactListBean>> requestTermTypeList(@Query("pid") String pid, @Query("cid") String cid);

    /**
     * 通讯類型
     */
    @GET("pub/dictionary/S07/S07")
    Observable<BaseResponse<ManfactListBean>> requestCommTypeList(@Query("pid") String pid, @Query("cid") String cid);


    /**
     * 预装机入库-录入新的台数
     */
    @FormUrlEncoded
    @POST("ims/work/save")
    Observable<BaseResponse<SavePrePutBean>> savePrePut(@Field("tmsModel") String tmsModel,
                                                        @Field("merInId") String merInId,
                                                        @Field("operUserId") String operUserId,
                                                        @Field("orgName") String orgName,
                                                        @Field("useOrgan") String useOrgan,
                                                        @Field("createTime") String createTime,
                                                        @Field("merName") String merName,
                                                        @Field("merId") String merId,
                                                        @Field("termId") String termId,
                                                        @Field("addr") String addr,
                                                        @Field("manuf") String manuf,
                                                        @Field("termType") String termType,
                                                        @Field("commType") String commType,
                                                        @Field("posModel") String posModel,
                                                        @Field("prePerson") String prePerson,
                                                        @Field("posSn") String posSn,
                                                        @Field("telNum") String telNum,
                                                        @Field("isOuterPinpad") String isOuterPinpad,
                                                        @Field("isNonConn") String isNonConn,
                                                        @Field("isElectSign") String isElectSign,
                                                        @Field("preRemark") String preRemark,
                                                        @Field("source") String source,
                                                        @Field("org_id") String org_id,
                                                        @Field("machineId") String machineId,
                                                        @Field("backType") String backType);

    /**
     * 替换拨出终端列表查询
     */
    @FormUrlEncoded
    @POST("ims/work/queryHjList")
    Observable<BaseResponse<PrePutBean>> replaceTerminalList(@Field("page") String page,
                                                             @Field("rows") String rows,
                                                             @Field("s_searchByMerInfo") String s_searchByMerInfo);

    /**
     * 保存替换拨出终端列表
     */
    @FormUrlEncoded
    @POST("ims/replacement/save")
    Observable<BaseResponse<ManfactListBean>> saveReplaceTerminalList(@Field("origTermType") String origTermType,
                                                                      @Field("origCommType") String origCommType,
                                                                      @Field("origPosMode") String origPosMode,
                                                                      @Field("merInId") String merInId,
                                                                      @Field("operUserId") String operUserId,
                                                                      @Field("useOrgan") String useOrgan,
                                                                      @Field("orgName") String orgName,
                                                                      @Field("origPosSn") String origPosSn,
                                                                      @Field("createTime") String createTime,
                                                                      @Field("merName") String merName,
                                                                      @Field("merId") String merId,
                                                                      @Field("termId") String termId,
                                                                      @Field("origManuf") String origManuf,
                                                                      @Field("newManuf") String newManuf,
                                                                      @Field("newTermType") String newTermType,
                                                                      @Field("newCommType") String newCommType,
                                                                      @Field("newPosMode") String newPosMode,
                                                                      @Field("newPosSn") String newPosSn,
                                                                      @Field("replaceTime") String replaceTime,
                                                                      @Field("replacementPerson") String replacementPerson,
                                                                      @Field("status") String status,
                                                                      @Field("isReason") String isReason,
                                                                      @Field("remark") String remark,
                                                                      @Field("oldIsOuterPinpad") String oldIsOuterPinpad,
                                                                      @Field("oldIsNonConn") String oldIsNonConn,
                                                                      @Field("oldIsElectSign") String oldIsElectSign,
                                                                      @Field("isOuterPinpad") String isOuterPinpad,
                                                                      @Field("isNonConn") String isNonConn,
                                                                      @Field("isElectSign") String isElectSign,
                                                                      @Field("newSource") String newSource,
                                                                      @Field("orgId") String orgId,
                                                                      @Field("newMachineId") String newMachineId,
                                                                      @Field("backType") String backType);

    /**
     * @param s_sn 通过sn码添加终端
     */
    @GET("ims/work/queryMachine")
    Observable<BaseResponse<MachineForSnBean>> getMachineListForSN(@Query("s_merchId") String merId,
                                                             @Query("s_sn") String s_sn);

    /**
     * 根据商户id和搜索条件查询终端列表（添加终端预装机入库）
     */
    @GET("ims/work/queryMachine")
    Observable<BaseResponse<MachineBean>> getMachineList(@QueryMap Map<String, String> params);

    /**
     *  终端入库--查询退机类型
     */
    @FormUrlEncoded
    @POST("ims/work/getBackType")
    Observable<BaseResponse<BackTypeBean>> getBackType(@FieldMap Map<String, String> params);



}
