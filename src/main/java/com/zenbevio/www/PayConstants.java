/*
 * Holds one shared string constant, read through the class name.
 */
package com.zenbevio.www;

public class PayConstants {
  public static final String videoID = "VIDEO_POSITION_ID";
}
