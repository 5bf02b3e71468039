/*
 * Shares content to social platforms through the Umeng share SDK and reports the outcome with
 * toasts. share() saves the link fields into the instance and opens a share board limited to
 * WeChat and WeChat Moments. The board callback maps the tapped platform to an index, and
 * shareFiveWithUrl sends the saved fields through shareLink, so share must run before a board tap
 * can use them. The mini program methods build a UMMin card, and shareWechat and sharePtWechat put
 * their arguments as JSON into the card's page path. shareFive sends a local image file to one of
 * four platforms with its own result listener.
 */
package com.android.huiyingeducation.utils;

import android.app.Activity;
import android.widget.Toast;

import com.android.huiyingeducation.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;

import org.json.JSONObject;

public class ShareUtils {

    private Activity activity;

    /**
     * Set by share and read later by the board callback. They stay null until share has been
     * called.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareImg;
    private String shareMsg;

    public ShareUtils(Activity activity) {
        this.activity = activity;
    }

    public void share(String url,String shareTitle,String shareImg,String shareMsg) {
        this.shareUrl = url;
        this.shareTitle = shareTitle;
        this.shareImg = shareImg;
        this.shareMsg = shareMsg;

        // Only these two platforms appear on the board, matching the two names the board listener
        // handles.
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        new ShareAction(activity)
                .setDisplayList(displaylist)
                .setShareboardclickCallback(shareBoardlistener)
                .open();
    }

    /**
     * Cover image for shareWexinOrCIRCLE. Because it is a field rather than a parameter, that
     * method's thumbnail comes from here.
     */
    private String mImg="";
    /**
     * Sends a mini program card directly to the given platform. Prefixing with "" turns a null
     * title or description into the text "null" instead of passing null.
     */
    public void shareWexinOrCIRCLE(SHARE_MEDIA platform,String title,String description){
        UMMin umMin = new UMMin("http://www.baidu.com");
        Config.setMiniPreView();
        //小程序消息封面图片
        umMin.setThumb(new UMImage(activity, ""+mImg));
        //小程序消息title
        umMin.setTitle(""+title);
        //小程序消息描述
        umMin.setDescription(""+description);
        //小程序原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withMedia(umMin)
                .setCallback(umShareListener)//回调监听器
                .share();

    }

    /**
     * Compares the platform's name as text. A null platform, or any name other than WEIXIN or
     * WEIXIN_CIRCLE, is ignored.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media != null) {
                if("WEIXIN".equals(share_media.toString())) {
                    shareFiveWithUrl(0);
                }else if("WEIXIN_CIRCLE".equals(share_media.toString())){
                    shareFiveWithUrl(1);
                }
            }
        }
    };

    /**
     * Position 0 shares to WeChat and 1 to Moments, using the fields saved by share; any other
     * value does nothing.
     */
    public void shareFiveWithUrl(int position) {
        switch (position) {
            case 0:
                shareLink(SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, shareImg, shareMsg);
                break;
            case 1:
                shareLink(SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, shareImg, shareMsg);
                break;
        }
    }

