/*
 * Declares the app's HTTP API as a Retrofit interface: each method pairs an HTTP verb with a path,
 * and Retrofit turns each call into a request against the base URL it is built with. Methods are
 * grouped by feature: account, verification codes, currency, orders, uploads and OCR, messages,
 * identity checks, security questions, dictionaries, stock, merchants and shipping or warehouse
 * orders. Every method returns an RxJava Flowable, so nothing is sent until a subscriber attaches,
 * and each subscription sends its own request. Replies decode into the shared CommonResponse or
 * CommonResult wrapper or into a dedicated response type, and the last few methods re-declare
 * earlier endpoints under other names.
 */
package app.api;

import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.BizMsgRsp;
import com.lornelio.malt.api.model.BusinessLicenseRes;
import com.lornelio.malt.api.model.ChangeLoginPsdReq;
import com.lornelio.malt.api.model.ChatMsgInfo;
import com.lornelio.malt.api.model.CheckPayPswRsp;
import com.lornelio.malt.api.model.CheckSecQuesRsp;
import com.lornelio.malt.api.model.CloseOrderReq;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.CreateInstoreDTOReq;
import com.lornelio.malt.api.model.ExchangeCurrencyInfo;
import com.lornelio.malt.api.model.GbKycRsp;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.lornelio.malt.api.model.HSCodeGroupInfo;
import com.lornelio.malt.api.model.HSCodeInfo;
import com.lornelio.malt.api.model.IDBean;
import com.lornelio.malt.api.model.IDCardRes;
import com.lornelio.malt.api.model.InStoreBoxInfo;
import com.lornelio.malt.api.model.InstoreOrderBoxDetailRes;
import com.lornelio.malt.api.model.LoginReq;
import com.lornelio.malt.api.model.LoginRsp;
import com.lornelio.malt.api.model.OrderDetailRes;
import com.lornelio.malt.api.model.OrderInHouseReq;
import com.lornelio.malt.api.model.OrderPayMoneyReq;
import com.lornelio.malt.api.model.PassportRes;
import com.lornelio.malt.api.model.RegInfoReq;
import com.lornelio.malt.api.model.RegInfoRsp;
import com.lornelio.malt.api.model.Req.QueryPortDTO;
import com.lornelio.malt.api.model.Req.UpdateRecvNotifyDTO;
import com.lornelio.malt.api.model.Req.WayOrderId;
import com.lornelio.malt.api.model.Req.WayOrgInfoDTO;
import com.lornelio.malt.api.model.RetrievePsdReq;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.lornelio.malt.api.model.SecQuesRsp;
import com.lornelio.malt.api.model.SetPayPswReq;
import com.lornelio.malt.api.model.ShopLegalKycDTOReq;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.lornelio.malt.api.model.SysMsgInfo;
import com.lornelio.malt.api.model.TradeOrderDTOReq;
import com.lornelio.malt.api.model.UserInfo;
import com.lornelio.malt.api.model.UserQueSaveReq;
import com.lornelio.malt.api.model.VerCodeRsp;
import com.lornelio.malt.api.model.VerRsp;
import com.lornelio.malt.api.model.WayOrderCreateDTOReq;
import com.lornelio.malt.api.model.WeOrderInfo;
import com.lornelio.malt.api.model.res.BaseDictInfo;
import com.lornelio.malt.api.model.res.PortCountryData;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

