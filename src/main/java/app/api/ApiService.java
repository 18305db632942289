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

import network.request.ObservableRequest;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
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
    ObservableRequest<RegInfoRsp> register(@Body RegInfoReq info);

    /**
     * 登录
     * @param req
     * @return
     */
    @POST("user/v1/login")
    ObservableRequest<LoginRsp> login(@Body LoginReq req);

    /**
     * 绑定用户
     * @param token 验证token
     * @return
     */
    @PUT("user/v1/bind")
    ObservableRequest<CommonResponse> bindUser(@Query("verifyToken") String token);

    /**
     * 获取当前用户信息
     * @return
     */
    @GET("user/v1/baseInfo")
    ObservableRequest<CommonResult<UserInfo>> getUserInfo();

    /**
     * 设置语言
     * @param lang
     * @return
     */
    @GET("user/v1/lang")
    ObservableRequest<CommonResponse> setLanguage(@Query("lang") String lang);

    /**
     * 退出登录
     * @return
     */
    @POST("user/v1/logout")
    ObservableRequest<CommonResponse> logout();

    /**
     * 设置交易密码
     * @param bean
     * @return
     */
    @POST("user/v1/payPassword")
    ObservableRequest<CommonResponse> setPayPassword(@Body SetPayPswReq bean);

    /**
     * 修改登录密码
     * @param bean
     * @return
     */
    @POST("user/v1/password")
    ObservableRequest<CommonResponse> changePassword(@Body ChangeLoginPsdReq bean);

    /**
     * 修改用户头像
     * @param file
     * @return
     */
    @Multipart
    @PUT("user/v1/avatar")
    ObservableRequest<CommonResult<AvatarInfo>> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 修改用户信息
     * @return
     */
    @POST("/user/v1/info")
    ObservableRequest<CommonResponse> updateUserInfo(@Body RequestBody body);

//-------------------------------------------------- user end -------------------------------------------------

//----------------------------------------------- Verification Code -------------------------------------------

    /**
     * 发送短信验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/sms")
    ObservableRequest<CommonResponse> sendSmsCode(@QueryMap Map<String,String> req);

    /**
     * 发送email验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/email")
    ObservableRequest<VerCodeRsp> sendEmailCode(@QueryMap Map<String,String> req);

    /**
     * 验证短信验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/smsVerify")
    ObservableRequest<VerRsp> verifySmsCode(@QueryMap Map<String,String> req);

    /**
     * 验证邮件验证码
     * @param req
     * @return
     */
    @GET("msg/v1/code/emailVerify")
    ObservableRequest<VerRsp> verifyEmailCode(@QueryMap Map<String,String> req);

//------------------------------------------------ Verification Code end -------------------------------------------------


//------------------------------------------------- currency --------------------------------------------------

    /**
     * 获取交易支持币种
     * @return
     */
    @GET("cash/v1/account/bankInfo")
    ObservableRequest<CommonResult<ExchangeCurrencyInfo>> getBankInfo();

    /**
     * 认证登录密码
     * @param password
     * @return
     */
    @GET("user/v1/auth/password")
    ObservableRequest<CommonResponse> verifyLoginPassword(@Query("password") String password);

//------------------------------------------------- currency end--------------------------------------------------


//------------------------------------------------- bill and order  -----------------------------------------------------

    /**
     * 按名称模糊搜索
     * @param name
     * @return
     */
    @GET("user/v1/like")
    ObservableRequest<CommonResult<List<SearchEntityInfo>>> searchLikes(@Query("name") String name);

    /**
     * 获取订单详情
     * @param orderNo
     * @return
     */
    @GET("order/v1/info")
    ObservableRequest<CommonResult<OrderDetailRes>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * 创建订单
     * @return
     */
    @POST("order/v1/info")
    ObservableRequest<CommonResult<WeOrderInfo>> createTradeOrder(@Body TradeOrderDTOReq bean);


    /**
     * 确认收货
     * @param orderNo
     * @return
     */
    @GET("order/v1/info/confirm")
    ObservableRequest<CommonResponse> confirmOrder(@Query("orderNo") String orderNo);

    /**
     * 订单支付定金
     * @param orderNo
     * @param payPassword
     * @return
     */
    @GET("order/v1/cash/frontMoney")
    ObservableRequest<CommonResponse> payFrontMoney(@Query("orderNo") String orderNo, @Query("payPassword") String payPassword);


    /**
     * 订单支付尾款
     * @param orderNo
     * @param payPassword
     * @return
     */
    @GET("order/v1/cash/endMoney")
    ObservableRequest<CommonResponse> endCashOrder(@Query("orderNo") String orderNo, @Query("payPassword") String payPassword);

    /**
     * 同步订单商品
     * @param orderItemId
     * @return
     */
    @GET("order/v1/item/sync")
    ObservableRequest<CommonResponse> syncOrderItem(@Query("orderItemId") String orderItemId);