    /**
     * Builds a web link card and sends it straight to the platform with no share board. Results
     * are reported through umShareListener.
     */
    public void shareLink(SHARE_MEDIA platform, String url, String title, String img, String msg) {
        //链接分享:
        //初始化链接对象，传入分享链接。
        UMWeb web = new UMWeb(url);
        //初始化分享标题。
        web.setTitle(title);
        //初始化分享内容缩略图。
        web.setThumb(new UMImage(activity, img));
        //初始化分享内容描述。
        web.setDescription(msg);
        //ShareAction为分享功能入口，创建时需要传入当前上下文。
        new ShareAction(activity)
                .withMedia(web)//传入分享内容
                .setPlatform(platform)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    /**
     * Always targets WeChat with fixed description text. Example: type "1" and id "42" give the
     * path /pages/index/index?shareData={"type":"1","data":{"id":"42"}}, with the JSON appended
     * as-is, without URL encoding.
     */
    public void shareWechat(String type,String img,String title,String id) {
        /**********json********/
        JSONObject jsonObject = new JSONObject();
        // A null type or id is left out of the JSON, because JSONObject.put removes a key when
        // given null.
        try{
            jsonObject.put("type",type);
            JSONObject jobject = new JSONObject();
            jobject.put("id",id);

            jsonObject.put("data",jobject);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //小程序
        UMMin umMin = new UMMin("http://www.baidu.com");
        Config.setMiniPreView();
        //小程序消息封面图片
        umMin.setThumb(new UMImage(activity, ""+img));
        //小程序消息title
        umMin.setTitle(title);
        //小程序消息描述
        umMin.setDescription(""+"内容");
        //小程序页面路径
        umMin.setPath("/pages/index/index?shareData="+jsonObject.toString());
        //小程序原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(umMin)
                .setCallback(umShareListener)//回调监听器
                .share();

    }

    /**
     * The nested data holds id, groupon_id from controllerId, type_append from srId, and its own
     * type fixed at "0", separate from the outer type argument. Example: type "2", controllerId
     * "7", id "42", srId "3" give
     * {"type":"2","data":{"id":"42","groupon_id":"7","type":"0","type_append":"3"}}.
     */
    public void sharePtWechat(String type,String controllerId,String id,String srId,String img,String title) {
        /**********json********/
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("type",type);
            JSONObject jobject = new JSONObject();
            jobject.put("id",id);
            jobject.put("groupon_id",controllerId);
            jobject.put("type","0");
            jobject.put("type_append",srId);

            jsonObject.put("data",jobject);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //小程序
        UMMin umMin = new UMMin("http://www.baidu.com");
        Config.setMiniPreView();
        //小程序消息封面图片
        umMin.setThumb(new UMImage(activity, ""+img));
        //小程序消息title
        umMin.setTitle(title);
        //小程序消息描述
        umMin.setDescription(""+"内容");
        //小程序页面路径
        umMin.setPath("/pages/index/index?shareData="+jsonObject.toString());
        //小程序原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(umMin)
                .setCallback(umShareListener)//回调监听器
                .share();

    }

    /**
     * Shared by shareLink and the mini program methods. onStart does nothing, so no toast appears
     * until a result, error or cancel arrives.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The message is logged before the toast. A message containing 2008 gets the
            // install-WeChat prompt, and any other gets the generic failure toast.
            String message = throwable.getMessage();
            LogUtils.Longi("code35", message + "-----------失败原因------------------");
            if(!StringUtils.isEmpty(message) && message.contains("2008")){
                Toast.makeText(activity, "请先安装微信！", Toast.LENGTH_SHORT).show();
            }else
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };



    /**
     * Index 0 to 3 picks WeChat, Moments, QQ or Sina. Any other index does nothing, and the File
     * is created only inside a matching case.
     */
    public void shareFive(int index,String filePath) {
        switch (index) {
            case 0:
                shareToPlatform(SHARE_MEDIA.WEIXIN, new File(filePath));
                break;
            case 1:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, new File(filePath));
                break;
            case 2:
                shareToPlatform(SHARE_MEDIA.QQ, new File(filePath));
                break;
            case 3:
                shareToPlatform(SHARE_MEDIA.SINA, new File(filePath));
                break;
        }
    }

    /**
     * The image serves as its own thumbnail, with the app name as its title.
     */
    public void shareToPlatform(SHARE_MEDIA platform, File file) {
        UMImage image = new UMImage(activity, file);
        image.setTitle(activity.getResources().getString(R.string.app_name));
        image.setThumb(image);
        image.setDescription("推荐好友");
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        String message = throwable.getMessage();
                        if(!StringUtils.isEmpty(message) && message.contains("2008"))
                            Toast.makeText(activity, "请先安装微信！", Toast.LENGTH_SHORT).show();
                        else
                        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                }).share();
    }
}
