/*
 * Binds ApiResultModel's type parameter to PageInfoModel as a concrete, non-generic class.
 */
package com.norlelor.video.lib.share.uikit2.model;

public class PageResultModel extends ApiResultModel<PageInfoModel>
{
}