//------------------------------------------------- user --------------------------------------------------
    /**
     * 用户注册
     * @param info
     * @return
     */
    @POST("user/v1/register")
    Flowable<RegInfoRsp> register(@Body RegInfoReq info);

    /**
     * 登录
     * @param req
     * @return
     */
    @POST("user/v1/login")
    Flowable<LoginRsp> login(@Body LoginReq req);

    /**
     * 绑定用户
     * @param token 验证token
     * @return
     */
    @PUT("user/v1/bind")
    Flowable<CommonResponse> bindUser(@Query("verifyToken") String token);

    /**
     * 获取当前用户信息
     * @return
     */
    @GET("user/v1/baseInfo")
    Flowable<CommonResult<UserInfo>> getUserInfo();

    /**
     * 设置语言
     * @param lang
     * @return
     */
    @GET("user/v1/lang")
    Flowable<CommonResponse> setLanguage(@Query("lang") String lang);

    /**
     * 退出登录
     * @return
     */
    @POST("user/v1/logout")
    Flowable<CommonResponse> logout();

    /**
     * 设置交易密码
     * @param bean
     * @return
     */
    @POST("user/v1/payPassword")
    Flowable<CommonResponse> setPayPassword(@Body SetPayPswReq bean);

    /**
     * 修改登录密码
     * @param bean
     * @return
     */
    @POST("user/v1/password")
    Flowable<CommonResponse> changePassword(@Body ChangeLoginPsdReq bean);

    /**
     * 修改用户头像
     * @param file
     * @return
     */
    @Multipart
    @PUT("user/v1/avatar")
    Flowable<CommonResult<AvatarInfo>> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 修改用户信息
     * @return
     */
    @POST("/user/v1/info")
    Flowable<CommonResponse> updateUserInfo(@Body RequestBody body);

//-------------------------------------------------- user end -------------------------------------------------

//----------------------------------------------- Verification Code -------------------------------------------

    /**
     * 发送短信验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/sms")
    Flowable<CommonResponse> sendSmsCode(@QueryMap Map<String,String> req);

    /**
     * 发送email验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/email")
    Flowable<VerCodeRsp> sendEmailCode(@QueryMap Map<String,String> req);

    /**
     * 验证短信验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/smsVerify")
    Flowable<VerRsp> verifySmsCode(@QueryMap Map<String,String> req);

    /**
     * 验证邮件验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/emailVerify")
    Flowable<VerRsp> verifyEmailCode(@QueryMap Map<String,String> req);

//------------------------------------------------ Verification Code end -------------------------------------------------


//------------------------------------------------- currency --------------------------------------------------

    /**
     * 获取交易支持币种
     * @return
     */
    @GET("cash/v1/account/bankInfo")
    Flowable<CommonResult<ExchangeCurrencyInfo>> getBankInfo();

    /**
     * 认证登录密码
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("user/v1/auth/password")
    Flowable<CommonResponse> verifyLoginPassword(@Field("password") String password);

//------------------------------------------------- currency end--------------------------------------------------


//------------------------------------------------- bill and order  -----------------------------------------------------

    /**
     * 按名称模糊搜索
     * @param name
     * @return
     */
    @GET("user/v1/like")
    Flowable<CommonResult<List<SearchEntityInfo>>> searchLikes(@Query("name") String name);

    /**
     * 获取订单详情
     * @param orderNo
     * @return
     */
    @GET("order/v1/info")
    Flowable<CommonResult<OrderDetailRes>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * 创建订单
     * @return
     */
    @POST("order/v1/info")
    Flowable<CommonResult<WeOrderInfo>> createTradeOrder(@Body TradeOrderDTOReq bean);


    /**
     * 确认收货
     * @param orderNo
     * @return
     */
    @GET("order/v1/info/confirm")
    Flowable<CommonResponse> confirmOrder(@Query("orderNo") String orderNo);

    /**
     * 订单支付定金
     * @param orderNo
     * @param payPassword
     * @return
     */
    @FormUrlEncoded
    @POST("order/v1/cash/frontMoney")
    Flowable<CommonResponse> payFrontMoney(@Query("orderNo") String orderNo, @Field("payPassword") String payPassword);


    /**
     * 订单支付尾款
     * @param orderNo
     * @param payPassword
     * @return
     */
    @FormUrlEncoded
    @POST("order/v1/cash/endMoney")
    Flowable<CommonResponse> endCashOrder(@Query("orderNo") String orderNo, @Field("payPassword") String payPassword);

    /**
     * 同步订单商品
     * @param orderItemId
     * @return
     */
    @GET("order/v1/item/sync")
    Flowable<CommonResponse> syncOrderItem(@Query("orderItemId") String orderItemId);

