/*
 * Declares the Retrofit service contract that the consignor client uses to call its backend. Each
 * abstract method maps one HTTP verb and path to an RxJava Observable, or in a few cases a
 * Retrofit Response or Call, of a typed result bean. Callers pass request beans as bodies, ids as
 * path segments and filters or paging as query parameters. Most methods also take a caller-built
 * header map, so any per-request headers must be supplied on every call. Nothing is sent until the
 * returned Observable is subscribed, and each subscription sends its own request. Several
 * endpoints are declared more than once with different result types or parameters, so the method a
 * caller picks decides how the same response is parsed.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import com.bribevan.smartlogistics.consignor.bean.AccountBalaceResult;
import com.bribevan.smartlogistics.consignor.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.consignor.bean.AccountDetailsResult;
import com.bribevan.smartlogistics.consignor.bean.AccountOfflinePayInfoResult;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeAsk;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeCheckResult;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeResult;
import com.bribevan.smartlogistics.consignor.bean.AccountUserResult;
import com.bribevan.smartlogistics.consignor.bean.AccountWithdrawalAsk;
import com.bribevan.smartlogistics.consignor.bean.AccountWithdrawalResult;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppVersionResult;
import com.bribevan.smartlogistics.consignor.bean.AssignTransportersResult;
import com.bribevan.smartlogistics.consignor.bean.AuthEnterpriseInfoResult;
import com.bribevan.smartlogistics.consignor.bean.BankCardsCodeSendAsk;
import com.bribevan.smartlogistics.consignor.bean.BankCardsCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.BankCardsListV2Result;
import com.bribevan.smartlogistics.consignor.bean.BankCardsResult;
import com.bribevan.smartlogistics.consignor.bean.BankCardsV2Result;
import com.bribevan.smartlogistics.consignor.bean.BanksResult;
import com.bribevan.smartlogistics.consignor.bean.CancelOrderAsk;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsListResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsUpdataResult;
import com.bribevan.smartlogistics.consignor.bean.CnorBrokersResult;
import com.bribevan.smartlogistics.consignor.bean.CnorCancelReasonsResult;
import com.bribevan.smartlogistics.consignor.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.consignor.bean.CnorCommentTagsResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayCheckResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdReceivedResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderStatResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayApplyResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayConfirmSMSAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayConfirmSMSResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayResendCaptchaAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayResendCaptchaResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersUnloadingAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersUnloadingResult;
import com.bribevan.smartlogistics.consignor.bean.CnorTransportersIidResult;
import com.bribevan.smartlogistics.consignor.bean.ConsignOrgsCheckResult;
import com.bribevan.smartlogistics.consignor.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.consignor.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.consignor.bean.DelBankCardAsk;
import com.bribevan.smartlogistics.consignor.bean.DelBankCardResult;
import com.bribevan.smartlogistics.consignor.bean.DocksIdResult;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.FeedbackAsk;
import com.bribevan.smartlogistics.consignor.bean.FeedbackResult;
import com.bribevan.smartlogistics.consignor.bean.HomeBean;
import com.bribevan.smartlogistics.consignor.bean.InviteRegAwardResult;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.IsWalletPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.JoinActivitesResult;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileResult;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderIDResult;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesDeleteAsk;
import com.bribevan.smartlogistics.consignor.bean.MessagesDeleteResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesPutAsk;
import com.bribevan.smartlogistics.consignor.bean.MessagesPutResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesReadsResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptcha;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptchaCheckResult;
import com.bribevan.smartlogistics.consignor.bean.ModAccountPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.ModAccountPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.ModifyProfilePasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.ModifyProfilePasswordResult;
import com.bribevan.smartlogistics.consignor.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.consignor.bean.MyBankCardsAsk;
import com.bribevan.smartlogistics.consignor.bean.MyBankCardsResult;
import com.bribevan.smartlogistics.consignor.bean.MyPalletsResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentListResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersConfirmdAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersConfirmdResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCostResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInsuranceAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersInsuranceResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsAddAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsAddResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsDeleteAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsModifyAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsModifyResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsUseResult;
import com.bribevan.smartlogistics.consignor.bean.PayAllinInfoAsk;
import com.bribevan.smartlogistics.consignor.bean.PayAllinInfoResult;
import com.bribevan.smartlogistics.consignor.bean.PayModesResult;
import com.bribevan.smartlogistics.consignor.bean.PaySandCreatePayParamResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarsAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarsResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileConsignOrgAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileConsignOrgResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileGenderAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileGenderResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileIntegralLogsResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileMobileAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileMobileResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileNicknameAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileNicknameResult;
import com.bribevan.smartlogistics.consignor.bean.ProfilePromoCodeResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.PromoteUserOrdersResult;
import com.bribevan.smartlogistics.consignor.bean.RealTimeInfo;
import com.bribevan.smartlogistics.consignor.bean.RecentDocksListResult;
import com.bribevan.smartlogistics.consignor.bean.RecentDocksUpdataResult;
import com.bribevan.smartlogistics.consignor.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesRegionIdResult;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.consignor.bean.RegionsProvinceResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderAddAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderAddResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCompanyListResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderGetResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderStatusResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateResult;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.consignor.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.consignor.bean.SetAccountPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.SetAccountPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.SetProfilePasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.SetProfilePasswordResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetMmsiByParamtersResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipInOutPortResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipStaitcInfoResult;
import com.bribevan.smartlogistics.consignor.bean.SluicesResult;
import com.bribevan.smartlogistics.consignor.bean.SubsidiesResult;
import com.bribevan.smartlogistics.consignor.bean.TransportOrgsResult;
import com.bribevan.smartlogistics.consignor.bean.TransportersResult;
import com.bribevan.smartlogistics.consignor.bean.UserLogoutResult;
import com.bribevan.smartlogistics.consignor.bean.UserPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.UserPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.UserProfileIdentificationAsk;
import com.bribevan.smartlogistics.consignor.bean.UserProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromoterCheckResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromoterPromoResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsAsk;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsCountResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountBindCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountContractSignResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPayInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdMdyAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdMdyResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdSetAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdSetResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneBindResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneUnanimousResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneUnbindResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountSignCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountUnbindCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.WalletBankCardNoResult;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeApplyAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeApplyResult;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeCheckAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeConfirmAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeConfirmResult;
import com.bribevan.smartlogistics.consignor.bean.WalletTradeRecordsIDResult;
import com.bribevan.smartlogistics.consignor.bean.WharfBerthAsk;
import com.bribevan.smartlogistics.consignor.bean.WharfBerthResult;
import com.bribevan.smartlogistics.consignor.bean.WharfCancelResult;
import com.bribevan.smartlogistics.consignor.bean.WharfConfirmInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfDetailResult;
import com.bribevan.smartlogistics.consignor.bean.WharfFleetAsk;
import com.bribevan.smartlogistics.consignor.bean.WharfFleetResult;
import com.bribevan.smartlogistics.consignor.bean.WharfInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfSelectListResult;
import com.bribevan.smartlogistics.consignor.bean.WharfTimeListResult;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalApplyAsk;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalApplyResult;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalChargeResult;
import com.bribevan.smartlogistics.consignor.bean.cnorOrdersPayApplyAsk;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Has no implementation of its own. A Retrofit instance creates a proxy for it, and that instance
 * must have an RxJava 2 call adapter and a body converter registered, because most methods return
 * Observable and take bean bodies rather than RequestBody. Relative paths resolve against that
 * instance's base URL. Paths that begin with a slash resolve from the host root, and absolute URLs
 * ignore the base URL entirely.
 */
