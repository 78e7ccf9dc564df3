/*
 * Reads stored login cookies and applies user and VIP responses to shared state. It reads cookies
 * from two sources: a JSON file on external storage holding a cookie key, and a cocos config file
 * in the app's files directory; each source can also be cleared. handleUserData and handleVipData
 * save a response into UserManager only when its code is the success value. saveUserInfo also
 * copies the nickname, uid and icon into UserLoginCache. handleApiResult saves the cookie returned
 * by the renew request.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.useraccount;

import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv3.result.ApiResultData;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.framework.core.utils.file.FileUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.CommonVipInfo;
import com.bralazo.wonderland.lib.share.basic.model.http.UserData;
import com.bralazo.wonderland.lib.share.basic.model.http.VipData;
import com.lordaza.Utils;

import java.io.File;

public class UserDataParser {

    /**
     * Returns an empty string when the file can't be read, is empty, isn't valid JSON or has no
     * cookie key. After clearExternalCookie it returns the literal logout instead of an empty
     * string.
     */
    public static String readExternalCookie() {
        String filePath = Environment.getExternalStorageDirectory() + "/gala/user/user.info";
        LogUtil.debug("UserDataParser", "gala user filePath = " + filePath);
        String galaUserInfo = Utils.fetchData(AppContext.getInstance().getContext(), filePath);
        LogUtil.debug("UserDataParser", "gala user info empty = " + StringUtil.isEmpty(galaUserInfo));
        if (!StringUtil.isEmpty(galaUserInfo)) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(galaUserInfo);
                if (jsonObject.containsKey("cookie")) {
                    LogUtil.debug("UserDataParser", "gala user cookie found");
                    return jsonObject.getString("cookie");
                }
            } catch (Exception e) {

            }
        }
        return "";
    }

    /**
     * Overwrites the file with a JSON object whose cookie is logout rather than deleting it, so a
     * later readExternalCookie still finds a value; any exception while saving is ignored.
     */
    public static void clearExternalCookie() {
        String filePath = Environment.getExternalStorageDirectory() + "/gala/user/user.info";
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("cookie","logout");
            Utils.saveData(AppContext.getInstance().getContext(), filePath, jObject.toJSONString());
        } catch (Exception e) {

        }
    }

    /**
     * 从 cocos 的本地配置文件中读取 authcookie（以 #@# 分隔的第一段）
     */
    public static String readCocosCookie() {
        String filePath = AppContext.getInstance().getContext().getFilesDir().getAbsolutePath() + File.separator
                + "configFile.json";

        // Returns an empty string when the file is missing or empty, and also when its text lacks
        // the #@# separator, because no split happens in that case.
        if (FileUtil.exists2(filePath)) {
            String jsonString = FileUtil.readTextFile(filePath);
            LogUtil.debug("UserDataParser", "jsonString empty = " + StringUtil.isEmpty(jsonString));

            String[] contents = null;
            if (!StringUtil.isEmpty(jsonString) && jsonString.contains("#@#")) {
                contents = StringUtil.split(jsonString, "#@#");
            }
        
            if (contents != null && contents.length > 0) {
                LogUtil.debug("UserDataParser", "cocos authcookie found");
                return contents[0];
            }
        } else {
            LogUtil.debug("UserDataParser", "cocos config file is not exist.");
        }
        return "";
    }

    /**
     * Removes the file that readCocosCookie reads, after which that method returns an empty
     * string.
     */
    public static void deleteCocosConfig() {
        String filePath = AppContext.getInstance().getContext().getFilesDir().getAbsolutePath() + File.separator
                + "configFile.json";
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * A null response or null code is ignored. Only the LOGIN_SUCCESS code leads to saveUserInfo;
     * every other code, listed or not, changes nothing.
     */
    public static void handleUserData(UserData userData) {
        if (userData != null && userData.code != null) {
            if (UserContants.UserResCode.LOGIN_SUCCESS.getValue().equals(userData.code)) {
                saveUserInfo(userData);
            } else if (UserContants.UserResCode.DEVICE_CHANGED.getValue().equals(userData.code)) {

            } else if (UserContants.UserResCode.NET_CHANGED.getValue().equals(userData.code)) {

            } else if (UserContants.UserResCode.PWD_MODIFIED.getValue().equals(userData.code)) {

            } else if (UserContants.UserResCode.SIGN_ERROR.getValue().equals(userData.code)) {

            } else if (UserContants.UserResCode.SOURCE_ERROR.getValue().equals(userData.code)) {

            } else if (UserContants.UserResCode.UID_NOT_EXIST.getValue().equals(userData.code)) {

            } else if (UserContants.UserResCode.USER_NOT_LOGIN.getValue().equals(userData.code)) {

            } else {
            }
        }
    }

    /**
     * Does nothing unless data and userinfo are present. saveCookie is called only for a non-empty
     * cookie, so a response without one leaves the cookie alone. The nickname, uid and icon are
     * written to UserLoginCache whatever their values.
     */
    private static void saveUserInfo(UserData userData) {
        LogUtil.debug("UserDataParser", "updateUserInfo.");
        if (userData != null && userData.data != null && userData.data.userinfo != null) {
            UserManager.getInstance().setUserData(userData);
            LogUtil.debug("UserDataParser", "authCookie empty = " + StringUtil.isEmpty(userData.data.userinfo.authCookie));
            
            if (!StringUtil.isEmpty(userData.data.userinfo.authCookie)) {
                UserManager.getInstance().saveCookie(userData.data.userinfo.authCookie);
            }

            UserLoginCache.setNickName(userData.data.userinfo.nickname);
            UserLoginCache.setUid(userData.data.userinfo.uid);
            UserLoginCache.setIcon(userData.data.userinfo.icon);
        }
    }

    /**
     * As in handleUserData, only CHECK_SUCCESS saves anything; every other code is ignored.
     */
    public static void handleVipData(VipData vipData) {
        if (vipData != null && vipData.code != null) {
            if (UserContants.VipResCode.CHECK_SUCCESS.getValue().equals(vipData.code)) {
                saveVipInfo(vipData);
            } else if (UserContants.VipResCode.INVALID_COOKIE.getValue().equals(vipData.code)) {

            } else if (UserContants.VipResCode.NO_PERMISSION.getValue().equals(vipData.code)) {

            } else if (UserContants.VipResCode.PARAM_ERROR.getValue().equals(vipData.code)) {

            } else if (UserContants.VipResCode.SYSTEM_ERROR.getValue().equals(vipData.code)) {

            } else if (UserContants.VipResCode.NO_RESOURCE.getValue().equals(vipData.code)) {

            } else {
            }
        }
    }

    /**
     * This method is public, so a direct call skips the result-code check. Everything runs in one
     * try block. A null vipData, a missing deadline or a non-numeric deadline.t throws, the
     * exception is ignored, and every later step is skipped; setVipData may already have run by
     * then.
     */
    public static void saveVipInfo(VipData vipData) {
        try {
            if (vipData.data != null) {
                UserManager.getInstance().setVipData(vipData);

                boolean isTvVip = false;
                boolean isTvChildVip = false;
                String vipTime = "";
                String vipType = "";
                String vipStatus = "";
                long vipDeadline = 0;

                if (vipData.data.tv_vip_info != null) {
                    isTvVip = isVipValid(vipData.data.tv_vip_info);
                    vipType = vipData.data.tv_vip_info.vipType;
                    vipDeadline = Long.parseLong(vipData.data.tv_vip_info.deadline.t);
                    vipTime = vipData.data.tv_vip_info.deadline.date;
                    vipStatus = vipData.data.tv_vip_info.status;
                }

                // When child VIP info is present it always supplies vipType and vipStatus, but
                // supplies the deadline only if it is later. With tv t 1000 and child t 2000,
                // vipDeadline becomes 2000 and the date comes from the child; with child t 500,
                // the result keeps 1000 and the tv date.
                if (vipData.data.tv_children_vip != null) {
                    isTvChildVip = isVipValid(vipData.data.tv_children_vip);
                    vipType = vipData.data.tv_children_vip.vipType;
                    long timestamp = Long.parseLong(vipData.data.tv_children_vip.deadline.t);
                    if (timestamp > vipDeadline) {
                        vipDeadline = timestamp;
                        vipTime = vipData.data.tv_children_vip.deadline.date;
                    }
                    vipStatus = vipData.data.tv_children_vip.status;
                }

                LogUtil.debug("UserDataParser", "isTvVip = " + isTvVip + "," + isTvChildVip);

                // The user counts as VIP if either block has status 1.
                if (isTvVip || isTvChildVip) {
                    UserManager.getInstance().setVip(true);
                } else {
                    UserManager.getInstance().setVip(false);
                }

                // When neither block is valid, setToken is not called at all.
                if (isTvVip && !isTvChildVip) {
                    UserManager.getInstance().setToken("gala_vip");
                } else if (!isTvVip && isTvChildVip) {
                    UserManager.getInstance().setToken("child_vip");
                } else if (isTvVip && isTvChildVip) {
                    UserManager.getInstance().setToken("both_gala_child_vip");
                }

                // Stores the deadline date, vip type, deadline timestamp and status through these
                // four setters, in that order. When neither VIP block is present, they keep their
                // initial empty string or 0.
                UserManager.getInstance().setDeviceId(vipTime);
                UserManager.getInstance().setSessionId(vipType);
                UserManager.getInstance().setTimestamp(vipDeadline);
                UserManager.getInstance().setSecret(vipStatus);
            }
        } catch (Exception e) {

        }
    }
    
    /**
     * Valid only when status is exactly "1"; null info, a null status, or any other value such as
     * "2" gives false.
     */
    public static boolean isVipValid(CommonVipInfo vipInfo){
        if(vipInfo != null && "1".equals(vipInfo.status)){
            return true;
        }
        return false;
    }

    /**
     * A00000 is the same success code used in the user and VIP enums. On that code the response
     * data string is saved as the cookie; otherwise only the message is logged. Null input is
     * ignored.
     */
    public static void handleApiResult(ApiResultData apiResultData) {
        if (apiResultData != null) {
            if ("A00000".equals(apiResultData.code)) {
                UserManager.getInstance().saveCookie(apiResultData.data);
            } else {
                LogUtil.debug("UserDataParser", "error msg = " + apiResultData.msg);
            }
        }
    }
}