//------------------------------------------------- bill and order end  -----------------------------------------------------



//-------------------------------------------------- upload ---------------------------------------------------
    /**
     * 上传文件
     * @param file
     * @return
     */
    @Multipart
    @POST("basic/v1/file")
    Flowable<CommonResult<AvatarInfo>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 上传多文件
     * @param multipart
     * @return
     */
    @POST("basic/v1/file/multi")
    Flowable<CommonResult<List<AvatarInfo>>> uploadFiles(@Body MultipartBody multipart);

    /**
     * 上传营业执照
     * @param file
     * @return
     */
    @Multipart
    @POST("basic/v1/ocr/businessLicense")
    Flowable<CommonResult<BusinessLicenseRes>> uploadBusinessLicenseOcr(@Part MultipartBody.Part file);

    /**
     * 上传身份证
     * @param file
     * @param isFront
     * @return
     */
    @Multipart
    @POST("basic/v1/ocr/idCard")
    Flowable<CommonResult<IDCardRes>> uploadIdCardOcr(@Part MultipartBody.Part file, @Query("side") String isFront);

    /**
     * 上传护照
     * @param file
     * @return
     */
    @Multipart
    @POST("basic/v1/ocr/passport")
    Flowable<CommonResult<PassportRes>> uploadPassportOcr(@Part MultipartBody.Part file);
//-------------------------------------------------- upload end ---------------------------------------------------


//-------------------------------------------------- msg ---------------------------------------------------

    /**
     * 点对点发送消息
     * @param file
     * @return
     */
    @POST("msg/v1/inner/send")
    Flowable<CommonResponse> sendInnerMsg(@Body RequestBody file);

    /**
     * 查询聊天记录
     * @param userId
     * @param page
     * @return
     */
    @GET("msg/v1/inner/list")
    Flowable<CommonResult<List<ChatMsgInfo>>> getChatMessages(@Query("toUserId") String userId, @Query("page") int page);

    /**
     * 查询私信
     * @return
     */
    @GET("msg/v1/inner")
    Flowable<CommonResult<BizMsgRsp>> getInnerMsgs();

    /**
     * 私信汇总
     * @return
     */
    @GET("msg/v1/inner/sum")
    Flowable<CommonResult<BizMsgRsp>> getInnerMsgSummary();

    /**
     * 读取私信
     * @param id
     * @return
     */
    @GET("msg/v1/inner/read")
    Flowable<CommonResponse> markInnerMsgRead(@Query("imId") String id);

    /**
     * 查询系统消息（不需要分页）
     * @return
     */
    @GET("msg/v1/business/list")
    Flowable<CommonResult<List<SysMsgInfo>>> getSysMessages();

    /**
     * 读取单个系统消息
     * @param id
     * @return
     */
    @GET("msg/v1/business/read")
    Flowable<CommonResponse> markBusinessMsgRead(@Query("id") String id);
//-------------------------------------------------- msg end---------------------------------------------------

//-------------------------------------------------- license ---------------------------------------------------

    /**
     * 提交个人身份认证
     * @param bean
     * @return
     */
    @POST("user/v1/auth/buyerKyc")
    Flowable<CommonResponse> submitBuyerKyc(@Body GbPersonalKyc bean);

    /**
     * 查询个人身份认证
     * @return
     */
    @GET("user/v1/auth/buyerKyc")
    Flowable<CommonResult<GbKycRsp>> getBuyerKyc();



//-------------------------------------------------- license end ---------------------------------------------------


