/*
 * Account profile response with age, birthday, gender and name on top of the inherited code and
 * msg.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class AccountData extends BaseResult {

    public long age;
    public String birthday;
    public long gender;
    public String name;

    @Override
    public String toString() {
        // Prints only the four profile fields; code and msg are left out, so a logged failure
        // shows no reason.
        return "{" +
                "gender=" + gender +
                ", age=" + age +
                ", name='" + name + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }

}
