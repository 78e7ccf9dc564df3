/*
 * Serializable holder pairing a picture string, a text string and a DetailUrl.
 */
package com.norlelor.tvapi.tv3.result.model;

import java.io.Serializable;

public class Detail
  implements Serializable
{
  public String pic_1;
  public String txt_1;
  public DetailUrl url_1;
}