//-------------------------------------------------- security problem ---------------------------------------------------

    /**
     * 验证安全问题
     * @param bean
     * @return
     */
    @POST("user/v1/auth/question")
    Flowable<CheckSecQuesRsp> verifySecurityQuestion(@Body UserQueSaveReq bean);

    /**
     * 验证交易密码
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("user/v1/auth/checkPayPassword")
    Flowable<CheckPayPswRsp> checkPayPassword(@Field("payPassword") String password);

    /**
     * 保存安全问题
     * @param bean
     * @return
     */
    @POST("user/v1/question")
    Flowable<CommonResponse> saveSecurityQuestion(@Body UserQueSaveReq bean);

    /**
     * 获取安全问题信息
     * @return
     */
    @GET("user/v1/question")
    Flowable<SecQuesRsp> getSecurityQuestion();

    /**
     * 重置登录密码
     * @param bean
     * @return
     */
    @PUT("user/v1/password")
    Flowable<CommonResponse> retrievePassword(@Body RetrievePsdReq bean);


//-------------------------------------------------- security problem end---------------------------------------------------


//-------------------------------------------------- dict ---------------------------------------------------
    /**
     * 国际运输港口
     * @param req
     * @return
     */
    @POST("basic/v1/dict/port")
    Flowable<CommonResult<List<String>>> queryPorts(@Body QueryPortDTO req);

    /**
     * 港口国家名称
     * @param req
     * @return
     */
    @GET("basic/v1/dict/portCountry")
    Flowable<CommonResult<List<PortCountryData>>> getPortCountry(@Query("wayType") int req);

    /**
     * 商品一级分类
     * @return
     */
    @GET("basic/v1/dict/itemClass")
    Flowable<CommonResult<List<HSCodeGroupInfo>>> getItemClasses();

    /**
     * 获取HS商品编码
     * @return
     */
    @GET("basic/v1/dict/hscode")
    Flowable<CommonResult<List<HSCodeInfo>>> queryHsCodes(@Query("secondClassCode") String code, @Query("keywords") String key);

    /**
     * 基础字典
     * @return
     */
    @GET("basic/v1/dict/base")
    Flowable<CommonResult<List<BaseDictInfo>>> getBaseDicts();

    /**
     * 商品单位
     * @return
     */
    @GET("basic/v1/dict/unit")
    Flowable<CommonResult<List<IDBean>>> getUnits();


//-------------------------------------------------- dict end ---------------------------------------------------

//-------------------------------------------------- store ---------------------------------------------------

    /**
     * 查询货库存量
     * @param userId
     * @return
     */
    @GET("order/v1/item/storeNum")
    Flowable<CommonResult<Integer>> getItemStoreNum(@Query("userId") String userId);
//-------------------------------------------------- store end ---------------------------------------------------

//------------------------------------------------- merchants ---------------------------------------------------

    /**
     * 提交企业法人认证
     * @param req
     * @return
     */
    @POST("user/v1/auth/shopLegalKyc")
    Flowable<CommonResponse> submitShopLegalKyc(@Body ShopLegalKycDTOReq req);

    /**
     * 提交企业组织认证
     * @param req
     * @return
     */
    @POST("user/v1/auth/shopOrgKyc")
    Flowable<CommonResponse> submitShopOrgKyc(@Body ShopOrgKycDTOReq req);

    /**
     * 查询信用代码状态
     * @param licenseNo
     * @return
     */
    @GET("user/v1/auth/checkShopKyc")
    Flowable<CommonResponse> checkShopKyc(@Query("licenseNo") String licenseNo);

    /**
     * 搜索仓库
     * @param name
     * @return
     */
    @GET("order/v1/warehouse/search")
    Flowable<CommonResult<List<SearchWarehouseInfo>>> searchWarehouses(@Query("name") String name);
//------------------------------------------------- merchants end ---------------------------------------------------


