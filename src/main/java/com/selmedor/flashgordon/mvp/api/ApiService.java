/*
 * Declares the merchant endpoints as Retrofit calls, each returning an RxJava Observable of a
 * Gson-parsed entity. Most calls are form-encoded POSTs that carry the shop token as a form field.
 * The version check is a bare GET, and only AddProduct and UpdateProduct send multipart bodies, so
 * an image part can travel with the fields. Paths are relative and resolve under ApiEngine's base
 * URL. Nothing is sent until the returned Observable is subscribed.
 */
package com.selmedor.flashgordon.mvp.api;

import com.selmedor.flashgordon.model.json.BillEntity;
import com.selmedor.flashgordon.model.json.BillOrderEntity;
import com.selmedor.flashgordon.model.json.BusinessTimeEntity;
import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.DetailsShopEntity;
import com.selmedor.flashgordon.model.json.FindTalkEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.model.json.StoresRunEntity;
import com.selmedor.flashgordon.model.json.TalkSummaryEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * 商家端接口，相对于 ApiEngine 的 uicp/qa/
 */
public interface ApiService {

    //最新版本
    @GET("selInfo/checkNew")
    Observable<CheckNewEntity> checkNewVersion();

    //登录
    @FormUrlEncoded
    @POST("selInfo/login")
    Observable<LoginEntity> ShoppingLogin(@Field("username") String username, @Field("password") String password);

    //绑定推送 id（status 1 登录，2 退出）
    @FormUrlEncoded
    @POST("selInfo/jpushRegistrationId")
    Observable<RequestErrorStrEntity> jpushRegistrationId(@Field("registrationId") String registrationId, @Field("type") int type,
                                                          @Field("status") int status, @Field("shopToken") String token);

    //手机号是否已注册
    @FormUrlEncoded
    @POST("selInfo/findUser")
    Observable<RequestErrorStrEntity> FindUser(@Field("shopPhone") String shopPhone);

    //忘记密码
    @FormUrlEncoded
    @POST("selInfo/forgetPwd")
    Observable<RequestErrorStrEntity> ForgetPwd(@Field("shopPhone") String shopPhone, @Field("passWord") String passWord);

    //订单列表
    @FormUrlEncoded
    @POST("selOrder/orderList")
    Observable<WaitingOrderEntity> GetorderList(@Field("shopToken") String token, @Field("orderType") String orderType,
                                                @Field("personType") String personType, @Field("status") String status,
                                                @Field("page") int page, @Field("adtime") String adtime);

    //订单操作：1 接单，2 取消，3 同意退款，4 拒绝退款
    @FormUrlEncoded
    @POST("selOrder/shopOperation")
    Observable<RequestErrorEntity> ShopOperation(@Field("shopToken") String shopToken, @Field("payPrice") String payPrice,
                                                 @Field("payType") String payType, @Field("orderType") String orderType,
                                                 @Field("orderNo") String orderNo, @Field("orderAtionType") String orderAtionType,
                                                 @Field("shopId") String shopId);

    //回复催单
    @FormUrlEncoded
    @POST("selOrder/shopOperationUrge")
    Observable<RequestErrorEntity> ShopOperationUrge(@Field("shopToken") String token, @Field("orderationType") String orderationType,
                                                     @Field("orderNo") String orderNo, @Field("replayMessage") String replayMessage,
                                                     @Field("id") String id);

    //日账单
    @FormUrlEncoded
    @POST("selBill/billList")
    Observable<BillEntity> LOOK_BILL_INFORMATION(@Field("shopToken") String shopToken, @Field("page") int page);

    //账单日的订单
    @FormUrlEncoded
    @POST("selBill/billOrderList")
    Observable<BillOrderEntity> LOOK_ORDER_INFORMATION(@Field("shopToken") String shopToken,
                                                       @Field("shopDateBillId") String shopDateBillId, @Field("page") String page);

    //今日营业概况
    @FormUrlEncoded
    @POST("selInfo/shopSale")
    Observable<StoresRunEntity> ShopShopsale(@Field("shopToken") String token);

    //分类与商品
    @FormUrlEncoded
    @POST("selGoods/menus")
    Observable<CommodityEntity> ShoppingMenus(@Field("shopToken") String token);

    /**
     * Sends menuId as a String, while the product calls send proId and UpdateMenus sends id as a
     * Long. Retrofit writes each value in its text form, so the server sees the same kind of field
     * either way.
     */
    @FormUrlEncoded
    @POST("selGoods/delMenu")
    Observable<RequestErrorStrEntity> DelMenu(@Field("shopToken") String token, @Field("menuId") String menuId);

    //已下架的商品
    @FormUrlEncoded
    @POST("selGoods/downProducts")
    Observable<HasDeleteEntity> DownProduct(@Field("shopToken") String token);

    //下架
    @FormUrlEncoded
    @POST("selGoods/proProduct")
    Observable<RequestErrorStrEntity> ProProduct(@Field("shopToken") String token, @Field("proId") Long proId);

    //上架
    @FormUrlEncoded
    @POST("selGoods/onProduct")
    Observable<RequestErrorStrEntity> OnProduct(@Field("shopToken") String token, @Field("proId") Long proId);

