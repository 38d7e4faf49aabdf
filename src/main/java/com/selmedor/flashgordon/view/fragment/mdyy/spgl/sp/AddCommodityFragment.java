/*
 * Lets the user create a new commodity or edit an existing one, then posts the form to an add or a
 * modify endpoint. In edit mode a sticky EventBus event delivers the product, and onResume fills
 * the form from it once. The attribute and specification activities work on static lists in
 * Commutil, and every onResume reads them back to rebuild the feature string, the spec summary and
 * the spec JSON. A picture taken or picked in onActivityResult sets multipartFile, which isInspect
 * turns into picOperType. Saving runs isInspect first and then getGoodsInfo; on success the shared
 * lists are cleared, a refresh broadcast is sent and the activity finishes.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl.sp;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.BitmapHelper;
import com.selmedor.flashgordon.controller.utils.CameraUtils;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.controller.utils.FileUtils;
import com.selmedor.flashgordon.controller.utils.JsonCreateUtil;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.AddCommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.AddCommodityPresenter;
import com.selmedor.flashgordon.view.activity.CommodityPropertysActivity;
import com.selmedor.flashgordon.view.activity.CommoditySpecificationActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.util.HttpResult;
import com.selmedor.flashgordon.view.util.JsonCallback;
import com.selmedor.flashgordon.view.widget.SwitchButton;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter from onCreatePresenter reports back through commodityAddEditSucceed, while the
 * save button posts directly with OkGo in getGoodsInfo.
 */
public class AddCommodityFragment extends BaseMvpFragment<AddCommodityPresenter> implements AddCommodityContract.View {

    /**
     * Menu id read from the arguments and sent as proMenuId in every add or modify request.
     */
    private int proMenuId;
    /**
     * Trimmed name copied from edtName by isInspect; it stays null until isInspect has run once.
     */
    private String spName;
    @BindView(R.id.spgl_edt_sp_desc)
    EditText edtDesc = null;
    @BindView(R.id.spgl_txt_sp_class)
    TextView txtClass = null;
    @BindView(R.id.spgl_img_picture)
    ImageView imgPicture = null;
    @BindView(R.id.spgl_txt_sp_attribute)
    TextView spglTxtSpAttribute = null;
    @BindView(R.id.spgl_txt_sp_standard)
    TextView spglTxtSpStandard = null;
    @BindView(R.id.spgl_edt_sp_kc_number)
    EditText edtKcNumber = null;
    @BindView(R.id.spgl_edt_sp_ch_number)
    EditText edtChNumber = null;
    @BindView(R.id.spgl_edt_sp_ch_price)
    EditText edtChPrice = null;
    @BindView(R.id.spgl_edt_sp_name)
    EditText edtName = null;
    private String spDesc = "";
    /**
     * Inventory as sent to the server: "-1" when the field is empty or holds the placeholder text
     * that onResume shows for "-1", otherwise the trimmed field text.
     */
    private String spKcNumber;
    private int spChNumber = 0;
    private double spChPrice = 0.0d;
    /**
     * Set only in onActivityResult; when it is non-null, isInspect picks picOperType "3" and the
     * picture is attached to the request.
     */
    private File multipartFile = null;
    /**
     * Attributes joined with commas, for example "a,b"; never null once onResume or isInspect has
     * run.
     */
    private String feature = "";
    /**
     * Copied from the edited product in onResume; the requests themselves read entity.getId()
     * directly.
     */
    private int id = 0;
    private String menuName;
    @BindView(R.id.swb_tint_color)
    SwitchButton swbOnSale = null;
    /**
     * Product being edited, received through the sticky event; null means the screen is in add
     * mode.
     */
    private CommodityEntity.DataBean.ProductListBean entity = null;
    //编辑时只在第一次显示时用商品填写各栏，之后保留用户的输入
    private boolean filled = false;
    /**
     * Spec list serialized by JsonCreateUtil; it stays "{}" until onResume rebuilds it from
     * Commutil.prolists.
     */
    private String json = "{}";
    /**
     * Spec name to price; a later spec with the same name overwrites the earlier one.
     */
    private Map<String, String> map = null;
    /**
     * Null until isInspect passes, and getGoodsInfo calls equals on it, so getGoodsInfo must only
     * run after a successful isInspect.
     */
    private String picOperType;
    /**
     * Last picture decoded from the gallery or from a crop; on the first fill onResume shows it
     * instead of the server image.
     */
    Bitmap bitmap = null;
    /**
     * Passed unchanged to CameraUtils.cropRawPhoto for both crop requests.
     */
    private static int output = 300;
    /**
     * Maximum purchase field; when empty, the save click sends "-1".
     */
    @BindView(R.id.spgl_edt_sp_ch_big)
    EditText spgl_edt_sp_ch_big = null;
    /**
     * Minimum purchase field; when empty, the save click sends "1".
     */
    @BindView(R.id.spgl_edt_sp_ch_small)
    EditText spgl_edt_sp_ch_small = null;