//------------------------------------------------- open_way ---------------------------------------------------

    /**
     * 更新收货通知信息
     * @param req
     * @return
     */
    @POST("order/v1/way/recvNotifyInfo")
    Flowable<CommonResponse> updateRecvNotify(@Body UpdateRecvNotifyDTO req);

    /**
     * 创建物流订单
     * @param reqOld
     * @return
     */
    @POST("order/v1/way")
    Flowable<CommonResult<WayOrderId>> createWayOrder(@Body WayOrderCreateDTOReq reqOld);

    /**
     * 关闭订单
     * @param req
     * @return
     */
    @POST("order/v1/info/close")
    Flowable<CommonResponse> closeOrder(@Body CloseOrderReq req);

    /**
     * 查询入仓商品明细
     * @param houseNo
     * @return
     */
    @GET("order/v1/way/houseItems")
    Flowable<CommonResult<List<InStoreBoxInfo>>> getHouseItems(@Query("houseNo") String houseNo);

    /**
     * 订单入仓
     * @param req
     * @return
     */
    @POST("order/v1/info/inHouse")
    Flowable<CommonResponse> inHouseOrder(@Body OrderInHouseReq req);

    /**
     * 更新物流订单组织信息
     * @param reqOld
     * @return
     */
    @POST("order/v1/way/orgInfo")
    Flowable<CommonResponse> updateWayOrgInfo(@Body WayOrgInfoDTO reqOld);

    /**
     * 订单支付
     * @param req
     * @return
     */
    @POST("order/v1/info/payMoney")
    Flowable<CommonResponse> payOrderMoney(@Body OrderPayMoneyReq req);

    /**
     * 创建入仓单
     * @param req
     * @return
     */
    @POST("order/v1/instore")
    Flowable<CommonResponse> createInstoreOrder(@Body CreateInstoreDTOReq req);

    /**
     * 查询入仓单箱子信息
     * @param orderNo
     * @return
     */
    @GET("order/v1/instore/boxInfo")
    Flowable<CommonResult<InstoreOrderBoxDetailRes>> getInstoreBoxInfo(@Query("orderNo") String orderNo);
//------------------------------------------------- open_way end ---------------------------------------------------

    // Names the login screens call these endpoints by
    @GET("msg/v1/code/email")
    Flowable<VerCodeRsp> requestEmailCode(@QueryMap Map<String,String> req);

    /**
     * Sends the same GET msg/v1/code/sms request as sendSmsCode, returning CommonResponse. Every
     * entry of the map becomes one query parameter, in the map's iteration order. For example, a
     * map holding telZone, tel and type gives msg/v1/code/sms?telZone=…&tel=…&type=…, the same URL
     * sendVerifyCode builds from its three arguments. Retrofit rejects a null map, a null key or a
     * null value with IllegalArgumentException when the request is built, so callers must leave
     * out empty entries rather than store null. Values are URL-encoded by Retrofit, so callers
     * pass them raw.
     */
    @GET("msg/v1/code/sms")
    Flowable<CommonResponse> requestPhoneCode(@QueryMap Map<String,String> req);

    @GET("msg/v1/code/sms")
    Flowable<CommonResponse> sendVerifyCode(@Query("telZone") String telZone, @Query("tel") String tel, @Query("type") String type);

    /**
     * Posts to user/v1/question exactly as saveSecurityQuestion does, with the same UserQueSaveReq
     * body serialized by the Retrofit converter, and returns CommonResponse. The same request type
     * is also posted by verifySecurityQuestion to user/v1/auth/question, which answers with
     * CheckSecQuesRsp. Filling one UserQueSaveReq therefore serves both saving answers and
     * checking them, and the path chosen decides which happens. A change to the fields of
     * UserQueSaveReq affects all three methods at once.
     */
    @POST("user/v1/question")
    Flowable<CommonResponse> saveUserQuestion(@Body UserQueSaveReq bean);

    /**
     * Same request as updateUserInfo. The path starts with a slash, and Retrofit resolves such a
     * path from the root of the host, dropping any path the base URL carries. With a base URL
     * whose path is /api/, this call goes to /user/v1/info on that host, while getUserInfo goes to
     * /api/user/v1/baseInfo. The body is a raw RequestBody sent unchanged with its own media type,
     * so no converter runs and the caller must build the exact bytes and content type the server
     * expects.
     */
    @POST("/user/v1/info")
    Flowable<CommonResponse> updateAccountInfo(@Body RequestBody body);
}
