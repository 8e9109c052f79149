/*
 * Declares one shared int constant, NONE, whose value is zero.
 */
package com.talteno.phone;

public class BaseConstants {

	public static final int NONE = 0x000000;// 常量NONE

}
