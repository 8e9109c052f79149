/*
 * Holds the binding variable id ALL, equal to 0, which convertBrIdToString names "_all".
 */
package com.obraria.mobile_oversea;

public class VariableIds {

  public static final int ALL = 0;

}