public interface HttpRequestInterface {

    // 登录 手机
    @POST("user/login/mobile")
    Observable<LoginMobileResult> loginMobile(@Body LoginMobileAsk loginMobileAsk,
                                              @HeaderMap Map<String, String> headers);

    @POST("user/login/weixin")
    Observable<Object> loginWeixin(@Body Object loginWeixinAsk,
                                   @HeaderMap Map<String, String> headers);

    /**
     * POSTs unloading data for one order to the same cnor/orders/{id}/unloading path that
     * ordersUnloading PUTs to. The two methods differ in HTTP verb and in their request and result
     * beans, so the choice of method decides which request the server receives. The primitive long
     * id is written into the path as decimal text, e.g. 1024 gives cnor/orders/1024/unloading.
     */
    @POST("cnor/orders/{id}/unloading")
    Observable<CnorOrdersUnloadingResult> cnorOrdersUnloading(@Path("id") long id, @Body CnorOrdersUnloadingAsk cnorOrdersUnloadingAsk,
                                                               @HeaderMap Map<String, String> headers);

    /**
     * Cancels one order with a PUT whose body carries the cancellation details. The return type is
     * not wrapped in Response, so a non-2xx reply reaches the subscriber as an HttpException in
     * onError rather than as an OrdersCancelResult. Callers that need the status code must read it
     * from that exception.
     */
    @PUT("cnor/orders/{id}/cancel")
    Observable<OrdersCancelResult> ordersCancel(@Path("id") long id,
                                                @Body CancelOrderAsk cancelOrderAsk,
                                                @HeaderMap Map<String, String> headers);

    // 登录 账号密码
    @POST("user/login/username")
    Observable<LoginUserNameResult> loginUserName(@Body LoginUserNameAsk loginUserNameAsk,
                                                  @HeaderMap Map<String, String> headers);

    // 发送手机验证码
    @POST("cfg/mobile/captcha")
    Observable<MobileCaptcha.MobileCaptchaResult> mobileCaptcha(@Body MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk,
                                                  @HeaderMap Map<String, String> headers);

    // 校验手机验证码
    @GET("cfg/mobile/captcha")
    Observable<MobileCaptchaCheckResult> mobileCaptchaCheck(@Query("mobile") String mobile,
                                                              @Query("captcha") String captcha,
                                                              @HeaderMap Map<String, String> headers);

    // 账号登出
    @POST("user/logout")
    Observable<UserLogoutResult> userLogout(@HeaderMap Map<String, String> headers);



//    用户中心
    // 个人中心数据获取
    @GET("user/profile/consignor")
    Observable<ProfileResult> profile(@HeaderMap Map<String, String> headers);
    // 头像上传
    @Multipart
    @PUT("user/profile/consignor/avatar")
    Observable<ProfileAvatarResult> profileAvatar(@Part MultipartBody.Part selectImage,
                                                  @HeaderMap Map<String, String> headers);
    /**
     * Uses the same path and PUT verb as profileAvatar above, but sends a body bean instead of a
     * multipart file part. The request's Content-Type therefore comes from the converter and not
     * from a multipart boundary. The result is decoded into a separate result bean.
     */
    @PUT("user/profile/consignor/avatar")
    Observable<ProfileAvatarsResult> profileAvatars(@Body ProfileAvatarsAsk profileAvatarsAsk,
                                                  @HeaderMap Map<String, String> headers);


    // 昵称修改
    @PUT("user/profile/consignor/nickname")
    Observable<ProfileNicknameResult> profileNickname(@Body ProfileNicknameAsk profileNicknameAsk,
                                                  @HeaderMap Map<String, String> headers);

    // 手机修改
    @PUT("user/profile/mobile")
    Observable<ProfileMobileResult> profileMobile(@Body ProfileMobileAsk profileMobileAsk,
                                                      @HeaderMap Map<String, String> headers);

    // 个人中心性别修改
    @PUT("user/profile/gender")
    Observable<ProfileGenderResult> profileGender(@Body ProfileGenderAsk profileGenderAsk,
                                                      @HeaderMap Map<String, String> headers);

    //获取推荐码
    @GET("user/profile/promo-code")
    Observable<ProfilePromoCodeResult> profilePromoCode(@HeaderMap Map<String, String> headers);
    //修改托运单位
    @PUT("user/profile/consignor/consign-org")
    Observable<ProfileConsignOrgResult> profileConsignOrg(@Body ProfileConsignOrgAsk profileConsignOrgAsk,
                                                  @HeaderMap Map<String, String> headers);

    // 我的托运单位
    @GET("user/consign-orgs")
    Observable<ConsignOrgsResult> consignOrgs(@HeaderMap Map<String, String> headers);
    // 搜索托运单位
    @GET("user/consign-orgs/check")
    Observable<ConsignOrgsCheckResult> consignOrgsCheck(@Query("name") String name,
                                           @HeaderMap Map<String, String> headers);

    // 托运单位信息获取
    @GET("user/consign-orgs/{id}")
    Observable<AuthEnterpriseInfoResult> consignrgOrgsInfo(@Path("id") String id,
                                                           @HeaderMap Map<String, String> headers);

    /**
     * Pages through integral logs. offset and limit are primitive ints, so both are always sent,
     * even when zero. For example, offset 20 and limit 10 produce
     * user/profile/consignor/integral-logs?offset=20&limit=10, and offset 0 with limit 0 still
     * sends both values explicitly.
     */
    @GET("user/profile/consignor/integral-logs")
    Observable<ProfileIntegralLogsResult> profileIntegralLogs(
            @Query("offset") int offset,
            @Query("limit") int limit,
                                                @HeaderMap Map<String, String> headers);



// 认证信息
    // 提交托运单位
    @Multipart
    @POST("user/consign-orgs")
    Observable<TransportOrgsResult> transportOrgs(@Part List<MultipartBody.Part> files,
                                                        @HeaderMap Map<String, String> headers);


    // 提交认证信息
    @Multipart
    @PUT("user/profile/identification")
    Observable<ProfileIdentificationResult> profileIdentification(@Part List<MultipartBody.Part> files,
                                                        @HeaderMap Map<String, String> headers);

