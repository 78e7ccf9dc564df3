/*
 * Plain holder for a sub-list's id and its display name, both public and mutable.
 */
package com.norlelor.video.lib.share.uikit2.action.server.data;

public class PlayListData
{
    /*子列表id*/
    public String plId;
    /*子列表名称*/
    public String name;

}
