package com.talderix.dravivio.services;

import enumentries.EnumEntryList;
import enumhelpers.EnumEntryFactory;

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
  
  /**
   * Built once when the class loads, in declaration order, so the entries line up with ordinal().
   */
  private static final EnumEntryList entries = EnumEntryFactory.entriesOf(values());
  
  public static EnumEntryList getEntries() {
    return entries;
  }
}