    // 查询是否已提交认证信息
    @GET("user/profile/identification")
    Observable<IsProfileIdentificationResult> isProfileIdentification(
                                                            @HeaderMap Map<String, String> headers);



    // 码头
    @GET("cnor/docks")
    Observable<DocksResult> docks(@Query("regionId") String regionId
                                    , @Query("name") String name
                                    , @HeaderMap Map<String, String> headers);

    @GET("cnor/docks")
    Observable<DocksResult> docks(@Query("regionId") String regionId
            , @HeaderMap Map<String, String> headers);

    /**
     * Fetches one dock by id. The id is a boxed Long, and Retrofit forbids null path values, so a
     * null id makes the Observable fail with an IllegalArgumentException instead of sending a
     * request with an empty segment. A value such as 42 becomes cnor/docks/42.
     */
    @GET("cnor/docks/{id}")
    Observable<DocksIdResult> docksId(@Path("id") Long id,
                                        @HeaderMap Map<String, String> headers);

    // 订单
    @GET("cnor/orders")
    Observable<OrdersResult> orders(@Query("offset") int offset
                                    , @Query("limit") int limit
                                    , @Query("status") int status
                                    , @Query("search") String search
                                    , @HeaderMap Map<String, String> headers);

    /**
     * Overload of orders without the search filter. status is a primitive int and is always sent,
     * so a caller cannot leave it out the way a null search is left out in the other overload. For
     * example, offset 0, limit 20 and status 1 give cnor/orders?offset=0&limit=20&status=1.
     */
    @GET("cnor/orders")
    Observable<OrdersResult> orders(@Query("offset") int offset
            , @Query("limit") int limit
            , @Query("status") int status
            , @HeaderMap Map<String, String> headers);

    // 支付方式
    @GET("pay/pay-modes")
    Observable<PayModesResult> payModes(@Query("scene") String scene,
                                                      @HeaderMap Map<String, String> headers);

    // or_cf
    @GET("cfg/regions")
    Observable<RegionsProvinceResult> regionsProvince(@Query("parentId") Long parentId
                                              , @HeaderMap Map<String, String> headers);

    // or_cf
    @GET("cfg/regions/cities")
    Observable<RegionsCitiesResult> regionsCities(@HeaderMap Map<String, String> headers);

    // or_cf
    @GET("cfg/regions/cities")
    Observable<RegionsCitiesResult200> regionsCities200(@HeaderMap Map<String, String> headers);

    // or_cf
    @GET("cnor/transporters")
    Observable<TransportersResult> cnorTransporters(@Query("offset") int offset
                                        , @Query("limit") int limit
                                        , @HeaderMap Map<String, String> headers);

    // or_cf 货物类别列表
    @GET("cnor/cargo-catgs")
    Observable<CargoCatgsResult> cargoCatgs(@HeaderMap Map<String, String> headers);

    // or_cf 货物类别列表(新接口)
    @GET("cnor/cargo-catgs")
    Observable<SelectGoodsTypeResult> cargoCatgsNew(@HeaderMap Map<String, String> headers);

    //货物类别列表: 我的最近选择
    @GET("cnor/recent-cargo-catgs")
    Observable<CargoCatgsListResult> cargoCatgsList(@HeaderMap Map<String, String> headers);
    //货物类别: 我的最近选择新增
    @PUT("cnor/recent-cargo-catgs/{cargoCatgId}")
    Observable<CargoCatgsUpdataResult> cargoCatgsUpdata(@Path("cargoCatgId") Long cargoCatgId,
                                                                      @HeaderMap Map<String, String> headers);

    //码头: 我的最近选择
    @GET("cnor/recent-docks")
    Observable<RecentDocksListResult> recentDocksList(
            @HeaderMap Map<String, String> headers);
    //码头: 我的最近选择新增
    @PUT("cnor/recent-docks/{dockId}")
    Observable<RecentDocksUpdataResult> recentDocksUpdata(@Path("dockId") Long dockId,
                                                                        @HeaderMap Map<String, String> headers);
    //地区: 我的最近选择新增
    @PUT("cfg/recent-regions/{regionId}")
    Observable<RegionsCitiesRegionIdResult> regionsCitiesRegionId(@Path("regionId") Long regionId,
                                                                              @HeaderMap Map<String, String> headers);



    // 钱包
    // or_cf 账户余额查询
    @GET("wallet/account")
    Observable<AccountBalaceResult> accountBalace(@HeaderMap Map<String, String> headers);

    // or_cf 账户信息查询:(显示用户级)
    @GET("wallet/account")
    Observable<AccountUserResult> accountUser(@HeaderMap Map<String, String> headers);

    // or_cf 充值金额列表
    @GET("wallet/recharge-amounts")
    Observable<RechargeAmountsResult> rechargeAmounts(@HeaderMap Map<String, String> headers);

    // or_cf 交易记录详情
    @GET("wallet/trade-records/{id}")
    Observable<WalletTradeRecordsIDResult> walletTradeRecordsID(@Path("id") long id,
                                                              @HeaderMap Map<String, String> headers);

    // or_cf 充值订单
    @POST("wallet/recharge")
    Observable<AccountRechargeResult> accountRecharge(@Body AccountRechargeAsk accountRechargeAsk,
                                        @HeaderMap Map<String, String> headers);

    // or_cf 充值校验
    @GET("wallet/recharge/check/{id}")
    Observable<AccountRechargeCheckResult> accountRechargeCheck(@Path("id") String id,
                                                @HeaderMap Map<String, String> headers);

    // or_cf 交易记录列表
    @GET("wallet/trade-records")
    Observable<AccountDetailsListResult> accountDetailsList(@Query("offset") int offset,
                                                         @Query("limit") int limit,
                                                         @HeaderMap Map<String, String> headers);

    // 账户明细
    @GET("account-details/{id}")
    Observable<AccountDetailsResult> accountDetails(@Path("id") long id, @HeaderMap Map<String, String> headers);

    // or_cf 提现提交
    @POST("account/withdrawal")
    Observable<AccountWithdrawalResult> accountWithdrawal(@Body AccountWithdrawalAsk accountWithdrawalAsk,
                                          @HeaderMap Map<String, String> headers);

    // or_cf 提现费用
    @GET("wallet/withdrawal/charge")
    Observable<WithdrawalChargeResult> withdrawalCharge(@Query("applyAmount") Double applyAmount,
                                               @HeaderMap Map<String, String> headers);

