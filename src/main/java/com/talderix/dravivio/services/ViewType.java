/*
 * Lists fifteen kinds of on-screen element; getEntries returns one EnumEntries list built from
 * values() when the class loads, so every caller shares it.
 */
package com.talderix.dravivio.services;


public enum ViewType {
  TextView,
  Button,
  EditText,
  Toolbar,
  BallTab,
  HamburgerMenu,
  Tile,
  Background,
  Spinner,
  Checkbox,
  Switch,
  Popup,
  ProgressBar,
  Slider,
  ListItem;
  
  private static final kotlin.enums.EnumEntries<ViewType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
  
  public static kotlin.enums.EnumEntries<ViewType> getEntries() {
    return entries;
  }
}
