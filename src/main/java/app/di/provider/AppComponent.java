package app.di.provider;

import app.entry.EntryComponent;
import app.graph.GraphComponent;
import app.holder.HolderComponent;
import app.inject.Provider2;
import app.inject.ProviderFactory;
import app.module.ModuleHolder;
import app.realm.AppEntryPoint;
import app.realm.RealmComponent;
import app.realm.ServicesComponent;
import app.realm.SettingsComponent;
import app.solar.LabelFormatter;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.RealmManager;
import com.talderix.dravivio.utilities.ItemViewModel;

import io.realm.kotlin.Realm;

public final class AppComponent implements ComponentBase, AppEntryPoint, SettingsComponent, ServicesComponent, RealmComponent, GraphComponent, EntryComponent, HolderComponent {
  public final ModuleHolder module;

  public final AppComponent self = this;

  public final Provider2 providerId0;

  public final Provider2 providerId1;

  public final Provider2 providerId5;

  public final Provider2 realm;

  public final Provider2 providerId7;

  public final Provider2 providerId8;

  public final Provider2 utils;

  public final Provider2 providerId3;

  public final Provider2 providerId10;

  public final Provider2 providerId9;

  public final Provider2 providerId13;

  public final Provider2 providerId12;

  public final Provider2 providerId11;

  public final Provider2 providerId14;

  public final Provider2 providerId2;

  public final Provider2 providerId15;

  public final Provider2 providerId16;

  public final Provider2 providerId17;

  public final Provider2 services;

  public final Provider2 providerId19;

  public final Provider2 providerId20;

  public final Provider2 providerId21;

  public final Provider2 providerId22;

  public final Provider2 providerId23;

  public final Provider2 providerId24;

  public final Provider2 providerId25;

  public final Provider2 providerId27;

  public final Provider2 providerId26;

  public final Provider2 providerId28;

  /**
   * Each provider gets this component before the constructor finishes, so no provider may be
   * resolved until every field below is assigned; until then a later field is still null.
   */
  public AppComponent(ModuleHolder module) {
    this.module = module;
    this.providerId0 = LabelFormatter.create(this, 0);
    this.providerId1 = LabelFormatter.create(this, 1);
    this.providerId5 = LabelFormatter.create(this, 5);
    // The integer passed, not the field name, picks the binding: realm is id 4, utils is 6 and
    // services is 18.
    this.realm = LabelFormatter.create(this, 4);
    this.providerId7 = LabelFormatter.create(this, 7);
    this.providerId8 = LabelFormatter.create(this, 8);
    this.utils = LabelFormatter.create(this, 6);
    this.providerId3 = LabelFormatter.create(this, 3);
    this.providerId10 = LabelFormatter.create(this, 10);
    this.providerId9 = LabelFormatter.create(this, 9);
    this.providerId13 = LabelFormatter.create(this, 13);
    this.providerId12 = LabelFormatter.create(this, 12);
    this.providerId11 = LabelFormatter.create(this, 11);
    this.providerId14 = LabelFormatter.create(this, 14);
    // Ids 2, 15, 16 and 17 go through ProviderFactory with a ProviderInit instead of
    // LabelFormatter.create; keep that split when adding or moving ids.
    this.providerId2 = ProviderFactory.create(new ProviderInit(this, 2, 1));
    this.providerId15 = ProviderFactory.create(new ProviderInit(this, 15, 1));
    this.providerId16 = ProviderFactory.create(new ProviderInit(this, 16, 1));
    this.providerId17 = ProviderFactory.create(new ProviderInit(this, 17, 1));
    this.services = LabelFormatter.create(this, 18);
    this.providerId19 = LabelFormatter.create(this, 19);
    this.providerId20 = LabelFormatter.create(this, 20);
    this.providerId21 = LabelFormatter.create(this, 21);
    this.providerId22 = LabelFormatter.create(this, 22);
    this.providerId23 = LabelFormatter.create(this, 23);
    this.providerId24 = LabelFormatter.create(this, 24);
    this.providerId25 = LabelFormatter.create(this, 25);
    // Assignment order here does not follow the numbering (27 before 26); the id argument is what
    // matters.
    this.providerId27 = LabelFormatter.create(this, 27);
    this.providerId26 = LabelFormatter.create(this, 26);
    this.providerId28 = LabelFormatter.create(this, 28);
  }

  @Override
  public final ColorConfigService getService() {
    // The cast fails with ClassCastException if the provider for id 18 yields another type.
    return (ColorConfigService) services.get();
  }

  @Override
  public final ItemViewModel getUtils() {
    return (ItemViewModel) utils.get();
  }

  @Override
  public final RealmManager createRepository() {
    // A new RealmManager is built on every call, each wrapping whatever Realm the realm provider
    // returns.
    return new RealmManager((Realm) realm.get());
  }
}