        // or_cf 登录密码修改
        @POST("user/password")
        Observable<UserPasswordResult> userPassword(@Body UserPasswordAsk userPasswordAsk,
                                                @HeaderMap Map<String, String> headers);
        // or_cf 密码支付账号设置是否已设置密码支付
        @GET("wallet/password")
        Observable<IsWalletPasswordResult> isWalletPassword(@HeaderMap Map<String, String> headers);
        // or_cf 密码支付账号设置密码
        @POST("wallet/password")
        Observable<SetAccountPasswordResult> setAccountPassword(@Body SetAccountPasswordAsk setAccountPasswordAsk,
                                                @HeaderMap Map<String, String> headers);
        // or_cf 密码支付账号密码修改(修改交易密码)
        @PUT("wallet/password")
        Observable<ModAccountPasswordResult> modAccountPassword(@Body ModAccountPasswordAsk modAccountPasswordAsk,
                                                @HeaderMap Map<String, String> headers);

        // or_cf 用户账号密码修改(修改登录密码)
        @PUT("user/profile/password")
        Observable<ModifyProfilePasswordResult> modifyProfilePassword(@Body ModifyProfilePasswordAsk modifyProfilePasswordAsk,
                                                @HeaderMap Map<String, String> headers);
        // or_cf 用户账号设置密码
        @POST("user/profile/password")
        Observable<SetProfilePasswordResult> setProfilePassword(@Body SetProfilePasswordAsk setProfilePasswordAsk,
                                                @HeaderMap Map<String, String> headers);
        // or_cf 确认充值
        @POST("wallet/recharge/v2/confirm")
        Observable<WalletRechargeConfirmResult> walletRechargeConfirm(@Body WalletRechargeConfirmAsk walletRechargeConfirmAsk,
                                                @HeaderMap Map<String, String> headers);

        // or_cf 充值校验
        @POST("wallet/recharge/v2/check/{id}")
        Observable<WalletRechargeCheckResult> walletRechargeCheck(@Path("id") long id, @Body WalletRechargeCheckAsk walletRechargeCheckAsk,
                                                @HeaderMap Map<String, String> headers);


        // or_cf 申请充值
        @POST("wallet/recharge")
        Observable<WalletRechargeApplyResult> walletRechargeApply(@Body WalletRechargeApplyAsk walletRechargeApplyAsk,
                                              @HeaderMap Map<String, String> headers);

        // or_cf 我的银行卡
        @GET("wallet/bank-cards")
        Observable<BankCardsResult> bankCards(@HeaderMap Map<String, String> headers);

        // or_cf 根据银行卡号获取银行信息
        @GET("wallet/bank-card/{cardNo}")
        Observable<WalletBankCardNoResult> walletBankCardNo(@Path("cardNo") String cardNo,
                                              @HeaderMap Map<String, String> headers);

        // or_cf 添加银行卡
        @POST("wallet/bank-cards")
        Observable<MyBankCardsResult> myBankCards(@Body MyBankCardsAsk myBankCardsAsk,
                                              @HeaderMap Map<String, String> headers);

        // or_cf 银行列表(选择开户行)
        @GET("wallet/banks")
        Observable<BanksResult> banks(@HeaderMap Map<String, String> headers);

        // or_cf 支付密码校验
        @POST("wallet/password/check")
        Observable<WalletPasswordCheckResult> walletPasswordCheck(@Body WalletPasswordCheckAsk walletPasswordCheckAsk,
                                        @HeaderMap Map<String, String> headers);

        // or_cf 申请提现
        @POST("wallet/withdrawal/apply")
        Observable<WithdrawalApplyResult> withdrawalApply(@Body WithdrawalApplyAsk withdrawalApplyAsk,
                                        @HeaderMap Map<String, String> headers);

    //上传图片
    @Multipart
    @POST("app/upload/images")
    Observable<UploadImages> uploadImages(@Part MultipartBody.Part selectImage);

    //推广用户订单
    @GET("cnor/promote-user-orders/{id}")
    Observable<PromoteUserOrdersResult> crirPromoteUserOrder(@Path("id") long id,
                                                             @HeaderMap Map<String, String> headers);

    //查询指派承运商
    @GET("cnor/assign-transporters")
    Observable<AssignTransportersResult> cnorAssignTransporters(@Query("name") String name,
                                                                @HeaderMap Map<String, String> headers);

