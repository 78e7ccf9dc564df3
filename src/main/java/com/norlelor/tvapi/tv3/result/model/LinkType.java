/*
 * Serializable record of four string fields: aid, cid, type and url.
 */
package com.norlelor.tvapi.tv3.result.model;

import java.io.Serializable;

public class LinkType
  implements Serializable
{
  public String aid;
  public String cid;
  public String type;
  public String url;
}
