/*
 * Domain choices for API initialization; JAPIFactory sends the ordinal to native code, so
 * reordering these constants changes the numbers it receives.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

public enum JAPIDomainType {
    JAPI_Domain_Type_GALA,                                                                  /**< GALA 域名*/
    JAPI_Domain_Type_PTQY,                                                                  /**< PTQY 域名*/
    JAPI_Domain_Type_None                                                                   /**< 无*/
}