//------------------------------------------------- bill and order end  -----------------------------------------------------



//-------------------------------------------------- upload ---------------------------------------------------
    /**
     * 上传文件
     * @param file
     * @return
     */
    @Multipart
    @POST("basic/v1/file")
    ObservableRequest<CommonResult<AvatarInfo>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 上传多文件
     * @param multipart
     * @return
     */
    @POST("basic/v1/file/multi")
    ObservableRequest<CommonResult<List<AvatarInfo>>> uploadFiles(@Body MultipartBody multipart);

    /**
     * 上传营业执照
     * @param file
     * @return
     */
    @Multipart
    @POST("basic/v1/ocr/businessLicense")
    ObservableRequest<CommonResult<BusinessLicenseRes>> uploadBusinessLicenseOcr(@Part MultipartBody.Part file);

    /**
     * 上传身份证
     * @param file
     * @param isFront
     * @return
     */
    @Multipart
    @POST("basic/v1/ocr/idCard")
    ObservableRequest<CommonResult<IDCardRes>> uploadIdCardOcr(@Part MultipartBody.Part file, @Query("side") String isFront);

    /**
     * 上传护照
     * @param file
     * @return
     */
    @Multipart
    @POST("basic/v1/ocr/passport")
    ObservableRequest<CommonResult<PassportRes>> uploadPassportOcr(@Part MultipartBody.Part file);
//-------------------------------------------------- upload end ---------------------------------------------------


//-------------------------------------------------- msg ---------------------------------------------------

    /**
     * 点对点发送消息
     * @param file
     * @return
     */
    @POST("msg/v1/inner/send")
    ObservableRequest<CommonResponse> sendInnerMsg(@Body RequestBody file);

    /**
     * 查询聊天记录
     * @param userId
     * @return
     */
    @GET("msg/v1/inner/list")
    ObservableRequest<CommonResult<List<ChatMsgInfo>>> getChatMessages(@Query("toUserId") String userId);

    /**
     * 查询私信
     * @return
     */
    @GET("msg/v1/inner")
    ObservableRequest<CommonResult<BizMsgRsp>> getInnerMsgs();

    /**
     * 私信汇总
     * @return
     */
    @GET("msg/v1/inner/sum")
    ObservableRequest<CommonResult<BizMsgRsp>> getInnerMsgSummary();

    /**
     * 读取私信
     * @param id
     * @return
     */
    @GET("msg/v1/inner/read")
    ObservableRequest<CommonResponse> markInnerMsgRead(@Query("imId") String id);

    /**
     * 查询系统消息（不需要分页）
     * @return
     */
    @GET("msg/v1/business/list")
    ObservableRequest<CommonResult<List<SysMsgInfo>>> getSysMessages();

    /**
     * 读取单个系统消息
     * @param id
     * @return
     */
    @GET("msg/v1/business/read")
    ObservableRequest<CommonResponse> markBusinessMsgRead(@Query("id") String id);
//-------------------------------------------------- msg end---------------------------------------------------

//-------------------------------------------------- license ---------------------------------------------------

    /**
     * 提交个人身份认证
     * @param bean
     * @return
     */
    @POST("user/v1/auth/buyerKyc")
    ObservableRequest<CommonResponse> submitBuyerKyc(@Body GbPersonalKyc bean);

    /**
     * 查询个人身份认证
     * @return
     */
    @GET("user/v1/auth/buyerKyc")
    ObservableRequest<CommonResult<GbKycRsp>> getBuyerKyc();



//-------------------------------------------------- license end ---------------------------------------------------


//-------------------------------------------------- security problem ---------------------------------------------------

    /**
     * 验证安全问题
     * @param bean
     * @return
     */
    @POST("user/v1/auth/question")
    ObservableRequest<CheckSecQuesRsp> verifySecurityQuestion(@Body UserQueSaveReq bean);

    /**
     * 验证交易密码
     * @param password
     * @return
     */
    @GET("user/v1/auth/checkPayPassword")
    ObservableRequest<CheckPayPswRsp> checkPayPassword(@Query("payPassword") String password);

    /**
     * 保存安全问题
     * @param bean
     * @return
     */
    @POST("user/v1/question")
    ObservableRequest<CommonResponse> saveSecurityQuestion(@Body UserQueSaveReq bean);

    /**
     * 获取安全问题信息
     * @return
     */
    @GET("user/v1/question")
    ObservableRequest<SecQuesRsp> getSecurityQuestion();

    /**
     * 重置登录密码
     * @param bean
     * @return
     */
    @PUT("user/v1/password")
    ObservableRequest<CommonResponse> retrievePassword(@Body RetrievePsdReq bean);


//-------------------------------------------------- security problem end---------------------------------------------------


