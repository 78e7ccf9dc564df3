// Stand-in for IUnitInterceptor of the maker's ARouter fork: runs before navigation to the path its
// @Route names; it may change the postcard, or return null to stop the navigation.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

public interface IUnitInterceptor {
    Postcard onIntercept(Context context, Postcard postcard);
}
