/*
 * Cuts a property's toString text, dropping its first 23 characters and its last one.
 */
package jp.belladex.uenda;

import javafx.beans.property.SimpleStringProperty;

/* 記述: プロパティからStringを取り出す。
 */
public class Property2String {
  public String getStr(SimpleStringProperty value) {

    return value.toString().substring(23, value.toString().length() - 1);
  }
}
