/*
 * Serializable record of a station's name, integer rank and integer id.
 */
package com.norlelor.tvapi.tv3.result.model;

import java.io.Serializable;

public class Station
  implements Serializable
{
  public String name;
  public int rank;
  public int station_id;
}
