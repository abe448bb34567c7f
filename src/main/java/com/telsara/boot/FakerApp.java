package com.telsara.boot;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Application that loads the native library and sets up analytics, the vivo union SDK and the
 * miss-order handler.
 */
public class FakerApp extends Application {
    public static Application application;
    private static String TAG = "miss_order";

    public static List<String> orderList;
    static {
        // Runs at class load, before onCreate. A missing library throws UnsatisfiedLinkError and
        // the app cannot start.
        System.loadLibrary("gamesdk_gun");
        orderList = new ArrayList<String>();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // preInit has to come before init.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo");
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        //第三个参数表示是否打开调试模式，第二个参数表示 vivo 游戏 gameId（这里的游戏 id 需要与您申请的 gameId 一致），第一个参数是 Context;
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        //第一个参数为Application Context;第二个参数为缺单处理器
        VivoUnionSDK.registerMissOrderEventHandler(this, mMissOrderEventHandler);
    }

    /**
     * Uses application, so this must be called after onCreate has set it.
     */
    public static void initAdsSdk() {
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")//appid
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        // Null location and IMEI mean this code supplies no values of its own.
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                })
                .build();
        VivoAdManager.getInstance().init(application, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
    }

    private static List OrderResultInfoList;

    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List orderResultInfos) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            // Each callback replaces the stored list, so only the latest batch is kept.
            OrderResultInfoList = orderResultInfos;


        }
    };

    /**
     * Returns the product id taken from the first order's last three characters, or 0 when there
     * are no orders. For example "A1007" gives 7. A number shorter than three characters throws
     * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException. Every call
     * appends all transaction numbers to orderList again.
     */
    public static int checkOrder(){
        int productId = 0;
        List<OrderResultInfo> mOrderResultInfoList = OrderResultInfoList;
        if(mOrderResultInfoList != null){
            Logger.log("checkOrder start=="+mOrderResultInfoList.size());
        }
        if(mOrderResultInfoList != null && !mOrderResultInfoList.isEmpty()){
            for(OrderResultInfo orderResultInfo : mOrderResultInfoList){
                Logger.log("checkOrder=="+orderResultInfo.getCpOrderNumber());
                orderList.add(orderResultInfo.getTransNo());
            }

            if(mOrderResultInfoList.size()>0){
                OrderResultInfo orderResult = mOrderResultInfoList.get(0);
                String orderNumber = orderResult.getCpOrderNumber();
                // 订单号最后三位为商品id
                String id = orderNumber.substring(orderNumber.length()- 3);
                productId = Integer.parseInt(id);
            }

        }
        return productId;
    }

    //上报掉单订单号
    public static void reportOrderComplete(){
        // Reports every transaction number collected by checkOrder.
        VivoUnionSDK.reportOrderComplete(orderList, false);
    }
}