    //彻底删除
    @FormUrlEncoded
    @POST("selGoods/delProduct")
    Observable<RequestErrorStrEntity> DelProduct(@Field("shopToken") String token, @Field("proId") Long proId);

    /**
     * Adds a menu named menuName and sends shopId with the token. UpdateMenus targets an existing
     * menu by id instead and sends no shopId.
     */
    @FormUrlEncoded
    @POST("selGoods/addMenu")
    Observable<RequestErrorStrEntity> AddMenus(@Field("shopToken") String token, @Field("shopId") String shopId,
                                               @Field("menuName") String menuName);

    /**
     * Renames the menu with the given id. The Long is written as text, so 42 is posted as id=42,
     * and Retrofit omits a null field from the form.
     */
    @FormUrlEncoded
    @POST("selGoods/updateMenu")
    Observable<RequestErrorStrEntity> UpdateMenus(@Field("shopToken") String token, @Field("id") Long id,
                                                  @Field("menuName") String menuName);

    /**
     * Posts a new product as a multipart form. Each value is a RequestBody part named by its
     * annotation, so some Java names differ from the names sent: proTotal goes out as inventory,
     * property as feature and canSale as saleState. The image is a MultipartBody.Part with no name
     * in its annotation, so that part must carry its own form-data name. Every other parameter
     * shares the RequestBody type, so the compiler cannot catch swapped arguments; callers must
     * follow this order.
     */
    @Multipart
    @POST("selGoods/addProduct")
    Observable<RequestErrorStrEntity> AddProduct(@Part("shopToken") RequestBody shopToken, @Part("proName") RequestBody proName,
                                                 @Part("inventory") RequestBody proTotal, @Part("mealBoxNum") RequestBody mealBoxNum,
                                                 @Part("mealBoxPrice") RequestBody mealBoxPrice, @Part("proMenuId") RequestBody proMenuId,
                                                 @Part("proDes") RequestBody proDes, @Part MultipartBody.Part file,
                                                 @Part("pricingType") RequestBody pricingType, @Part("examine") RequestBody examine,
                                                 @Part("feature") RequestBody property, @Part("saleState") RequestBody canSale,
                                                 @Part("minPurchases") RequestBody minPurchases, @Part("maxPurchases") RequestBody maxPurchases);

    /**
     * Has the same multipart shape and the same renamed parts as AddProduct, plus the product id
     * sent as the id part in second place. The file part is therefore ninth here but eighth in
     * AddProduct. Argument lists built for one call cannot be reused for the other without
     * shifting everything after proId.
     */
    @Multipart
    @POST("selGoods/updateProduct")
    Observable<RequestErrorStrEntity> UpdateProduct(@Part("shopToken") RequestBody shopToken, @Part("id") RequestBody proId,
                                                    @Part("proName") RequestBody proName, @Part("inventory") RequestBody proTotal,
                                                    @Part("mealBoxNum") RequestBody mealBoxNum, @Part("mealBoxPrice") RequestBody mealBoxPrice,
                                                    @Part("proMenuId") RequestBody proMenuId, @Part("proDes") RequestBody proDes,
                                                    @Part MultipartBody.Part file, @Part("pricingType") RequestBody pricingType,
                                                    @Part("examine") RequestBody examine, @Part("feature") RequestBody property,
                                                    @Part("saleState") RequestBody canSale, @Part("minPurchases") RequestBody minPurchases,
                                                    @Part("maxPurchases") RequestBody maxPurchases);

    //新增商品属性
    @FormUrlEncoded
    @POST("selGoods/addProperty")
    Observable<RequestErrorStrEntity> AddProperty(@Field("shopToken") String token, @Field("proName") String proName);

    //店铺活动
    @FormUrlEncoded
    @POST("selActivity/look")
    Observable<LookShopActivityEntity> LookShopActivity(@Field("shopToken") String token);

    /**
     * Sends a shop activity change as a type and a details string, both posted as plain form text,
     * so any structure inside details must be encoded by the caller. Like the order operations,
     * and unlike the menu and product edits, it replies with RequestErrorEntity.
     */
    @FormUrlEncoded
    @POST("selActivity/operate")
    Observable<RequestErrorEntity> OperateShopActivity(@Field("shopToken") String token, @Field("type") String type,
                                                       @Field("details") String details);

    //交易明细
    @FormUrlEncoded
    @POST("selInfo/detailsShop")
    Observable<DetailsShopEntity> getDetailsShop(@Field("shopToken") String token, @Field("page") String page,
                                                 @Field("shopId") String shopId);

    //评价列表：type 1 未回复，2 已回复
    @FormUrlEncoded
    @POST("selTalk/findTalk")
    Observable<FindTalkEntity> getFindTalk(@Field("shopToken") String token, @Field("type") int type, @Field("page") int page);

    //评价统计
    @FormUrlEncoded
    @POST("selTalk/summary")
    Observable<TalkSummaryEntity> getTalkSummary(@Field("shopToken") String token);

    //营业时间
    @FormUrlEncoded
    @POST("selInfo/businessTime")
    Observable<BusinessTimeEntity> BusinessTime(@Field("shopToken") String token, @Field("week") String week,
                                                @Field("startTime") String startTime, @Field("endTime") String endTime);
}
