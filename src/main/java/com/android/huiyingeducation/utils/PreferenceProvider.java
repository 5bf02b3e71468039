/*
 * Persists user and session settings as strings in the app's default shared preferences and reads
 * them back, with an empty string when a key is missing. Each named setter and getter pair fetches
 * the default preferences through the Context given to the constructor. Values written by one
 * instance are therefore visible to any other instance and survive restarts. The generic put and
 * get pair works on a separate file named config instead, using the Context passed to each call,
 * and picks the storage type from the runtime class of the value or of the default. A key written
 * through one path is not seen by the other.
 */
package com.android.huiyingeducation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Caches nothing for the named accessors: each call looks the default preferences up again instead
 * of keeping a reference.
 */
public class PreferenceProvider {

    /**
     * Writes with commit(), which blocks until the write is stored and returns a success flag.
     * That flag is dropped here, and every named setter below does the same.
     */
    public void setTCTime(String time) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("time", time);
        editor.commit();
    }

    /**
     * Reads the same key, time, that setTCTime writes, even though the two method names are
     * capitalised differently. It returns an empty string until that setter has run.
     */
    public String getTcTime() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String timeChange = shareState.getString("time", "");
        return timeChange;
    }

    /**
     * Path is stored as given. Nothing checks that it points to an existing file, so getPhoto can
     * return a path that no longer exists.
     */
    public void setPhoto(String Path) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("photo", Path);
        editor.commit();
    }

    public String getPhoto() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String mPhoto = shareState.getString("photo", "");
        return mPhoto;
    }

    /**
     * Holds the flag as text, not a boolean. Readers get back exactly the string written, or an
     * empty string if it was never set.
     */
    public void setSelectFollow(String Is) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("isSelectFollow", Is);
        editor.commit();
    }
    public String getSelectFollow() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String mIsFollow = shareState.getString("isSelectFollow", "");
        return mIsFollow;
    }

    public void setGender(String gender) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("gender", gender);
        editor.commit();
    }
    /**
     * Unlike every other getter here, this one defaults to "0" rather than an empty string. A user
     * with no stored gender therefore reads as "0".
     */
    public String getGender() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String gender = shareState.getString("gender", "0");
        return gender;
    }


    /**
     * Whatever the parameter is called, the value goes under the key number and is read back by
     * getNumber.
     */
    public void setNumber(String accid) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("number", accid);
        editor.commit();
    }

    public String getNumber() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String accid = shareState.getString("number", "");
        return accid;
    }

    /**
     * Stored under the key jczl; getJcZl is the reader of this key shown here.
     */
    public void setJcZl(String pid) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("jczl", pid);
        editor.commit();
    }

    public String getJcZl() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String pid = shareState.getString("jczl", "");
        return pid;
    }

    /**
     * The user address key is address. The helper profile keeps its own address under bzaddress,
     * so the two never overwrite each other.
     */
    public void setAddress(String address) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("address", address);
        editor.commit();
    }

    public String getAddress() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String address = shareState.getString("address", "");
        return address;
    }

    /**
     * Kept as text in whatever format the caller uses. No parsing or validation happens, so
     * readers must accept any string, including an empty one.
     */
    public void setBirthDay(String birthDay) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("birthDay", birthDay);
        editor.commit();
    }

    public String getBirthDay() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
       return shareState.getString("birthDay", "");
    }


    /**
     * Uses key slcOrderId, distinct from slbsOrderId used by setSlBsOrderId. The two order ids are
     * stored side by side.
     */
    public void setSlcOrderId(String orderId) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("slcOrderId", orderId);
        editor.commit();
    }

    public String getSlcOrderId() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("slcOrderId", "");
    }

    public void setSlBsOrderId(String orderId) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("slbsOrderId", orderId);
        editor.commit();
    }

    public String getSlBsOrderId() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("slbsOrderId", "");
    }
    /**
     * Identity is stored as an opaque string. Its empty default cannot be told apart from an
     * explicitly stored empty value.
     */
    public void setIdentity(String identity) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("identity", identity);
        editor.commit();
    }

    public String getIdentity() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("identity", "");
    }


    /**
     * Key username is lower-case, separate from the helper's bzusername.
     */
    public void setUserName(String userName) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("username", userName);
        editor.commit();
    }

    public String getUserName() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("username", "");
    }

    /**
     * Stored under inviteCode; a missing code reads as an empty string.
     */
    public void setInviteCode(String inviteCode) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("inviteCode", inviteCode);
        editor.commit();
    }

    public String getInviteCode() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("inviteCode", "");
    }
    /**
     * The key is capitalised Latitude, and keys are case-sensitive, so a lookup under latitude
     * would miss it. Because the value is text, a caller's string such as "31.2304" comes back
     * unchanged, with no float rounding.
     */
    public void setLatitude(String latitude) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Latitude", latitude);
        editor.commit();
    }

    public String getLatitude() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("Latitude", "");
    }

    /**
     * Stored under the key bindWx; getIsBindWx reads it, with an empty default.
     */
    public void setIsBindWx(String isBindWx) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bindWx", isBindWx);
        editor.commit();
    }

    public String getIsBindWx() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("bindWx", "");
    }



    /*****************是否是vip*******************/
    public void setIsVip(String isVip) {
        // Like the other flags, VIP status is text. A reader that never saw a write gets an empty
        // string, not a false value.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("isVip", isVip);
        editor.commit();
    }

    public String getIsVip() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("isVip", "");
    }

    /*****************是否设置支付密码*******************/
    public void setIsPayPwd(String isPayPwd) {
        // Records only the string the caller passes under isPayPwd, not any password itself.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("isPayPwd", isPayPwd);
        editor.commit();
    }

    public String getIsPayPwd() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("isPayPwd", "");
    }




    /**
     * Key is capitalised Longitude, matching the Latitude pair.
     */
    public void setLongitude(String longitude) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Longitude", longitude);
        editor.commit();
    }

    public String getLongitude() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("Longitude", "");
    }
    /**
     * The keys id and uid are independent, so writing one leaves the other unchanged.
     */
    public void setId(String id) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("id", id);
        editor.commit();
    }

    public String getId() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("id", "");
    }
    public void setUId(String uid) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("uid", uid);
        editor.commit();
    }

    public String getUId() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("uid", "");
    }

    /**
     * The user mobile key is mobile; the helper's is bzmobile.
     */
    public void setMobile(String mobile) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("mobile", mobile);
        editor.commit();
    }

    public String getMobile() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("mobile", "");
    }
    /**
     * Stored under auditStatus, the same key getHasCar reads. Any other code that reads
     * auditStatus sees this value too.
     */
    public void setHasCar(String hasCar) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("auditStatus", hasCar);
        editor.commit();
    }

    public String getHasCar() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("auditStatus", "");
    }

    /**
     * Stored under carId with an empty default.
     */
    public void setCarId(String carId) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("carId", carId);
        editor.commit();
    }

    public String getCarId() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("carId", "");
    }


    /**
     * The user token key is token; the helper token lives under bztoken, so both can be held at
     * once.
     */
    public void setToken(String token) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("token", token);
        editor.commit();
    }

    public String getToken() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("token", "");
    }

    /**
     * Stored under userSign with an empty default.
     */
    public void setUserSign(String userSign) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("userSign", userSign);
        editor.commit();
    }

    public String getUserSign() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("userSign", "");
    }


    /**
     * Key Shopowner starts with a capital S, so it must be spelled exactly that way wherever else
     * it is read.
     */
    public String getShopowner() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("Shopowner", "");
    }

    public void setShopowner(String Shopowner) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Shopowner", Shopowner);
        editor.commit();
    }

    /**
     * Stored under captchaRandstr, read back by getCaptchaRandstr.
     */
    public void setCaptchaRandstr(String Randstr) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("captchaRandstr", Randstr);
        editor.commit();
    }

    public String getCaptchaRandstr() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("captchaRandstr", "");
    }

    /**
     * Writes key captchaCaptchaTicket, which getCaptchaCaptchaTicket reads. The setter and getter
     * names differ but share this one value.
     */
    public void setCaptchaTicket(String Ticket) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("captchaCaptchaTicket", Ticket);
        editor.commit();
    }

    public String getCaptchaCaptchaTicket() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("captchaCaptchaTicket", "");
    }

    /**
     * A fresh install reads an empty string here, not "true" or "false", so callers must treat
     * empty as the unset state.
     */
    public void setIsFirst(String isFirst) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("isFirst", isFirst);
        editor.commit();
    }

    public String getIsFirst() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString("isFirst", "");
    }
    /**
     * Helper fields mirror the user fields with a bz prefix on each key, e.g. bzphoto against
     * photo, so the helper and user profiles coexist.
     */
    public void setHelperPhoto(String mPhoto) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bzphoto", mPhoto);
        editor.commit();
    }

    public String getHelperPhoto() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String mPhoto = shareState.getString("bzphoto", "");
        return mPhoto;
    }
    public void setHelperAddress(String address) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bzaddress", address);
        editor.commit();
    }

    public String getHelperAddress() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        String address = shareState.getString("bzaddress", "");
        return address;
    }


    public void setHelperBirthDay(String birthDay) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bzbirthDay", birthDay);
        editor.commit();
    }

    public String getHelperBirthDay() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("bzbirthDay", "");
    }


    public void setHelperUserName(String userName) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bzusername", userName);
        editor.commit();
    }

    public String getHelperUserName() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("bzusername", "");
    }

    /**
     * The setter is declared here, and its getter, getHelperId, appears after setHelperMobile;
     * both use bzid.
     */
    public void setHelperId(String id) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bzid", id);
        editor.commit();
    }

    public void setHelperMobile(String mobile) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bzmobile", mobile);
        editor.commit();
    }

    public String getHelperMobile() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("bzmobile", "");
    }

    public String getHelperId() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("bzid", "");
    }
    public void setHelperToken(String token) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("bztoken", token);
        editor.commit();
    }

    public String getHelperToken() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("bztoken", "");
    }
    /**
     * Unlike the other helper fields, this key, applyStatus, has no bz prefix.
     */
    public void setHelperApplyStatus(String status) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("applyStatus", status);
        editor.commit();
    }

    public String getHelperApplyStatus() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("applyStatus", "");
    }

    /**
     * sortName and sortId are separate keys, so each must be written for both to be available.
     */
    public void setSortName(String sortName) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("sortName", sortName);
        editor.commit();
    }

    public String getSortName() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("sortName", "");
    }
    public void setSortId(String sortId) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("sortId", sortId);
        editor.commit();
    }

    public String getSortId() {
        SharedPreferences shareState = PreferenceManager.getDefaultSharedPreferences(context);
        return shareState.getString("sortId", "");
    }







    /**
     * Static, so one editor reference is shared by all instances and replaced on each put call.
     */
    private static SharedPreferences.Editor editor;  //定义并创建编辑对象
    /**
     * Used only by the named accessors; put and get use the Context passed to them instead.
     */
    private Context context;
    /**
     * Set by the first put call and reused afterwards. get ignores it and opens the file itself on
     * each call.
     */
    private SharedPreferences sp;
    /**
     * Name of the separate preferences file behind put and get. It is a different store from the
     * default preferences used by the named accessors.
     */
    public final String SP_NAME = "config";
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    public final int SP_MODE = Context.MODE_PRIVATE;

    /**
     * The stored Context backs every named setter and getter.
     */
    public PreferenceProvider(Context context) {
        this.context = context;
    }

    /**
     * Stores object under key in the config file, choosing the typed putter from the object's
     * runtime class, and returns commit()'s success flag. A Double, or any other type not listed,
     * falls to toString. For example, put(k, 2.5d) stores the string "2.5", and a later get(k, 0f)
     * throws ClassCastException because the stored value is a String.
     */
    public boolean put(Context context, String key, Object object) {
        // The file is opened with the first caller's Context and kept. A different Context passed
        // on a later call is not used to open it again.
        if (sp == null)
            sp = context.getSharedPreferences(SP_NAME, SP_MODE);
        editor = sp.edit();
        // Putting a null string removes the key when committed, so a later get returns the
        // caller's default.
        if (object == null) {
            editor.putString(key, null);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else {
            editor.putString(key, object.toString());
        }
        // Returns false if the write could not be stored.
        return editor.commit();
    }

    /**
     * 读取配置变量，类型由默认值决定
     *
     * @return Object
     */
    public Object get(Context context, String key, Object defaultObject) {
        // Opens the config file on every call instead of using the cached sp field.
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, SP_MODE);
        // If the stored value has another type, e.g. an Integer 5 read with a String default,
        // SharedPreferences throws ClassCastException rather than returning the default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default, or a default of an unlisted type such as Double, returns null even
            // when the key exists.
            return null;
        }
    }
}