    /**
     * Fetches the broker list with no path, query or body parameters. Every call uses the same
     * URL, and requests differ only in the headers the caller supplies.
     */
    @GET("cnor/brokers")
    Observable<CnorBrokersResult> cnorBrokers(
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Loads cancellation reasons filtered by cancelType. A null cancelType is dropped from the
     * query string, so the request goes out with no filter at all rather than an empty one. A
     * non-null value is URL-encoded before it is appended.
     */
    @GET("cnor/cancel-reasons")
    Observable<CnorCancelReasonsResult> cnorCancelReasons(@Query("cancelType") String cancelType,
                                                 @HeaderMap Map<String, String> headers);

    /**
     * Fetches one carrier's details by a numeric id written as decimal text into
     * cnor/carrier/{id}. It uses the singular carrier path and its own result bean, separate from
     * cnorTransportersIid, which reads cnor/transporters/{id}.
     */
    @GET("cnor/carrier/{id}")
    Observable<CnorCarrierIDResult> cnorCarrierID(@Path("id") long id,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Fetches comment tags with a header-only GET. It takes no order id, so the same request is
     * made no matter which order the tags are shown for.
     */
    @GET("cnor/comment-tags")
    Observable<CnorCommentTagsResult> cnorCommentTags(
                                                      @HeaderMap Map<String, String> headers);

    // or_cf 生成支付
    @POST("cnor/orders/{id}/pay")
    Observable<CnorOrderIdPayResult> cnorOrderIdPay(@Path("id") long id,
                                                 @Body CnorOrderIdPayAsk cnorOrderIdPayAsk,
                                                 @HeaderMap Map<String, String> headers);
    // 申请支付
    @POST("cnor/orders/{id}/pay")
    Observable<CnorOrdersPayApplyResult> cnorOrdersPayApply(@Path("id") long id, @Body cnorOrdersPayApplyAsk cnorOrdersPayApplyAsk,
                                                            @HeaderMap Map<String, String> headers);

    // 短信确认支付
    @POST("cnor/orders/v2/{id}/pay/confirm-sms")
    Observable<CnorOrdersPayConfirmSMSResult> cnorOrdersPayConfirmSMS(@Path("id") Long id,
                                                                      @Body CnorOrdersPayConfirmSMSAsk cnorOrdersPayConfirmSMSAsk,
                                                            @HeaderMap Map<String, String> headers);

    // 重新发送验证码
    @POST("cnor/orders/v2/{id}/pay/resend-captcha")
    Observable<CnorOrdersPayResendCaptchaResult> cnorOrdersPayResendCaptcha(@Path("id") Long id,
                                                                @Body CnorOrdersPayResendCaptchaAsk cnorOrdersPayResendCaptchaAsk,
                                                                      @HeaderMap Map<String, String> headers);


    // or_cf 检查是否支付成功
    @GET("cnor/orders/{id}/pay")
    Observable<CnorOrderIdPayCheckResult> cnorOrderIdPayCheck(@Path("id") long id,
                                                              @Query("payCatg") int payCatg,
                                                              @Query("billId") String billId,
                                                              @HeaderMap Map<String, String> headers);

    // or_cf 确认收货
    @PUT("cnor/orders/{id}/received")
    Observable<CnorOrderIdReceivedResult> cnorOrderIdReceived(@Path("id") long id,
                                                      @HeaderMap Map<String, String> headers);

    /**
     * Fetches the timeline entries of a single order by primitive id. This endpoint has no
     * Response-wrapped variant, so a non-2xx reply arrives as an HttpException in onError. The
     * status code can be read from that exception.
     */
    @GET("cnor/orders/{id}/timelines")
    Observable<CnorOrderIdTimelinesResult> cnorOrderIdTimelines(@Path("id") long id,
                                                                    @HeaderMap Map<String, String> headers);

    /**
     * Fetches order statistics with no query or path parameters. Every call targets the same URL
     * and differs only by the supplied headers. The reply is decoded into CnorOrderStatResult.
     */
    @GET("cnor/order-stat")
    Observable<CnorOrderStatResult> cnorOrderStat(
                                                  @HeaderMap Map<String, String> headers);

    // or_cf 提交托运
    @POST("cnor/pallets")
    Observable<OrdersConfirmdResult> ordersConfirm(@Body OrdersConfirmdAsk ordersConfirmdAsk,
                                                   @HeaderMap Map<String, String> headers);

    /**
     * PUT counterpart of cnorOrdersUnloading on the same cnor/orders/{id}/unloading path, with its
     * own request and result beans. Swapping one method for the other changes the verb sent to the
     * server, not just the parsing.
     */
    @PUT("cnor/orders/{id}/unloading")
    Observable<OrdersUnLoadingResult> ordersUnloading(
                                                      @Path("id") long id,
                                                      @Body OrdersUnLoadingAsk ordersUnLoadingAsk,
                                                      @HeaderMap Map<String, String> headers);

    /**
     * Posts a comment for one order. ordersCommentList sends a GET to the same
     * cnor/orders/{id}/comment path, so the verb alone separates writing a comment from reading
     * comments back.
     */
    @POST("cnor/orders/{id}/comment")
    Observable<OrdersCommentResult> ordersComment(@Path("id") long id,
                                                  @Body OrdersCommentAsk ordersCommentAsk,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Reads the comments of one order with a GET on the path that ordersComment posts to. The id
     * is a primitive long and is always present in the path.
     */
    @GET("cnor/orders/{id}/comment")
    Observable<OrdersCommentListResult> ordersCommentList(@Path("id") long id,
                                                          @HeaderMap Map<String, String> headers);


    //首页实时新闻
    @GET("js/class/class3_newnews.json")
    Observable<RealTimeInfo> getRealTimeInfo(@HeaderMap Map<String, String> hearderMap);

    //获取首页数据
    @GET("/mock/15/home")
    Observable<HomeBean> getHomeBean();


    /**
     * Requests a freight calculation from a weight range. Every numeric filter is boxed, so any
     * argument left null is omitted. For example, originId "A", targetId "B", cargoWeightId null,
     * min 100.0, max 200.0 and freightPerTon 35.5 yield
     * cnor/freight/calculation?originId=A&targetId=B&cargoMinWeight=100.0&cargoMaxWeight=200.0&freightPerTon=35.5,
     * because a Double is sent through its toString form.
     */
    @GET("cnor/freight/calculation")
    Observable<OrdersCostResult> ordersCost(
            @Query("originId") String originId,
            @Query("targetId") String targetId,
            @Query("cargoWeightId") Long cargoWeightId,
            @Query("cargoMinWeight") Double cargoMinWeight,
            @Query("cargoMaxWeight") Double cargoMaxWeight,
            @Query("freightPerTon") Double freightPerTon,
            @HeaderMap Map<String, String> headers);

    /**
     * Same endpoint as ordersCost, but with a single weight instead of a range and with
     * freightPerTon as a String. The caller therefore controls its exact text: "35.50" is sent as
     * written, whereas a Double 35.50 would become 35.5. Query parameters appear in declaration
     * order, so weight comes before cargoWeightId here.
     */
    @GET("cnor/freight/calculation")
    Observable<OrdersCostResult> ordersCost2(
            @Query("originId") String originId,
            @Query("targetId") String targetId,
            @Query("weight") Double weight,
            @Query("cargoWeightId") Long cargoWeightId,
            @Query("freightPerTon") String freightPerTon,
            @HeaderMap Map<String, String> headers);

    //订单详情
    @GET("cnor/orders/{id}")
    Observable<OrdersInfoResult> ordersInfo(
            @Path("id") long id,
            @HeaderMap Map<String, String> headers);
    //订单详情
    @GET("cnor/orders/{id}")
    Observable<Response<OrdersInfoResult>> ordersInfo2(
            @Path("id") long id,
            @HeaderMap Map<String, String> headers);

    /**
     * Third variant of the order-detail call. It returns a plain Retrofit Call of the raw
     * ResponseBody, so it bypasses both the RxJava adapter and the converter. The caller must
     * execute or enqueue it, parse the bytes itself and close the body, or the connection is not
     * released. ordersInfo decodes straight into the bean, and ordersInfo2 also exposes the status
     * code and headers.
     */
    @GET("cnor/orders/{id}")
    Call<ResponseBody> ordersInfo3(
            @Path("id") long id,
            @HeaderMap Map<String, String> headers);


    // or_cf
    @GET("user/promoter/promo")
    Observable<UserPromoterPromoResult> userPromoterPromo(@Query("clientType") String clientType,
                                                          @Query("clientOs") String clientOs,
                                                          @HeaderMap Map<String, String> headers);

    // or_cf
    @POST("user/promotions")
    Observable<UserPromotionsResult> userPromotions(@Body UserPromotionsAsk userPromotionsAsk,
                                                    @HeaderMap Map<String, String> headers);

    // or_cf
    @GET("wallet/account/v2/offline_pay_info")
    Observable<AccountOfflinePayInfoResult> accountOfflinePayInfo(@HeaderMap Map<String, String> headers);

    // or_cf
    @GET("user/promoter/check")
    Observable<UserPromoterCheckResult> userPromoterCheck(@HeaderMap Map<String, String> headers);

    // or_cf
    @GET("user/promotions")
    Observable<UserPromotionsListResult> userPromotionsList(@Query("clientType") String clientType,
                                                            @Query("auditStatus") int auditStatus,
                                                            @Query("mobile") String mobile,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit,
                                                                        @HeaderMap Map<String, String> headers);


    /**
     * PUTs identification data as a body bean to the same user/profile/identification path that
     * profileIdentification sends multipart files to. isProfileIdentification GETs that path. The
     * three methods are told apart only by verb and encoding.
     */
    @PUT("user/profile/identification")
    Observable<UserProfileIdentificationResult> userProfileIdentification(@Body UserProfileIdentificationAsk userProfileIdentificationAsk,
                                                                          @HeaderMap Map<String, String> headers);



    /**
     * PUTs loading data for one order to cnor/orders/{id}/loading, which sits next to the
     * unloading endpoints. Like them, it takes the order id as a primitive long, so the path
     * segment is always filled.
     */
    @PUT("cnor/orders/{id}/loading")
    Observable<OrdersLoadingResult> ordersLoading(
            @Path("id") long id,
            @Body OrdersLoadingAsk ordersLoadingAsk,
            @HeaderMap Map<String, String> headers);

    /**
     * Updates insurance details on one order. Its id is a boxed Long, so a null id fails the
     * Observable with an IllegalArgumentException before anything is sent. The order methods that
     * take a primitive long cannot receive null at all.
     */
    @PUT("cnor/orders/{id}/insurance")
    Observable<OrdersInsuranceResult> ordersInsurance(
            @Path("id") Long id,
            @Body OrdersInsuranceAsk ordersInsuranceAsk,
            @HeaderMap Map<String, String> headers);

    //邀请注册奖励
    @GET("cnor/invite/reg-award")
    Observable<InviteRegAwardResult> inviteRegAward(
            @HeaderMap Map<String, String> headers);

    //系统头像列表
    @GET("user/sys-avatars")
    Observable<SelectHeadIconResult> sysAvatars(
            @HeaderMap Map<String, String> headers);

    //参与的活动
    @GET("cnor/join-activities")
    Observable<JoinActivitesResult> joinActivites(
            @HeaderMap Map<String, String> headers);

    //意见反馈
    @POST("cfg/feedbacks")
    Observable<FeedbackResult> feedback(@Body FeedbackAsk feedbackAsk,
                                        @HeaderMap Map<String, String> headers);

    //版本信息
    @GET("cfg/client-version")
    Observable<AppVersionResult> appVersion(@Query("clientType") String clientType,
                                            @Query("clientOs") String clientOs,
                                            @HeaderMap Map<String, String> headers);



    //抽奖订单
    @GET("cnor/luck-draw/order")
    Observable<LuckDrawOrderResult> luckDrawOrder(
            @HeaderMap Map<String, String> headers);

    //抽奖订单
    @GET("cnor/luck-draw/order/{id}")
    Observable<LuckDrawOrderIDResult> luckDrawOrderID(
            @Path("id") long id,
            @HeaderMap Map<String, String> headers);

    //消息列表
    @GET("cnor/messages")
    Observable<MessagesResult> messages(@Query("offset") int offset
            , @Query("limit") int limit, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "cnor/messages/{id}", hasBody = true)
    Observable<MessagesDeleteResult> deleteMessage(@Path("id") long id,
                                                   @Body MessagesDeleteAsk messagesDeleteAsk,
                                                   @HeaderMap Map<String, String> headers);
    /**
     * Updates one message by id with a PUT body. messagesReads below changes all messages at once,
     * with neither an id nor a body.
     */
    @PUT("cnor/messages/{id}")
    Observable<MessagesPutResult> putMessage(@Path("id") long id,
                                                     @Body MessagesPutAsk messagesPutAsk,
                                                     @HeaderMap Map<String, String> headers);

    //消息全部已读
    @PUT("cnor/messages/reads")
    Observable<MessagesReadsResult> messagesReads(@HeaderMap Map<String, String> headers);

    //未读消息数
    @GET("cnor/messages/unreads/count")
    Observable<MessagesUnreadsCountResult> messagesUnreadsCount(@HeaderMap Map<String, String> headers);

    /**
     * Looks up vessels from free text passed in content. Retrofit percent-encodes the value, so
     * spaces and non-ASCII characters are escaped rather than sent raw, and a null content is left
     * out of the query. The later ship queries keyed by mmsi take that value as a plain String.
     */
    @GET("cfg/shipxy/getMmsiByParamters")
    Observable<ShipxyGetMmsiByParamtersResult> shipxyGetMmsiByParamters(
            @Query("content") String content,
            @HeaderMap Map<String, String> headers);

    /**
     * Lives under map/h5 rather than cfg/shipxy, and identifies the ship by a path segment instead
     * of an mmsi query. beginTime and endTime are passed through as strings, so their format is
     * whatever the caller formats. Either bound left null is dropped from the query.
     */
    @GET("map/h5/getShipTrack/{shipId}")
    Observable<ShipxyGetShipHistorTrackResult> shipxyGetShipHistorTrack(
            @Path("shipId") String shipId,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @HeaderMap Map<String, String> headers);

    /**
     * Queries port entries and exits for one vessel over a time window. The window parameters are
     * named startTime and endTime here but beginTime and endTime in shipxyGetShipHistorTrack, so
     * the query names cannot be shared between the two calls.
     */
    @GET("cfg/shipxy/getShipInOutPort")
    Observable<ShipxyGetShipInOutPortResult> shipxyGetShipInOutPort(
            @Query("mmsi") String mmsi,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @HeaderMap Map<String, String> headers);

    /**
     * Fetches the latest record for one ship, keyed by a path segment. It is the single-point
     * counterpart of shipxyGetShipHistorTrack under the same map/h5 prefix. A null shipId fails
     * the call before sending.
     */
    @GET("map/h5/getSingleShip/{shipId}")
    Observable<ShipxyGetShipLatestResult> shipxyGetShipLatest(
            @Path("shipId") String shipId,
            @HeaderMap Map<String, String> headers);

    /**
     * Returns static information for one mmsi. A null mmsi is dropped from the URL, so the request
     * goes out to cfg/shipxy/getShipStaitcInfo with no query at all.
     */
    @GET("cfg/shipxy/getShipStaitcInfo")
    Observable<ShipxyGetShipStaitcInfoResult> shipxyGetShipStaitcInfo(
            @Query("mmsi") String mmsi,
            @HeaderMap Map<String, String> headers);

    //码头预约信息
    @GET("cnor/wharf/booking/info")
    Observable<WharfInfoResult> wharfInfo(@Query("cwOrderId") Long cwOrderId
            , @HeaderMap Map<String, String> headers);

    //码头预约详情
    @GET("cnor/wharf/booking/detail")
    Observable<WharfDetailResult> wharfDetail(@Query("wharfOrderId") Long wharfOrderId
            , @HeaderMap Map<String, String> headers);

    //码头预约确认信息
    @GET("cnor/wharf/booking/confirm/info")
    Observable<WharfConfirmInfoResult> wharfConfirmInfo(@Query("cwOrderId") Long cwOrderId
            , @Query("berthId") Long berthId
            , @HeaderMap Map<String, String> headers);

    //可选时间列表
    @GET("cnor/wharf/booking/optional-time/list")
    Observable<WharfTimeListResult> wharfTimeList(@Query("berthId") Long berthId
            , @Query("queryDate") String queryDate
            , @HeaderMap Map<String, String> headers);

    //已选泊位列表
    @GET("cnor/wharf/wharf-berth/selected/list")
    Observable<WharfSelectListResult> wharfSelectList(@Query("wharfId") Long wharfId
            , @Query("queryDate") String queryDate
            , @HeaderMap Map<String, String> headers);

    //通知船队
    @POST("cnor/wharf/booking/notify-fleet")
    Observable<WharfFleetResult> wharfFleet(@Body WharfFleetAsk wharfFleetAsk
            , @HeaderMap Map<String, String> headers);

    //取消码头预约
    @POST("cnor/wharf/booking/cancel/{wharfOrderId}")
    Observable<WharfCancelResult> wharfCancel(@Path("wharfOrderId") Long wharfOrderId
            , @HeaderMap Map<String, String> headers);

    //预约泊位
    @POST("cnor/wharf/booking/berth")
    Observable<WharfBerthResult> wharfBerth(@Body WharfBerthAsk wharfBerthAsk
            , @HeaderMap Map<String, String> headers);

    //承运商详情
    @GET("cnor/transporters/{id}")
    Observable<CnorTransportersIidResult> cnorTransportersIid(@Path("id") long id
                                                        , @HeaderMap Map<String, String> headers);

    /**
     * Fetches ad placements for a client type, app type and slot type, and omits each null
     * argument from the query. A non-2xx reply becomes an error in the Observable. adPuts2 hits
     * the same URL but keeps the Retrofit Response wrapper.
     */
    @GET("cfg/ad-puts")
    Observable<AdPutsResult> adPuts(
                                                  @Query("clientType") String clientType,
                                                  @Query("appType") String appType,
                                                  @Query("slotType") String slotType,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Wraps the result in Response, so non-2xx replies are delivered as normal emissions instead
     * of errors. The caller must check isSuccessful() before using body(), which is null on
     * failure, and can read the server's error payload from errorBody().
     */
    @GET("cfg/ad-puts")
    Observable<Response<AdPutsResult>> adPuts2(
            @Query("clientType") String clientType,
            @Query("appType") String appType,
            @Query("slotType") String slotType,
            @HeaderMap Map<String, String> headers);

    // 推广统计
    @GET("user/promotion-stat/count")
    Observable<UserPromotionsCountResult> userPromotionsCount(@Query("clientType") String clientType,
                                                                          @HeaderMap Map<String, String> headers);
    //船闸列表
    @GET("cfg/sluices")
    Observable<SluicesResult> sluices(@Query("offset") int offset
            , @Query("limit") int limit, @HeaderMap Map<String, String> headers);

    /**
     * Fetches configuration for the type given as a path segment. The String is percent-encoded,
     * so a space becomes %20 and a slash does not split the segment. A null mpType fails the call.
     */
    @GET("cfg/mp/{mpType}")
    Observable<MpMpTypeesResult> mpMpType(@Path("mpType") String mpType,
                                          @HeaderMap Map<String, String> headers);


    // or_walletV2
    @GET("wallet/account/v2/check")
    Observable<WalletAccountCheckResult> walletAccountCheck(@HeaderMap Map<String, String> headers);



    // 盛钱包
    @GET("wallet/account/v2/contract/sign")
    Observable<WalletAccountContractSignResult> walletAccountContractSign(@HeaderMap Map<String, String> headers);

    /**
     * Header-only GET that checks the wallet signing state. It sits beside
     * walletAccountContractSign under wallet/account/v2, and both calls carry no parameters beyond
     * the headers.
     */
    @GET("wallet/account/v2/sign/check")
    Observable<WalletAccountSignCheckResult> walletAccountSignCheck(@HeaderMap Map<String, String> headers);

    /**
     * Binds a new phone number. Both the number and the verification value are sent as query
     * parameters on a GET, so they appear in the URL rather than in a body.
     * walletAccountBindCodeSend uses the same newPhoneNum query name.
     */
    @GET("wallet/account/v2/phone/bind")
    Observable<WalletAccountPhoneBindResult> walletAccountPhoneBind(@Query("newPhoneNum") String newPhoneNum,
                                                  @Query("verificationNum") String verificationNum,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Unbind counterpart of walletAccountPhoneBind. It sends the old number and a verification
     * value as query parameters, and walletAccountUnbindCodeSend uses the same oldPhoneNum name.
     */
    @GET("wallet/account/v2/phone/unbind")
    Observable<WalletAccountPhoneUnbindResult> walletAccountPhoneUnbind(@Query("oldPhoneNum") String oldPhoneNum,
                                                  @Query("verificationNum") String verificationNum,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Requests an unbind code for the old number via a GET with one query parameter. A null number
     * is omitted, so the request then carries no number at all.
     */
    @GET("wallet/account/v2/unbind-code/send")
    Observable<WalletAccountUnbindCodeSendResult> walletAccountUnbindCodeSend(@Query("oldPhoneNum") String oldPhoneNum,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Requests a bind code for the new number. It mirrors walletAccountUnbindCodeSend but uses the
     * newPhoneNum query name that walletAccountPhoneBind also uses.
     */
    @GET("wallet/account/v2/bind-code/send")
    Observable<WalletAccountBindCodeSendResult> walletAccountBindCodeSend(@Query("newPhoneNum") String newPhoneNum,
                                                  @HeaderMap Map<String, String> headers);

    /**
     * Header-only GET on wallet/account/v2/phone/unanimous. It carries no phone number, so any
     * account context for this check must come from the supplied headers.
     */
    @GET("wallet/account/v2/phone/unanimous")
    Observable<WalletAccountPhoneUnanimousResult> walletAccountPhoneUnanimous(@HeaderMap Map<String, String> headers);



    // 查询是否已设置支付密码
    @GET("wallet/account/v2/pay-pwd/check")
    Observable<WalletAccountPaypwdCheckResult> walletAccountPaypwdCheck(@HeaderMap Map<String, String> headers);

    /**
     * Calls the same offline_pay_info path as accountOfflinePayInfo but decodes the reply into
     * WalletAccountPayInfoResult. Which bean the caller gets depends only on which of the two
     * methods it calls.
     */
    @GET("wallet/account/v2/offline_pay_info")
    Observable<WalletAccountPayInfoResult> walletAccountPayInfo(@HeaderMap Map<String, String> headers);

    // 盛钱包 设置支付密码
    @POST("wallet/account/v2/pay-pwd/check")
    Observable<WalletAccountPaypwdSetResult> walletAccountPaypwdSet(@Body WalletAccountPaypwdSetAsk walletAccountPaypwdSetAsk,
                                                                    @HeaderMap Map<String, String> headers);

    // 盛钱包 修改
    @POST("wallet/account/v2/pay-pwd/modify")
    Observable<WalletAccountPaypwdMdyResult> walletAccountPaypwdMdy(
            @Body WalletAccountPaypwdMdyAsk walletAccountPaypwdMdyAsk,
                                                                    @HeaderMap Map<String, String> headers);

    // 支付信息
    @POST("pay/allin/bill/pay-info")
    Observable<PayAllinInfoResult> payAllinInfo(@Body PayAllinInfoAsk payAllinInfoAsk,
                                                                @HeaderMap Map<String, String> headers);

    //查询保险服务商列表
    @GET("app/api/secure/order/company/list")
    Observable<SecureOrderCompanyListResult> secureOrderCompanyList(
                                                        @HeaderMap Map<String, String> headers);

    //新增保险订单
    @POST("app/api/secure/order/add")
    Observable<SecureOrderAddResult> secureOrderAdd(@Body SecureOrderAddAsk secureOrderAddAsk,
                                                    @HeaderMap Map<String, String> headers);

    //获取指定id的保险订单
    @GET("app/api/secure/order/get/{id}")
    Observable<SecureOrderGetResult> secureOrderGet(@Path("id") Long cwOrderId,
                                                    @HeaderMap Map<String, String> headers);

    //获取指定cwOrderId的保险订单状态
    @GET("app/api/secure/order/status/{id}")
    Observable<SecureOrderStatusResult> secureOrderStatus(@Path("id") Long cwOrderId,
                                                          @HeaderMap Map<String, String> headers);

    //指定id的保险订单取消
    @PUT("app/api/secure/order/{id}/cancel")
    Observable<SecureOrderCancelResult> secureOrderCancel(@Path("id") Long id,
                                                          @Body SecureOrderCancelAsk secureOrderCancelAsk,
                                                          @HeaderMap Map<String, String> headers);

    //修改保险订单
    @PUT("app/api/secure/order/update")
    Observable<SecureOrderUpdateResult> secureOrderUpdate(@Body SecureOrderUpdateAsk secureOrderUpdateAs,
                                                          @HeaderMap Map<String, String> headers);

    //绑定银行卡获取验证码
    @POST("wallet/bank-cards/v2/code/send")
    Observable<BankCardsCodeSendResult> bankCardsCodeSend(@Body BankCardsCodeSendAsk bankCardsCodeSendAsk,
                                                          @HeaderMap Map<String, String> headers);

    //我的银行卡列表
    @GET("bank-cards")
    Observable<BankCardsListV2Result> bankCardsListV2(@HeaderMap Map<String, String> headers);

    //删除银行卡
    @DELETE("bank-cards/{id}")
    Observable<BankCardsV2Result> bankCardsV2(@Path("id") Long id, @HeaderMap Map<String, String> headers);

    //删除银行卡(我的银行卡)
    @HTTP(method = "DELETE", path = "/wallet/bank-cards/{id}", hasBody = true)
    Observable<DelBankCardResult> delBankCard(@Path("id") long id,
                                              @Body DelBankCardAsk delBankCardAsk,
                                              @HeaderMap Map<String, String> headers);

    //常用线路列表
    @GET("cnor/pallets")
    Observable<PalletsResult> pallets(@Query("offset") int offset
            , @Query("limit") int limit, @HeaderMap Map<String, String> headers);
    //我的货盘列表
    @GET("cnor/pallets")
    Observable<MyPalletsResult> myPallets(@Query("offset") int offset
            , @Query("limit") int limit, @HeaderMap Map<String, String> headers);
    //添加常用线路
    @POST("pallets")
    Observable<PalletsAddResult> palletsAdd(@Body PalletsAddAsk palletsAddAsk
            , @HeaderMap Map<String, String> headers);
    //删除常用线路
    @HTTP(method = "DELETE", path = "cnor/pallets/{id}", hasBody = true)
    Observable<PalletsDeleteResult> palletsDelete(@Path("id") long id,
                                                  @Body PalletsDeleteAsk palletsDeleteAsk,
                                                  @HeaderMap Map<String, String> headers);
    //编辑更新常用线路
    @PUT("pallets/{id}")
    Observable<PalletsModifyResult> palletsModify(@Path("id") long id,
                                                  @Body PalletsModifyAsk palletsModifyAsk,
                                                  @HeaderMap Map<String, String> headers);
    //调用线路去下单
    @GET("pallets/{id}")
    Observable<PalletsUseResult> palletsUse(@Path("id") long id
            , @HeaderMap Map<String, String> headers);

    /**
     * Uses an absolute URL, which Retrofit sends as given instead of resolving it against the base
     * URL. The result is an untyped Object whose shape depends on the registered converter.
     */
    @GET("https://api.shipping.example/")
    Observable<Object> testGet0();

    /**
     * Same absolute endpoint with one query value. A null parentId is omitted, and a value such as
     * "3" gives ?parentId=3.
     */
    @GET("https://api.shipping.example/")
    Observable<Object> testGet1(@Query("parentId") String parentId);

    @GET("https://api.shipping.example/")
    Observable<Object> testGet2(@QueryMap Map<String,String> map);

    @POST("https://api.shipping.example/")
    @FormUrlEncoded
    Observable<Object> testGet3(@Field("parentId") String parentId);

    @POST("https://api.shipping.example/")
    @FormUrlEncoded
    Observable<Object> testGet4(@FieldMap Map<String,String> map);

    /**
     * Sends an arbitrary Object through the registered converter as the request body. Both the
     * serialized form and the Content-Type come from that converter.
     */
    @POST("https://api.shipping.example/")
    Observable<Object> testGet5(@Body Object user);

    @Headers({"Content-Type: application/json"})
    @POST("https://api.shipping.example/")
    Observable<Object> testGet6(@Body Object user);

    @POST("https://api.shipping.example/")
    @Headers({"Content-Type: application/json", "User-Agent: MoonRetrofit"})
    Observable<Object> testGet7(@Body Object user);

    @POST("https://api.shipping.example/")
    Observable<Object> testGet8(@Header("Content-Type") String contentType, @Body Object user);

    @Multipart
    @POST("https://api.shipping.example/")
    Observable<Object> testGet9(@Part MultipartBody.Part body
            , @Part("description") RequestBody description);

    //订单金额支付
    @POST("pay/sand/createPayParam")
    Observable<PaySandCreatePayParamResult> paySandCreatePayParam(@Query("id") long id
            , @Body CnorOrderIdPayAsk cnorOrderIdPayAsk
            , @HeaderMap Map<String, String> headers);

    //获取补贴
    @GET("crir/waybills/{id}/subsidies")
    Observable<SubsidiesResult> subsidies(@Path("id") long id
            , @HeaderMap Map<String, String> headers);


    //crir 货盘列表
    @GET("crir/pallets")
    Observable<CrirPalletsListResult> crirPalletsList(@Query("offset") Integer offset
            , @Query("limit") Integer limit
            , @Query("rcmd") Integer rcmd
            , @Query("sort") String sort
            , @Query("regionId") Long regionId
            , @Query("cargoCatgId") Long cargoCatgId
            , @Query("cargoWeightId") Long cargoWeightId
            , @HeaderMap Map<String, String> headers);

}