    @Override
    public AddCommodityPresenter onCreatePresenter() {
        return new AddCommodityPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_spgl_sp_edit;
    }

    /**
     * Bundle.getInt gives 0 when "proMenuId" is absent; menuName may be null and is shown in
     * txtClass by initView.
     */
    @Override
    protected void initParam(Bundle arguments) {
        super.initParam(arguments);
        this.proMenuId = arguments.getInt("proMenuId");
        this.menuName = arguments.getString("menuName");
    }

    @Override
    protected void initView() {
        super.initView();
        // EventBus hands a pending sticky event to a subscriber when it registers, so the product
        // for edit mode reaches getEditCommodity here, before onResume.
        EventBus.getDefault().register(this);
        this.txtClass.setText(this.menuName);
    }

    /**
     * Runs on the main thread. After storing the product it removes every sticky event, so a later
     * registration does not receive the same product again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEditCommodity(CommodityEntity.DataBean.ProductListBean entity) {
        this.entity = entity;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Edit mode fills the fields only on the first resume, then on every resume rebuilds the
     * attribute text, spec summary, map and json from the shared Commutil lists. Add mode does the
     * same from the lists alone. Together, these steps pick up what the attribute and spec
     * activities changed while this screen was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.entity != null) {
            if (!this.filled) {
                this.filled = true;
                // Only the exact sale state "1" checks the switch; null or any other value leaves
                // it unchecked, matching the "1"/"2" that the save click sends.
                if (this.entity.getSaleState() == null || !this.entity.getSaleState().equals("1")) {
                    this.swbOnSale.setChecked(false);
                } else {
                    this.swbOnSale.setChecked(true);
                }
                Commutil.setEtFilter(this.mActivity, this.edtName);
                Commutil.setEtFilter(this.mActivity, this.edtDesc);
                this.edtName.setText(this.entity.getProName());
                // The stored value "-1" is shown as placeholder text, and isInspect maps that text
                // back to "-1" on save.
                this.edtKcNumber.setText(this.entity.getInventory().trim().equals("-1") ? "库存无限" : this.entity.getInventory());
                this.edtChNumber.setText(this.entity.getMealBoxNum() + "");
                this.edtChPrice.setText(DensityUtils.getRounding(this.entity.getMealBoxPrice()) + "");
                // A picture picked before the first fill takes precedence; otherwise an empty or
                // null image URL shows the launcher icon and any other URL is loaded from the
                // server's resource path.
                if (this.bitmap != null) {
                    this.imgPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    this.imgPicture.setImageBitmap(this.bitmap);
                } else if (this.entity.getImageUrl() == null || this.entity.getImageUrl().equals("")) {
                    this.imgPicture.setImageResource(R.mipmap.ic_launcher);
                } else {
                    BitmapHelper.displayImage(this.imgPicture, "http://api.merchant.example:16618/rcs/res/" + this.entity.getImageUrl());
                }
                this.edtDesc.setText(this.entity.getProDes());
                this.txtClass.setText(this.menuName);
                this.id = this.entity.getId();
            }
            // Attributes edited in the attribute activity override the product's own feature; for
            // example, lists ["a","b"] become "a,b", and substring drops the trailing comma.
            if (Commutil.lists.size() > 0) {
                StringBuffer sbs = new StringBuffer();
                for (String str : Commutil.lists) {
                    sbs.append(str + ",");
                }
                this.feature = sbs.substring(0, sbs.length() - 1);
            } else {
                this.feature = this.entity.getFeature();
            }
            if (this.feature == null) {
                this.feature = "";
            }
            this.spglTxtSpAttribute.setText(this.feature);
            // When the product has specs, prolists becomes the product's own list object, so
            // in-place changes to Commutil.prolists also change entity's list. Otherwise the
            // product's list is empty, and the result is just the entries already in prolists that
            // have a name and a price.
            if (this.entity.getProSpecList().size() > 0) {
                Commutil.prolists = this.entity.getProSpecList();
            } else if (Commutil.prolists.size() > 0) {
                List<CommodityEntity.DataBean.ProductListBean.ProSpecListBean> prolists = new ArrayList<>();
                for (CommodityEntity.DataBean.ProductListBean.ProSpecListBean beans : Commutil.prolists) {
                    if (beans.getName() == null || beans.getName().equals("") || beans.getPrice() == null || beans.getPrice().equals("")) {
                        continue;
                    }
                    prolists.add(beans);
                }
                Commutil.prolists.clear();
                Commutil.prolists.addAll(this.entity.getProSpecList());
                Commutil.prolists.addAll(prolists);
            }
            // Builds the summary from all specs; for example, specs (s, 10) and (l, 15) give
            // "s:10,l:15", while no specs give "", which isInspect rejects.
            this.map = new HashMap<>();
            StringBuffer sb = new StringBuffer();
            for (CommodityEntity.DataBean.ProductListBean.ProSpecListBean bean : Commutil.prolists) {
                this.map.put(bean.getName(), bean.getPrice() + "");
                sb.append(bean.getName() + ":" + bean.getPrice() + ",");
            }
            this.spglTxtSpStandard.setText(TextUtils.isEmpty(sb) ? "" : sb.substring(0, sb.length() - 1));
            this.json = JsonCreateUtil.getProSpecListBean(Commutil.prolists);
            // Skips the add-mode rebuild below, which would repeat the same steps without the
            // product's data.
            return;
        }
        // In add mode, feature keeps its previous value when the attribute list is empty.
        if (Commutil.lists.size() > 0) {
            StringBuffer sbs = new StringBuffer();
            for (String str : Commutil.lists) {
                sbs.append(str + ",");
            }
            this.feature = sbs.substring(0, sbs.length() - 1);
        }
        if (this.feature == null) {
            this.feature = "";
        }
        this.spglTxtSpAttribute.setText(this.feature);
        // Drops specs with a null or empty name or price, then refills the shared list in place so
        // the spec activity sees the cleaned list.
        if (Commutil.prolists.size() > 0) {
            List<CommodityEntity.DataBean.ProductListBean.ProSpecListBean> prolists = new ArrayList<>();
            for (CommodityEntity.DataBean.ProductListBean.ProSpecListBean beans : Commutil.prolists) {
                if (beans.getName() == null || beans.getName().equals("") || beans.getPrice() == null || beans.getPrice().equals("")) {
                    continue;
                }
                prolists.add(beans);
            }
            Commutil.prolists.clear();
            Commutil.prolists.addAll(prolists);
        }
        this.map = new HashMap<>();
        StringBuffer sb = new StringBuffer();
        for (CommodityEntity.DataBean.ProductListBean.ProSpecListBean bean : Commutil.prolists) {
            this.map.put(bean.getName(), bean.getPrice() + "");
            sb.append(bean.getName() + ":" + bean.getPrice() + ",");
        }
        this.spglTxtSpStandard.setText(TextUtils.isEmpty(sb) ? "" : sb.substring(0, sb.length() - 1));
        this.json = JsonCreateUtil.getProSpecListBean(Commutil.prolists);
    }

    /**
     * The picture opens the camera dialog and the two rows open the attribute and spec activities.
     * Save sends a request only when isInspect accepts the form.
     */
    @OnClick({R.id.spgl_lyt_standard, R.id.spgl_lyt_attribute, R.id.spgl_btn_save, R.id.spgl_img_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spgl_img_picture:
                CameraUtils.showCameraDialog(this.mActivity, this);
                return;
            case R.id.spgl_lyt_attribute:
                // Seeds the shared attribute list from the product's comma-separated feature only
                // when the list is empty, so returning to the attribute activity does not add the
                // same items twice.
                if (Commutil.lists.isEmpty() && this.entity != null && this.entity.getFeature() != null && !this.entity.getFeature().equals("")) {
                    for (String str : this.entity.getFeature().split(",")) {
                        Commutil.lists.add(str);
                    }
                }
                startActivity(new Intent(getActivity(), CommodityPropertysActivity.class));
                return;
            case R.id.spgl_lyt_standard:
                startActivity(new Intent(getActivity(), CommoditySpecificationActivity.class));
                return;
            case R.id.spgl_btn_save:
                if (isInspect()) {
                    // Empty purchase limits default to a minimum of "1" and a maximum of "-1".
                    String minPurchases = this.spgl_edt_sp_ch_small.getText().toString() != null && !this.spgl_edt_sp_ch_small.getText().toString().equals("") ? this.spgl_edt_sp_ch_small.getText().toString() : "1";
                    String maxPurchases = this.spgl_edt_sp_ch_big.getText().toString() != null && !this.spgl_edt_sp_ch_big.getText().toString().equals("") ? this.spgl_edt_sp_ch_big.getText().toString() : "-1";
                    // A checked switch sends sale state "1" and an unchecked one sends "2".
                    getGoodsInfo(maxPurchases, minPurchases, this.swbOnSale.isChecked() ? "1" : "2");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * A non-null entity posts to the modify endpoint with the product id, and a null entity posts
     * to the add endpoint. picOperType "3" adds multipartFile in modify mode, while add mode sends
     * the file for any value other than "1". Every request is tagged with this fragment and
     * carries the values that isInspect stored.
     */
    private void getGoodsInfo(String maxPurchases, String minPurchases, String saleState) {
        if (this.entity != null) {
            if (this.picOperType.equals("1") && this.entity != null) {
                OkGo.post("https://api.merchant.example:16619/uicp/qa/selGoods/goodsModefy?shopToken=" + GlobalContants.TOKEN).tag(this).params("id", this.entity.getId()).params("json", this.json).params("picOperType", this.picOperType).params("proName", this.spName).params("proDes", this.spDesc).params("proMenuId", this.proMenuId).params("mealBoxPrice", this.spChPrice).params("mealBoxNum", this.spChNumber).params("inventory", this.spKcNumber).params("feature", this.feature).params("saleState", saleState).params("minPurchases", minPurchases).params("maxPurchases", maxPurchases).execute(new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
                    @Override
                    public void onSuccess(HttpResult<RequestErrorStrEntity> httpResult, Call call, Response response) {
                        // Only a code equal to BasePresenter.SUCCEED triggers the cleanup;
                        // clearing the shared lists keeps them from seeding the next add or edit
                        // screen, and the broadcast asks listeners to refresh before this activity
                        // finishes.
                        if (httpResult.code == BasePresenter.SUCCEED) {
                            GlobalContants.isAnewRequest = true;
                            Commutil.prolists.clear();
                            Commutil.lists.clear();
                            AddCommodityFragment.this.mActivity.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
                            AddCommodityFragment.this.mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Shows the exception message through the application context rather than
                        // mActivity.
                        Toast.makeText(BaseApplication.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (this.picOperType.equals("3") && this.entity != null) {
                // Same as the request above, plus the picked picture as multipartFile.
                OkGo.post("https://api.merchant.example:16619/uicp/qa/selGoods/goodsModefy?shopToken=" + GlobalContants.TOKEN).tag(this).params("id", this.entity.getId()).params("json", this.json).params("picOperType", this.picOperType).params("proName", this.spName).params("multipartFile", this.multipartFile).params("proDes", this.spDesc).params("proMenuId", this.proMenuId).params("mealBoxPrice", this.spChPrice).params("mealBoxNum", this.spChNumber).params("inventory", this.spKcNumber).params("feature", this.feature).params("saleState", saleState).params("minPurchases", minPurchases).params("maxPurchases", maxPurchases).execute(new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
                    @Override
                    public void onSuccess(HttpResult<RequestErrorStrEntity> httpResult, Call call, Response response) {
                        if (httpResult.code == BasePresenter.SUCCEED) {
                            GlobalContants.isAnewRequest = true;
                            Commutil.prolists.clear();
                            Commutil.lists.clear();
                            AddCommodityFragment.this.mActivity.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
                            AddCommodityFragment.this.mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(BaseApplication.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else if (this.picOperType.equals("1")) {
            // Add mode without a picture, so no id and no file are sent.
            OkGo.post("https://api.merchant.example:16619/uicp/qa/selGoods/goodsAdd?shopToken=" + GlobalContants.TOKEN).tag(this).params("json", this.json).params("picOperType", this.picOperType).params("proName", this.spName).params("proDes", this.spDesc).params("proMenuId", this.proMenuId).params("mealBoxPrice", this.spChPrice).params("mealBoxNum", this.spChNumber).params("inventory", this.spKcNumber).params("feature", this.feature).params("saleState", saleState).params("minPurchases", minPurchases).params("maxPurchases", maxPurchases).execute(new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
                @Override
                public void onSuccess(HttpResult<RequestErrorStrEntity> httpResult, Call call, Response response) {
                    if (httpResult.code == BasePresenter.SUCCEED) {
                        GlobalContants.isAnewRequest = true;
                        Commutil.prolists.clear();
                        Commutil.lists.clear();
                        AddCommodityFragment.this.mActivity.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
                        AddCommodityFragment.this.mActivity.finish();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    Toast.makeText(BaseApplication.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Add mode with multipartFile attached.
            OkGo.post("https://api.merchant.example:16619/uicp/qa/selGoods/goodsAdd?shopToken=" + GlobalContants.TOKEN).tag(this).params("json", this.json).params("picOperType", this.picOperType).params("proName", this.spName).params("proDes", this.spDesc).params("multipartFile", this.multipartFile).params("proMenuId", this.proMenuId).params("mealBoxPrice", this.spChPrice).params("mealBoxNum", this.spChNumber).params("inventory", this.spKcNumber).params("feature", this.feature).params("saleState", saleState).params("minPurchases", minPurchases).params("maxPurchases", maxPurchases).execute(new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
                @Override
                public void onSuccess(HttpResult<RequestErrorStrEntity> httpResult, Call call, Response response) {
                    if (httpResult.code == BasePresenter.SUCCEED) {
                        GlobalContants.isAnewRequest = true;
                        Commutil.prolists.clear();
                        Commutil.lists.clear();
                        AddCommodityFragment.this.mActivity.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
                        AddCommodityFragment.this.mActivity.finish();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    Toast.makeText(BaseApplication.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Cropping requests start a crop of either the gallery Uri or the camera's temp file. The crop
     * result and the direct gallery or camera results show the picture and set multipartFile.
     * Results that are not RESULT_OK change nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CameraUtils.CODE_GALLERY_CROP:
                    CameraUtils.cropRawPhoto(this, data.getData(), output);
                    break;
                case CameraUtils.CODE_CAMERA_CROP:
                    CameraUtils.setGalleryAddPic(this.mActivity);
                    // The camera writes to temp_image.jpg in external storage, and both camera
                    // paths read that same file.
                    CameraUtils.cropRawPhoto(this, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image.jpg")), output);
                    break;
                case CameraUtils.CODE_RESULT_CROP:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // With no extras, the previous picture and multipartFile stay as they
                            // were.
                            this.bitmap = extras.getParcelable("data");
                            this.imgPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            this.imgPicture.setImageBitmap(this.bitmap);
                            // The cropped bitmap is handed to saveTailorImage, and multipartFile
                            // is then pointed at temp_image.jpg.
                            CameraUtils.saveTailorImage(this.bitmap);
                            this.multipartFile = new File(Environment.getExternalStorageDirectory(), "temp_image.jpg");
                            break;
                        }
                    }
                    break;
                case CameraUtils.CODE_GALLERY:
                    try {
                        Uri uri = data.getData();
                        ContentResolver cr = this.mActivity.getContentResolver();
                        InputStream in = cr.openInputStream(uri);
                        this.bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        this.imgPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        this.imgPicture.setImageBitmap(this.bitmap);
                        // Converts the picked Uri to a File for upload; if anything in this block
                        // throws, a short message suggests using the crop instead.
                        this.multipartFile = FileUtils.uri2File(this.mActivity, uri);
                        break;
                    } catch (Exception e) {
                        T.showShort(this.mActivity, "图片加载异常，请尝试使用裁剪");
                        break;
                    }
                case CameraUtils.CODE_CAMERA:
                    CameraUtils.setGalleryAddPic(this.mActivity);
                    try {
                        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image.jpg"));
                        ContentResolver cr = this.mActivity.getContentResolver();
                        InputStream in = cr.openInputStream(uri);
                        // A local bitmap, so this.bitmap keeps its earlier value for this case.
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        this.imgPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        this.imgPicture.setImageBitmap(bitmap);
                        this.multipartFile = new File(Environment.getExternalStorageDirectory(), "temp_image.jpg");
                        break;
                    } catch (Exception e) {
                        T.showShort(this.mActivity, "图片加载异常，请尝试使用裁剪");
                        break;
                    }
            }
        }
        // Called for every result, including ones not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads spName and spChPrice before checking, so both update even when validation fails.
     * Requires a name, a spec summary that is neither empty nor the placeholder text, and a box
     * price below 1000 (999.99 passes, 1000 fails). Only after these checks are the other fields
     * read and picOperType set.
     */
    private boolean isInspect() {
        boolean flag = false;
        this.spName = this.edtName.getText().toString().trim();
        this.spChPrice = TextUtils.isEmpty(this.edtChPrice.getText().toString().trim()) ? 0.0d : DensityUtils.getRounding2(this.edtChPrice.getText().toString().trim());
        if (TextUtils.isEmpty(this.edtName.getText().toString()) || this.edtName.getText().toString().equals("")) {
            T.showShort(this.mActivity, "请输入商品名称");
        } else if (TextUtils.isEmpty(this.spglTxtSpStandard.getText().toString()) || this.spglTxtSpStandard.getText().toString().equals("") || this.spglTxtSpStandard.getText().toString().equals("必填")) {
            Toast.makeText(getActivity(), "请输入至少一个商品规格", Toast.LENGTH_SHORT).show();
        } else if (this.spChPrice >= 1000.0d) {
            Toast.makeText(getActivity(), "餐盒价格过大，请重新输入", Toast.LENGTH_SHORT).show();
        } else {
            this.spKcNumber = TextUtils.isEmpty(this.edtKcNumber.getText().toString().trim()) ? "-1" : this.edtKcNumber.getText().toString().trim().equals("库存无限") ? "-1" : this.edtKcNumber.getText().toString().trim();
            // Integer.parseInt is used, so a non-empty box-number field must hold a whole number.
            this.spChNumber = TextUtils.isEmpty(this.edtChNumber.getText().toString().trim()) ? 0 : Integer.parseInt(this.edtChNumber.getText().toString().trim());
            this.spDesc = this.edtDesc.getText().toString().trim();
            this.feature = this.feature == null ? "" : this.feature;
            // "3" uploads the newly picked picture, "1" sends no picture
            if (this.multipartFile != null) {
                this.picOperType = "3";
            } else {
                this.picOperType = "1";
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Pairs with the registration in initView so no events reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does the same cleanup as the OkGo success handlers, plus a success toast; here the broadcast
     * is sent before the shared lists are cleared.
     */
    @Override
    public void commodityAddEditSucceed(RequestErrorStrEntity entity) {
        Toast.makeText(this.mActivity, "添加成功了", Toast.LENGTH_SHORT).show();
        this.mActivity.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
        GlobalContants.isAnewRequest = true;
        Commutil.prolists.clear();
        Commutil.lists.clear();
        this.mActivity.finish();
    }
}
