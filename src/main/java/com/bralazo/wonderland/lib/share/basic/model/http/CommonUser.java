/*
 * Holds one user's profile and account fields as strings and ints. User wraps a single instance,
 * and UserData wraps that User next to a response code; only toString adds behaviour.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.io.Serializable;

public class CommonUser implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from deriving a new one when fields
     * change, so stored instances stay readable after compatible edits.
     */
    private static final long serialVersionUID = 1L;
    public String user_name;
    public String city;
    public String birthday;
    public String email;
    public int activated;
    public String gender;
    public String income;
    public String jointime;
    public String real_name;
    public String phone;
    public String province;
    public String regip;
    public String uid;
    public String suid;
    public String work;
    public String edu;
    public String self_intro;
    public String industry;
    public int accountType;
    public String macid;
    public String status;
    public String idCard;
    public String pru;
    public String nickname;
    public String icon;
    public int pwdScore;
    public String area_code;
    public String find_pass_email;
    public String authCookie;

    /**
     * Explicit no-argument constructor, so code that instantiates by reflection can create an
     * empty instance before filling its fields.
     */
    public CommonUser() {
    }

    @Override
    public String toString() {
        // Lists every field except authCookie. String values are quoted, and a null field prints
        // as the word null inside the quotes, e.g. city='null'.
        return "{" +
                "user_name='" + user_name + '\'' +
                ", city='" + city + '\'' +
                ", birthday='" + birthday + '\'' +
                ", email='" + email + '\'' +
                ", activated=" + activated +
                ", gender='" + gender + '\'' +
                ", income='" + income + '\'' +
                ", jointime='" + jointime + '\'' +
                ", real_name='" + real_name + '\'' +
                ", phone='" + phone + '\'' +
                ", province='" + province + '\'' +
                ", regip='" + regip + '\'' +
                ", uid='" + uid + '\'' +
                ", suid='" + suid + '\'' +
                ", work='" + work + '\'' +
                ", edu='" + edu + '\'' +
                ", self_intro='" + self_intro + '\'' +
                ", industry='" + industry + '\'' +
                ", accountType=" + accountType +
                ", macid='" + macid + '\'' +
                ", idCard='" + idCard + '\'' +
                ", pru='" + pru + '\'' +
                ", status='" + status + '\'' +
                ", area_code='" + area_code + '\'' +
                ", find_pass_email='" + find_pass_email + '\'' +
                ", pwdScore=" + pwdScore +
                ", nickname='" + nickname + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

}
