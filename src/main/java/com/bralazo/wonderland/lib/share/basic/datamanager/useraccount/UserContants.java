/*
 * Enums that map account and VIP states and server result codes to the strings that the parsers
 * compare against response fields with equals.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.useraccount;

public class UserContants {

    public enum VipType {
        EXPIRED ("0"),  //已过期
        NOT_EXPIRED ("1");  //未过期

        private String value;
        VipType(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    public enum VipStatus {
        TEMPFREEZE ("0"), //临时冻结
        FOREVERFREEZE ("1"),   //永久冻结
        VALID ("2"),  //正常/有效
        EXPIRE ("3");

        private String value;
        VipStatus(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Result codes of the VIP check; UserDataParser.handleVipData saves VIP info only on
     * CHECK_SUCCESS.
     */
    public enum VipResCode {
        CHECK_SUCCESS ("A00000"), // 成功
        PARAM_ERROR ("Q00301"), //参数错误
        NO_RESOURCE ("Q00302"), //未查到资源
        SYSTEM_ERROR ("Q00332"), //系统错误
        NO_PERMISSION ("Q00347"), //无权限
        INVALID_COOKIE ("Q00348"); //非法cookie

        private String value;
        VipResCode(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Result codes of the user info request. Only LOGIN_SUCCESS makes handleUserData save the
     * user. NETWORK_ERROR is not a server code: it is the value that UserDataRequest.checkUser
     * passes to onUserFailure when the request itself fails.
     */
    public enum UserResCode {
        LOGIN_SUCCESS ("A00000"), // 登录成功
        SOURCE_ERROR ("P00100"), //参数error
        UID_NOT_EXIST ("P00100"), //用户不存在
        USER_NOT_LOGIN ("A00001"), //用户未登录
        PWD_MODIFIED ("A00005"), //用户密码已修改
        SIGN_ERROR ("A00006"), //签名错误
        NET_CHANGED ("A00055"), //用户网络类型变更
        DEVICE_CHANGED ("A00056"), //用户需要重新登录
        NETWORK_ERROR ("network_error"); //请求用户信息接口网络错误

        private String value;
        UserResCode(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

}