//-------------------------------------------------- dict ---------------------------------------------------
    /**
     * 国际运输港口
     * @param req
     * @return
     */
    @POST("basic/v1/dict/port")
    ObservableRequest<CommonResult<List<String>>> queryPorts(@Body QueryPortDTO req);

    /**
     * 港口国家名称
     * @param req
     * @return
     */
    @GET("basic/v1/dict/portCountry")
    ObservableRequest<CommonResult<List<PortCountryData>>> getPortCountry(@Query("wayType") int req);

    /**
     * 商品一级分类
     * @return
     */
    @GET("basic/v1/dict/itemClass")
    ObservableRequest<CommonResult<List<HSCodeGroupInfo>>> getItemClasses();

    /**
     * 获取HS商品编码
     * @return
     */
    @GET("basic/v1/dict/hscode")
    ObservableRequest<CommonResult<List<HSCodeInfo>>> queryHsCodes(@Query("secondClassCode") String code, @Query("keywords") String key);

    /**
     * 基础字典
     * @return
     */
    @GET("basic/v1/dict/base")
    ObservableRequest<CommonResult<List<BaseDictInfo>>> getBaseDicts();

    /**
     * 商品单位
     * @return
     */
    @GET("basic/v1/dict/unit")
    ObservableRequest<CommonResult<List<IDBean>>> getUnits();


//-------------------------------------------------- dict end ---------------------------------------------------

//-------------------------------------------------- store ---------------------------------------------------

    /**
     * 查询货库存量
     * @param userId
     * @return
     */
    @GET("order/v1/item/storeNum")
    ObservableRequest<CommonResult<Integer>> getItemStoreNum(@Query("userId") String userId);
//-------------------------------------------------- store end ---------------------------------------------------

//------------------------------------------------- merchants ---------------------------------------------------

    /**
     * 提交企业法人认证
     * @param req
     * @return
     */
    @POST("user/v1/auth/shopLegalKyc")
    ObservableRequest<CommonResponse> submitShopLegalKyc(@Body ShopLegalKycDTOReq req);

    /**
     * 提交企业组织认证
     * @param req
     * @return
     */
    @POST("user/v1/auth/shopOrgKyc")
    ObservableRequest<CommonResponse> submitShopOrgKyc(@Body ShopOrgKycDTOReq req);

    /**
     * 查询信用代码状态
     * @param licenseNo
     * @return
     */
    @GET("user/v1/auth/checkShopKyc")
    ObservableRequest<CommonResponse> checkShopKyc(@Query("licenseNo") String licenseNo);

    /**
     * 搜索仓库
     * @param name
     * @return
     */
    @GET("order/v1/warehouse/search")
    ObservableRequest<CommonResult<List<SearchWarehouseInfo>>> searchWarehouses(@Query("name") String name);
//------------------------------------------------- merchants end ---------------------------------------------------


//------------------------------------------------- open_way ---------------------------------------------------

    /**
     * 更新收货通知信息
     * @param req
     * @return
     */
    @POST("order/v1/way/recvNotifyInfo")
    ObservableRequest<CommonResponse> updateRecvNotify(@Body UpdateRecvNotifyDTO req);

    /**
     * 创建物流订单
     * @param reqOld
     * @return
     */
    @POST("order/v1/way")
    ObservableRequest<CommonResult<WayOrderId>> createWayOrder(@Body WayOrderCreateDTOReq reqOld);

    /**
     * 关闭订单
     * @param req
     * @return
     */
    @POST("order/v1/info/close")
    ObservableRequest<CommonResponse> closeOrder(@Body CloseOrderReq req);

    /**
     * 查询入仓商品明细
     * @param houseNo
     * @return
     */
    @GET("order/v1/way/houseItems")
    ObservableRequest<CommonResult<List<InStoreBoxInfo>>> getHouseItems(@Query("houseNo") String houseNo);

    /**
     * 订单入仓
     * @param req
     * @return
     */
    @POST("order/v1/info/inHouse")
    ObservableRequest<CommonResponse> inHouseOrder(@Body OrderInHouseReq req);

    /**
     * 更新物流订单组织信息
     * @param reqOld
     * @return
     */
    @POST("order/v1/way/orgInfo")
    ObservableRequest<CommonResponse> updateWayOrgInfo(@Body WayOrgInfoDTO reqOld);

    /**
     * 订单支付
     * @param req
     * @return
     */
    @POST("order/v1/info/payMoney")
    ObservableRequest<CommonResponse> payOrderMoney(@Body OrderPayMoneyReq req);

    /**
     * 创建入仓单
     * @param req
     * @return
     */
    @POST("order/v1/instore")
    ObservableRequest<CommonResponse> createInstoreOrder(@Body CreateInstoreDTOReq req);

    /**
     * 查询入仓单箱子信息
     * @param orderNo
     * @return
     */
    @GET("order/v1/instore/boxInfo")
    ObservableRequest<CommonResult<InstoreOrderBoxDetailRes>> getInstoreBoxInfo(@Query("orderNo") String orderNo);
//------------------------------------------------- open_way end ---------------------------------------------------
}
